package com.selnolor.data;

/**
 * A call category with its number of call descriptions, and those descriptions once loaded.
 */
public class CatagoryData {
	public String CallCatID;
	public String Description;
	public int DescriptionCount;
	public CatagoryItem[] items;
}
