package com.selnolor.data;

import java.io.Serializable;

/**
 * One row of an inspection checklist: a category header (rowColor "Black") or an item
 * ("White"). It is Serializable because an item row is passed to CheckListItemDetails in an
 * Intent.
 */
public class CheckListRowData implements Serializable {
	public String rowData;
	public String rowColor;
	public int value;
	public int itemId;
	public String attchmentInfo;
	public boolean isChecked;
	public boolean isChecked_Header;
	public int sectionCount;
}
