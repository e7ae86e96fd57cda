/*
 * Splits one shared section list into selected and unselected arrays by each mapping's selection
 * flag. All three arrays are static, so every instance reads and writes the same data.
 * setAllSections must run before either getter, because the loops read allSections.length and
 * throw NullPointerException on a null list. Each getter rebuilds its array on every call and also
 * stores it in the matching static field.
 */
package com.selnolor.data;

import com.selnolor.message.SectionSupervisorMapping;

import java.util.Vector;

/**
 * This class is used to holds the section details.
 * 
 */
public class SectionsData {
	
	public static SectionSupervisorMapping[] allSections;
	public static SectionSupervisorMapping[] selectedSections;
	public static SectionSupervisorMapping[] unSelectedSections;
	

	public SectionSupervisorMapping[] getAllSections() {
		return allSections;
	}

	public void setAllSections(SectionSupervisorMapping[] allSections) {
		SectionsData.allSections = allSections;
	}

	/**
	 * Keeps the order of allSections; with nothing selected it returns an empty array, not null,
	 * and a null element in the list throws.
	 */
	public SectionSupervisorMapping[] getSelectedSections() {
		SectionSupervisorMapping section;
		Vector<SectionSupervisorMapping> secSelectedList = new Vector<SectionSupervisorMapping>();
		for(int i=0 ;  i <allSections.length ; i++)
		{
			section = allSections[i];
			if(section.getIsSelected())
				secSelectedList.add(section);
		}
		selectedSections = new SectionSupervisorMapping[secSelectedList.size()];
		secSelectedList.copyInto(selectedSections);
		return selectedSections;
	}

    public SectionSupervisorMapping[] getUnSelectedSections() {
    	SectionSupervisorMapping section;
    	Vector<SectionSupervisorMapping> secUnSelectedList = new Vector<SectionSupervisorMapping>();
		for(int i=0 ;  i <allSections.length ; i++)
		{
			section = allSections[i];
			if(!section.getIsSelected())
				secUnSelectedList.add(section);
		}
			
		unSelectedSections = new SectionSupervisorMapping[secUnSelectedList.size()];
		secUnSelectedList.copyInto(unSelectedSections);
		return unSelectedSections;
	}

}
