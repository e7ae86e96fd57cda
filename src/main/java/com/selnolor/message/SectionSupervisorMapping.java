package com.selnolor.message;

import java.io.Serializable;

/**
 * One section offered to a supervisor, and whether the supervisor has it selected.
 */
public class SectionSupervisorMapping implements Serializable {
	private int SectionId;
	private String SectionName;
	private boolean IsSelected;

	public int getSectionId() {
		return SectionId;
	}

	public void setSectionId(int sectionId) {
		SectionId = sectionId;
	}

	public String getSectionName() {
		return SectionName;
	}

	public void setSectionName(String sectionName) {
		SectionName = sectionName;
	}

	public boolean getIsSelected() {
		return IsSelected;
	}

	public void setIsSelected(boolean isSelected) {
		IsSelected = isSelected;
	}

}
