/*
 * Serializable holder for one setting record: name, value, numeric id, description, validation,
 * application, UI values and UI type. Every field is a String except the id. The object is filled
 * either through the eight-argument constructor or field by field through the setters after the
 * empty constructor. The getters return the stored references unchanged.
 */
package com.selnolor.message;

import java.io.Serializable;

public class AppSettingBean implements Serializable {
	private String Name;
	private String Value;	
	/**
	 * Integer rather than int, so it stays null until set.
	 */
	private Integer AppSettingID;	
	private String Description;	
	private String Validation;	
	private String Application;
	private String UIValues;
	private String UIType;
	
	public AppSettingBean() {
	}
	
	/**
	 * Arguments arrive in field order, with the id third, after name and value.
	 */
	public AppSettingBean(String name,
			String value, 
			Integer appSettingID,
			String description, 
			String validation,
			String application,
			String UIValues,
			String UIType) {
		this.Name = name;
		this.Value = value;
		this.AppSettingID = appSettingID;
		this.Description = description;
		this.Validation = validation;
		this.Application = application;
		this.UIValues = UIValues;
		this.UIType = UIType;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		this.Name = name;
	}
	
	public String getValue() {
		return Value;
	}

	public void setValue(String value) {
		this.Value = value;
	}
	
	public Integer getAppSettingID() {
		return AppSettingID;
	}

	public void setAppSettingID(Integer appSettingID) {
		this.AppSettingID = appSettingID;
	}

	public String getDescription() {
		return Description;
	}

	public void setDescription(String Description) {
		this.Description = Description;
	}
	
	public String getValidation() {
		return Validation;
	}

	public void setValidation(String Validation) {
		this.Validation = Validation;
	}
	
	public String getApplication() {
		return Application;
	}

	public void setApplication(String Application) {
		this.Application = Application;
	}
	
	public String getUIValues() {
		return UIValues;
	}

	public void setUIValues(String UIValues) {
		this.UIValues = UIValues;
	}
	
	public String getUIType() {
		return UIType;
	}

	public void setUIType(String UIType) {
		this.UIType = UIType;
	}
	
}
