/*
 * Request carrying a user token and customer ID, handed to BaseRequest, plus a language ID; its
 * equality and hash extend the base class's with that ID.
 */
package com.selnolor.message;

import java.io.Serializable;

public class TritonStatusRequest extends BaseRequest implements Serializable{
	
	private Object __equalsCalc = null;
    private boolean __hashCodeCalc = false;

    private int LanguageID;

    public TritonStatusRequest(){
    }

    public TritonStatusRequest(String UserToken, int CustomerID, int LanguageID) {
        super(UserToken, CustomerID);
        this.LanguageID = LanguageID;
    }

	/**
     * Gets the LanguageID value for this TritonStatusRequest.
     * 
     * @return LanguageID
     */
    public int getLanguageID() {
        return LanguageID;
    }


    /**
     * Sets the LanguageID value for this TritonStatusRequest.
     * 
     * @param LanguageID
     */
    public void setLanguageID(int LanguageID) {
        this.LanguageID = LanguageID;
    }


    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof TritonStatusRequest)) return false;
        TritonStatusRequest other = (TritonStatusRequest) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Needs both the base class's equals and a matching LanguageID; the base check runs first,
        // so LanguageID is compared only when it passes.
        _equals = super.equals(obj) && 
            this.LanguageID == other.getLanguageID();
        __equalsCalc = null;
        return _equals;
    }

    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Adds LanguageID to the base class's hash; for a base hash of 100 and LanguageID 2 the
        // result is 102, and ints wrap on overflow.
        int _hashCode = super.hashCode();
        _hashCode += getLanguageID();
        __hashCodeCalc = false;
        return _hashCode;
    }
}
