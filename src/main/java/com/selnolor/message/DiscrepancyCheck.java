/*
 * Describes one discrepancy check entry. It holds ids for the item, location, section and
 * reporting staff, a reported value beside an FOValue, a nullable discrepancy flag with a reason
 * and report time, and display names in English and a second language. It is a plain serializable
 * bean built from the eighteen-argument constructor or through setters. It overrides neither
 * equals nor hashCode, so two instances with identical fields are still unequal and hash by
 * identity, which matters in sets or as map keys. DiscrepancyCheckResponce carries an array of
 * these.
 */
package com.selnolor.message;

import java.io.Serializable;

public class DiscrepancyCheck implements Serializable {

	/**
	 * Discrepancy Check
	 */
	private Integer DiscrepancyItemId;

	/**
	 * All four ids are Integer, so each may be null, unlike the int id in ClsDiscrepancyIDS.
	 */
	private Integer LocationId;

	private Integer SectionId;

	private Integer ReportById;

	private String DiscrepancyItemCode;

	/**
	 * A Boolean with three states, null, true or false; unboxing getIsDiscrepancy() into a boolean
	 * throws NullPointerException when it is null.
	 */
	private Boolean IsDiscrepancy;

	/**
	 * Kept as a string; this class neither parses it nor checks its format.
	 */
	private String ReportTime;

	/**
	 * ReportedValue and FOValue are independent strings; nothing here compares them or derives
	 * IsDiscrepancy from them.
	 */
	private String ReportedValue;

	private String FOValue;

	private String DiscrepancyReason;

	/**
	 * Each display text from here on comes as an English and second-language pair; the staff name
	 * pair uses the suffix _Lang2 rather than _LANG2, and its getter and setter follow that
	 * spelling.
	 */
	private String SectionName_ENG;

	private String SectionName_LANG2;

	private String StaffName_ENG;

	private String StaffName_Lang2;

	private String DiscrepancyItemText_ENG;

	private String DiscrepancyItemText_LANG2;

	private String Location_ENG;

	private String Location_LANG2;

	/**
	 * Leaves all eighteen fields null.
	 */
	public DiscrepancyCheck() {
	}

	/**
	 * Arguments are positional and mostly strings, so swapping two text arguments still compiles.
	 * The order is the four ids, code, flag, time, reported value, FOValue and reason, followed by
	 * the section, staff, item text and location pairs.
	 */
	public DiscrepancyCheck(Integer discrepancyItemId, Integer locationId, Integer sectionId, Integer reportById,
			String discrepancyItemCode, Boolean isDiscrepancy, String reportTime, String reportedValue,
			String fOValue, String discrepancyReason, String sectionName_ENG, String sectionName_LANG2,
			String staffName_ENG, String staffName_Lang2, String discrepancyItemText_ENG,
			String discrepancyItemText_LANG2, String location_ENG, String location_LANG2) {
		DiscrepancyItemId = discrepancyItemId;
		LocationId = locationId;
		SectionId = sectionId;
		ReportById = reportById;
		DiscrepancyItemCode = discrepancyItemCode;
		IsDiscrepancy = isDiscrepancy;
		ReportTime = reportTime;
		ReportedValue = reportedValue;
		FOValue = fOValue;
		DiscrepancyReason = discrepancyReason;
		SectionName_ENG = sectionName_ENG;
		SectionName_LANG2 = sectionName_LANG2;
		StaffName_ENG = staffName_ENG;
		StaffName_Lang2 = staffName_Lang2;
		DiscrepancyItemText_ENG = discrepancyItemText_ENG;
		DiscrepancyItemText_LANG2 = discrepancyItemText_LANG2;
		Location_ENG = location_ENG;
		Location_LANG2 = location_LANG2;
	}

	public Integer getDiscrepancyItemId() {
		return DiscrepancyItemId;
	}

	public void setDiscrepancyItemId(Integer discrepancyItemId) {
		DiscrepancyItemId = discrepancyItemId;
	}

	public Integer getLocationId() {
		return LocationId;
	}

	public void setLocationId(Integer locationId) {
		LocationId = locationId;
	}

	public Integer getSectionId() {
		return SectionId;
	}

	public void setSectionId(Integer sectionId) {
		SectionId = sectionId;
	}

	public Integer getReportById() {
		return ReportById;
	}

	public void setReportById(Integer reportById) {
		ReportById = reportById;
	}

	public String getDiscrepancyItemCode() {
		return DiscrepancyItemCode;
	}

	public void setDiscrepancyItemCode(String discrepancyItemCode) {
		DiscrepancyItemCode = discrepancyItemCode;
	}

	/**
	 * Because the getter is named getIsDiscrepancy, JavaBeans introspection reports the property
	 * as isDiscrepancy.
	 */
	public Boolean getIsDiscrepancy() {
		return IsDiscrepancy;
	}

	public void setIsDiscrepancy(Boolean isDiscrepancy) {
		IsDiscrepancy = isDiscrepancy;
	}

	public String getReportTime() {
		return ReportTime;
	}

	public void setReportTime(String reportTime) {
		ReportTime = reportTime;
	}

	public String getReportedValue() {
		return ReportedValue;
	}

	public void setReportedValue(String reportedValue) {
		ReportedValue = reportedValue;
	}

	public String getFOValue() {
		return FOValue;
	}

	public void setFOValue(String fOValue) {
		FOValue = fOValue;
	}

	public String getDiscrepancyReason() {
		return DiscrepancyReason;
	}

	public void setDiscrepancyReason(String discrepancyReason) {
		DiscrepancyReason = discrepancyReason;
	}

	public String getSectionName_ENG() {
		return SectionName_ENG;
	}

	public void setSectionName_ENG(String sectionName_ENG) {
		SectionName_ENG = sectionName_ENG;
	}

	public String getSectionName_LANG2() {
		return SectionName_LANG2;
	}

	public void setSectionName_LANG2(String sectionName_LANG2) {
		SectionName_LANG2 = sectionName_LANG2;
	}

	public String getStaffName_ENG() {
		return StaffName_ENG;
	}

	public void setStaffName_ENG(String staffName_ENG) {
		StaffName_ENG = staffName_ENG;
	}

	public String getStaffName_Lang2() {
		return StaffName_Lang2;
	}

	public void setStaffName_Lang2(String staffName_Lang2) {
		StaffName_Lang2 = staffName_Lang2;
	}

	public String getDiscrepancyItemText_ENG() {
		return DiscrepancyItemText_ENG;
	}

	public void setDiscrepancyItemText_ENG(String discrepancyItemText_ENG) {
		DiscrepancyItemText_ENG = discrepancyItemText_ENG;
	}

	public String getDiscrepancyItemText_LANG2() {
		return DiscrepancyItemText_LANG2;
	}

	public void setDiscrepancyItemText_LANG2(String discrepancyItemText_LANG2) {
		DiscrepancyItemText_LANG2 = discrepancyItemText_LANG2;
	}

	public String getLocation_ENG() {
		return Location_ENG;
	}

	public void setLocation_ENG(String location_ENG) {
		Location_ENG = location_ENG;
	}

	public String getLocation_LANG2() {
		return Location_LANG2;
	}

	public void setLocation_LANG2(String location_LANG2) {
		Location_LANG2 = location_LANG2;
	}

}
