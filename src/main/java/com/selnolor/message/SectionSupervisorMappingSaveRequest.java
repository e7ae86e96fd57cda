/*
 * Submits the sections to map to one user, with the token and customer id handled by the base
 * request.
 */
package com.selnolor.message;

import java.io.Serializable;

public class SectionSupervisorMappingSaveRequest extends BaseRequest implements Serializable {

	private int UserID;
	/**
	 * Holds ClsSection objects; the array is kept and returned as the same reference, so the
	 * caller and this request share any changes to it.
	 */
	private ClsSection[] SectionIds;
	
	public SectionSupervisorMappingSaveRequest(){
		
	}

	public SectionSupervisorMappingSaveRequest(String token,int customerID,
			int userID, ClsSection[] sectionIds) {
		super(token,customerID);
		UserID = userID;
		SectionIds = sectionIds;
	}

	public int getUserID() {
		return UserID;
	}

	public void setUserID(int userID) {
		UserID = userID;
	}

	public ClsSection[] getSectionIds() {
		return SectionIds;
	}

	public void setSectionIds(ClsSection[] sectionIds) {
		SectionIds = sectionIds;
	}	
	
}
