package com.selnolor.data;

/**
 * One row of the discrepancy history: a reporter header ("blue") or a reported item ("Red" for
 * a discrepancy, "Black" otherwise) with its FO and HK values.
 */
public class DiscrepancyHistroryRowData {
	public String rowData;
	public String rowColor;
	public String fo;
	public String hk;
}
