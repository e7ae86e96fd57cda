/*
 * Serializable request data that adds a language id to the token and customer id held by
 * BaseRequest.
 */
package com.selnolor.message;

import java.io.Serializable;

public class AttendantMessageRequest extends BaseRequest implements Serializable {

	private int LanguageID;

	/**
	 * empty constructor
	 */
	public AttendantMessageRequest() {}

	/**
	 * Constructor with parameters
	 * 
	 * @param Token
	 * @param CustomerID
	 * @param LanguageID
	 */
	public AttendantMessageRequest(String Token, int CustomerID, int LanguageID) {
		// LanguageID is the only field set here; the rest go to BaseRequest.
		super(Token, CustomerID);
		this.LanguageID = LanguageID;
	}

	public int getLanguageID() {
		return LanguageID;
	}

	public void setLanguageID(int languageID) {
		this.LanguageID = languageID;
	}

}
