/*
 * Plain mutable row of per-attendant counts across task sheets; unlike StaffListRowData it carries
 * the sheet name, and doNextJob is an int here.
 */
package com.selnolor.data;

public class MultiTaskSheetRowData {
	public String taskSheetName;
	public int attendantId;
	public String attendantName;
	public String currentRoom;	
	public int inspectionProgressCount;
	public int inprogressCount;
	public int pausedCount;
	public int dndCount;
	public int inspectedCount;
	public int finishedCount;
	public int inspectionFailedCount;
	public int pendingCount;
	public int remainingTimeInSecs;
	public boolean isVisited;
	public int doNextJob;
}
