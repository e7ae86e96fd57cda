package com.selnolor.message;

import java.io.Serializable;

/**
 * Request for one image attached to a checklist item. The fields are assigned directly, so it
 * carries Token and CustomerID itself instead of extending BaseRequest.
 */
public class CheckListImagesRequest implements Serializable {
	public int CustomerID;
	public String Token;
	public int FileID;
	public int UserID;
	public int CheckListItemID;
}
