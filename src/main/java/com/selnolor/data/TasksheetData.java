/*
 * Carries one task record as a plain mutable bean: each private field has a getter and setter that
 * read or write it directly, with no validation, conversion, copying or consistency checks between
 * related fields, so whatever a caller sets is what every later reader gets back.
 */
package com.selnolor.data;

import com.selnolor.message.Trace;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the runtime derives one from the
 * class's shape; adding, removing or retyping a field changes it and stops older serialized
 * instances from reading back. Serializing an instance also serializes the Trace elements of
 * arrTraces, so those must be Serializable too, and the array may be null.
 */
public class TasksheetData implements Serializable {
	/**
	 * Primitive int fields start at 0, so an id that was never set reads as 0 and cannot be told
	 * apart from an explicit 0.
	 */
	private int TaskID;
	private int AttendantID;
	private String AttendentName;
	/**
	 * ReservationID and GuestID are held as Strings while the other ids are ints; this class never
	 * converts between the two forms.
	 */
	private String ReservationID;
	private String ResStatusCode;
	private int InspectionStartedById;
	/**
	 * HKStatusCode and HKStatusShortDesc are separate fields; setting one never updates the other.
	 */
	private String HKStatusCode;
	/**
	 * FOStatusID and FOStatusCode, like JobStatusID and JobStatusCode below, are stored
	 * independently, so callers must set both of a pair to keep them matching.
	 */
	private int FOStatusID;
	private String FOStatusCode;
	private int JobStatusID;
	private String JobStatusCode;
	private int LocationID;
	private String LocationName;
	/**
	 * RoomTypeID is written by setRoomTypeID and RoomType by setRoomType; the two are not linked.
	 */
	private int RoomTypeID;
	private String RoomType;
	private int SectionID;
	private String GuestID;
	private String GuestName;
	private String VIPCode;
	private String Pax;
	/**
	 * Time values here and in the task start and end fields are kept as the Strings given, with no
	 * parsing or format check, so any comparison on them is lexical.
	 */
	private String ArrivalTime;
	private String CheckInTime;
	private String CheckOutTime;
	private String QueueSince;
	/**
	 * May be null; no length or element checks are made on it.
	 */
	private Trace arrTraces[];
	private String Specials;
	private String ReservationComments;
	private String SupervisorComments;
	private String HKNotes;
	private String TaskSheetName;
	/**
	 * StandardCleaningTime is an int while RemainingTimeSec is a String; nothing here converts or
	 * relates the two.
	 */
	private int StandardCleaningTime;
	/**
	 * AttendantPriority is an int but SupervisorPriority is a String, so the two cannot be
	 * compared without conversion by the caller.
	 */
	private int AttendantPriority;
	private String SupervisorPriority;
	private String TaskStartTime;
	private String TaskEndTime;
	private String TasksheetInstruction;
	/**
	 * Kept alongside JobStatusCode with no code tying them together; a setter on either leaves the
	 * other as it was.
	 */
	private String localJobStatusCode;
	/**
	 * Boolean wrapper fields start as null rather than false; unboxing a getter result that was
	 * never set, as in if (t.getIsSynch()), throws NullPointerException, while
	 * Boolean.TRUE.equals(...) reads null as false.
	 */
	private Boolean isSynch;
	private String credit;
	private String RemainingTimeSec;
	private int TaskTypeId;
	private String AttendantCLTypeId;
	private String SupervisorCLTypeId;
	private String TritonLocationID;
	private String PendingTritonJob;
	private Boolean isDiscrepancy;
	/**
	 * InspectionStatus and IsTaskInspected are independent flags; either can be null, true or
	 * false regardless of the other and of InspectionStartedById.
	 */
	private Boolean InspectionStatus;
	private Boolean IsTaskInspected;
    private String  HKStatusShortDesc;

    public int getTaskID() {
        return TaskID;
    }

    public void setTaskID(int TaskID) {
        this.TaskID = TaskID;
    }

    public int getAttendantID() {
        return AttendantID;
    }

    public void setAttendantID(int AttendantID) {
        this.AttendantID = AttendantID;
    }

    public String getAttendentName() {
        return AttendentName;
    }

    public void setAttendentName(String AttendentName) {
        this.AttendentName = AttendentName;
    }

    public String getReservationID() {
        return ReservationID;
    }

    public void setReservationID(String ReservationID) {
        this.ReservationID = ReservationID;
    }

    public String getResStatusCode() {
        return ResStatusCode;
    }

    public void setResStatusCode(String ResStatusCode) {
        this.ResStatusCode = ResStatusCode;
    }

    public int getInspectionStartedById() {
		return InspectionStartedById;
	}

	/**
	 * Assigns without this. because the parameter name differs from the field only in the case of
	 * its first letter, so there is no shadowing.
	 */
	public void setInspectionStartedById(int inspectionStartedById) {
		InspectionStartedById = inspectionStartedById;
	}

	public String getHKStatusCode() {
        return HKStatusCode;
    }

    public void setHKStatusCode(String HKStatusCode) {
        this.HKStatusCode = HKStatusCode;
    }

    public int getFOStatusID() {
        return FOStatusID;
    }

    public void setFOStatusID(int FOStatusID) {
        this.FOStatusID = FOStatusID;
    }

    public String getFOStatusCode() {
        return FOStatusCode;
    }

    public void setFOStatusCode(String FOStatusCode) {
        this.FOStatusCode = FOStatusCode;
    }

    public int getJobStatusID() {
        return JobStatusID;
    }

    public void setJobStatusID(int JobStatusID) {
        this.JobStatusID = JobStatusID;
    }

    public String getJobStatusCode() {
        return JobStatusCode;
    }

    public void setJobStatusCode(String JobStatusCode) {
        this.JobStatusCode = JobStatusCode;
    }

    public int getLocationID() {
        return LocationID;
    }

    public void setLocationID(int LocationID) {
        this.LocationID = LocationID;
    }

    public String getLocationName() {
        return LocationName;
    }

    public void setLocationName(String LocationName) {
        this.LocationName = LocationName;
    }

    public int getRoomTypeID() {
        return RoomTypeID;
    }

    /**
     * Despite its parameter name, this writes the int RoomTypeID; the String RoomType is changed
     * only through setRoomType.
     */
    public void setRoomTypeID(int RoomType) {
        this.RoomTypeID = RoomType;
    }

    public String getRoomType() {
        return RoomType;
    }

    public void setRoomType(String RoomType) {
        this.RoomType = RoomType;
    }

    public int getSectionID() {
        return SectionID;
    }

    public void setSectionID(int SectionID) {
        this.SectionID = SectionID;
    }

    public String getGuestID() {
        return GuestID;
    }

    public void setGuestID(String GuestID) {
        this.GuestID = GuestID;
    }

    public String getGuestName() {
        return GuestName;
    }

    public void setGuestName(String GuestName) {
        this.GuestName = GuestName;
    }

    public String getVIPCode() {
        return VIPCode;
    }

    public void setVIPCode(String VIPCode) {
        this.VIPCode = VIPCode;
    }

    public String getPax() {
        return Pax;
    }

    public void setPax(String Pax) {
        this.Pax = Pax;
    }

    public String getArrivalTime() {
        return ArrivalTime;
    }

    public void setArrivalTime(String ArrivalTime) {
        this.ArrivalTime = ArrivalTime;
    }

    public String getCheckInTime() {
        return CheckInTime;
    }

    public void setCheckInTime(String CheckInTime) {
        this.CheckInTime = CheckInTime;
    }

    public String getCheckOutTime() {
        return CheckOutTime;
    }

    public void setCheckOutTime(String CheckOutTime) {
        this.CheckOutTime = CheckOutTime;
    }

    public String getQueueSince() {
        return QueueSince;
    }

    public void setQueueSince(String QueueSince) {
        this.QueueSince = QueueSince;
    }

    /**
     * Returns the stored array itself, not a copy, so writes to its elements change this object's
     * state.
     */
    public Trace[] getArrTraces() {
        return arrTraces;
    }

    /**
     * Keeps the reference passed in; later changes the caller makes to that array are visible
     * through this object.
     */
    public void setArrTraces(Trace[] arrTraces) {
        this.arrTraces = arrTraces;
    }

    public String getSpecials() {
        return Specials;
    }

    public void setSpecials(String Specials) {
        this.Specials = Specials;
    }

    public String getReservationComments() {
        return ReservationComments;
    }

    public void setReservationComments(String ReservationComments) {
        this.ReservationComments = ReservationComments;
    }

    public String getSupervisorComments() {
        return SupervisorComments;
    }

    public void setSupervisorComments(String SupervisorComments) {
        this.SupervisorComments = SupervisorComments;
    }

    public String getHKNotes() {
        return HKNotes;
    }

    public void setHKNotes(String HKNotes) {
        this.HKNotes = HKNotes;
    }

    public String getTaskSheetName() {
        return TaskSheetName;
    }

    public void setTaskSheetName(String TaskSheetName) {
        this.TaskSheetName = TaskSheetName;
    }

    public int getStandardCleaningTime() {
        return StandardCleaningTime;
    }

    public void setStandardCleaningTime(int StandardCleaningTime) {
        this.StandardCleaningTime = StandardCleaningTime;
    }

    public int getAttendantPriority() {
        return AttendantPriority;
    }

    public void setAttendantPriority(int AttendantPriority) {
        this.AttendantPriority = AttendantPriority;
    }

    public String getSupervisorPriority() {
        return SupervisorPriority;
    }

    public void setSupervisorPriority(String SupervisorPriority) {
        this.SupervisorPriority = SupervisorPriority;
    }

    public String getTaskStartTime() {
        return TaskStartTime;
    }

    public void setTaskStartTime(String TaskStartTime) {
        this.TaskStartTime = TaskStartTime;
    }

    public String getTaskEndTime() {
        return TaskEndTime;
    }

    public void setTaskEndTime(String TaskEndTime) {
        this.TaskEndTime = TaskEndTime;
    }

    public String getTasksheetInstruction() {
        return TasksheetInstruction;
    }

    public void setTasksheetInstruction(String TasksheetInstruction) {
        this.TasksheetInstruction = TasksheetInstruction;
    }

    public String getLocalJobStatusCode() {
        return localJobStatusCode;
    }

    public void setLocalJobStatusCode(String localJobStatusCode) {
        this.localJobStatusCode = localJobStatusCode;
    }

    /**
     * May return null if setIsSynch was never called; the same holds for the other Boolean
     * getters.
     */
    public Boolean getIsSynch() {
        return isSynch;
    }

    public void setIsSynch(Boolean isSynch) {
        this.isSynch = isSynch;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    /**
     * Returned exactly as set; no arithmetic is done on it here, so callers needing seconds as a
     * number must parse it themselves.
     */
    public String getRemainingTimeSec() {
        return RemainingTimeSec;
    }

    public void setRemainingTimeSec(String RemainingTimeSec) {
        this.RemainingTimeSec = RemainingTimeSec;
    }

    public int getTaskTypeId() {
        return TaskTypeId;
    }

    public void setTaskTypeId(int TaskTypeId) {
        this.TaskTypeId = TaskTypeId;
    }

    public String getAttendantCLTypeId() {
        return AttendantCLTypeId;
    }

    public void setAttendantCLTypeId(String AttendantCLTypeId) {
        this.AttendantCLTypeId = AttendantCLTypeId;
    }

    public String getSupervisorCLTypeId() {
        return SupervisorCLTypeId;
    }

    public void setSupervisorCLTypeId(String SupervisorCLTypeId) {
        this.SupervisorCLTypeId = SupervisorCLTypeId;
    }

    public String getTritonLocationID() {
        return TritonLocationID;
    }

    public void setTritonLocationID(String TritonLocationID) {
        this.TritonLocationID = TritonLocationID;
    }

    public String getPendingTritonJob() {
        return PendingTritonJob;
    }

    public void setPendingTritonJob(String PendingTritonJob) {
        this.PendingTritonJob = PendingTritonJob;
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

    public void setInspectionStatus(Boolean InspectionStatus) {
        this.InspectionStatus = InspectionStatus;
    }

    public Boolean getIsTaskInspected() {
        return IsTaskInspected;
    }

    public void setIsTaskInspected(Boolean IsTaskInspected) {
        this.IsTaskInspected = IsTaskInspected;
    }

    public String getHKStatusShortDesc() {
        return HKStatusShortDesc;
    }

    public void setHKStatusShortDesc(String HKStatusShortDesc) {
        this.HKStatusShortDesc = HKStatusShortDesc;
    }
}
