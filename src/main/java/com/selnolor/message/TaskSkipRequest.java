/*
 * Skip request that adds free-text remarks and an optional skip reason id to the fields
 * TaskActionRequest carries. Only accessors are declared, so equals and hashCode are inherited.
 */
package com.selnolor.message;

import java.io.Serializable;

public class TaskSkipRequest  extends TaskActionRequest implements Serializable {
	private String Remarks;
    /**
     * Boxed Integer, so it may be null; the constructor stores whatever is passed without a check.
     */
    private Integer SkippedJobReasonID;

    public TaskSkipRequest() {
    }

    public TaskSkipRequest(
           String Token,
           int CustomerID,
           int UserID,
           int TaskID,
           int LanguageID,
           int ActionDelayTime,
           String ActionTime,
           String Remarks,
           Integer SkippedJobReasonID) {
    	super(
    		Token,
    		CustomerID,
    		UserID,
    		TaskID,
    		LanguageID,
    		ActionDelayTime,
    		ActionTime
    	);
        // Both extra values are stored after the superclass constructor has taken the seven shared
        // arguments.
        this.Remarks = Remarks;
        this.SkippedJobReasonID = SkippedJobReasonID;
    }

    /**
     * @return returns the Remarks
     */
    
    public String getRemarks() {
        return Remarks;
    }

    /**
     * @param Remarks the Remarks to set
     */
    
    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    /**
     * @return returns the SkippedJobReasonID
     */
    
    public Integer getSkippedJobReasonID() {
        return SkippedJobReasonID;
    }

    /**
     * @param SkippedJobReasonID the SkippedJobReasonID to set
     */
    
    public void setSkippedJobReasonID(Integer SkippedJobReasonID) {
        this.SkippedJobReasonID = SkippedJobReasonID;
    }

}
