/*
 * Groups discrepancy checks under one reporter name and reported time, read and written only
 * through plain getters and setters.
 */
package com.selnolor.data;

import com.selnolor.message.DiscrepancyCheck;

public class DiscrepancyGroupHistory {

	private String ReporterName;
	private String ReportedTime;
	private DiscrepancyCheck[] discrepancyArr;

	public String getReporterName() {
		return ReporterName;
	}

	public void setReporterName(String reporterName) {
		ReporterName = reporterName;
	}

	public String getReportedTime() {
		return ReportedTime;
	}

	public void setReportedTime(String reportedTime) {
		ReportedTime = reportedTime;
	}

	/**
	 * Returns the stored array itself, not a copy, so changes made through it affect this object;
	 * it is null until a setter runs.
	 */
	public DiscrepancyCheck[] getDiscrepancyArr() {
		return discrepancyArr;
	}

	public void setDiscrepancyArr(DiscrepancyCheck[] discrepancyArr) {
		this.discrepancyArr = discrepancyArr;
	}

}
