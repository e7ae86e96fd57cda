/*
 * A plain bean that pairs a category id and description with its array of checklist items. The
 * setters store values as given, without checks, so Items stays null until it is set.
 */
package com.selnolor.data;

import com.selnolor.message.CheckListItems;

/**
 * A checklist category and the checklist items under it.
 */
public class Catagory {

	private int CatagoryId;
	private String CatagoryDiscription;
	/**
	 * Holds the caller's array itself rather than a copy, so later changes to that array show
	 * through getItems.
	 */
	private CheckListItems[] Items;

	public int getCatagoryId() {
		return CatagoryId;
	}

	public void setCatagoryId(int catagoryId) {
		CatagoryId = catagoryId;
	}

	public String getCatagoryDiscription() {
		return CatagoryDiscription;
	}

	public void setCatagoryDiscription(String catagoryDiscription) {
		CatagoryDiscription = catagoryDiscription;
	}

	public CheckListItems[] getItems() {
		return Items;
	}

	public void setItems(CheckListItems[] items) {
		Items = items;
	}

}
