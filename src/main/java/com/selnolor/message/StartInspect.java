package com.selnolor.message;

import java.io.Serializable;

/**
 * Request to start or cancel the inspection of a task. The fields are assigned directly, so it
 * carries Token and CustomerID itself instead of extending BaseRequest.
 */
public class StartInspect implements Serializable {
	public int ActionDelayTime;
	public String ActionTime;
	public int CustomerID;
	public int LanguageID;
	public int TaskID;
	public String Token;
	public int UserID;
}
