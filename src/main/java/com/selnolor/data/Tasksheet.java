/*
 * Holds one in-memory array of task records and answers queries over it by linear scans: counts of
 * tasks in a given job, housekeeping or front-office status, optionally narrowed to one task sheet
 * name or one attendant, plus filtered arrays of the matching tasks. Each task carries two job
 * status codes, a server one and a local one; some queries read the server code and others the
 * local one, and setJobStatusCode is the only method here that changes a task. Every query treats
 * a null array as empty, returning zero, false, null or an empty array, but each element of a
 * non-null array is dereferenced and so must be non-null. Status strings are matched
 * case-insensitively, and callers load data with setAllTasks before querying.
 */
package com.selnolor.data;

import java.util.Vector;

public class Tasksheet {
	/**
	 * Shared by every query; null means no data loaded yet, and no query adds or removes entries.
	 */
	private TaskData allTasks[];
	/**
	 * Only stored and returned; no other method in this class reads it.
	 */
	private int currentTaskId;

	public TaskData[] getAllTasks() {
		return allTasks;
	}

	/**
	 * Stores the caller's array reference itself, so later changes the caller makes to its
	 * elements show up in every query here.
	 */
	public void setAllTasks(TaskData[] allTasks) {
		this.allTasks = allTasks;
	}

	public int getCurrentTaskId() {
		return currentTaskId;
	}

	public void setCurrentTaskId(int currentTaskId) {
		this.currentTaskId = currentTaskId;
	}

	/**
	 * Keeps the original order of allTasks because the Vector is filled in scan order and copyInto
	 * copies it in that order; with no match or no data the result is an empty array, never null.
	 */
	public TaskData[] getTasksForAttendant(int attendantId) {
		Vector<TaskData> items = new Vector<TaskData>();

		if (allTasks != null) {
			for (int i = 0; i < allTasks.length; i++) {
				if (allTasks[i].getAttendantID() == attendantId) {
					items.add(allTasks[i]);
				}
			}
		}

		// Sizing the array from the Vector after the scan gives an exact-length result with no
		// trailing nulls.
		TaskData[] AttendantTask = new TaskData[items.size()];
		items.copyInto(AttendantTask);

		return AttendantTask;
	}

	public int getNumberOfPendingInspections() {

		int count = 0;
		if (allTasks != null) {
			for (int i = 0; i < allTasks.length; i++) {
				// Reads the server job status; a null status is skipped rather than treated as a
				// match.
				if (allTasks[i].getJobStatusCode() != null
						&& allTasks[i].getJobStatusCode().equalsIgnoreCase(
								"FINISHED")) {
					count++;
				}
			}
		}
		return count;
	}

	public int getQueueRoomsCount() {

		int count = 0;
		if (allTasks != null) {
			for (int i = 0; i < allTasks.length; i++) {
				// A queue time counts only if it is non-null and non-empty; getQueueRooms uses the
				// same test, so this count equals the length of the array it returns.
				if (allTasks[i].getQueueSince()!=null && !allTasks[i].getQueueSince().equals("")) {
					count++;
				}
			}
		}
		return count;
	}

	
	public int getDiscrencyRoomsCount() {
		int count = 0;
		if (allTasks != null) {
			for (int i = 0; i < allTasks.length; i++) {
				// Writes one line per task to standard output on every call, including tasks that
				// are not counted.
				System.out.println("Task from mem::"+allTasks[i].getIsDiscrepancy()+" --> name::"+allTasks[i].getLocationName());
				// The null check comes before unboxing the Boolean, so a task with no discrepancy
				// flag counts as not a discrepancy.
				if (allTasks[i].getIsDiscrepancy()!=null && allTasks[i].getIsDiscrepancy()) {
					count++;
				}
			}
		}
		return count;
	}

	/**
	 * Uses the server job status; getNumberOfPendingTask applies the same four statuses to the
	 * local status instead, so the two can differ after a local update. Example: statuses PENDING,
	 * paused, FINISHED and null give 2, since matching ignores case and null is skipped.
	 */
	public int getNumberofPendingTask() {

		int count = 0;
		if (allTasks != null) {
			for (int i = 0; i < allTasks.length; i++) {
				String jobstatus = allTasks[i].getJobStatusCode();
				if (jobstatus != null
						&& (jobstatus.equalsIgnoreCase("PAUSED")
								|| jobstatus.equalsIgnoreCase("SKIPPED")
								|| jobstatus.equalsIgnoreCase("IN_PROGRESS") || jobstatus
								.equalsIgnoreCase("PENDING"))) {
					count++;
				}
			}
		}
		return count;
	}

	/**
	 * Changes every task whose ID matches, not just the first; an unknown ID or an empty array
	 * leaves everything unchanged.
	 */
	public void setJobStatusCode(int taskId, String jobStatus) {
		if (allTasks != null) {
			for (int i = 0; i < allTasks.length; i++) {
				if (allTasks[i].getTaskID() == taskId) {
					// Setting both codes keeps local-status queries and server-status queries in
					// agreement for this task.
					allTasks[i].setLocalJobStatusCode(jobStatus);		///////forcefully update the local job status
					allTasks[i].setJobStatusCode(jobStatus);
				}
			}
		}
	}

	/**
	 * Same as getNumberofPendingTask minus IN_PROGRESS, so it counts work not yet started or
	 * interrupted.
	 */
	public int getNumberOfCleaningPending() {
		int count = 0;
		if (allTasks != null) {
			for (int i = 0; i < allTasks.length; i++) {
				if (allTasks[i].getJobStatusCode() != null
						&& (allTasks[i].getJobStatusCode().equalsIgnoreCase(
								"PAUSED")
								|| allTasks[i].getJobStatusCode()
										.equalsIgnoreCase("SKIPPED") || allTasks[i]
								.getJobStatusCode().equalsIgnoreCase("PENDING"))) {
					count++;
				}
			}
		}
		return count;
	}

	/**
	 * The task sheet name is read only after the status null check, so each task with a non-null
	 * status must also have a non-null sheet name; a null name argument never matches and yields
	 * 0. Only tasks not yet inspected are counted.
	 */
	public int getNumberPendingForTaskSheet(String name) {
		int count = 0;
		if (allTasks != null) {
			for (int i = 0; i < allTasks.length; i++) {
				if (allTasks[i].getJobStatusCode() != null
						&& allTasks[i].getTaskSheetName().equals(name)
						&& allTasks[i].getJobStatusCode().equalsIgnoreCase(
								"PENDING") && !allTasks[i].getIsTaskInspected()) {
					count++;
				}
			}
		}
		return count;
	}

	/**
	 * The per-sheet counters below share one shape: non-null server status, exact (case-sensitive)
	 * sheet name, then a case-insensitive status match.
	 */
	public int getNumberProgressJobForTaskSheet(String name) {
		int count = 0;
		if (allTasks != null) {
			for (int i = 0; i < allTasks.length; i++) {
				if (allTasks[i].getJobStatusCode() != null
						&& allTasks[i].getTaskSheetName().equals(name)
						&& allTasks[i].getJobStatusCode().equalsIgnoreCase(
								"IN_PROGRESS")) {
					count++;
				}
			}
		}
		return count;
	}

	public int getNumberPausedJobForTaskSheet(String name) {
		int count = 0;
		if (allTasks != null) {
			for (int i = 0; i < allTasks.length; i++) {
				if (allTasks[i].getJobStatusCode() != null
						&& allTasks[i].getTaskSheetName().equals(name)
						&& allTasks[i].getJobStatusCode().equalsIgnoreCase(
								"PAUSED")) {
					count++;
				}
			}
		}
		return count;
	}

	/**
	 * Counts the SKIPPED status under the DND name, as the staff-based counterpart also does.
	 */
	public int getNumberDNDJobForTaskSheet(String name) {
		int count = 0;
		if (allTasks != null) {
			for (int i = 0; i < allTasks.length; i++) {
				if (allTasks[i].getJobStatusCode() != null
						&& allTasks[i].getTaskSheetName().equals(name)
						&& allTasks[i].getJobStatusCode().equalsIgnoreCase(
								"SKIPPED")) {
					count++;
				}
			}
		}
		return count;
	}

	public int getNumberFinishedJobForTaskSheet(String name) {
		int count = 0;
		if (allTasks != null) {
			for (int i = 0; i < allTasks.length; i++) {
				if (allTasks[i].getJobStatusCode() != null
						&& allTasks[i].getTaskSheetName().equals(name)
						&& allTasks[i].getJobStatusCode().equalsIgnoreCase(
								"FINISHED")) {
					count++;
				}
			}
		}
		return count;
	}

	public int getNumberInspProgressJobForTaskSheet(String name) {
		int count = 0;
		if (allTasks != null) {
			for (int i = 0; i < allTasks.length; i++) {
				if (allTasks[i].getJobStatusCode() != null
						&& allTasks[i].getTaskSheetName().equals(name)
						&& allTasks[i].getJobStatusCode().equalsIgnoreCase(
								"INSP_IN_PROGRESS")) {
					count++;
				}
			}
		}
		return count;
	}

	public int getNumberInspectedJobForTaskSheet(String name) {
		int count = 0;
		if (allTasks != null) {
			for (int i = 0; i < allTasks.length; i++) {
				if (allTasks[i].getJobStatusCode() != null
						&& allTasks[i].getTaskSheetName().equals(name)
						&& allTasks[i].getJobStatusCode().equalsIgnoreCase(
								"INSPECTED")) {
					count++;
				}
			}
		}
		return count;
	}

	/**
	 * Counts PENDING tasks whose inspection status is null or false. No inspected flag is required
	 * here, so a pending, uninspected task with no inspection status is counted both here and by
	 * getNumberPendingForTaskSheet.
	 */
	public int getNumberInspFailJobForTaskSheet(String name) {
		int count = 0;
		if (allTasks != null) {
			for (int i = 0; i < allTasks.length; i++) {
				if (allTasks[i].getJobStatusCode() != null
						&& allTasks[i].getTaskSheetName().equals(name)
						&& allTasks[i].getJobStatusCode().equalsIgnoreCase(
								"PENDING")
						&& (allTasks[i].getInspectionStatus() == null || !allTasks[i]
								.getInspectionStatus())
						) {
					count++;
				}
			}
		}
		return count;
	}

	/**
	 * Server-status counterpart of getPendingInspection: finished tasks awaiting inspection plus
	 * those being inspected.
	 */
	public int getNumberOfinsPending() {
		int count = 0;
		if (allTasks != null) {
			for (int i = 0; i < allTasks.length; i++) {
				if (allTasks[i].getJobStatusCode() != null
						&& (allTasks[i].getJobStatusCode().equalsIgnoreCase(
								"FINISHED") || allTasks[i].getJobStatusCode()
								.equalsIgnoreCase("INSP_IN_PROGRESS"))) {
					count++;
				}
			}
		}
		return count;
	}

	public int getNumberOfCleaningProgress() {
		int count = 0;
		if (allTasks != null) {
			for (int i = 0; i < allTasks.length; i++) {
				if (allTasks[i].getJobStatusCode() != null
						&& allTasks[i].getJobStatusCode().equalsIgnoreCase(
								"IN_PROGRESS")) {
					count++;
				}
			}
		}
		return count;
	}

	public int getNumberOfInspected() {
		int count = 0;
		if (allTasks != null) {
			for (int i = 0; i < allTasks.length; i++) {
				if (allTasks[i].getJobStatusCode() != null
						&& allTasks[i].getJobStatusCode().equalsIgnoreCase(
								"INSPECTED")) {
					count++;
				}
			}
		}
		return count;
	}

	/**
	 * Local-status version of getNumberofPendingTask; this one is the one that reflects
	 * setJobStatusCode changes made before the server status is refreshed elsewhere.
	 */
	public int getNumberOfPendingTask() {

		int count = 0;
		if (allTasks != null) {
			for (int i = 0; i < allTasks.length; i++) {
				if (allTasks[i].getLocalJobStatusCode() != null
						&& (allTasks[i].getLocalJobStatusCode().equalsIgnoreCase("PENDING")
								|| allTasks[i].getLocalJobStatusCode().equalsIgnoreCase("PAUSED")
								|| allTasks[i].getLocalJobStatusCode()	.equalsIgnoreCase("SKIPPED")
								|| allTasks[i].getLocalJobStatusCode().equalsIgnoreCase("IN_PROGRESS"))) {
					count++;
				}
			}
		}
		return count;
	}

	/**
	 * Applies the same status set as getNumberOfPendingTask, but without its null check, so every
	 * task's local status must be non-null here.
	 */
	public TaskData[] getPendingTasks() {
		
		Vector<TaskData> items = new Vector<TaskData>();
		
		if(allTasks != null){
			for (int i = 0; i < allTasks.length; i++) {
				
				if(allTasks[i].getLocalJobStatusCode().equalsIgnoreCase("PENDING")
						||allTasks[i].getLocalJobStatusCode().equalsIgnoreCase("PAUSED")
						|| allTasks[i].getLocalJobStatusCode().equalsIgnoreCase("SKIPPED")
						|| allTasks[i].getLocalJobStatusCode().equalsIgnoreCase("IN_PROGRESS")){
						items.add(allTasks[i]);
				}
			}
		}
		
		TaskData[] pendingTasks = new TaskData[items.size()];
		items.copyInto(pendingTasks);
		return pendingTasks;
	}

	/**
	 * Local-status list form of getNumberOfCleaningPending: pending, paused and skipped, without
	 * in-progress tasks.
	 */
	public TaskData[] getCleaningPendingTasks() {
		
		Vector<TaskData> items = new Vector<TaskData>();
		
		if(allTasks != null){
			for (int i = 0; i < allTasks.length; i++) {
				
				if(allTasks[i].getLocalJobStatusCode().equalsIgnoreCase("PENDING")
						||allTasks[i].getLocalJobStatusCode().equalsIgnoreCase("PAUSED")
						|| allTasks[i].getLocalJobStatusCode().equalsIgnoreCase("SKIPPED")){
					items.add(allTasks[i]);
				}
			}
		}
		
		TaskData[] cleaningPending = new TaskData[items.size()];
		items.copyInto(cleaningPending);
		return cleaningPending;
	}

	/**
	 * Filters on the housekeeping status code, not on either job status; each task's housekeeping
	 * code must be non-null since it is dereferenced directly.
	 */
	public TaskData[] getDirtyTasks() {
		Vector<TaskData> items = new Vector<TaskData>();
		
		if(allTasks != null){
			for (int i = 0; i < allTasks.length; i++) {
				if(allTasks[i].getHKStatusCode().equalsIgnoreCase("DIRTY")){
					items.add(allTasks[i]);
				}
			}
		}
		TaskData[] dirty = new TaskData[items.size()];
		items.copyInto(dirty);
		return dirty;
	}

	public TaskData[] getCleanTasks() {
		Vector<TaskData> items = new Vector<TaskData>();
		
		if(allTasks != null){
			for (int i = 0; i < allTasks.length; i++) {
				if(allTasks[i].getHKStatusCode().equalsIgnoreCase("CLEAN")){
					items.add(allTasks[i]);
				}
			}
		}
		TaskData[] clean = new TaskData[items.size()];
		items.copyInto(clean);
		return clean;
	}

	public TaskData[] getInspectedTasks() {
		Vector<TaskData> items = new Vector<TaskData>();
		
		if(allTasks != null){
			for (int i = 0; i < allTasks.length; i++) {
				if(allTasks[i].getHKStatusCode().equalsIgnoreCase("INSPECTED")){
					items.add(allTasks[i]);
				}
			}
		}
		TaskData[] inspected = new TaskData[items.size()];
		items.copyInto(inspected);
		return inspected;
	}
	
	public TaskData[] getPickupTasks() {
		Vector<TaskData> items = new Vector<TaskData>();
		
		if(allTasks != null){
			for (int i = 0; i < allTasks.length; i++) {
				if(allTasks[i].getHKStatusCode().equalsIgnoreCase("PICKUP")){
					items.add(allTasks[i]);
				}
			}
		}
		// The array is named inspected but holds the PICKUP matches of this method.
		TaskData[] inspected = new TaskData[items.size()];
		items.copyInto(inspected);
		return inspected;
	}

	public TaskData[] getCleaningInProgress() {
		
		Vector<TaskData> items = new Vector<TaskData>();
		
		if(allTasks != null){
			for (int i = 0; i < allTasks.length; i++) {
				
				if(allTasks[i].getLocalJobStatusCode().equalsIgnoreCase("IN_PROGRESS")){
						items.add(allTasks[i]);
				}
			}
		}
		
		TaskData[] cleaningProgress = new TaskData[items.size()];
		items.copyInto(cleaningProgress);
		return cleaningProgress;
	}

	/**
	 * Finished tasks and tasks under inspection, read from the local status.
	 */
	public TaskData[] getPendingInspection() {
		
		Vector<TaskData> items = new Vector<TaskData>();
		
		if(allTasks != null){
			for (int i = 0; i < allTasks.length; i++) {
				
				if(allTasks[i].getLocalJobStatusCode().equalsIgnoreCase("FINISHED") 
						|| allTasks[i].getLocalJobStatusCode().equalsIgnoreCase("INSP_IN_PROGRESS")){
					items.add(allTasks[i]);
				}
			}
		}
		TaskData[] pendingInspection = new TaskData[items.size()];
		items.copyInto(pendingInspection);
		return pendingInspection;
	}

	public TaskData[] getInspectedRooms() {
		
		Vector<TaskData> items = new Vector<TaskData>();
		
		if(allTasks != null){
			for (int i = 0; i < allTasks.length; i++) {
				
				if(allTasks[i].getLocalJobStatusCode().equalsIgnoreCase("INSPECTED")){
					items.add(allTasks[i]);
				}
			}
		}
		// Holds INSPECTED matches despite the variable name.
		TaskData[] pendingInspection = new TaskData[items.size()];
		items.copyInto(pendingInspection);
		return pendingInspection;
	}

	/**
	 * True if at least one task has an attendant priority strictly between 0 and 100; the scan
	 * runs to the end but the result is the same as stopping at the first hit. Priority 0 or 100
	 * does not count.
	 */
	public boolean isDoNext() {
		boolean isNext = false;
		if(allTasks != null){
			for (int i = 0; i < allTasks.length; i++) {
				if(allTasks[i].getAttendantPriority()>0 && allTasks[i].getAttendantPriority()<100){
					isNext = true;
				}
			}
		}
		return isNext;
	}

	public TaskData[] getQueueRooms() {
		Vector<TaskData> items = new Vector<TaskData>();
		
		if(allTasks != null){
			for (int i = 0; i < allTasks.length; i++) {
				
				if(allTasks[i].getQueueSince()!=null && !allTasks[i].getQueueSince().equals("")){
					items.add(allTasks[i]);
				}
			}
		}
		TaskData[] queueRooms = new TaskData[items.size()];
		items.copyInto(queueRooms);
		return queueRooms;
	}
	
	public TaskData[] getDiscrepancyRooms() {
		Vector<TaskData> items = new Vector<TaskData>();
		
		if(allTasks != null){
			for (int i = 0; i < allTasks.length; i++) {
				
				if(allTasks[i].getIsDiscrepancy()!=null && allTasks[i].getIsDiscrepancy()){
					items.add(allTasks[i]);
				}
			}
		}
		TaskData[] discrepancyRooms = new TaskData[items.size()];
		items.copyInto(discrepancyRooms);
		return discrepancyRooms;	
	}

	/**
	 * If several tasks are locally IN_PROGRESS, the last one in array order is returned; with
	 * none, the result is null.
	 */
	public TaskData getCurrentTask() {

		TaskData currentTask = null;
		if (allTasks != null) {
			for (int i = 0; i < allTasks.length; i++) {
				if (allTasks[i].getLocalJobStatusCode().equalsIgnoreCase("IN_PROGRESS")) {
					currentTask = allTasks[i];
				}
			}
		}
		return currentTask;
	}

	/**
	 * With duplicate IDs the last match wins; an unknown ID returns null.
	 */
	public TaskData getTaskbyId(int id) {
		TaskData currentTask = null;
		if (allTasks != null) {
			for (int i = 0; i < allTasks.length; i++) {
				if (id == allTasks[i].getTaskID()) {
					currentTask = allTasks[i];
				}
			}
		}
		return currentTask;
	}
	/**
	 * The per-staff counters mirror the per-sheet ones, matching on attendant ID instead of sheet
	 * name.
	 */
	public int getNumberPendingForStaffId(int staff) {
		int count = 0;
		if (allTasks != null) {
			for (int i = 0; i < allTasks.length; i++) {
				if (allTasks[i].getJobStatusCode() != null
						&& allTasks[i].getAttendantID() == staff
						&& allTasks[i].getJobStatusCode().equalsIgnoreCase("PENDING") 
								&& !allTasks[i].getIsTaskInspected()) {
					count++;
				}
			}
		}
		return count;
	}

	public int getNumberProgressJobForStaffId(int staff) {
		int count = 0;
		if (allTasks != null) {
			for (int i = 0; i < allTasks.length; i++) {
				if (allTasks[i].getJobStatusCode() != null
						&& allTasks[i].getAttendantID() == staff
						&& allTasks[i].getJobStatusCode().equalsIgnoreCase("IN_PROGRESS")) {
					count++;
				}
			}
		}
		return count;
	}

	public int getNumberPausedJobForStaffId(int staff) {
		int count = 0;
		if (allTasks != null) {
			for (int i = 0; i < allTasks.length; i++) {
				if (allTasks[i].getJobStatusCode() != null
						&& allTasks[i].getAttendantID() == staff
						&& allTasks[i].getJobStatusCode().equalsIgnoreCase("PAUSED")) {
					count++;
				}
			}
		}
		return count;
	}

	public int getNumberDNDJobForStaffId(int staff) {
		int count = 0;
		if (allTasks != null) {
			for (int i = 0; i < allTasks.length; i++) {
				if (allTasks[i].getJobStatusCode() != null
						&& allTasks[i].getAttendantID() == staff
						&& allTasks[i].getJobStatusCode().equalsIgnoreCase("SKIPPED")) {
					count++;
				}
			}
		}
		return count;
	}

	public int getNumberFinishedJobForStaffId(int staff) {
		int count = 0;
		if (allTasks != null) {
			for (int i = 0; i < allTasks.length; i++) {
				if (allTasks[i].getJobStatusCode() != null
						&& allTasks[i].getAttendantID() == staff
						&& allTasks[i].getJobStatusCode()
								.equalsIgnoreCase("FINISHED")) {
					count++;
				}
			}
		}
		return count;
	}

	public int getNumberInspProgressJobForStaffId(int staff) {
		int count = 0;
		if (allTasks != null) {
			for (int i = 0; i < allTasks.length; i++) {
				if (allTasks[i].getJobStatusCode() != null
						&& allTasks[i].getAttendantID() == staff
						&& allTasks[i].getJobStatusCode().equalsIgnoreCase("INSP_IN_PROGRESS")) {
					count++;
				}
			}
		}
		return count;
	}

	public int getNumberInspectedJobForStaffId(int staff) {
		int count = 0;
		if (allTasks != null) {
			for (int i = 0; i < allTasks.length; i++) {
				if (allTasks[i].getJobStatusCode() != null
						&& allTasks[i].getAttendantID() == staff
						&& allTasks[i].getJobStatusCode().equalsIgnoreCase("INSPECTED")) {
					count++;
				}
			}
		}
		return count;
	}

	/**
	 * Unlike the per-sheet version, this also requires the task to be marked inspected, so it and
	 * getNumberPendingForStaffId split a staff member's pending tasks by that flag with no
	 * overlap.
	 */
	public int getNumberInspFailJobForStaffId(int staff) {
		int count = 0;
		if (allTasks != null) {
			for (int i = 0; i < allTasks.length; i++) {
				if (allTasks[i].getJobStatusCode() != null
						&& allTasks[i].getAttendantID() == staff
						&& allTasks[i].getJobStatusCode().equalsIgnoreCase("PENDING")
						&& (allTasks[i].getInspectionStatus() == null
								|| !allTasks[i].getInspectionStatus())
						&& allTasks[i].getIsTaskInspected()) {
					count++;
				}
			}
		}
		return count;
	}
	/**
	 * Pairs a housekeeping status with the VACANT front-office status. Example: tasks (DIRTY,
	 * VACANT), (dirty, OCCUPIED) and (CLEAN, VACANT) with hkstatus "dirty" give 1. A null hkstatus
	 * never matches, since equalsIgnoreCase returns false for null.
	 */
	public int getNumberRoomsVac(String hkstatus) {
		int count = 0;
		if (allTasks != null) {
			for (int i = 0; i < allTasks.length; i++) {
				if (allTasks[i].getHKStatusCode() != null
						&& allTasks[i].getFOStatusCode() != null
						&& allTasks[i].getHKStatusCode().equalsIgnoreCase(hkstatus)
						&& allTasks[i].getFOStatusCode().equalsIgnoreCase("VACANT")) {
					count++;
				}
			}
		}
		return count;
	}
	/**
	 * Same test as getNumberRoomsVac with OCCUPIED, so for one hkstatus the two results add up to
	 * the tasks in either front-office state.
	 */
	public int getNumberRoomsOcc(String hkstatus) {
		int count = 0;
		if (allTasks != null) {
			for (int i = 0; i < allTasks.length; i++) {
				if (allTasks[i].getHKStatusCode() != null
						&& allTasks[i].getFOStatusCode() != null
						&& allTasks[i].getHKStatusCode().equalsIgnoreCase(hkstatus)
						&& allTasks[i].getFOStatusCode().equalsIgnoreCase("OCCUPIED")) {
					count++;
				}
			}
		}
		return count;
	}
	
}
