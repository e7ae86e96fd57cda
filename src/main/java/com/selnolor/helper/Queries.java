/*
 * Holds SQL text for the local task, staff, trace and call-category tables, and defines no
 * methods, so callers execute these strings themselves. Most task-list queries share one 48-column
 * prefix in C_TASKLIST order and differ only in their trailing columns, WHERE filter and ORDER BY.
 * Q_Traces, Q_ITEMS and Q_TASKLIST_By_ID end at an equals sign and form a complete statement only
 * after the caller appends a value. The staff and task-sheet summaries count each job status
 * through correlated subqueries. Because of the JOIN with DISTINCT, a staff member with no
 * TaskSheet row gets no summary row.
 */
package com.selnolor.helper;

/**
 * In the summary queries, a PENDING task counts as PendingJob only while IsTaskInspected is 0.
 * Once it is inspected with InspectionStatus 0 it counts as InspFailJob instead, so the two counts
 * never include the same row. LocationName and RemainingTimeSec come from the attendant's or
 * sheet's IN_PROGRESS row, and IFNULL turns "no such row" into '' and 0. DoNextJob counts rows
 * with a negative AttendantPriority. Only the count and task-list constants are final; the other
 * strings can be reassigned at runtime.
 */
public class Queries {

    /*Tasks sheet count number query */
    public static final String QUEUE_ROOMS_QUERY = "SELECT COUNT(*) FROM TaskSheet WHERE QueueSince <> ''";
    /**
     * Counts the same rows that Q_TASKLIST_DIS lists, so the count matches that list's length.
     * isDiscrepancy and IsDiscrepancy name one column, since unquoted SQL identifiers ignore case.
     * In the queue count above, a NULL QueueSince is not counted, because NULL <> '' is not true.
     */
    public static final String DISCREPANCY_ROOMS_QUERY = "SELECT COUNT(*) FROM TaskSheet WHERE isDiscrepancy = 1";

    /*Database Table related queries*/
    public static final String Q_TASKLIST_ALL_ATT = "SELECT TaskID, AttendantID, AttendantName, ReservationID, ResStatusCode, " +
            "InspectionStartedById,HKStatusCode, FOStatusID, FOStatusCode, JobStatusID, JobStatusCode, " +
            "LocationID, LocationName, RoomTypeID, RoomType,SectionID, GuestID, GuestName, " +
            "VIPCode, Pax, ArrivalTime, CheckInTime, CheckOutTime, QueueSince, " +
            "Specials,ReservationComments, SupervisorComments, HKNotes, TaskSheetName, " +
            "StandardCleaningTime,AttendantPriority, SupervisorPriority, TaskStartTime, " +
            "TaskEndTime, TaskSheetInstruction, localJobStatusCode, isSynch, " +
            "credit,RemainingTimeSec,TaskTypeId, AttendantCLTypeId, " +
            "SupervisorCLTypeId, TritonLocationID, PendingTritonJob, " +
            "IsDiscrepancy ,InspectionStatus, IsTaskInspected" +
            ",HKStatusShortDesc FROM TaskSheet ORDER BY" +
            " CAST(AttendantPriority AS INTEGER) ASC, CAST(LocationName AS INTEGER) ASC";

    /**
     * Unlike Q_TASKLIST_ALL_ATT above, which stops at HKStatusShortDesc, this adds isGreenActive,
     * ShowGreenOption and IsEscalated as columns 49 to 51. The CAST makes the sort numeric:
     * priorities stored as '-1', '10', '2' come out as -1, 2, 10 rather than in text order '-1',
     * '10', '2'. This puts the negative priorities, the ones counted as DoNextJob, at the top.
     * Ties are then ordered by the location name cast to a number.
     */
    public static final String Q_TASKLIST_ALL = "SELECT TaskID, AttendantID, AttendantName, ReservationID, ResStatusCode, " +
            "InspectionStartedById,HKStatusCode, FOStatusID, FOStatusCode, JobStatusID, JobStatusCode, " +
            "LocationID, LocationName, RoomTypeID, RoomType,SectionID, GuestID, GuestName, " +
            "VIPCode, Pax, ArrivalTime, CheckInTime, CheckOutTime, QueueSince, " +
            "Specials,ReservationComments, SupervisorComments, HKNotes, TaskSheetName, " +
            "StandardCleaningTime,AttendantPriority, SupervisorPriority, TaskStartTime, " +
            "TaskEndTime, TaskSheetInstruction, localJobStatusCode, isSynch, " +
            "credit,RemainingTimeSec,TaskTypeId, AttendantCLTypeId, " +
            "SupervisorCLTypeId, TritonLocationID, PendingTritonJob, " +
            "IsDiscrepancy ,InspectionStatus, IsTaskInspected" +
            ",HKStatusShortDesc" +
            ",isGreenActive" +
            ",ShowGreenOption" +
            ",IsEscalated FROM TaskSheet ORDER BY" +
            " CAST(AttendantPriority AS INTEGER) ASC, CAST(LocationName AS INTEGER) ASC";

    /**
     * Filters on localJobStatusCode rather than JobStatusCode and keeps tasks in any of the four
     * listed states, so FINISHED and inspection states drop out. It returns 49 columns:
     * IsEscalated without the two green columns. As a result, index 48 holds IsEscalated here but
     * isGreenActive in Q_TASKLIST_ALL. With no ORDER BY, the row order is not defined.
     */
    public static final String Q_TASKLIST_PENDING = "SELECT TaskID, AttendantID, AttendantName, ReservationID, ResStatusCode, " +
            "InspectionStartedById,HKStatusCode, FOStatusID, FOStatusCode, JobStatusID, JobStatusCode, " +
            "LocationID, LocationName, RoomTypeID, RoomType,SectionID, GuestID, GuestName, " +
            "VIPCode, Pax, ArrivalTime, CheckInTime, CheckOutTime, QueueSince, " +
            "Specials,ReservationComments, SupervisorComments, HKNotes, TaskSheetName, " +
            "StandardCleaningTime,AttendantPriority, SupervisorPriority, TaskStartTime, " +
            "TaskEndTime, TaskSheetInstruction, localJobStatusCode, isSynch, " +
            "credit,RemainingTimeSec,TaskTypeId, AttendantCLTypeId, " +
            "SupervisorCLTypeId, TritonLocationID, PendingTritonJob, " +
            "IsDiscrepancy ,InspectionStatus, IsTaskInspected" +
            ",HKStatusShortDesc,IsEscalated FROM TaskSheet where localJobStatusCode IN ('PAUSED','SKIPPED','PENDING','IN_PROGRESS') ";

    /**
     * Returns the same 51 columns as Q_TASKLIST_ALL but orders only by numeric location, so
     * attendant priority has no effect on position. Rows with an equal location number come back
     * in no defined order.
     */
    public static final String Q_TASKLIST_ALL_SUP = "SELECT TaskID, AttendantID, AttendantName, ReservationID, ResStatusCode, " +
            "InspectionStartedById,HKStatusCode, FOStatusID, FOStatusCode, JobStatusID, JobStatusCode, " +
            "LocationID, LocationName, RoomTypeID, RoomType,SectionID, GuestID, GuestName, " +
            "VIPCode, Pax, ArrivalTime, CheckInTime, CheckOutTime, QueueSince, " +
            "Specials,ReservationComments, SupervisorComments, HKNotes, TaskSheetName, " +
            "StandardCleaningTime,AttendantPriority, SupervisorPriority, TaskStartTime, " +
            "TaskEndTime, TaskSheetInstruction, localJobStatusCode, isSynch, " +
            "credit,RemainingTimeSec,TaskTypeId, AttendantCLTypeId, " +
            "SupervisorCLTypeId, TritonLocationID, PendingTritonJob, " +
            "IsDiscrepancy ,InspectionStatus, IsTaskInspected" +
            ",HKStatusShortDesc" +
            ",isGreenActive" +
            ",ShowGreenOption" +
            ",IsEscalated FROM TaskSheet ORDER BY" +
            " CAST(LocationName AS INTEGER)";

    /**
     * Lists only the discrepancy rows that DISCREPANCY_ROOMS_QUERY counts. AttendantPriority is
     * sorted here without a CAST, so the order follows the stored value type: if the values are
     * text, '10' sorts before '9', unlike the numeric sort in Q_TASKLIST_ALL.
     */
    public static final String Q_TASKLIST_DIS = "SELECT TaskID, AttendantID, AttendantName, ReservationID, ResStatusCode, " +
            "InspectionStartedById,HKStatusCode, FOStatusID, FOStatusCode, JobStatusID, JobStatusCode, " +
            "LocationID, LocationName, RoomTypeID, RoomType,SectionID, GuestID, GuestName, " +
            "VIPCode, Pax, ArrivalTime, CheckInTime, CheckOutTime, QueueSince, " +
            "Specials,ReservationComments, SupervisorComments, HKNotes, TaskSheetName, " +
            "StandardCleaningTime,AttendantPriority, SupervisorPriority, TaskStartTime, " +
            "TaskEndTime, TaskSheetInstruction, localJobStatusCode, isSynch, " +
            "credit,RemainingTimeSec,TaskTypeId, AttendantCLTypeId, " +
            "SupervisorCLTypeId, TritonLocationID, PendingTritonJob, " +
            "IsDiscrepancy ,InspectionStatus, IsTaskInspected" +
            ",HKStatusShortDesc" +
            ",isGreenActive" +
            ",ShowGreenOption" +
            ",IsEscalated FROM TaskSheet WHERE isDiscrepancy = 1 ORDER BY AttendantPriority";

    /**
     * Returns every TaskSheet row with the 51 columns, with neither a WHERE nor an ORDER BY
     * clause. The string ends directly at the table name, so any clause appended to it needs a
     * leading space.
     */
    public static final String Q_TASKLIST_ALL_BY_TASKSHEET_NAME = "SELECT TaskID, AttendantID, AttendantName, ReservationID, ResStatusCode, " +
            "InspectionStartedById,HKStatusCode, FOStatusID, FOStatusCode, JobStatusID, JobStatusCode, " +
            "LocationID, LocationName, RoomTypeID, RoomType,SectionID, GuestID, GuestName, " +
            "VIPCode, Pax, ArrivalTime, CheckInTime, CheckOutTime, QueueSince, " +
            "Specials,ReservationComments, SupervisorComments, HKNotes, TaskSheetName, " +
            "StandardCleaningTime,AttendantPriority, SupervisorPriority, TaskStartTime, " +
            "TaskEndTime, TaskSheetInstruction, localJobStatusCode, isSynch, " +
            "credit,RemainingTimeSec,TaskTypeId, AttendantCLTypeId, " +
            "SupervisorCLTypeId, TritonLocationID, PendingTritonJob, " +
            "IsDiscrepancy ,InspectionStatus, IsTaskInspected" +
            ",HKStatusShortDesc" +
            ",isGreenActive" +
            ",ShowGreenOption" +
            ",IsEscalated" +
            " FROM TaskSheet";

    /**
     * Holds the 48 column names in exactly the order Q_TASKLIST_ALL_ATT and Q_TASKLIST_By_ID
     * select them, so position i in this array matches cursor column i for those queries. It omits
     * isGreenActive, ShowGreenOption and IsEscalated, so for the 49- and 51-column queries these
     * names cover only the first 48 columns. Adding a column to the shared prefix means updating
     * this array in the same position.
     */
    public static final String[] C_TASKLIST = {
            "TaskID", "AttendantID", "AttendantName", "ReservationID", "ResStatusCode",
            "InspectionStartedById", "HKStatusCode", "FOStatusID", "FOStatusCode", "JobStatusID",
            "JobStatusCode", "LocationID", "LocationName", "RoomTypeID", "RoomType", "SectionID",
            "GuestID", "GuestName", "VIPCode", "Pax", "ArrivalTime", "CheckInTime",
            "CheckOutTime", "QueueSince", "Specials", "ReservationComments", "SupervisorComments",
            "HKNotes", "TaskSheetName", "StandardCleaningTime", "AttendantPriority", "SupervisorPriority",
            "TaskStartTime", "TaskEndTime", "TaskSheetInstruction", "localJobStatusCode", "isSynch", "credit",
            "RemainingTimeSec", "TaskTypeId", "AttendantCLTypeId", "SupervisorCLTypeId", "TritonLocationID",
            "PendingTritonJob", "IsDiscrepancy", "InspectionStatus", "IsTaskInspected", "HKStatusShortDesc"
    };

    /*queries for staff member Row*/
    public static String Q_STAFF_ROW_DATA = "SELECT DISTINCT(s.StaffID), s.StaffName, "
            + "(SELECT COUNT(*) FROM TaskSheet WHERE AttendantID = s.StaffID  AND JobStatusCode = 'PENDING' AND IsTaskInspected = 0) AS PendingJob, "
            + "(SELECT COUNT(*) FROM TaskSheet WHERE AttendantID = s.StaffID  AND JobStatusCode = 'IN_PROGRESS') AS ProgressJob, "
            + "(SELECT COUNT(*) FROM TaskSheet WHERE AttendantID = s.StaffID  AND JobStatusCode = 'PAUSED') AS PausedJob, "
            + "(SELECT COUNT(*) FROM TaskSheet WHERE AttendantID = s.StaffID  AND JobStatusCode = 'SKIPPED') AS DNDJob, "
            + "(SELECT COUNT(*) FROM TaskSheet WHERE AttendantID = s.StaffID  AND JobStatusCode = 'FINISHED') AS FinishedJob, "
            + "(SELECT COUNT(*) FROM TaskSheet WHERE AttendantID = s.StaffID  AND JobStatusCode = 'INSP_IN_PROGRESS') AS InspProgressJob, "
            + "(SELECT COUNT(*) FROM TaskSheet WHERE AttendantID = s.StaffID  AND JobStatusCode = 'INSPECTED') AS InspectedJob, "
            + "(SELECT COUNT(*) FROM TaskSheet WHERE AttendantID = s.StaffID  AND JobStatusCode = 'PENDING' AND InspectionStatus = 0 AND IsTaskInspected = 1) AS InspFailJob, "
            + "IFNULL((SELECT LocationName FROM TaskSheet WHERE AttendantID = s.StaffID AND JobStatusCode = 'IN_PROGRESS'), '') AS LocationName,"
            + "IFNULL((SELECT RemainingTimeSec FROM TaskSheet WHERE AttendantID = s.StaffID AND JobStatusCode = 'IN_PROGRESS'), 0) AS RemainingTimeSec, "
            + "(SELECT COUNT(*) FROM TaskSheet WHERE AttendantID = s.StaffID AND AttendantPriority < 0) AS DoNextJob "
            + "FROM StaffMember as s JOIN TaskSheet as t ON t.AttendantID  = s.StaffID ";

    /*queries for task sheet Row*/
    public static String Q_TASKSHEET_ROW_DATA = "SELECT DISTINCT(s.StaffID), s.StaffName, "
            + "(SELECT COUNT(*) FROM TaskSheet WHERE AttendantID = s.StaffID  AND JobStatusCode = 'PENDING' AND IsTaskInspected = 0) AS PendingJob, "
            + "(SELECT COUNT(*) FROM TaskSheet WHERE AttendantID = s.StaffID  AND JobStatusCode = 'IN_PROGRESS') AS ProgressJob, "
            + "(SELECT COUNT(*) FROM TaskSheet WHERE AttendantID = s.StaffID  AND JobStatusCode = 'PAUSED') AS PausedJob, "
            + "(SELECT COUNT(*) FROM TaskSheet WHERE AttendantID = s.StaffID  AND JobStatusCode = 'SKIPPED') AS DNDJob, "
            + "(SELECT COUNT(*) FROM TaskSheet WHERE AttendantID = s.StaffID  AND JobStatusCode = 'FINISHED') AS FinishedJob, "
            + "(SELECT COUNT(*) FROM TaskSheet WHERE AttendantID = s.StaffID  AND JobStatusCode = 'INSP_IN_PROGRESS') AS InspProgressJob, "
            + "(SELECT COUNT(*) FROM TaskSheet WHERE AttendantID = s.StaffID  AND JobStatusCode = 'INSPECTED') AS InspectedJob, "
            + "(SELECT COUNT(*) FROM TaskSheet WHERE AttendantID = s.StaffID  AND JobStatusCode = 'PENDING' AND InspectionStatus = 0 AND IsTaskInspected = 1) AS InspFailJob, "
            + "IFNULL((SELECT LocationName FROM TaskSheet WHERE AttendantID = s.StaffID AND JobStatusCode = 'IN_PROGRESS'), '') AS LocationName,"
            + "IFNULL((SELECT RemainingTimeSec FROM TaskSheet WHERE AttendantID = s.StaffID AND JobStatusCode = 'IN_PROGRESS'), 0) AS RemainingTimeSec, "
            + "(SELECT COUNT(*) FROM TaskSheet WHERE AttendantID = s.StaffID AND AttendantPriority < 0) AS DoNextJob "
            + "FROM StaffMember as s JOIN TaskSheet as t ON t.AttendantID  = s.StaffID ";

    /*TaskSheet List Query*/
    public static String Q_TASKSHEET_NAME_LIST_QUERY = "SELECT DISTINCT(TaskSheetName), "
            + "(SELECT COUNT(*) FROM TaskSheet AS t WHERE t.TaskSheetName = ts.TaskSheetName AND JobStatusCode = 'PENDING' AND IsTaskInspected = 0) AS PendingJob, "
            + "(SELECT COUNT(*) FROM TaskSheet AS t WHERE t.TaskSheetName = ts.TaskSheetName AND JobStatusCode = 'IN_PROGRESS') AS ProgressJob, "
            + "(SELECT COUNT(*) FROM TaskSheet AS t WHERE t.TaskSheetName = ts.TaskSheetName AND JobStatusCode = 'PAUSED') AS PausedJob, "
            + "(SELECT COUNT(*) FROM TaskSheet AS t WHERE t.TaskSheetName = ts.TaskSheetName AND JobStatusCode = 'SKIPPED') AS DNDJob, "
            + "(SELECT COUNT(*) FROM TaskSheet AS t WHERE t.TaskSheetName = ts.TaskSheetName AND JobStatusCode = 'FINISHED') AS FinishedJob, "
            + "(SELECT COUNT(*) FROM TaskSheet AS t WHERE t.TaskSheetName = ts.TaskSheetName AND JobStatusCode = 'INSP_IN_PROGRESS') AS InspProgressJob, "
            + "(SELECT COUNT(*) FROM TaskSheet AS t WHERE t.TaskSheetName = ts.TaskSheetName AND JobStatusCode = 'INSPECTED') AS InspectedJob, "
            + "(SELECT COUNT(*) FROM TaskSheet AS t WHERE t.TaskSheetName = ts.TaskSheetName AND JobStatusCode = 'PENDING' AND InspectionStatus = 0 AND IsTaskInspected = 1) AS InspFailJob, "
            + "IFNULL((SELECT LocationName FROM TaskSheet AS t WHERE  t.TaskSheetName = ts.TaskSheetName AND JobStatusCode = 'IN_PROGRESS'), '') AS LocationName, "
            + "IFNULL((SELECT RemainingTimeSec FROM TaskSheet AS t WHERE t.TaskSheetName = ts.TaskSheetName AND JobStatusCode = 'IN_PROGRESS'), 0) AS RemainingTimeSec,  "
            + "(SELECT COUNT(*) FROM TaskSheet AS t WHERE t.TaskSheetName = ts.TaskSheetName AND AttendantPriority < 0) AS DoNextJob FROM TaskSheet AS ts WHERE TaskSheetName <> ''";

    /*Traces list query*/
    public static String Q_Traces = "SELECT Operation, ReservationID, TraceDepartment, TraceRecordID, TraceText FROM Traces WHERE TaskID =";

    /*queries for category Row*/
    public static String Q_CATAGORY = "SELECT DISTINCT(cc.CallCatID),cc.Description, (SELECT COUNT(*) FROM  CallDescription WHERE CategoryID = cc.CallCatID) AS DescriptionCount FROM CallCategory as cc JOIN CallDescription as cd ON cc.CallCatID = cd.CategoryID";

    /*queries for call description item list */
    public static String Q_ITEMS = "SELECT CallDescID, CategoryID, Description FROM CallDescription WHERE CategoryID = ";

    /**
     * Selects the same 48 columns as C_TASKLIST and ends at "TaskID=", so the caller appends the
     * ID. For example, appending 25 gives "... FROM TaskSheet where TaskID=25", which returns at
     * most the rows carrying that ID. A text ID must be appended with its own quotes, because the
     * string supplies none.
     */
    public static String Q_TASKLIST_By_ID = "SELECT TaskID, AttendantID, AttendantName, ReservationID, ResStatusCode, " +
            "InspectionStartedById,HKStatusCode, FOStatusID, FOStatusCode, JobStatusID, JobStatusCode, " +
            "LocationID, LocationName, RoomTypeID, RoomType,SectionID, GuestID, GuestName, " +
            "VIPCode, Pax, ArrivalTime, CheckInTime, CheckOutTime, QueueSince, " +
            "Specials,ReservationComments, SupervisorComments, HKNotes, TaskSheetName, " +
            "StandardCleaningTime,AttendantPriority, SupervisorPriority, TaskStartTime, " +
            "TaskEndTime, TaskSheetInstruction, localJobStatusCode, isSynch, " +
            "credit,RemainingTimeSec,TaskTypeId, AttendantCLTypeId, " +
            "SupervisorCLTypeId, TritonLocationID, PendingTritonJob, " +
            "IsDiscrepancy ,InspectionStatus, IsTaskInspected" +
            ",HKStatusShortDesc FROM TaskSheet where TaskID=";

}
