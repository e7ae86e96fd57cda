package com.selnolor.data;

/**
 * A paused or skipped job reason as stored in the HKJobReasons table.
 */
public class JobReasons {

	private String ReasonType;
	private String Description;
	private int ReasonID;

	public void setReasonType(String reasonType) {
		ReasonType = reasonType;
	}

	public void setDescription(String description) {
		Description = description;
	}

	public void setReasonID(int reasonID) {
		ReasonID = reasonID;
	}

}
