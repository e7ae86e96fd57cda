/*
 * Holds one reported value keyed by a discrepancy item id and code. It is a plain serializable
 * bean with no equals or hashCode of its own, so instances compare by identity.
 */
package com.selnolor.message;

import java.io.Serializable;

public class ClsDiscrepancyIDS implements Serializable {
	public ClsDiscrepancyIDS() {
	}

	/**
	 * Stores the three arguments as given; the code and value may be null, but the id cannot be
	 * because it is an int.
	 */
	public ClsDiscrepancyIDS(int discrepancyItemId, String discrepancyItemCode, String reportedValue) {
		DiscrepancyItemId = discrepancyItemId;
		DiscrepancyItemCode = discrepancyItemCode;
		ReportedValue = reportedValue;
	}

	/**
	 * Defaults to 0 under the no-argument constructor, unlike the Integer id in DiscrepancyCheck,
	 * which starts as null.
	 */
	private int DiscrepancyItemId;

	public int getDiscrepancyItemId() {
		return DiscrepancyItemId;
	}

	public void setDiscrepancyItemId(int discrepancyItemId) {
		DiscrepancyItemId = discrepancyItemId;
	}

	public String getDiscrepancyItemCode() {
		return DiscrepancyItemCode;
	}

	public void setDiscrepancyItemCode(String discrepancyItemCode) {
		DiscrepancyItemCode = discrepancyItemCode;
	}

	public String getReportedValue() {
		return ReportedValue;
	}

	public void setReportedValue(String reportedValue) {
		ReportedValue = reportedValue;
	}

	private String DiscrepancyItemCode;

	private String ReportedValue;

}
