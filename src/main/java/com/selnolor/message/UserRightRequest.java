/*
 * Request naming one user by ID, on top of the user token and customer ID passed to BaseRequest.
 */
package com.selnolor.message;

import java.io.Serializable;

public class UserRightRequest extends BaseRequest implements Serializable {

	private Object __equalsCalc = null;
    private boolean __hashCodeCalc = false;

    /**
     * Defaults to 0 when the no-argument constructor is used.
     */
    private int UserID;

    public UserRightRequest(){
    }

    public UserRightRequest(String UserToken, int CustomerID, int UserID) {
        super(UserToken, CustomerID);
        this.UserID = UserID;
    }

	/**
     * Gets the UserID value for this UserRightRequest.
     * 
     * @return UserID
     */
    public int getUserID() {
        return UserID;
    }


    /**
     * Sets the UserID value for this UserRightRequest.
     * 
     * @param UserID
     */
    public void setUserID(int UserID) {
        this.UserID = UserID;
    }


    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof UserRightRequest)) return false;
        UserRightRequest other = (UserRightRequest) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Equal only when the base class's equals passes and the UserID values match.
        _equals = super.equals(obj) && 
            this.UserID == other.getUserID();
        __equalsCalc = null;
        return _equals;
    }

    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Base hash plus UserID; for a base hash of 40 and UserID 12 the result is 52, and ints
        // wrap on overflow.
        int _hashCode = super.hashCode();
        _hashCode += getUserID();
        __hashCodeCalc = false;
        return _hashCode;
    }
}
