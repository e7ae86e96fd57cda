/*
 * Pause request that adds free-text remarks and an optional pause reason id to what
 * TaskActionRequest takes: a token, customer, user, task and language ids, an action delay and an
 * action time. Equality and hashing extend the superclass results with these two fields, and
 * per-instance flags guard against re-entry.
 */
package com.selnolor.message;

import java.io.Serializable;

public class TaskPauseRequest  extends TaskActionRequest implements Serializable {
	private String Remarks;
    /**
     * Boxed, so it can be null; equals and hashCode both handle that null without a check
     * elsewhere.
     */
    private Integer PausedJobReasonID;

    public TaskPauseRequest() {
    }

    public TaskPauseRequest(
           String Token,
           int CustomerID,
           int UserID,
           int TaskID,
           int LanguageID,
           int ActionDelayTime,
           String ActionTime,
           String Remarks,
           Integer PausedJobReasonID) {
    	super(
    		Token,
    		CustomerID,
    		UserID,
    		TaskID,
    		LanguageID,
    		ActionDelayTime,
    		ActionTime
    	);
        this.Remarks = Remarks;
        this.PausedJobReasonID = PausedJobReasonID;
    }

    
    public String getRemarks() {
        return Remarks;
    }

    
    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    
    public Integer getPausedJobReasonID() {
        return PausedJobReasonID;
    }

    
    public void setPausedJobReasonID(Integer PausedJobReasonID) {
        this.PausedJobReasonID = PausedJobReasonID;
    }

    private Object __equalsCalc = null;
    
    public synchronized boolean equals(Object obj) {
        boolean _equals;
        if (!(obj instanceof TaskPauseRequest)) return false;
        TaskPauseRequest other = (TaskPauseRequest) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // A nested call made while this instance is already comparing returns true only for the
        // same object, which stops recursion through cyclic references.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        _equals = super.equals(obj) &&
            ((this.Remarks==null && other.getRemarks()==null) || 
             (this.Remarks!=null &&
              this.Remarks.equals(other.getRemarks()))) &&
            ((this.PausedJobReasonID==null && other.getPausedJobReasonID()==null) || 
             (this.PausedJobReasonID!=null &&
              this.PausedJobReasonID.equals(other.getPausedJobReasonID())));
        __equalsCalc = null;
        return _equals;
    }

    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Adds the hash of each non-null field to the superclass hash: Remarks null and
        // PausedJobReasonID 3 give super.hashCode() + 3, since an Integer hashes to its value.
        int _hashCode = super.hashCode();
        if (getRemarks() != null) {
            _hashCode += getRemarks().hashCode();
        }
        if (getPausedJobReasonID() != null) {
            _hashCode += getPausedJobReasonID().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

}
