/*
 * Request message asking for the items of one checklist. It adds a language id and a checklist id
 * to the token and customer id that BaseRequest takes. Its equals and hashCode extend the base
 * class versions with these two fields and guard against re-entrant calls the same way
 * CheckListItems does.
 */
package com.selnolor.message;

import java.io.Serializable;

public class CheckListItemsRequest extends BaseRequest implements Serializable {
	public CheckListItemsRequest() {
	}

	/**
	 * Token and customerID go to the BaseRequest constructor; the two ids are stored here as
	 * given.
	 */
	public CheckListItemsRequest(String token, int customerID, int languageID, Integer checkListID) {
		super(token, customerID);
		LanguageID = languageID;
		CheckListID = checkListID;
	}

	/**
	 * A primitive int, so it is never null and defaults to 0 under the no-argument constructor,
	 * while CheckListID stays null in that case.
	 */
	private int LanguageID;

	public int getLanguageID() {
		return LanguageID;
	}

	public void setLanguageID(int languageID) {
		LanguageID = languageID;
	}

	private Integer CheckListID;

	public Integer getCheckListID() {
		return CheckListID;
	}

	public void setCheckListID(Integer checkListID) {
		CheckListID = checkListID;
	}

	// object currently being compared; guards against endless recursion on cyclic references
	private java.lang.Object __equalsCalc = null;

	public synchronized boolean equals(java.lang.Object obj) {
		if (!(obj instanceof CheckListItemsRequest))
			return false;
		CheckListItemsRequest other = (CheckListItemsRequest) obj;
		if (obj == null)
			return false;
		if (this == obj)
			return true;
		if (__equalsCalc != null) {
			return (__equalsCalc == obj);
		}
		__equalsCalc = obj;
		boolean _equals;
		// Equal only if BaseRequest.equals accepts the object, the language ids are the same int,
		// and the checklist ids are both null or equal.
		_equals = super.equals(obj) && this.LanguageID == other.getLanguageID()
				&& ((this.CheckListID == null && other.getCheckListID() == null) || (this.CheckListID != null && this.CheckListID
						.equals(other.getCheckListID())));
		__equalsCalc = null;
		return _equals;
	}

	// set while a hash code is being computed; guards against endless recursion
	private boolean __hashCodeCalc = false;

	public synchronized int hashCode() {
		if (__hashCodeCalc) {
			return 0;
		}
		__hashCodeCalc = true;
		// Starts from the base class hash and adds the language id as it is. Example: base hash h,
		// LanguageID 2 and CheckListID 7 give h + 2 + 7.
		int _hashCode = super.hashCode();
		_hashCode += getLanguageID();
		if (getCheckListID() != null) {
			_hashCode += getCheckListID().hashCode();
		}
		__hashCodeCalc = false;
		return _hashCode;
	}

}
