/*
 * Holds one user's details as six nullable fields, five strings and one Integer, in a Serializable
 * value object filled through the constructor or the setters. equals compares the fields pairwise
 * and hashCode sums their hashes, so two instances with the same field values are equal and share
 * a hash. Both methods are synchronized and use per-instance flags to stop a nested call on the
 * same object from recursing.
 */
package com.selnolor.message;

import java.io.Serializable;

public class UserDetails implements Serializable {
	
	/**
	 * Argument of the equals call in progress, or null; a re-entrant equals on this instance
	 * returns true only when given that same argument.
	 */
	private Object __equalsCalc = null;
    /**
     * True only while hashCode is running; a nested call then returns 0.
     */
    private boolean __hashCodeCalc = false;
	
    private String CustomerName;
    private String UserDisplayName;
    private String DesignationTitle;
    /**
     * An Integer, so it can be null and is compared with equals rather than ==.
     */
    private Integer DepartmentID;
    private String DepartmentName;
    private String DesignationType;

    public UserDetails(){
    }

    public UserDetails(String CustomerName,
                 String UserDisplayName,
                 String DesignationTitle,                 
                 Integer DepartmentID,
                 String DepartmentName,
                 String DesignationType) {
        this.CustomerName = CustomerName;
        this.UserDisplayName = UserDisplayName;
        this.DesignationTitle = DesignationTitle;
        this.DepartmentID = DepartmentID;
        this.DepartmentName = DepartmentName;
        this.DesignationType = DesignationType;
        
    }

    /**
     * Gets the CustomerName value for this UserDetails.
     * 
     * @return CustomerName
     */
    public String getCustomerName() {
        return CustomerName;
    }

    /**
     * Sets the CustomerName value for this UserDetails.
     * 
     * @param CustomerName
     */
    public void setCustomerName(String CustomerName) {
        this.CustomerName = CustomerName;
    }

    /**
     * Gets the UserDisplayName value for this UserDetails.
     * 
     * @return UserDisplayName
     */
    public String getUserDisplayName() {
        return UserDisplayName;
    }

    /**
     * Sets the UserDisplayName value for this UserDetails.
     * 
     * @param UserDisplayName
     */
    public void setUserDisplayName(String UserDisplayName) {
        this.UserDisplayName = UserDisplayName;
    }

    /**
     * Gets the DesignationTitle value for this UserDetails.
     * 
     * @return DesignationTitle
     */
    public String getDesignationTitle() {
        return DesignationTitle;
    }

    /**
     * Sets the DesignationTitle value for this UserDetails.
     * 
     * @param DesignationTitle
     */
    public void setDesignationTitle(String DesignationTitle) {
        this.DesignationTitle = DesignationTitle;
    }

    /**
     * Gets the DepartmentID value for this UserDetails.
     * 
     * @return DepartmentID
     */
    public Integer getDepartmentID() {
        return DepartmentID;
    }

    /**
     * Sets the DepartmentID value for this UserDetails.
     * 
     * @param DepartmentID
     */
    public void setDepartmentID(Integer DepartmentID) {
        this.DepartmentID = DepartmentID;
    }    
    /**
     * Gets the DepartmentName value for this UserDetails.
     * 
     * @return DepartmentName
     */
    public String getDepartmentName() {
        return DepartmentName;
    }

    /**
     * Sets the DepartmentName value for this UserDetails.
     * 
     * @param DepartmentName
     */
    public void setDepartmentName(String DepartmentName) {
        this.DepartmentName = DepartmentName;
    }
    /**
     * Gets the DesignationType value for this UserDetails.
     * 
     * @return DesignationType
     */
    public String getDesignationType() {
        return DesignationType;
    }

    /**
     * Sets the DesignationType value for this UserDetails.
     * 
     * @param DesignationType
     */
    public void setDesignationType(String DesignationType) {
        this.DesignationType = DesignationType;
    }
    
    public synchronized boolean equals(Object obj) {
        // instanceof is false for null and for any unrelated class, so both return false before
        // the cast.
        if (!(obj instanceof UserDetails)) return false;
        UserDetails other = (UserDetails) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Each field matches when both sides are null or this side's value equals the other's; a
        // null on one side only fails. String comparison is case-sensitive, so a DepartmentName of
        // "Sales" differs from "sales".
        _equals = true && 
            ((this.CustomerName==null && other.getCustomerName()==null) || 
             (this.CustomerName!=null &&
              this.CustomerName.equals(other.getCustomerName()))) &&
            ((this.UserDisplayName==null && other.getUserDisplayName()==null) || 
             (this.UserDisplayName!=null &&
              this.UserDisplayName.equals(other.getUserDisplayName()))) &&
            ((this.DesignationTitle==null && other.getDesignationTitle()==null) || 
             (this.DesignationTitle!=null &&
              this.DesignationTitle.equals(other.getDesignationTitle()))) &&
            ((this.DepartmentID==null && other.getDepartmentID()==null) || 
             (this.DepartmentID!=null &&
              this.DepartmentID.equals(other.getDepartmentID()))) &&
            ((this.DepartmentName==null && other.getDepartmentName()==null) || 
             (this.DepartmentName!=null &&
              this.DepartmentName.equals(other.getDepartmentName()))) &&
            ((this.DesignationType==null && other.getDesignationType()==null) || 
             (this.DesignationType!=null &&
              this.DesignationType.equals(other.getDesignationType())));
        // Cleared so the next equals call on this instance compares fields again.
        __equalsCalc = null;
        return _equals;
    }

    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Starts at 1 and adds each non-null field's hash, wrapping on int overflow; null fields
        // add nothing. Example: DepartmentID 7 with every other field null gives 1 + 7 = 8. As a
        // plain sum, swapping the values of two string fields leaves the hash unchanged although
        // equals then fails.
        int _hashCode = 1;
        if (getCustomerName() != null) {
            _hashCode += getCustomerName().hashCode();
        }
        if (getUserDisplayName() != null) {
            _hashCode += getUserDisplayName().hashCode();
        }
        if (getDesignationTitle() != null) {
            _hashCode += getDesignationTitle().hashCode();
        }
        if (getDepartmentID() != null) {
            _hashCode += getDepartmentID().hashCode();
        }
        if (getDepartmentName() != null) {
            _hashCode += getDepartmentName().hashCode();
        }
        if (getDesignationType() != null) {
            _hashCode += getDesignationType().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }
}
