/*
 * Describes a reason for a skipped job. It adds its own id and two texts to the id and two texts
 * kept by the base reason class. The full constructor sends its first three arguments to the
 * parent and stores the last three here, so both sets coexist and are never synchronised.
 */
package com.selnolor.message;

import java.io.Serializable;

public class SkippedJobReason extends BaseHKJobReason implements Serializable {
	private Integer SkippedJobReasonID;
	private String SkippedJobReason_ENG;
	private String SkippedJobReason_LANG2;
	
	public SkippedJobReason(){
		
	}
	/**
	 * Argument order is the base id, base English text and base other text, then this class's ID
	 * and its _ENG and _LANG2 texts; all arrive unchecked, and null is allowed for each.
	 */
	public SkippedJobReason(Integer reasonId, String englishText,
			String otherText, Integer skippedJobReasonID,
			String skippedJobReason_ENG, String skippedJobReason_LANG2) {
		super(reasonId, englishText, otherText);
		SkippedJobReasonID = skippedJobReasonID;
		SkippedJobReason_ENG = skippedJobReason_ENG;
		SkippedJobReason_LANG2 = skippedJobReason_LANG2;
	}
	public Integer getSkippedJobReasonID() {
		return SkippedJobReasonID;
	}
	public void setSkippedJobReasonID(Integer skippedJobReasonID) {
		SkippedJobReasonID = skippedJobReasonID;
	}
	public String getSkippedJobReason_ENG() {
		return SkippedJobReason_ENG;
	}
	public void setSkippedJobReason_ENG(String skippedJobReason_ENG) {
		SkippedJobReason_ENG = skippedJobReason_ENG;
	}
	public String getSkippedJobReason_LANG2() {
		return SkippedJobReason_LANG2;
	}
	public void setSkippedJobReason_LANG2(String skippedJobReason_LANG2) {
		SkippedJobReason_LANG2 = skippedJobReason_LANG2;
	}
	
	
	
	
	
}
