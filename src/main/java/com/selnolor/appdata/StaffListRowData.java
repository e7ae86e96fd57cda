/*
 * Plain mutable row of per-attendant counts and status for a staff list; doNextJob is a boxed
 * Boolean, so it reads null until set.
 */
package com.selnolor.appdata;

public class StaffListRowData {

	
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
	public int taskSheetId;
	public int remainingTimeInSecs;
	public Boolean doNextJob;

}
