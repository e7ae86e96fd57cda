/*
 * Asks for section-to-supervisor mappings for one user in one language; the token and customer id
 * live in the base request.
 */
package com.selnolor.message;

import java.io.Serializable;

public class SectionSupervisorMappingRequest extends BaseRequest implements Serializable {

	private int LanguageID;
	private int UserID;
	
	public SectionSupervisorMappingRequest(){
		
	}
	/**
	 * Parent fields are filled first; language and then user are stored unchecked, so 0 is
	 * accepted.
	 */
	public SectionSupervisorMappingRequest(String token,int customerID,
			int languageID, int userID) {
		super(token,customerID);
		LanguageID = languageID;
		UserID = userID;
	}
	public int getLanguageID() {
		return LanguageID;
	}
	public void setLanguageID(int languageID) {
		LanguageID = languageID;
	}
	public int getUserID() {
		return UserID;
	}
	public void setUserID(int userID) {
		UserID = userID;
	}
	
	
}
