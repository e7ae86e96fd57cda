-- Schema of dbSelnoLorTasklist.sqlite, the task-list database that db/DBAdapter copies from assets.
-- Remake: rm -f src/main/assets/dbSelnoLorTasklist.sqlite && sqlite3 src/main/assets/dbSelnoLorTasklist.sqlite < src/main/sql/dbSelnoLorTasklist.sql

BEGIN TRANSACTION;

CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');

-- One row per task, written by DBHelper.updateTaskSheet; flags are 1/0, IsEscalated is 'true'/'false'.
CREATE TABLE TaskSheet (
	TaskID INTEGER,
	AttendantID INTEGER,
	AttendantName TEXT,
	ReservationID INTEGER,
	ResStatusCode TEXT,
	InspectionStartedById INTEGER,
	HKStatusCode TEXT,
	HKStatusShortDesc TEXT,
	FOStatusID INTEGER,
	FOStatusCode TEXT,
	JobStatusID INTEGER,
	JobStatusCode TEXT,
	localJobStatusCode TEXT,
	LocationID INTEGER,
	LocationName TEXT,
	RoomTypeID INTEGER,
	RoomType TEXT,
	SectionID INTEGER,
	GuestID TEXT,
	GuestName TEXT,
	VIPCode TEXT,
	Pax TEXT,
	ArrivalTime TEXT,
	CheckInTime TEXT,
	CheckOutTime TEXT,
	QueueSince TEXT,
	Specials TEXT,
	ReservationComments TEXT,
	SupervisorComments TEXT,
	HKNotes TEXT,
	TaskSheetName TEXT,
	TaskSheetInstruction TEXT,
	StandardCleaningTime INTEGER,
	AttendantPriority INTEGER,
	SupervisorPriority INTEGER,
	TaskStartTime TEXT,
	TaskEndTime TEXT,
	isSynch TEXT,
	credit INTEGER,
	CreditsDecimal REAL,
	RemainingTimeSec INTEGER,
	TaskTypeId INTEGER,
	AttendantCLTypeId INTEGER,
	SupervisorCLTypeId INTEGER,
	TritonLocationID TEXT,
	PendingTritonJob INTEGER,
	IsDiscrepancy INTEGER,
	InspectionStatus INTEGER,
	IsTaskInspected INTEGER,
	TaskListFlag INTEGER,
	IsEscalated TEXT,
	isGreenActive TEXT,
	ShowGreenOption TEXT
);

CREATE TABLE Traces (Operation TEXT, ReservationID INTEGER, TraceDepartment TEXT, TraceRecordID INTEGER, TraceText TEXT, TaskID INTEGER);
CREATE TABLE TaskTypes (TaskTypeId INTEGER, TaskTypeShortDesc TEXT, TaskTypeLongDesc TEXT);
CREATE TABLE StaffMember (StaffID INTEGER, StaffName TEXT, DesignationType TEXT);

COMMIT;
