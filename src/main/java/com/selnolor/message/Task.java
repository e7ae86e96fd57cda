/*
 * Carries the data for one task as a flat set of values that may be absent: IDs, codes with long
 * and short descriptions for several status groups, guest and reservation details, notes,
 * completion flags, timing, credits and inspection fields. An instance is built in one of two
 * ways. One is the no-argument constructor followed by setters. The other is the all-field
 * constructor, which fills every field except ReservationID, isGreenActive, ShowGreenOption and
 * taskSheetFlag. No method computes, checks or converts anything, so each getter returns exactly
 * what was last stored, including null. Both array fields are kept by reference, so the caller and
 * the Task share them.
 */
package com.selnolor.message;

import java.io.Serializable;

/**
 * Java serialization writes every non-transient field, including each Trace inside Traces and the
 * int checklist array. Serializing a Task whose Traces holds a Trace that is not serializable
 * makes writeObject throw NotSerializableException.
 */
public class Task implements Serializable
{
	/**
	 * Wrapper types such as Integer, Boolean and Double let a value be absent. They stay null
	 * until set, and unboxing a null one into int, boolean or double throws NullPointerException.
	 */
	private Integer TaskID;  
	private Integer AttendantID;  
	private String AttendantName;  
	/**
	 * The reservation, FO and HK groups each follow the same pattern: an ID, a code, and long and
	 * short descriptions. The four values are stored separately, so nothing here keeps a code in
	 * step with its ID or descriptions.
	 */
	private Integer ResStatusID;  
	private String ResStatusCode;  
	private String ResStatusLongDesc;  
	private String ResStatusShortDesc;
	private Integer FOStatusID;  
	private String FOStatusCode;  
	private String FOStatusLongDesc;  
	private String FOStatusShortDesc;
	private Integer HKStatusID;  
	private String HKStatusCode;  
	private String HKStatusLongDesc;  
	private String HKStatusShortDesc;
	/**
	 * The job status group has a single description instead of a long and a short one.
	 */
	private Integer JobStatusID;  
	private String JobStatusCode;  
	private String JobStatusDesc;  
	private Integer LocationID;  
	private String LocationName;  
	private Integer RoomTypeID;  
	private String RoomType;  
	private Integer SectionID;  
	private String GuestID;  
	private String GuestName;  
	private String VipCode;  
	/**
	 * Kept as text, like the times and dates below, so no parsing, range check or format check
	 * happens in this class.
	 */
	private String PAX;  
	private String ArrivalTime;  
	private String CheckInDate;  
	private String CheckOutDate;  
	private String QueueSince;  
	/**
	 * Holds the caller's array itself rather than a copy, so a change to an element through either
	 * reference is seen through both.
	 */
	private Trace[] Traces;  
	private String Specials;  
	private String ReservationComments;
	private String HKNotes;
	private String GeneralNotes;
	/**
	 * The done flags are Boolean, so null is a third state distinct from false, and readers must
	 * handle it before treating the flag as a condition.
	 */
	private Boolean IsTracesDone;
	private Boolean IsSpecialDone;
	private Boolean IsCommentDone;
	private Boolean IsEscalated;
	/**
	 * StandardCleaningTimeMin and RemainingTimeSec are independent. No conversion or recalculation
	 * between them happens here, and each keeps the value it was given.
	 */
	private Integer StandardCleaningTimeMin;
	private Integer AttendantPriority;
	private String TaskStartTime;
	private String TaskEndTime;
	private String InspectedByName;
	/**
	 * Shared by reference like Traces. Null and an empty array are different states that a reader
	 * has to handle separately.
	 */
	private int[] DoneCheckList;
	private Integer RemainingTimeSec;
	/**
	 * Credits and CreditsDecimal are separate fields. Setting one never updates the other, so the
	 * two can disagree, for example Credits 2 with CreditsDecimal 2.5.
	 */
	private Integer Credits;
	private Double CreditsDecimal;
	
	private Integer TaskTypeID;
	private String LocationSection;
	private String TritonLocationID;  
	private String SupervisorComments;
	private Integer SupervisorPriority;
	/**
	 * Unlike the other fields, this name starts in lowercase and equals its constructor and setter
	 * parameter names. Those assignments therefore need "this." to reach the field.
	 */
	private Integer numPendingjobs;
	
	private Boolean IsDiscrepancy;
	private Boolean InspectionStatus;
	private String TasksheetInstruction;
	private Integer AttendantCheckListID;
	private Integer SupervisorCheckListID;
	private Boolean InspectionDone;
	private String RoomInstructions;
	private Integer SupervisorID;
	private String SupervisorName;
	private String ReservationID;
	/**
	 * One declaration creates three String fields. The full constructor sets only TasksheetName;
	 * isGreenActive and ShowGreenOption are filled only by their setters.
	 */
	private String TasksheetName,isGreenActive,ShowGreenOption;
	private Integer InspectionStartedById;


	/**
	 * Public and primitive, so it starts at 0 and is read and written directly with no accessor.
	 * Neither constructor touches it.
	 */
	public int taskSheetFlag=0;

	public String getTasksheetName() {
		return TasksheetName;
	}
	public void setTasksheetName(String tasksheetName) {
		TasksheetName = tasksheetName;
	}
	public Integer getInspectionStartedById() {
		return InspectionStartedById;
	}
	public void setInspectionStartedById(Integer inspectionStartedById) {
		InspectionStartedById = inspectionStartedById;
	}

	/**
	 * Leaves every object field null and taskSheetFlag at 0. Callers then fill in values through
	 * setters.
	 */
	public Task(){}
	/**
	 * Assigns each argument to its field by position, with no checks. Many neighbouring parameters
	 * share a type (String or Integer), so swapping two of them still compiles but silently stores
	 * values in the wrong fields. ReservationID, isGreenActive and ShowGreenOption are not
	 * parameters and stay null afterwards.
	 */
	public Task(
			Integer taskID, Integer attendantID, String attendantName,
			Integer resStatusID, String resStatusCode,
			String resStatusLongDesc, String resStatusShortDesc,
			Integer fOStatusID, String fOStatusCode,
			String fOStatusLongDesc, String fOStatusShortDesc,
			Integer hKStatusID, String hKStatusCode,
			String hKStatusLongDesc, String hKStatusShortDesc,
			Integer jobStatusID, String jobStatusCode,
			String jobStatusDesc, Integer locationID, String locationName,
			Integer roomTypeID, String roomType, Integer sectionID,
			String guestID, String guestName, String vipCode, String pAX,
			String arrivalTime,String checkInDate, String checkOutDate, String queueSince, Trace[] traces,
			String specials, String reservationComments, String hKNotes,
			String generalNotes, Boolean isTracesDone, Boolean isSpecialDone,
			Boolean isCommentDone, Boolean isEscalated,
			Integer standardCleaningTimeMin, Integer attendantPriority,
			String taskStartTime, String taskEndTime, String inspectedByName,
			int[] doneCheckList, Integer remainingTimeSec,
			Integer credits,Double creditDecimal, Integer taskTypeID, String locationSection, String tritonLocationID,
			String supervisorComments, Integer supervisorPriority,
			Integer numPendingjobs, Boolean isDiscrepancy,
			Boolean inspectionStatus, String tasksheetInstruction,
			Integer attendantCheckListID, Integer supervisorCheckListID,
			Boolean inspectionDone, String roomInstructions,
			Integer supervisorID,String supervisorName,String tasksheetname,Integer inspectionstartedbyid) {
		super();
		TaskID = taskID;
		AttendantID = attendantID;
		AttendantName = attendantName;
		ResStatusID = resStatusID;
		ResStatusCode = resStatusCode;
		ResStatusLongDesc = resStatusLongDesc;
		ResStatusShortDesc = resStatusShortDesc;
		FOStatusID = fOStatusID;
		FOStatusCode = fOStatusCode;
		FOStatusLongDesc = fOStatusLongDesc;
		FOStatusShortDesc = fOStatusShortDesc;
		HKStatusID = hKStatusID;
		HKStatusCode = hKStatusCode;
		HKStatusLongDesc = hKStatusLongDesc;
		HKStatusShortDesc = hKStatusShortDesc;
		JobStatusID = jobStatusID;
		JobStatusCode = jobStatusCode;
		JobStatusDesc = jobStatusDesc;
		LocationID = locationID;
		LocationName = locationName;
		RoomTypeID = roomTypeID;
		RoomType = roomType;
		SectionID = sectionID;
		GuestID = guestID;
		GuestName = guestName;
		VipCode = vipCode;
		PAX = pAX;
		ArrivalTime = arrivalTime;
		CheckInDate = checkInDate;
		CheckOutDate = checkOutDate;
		QueueSince = queueSince;
		Traces = traces;
		Specials = specials;
		ReservationComments = reservationComments;
		HKNotes = hKNotes;
		GeneralNotes = generalNotes;
		IsTracesDone = isTracesDone;
		IsSpecialDone = isSpecialDone;
		IsCommentDone = isCommentDone;
		IsEscalated = isEscalated;
		StandardCleaningTimeMin = standardCleaningTimeMin;
		AttendantPriority = attendantPriority;
		TaskStartTime = taskStartTime;
		TaskEndTime = taskEndTime;
		InspectedByName = inspectedByName;
		// The array argument is stored as given, not copied, matching how traces is stored above.
		DoneCheckList = doneCheckList;
		RemainingTimeSec = remainingTimeSec;
		Credits = credits;
		// The parameter name creditDecimal differs from the field name, so no "this." is needed
		// here.
		CreditsDecimal=creditDecimal;
		TaskTypeID = taskTypeID;
		LocationSection = locationSection;
		TritonLocationID = tritonLocationID;
		SupervisorComments = supervisorComments;
		SupervisorPriority = supervisorPriority;
		// "this." is required because the parameter has the field's exact name. Without it the
		// line would assign the parameter to itself and leave the field null.
		this.numPendingjobs = numPendingjobs;
		IsDiscrepancy = isDiscrepancy;
		InspectionStatus = inspectionStatus;
		TasksheetInstruction = tasksheetInstruction;
		AttendantCheckListID = attendantCheckListID;
		SupervisorCheckListID = supervisorCheckListID;
		InspectionDone = inspectionDone;
		RoomInstructions = roomInstructions;
		SupervisorID=supervisorID;
		SupervisorName=supervisorName;
		TasksheetName=tasksheetname;
		InspectionStartedById=inspectionstartedbyid;
	}
	public Integer getTaskID()
	{
		return TaskID;
	}
	public void setTaskID(Integer taskID)
	{
		TaskID = taskID;
	}
	public Integer getAttendantID()
	{
		return AttendantID;
	}
	/**
	 * Returns null until the constructor or setCreditsDecimal stores a value. There is no fallback
	 * to Credits.
	 */
	public Double getCreditsDecimal() {
		return CreditsDecimal;
	}
	public void setCreditsDecimal(Double creditDecimal) {
		CreditsDecimal = creditDecimal;
	}
	public void setAttendantID(Integer attendantID)
	{
		AttendantID = attendantID;
	}
	public String getAttendantName()
	{
		return AttendantName;
	}
	public void setAttendantName(String attendantName)
	{
		AttendantName = attendantName;
	}
	public Integer getResStatusID()
	{
		return ResStatusID;
	}
	public void setResStatusID(Integer resStatusID)
	{
		ResStatusID = resStatusID;
	}
	public String getResStatusCode()
	{
		return ResStatusCode;
	}
	public void setResStatusCode(String resStatusCode)
	{
		ResStatusCode = resStatusCode;
	}
	public String getResStatusLongDesc()
	{
		return ResStatusLongDesc;
	}
	public void setResStatusLongDesc(String resStatusLongDesc)
	{
		ResStatusLongDesc = resStatusLongDesc;
	}
	public String getResStatusShortDesc()
	{
		return ResStatusShortDesc;
	}
	public void setResStatusShortDesc(String resStatusShortDesc)
	{
		ResStatusShortDesc = resStatusShortDesc;
	}

	public Integer getFOStatusID()
	{
		return FOStatusID;
	}
	public void setFOStatusID(Integer fOStatusID)
	{
		FOStatusID = fOStatusID;
	}
	public String getFOStatusCode()
	{
		return FOStatusCode;
	}
	public void setFOStatusCode(String fOStatusCode)
	{
		FOStatusCode = fOStatusCode;
	}
	public String getFOStatusLongDesc()
	{
		return FOStatusLongDesc;
	}
	public void setFOStatusLongDesc(String fOStatusLongDesc)
	{
		FOStatusLongDesc = fOStatusLongDesc;
	}
	public String getFOStatusShortDesc()
	{
		return FOStatusShortDesc;
	}
	public void setFOStatusShortDesc(String fOStatusShortDesc)
	{
		FOStatusShortDesc = fOStatusShortDesc;
	}

	public Integer getHKStatusID()
	{
		return HKStatusID;
	}
	public void setHKStatusID(Integer hKStatusID)
	{
		HKStatusID = hKStatusID;
	}
	public String getHKStatusCode()
	{
		return HKStatusCode;
	}
	public void setHKStatusCode(String hKStatusCode)
	{
		HKStatusCode = hKStatusCode;
	}
	public String getHKStatusLongDesc()
	{
		return HKStatusLongDesc;
	}
	public void setHKStatusLongDesc(String hKStatusLongDesc)
	{
		HKStatusLongDesc = hKStatusLongDesc;
	}
	public String getHKStatusShortDesc()
	{
		return HKStatusShortDesc;
	}
	public void setHKStatusShortDesc(String hKStatusShortDesc)
	{
		HKStatusShortDesc = hKStatusShortDesc;
	}

	public Integer getJobStatusID()
	{
		return JobStatusID;
	}
	public void setJobStatusID(Integer jobStatusID)
	{
		JobStatusID = jobStatusID;
	}
	public String getJobStatusCode()
	{
		return JobStatusCode;
	}
	public void setJobStatusCode(String jobStatusCode)
	{
		JobStatusCode = jobStatusCode;
	}
	public String getJobStatusDesc()
	{
		return JobStatusDesc;
	}
	public void setJobStatusDesc(String jobStatusDesc)
	{
		JobStatusDesc = jobStatusDesc;
	}

	public Integer getLocationID()
	{
		return LocationID;
	}
	public void setLocationID(Integer locationID)
	{
		LocationID = locationID;
	}
	public String getLocationName()
	{
		return LocationName;
	}
	public void setLocationName(String locationName)
	{
		LocationName = locationName;
	}
	public Integer getRoomTypeID()
	{
		return RoomTypeID;
	}
	public void setRoomTypeID(Integer roomTypeID)
	{
		RoomTypeID = roomTypeID;
	}
	public String getRoomType()
	{
		return RoomType;
	}
	public void setRoomType(String roomType)
	{
		RoomType = roomType;
	}
	public Integer getSectionID()
	{
		return SectionID;
	}
	public void setSectionID(Integer sectionID)
	{
		SectionID = sectionID;
	}
	public String getGuestID()
	{
		return GuestID;
	}
	public void setGuestID(String guestID)
	{
		GuestID = guestID;
	}
	public String getGuestName()
	{
		return GuestName;
	}
	public void setGuestName(String guestName)
	{
		GuestName = guestName;
	}
	public String getVipCode()
	{
		return VipCode;
	}
	public void setVipCode(String vipCode)
	{
		VipCode = vipCode;
	}
	public String getPAX()
	{
		return PAX;
	}
	public void setPAX(String pAX)
	{
		PAX = pAX;
	}
	public String getArrivalTime()
	{
		return ArrivalTime;
	}
	public void setArrivalTime(String arrivalTime)
	{
		ArrivalTime = arrivalTime;
	}
	public String getCheckInDate()
	{
		return CheckInDate;
	}
	public void setCheckInDate(String checkInDate)
	{
		CheckInDate = checkInDate;
	}

	public String getCheckOutDate()
	{
		return CheckOutDate;
	}
	public void setCheckOutDate(String checkOutDate)
	{
		CheckOutDate = checkOutDate;
	}
	public String getQueueSince()
	{
		return QueueSince;
	}
	public void setQueueSince(String queueSince)
	{
		QueueSince = queueSince;
	}
	/**
	 * Returns the stored array itself, so a caller that replaces an element changes this Task's
	 * data too.
	 */
	public Trace[] getTraces()
	{
		return Traces;
	}
	/**
	 * Keeps the given reference; later changes to the caller's array show up through getTraces.
	 */
	public void setTraces(Trace[] traces)
	{
		Traces = traces;
	}

	public String getSpecials()
	{
		return Specials;
	}
	public void setSpecials(String specials)
	{
		Specials = specials;
	}
	public String getReservationComments()
	{
		return ReservationComments;
	}
	public void setReservationComments(String reservationComments)
	{
		ReservationComments = reservationComments;
	}
	public String getHKNotes()
	{
		return HKNotes;
	}
	public void setHKNotes(String hKNotes)
	{
		HKNotes = hKNotes;
	}
	public String getGeneralNotes()
	{
		return GeneralNotes;
	}
	public void setGeneralNotes(String generalNotes)
	{
		GeneralNotes = generalNotes;
	}

	/**
	 * Returns the Boolean as stored. A condition written directly on the result throws
	 * NullPointerException when the flag was never set.
	 */
	public Boolean getIsTracesDone()
	{
		return IsTracesDone;
	}
	public void setIsTracesDone(Boolean isTracesDone)
	{
		IsTracesDone = isTracesDone;
	}
	public Boolean getIsSpecialDone()
	{
		return IsSpecialDone;
	}
	public void setIsSpecialDone(Boolean isSpecialDone)
	{
		IsSpecialDone = isSpecialDone;
	}
	public Boolean getIsEscalated()
	{
		return IsEscalated;
	}
	public void setIsEscalated(Boolean isEscalated)
	{
		IsEscalated = isEscalated;
	}
	public Boolean getIsCommentDone()
	{
		return IsCommentDone;
	}
	public void setIsCommentDone(Boolean isCommentDone)
	{
		IsCommentDone = isCommentDone;
	}
	public Integer getStandardCleaningTimeMin()
	{
		return StandardCleaningTimeMin;
	}
	public void setStandardCleaningTimeMin(Integer standardCleaningTimeMin)
	{
		StandardCleaningTimeMin = standardCleaningTimeMin;
	}
	public Integer getAttendantPriority()
	{
		return AttendantPriority;
	}
	public void setAttendantPriority(Integer attendantPriority)
	{
		AttendantPriority = attendantPriority;
	}

	public String getTaskStartTime()
	{
		return TaskStartTime;
	}
	public void setTaskStartTime(String taskStartTime)
	{
		TaskStartTime = taskStartTime;
	}

	public String getTaskEndTime()
	{
		return TaskEndTime;
	}
	public void setTaskEndTime(String taskEndTime)
	{
		TaskEndTime = taskEndTime;
	}

	public String getInspectedByName()
	{
		return InspectedByName;
	}
	public void setInspectedByName(String inspectedByName)
	{
		InspectedByName = inspectedByName;
	}
	/**
	 * Returns the shared array, not a copy. A null result means no list was stored, which is not
	 * the same as an empty one.
	 */
	public int[] getDoneCheckList()
	{
		return DoneCheckList;
	}
	/**
	 * Stores the reference as given, so the caller should not reuse the array for another task.
	 */
	public void setDoneCheckList(int[] doneCheckList)
	{
		DoneCheckList = doneCheckList;
	}
	public Integer getRemainingTimeSec()
	{
		return RemainingTimeSec;
	}
	public void setRemainingTimeSec(Integer remainingTimeSec)
	{
		RemainingTimeSec = remainingTimeSec;
	}
	public Integer getCredits()
	{
		return Credits;
	}
	/**
	 * Changes only Credits; CreditsDecimal keeps its previous value.
	 */
	public void setCredits(Integer credits)
	{
		Credits = credits;
	}
	public Integer getTaskTypeID()
	{
		return TaskTypeID;
	}
	public void setTaskTypeID(Integer taskTypeID)
	{
		TaskTypeID = taskTypeID;
	}
	public String getLocationSection()
	{
		return LocationSection;
	}
	public void setLocationSection(String locationSection)
	{
		LocationSection = locationSection;
	}
	public String getTritonLocationID()
	{
		return TritonLocationID;
	}
	public void setTritonLocationID(String tritonLocationID)
	{
		TritonLocationID = tritonLocationID;
	}
	public String getSupervisorComments()
	{
		return SupervisorComments;
	}
	public void setSupervisorComments(String supervisorComments)
	{
		SupervisorComments = supervisorComments;
	}
	public Integer getSupervisorPriority()
	{
		return SupervisorPriority;
	}
	public void setSupervisorPriority(Integer supervisorPriority)
	{
		SupervisorPriority = supervisorPriority;
	}
	public Integer getNumPendingjobs()
	{
		return numPendingjobs;
	}
	/**
	 * Needs "this." for the same reason as the constructor: the parameter shadows the lowercase
	 * field.
	 */
	public void setNumPendingjobs(Integer numPendingjobs)
	{
		this.numPendingjobs = numPendingjobs;
	}

	public Boolean getIsDiscrepancy()
	{
		return IsDiscrepancy;
	}
	public void setIsDiscrepancy(Boolean isDiscrepancy)
	{
		IsDiscrepancy= isDiscrepancy;
	}

	public Boolean getInspectionStatus() {
		return InspectionStatus;
	}
	public void setInspectionStatus(Boolean inspectionStatus) {
		InspectionStatus = inspectionStatus;
	}

	public String getTasksheetInstruction() {
		return TasksheetInstruction;
	}

	public void setTasksheetInstruction(String tasksheetInstruction) {
		TasksheetInstruction = tasksheetInstruction;
	}

	public Integer getAttendantCheckListID() {
		return AttendantCheckListID;
	}

	public void setAttendantCheckListID(Integer attendantCheckListID) {
		AttendantCheckListID = attendantCheckListID;
	}
	public Integer getSupervisorCheckListID() {
		return SupervisorCheckListID;
	}
	public void setSupervisorCheckListID(Integer supervisorCheckListID) {
		SupervisorCheckListID = supervisorCheckListID;
	}

	public Boolean getInspectionDone() {
		return InspectionDone;
	}
	public void setInspectionDone(Boolean inspectionDone) {
		InspectionDone = inspectionDone;
	}
	public String getRoomInstructions() {
		return RoomInstructions;
	}
	public void setRoomInstructions(String roomInstructions) {
		RoomInstructions = roomInstructions;
	}
	public Integer getSupervisorID() {
		return SupervisorID;
	}
	public void setSupervisorID(Integer supervisorID) {
		SupervisorID = supervisorID;
	}
	public String getSupervisorName() {
		return SupervisorName;
	}
	public void setSupervisorName(String supervisorName) {
		SupervisorName = supervisorName;
	}
	/**
	 * No constructor sets ReservationID, so it is null unless this setter's counterpart below has
	 * been called.
	 */
	public String getReservationID() {
		return ReservationID;
	}
	public void setReservationID(String reservationID) {
		ReservationID = reservationID;
	}


	/**
	 * ShowGreenOption is a String, not a Boolean, so readers compare text. It stays null unless
	 * its setter runs, since no constructor sets it.
	 */
	public String getShowGreenOption() {
		return ShowGreenOption;
	}
	/**
	 * The parameter has exactly the field's name, so "this." is what makes the assignment reach
	 * the field.
	 */
	public void setShowGreenOption(String ShowGreenOption) {
		this.ShowGreenOption = ShowGreenOption;
	}
	/**
	 * isGreenActive is likewise a String that only setisGreenActive ever stores.
	 */
	public String getisGreenActive() {
		return isGreenActive;
	}
	/**
	 * Without "this." the parameter, which shares the field's name, would be assigned to itself.
	 */
	public void setisGreenActive(String isGreenActive) {
		this.isGreenActive = isGreenActive;
	}
}
