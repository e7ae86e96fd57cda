/*
 * Describes a reason for a paused job. It adds its own id and two texts to the id and two texts
 * kept by the base reason class. The full constructor passes its first three arguments to the
 * parent and stores the last three here, so both sets exist side by side and nothing keeps them in
 * step.
 */
package com.selnolor.message;

import java.io.Serializable;

public class PausedJobReason extends BaseHKJobReason implements Serializable {
	private Integer PausedJobReasonId;
	private String PausedJobReason_ENG;
	private String PausedJobReason_LANG2;
	public PausedJobReason(){
		
	}
	/**
	 * Argument order is the base id, base English text and base other text, then this class's id
	 * and its _ENG and _LANG2 texts; swapping the two text groups still compiles.
	 */
	public PausedJobReason(Integer reasonId, String englishText,
			String otherText, Integer pausedJobReasonId,
			String pausedJobReason_ENG, String pausedJobReason_LANG2) {
		super(reasonId, englishText, otherText);
		PausedJobReasonId = pausedJobReasonId;
		PausedJobReason_ENG = pausedJobReason_ENG;
		PausedJobReason_LANG2 = pausedJobReason_LANG2;
	}
	public Integer getPausedJobReasonId() {
		return PausedJobReasonId;
	}
	public void setPausedJobReasonId(Integer pausedJobReasonId) {
		PausedJobReasonId = pausedJobReasonId;
	}
	public String getPausedJobReason_ENG() {
		return PausedJobReason_ENG;
	}
	public void setPausedJobReason_ENG(String pausedJobReason_ENG) {
		PausedJobReason_ENG = pausedJobReason_ENG;
	}
	public String getPausedJobReason_LANG2() {
		return PausedJobReason_LANG2;
	}
	public void setPausedJobReason_LANG2(String pausedJobReason_LANG2) {
		PausedJobReason_LANG2 = pausedJobReason_LANG2;
	}
	
	
	
}
