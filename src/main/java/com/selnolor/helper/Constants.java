/*
 * Holds the app's shared constants as static fields of one class with no methods, so other code
 * uses these names instead of repeating literals. The values fall into families: status codes,
 * whole English sentences, service path fragments and action names for requests, table names, and
 * upper-case keys grouped by screen under the existing label comments. Several families overlap,
 * with different names holding identical text, and three arrays collect subsets of the action,
 * table and field names. Every String and int field is a compile-time constant, so Java copies its
 * value into each class that uses it, and a changed value reaches those classes only after they
 * are recompiled; the arrays are not constants and are read at run time.
 */
package com.selnolor.helper;

/**
 * Every member is static, so callers read Constants.X directly; the class declares no constructor
 * and so gets Java's implicit public no-argument one, though an instance would hold no state of
 * its own.
 */
public class Constants {

	/**
	 * The only int in the class; as a compile-time constant it may be used as a case label in an
	 * int switch, where no other label in that switch may have the same value.
	 */
	public static final int OPEN_MEESAGE_DIALOG = 4;

	
	/**
	 * Holds its own name as its value, the same upper-case underscore form as the BUTTON_ keys
	 * under the Buttons heading further down.
	 */
	public static final String BUTTON_CLEAR = "BUTTON_CLEAR";
	/**
	 * These nine status codes are matched by exact, case-sensitive text, so "all" or "Paused"
	 * would not equal them. Each value appears again in the kHKJobStatus group near the end of the
	 * class, so the two names compare equal with equals(), and a String switch cannot list both
	 * names as case labels, which is a duplicate-label compile error.
	 */
	public static final String ALL = "ALL";
	public static final String FINISHED = "FINISHED";
	public static final String IN_PROGRESS = "IN_PROGRESS";
	public static final String PAUSED = "PAUSED";
	/**
	 * The value contains IN_PROGRESS as a substring, so a contains("IN_PROGRESS") test also
	 * matches this status; only equals() tells the two apart.
	 */
	public static final String INSP_IN_PROGRESS = "INSP_IN_PROGRESS";
	public static final String IN_QUEUE = "IN_QUEUE";
	public static final String PENDING = "PENDING";
	public static final String SKIPPED = "SKIPPED";
	/**
	 * Same text as kHKStatusInspected and kHKJobStatusInspected, so a value read as a room status
	 * and one read as a job status compare equal here.
	 */
	public static final String INSPECTED = "INSPECTED";

	/**
	 * Unlike the upper-case status codes above, these six values are mixed-case words with no
	 * underscores, and none of them equals any status code, so the two groups cannot be swapped
	 * for one another.
	 */
	public static final String TaskStatus_DIS_ROOMS = "DiscrepancyRooms";
	public static final String TaskStatus_INS_ROOMS = "InspectedRooms";
	public static final String TaskStatus_INS_PENDING = "PendingInspection";
	public static final String TaskStatus_CLN_PROGRESS = "CleaningProgress";
	public static final String TaskStatus_CLN_PENDING = "CleaningPending";
	public static final String TaskStatus_QUEUE_ROOMS="QueueRooms";
	
	/**
	 * Role codes compared as exact text; "hk_attendant" would not equal Attendant because
	 * String.equals is case-sensitive, and equalsIgnoreCase would be needed to accept other
	 * casing.
	 */
	public static final String Attendant= "HK_ATTENDANT";
	public static final String Supervisor="HK_SUPERVISOR";
	
	/**
	 * Both this field and its title hold the word "Information", unlike kDataLoadingAlert further
	 * down, which holds the key text DATA_LOADING_ALERT; the similar names therefore yield
	 * different strings.
	 */
	public static final String DATA_LOADING_ALERT = "Information";
	public static final String DATA_LOADING_ALERT_TITLE = "Information";
	
	/**
	 * Same value as kHKLabelHomeLogout under the Home View heading, so either name produces the
	 * same key.
	 */
	public static final String MENU_LOGOUT = "MENU_LOGOUT";
	/**
	 * Written in capitals like the keys, but it contains spaces and a slash, which no key-style
	 * value in this class does, so it is a whole message and not a key.
	 */
	public static final String ALERT_ENTER_USER = "INVALID USERNAME / PASSWORD";

	public static final String ALERT_ENTER_SETTING = "Please enter settings";

	public static final String VERSION = "1.0.0.69";
	
	/**
	 * Starts and ends with a slash, so it can follow a host with no slash of its own, and an
	 * action name such as REQUEST_LOGIN can be appended directly to give
	 * /SSOServer/SSO.svc/RestService/Login.
	 */
	public static final String SSO = "/SSOServer/SSO.svc/RestService/";
	/**
	 * Unlike SSO this has no leading slash but keeps the trailing one, so whatever comes before it
	 * must end with a slash; appending REQUEST_GetTaskList gives
	 * HouseKeepingPortal/HouseKeepingService.svc/RestService/GetTaskList.
	 */
	public static final String HOUSEKEEPING = "HouseKeepingPortal/HouseKeepingService.svc/RestService/";
	/**
	 * Scheme prefix including the "://" separator, so only a host needs to follow it.
	 */
	public static final String HTTP="http://";




	/**
	 * Differs from HTTP only by the letter s, and both already end in "://", so exactly one of
	 * them should prefix a host.
	 */
	public static final String HTTPS="https://";
	public static final String LABELS_MISSINGS="Some labels are missing. Please contact Triton support.";
	/**
	 * Starts with a space, so appending it to a word needs no separator, for example "connect" +
	 * TimeOut gives "connect timed out"; searching with contains(TimeOut) likewise needs the space
	 * to be present in the searched text.
	 */
	public static final String TimeOut = " timed out";
	/**
	 * These sentences are finished English text rather than keys, so their wording does not change
	 * with any label set.
	 */
	public static final String ConnetionTimedOutLogin = "Your Internet connection seems to be having a problem. Please try again after some time.";
	/**
	 * ServerError, ErrorInCommunication and ErrorOnServer are three distinct sentences; picking
	 * one over another changes only the text, since nothing in this class links them to a
	 * condition.
	 */
	public static final String ServerError ="Server error occured.";
	public static final String ErrorInCommunication ="An error occured while communicating with server please try again.";
	public static final String ErrorOnServer ="An error occured on server.Please contact system administrator.";
	/**
	 * The whole sentence is held here; its title in NETWORK_NOT_AVAILABLE_ALERT_TILE is the same
	 * "Information" text used by the data loading alert.
	 */
	public static final String NETWORK_NOT_AVAILABLE_ALERTLogin = "The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
	public static final String NETWORK_NOT_AVAILABLE_ALERT_TILE = "Information";
	/**
	 * Value equals the field name, the same key form as CONNECTION_TIMEOUT_ALERT further down, not
	 * a sentence like the network message above.
	 */
	public static final String INTERNET_NOT_AVAILABLE_ALERT = "INTERNET_NOT_AVAILABLE_ALERT";
	/**
	 * A finished sentence, whereas kErrorSecurityToken further down holds the upper-case key
	 * SECURITY_TOKEN_IS_EITHER_EXPIRED_OR_INVALID; the two names yield different text.
	 */
	public static final String SessionExpire = "Your session has expired.";
	/**
	 * Contains a space between the sign and the digits, so an exact comparison with "+00" fails;
	 * text must match character for character.
	 */
	public static final String OFFSET = "+ 00";


	// request action list
	public static final String REQUEST_LOGIN = "Login";
	
	/**
	 * Login and Logout are the only two action names whose field suffix is in capitals while the
	 * value is mixed case, so the value is "Logout" and not "LOGOUT".
	 */
	public static final String REQUEST_LOGOUT = "Logout";


	



	public static final String REQUEST_GetTritonStatus="GetTritonStatus";
	/**
	 * Each action value equals the part of its field name after REQUEST_, apart from the capitals
	 * in LOGIN and LOGOUT and two renamed ones, REQUEST_DONext and REQUEST_InspectionHistory;
	 * values are case-sensitive text appended after a path ending in a slash.
	 */
	public static final String REQUEST_GetUserDetails="GetUserDetails";
	public static final String REQUEST_GetHKStaffList = "GetHKStaffList";
	public static final String REQUEST_GetMobileUserRights="GetMobileUserRights";
	public static final String REQUEST_GetSectionSupervisorMapping="GetSectionSupervisorMapping";
	public static final String REQUEST_SectionSupervisorMappingSave="SectionSupervisorMappingSave";
	public static final String REQUEST_GetNotificationMessages="GetNotificationMessages";
	public static final String REQUEST_SendMessageToSupervisor="SendMessageToSupervisor";
	public static final String REQUEST_GetMobileLabels="GetMobileLabels";
	public static final String REQUEST_GetTaskList="GetTaskList";
	public static final String REQUEST_GetInbox="GetInbox";
	public static final String REQUEST_GetTaskHistory="GetTaskHistory";
	public static final String REQUEST_GetCallCategories="GetCallCategories";
	public static final String REQUEST_GetCallDescriptions="GetCallDescriptions";
	public static final String REQUEST_StartTask="StartTask";
	public static final String REQUEST_PauseTask="PauseTask";
	public static final String REQUEST_FinishTask="FinishTask";
	public static final String REQUEST_MobileGatewayCall="MobileGatewayCall";
	public static final String REQUEST_MarkAsDNDTask="MarkAsDNDTask";
	public static final String REQUEST_ReleaseDNDTask="ReleaseDNDTask";
	public static final String REQUEST_ResumeTask="ResumeTask";
	public static final String REQUEST_GetHKJobReasons="GetHKJobReasons";
	/**
	 * The field name says DONext, but the text it carries is ChangeTaskPriority, so code matching
	 * on "DONext" text would never see this value.
	 */
	public static final String REQUEST_DONext = "ChangeTaskPriority";
	public static final String REQUEST_GetMobileSettings="GetMobileSettings";
	public static final String REQUEST_GetGuestDetail="GetGuestDetail";
	public static final String REQUEST_GetCheckListCategories="GetCheckListCategories";
	public static final String REQUEST_GetCheckListItems="GetCheckListItems";
	public static final String REQUEST_GetDiscrepancyHistory="GetDiscrepancyHistory";
	public static final String REQUEST_GetCheckListTypes="GetCheckListTypes";
	/**
	 * Value is InspectHistory, not the InspectionHistory in the field name; only the value reaches
	 * any text it is joined to.
	 */
	public static final String REQUEST_InspectionHistory="InspectHistory";
	public static final String REQUEST_CancelInspection = "CancelInspection";
	public static final String REQUEST_StartGreen = "StartGreen";
	public static final String REQUEST_CancelGreen = "CancelGreen";
	public static final String REQUEST_GetTaskTypes="GetTaskTypes";
	public static final String REQUEST_InspectTaskSave="InspectTaskSave";
	public static final String REQUEST_StartInspection="StartInspection";
	public static final String REQUEST_GetCheckListImage="GetCheckListImage";
	public static final String REQUEST_GetGuestImage="GetGuestImage";
	public static final String REQUEST_GetDiscrepancyList="GetDiscrepancyList";
	public static final String REQUEST_GetMobileMasterData="GetMobileMasterData";
	public static final String REQUEST_ChangeTaskAttendant="ChangeTaskAttendant";
	/**
	 * Singular and plural forms differ only by a trailing s, so the two are distinct actions that
	 * equals() never confuses but a startsWith test on the singular would also match the plural.
	 */
	public static final String REQUEST_SaveDiscrepancyCheckItem = "SaveDiscrepancyCheckItem";
	public static final String REQUEST_AddTaskComments = "AddTaskComments";
	public static final String REQUEST_SaveDiscrepancyCheckItems= "SaveDiscrepancyCheckItems";

	
	/**
	 * Holds its own name, like INTERNET_NOT_AVAILABLE_ALERT, rather than a sentence.
	 */
	public static final String CONNECTION_TIMEOUT_ALERT = "CONNECTION_TIMEOUT_ALERT";

	/**
	 * Table names in mixed case; each value equals the part of its field name after TBL_.
	 */
	public static final String TBL_NotificationMessages = "NotificationMessages";
	public static final String TBL_CallCategory = "CallCategory";
	public static final String TBL_CallDescription = "CallDescription";
	public static final String TBL_MobileLabels = "MobileLabels";
	public static final String TBL_TaskSheet = "TaskSheet";
	public static final String TBL_Inbox = "Inbox";
	public static final String TBL_Sections = "Sections";
	public static final String TBL_HKJobReasons = "HKJobReasons";
	public static final String TBL_CheckListCategory="CheckListCategory";
	public static final String TBL_CheckListTypes = "CheckListTypes";
	public static final String TBL_CheckListItems = "CheckListItems";
	public static final String TBL_Languages="Languages";
	public static final String TBL_TritonStatus="TritonStatus";
	public static final String TBL_DiscrepancyList="DiscrepancyList";
	/**
	 * Resynch and Traces, together with MobileLabels and TaskSheet, are the four table names
	 * absent from AUTOSYNCCALLS.
	 */
	public static final String TBL_Resynch="Resynch";
	public static final String TBL_Traces="Traces";

	

	/**
	 * Lists twelve table names, each equal to a TBL_ value and sorted alphabetically; the names
	 * are repeated as literals, so renaming a TBL_ constant's value leaves this array unchanged.
	 */
	public static final String[] AUTOSYNCCALLS = { "CallCategory","CallDescription", "CheckListCategory", "CheckListItems", 
		  "CheckListTypes", "DiscrepancyList", "HKJobReasons", "Inbox", "Languages","NotificationMessages", "Sections","TritonStatus"};

	/**
	 * Named AUTOSYNCH with an H, unlike AUTOSYNCCALLS above, and holds thirteen action names, each
	 * equal to a REQUEST_ value, written as literals; Login, Logout and the task, guest and
	 * inspection actions are not among them.
	 */
	public static final String[] AUTOSYNCHCALLS = { "GetMobileLabels", "GetTritonStatus", "GetHKStaffList","GetSectionSupervisorMapping",
		"GetCheckListTypes", "GetNotificationMessages", "GetDiscrepancyList", "GetCheckListItems",
		 "GetCheckListCategories", "GetHKJobReasons", "GetCallCategories","GetTaskTypes", "GetCallDescriptions"};
	

	/**
	 * Also thirteen entries, and at each index the entry names the same kind of data as
	 * AUTOSYNCHCALLS, for example index 0 GetMobileLabels and MOBILE_LABEL, index 2 GetHKStaffList
	 * and STAFF, index 12 GetCallDescriptions and COM_TYPE; inserting into one array without the
	 * other breaks that alignment.
	 */
	public static final String[] DB_FILEDS = { "MOBILE_LABEL" , "TRITON_STATUS", "STAFF" , "SECTION" , "CHECKLIST_GROUP" , 
		"ATTENDANT_MESSAGE", "DISCREPANCY", "CHECKLIST_ITEM", "CHECKLIST_CATEGORY", "HK_JOB_REASON", "COM_CAT",
		"TASK_TYPES" , "COM_TYPE"};
	
	
//  code for labels	
	
	public static final String kFOStatusVacent = "VAC";
	/**
	 * Short and full forms come in pairs, VAC with VACANT and OCC with OCCUPIED; VAC is a prefix
	 * of VACANT, so startsWith("VAC") accepts both while equals() keeps them apart.
	 */
	public static final String kFOStatusVacantFULL = "VACANT";
	public static final String kFOStatusOccupied = "OCC";
	public static final String kFOStatusOccupiedFULL = "OCCUPIED";
	/**
	 * UNKNOWN here is the same text as kResStatusUnknown, so a room status and a reservation
	 * status of UNKNOWN compare equal.
	 */
	public static final String kHKStatusInspected = "INSPECTED";
	public static final String kHKStatusUnknown = "UNKNOWN";
	public static final String kHKStatusClean = "CLEAN";
	public static final String kHKStatusDirty = "DIRTY";
	public static final String kHKStatusPickup = "PICKUP";
	
	/**
	 * Combined values join two statuses with _AND_, and several simple values are prefixes of
	 * combined ones, for example DUEOUT of DUEOUT_AND_ARRIVAL and DEPARTED of both
	 * DEPARTED_AND_ARRIVAL and DEPARTED_AND_ARRIVED, so only equals() separates them.
	 */
	public static final String kResStatusDueOut = "DUEOUT";
	public static final String kResStatusDueOutArrival = "DUEOUT_AND_ARRIVAL";
	public static final String kResStatusStayOver = "STAYOVER";
	public static final String kResStatusArrival = "ARRIVAL";
	public static final String kResStatusDeparted = "DEPARTED";
	public static final String kResStatusArrived = "ARRIVED";
	public static final String kResStatusUnknown = "UNKNOWN";
	public static final String kResStatusDepartedArrival = "DEPARTED_AND_ARRIVAL";
	public static final String kResStatusDepartedArrived = "DEPARTED_AND_ARRIVED";
	
	
	/**
	 * Key text, unlike DATA_LOADING_ALERT near the top, which holds the word "Information".
	 */
	public static final String kDataLoadingAlert = "DATA_LOADING_ALERT";
	/**
	 * Key-style text, distinct from the SessionExpire sentence.
	 */
	public static final String kErrorSecurityToken = "SECURITY_TOKEN_IS_EITHER_EXPIRED_OR_INVALID";
	/**
	 * Markup, not a key: these five characters begin an XML declaration, so the value can only
	 * appear at the start of XML text.
	 */
	public static final String kErrorXML = "<?xml";
	/**
	 * The opening of an element named Fault followed by a namespace attribute; it includes the
	 * space before xmlns, so a tag written with extra spaces or another prefix would not contain
	 * this exact text.
	 */
	public static final String kErrorXMLFault = "<Fault xmlns";
	/**
	 * Each TITLE_ value here is also held by a kHKLabelTitle field further down, for example
	 * TITLE_JOBS by kHKLabelTitleJob and TITLE_CHECKLIST by kHKLabelTitleCheckList, so either name
	 * gives the same key.
	 */
	public static final String TITLE_IMAGES = "TITLE_IMAGES";
	public static final String TITLE_GUEST_INFO = "TITLE_GUEST_INFO";
	public static final String TITLE_CHECKLIST = "TITLE_CHECKLIST";
	public static final String TITLE_DISCREPANCY = "TITLE_DISCREPANCY";
	public static final String TITLE_MY_TASKSHEET = "TITLE_MY_TASKSHEET";
	public static final String TITLE_MESSAGE_TO_SUPERVISOR = "TITLE_MESSAGE_TO_SUPERVISOR";
	public static final String TITLE_INSTRUCTION = "TITLE_INSTRUCTION";
	public static final String TITLE_INBOX = "TITLE_INBOX";
	public static final String TITLE_REQUEST = "TITLE_REQUEST";
	public static final String TITLE_ROOM_DETAIL = "TITLE_ROOM_DETAIL";
	public static final String TITLE_FINISH_TIME = "TITLE_FINISH_TIME";
	public static final String TITLE_JOBS = "TITLE_JOBS";
	public static final String TITLE_ADD_COMMENT = "TITLE_ADD_COMMENT";
	public static final String TITLE_COMMENT = "TITLE_COMMENT";
	public static final String TITLE_CREDIT = "TITLE_CREDIT";
	public static final String TITLE_DISCREPANCY_REPORT = "TITLE_DISCREPANCY_REPORT";

	
//	Hotel information view
	public static final String kHKBottomTitleHKPendingCleaning = "BOTTOM_TITLE_HK_PENDING_CLEANING";
	/**
	 * Keys come in two sets, BOTTOM_TITLE_HK_ for cleaning and inspection progress and
	 * BOTTOM_TITLE_RS_ for pickup, inspected, clean and dirty.
	 */
	public static final String kHKBottomTitleHKCleaningInProgress = "BOTTOM_TITLE_HK_CLEANING_IN_PROGRESS";
	public static final String kHKBottomTitleHKPendingInspections = "BOTTOM_TITLE_HK_PENDING_INSPECTION";
	public static final String kHKBottomTitleHKInspected = "BOTTOM_TITLE_HK_INSPECTED";
	public static final String kHKBottomTitleRSPickup = "BOTTOM_TITLE_RS_PICKUP";
	public static final String kHKBottomTitleRSInspected = "BOTTOM_TITLE_RS_INSPECTED";
	public static final String kHKBottomTitleRSClean = "BOTTOM_TITLE_RS_CLEAN";
	public static final String kHKBottomTitleRSDirty = "BOTTOM_TITLE_RS_DIRTY";


//	Dashboard Labels

	public static final String kHKLabelDashboardTitleHousekeepingDetail = "DASHBOARD_HOUSEKEEPING_DETAIL";
	/**
	 * All dashboard keys start with DASHBOARD_; the field suffix and the value differ in places,
	 * for example the queue field ends QueueRoom while its value ends ROOM_IN_QUEUE.
	 */
	public static final String kHKLabelDashboardTitleRoomStatus = "DASHBOARD_ROOM_STATUS";
	public static final String kHKLabelDashboardTitleCleaningInProgress = "DASHBOARD_CLEANING_IN_PROGRESS";
	public static final String kHKLabelDashboardTitlePendingInspection = "DASHBOARD_PENDING_INSPECTION";
	public static final String kHKLabelDashboardTitleInspecedRoom = "DASHBOARD_INSPECTED_ROOM";
	public static final String kHKLabelDashboardTitleVacant = "DASHBOARD_VACANT";
	public static final String kHKLabelDashboardTitleOccupied = "DASHBOARD_OCCUPIED";
	public static final String kHKLabelDashboardTitleDirty = "DASHBOARD_DIRTY";
	public static final String kHKLabelDashboardTitleClean = "DASHBOARD_CLEAN";
	public static final String kHKLabelDashboardTitleInspect = "DASHBOARD_INSPECT";
	public static final String kHKLabelDashboardTitleAll = "DASHBOARD_ALL";
	public static final String kHKLabelDashboardTitlePickup = "DASHBOARD_PICKUP";
	public static final String kHKLabelDashboardTitleCleaningToBeDone = "DASHBOARD_CLEANING_TOBE_DONE";
	public static final String kHKLabelDashboardTitleStaffList = "DASHBOARD_STAFF_LIST";
	public static final String kHKLabelDashboardTitleDiscrepancyRoom = "DASHBOARD_DISCREPANCY_ROOMS";
	public static final String kHKLabelDashboardTitleQueueRoom = "DASHBOARD_ROOM_IN_QUEUE";
	
//	Guest Detail View
	public static final String kHKLabelGuestDetailTitleRoomNumber = "GUEST_DETAIL_TITLE_ROOMNUMBER";
	/**
	 * Guest detail keys share the GUEST_DETAIL_TITLE_ prefix; this value SHARERNAME and the one in
	 * kHKLabelGuestDetailTitleBtnSharerName, SHARER_NAME, differ only by an underscore and are
	 * separate keys.
	 */
	public static final String kHKLabelGuestDetailTitleSharerName = "GUEST_DETAIL_TITLE_SHARERNAME";
	public static final String kHKLabelGuestDetailTitleMemType = "GUEST_DETAIL_TITLE_MEMTYPE";
	public static final String kHKLabelGuestDetailTitleMemLevel = "GUEST_DETAIL_TITLE_MEMLEVEL";
	public static final String kHKLabelGuestDetailTitleRoomType = "GUEST_DETAIL_TITLE_ROOMTYPE";
	public static final String kHKLabelGuestDetailTitleCheckInDate = "GUEST_DETAIL_TITLE_CHECKINDATE";
	public static final String kHKLabelGuestDetailTitleCheckOutDate = "GUEST_DETAIL_TITLE_CHECKOUTDATE";
	public static final String kHKLabelGuestDetailTitleCompany = "GUEST_DETAIL_TITLE_COMPANY";
	public static final String kHKLabelGuestDetailTitleJobTitle = "GUEST_DETAIL_TITLE_JOBTITLE";
	public static final String kHKLabelGuestDetailTitleFax = "GUEST_DETAIL_TITLE_FAX";
	public static final String kHKLabelGuestDetailTitlePax = "GUEST_DETAIL_TITLE_PAX";
	public static final String kHKLabelGuestDetailTitleLanguage = "GUEST_DETAIL_TITLE_LANGUAGE";
	public static final String kHKLabelGuestDetailTitleVIP = "GUEST_DETAIL_TITLE_VIP";
	public static final String kHKLabelGuestDetailTitleDailyRate = "GUEST_DETAIL_TITLE_DAILYRATE";
	public static final String kHKLabelGuestDetailTitleRateCode = "GUEST_DETAIL_TITLE_RATECODE";
	public static final String kHKLabelGuestDetailTitleRRevenue = "GUEST_DETAIL_TITLE_RREVENUE";
	public static final String kHKLabelGuestDetailTitleERevenue = "GUEST_DETAIL_TITLE_EREVENUE";
	public static final String kHKLabelGuestDetailTitleFRevanue = "GUEST_DETAIL_TITLE_FREVANUE";
	public static final String kHKLabelGuestDetailTitleReservation = "GUEST_DETAIL_TITLE_RESERVATION";
	public static final String kHKLabelGuestDetailTitleGroupName = "GUEST_DETAIL_TITLE_GROUPNAME";
	public static final String kHKLabelGuestDetailTitleConf = "GUEST_DETAIL_TITLE_CONF";
	public static final String kHKLabelGuestDetailTitleSource = "GUEST_DETAIL_TITLE_SOURCE";
	public static final String kHKLabelGuestDetailTitleSpecialResPref = "GUEST_DETAIL_TITLE_SPECIALRESPREF";
	public static final String kHKLabelGuestDetailTitleGoldCard = "GUEST_DETAIL_TITLE_GOLDCARD";
	public static final String kHKLabelGuestDetailTitleFlight = "GUEST_DETAIL_TITLE_FLIGHT";
	public static final String kHKLabelGuestDetailTitleFlightTime = "GUEST_DETAIL_TITLE_FLIGHTTIME";
	public static final String kHKLabelGuestDetailTitleRemark= "GUEST_DETAIL_TITLE_REMARK";
	public static final String kHKLabelGuestDetailTitleProfile = "GUEST_DETAIL_TITLE_PROFILE";
	/**
	 * The field name contains btn, but the value does not, so it reads GUEST_DETAIL_TITLE_MOBILE.
	 */
	public static final String kHKLabelGuestDetailTitletitlebtnMobile = "GUEST_DETAIL_TITLE_MOBILE";
	public static final String kHKLabelGuestDetailTitletitlebtnEmail = "GUEST_DETAIL_TITLE_EMAIL";
	public static final String kHKLabelGuestDetailTitlePreferance = "GUEST_DETAIL_TITLE_PREFERANCE";
	public static final String kHKLabelGuestDetailTitleBtnPhoneRes = "GUEST_DETAIL_TITLE_PHONERES";
	public static final String kHKLabelGuestDetailTitleBtnSharerName = "GUEST_DETAIL_TITLE_SHARER_NAME";
	public static final String kHKLabelGuestDetailTitleATC = "GUEST_DETAIL_TITLE_ATC";
	public static final String kHKLabelGuestDetailTitleProfComments = "GUEST_DETAIL_TITLE_PROFCOMMENTS";
	public static final String kHKLabelGuestDetailTitleResComments = "GUEST_DETAIL_TITLE_RESCOMMENTS";



//	Home View
	public static final String kHKLabelHomeStartShift = "MENU_START_SHIFT";
	/**
	 * Home menu keys begin with MENU_ rather than TITLE_, and the logout one repeats MENU_LOGOUT
	 * from near the top.
	 */
	public static final String kHKLabelHomeStopShift = "MENU_STOP_SHIFT";

	public static final String kHKLabelHomeMyTaskSheet = "MENU_MY_TASKSHEET";
	public static final String kHKLabelHomeMyInspections = "MENU_MY_INSPECTIONS";
	public static final String kHKLabelHomeSections = "MENU_SECTIONS";
	public static final String kHKLabelHomeChangeLanguage = "MENU_CHANGE_LANGUAGE";
	public static final String kHKLabelHomeLogout = "MENU_LOGOUT";
	
//	Labels
	public static final String kHKLabelTitleCall = "TITLE_CALL";
	/**
	 * Values and field names do not always match in number, for example kHKLabelTitleJob holds
	 * TITLE_JOBS, so look up the value, not the name.
	 */
	public static final String kHKLabelTitleMyTaskSheet = "TITLE_MY_TASKSHEET";
	public static final String kHKLabelTitleSMS = "TITLE_SMS";
	public static final String kHKLabelTitleJob = "TITLE_JOBS";
	public static final String kHKLabelTitleGuestDetail = "TITLE_GUEST_DETAIL";
	public static final String kHKLabelTitleInspection = "TITLE_INSPECTION";
	public static final String kHKLabelTitleMsgToSupervisor = "TITLE_MESSAGE_TO_SUPERVISOR";
	public static final String kHKLabelTitleReport = "TITLE_REPORTS";
	public static final String kHKLabelTitleHome = "TITLE_HOME_BUTTON";
	public static final String kHKLabelTitleInbox = "TITLE_INBOX";
	public static final String kHKLabelTitleInspctionPoints = "TITLE_INSPECTION_POINT";
	public static final String kHKLabelTitleInspectionList = "TITLE_INSPECTION_LIST";
	public static final String kHKLabelTitleInspectionOhterList = "TITLE_INSPECTION_OTHER";
	public static final String kHKLabelTitlePass = "TITLE_PASS";
	public static final String kHKLabelTitleFail = "TITLE_FAIL";
	public static final String kHKLabelTitleDiscrepancy = "TITLE_DISCREPANCY";
	public static final String kHKLabelTitleInstruction = "TITLE_INSTRUCTION";
	public static final String kHKLabelTitleFinishTime = "TITLE_FINISH_TIME";
	
	public static final String kHKLabelTitleRoomDetail = "TITLE_ROOM_DETAIL";
	public static final String kHKLabelTitleInspectionDetail = "TITLE_INSPECTION_DETAIL";
	public static final String kHKLabelTitleRequest = "TITLE_REQUEST";
	public static final String kHKLabelTitleInspectionComment = "TITLE_INSPECTION_COMMENT";
	/**
	 * The Done field holds TITLE_INSPECTION_CHECKLIST without a DONE suffix, while the NotDone
	 * field adds _NOTDONE; the first is therefore a prefix of the second.
	 */
	public static final String kHKLabelTitleInspectionCheckListDone = "TITLE_INSPECTION_CHECKLIST";
	public static final String kHKLabelTitleInspectionCheckListNotDone = "TITLE_INSPECTION_CHECKLIST_NOTDONE";
	public static final String kHKLabelTitleInspectionActions = "TITLE_INSPECTION_ACTIONS";
	public static final String kHKLabelTitleChooseMessage = "TITLE_CHOOSE_NOTIFICATION_MESSAGE";
	public static final String kHKLabelTitleRemark = "TITLE_REMARK";
	public static final String kHKLabelTitleDiscrepancyReport = "TITLE_DISCREPANCY_REPORT";
	public static final String kHKLabelTitleInspectionTime = "TITLE_INSPECTION_TIME";
	public static final String kHKLabelTitleInspectionBy = "TITLE_INSPECTION_BY";
	public static final String kHKLabelTitleDiscrepancyHistory = "TITLE_DISCREPANCY_HISTORY";
	public static final String kHKLabelTitleInspectionHistory = "TITLE_INSPECTION_HISTORY";
	public static final String kHKLabelTitleImages = "TITLE_IMAGES";
	
	
	/**
	 * TITLE_CREDIT, TITLE_CREDITS and the TITLE_CREDITS_ keys are all distinct, and TITLE_CREDIT
	 * is a prefix of every one of them, so only equals() distinguishes them.
	 */
	public static final String kHKLabelTitleCredit = "TITLE_CREDIT";
	public static final String kHKLabelTitleCredits = "TITLE_CREDITS";
	public static final String kHKLabelTitleCreditsCredits = "TITLE_CREDITS_CREDITS";
	public static final String kHKLabelTitleCreditsTotalCredits = "TITLE_CREDITS_TOTAL_CREDITS";
	public static final String kHKLabelTitleCreditsInstruction = "TITLE_CREDITS_INSTRUCTIONS";
	public static final String kHKLabelTitleCreditsCreditsAccrued = "TITLE_CREDITS_CREDITS_ACCRUED";
	public static final String kHKLabelTitleCreditsTotalRooms = "TITLE_CREDITS_TOTAL_ROOMS";
	public static final String kHKLabelTitleCreditsRoomNumber = "TITLE_CREDITS_ROOM_NUMBER";
	
	public static final String kHKLabelTitleBack = "TITLE_BACK_BUTTON";
	public static final String kHKLabelTitleStatus = "TITLE_STATUS";
	public static final String kHKLabelTitleTaskListAllRoom = "TITLE_TASK_LIST_ALL_ROOMS";
	public static final String kHKLabelTitleTaskListCurrentRoom = "TITLE_TASK_LIST_CURRENT_ROOM";
	public static final String kHKLabelTitleTaskListPendingRoom = "TITLE_TASK_LIST_PENDING_ROOMS";
	public static final String kHKLabelTitleComment = "TITLE_COMMENT";
	public static final String kHKLabelTitleComments = "TITLE_COMMENTS";
	public static final String kHKLabelTitleSwipeToTaskHistory = "TITLE_SWIPE_TO_HISTORY";
	public static final String kHKLabelTitleTaskHistory = "TITLE_HISTORY";
	public static final String kHKLabelTitleTaskDetail = "TITLE_TASK_DETAIL";
	public static final String kHKLabelTitleStaffList = "TITLE_STAFF_LIST";

	public static final String kHKLabelMarkClean = "TITLE_LABEL_MARK_CLEAN";
	public static final String kHKLabelTitleGuestInfo = "TITLE_GUEST_INFO";
	public static final String kHKLabelTitleJobSkip = "TITLE_JOB_SKIP";
	public static final String kHKLabelTitleJobPause = "TITLE_JOB_PAUSE";
	public static final String kHKLabelTitleCheckList = "TITLE_CHECKLIST";

	public static final String kHKLabelTitleReportedValue = "TITLE_DISCREPANCY_REPORTED_VALUE";
	public static final String kHKLabelTitleFOValue = "TITLE_DISCREPANCY_FO_VALUE";
	
	public static final String kHKLabelTitleCancel = "TITLE_CANCEL";
	public static final String kHKLabelTitleChooseSections = "TITLE_CHOOSE_SECTIONS";

	/**
	 * From here on the fields are declared final static instead of static final; Java treats the
	 * two orders identically.
	 */
	public final static String kHKLabelTitleSectionSave = "TITLE_SECTION_SAVE";
	public final static String kHKLabelTitleSectionSelectAll = "TITLE_SECTION_SELECT_ALL";
	public final static String kHKLabelTitleSectionSelectNone = "TITLE_SECTION_SELECT_NONE";
	public final static String kHKLabelTitleSectionShowSelected = "TITLE_SECTION_SHOW_SELECTED";
	public final static String kHKLabelTitleSectionShowUnselected = "TITLE_SECTION_SHOW_UNSELECTED";
	public final static String kHKLabelTitleSectionShowAll = "TITLE_SECTION_SHOW_ALL";
	public final static String kHKLabelTitleSupervisorComments = "TITLE_SUPERVISOR_COMMENTS";
	public final static String kHKLabelTitleReservationComment = "TITLE_RESERVATION_COMMENTS";
	public final static String kHKLabelTitleTaskElapsedTime = "TITLE_TASK_ELAPSED_TIME";
	public final static String kHKLabelTitleTaskStartTime = "TITLE_TASK_START_TIME";
	public final static String kHKLabelTitleTaskEndTime = "TITLE_TASK_END_TIME";
	public final static String kHKLabelTitleStaffListSelection = "TITLE_SELECT_STAFF_NAME";
	public final static String kHKLabelTitleInspectionStatus = "TITLE_INSPECTION_STATUS";

	/**
	 * These status action keys all start with TITLE_STATUS_ and so differ from the job status
	 * codes near the end, such as IN_PROGRESS, which carry no prefix.
	 */
	public final static String kHKLabelTitleStatusStart = "TITLE_STATUS_START";
	public final static String kHKLabelTitleStatusStop = "TITLE_STATUS_STOP";
	public final static String kHKLabelTitleStatusPause = "TITLE_STATUS_PAUSE";
	public final static String kHKLabelTitleStatusResume = "TITLE_STATUS_RESUME";
	public final static String kHKLabelTitleStatusInspect = "TITLE_STATUS_INSPECT";
	public final static String kHKLabelTitleStatusReinspect = "TITLE_STATUS_REINSPECT";
	public final static String kHKLabelTitleStatusChangeHKA = "TITLE_STATUS_CHANGE_HKA";
	public final static String kHKLabelTitleStatusDND = "TITLE_STATUS_DND";
	public final static String kHKLabelTitleStatusDoNext = "TITLE_STATUS_DO_NEXT";
	public final static String kHKLabelTitleStatusRelease = "TITLE_STATUS_RELEASE";
	public final static String kHKLabelTitleStaffTaskList = "TITLE_STAFF_TASKLIST";
	public final static String kHKLabelTitleMinutes = "TITLE_MINUTES";
	
	public final static String kHKLabelTitleAddComment = "TITLE_ADD_COMMENT";
	public final static String kHKLabelTitleInboxDelete = "TITLE_INBOX_DELETE";
	public final static String kHKLabelTitleLanguage = "TITLE_JOB_LANGUAGE";
	
	public final static String kHKLabelTitleSpecials = "TITLE_SPECIALS";
	public final static String kHKLabelTitleTraces = "TITLE_TRACES";
	

//	Buttons
	public static final String kHKLabelButtonFail = "BUTTON_FAIL";
	/**
	 * Button keys use the same BUTTON_ prefix as BUTTON_CLEAR near the top of the class.
	 */
	public static final String kHKLabelButtonPass = "BUTTON_PASS";
	public static final String kHKLabelButtonInspected = "BUTTON_INSPECTED";
	public static final String kHKLabelButtonTaskSubmit = "BUTTON_TASK_SUBMIT";
	

//	Alert
	
	public static final String kActionGetRoomStatusColor = "GetRoomStatusColorData";
	
	/**
	 * Alert title keys all begin ALERT_TITLE_, separate from the ALERT_MESSAGE_ and ALERT_BUTTON_
	 * keys that follow.
	 */
	public final static String kHKLabelAlertTitleConfirmation = "ALERT_TITLE_CONFIRMATION";
	public final static String kHKLabelAlertTitleInformation = "ALERT_TITLE_INFORMATION";
	public final static String kHKLabelAlertTitleError = "ALERT_TITLE_ERROR";
	public final static String kHKLabelAlertTitleSelection = "ALERT_TITLE_SELECTION";

	
	/**
	 * Alert message keys begin ALERT_MESSAGE_; several values differ from their field names, for
	 * example NoGuestAvailable holds ALERT_MESSAGE_NO_GUEST.
	 */
	public final static String kHKLabelAlertMessageLogout = "ALERT_MESSAGE_LOGOUT";
	public final static String kHKLabelAlertMessageNoJobs = "ALERT_MESSAGE_NO_JOBS";
	public final static String kHKLabelAlertMessageNoGuestAvailable = "ALERT_MESSAGE_NO_GUEST";
	public final static String kHKLabelAlertMessageJobFinish = "ALERT_MESSAGE_JOB_FINISH";
	public final static String kHKLabelAlertMessageJobStart = "ALERT_MESSAGE_JOB_START";
	public final static String kHKLabelAlertMessageJobNotInProgress = "ALERT_MESSAGE_JOB_NO_IN_PROGRESS";
	public final static String kHKLabelAlertMessageJobInspected = "ALERT_MESSAGE_JOB_INSPECTED";
	public final static String kHKLabelAlertMessageJobInspectedPass = "ALERT_MESSAGE_JOB_INSPECTED_PASS";
	public final static String kHKLabelAlertMessageJobInspectedFail = "ALERT_MESSAGE_JOB_INSPECTED_FAIL";
	public final static String kHKLabelAlertMessageCallRequest = "ALERT_MESSAGE_CALL_REQUEST";
	public final static String kHKLabelAlertMessageJobPause = "ALERT_MESSAGE_JOB_PAUSE";
	public final static String kHKLabelAlertMessageJobResume = "ALERT_MESSAGE_JOB_RESUME";
	public final static String kHKLabelAlertMessageShiftLogin = "ALERT_MESSAGE_MYSHIFT_LOGIN";
	public final static String kHKLabelAlertMessageShiftLogout = "ALERT_MESSAGE_MYSHIFT_LOGOUT";
	public final static String kHKLabelAlertMessageJobSkip = "ALERT_MESSAGE_JOB_SKIP";
	public final static String kHKLabelAlertMessageRequestSent = "ALERT_MESSAGE_REQUEST_SENT";
	public final static String kHKLabelAlertMessageRequestFailed = "ALERT_MESSAGE_REQUEST_FAILED";
	public final static String kHKLabelAlertMessageLanguage = "ALERT_MESSAGE_LANGUAGE";
	public final static String kHKLabelAlertMessageDiscrepancyMissing = "ALERT_MESSAGE_DISCREPANCY_MISSING";
	public final static String kHKLabelAlertMessageDiscrepancySuccess = "ALERT_MESSAGE_DISCREPANCY_SUCCESS";
	public final static String kHKLabelAlertMessageMsgSupervisor = "ALERT_MESSAGE_CALL_SUPERVISIOR";
	public final static String kHKLabelAlertMessageMsgAttendant = "ALERT_MESSAGE_CALL_ATTENDANT";
	public final static String kHKLabelAlertMessageSupervisorNotify = "ALERT_MESSAGE_SUPERVISOR_NOTIFY";
	public final static String kHKLabelAlertMessageEmailSubject = "ALERT_MESSAGE_EMAIL_SUBJECT";
	/**
	 * Holds ALERT_MESSAGE_DATA_NOT_FOUND, so the field name's wording does not appear in the key.
	 */
	public final static String kHKLabelAlertMessageDataNotAvailabel = "ALERT_MESSAGE_DATA_NOT_FOUND";
	public final static String kHKLabelAlertMessageTimeOutError = "ALERT_MESSAGE_FOR_TIMEOUT_ERROR";
	public final static String kHKLabelAlertMessageDoNextSuccess = "ALERT_MESSAGE_DO_NEXT_SUCCESS";
	public final static String kHKLabelAlertMessageDoNextFail = "ALERT_MESSAGE_DO_NEXT_FAIL";
	public final static String kHKLabelAlertMessageServerError = "ALERT_MESSAGE_FOR_SERVER_ERROR";
	public final static String kHKLabelAlertMessageOldMessageDelete = "ALERT_MESSAGE_OLD_MESSAGE_DELETE";
	public final static String kHKLabelAlertMessageCommentAdded = "ALERT_MESSAGE_SUP_COMMENTS_ADDED";
	public final static String kHKLabelAlertMessageChangeHKA = "ALERT_MESSAGE_CHANGE_HKA";
	public final static String kHKLabelAlertMessageChangeHKASuccess = "ALERT_MESSAGE_CHANGE_ATT_SUCCESS";
	public final static String kHKLabelAlertMessageChangeHKAFail = "ALERT_MESSAGE_CHANGE_ATT_FAIL";
	public final static String kHKLabelAlertMessageLanguageRestore = "ALERT_MESSAGE_LANGUAGE_RESTORE";
	public final static String kHKLabelAlertMessageTritonNotIntegrated = "ALERT_MESSAGE_TRITON_NOT_INTEGRATED";
    public final static String ALERT_MESSAGE_TRITON_NOT_INTEGRATED = "";
	public final static String ALERT_MESSAGE_TRITON_NOT_INTEGRATED_TITLE = "Information";
	/**
	 * Alert button keys begin ALERT_BUTTON_; OK, Cancel, Yes, No, View, Submit, Change HKA and Add
	 * Comment each have their own key.
	 */
	public final static String kHKLabelAlertButtonOk = "ALERT_BUTTON_OK";
	public final static String kHKLabelAlertButtonCancel = "ALERT_BUTTON_CANCEL";
	public final static String kHKLabelAlertMessageEmailSaved = "ALERT_MESSAGE_EMAIL_SAVED";
	public final static String kHKLabelAlertMessageEmailSent = "ALERT_MESSAGE_EMAIL_SENT";
	public final static String kHKLabelAlertMessageEmailCanceled = "ALERT_MESSAGE_EMAIL_CANCELED";
	public final static String kHKLabelAlertMessageEmailFailed = "ALERT_MESSAGE_EMAIL_FAILED";
	public final static String kHKLabelAlertMessageEmailNotSent = "ALERT_MESSAGE_EMAIL_NOT_SENT";
	public final static String kHKLabelAlertTitleSendToEmail = "ALERT_TITLE_SEND_TO_EMAIL";
	public final static String kHKLabelAlertButtonYes = "ALERT_BUTTON_YES";
	public final static String kHKLabelAlertButtonNo = "ALERT_BUTTON_NO";
	public final static String kHKLabelAlertTitleMessage = "ALERT_TITLE_INBOX_MESSAGE";
	public final static String kHKLabelAlertMessageConfirmJobPause = "ALERT_MESSAGE_CONFIRM_JOB_PAUSE";
	public final static String kHKLabelAlertMessageConfirmJobFinish = "ALERT_MESSAGE_CONFIRM_JOB_FINISH";
	public final static String kHKLabelAlertMessageConfirmJobSkip = "ALERT_MESSAGE_CONFIRM_JOB_SKIP";
	public final static String kHKLabelAlertButtonView = "ALERT_BUTTON_VIEW";
	public final static String kHKLabelAlertButtonSubmit = "ALERT_BUTTON_SUBMIT";
	public final static String kHKLabelAlertButtonChangeHKA = "ALERT_BUTTON_CHANGE_HKA";
	public final static String kHKLabelAlertButtonAddComment = "ALERT_BUTTON_ADD_COMMENT";
	
	public final static String kHKLabelAlertMessageInboxMessage ="ALERT_MESSAGE_INBOX_NEW_MESSAGE";
	public final static String kHKLabelAlertMessageTaskPassError ="ALERT_MESSAGE_TASK_PASS_ERROR";
	
	public final static String kHKLabelAlertMessagePendingTaskQueue ="ALERT_MESSAGE_PENDING_TASK_QUEUE";
	public final static String kHKLabelAlertMessageAccessDenied ="ALERT_MESSAGE_ACCESS_DENIED";
	
	public final static String kHKLabelAlertMessageConfirmInboxDelete = "ALERT_MESSAGE_CONFIRM_INBOX_DELETE";
	/**
	 * Long keys such as this one must be matched in full; shortening the value changes which key
	 * is meant.
	 */
	public final static String kHKLabelAlertMessageOtherJobInProgress = "ALERT_MESSAGE_OTHER_JOB_ALREADY_INPROGRESS";
	public final static String kHKLabelAlertMessageSectionSelect = "ALERT_MESSAGE_SECTION_SELECT";
	
	
	public final static String kHKLabelAlertMessageJobInspectionInProgress = "ALERT_MESSAGE_JOB_INSPECTION_INPROGRESS";
	public final static String kHKLabelAlertMessageInspConfirmation = "ALERT_MESSAGE_INSPECTION_CONFIRMATION";
	public final static String kHKLabelAlertMessageJobInspectPoint = "ALERT_MESSAGE_JOB_INSPECT_POINT";
	public final static String kHKLabelAlertMessageNetworkError = "ALERT_MESSAGE_FOR_NETWORK_ERROR";
	public final static String kHKLabelAlertMessageTaskRemainTime = "ALERT_MESSAGE_TASK_REMAINTIME";
	public final static String kHKLabelAlertMessageNoCurrentJob = "ALERT_MESSAGE_NO_CURRENT_JOB";
	public final static String kHKLabelAlertMessageNoChangeLanguage = "ALERT_MESSAGE_LANGUAGE_NO_CHANGE";
	public final static String kHKLabelAlertMessageNoCallRequests = "ALERT_MESSAGE_NO_CALL_REQUEST";
	public final static String kHKLabelAlertMessageDeviceConfigration = "ALERT_MESSAGE_DEVICE_CONFIGRATION";
	public final static String kHKLabelAlertMessageNoDiscrpancyHistory = "ALERT_MESSAGE_NO_DISCREPANCY_HISTORY";
	public final static String kHKLabelAlertMessageNoTaskHistory = "ALERT_MESSAGE_NO_TASK_HISTORY";
	public final static String kHKLabelAlertMessageNoInspectHistory = "ALERT_MESSAGE_NO_INSPECTION_HISTORY";
	
	/* HK Tasks */
	
	public final static String kHKJobStatusPaused = "PAUSED";
	/**
	 * These nine job statuses hold the same text as the status codes at the top of the class;
	 * kHKJobStatusDND holds SKIPPED, so a DND job and a skipped one compare equal.
	 */
	public final static String kHKJobStatusProgress = "IN_PROGRESS";
	public final static String kHKJobStatusQueue = "IN_QUEUE";
	public final static String kHKJobStatusPending = "PENDING";
	public final static String kHKJobStatusDND = "SKIPPED";
	public final static String kHKJobStatusFinished = "FINISHED";
	public final static String kHKJobStatusAll = "ALL";
	public final static String kHKJobStatusInspected = "INSPECTED";
	/**
	 * Same as INSP_IN_PROGRESS near the top, and like it contains IN_PROGRESS, so exact comparison
	 * is needed to tell it from kHKJobStatusProgress.
	 */
	public final static String kHKJobStatusInspectionInProgress = "INSP_IN_PROGRESS";
	
	public final static String kHKLabelAlertSendMessageText = "ALERT_MESSAGE_SEND_MESSAGE_TEXT";
	/**
	 * The value must be kept exactly as written, since a key is only found by identical text.
	 */
	public final static String kHKLabelAlertSendMessageRespSucess = "ALERT_MESSAGE_SEND_MESSAGE_SUCESS";
	public final static String kHKLabelAlertTitlePleaseWait = "TITLE_PLEASE_WAIT_LOADING_TEXT";
	
	/**
	 * Last key in the class, with the usual ALERT_MESSAGE_ prefix and upper-case underscore form.
	 */
	public final static String kHKLabelAlertMessageInValidTaskError = "ALERT_MESSAGE_INVALID_TASK_ERROR";



}
