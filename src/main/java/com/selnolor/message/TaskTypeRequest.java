/*
 * Request that adds a language id to the token and customer id held by BaseRequest. Equality and
 * hashing extend the superclass results with that int, and per-instance flags guard against
 * re-entry.
 */
package com.selnolor.message;

import java.io.Serializable;

/**
 * Wrapper class for TaskTypeRequest Object
 */
public class TaskTypeRequest extends BaseRequest implements Serializable {
	private int LanguageID;

    public TaskTypeRequest() {
    }

    public TaskTypeRequest(
           String Token,
           int CustomerId,
           int LanguageID) {
    	super(
    		Token,
    		CustomerId
    	);
        this.LanguageID = LanguageID;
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
        if (!(obj instanceof TaskTypeRequest)) return false;
        
        TaskTypeRequest other = (TaskTypeRequest) obj;
        
        if (obj == null) return false;
        if (this == obj) return true;
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        // The superclass check runs first; LanguageID is compared by value only when it passes.
        _equals = super.equals(obj) &&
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
        // Adds LanguageID to the superclass hash, so LanguageID 2 gives super.hashCode() + 2; a
        // nested call during the computation gets 0.
        int _hashCode = super.hashCode();
        _hashCode += getLanguageID();
        __hashCodeCalc = false;
        return _hashCode;
    }
}
