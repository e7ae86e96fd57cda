package com.selnolor.message;

import java.io.Serializable;

/**
 * Request for a guest's photo. The fields are assigned directly, so it carries Token and
 * CustomerID itself instead of extending BaseRequest.
 */
public class GuestImagesRequest implements Serializable {
	public int CustomerID;
	public String Token;
	public int GuestID;
	public int UserID;
}
