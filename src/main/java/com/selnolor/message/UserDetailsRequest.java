/*
 * Request that adds a user ID and a language ID to the user token and customer ID handed to
 * BaseRequest, with equality and hash built on the base class's.
 */
package com.selnolor.message;

import java.io.Serializable;

public class UserDetailsRequest extends BaseRequest implements Serializable {
	
	private Object __equalsCalc = null;
    private boolean __hashCodeCalc = false;
    
    /**
     * Primitive ints, so a request built with the no-argument constructor has UserID and
     * LanguageID of 0.
     */
    private int UserID;
    private int LanguageID;

    public UserDetailsRequest(){
    }

    public UserDetailsRequest(String UserToken, int CustomerID, int UserID, int LanguageID) {
        super(UserToken, CustomerID);
        this.UserID = UserID;
        this.LanguageID = LanguageID;
    }

	/**
     * Gets the UserID value for this UserDetailsRequest.
     * 
     * @return UserID
     */
    public int getUserID() {
        return UserID;
    }

    /**
     * Sets the UserID value for this UserDetailsRequest.
     * 
     * @param UserID
     */
    public void setUserID(int UserID) {
        this.UserID = UserID;
    }
    
	/**
     * Gets the LanguageID value for this UserDetailsRequest.
     * 
     * @return LanguageID
     */
    public int getLanguageID() {
        return LanguageID;
    }


    /**
     * Sets the LanguageID value for this UserDetailsRequest.
     * 
     * @param LanguageID
     */
    public void setLanguageID(int LanguageID) {
        this.LanguageID = LanguageID;
    }


    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof UserDetailsRequest)) return false;
        UserDetailsRequest other = (UserDetailsRequest) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // True only when the base class's equals passes and both UserID and LanguageID match; as
        // primitives they are compared with ==.
        _equals = super.equals(obj) && 
            this.UserID == other.getUserID() &&    
            this.LanguageID == other.getLanguageID();
        __equalsCalc = null;
        return _equals;
    }

    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Adds UserID and LanguageID to the base hash. For a base hash of 100, UserID 3 with
        // LanguageID 5 gives 108, and so do UserID 5 with LanguageID 3, which are not equal.
        int _hashCode = super.hashCode();
        _hashCode += getUserID();
        _hashCode += getLanguageID();
        __hashCodeCalc = false;
        return _hashCode;
    }
}
