/*
 * Serializable request data that adds a user id and a language id to the token and customer id
 * held by BaseRequest.
 */
package com.selnolor.message;

import java.io.Serializable;

public class AppSettingRequest extends BaseRequest implements Serializable {
	private int UserID;
	private int LanguageID;
	public AppSettingRequest(){}
	/**
	 * Argument order is token, customer id, user id, then language id.
	 */
	public AppSettingRequest(String Token,int CustomerID,int UserID, int languageID)
	{
		super(Token,CustomerID);
		this.UserID=UserID;
		this.LanguageID = languageID;
	}
	
	public int getLanguageID() {
		return LanguageID;
	}

	public void setLanguageID(int languageID) {
		this.LanguageID = languageID;
	}
	
	public int getUserID() {
		return UserID;
	}

	public void setUserID(int userID) {
		this.UserID = userID;
	}
}
