package com.selnolor.data;

/**
 * A call description within a call category.
 */
public class CatagoryItem {
	public String CallDescID;
	public String CategoryID;
	public String Description;
}
