/*
 * Requests checklist groups for a customer in a given language: the token and customer ID go to
 * BaseRequest, and LanguageID is added here. Equality and hashing extend the parent's with
 * LanguageID, inside synchronized methods that guard against re-entrant calls.
 */
package com.selnolor.message;

import java.io.Serializable;

public class CheckListGroupRequest extends BaseRequest implements Serializable {
    private int LanguageID;

    public CheckListGroupRequest() {
    }

    public CheckListGroupRequest(String Token, int CustomerID, int LanguageID) {
        super(Token, CustomerID);
        this.LanguageID = LanguageID;
    }

    public int getLanguageID() {
        return LanguageID;
    }

    public void setLanguageID(int LanguageID) {
        this.LanguageID = LanguageID;
    }

    private Object __equalsCalc = null;

    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof CheckListGroupRequest)) return false;
        CheckListGroupRequest other = (CheckListGroupRequest) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // While a comparison is already running on this instance, a nested call only reports
        // whether it was asked about the same object.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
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
        int _hashCode = super.hashCode();
        // Adds LanguageID to the parent's hash; for example, a parent hash of 100 and LanguageID 2
        // give 102.
        _hashCode += getLanguageID();
        __hashCodeCalc = false;
        return _hashCode;
    }
}
