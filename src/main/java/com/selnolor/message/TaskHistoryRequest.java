/*
 * Request that carries a task id and a language id on top of the token and customer id held by
 * BaseRequest. Equality and hashing extend the superclass results with these two ints, and
 * per-instance flags guard against re-entry.
 */
package com.selnolor.message;

import java.io.Serializable;

public class TaskHistoryRequest  extends BaseRequest implements Serializable {
	private int TaskID;
    private int LanguageID;

    public TaskHistoryRequest() {
    }

    public TaskHistoryRequest(
           String Token,
           int CustomerId,
           int TaskID,
           int LanguageID) {
    	super(
    		Token,
    		CustomerId
    	);
        this.TaskID = TaskID;
        this.LanguageID = LanguageID;
    }

    /**
     * @return returns the TaskID
     */
    
    public int getTaskID() {
        return TaskID;
    }

    /**
     * @param TaskID the TaskID to set
     */
    
    public void setTaskID(int TaskID) {
        this.TaskID = TaskID;
    }

    /**
     * @return returns the LanguageID
     */
    
    public int getLanguageID() {
        return LanguageID;
    }

    /**
     * @param LanguageID the LanguageID to set
     */
    
    public void setLanguageID(int LanguageID) {
        this.LanguageID = LanguageID;
    }

    private Object __equalsCalc = null;
    
    public synchronized boolean equals(Object obj) {
        boolean _equals;
        if (!(obj instanceof TaskHistoryRequest)) return false;
        
        TaskHistoryRequest other = (TaskHistoryRequest) obj;
        
        if (obj == null) return false;
        if (this == obj) return true;
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        // The superclass comparison runs first, so a mismatch in the fields BaseRequest checks
        // ends the test before TaskID or LanguageID are read.
        _equals = super.equals(obj) &&
            this.TaskID == other.getTaskID() &&
            this.LanguageID == other.getLanguageID();
        __equalsCalc = null;
        return _equals;
    }

    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Adds the raw int values to the superclass hash: TaskID 7 and LanguageID 2 give
        // super.hashCode() + 9, and the sum wraps on overflow.
        int _hashCode = super.hashCode();
        _hashCode += getTaskID();
        _hashCode += getLanguageID();
        __hashCodeCalc = false;
        return _hashCode;
    }
}
