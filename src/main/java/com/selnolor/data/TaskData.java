/*
 * Carries one task's data as a serializable bean: ids, status codes, guest and timing strings,
 * checklist types, flags and traces. Natural ordering compares location names, so Collections.sort
 * on a list of tasks orders them alphabetically by location. The nested Priority comparator
 * instead orders them by attendant priority, lowest first. Many string fields start empty, while
 * the rest start null, and the boxed Boolean flags stay null until set.
 */
package com.selnolor.data;

import com.selnolor.message.Trace;

import java.io.Serializable;
import java.util.Comparator;

/**
 * The getters and setters below pass values straight through with no checks or copying, so an
 * array handed in stays shared with the caller.
 */
public class TaskData implements Serializable, Comparable<TaskData>
{
	private int   TaskID;			
	private int   AttendantID;       
	/**
	 * Starts empty so a read before any setter returns a string rather than null; the other string
	 * fields given "" below behave the same way.
	 */
	private String   AttendentName="";     
	private int   ReservationID;     
	private String   ResStatusCode="";     
	private int   InspectionStartedById; 
	private String   HKStatusCode="";      
	private int   FOStatusID;        
	private String   FOStatusCode="";      
	private int   JobStatusID;       
	private String   JobStatusCode="";     
	private int   LocationID;        
	/**
	 * compareTo dereferences this value on both tasks, so it must not be set to null on any task
	 * that gets sorted; the empty default keeps an unset task sortable, and it sorts before any
	 * non-empty name.
	 */
	private String   LocationName="";      
	private int   RoomTypeID;        
	private String   RoomType="";          
	private int   SectionID; 
	private String   GuestID="";
	private String   GuestName="";    
	private String   VIPCode="";    
	private String   Pax="";            
	private String   ArrivalTime="";      
	private String   CheckInTime="";     
	private String   CheckOutTime="";     
	private String   QueueSince="";     
	/**
	 * Has no initializer, so it stays null until setArrTraces is called.
	 */
	private Trace[]  arrTraces;
	private String   Specials="";    
	private String   ReservationComments="";
	private String   SupervisorComments="";
	/**
	 * Unlike the earlier strings, this field and the string fields down to TasksheetInstruction
	 * have no initializer and read null until set.
	 */
	private String   HKNotes;
	private String   TaskSheetName; 
	private int   StandardCleaningTime;
	/**
	 * Sort key for Priority: lower values come first, and equal values compare as ties.
	 */
	private int   AttendantPriority;
	/**
	 * Held as a String, unlike the int AttendantPriority, and Priority does not look at it.
	 */
	private String   SupervisorPriority;
	private String   TaskStartTime;
	private String   TaskEndTime;
	private String   TasksheetInstruction;
	/**
	 * Kept apart from JobStatusCode; nothing here links the two, so updating one leaves the other
	 * unchanged.
	 */
	private String   localJobStatusCode = "";
	/**
	 * The 0.00 initializer equals the default for a double field; unlike the int time fields, this
	 * value can hold fractions.
	 */
	private double   credit = 0.00;
	/**
	 * The setter accepts any int, including negatives; nothing here clamps or checks it.
	 */
	private int      RemainingTimeSec;
	private int      TaskTypeId;
	private int      AttendantCLTypeId; //Type of Checklist for attendent
	private int      SupervisorCLTypeId; //Type of Checklist for supervisor 
	private String   TritonLocationID = "";
	private String   PendingTritonJob = "";
	/**
	 * The four Boolean fields from here are boxed and start null, so unboxing a getter result into
	 * boolean throws NullPointerException until the matching setter has run.
	 */
	private Boolean  isDiscrepancy;
	private Boolean  InspectionStatus;
	private Boolean  isSynch;
	private Boolean  IsTaskInspected;
	private String   HKStatusShortDesc = "";
	/**
	 * The primitive booleans from here on default to false rather than null.
	 */
	private boolean  ShowGreenButton;
	private boolean isGreenActive;
	private boolean IsEscalated;
	
	
	
	public int getTaskID() {
		return TaskID;
	}
	public void setTaskID(int taskID) {
		TaskID = taskID;
	}
	public int getAttendantID() {
		return AttendantID;
	}
	public void setAttendantID(int attendantID) {
		AttendantID = attendantID;
	}
	public String getAttendentName() {
		return AttendentName;
	}
	public void setAttendentName(String attendentName) {
		AttendentName = attendentName;
	}
	public int getReservationID() {
		return ReservationID;
	}
	public void setReservationID(int reservationID) {
		ReservationID = reservationID;
	}
	public String getResStatusCode() {
		return ResStatusCode;
	}
	public void setResStatusCode(String resStatusCode) {
		ResStatusCode = resStatusCode;
	}
	
	public int getInspectionStartedById() {
		return InspectionStartedById;
	}
	public void setInspectionStartedById(int inspectionStartedById) {
		InspectionStartedById = inspectionStartedById;
	}
	public String getHKStatusCode() {
		return HKStatusCode;
	}
	public void setHKStatusCode(String hKStatusCode) {
		HKStatusCode = hKStatusCode;
	}
	public int getFOStatusID() {
		return FOStatusID;
	}
	public void setFOStatusID(int fOStatusID) {
		FOStatusID = fOStatusID;
	}
	public String getFOStatusCode() {
		return FOStatusCode;
	}
	public void setFOStatusCode(String fOStatusCode) {
		FOStatusCode = fOStatusCode;
	}
	public int getJobStatusID() {
		return JobStatusID;
	}
	public void setJobStatusID(int jobStatusID) {
		JobStatusID = jobStatusID;
	}
	public String getJobStatusCode() {
		return JobStatusCode;
	}
	public void setJobStatusCode(String jobStatusCode) {
		JobStatusCode = jobStatusCode;
	}
	public int getLocationID() {
		return LocationID;
	}
	public void setLocationID(int locationID) {
		LocationID = locationID;
	}
	public String getLocationName() {
		return LocationName;
	}
	public void setLocationName(String locationName) {
		LocationName = locationName;
	}
	public int getRoomTypeID() {
		return RoomTypeID;
	}
	public void setRoomTypeID(int roomTypeID) {
		RoomTypeID = roomTypeID;
	}
	public String getRoomType() {
		return RoomType;
	}
	public void setRoomType(String roomType) {
		RoomType = roomType;
	}
	public int getSectionID() {
		return SectionID;
	}
	public void setSectionID(int sectionID) {
		SectionID = sectionID;
	}
	public String getGuestID() {
		return GuestID;
	}
	public void setGuestID(String guestID) {
		GuestID = guestID;
	}
	public String getGuestName() {
		return GuestName;
	}
	public void setGuestName(String guestName) {
		GuestName = guestName;
	}
	public String getVIPCode() {
		return VIPCode;
	}
	public void setVIPCode(String vIPCode) {
		VIPCode = vIPCode;
	}
	public String getPax() {
		return Pax;
	}
	public void setPax(String pax) {
		Pax = pax;
	}
	public String getArrivalTime() {
		return ArrivalTime;
	}
	public void setArrivalTime(String arrivalTime) {
		ArrivalTime = arrivalTime;
	}
	public String getCheckInTime() {
		return CheckInTime;
	}
	public void setCheckInTime(String checkInTime) {
		CheckInTime = checkInTime;
	}
	public String getCheckOutTime() {
		return CheckOutTime;
	}
	public void setCheckOutTime(String checkOutTime) {
		CheckOutTime = checkOutTime;
	}
	public String getQueueSince() {
		return QueueSince;
	}
	public void setQueueSince(String queueSince) {
		QueueSince = queueSince;
	}
	public Trace[] getArrTraces() {
		return arrTraces;
	}
	public void setArrTraces(Trace[] arrTraces) {
		this.arrTraces = arrTraces;
	}
	
	public String getSpecials() {
		return Specials;
	}
	public void setSpecials(String specials) {
		Specials = specials;
	}
	public String getReservationComments() {
		return ReservationComments;
	}
	public void setReservationComments(String reservationComments) {
		ReservationComments = reservationComments;
	}
	public String getSupervisorComments() {
		return SupervisorComments;
	}
	public void setSupervisorComments(String supervisorComments) {
		SupervisorComments = supervisorComments;
	}
	public String getHKNotes() {
		return HKNotes;
	}
	public void setHKNotes(String hKNotes) {
		HKNotes = hKNotes;
	}
	public String getTaskSheetName() {
		return TaskSheetName;
	}
	public void setTaskSheetName(String taskSheetName) {
		TaskSheetName = taskSheetName;
	}
	public int getStandardCleaningTime() {
		return StandardCleaningTime;
	}
	public void setStandardCleaningTime(int standardCleaningTime) {
		StandardCleaningTime = standardCleaningTime;
	}
	public int getAttendantPriority() {
		return AttendantPriority;
	}
	public void setAttendantPriority(int attendantPriority) {
		AttendantPriority = attendantPriority;
	}
	public String getSupervisorPriority() {
		return SupervisorPriority;
	}
	public void setSupervisorPriority(String supervisorPriority) {
		SupervisorPriority = supervisorPriority;
	}
	public String getTaskStartTime() {
		return TaskStartTime;
	}
	public void setTaskStartTime(String taskStartTime) {
		TaskStartTime = taskStartTime;
	}
	public String getTaskEndTime() {
		return TaskEndTime;
	}
	public void setTaskEndTime(String taskEndTime) {
		TaskEndTime = taskEndTime;
	}
	public String getTasksheetInstruction() {
		return TasksheetInstruction;
	}
	public void setTasksheetInstruction(String tasksheetInstruction) {
		TasksheetInstruction = tasksheetInstruction;
	}
	public String getLocalJobStatusCode() {
		return localJobStatusCode;
	}
	public void setLocalJobStatusCode(String localJobStatusCode) {
		this.localJobStatusCode = localJobStatusCode;
	}
	public Boolean getIsSynch() {
		return isSynch;
	}
	public void setIsSynch(Boolean isSynch) {
		this.isSynch = isSynch;
	}
	public double getCredit() {
		return credit;
	}
	public void setCredit(double credit) {
		this.credit = credit;
	}
	public int getRemainingTimeSec() {
		return RemainingTimeSec;
	}
	public void setRemainingTimeSec(int remainingTimeSec) {
		RemainingTimeSec = remainingTimeSec;
	}
	public int getTaskTypeId() {
		return TaskTypeId;
	}
	public void setTaskTypeId(int taskTypeId) {
		TaskTypeId = taskTypeId;
	}
	public int getAttendantCLTypeId() {
		return AttendantCLTypeId;
	}
	public void setAttendantCLTypeId(int attendantCLTypeId) {
		AttendantCLTypeId = attendantCLTypeId;
	}
	public int getSupervisorCLTypeId() {
		return SupervisorCLTypeId;
	}
	public void setSupervisorCLTypeId(int supervisorCLTypeId) {
		SupervisorCLTypeId = supervisorCLTypeId;
	}
	public String getTritonLocationID() {
		return TritonLocationID;
	}
	public void setTritonLocationID(String tritonLocationID) {
		TritonLocationID = tritonLocationID;
	}
	public String getPendingTritonJob() {
		return PendingTritonJob;
	}
	public void setPendingTritonJob(String pendingTritonJob) {
		PendingTritonJob = pendingTritonJob;
	}
	public Boolean getIsDiscrepancy() {
		return isDiscrepancy;
	}
	public void setIsDiscrepancy(Boolean isDiscrepancy) {
		this.isDiscrepancy = isDiscrepancy;
	}
	public Boolean getInspectionStatus() {
		return InspectionStatus;
	}
	public void setInspectionStatus(Boolean inspectionStatus) {
		InspectionStatus = inspectionStatus;
	}
	public Boolean getIsTaskInspected() {
		return IsTaskInspected;
	}
	public void setIsTaskInspected(Boolean isTaskInspected) {
		IsTaskInspected = isTaskInspected;
	}
	public String getHKStatusShortDesc() {
		return HKStatusShortDesc;
	}
	public void setHKStatusShortDesc(String hKStatusShortDesc) {
		HKStatusShortDesc = hKStatusShortDesc;
	}
	
	/**
	 * Returns a primitive, so unlike the Boolean getters above it never yields null.
	 */
	public boolean getShowGreenButton() {
		return ShowGreenButton;
	}
	public void setShowGreenButton(boolean showGreenButton) {
		ShowGreenButton = showGreenButton;
	}
	public boolean getisGreenActive() {
		return isGreenActive;
	}
	public void setisGreenActive(boolean isGreenActive) {
		this.isGreenActive = isGreenActive;
	}
	
	public boolean getIsEscalated() {
		return IsEscalated;
	}
	public void setIsEscalated(boolean isEscalated) {
		IsEscalated = isEscalated;
	}

	
	
	/**
	 * Orders tasks by LocationName using String.compareTo, which compares characters one by one
	 * and is case-sensitive: "A12" sorts before "a1", and "10" before "9". It throws
	 * NullPointerException if c2 or either task's name is null.
	 */
	@Override
	public int compareTo(TaskData c2) {
		
		// Two distinct tasks with the same location name compare as 0, so a TreeSet or TreeMap
		// ordered this way keeps only one of them.
		return this.getLocationName().compareTo(c2.getLocationName());
	}
	
	  /**
	   * Static and package-private, so code in the same package can create it without a TaskData
	   * instance, as new TaskData.Priority(). Given priorities 3 and 1, compare returns 1, so the
	   * task with priority 1 sorts first.
	   */
	  static class Priority implements Comparator<TaskData>{
	        
	        /**
	         * priority comparator compare.
	         */
		  
		  	@Override
			public int compare(TaskData t1, TaskData t2)
			{
	        	// Comparing with == and > instead of subtracting keeps the sign right even for
	        	// extreme values such as Integer.MIN_VALUE against 1, where p1 - p2 would overflow
	        	// and flip the order.
	        	int p1  = t1.getAttendantPriority();
	            int p2  = t2.getAttendantPriority();

	          
	            // Equal priorities return 0, so a stable sort such as List.sort keeps those tasks
	            // in their existing order, for example the location order from compareTo.
	            if(p1 == p2)
	            	return 0;
	            else if(p1 > p2)
	                return 1;
	            else
	            	return -1;
			}
	 }


}
