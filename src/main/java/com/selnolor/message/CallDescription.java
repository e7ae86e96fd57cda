/*
 * Serializable description record with a string id, text, category id and category name, plus a
 * Boolean checked flag. It defines no equals or hashCode, so instances compare by identity.
 */
package com.selnolor.message;

import java.io.Serializable;

public class CallDescription implements Serializable  {
	
	private String Category;

	private String CategoryID;

	private String CallDescriptionID;

	private String Description;
	
	/**
	 * Boxed Boolean, so it may be null. Unboxing getIsChecked() into a boolean then throws
	 * NullPointerException.
	 */
	private Boolean isChecked;
	
	/**
	 * Empty constructor
	 */
	public CallDescription() {
	}
	
	/**
	 * Constructor with parameters
	 * @param CallDescriptionID
	 * @param Description
	 * @param CategoryID
	 * @param isChecked
	 * @param Category
	 */
	public CallDescription( String CallDescriptionID, String Description,
			String CategoryID,	Boolean isChecked, String Category) {
		// Argument order differs from field order: id, description, category id, flag, then
		// category name.
		this.CallDescriptionID = CallDescriptionID;
		this.Description = Description;
		this.CategoryID = CategoryID;
		this.isChecked = isChecked;
		this.Category = Category;
	}

	public String getCallDescriptionID() {
		return CallDescriptionID;
	}

	public void setCallDescriptionID(String callDescriptionID) {
		CallDescriptionID = callDescriptionID;
	}
	
	public String getDescription() {
		return Description;
	}
	
	public void setDescription(String description) {
		Description = description;
	}

	public String getCategoryID() {
		return CategoryID;
	}

	public void setCategoryID(String categoryID) {
		CategoryID = categoryID;
	}
	
	public Boolean getIsChecked() {
		return isChecked;
	}

	public void setIsChecked(Boolean isChecked) {
		this.isChecked = isChecked;
	}
	
	public String getCategory() {
		return Category;
	}

	public void setCategory(String category) {
		Category = category;
	}	
}
