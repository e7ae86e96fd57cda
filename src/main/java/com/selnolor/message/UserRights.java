/*
 * Pairs a right's text with its code as a Serializable value whose equality and hash cover both
 * strings, with flags that stop re-entrant equals and hashCode calls on the same instance from
 * recursing.
 */
package com.selnolor.message;

import java.io.Serializable;

public class UserRights implements Serializable {

	/**
	 * Holds the equals argument while a comparison runs and is cleared after, so a nested call
	 * returns whether it got that same object.
	 */
	private Object __equalsCalc = null;
    private boolean __hashCodeCalc = false;
	
    private String RightText;
    private String RightCode;

    public UserRights(){
    }

    public UserRights(String RightText,
                 String RightCode){
        this.RightText = RightText;
        this.RightCode = RightCode;
    }

    /**
     * Gets the RightText value for this UserRights.
     * 
     * @return RightText
     */
    public String getRightText() {
        return RightText;
    }

    /**
     * Sets the RightText value for this UserRights.
     * 
     * @param RightText
     */
    public void setRightText(String RightText) {
        this.RightText = RightText;
    }
    
    /**
     * Gets the RightCode value for this UserRights.
     * 
     * @return RightCode
     */
    public String getRightCode() {
        return RightCode;
    }

    /**
     * Sets the RightCode value for this UserRights.
     * 
     * @param RightCode
     */
    public void setRightCode(String RightCode) {
        this.RightCode = RightCode;
    }

    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof UserRights)) return false;
        UserRights other = (UserRights) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Both fields must be null together or equal as strings; a RightCode of "X" against null
        // fails.
        _equals = true && 
            ((this.RightText==null && other.getRightText()==null) || 
             (this.RightText!=null &&
              this.RightText.equals(other.getRightText()))) &&
            ((this.RightCode==null && other.getRightCode()==null) || 
             (this.RightCode!=null &&
              this.RightCode.equals(other.getRightCode())));
        __equalsCalc = null;
        return _equals;
    }

    public synchronized int hashCode() {
        // Re-entry during hashing on this instance yields 0.
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // 1 plus each non-null string's hash: RightText null and RightCode "A" give 1 + 65 = 66.
        int _hashCode = 1;
        if (getRightText() != null) {
            _hashCode += getRightText().hashCode();
        }
        if (getRightCode() != null) {
            _hashCode += getRightCode().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }
	
}
