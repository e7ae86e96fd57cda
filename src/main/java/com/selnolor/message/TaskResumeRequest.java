/*
 * Resume request that adds free-text remarks to the fields TaskActionRequest carries. Its equals
 * and hashCode extend the superclass results with Remarks. Per-instance flags make a call that
 * re-enters during the same computation return early rather than recurse.
 */
package com.selnolor.message;

import java.io.Serializable;

public class TaskResumeRequest   extends TaskActionRequest implements Serializable {
	private String Remarks;

    public TaskResumeRequest() {
    }

    public TaskResumeRequest(
           String Token,
           int CustomerID,
           int UserID,
           int TaskID,
           int LanguageID,
           int ActionDelayTime,
           String ActionTime,
           String Remarks) {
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
    }

    
    public String getRemarks() {
        return Remarks;
    }

    
    public void setRemarks(String Remarks) {
        this.Remarks = Remarks;
    }

    /**
     * Non-null only inside equals; it lets a nested comparison answer by identity with the object
     * already being compared.
     */
    private Object __equalsCalc = null;
    
    public synchronized boolean equals(Object obj) {
        boolean _equals;
        if (!(obj instanceof TaskResumeRequest)) return false;
        TaskResumeRequest other = (TaskResumeRequest) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        _equals = super.equals(obj) &&
            ((this.Remarks==null && other.getRemarks()==null) || 
             (this.Remarks!=null &&
              this.Remarks.equals(other.getRemarks())));
        __equalsCalc = null;
        return _equals;
    }

    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            // Re-entry during the same hash computation yields 0 so the outer call can finish; the
            // flag is reset before the outer call returns.
            return 0;
        }
        __hashCodeCalc = true;
        int _hashCode = super.hashCode();
        if (getRemarks() != null) {
            _hashCode += getRemarks().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

}
