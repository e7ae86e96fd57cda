/*
 * Serializable category record with a string id and a name. equals and hashCode are synchronized
 * on the instance, cover both fields null-safely, and use guard fields against re-entry.
 */
package com.selnolor.message;

import java.io.Serializable;

public class CallCategory implements Serializable {

	private String Category;

	private String CategoryID;

	/**
	 * Holds the other object during equals, so a nested call answers by identity.
	 */
	private Object __equalsCalc = null;

	/**
	 * Makes a nested hashCode call return 0.
	 */
	private boolean __hashCodeCalc = false;

	/**
	 * empty constructor 
	 */
	public CallCategory() {}

	/**
	 * Constructor with parameters
	 * 
	 * @param CategoryID
	 * @param Category
	 */
	public CallCategory(String CategoryID, String Category) {
		this.CategoryID = CategoryID;
		this.Category = Category;
	}

	public String getCategoryID() {
		return CategoryID;
	}

	public void setCategoryID(String categoryID) {
		this.CategoryID = categoryID;
	}

	public String getCategory() {
		return Category;
	}

	public void setCategory(String category) {
		this.Category = category;
	}

	public synchronized boolean equals(Object obj) {
		if (!(obj instanceof CallCategory)) return false;
		CallCategory other = (CallCategory) obj;
		if (obj == null) return false;
		if (this == obj) return true;
		if (__equalsCalc != null) {
			return (__equalsCalc == obj);
		}
		__equalsCalc = obj;
		boolean _equals;
		// Each field must be null on both sides or equal. ("1","Food") equals ("1","Food") but not
		// ("1",null).
		_equals = true && 
				((this.CategoryID==null && other.getCategoryID()==null) || 
						(this.CategoryID!=null &&
								this.CategoryID.equals(other.getCategoryID()))) &&
								((this.Category==null && other.getCategory()==null) || 
										(this.Category!=null &&
												this.Category.equals(other.getCategory())));
		__equalsCalc = null;
		return _equals;
	}

	public synchronized int hashCode() {
		if (__hashCodeCalc) {
			return 0;
		}
		__hashCodeCalc = true;
		// The hash is 1 plus the field hashes. Example: id "1" (hash 49) with a null name gives
		// 50.
		int _hashCode = 1;
		if (getCategoryID() != null) {
			_hashCode += getCategoryID().hashCode();
		}
		if (getCategory() != null) {
			_hashCode += getCategory().hashCode();
		}
		__hashCodeCalc = false;
		return _hashCode;
	}
}
