// Stand-in for the hotel's housekeeping server: the hotel's data and the housekeeping actions.
package stubserver;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Stand-in for the hotel's housekeeping server (HouseKeepingService.svc): the state of one small
 * hotel, read from stubs/hotel.json at each start and kept in memory, and the actions the app
 * calls on it. Every change an action makes is kept and shown by later reads. Fields whose name
 * starts with "_" are the stand-in's own bookkeeping and never go on the wire.
 */
final class Hotel {

	private static final long MINUTE = 60000L;
	private static final long DAY = 86400000L;

	/** Master data part of each MasterDataChanges code, in reply order. */
	private static final String[][] PARTS = { { "MOBILE_LABEL", "labelsResponse" },
			{ "ATTENDANT_MESSAGE", "attendantMessageResponce" }, { "TASK_TYPES", "taskTypeResponse" },
			{ "SECTION", "sectionSupervisorMappingResponse" }, { "STAFF", "hkStaffListResponse" },
			{ "TRITON_STATUS", "tritonStatusResponse" }, { "HK_JOB_REASON", "hkJobReasonResponse" },
			{ "CHECKLIST_GROUP", "checkListGroupResponce" }, { "CHECKLIST_ITEM", "checkListItemsResponce" },
			{ "CHECKLIST_CATEGORY", "checkListCategoriesResponce" }, { "DISCREPANCY", "discrepancyItemsResponce" },
			{ "COM_CAT", "callCategoryResponse" }, { "COM_TYPE", "callDescriptionResponse" } };
	/** The codes whose parts the initial (login) master data reply carries, whatever the sequence. */
	private static final Set<String> INITIAL = Set.of("MOBILE_LABEL", "ATTENDANT_MESSAGE", "TASK_TYPES", "SECTION",
			"STAFF", "TRITON_STATUS");
	private static final String CALL_COLUMNS = "CALL_NO|STATUS|ESC_LEVEL|LOCATION|DESCRIPTION|CATEGORY|STAFF_ID|"
			+ "ASSIGNED_TO|CREATED|MINUTES_OPEN|REOPEN|DEPARTMENT|PRIORITY|LOCATION_CODE|DESCR_ID|CATEGORY_ID|"
			+ "REQUESTED_BY|SOURCE|CALL_TYPE";

	private final Path dir;
	private final JsonObject data;
	private final long start;
	private final long today;
	private final Map<String, JsonObject> users = new LinkedHashMap<>();
	private final Map<Integer, JsonObject> staff = new LinkedHashMap<>();
	private final Map<Integer, JsonObject> rooms = new LinkedHashMap<>();
	private final Map<Integer, JsonObject> guests = new LinkedHashMap<>();
	private final Map<String, JsonObject> reservations = new LinkedHashMap<>();
	private final Map<Integer, JsonObject> tasks = new LinkedHashMap<>();
	private final Map<Integer, Set<Integer>> selectedSections = new HashMap<>();
	private final List<JsonObject> history = new ArrayList<>();
	private final List<JsonObject> inspections = new ArrayList<>();
	private final List<JsonObject> discrepancies = new ArrayList<>();
	private final List<JsonObject> inbox = new ArrayList<>();
	private final Map<Integer, Integer> received = new HashMap<>();
	private final List<JsonObject> calls = new ArrayList<>();
	private int nextId = 1;
	private int nextCallNo = 1;

	Hotel(Path dir) throws IOException {
		this.dir = dir;
		try (Reader in = Files.newBufferedReader(dir.resolve("hotel.json"), StandardCharsets.UTF_8)) {
			data = JsonParser.parseReader(in).getAsJsonObject();
		}
		start = System.currentTimeMillis();
		today = start - start % DAY;
		for (JsonObject u : list("Users")) {
			users.put(str(u, "UserName").toLowerCase(), u);
			Set<Integer> sections = new LinkedHashSet<>();
			for (JsonElement s : array(u, "SelectedSections"))
				sections.add(s.getAsInt());
			selectedSections.put(num(u, "UserID"), sections);
		}
		for (JsonObject s : list("Staff"))
			staff.put(num(s, "StaffId"), s);
		for (JsonObject r : list("Rooms"))
			rooms.put(num(r, "LocationID"), r);
		for (JsonObject g : list("Guests"))
			guests.put(num(g, "GuestID"), g);
		for (JsonObject r : list("Reservations"))
			reservations.put(str(r, "ReservationID"), r);
		for (JsonObject t : list("Tasks")) {
			if (t.has("StartedMinutesAgo"))
				t.addProperty("_StartMs", ago(t, "StartedMinutesAgo"));
			if (t.has("FinishedMinutesAgo"))
				t.addProperty("_EndMs", ago(t, "FinishedMinutesAgo"));
			if (t.has("QueueSinceMinutesAgo"))
				t.addProperty("_QueueSinceMs", ago(t, "QueueSinceMinutesAgo"));
			if ("IN_PROGRESS".equals(str(t, "JobStatusCode")))
				t.addProperty("_RunningSinceMs", t.has("_StartMs") ? t.get("_StartMs").getAsLong() : start);
			t.addProperty("_BasePriority", num(t, "AttendantPriority"));
			tasks.put(num(t, "TaskID"), t);
		}
		for (JsonObject h : list("TaskHistory"))
			log(tasks.get(num(h, "TaskID")), ago(h, "MinutesAgo"), staffName(num(h, "StaffID")), str(h, "EventDesc"),
					str(h, "Remarks"));
		for (JsonObject i : list("InspectionHistory"))
			addInspection(num(i, "TaskID"), num(i, "InspectionById"), ago(i, "MinutesAgo"), bool(i, "InspectionStatus"),
					str(i, "InspectionRemark"), array(i, "InspectionChecklistItems"));
		for (JsonObject d : list("DiscrepancyHistory"))
			addDiscrepancy(rooms.get(num(d, "LocationId")), num(d, "ReportById"), ago(d, "MinutesAgo"),
					byId("DiscrepancyItems", "DiscrepancyItemId", num(d, "DiscrepancyItemId")), str(d, "ReportedValue"),
					str(d, "FOValue"));
		for (JsonObject m : list("Inbox"))
			addMessage(num(m, "RecieverID"), num(m, "SenderID"), ago(m, "MinutesAgo"), str(m, "Subject"),
					str(m, "MessageText"));
		for (JsonObject c : list("TritonCalls")) {
			c.addProperty("_Ms", ago(c, "MinutesAgo"));
			calls.add(c);
			nextCallNo = Math.max(nextCallNo, num(c, "CallNo") + 1);
		}
	}

	// ---------------------------------------------------------------- login data (SSO side)

	JsonObject customer() {
		return data.getAsJsonObject("Customer");
	}

	/** The user with this name (any case) and exactly this password, or null. */
	JsonObject user(String name, String password) {
		JsonObject u = name == null ? null : users.get(name.trim().toLowerCase());
		return u != null && str(u, "Password").equals(password) ? u : null;
	}

	JsonObject userById(int userId) {
		for (JsonObject u : users.values())
			if (num(u, "UserID") == userId)
				return u;
		return null;
	}

	// ---------------------------------------------------------------- dispatch

	/** Answers a housekeeping action for the logged-in user; the reply carries its own Result. */
	synchronized JsonObject call(String action, JsonObject req, JsonObject user) {
		switch (action) {
		case "GetMobileSettings":
			return settings(user);
		case "GetMobileMasterData":
			return masterData(req, user);
		case "GetTaskList":
			return taskList(req, user);
		case "GetInbox":
			return inbox(req, user);
		case "GetSectionSupervisorMapping":
			return ok(sections(user));
		case "SectionSupervisorMappingSave":
			return saveSections(req, user);
		case "StartTask":
		case "PauseTask":
		case "ResumeTask":
		case "FinishTask":
		case "MarkAsDNDTask":
		case "ReleaseDNDTask":
		case "StartInspection":
		case "CancelInspection":
			return taskAction(action, req, user);
		case "InspectTaskSave":
			return inspect(req, user);
		case "ChangeTaskPriority":
			return doNext(req, user);
		case "StartGreen":
		case "CancelGreen":
			return green(action, req, user);
		case "ChangeTaskAttendant":
			return changeAttendant(req, user);
		case "AddTaskComments":
			return addComment(req, user);
		case "SendMessageToSupervisor":
			return messageToSupervisor(req, user);
		case "SaveDiscrepancyCheckItems":
			return saveDiscrepancies(req, user);
		case "GetTaskHistory":
			return ok(byTask(history, req, "TaskID"));
		case "InspectHistory":
			return ok(byTask(inspections, req, "TaskId"));
		case "GetDiscrepancyHistory":
			return discrepancyHistory(req);
		case "GetGuestDetail":
			return guestDetail(req);
		case "MobileGatewayCall":
			return gateway(req, user);
		default:
			return fail("Unknown action " + action + ".");
		}
	}

	/** The bytes of a guest photo or checklist image, or null when there is none. */
	synchronized byte[] image(String action, JsonObject req) throws IOException {
		String file = null;
		if (action.equals("GetGuestImage")) {
			file = str(guests.get(num(req, "GuestID")), "Photo");
		} else {
			int item = num(req, "CheckListItemID");
			for (JsonObject f : list("CheckListFiles"))
				if (num(f, "FileID") == num(req, "FileID") && (item <= 0 || num(f, "CheckListItemID") == item))
					file = str(f, "File");
		}
		return file == null ? null : Files.readAllBytes(dir.resolve(file));
	}

	// ---------------------------------------------------------------- settings and master data

	private JsonObject settings(JsonObject user) {
		JsonObject r = ok(null);
		r.add("appSettingResponse", ok(data.get("AppSettings")));
		JsonArray rights = new JsonArray();
		for (JsonElement code : array(user, "Rights")) {
			JsonObject right = new JsonObject();
			right.add("RightCode", code);
			right.add("RightText", data.getAsJsonObject("UserRights").get(code.getAsString()));
			rights.add(right);
		}
		r.add("userRightsResponse", ok(rights));
		JsonObject details = new JsonObject();
		details.addProperty("CustomerName", str(customer(), "CustomerName"));
		for (String k : new String[] { "UserDisplayName", "DesignationTitle", "DepartmentID", "DepartmentName",
				"DesignationType" })
			details.add(k, user.get(k));
		r.add("userDetailsResponse", ok(details));
		return r;
	}

	/**
	 * The login call (SendInitialDataOnly) gets the tasks, the colours and the parts the login
	 * screen stores; the periodic call gets each part whose sequence number the app does not have.
	 * masterDataChangeResponse names the parts sent with their sequence numbers.
	 */
	private JsonObject masterData(JsonObject req, JsonObject user) {
		boolean initial = bool(req, "SendInitialDataOnly");
		Map<String, Integer> known = new HashMap<>();
		for (JsonElement e : array(req, "MasterDataChanges"))
			known.put(str(e.getAsJsonObject(), "Code"), num(e.getAsJsonObject(), "SequenceNo"));
		JsonObject sequence = data.getAsJsonObject("MasterDataSequence");
		JsonObject r = ok(null);
		JsonArray changes = new JsonArray();
		if (initial) {
			r.add("taskListResponse", ok(wire(tasksFor(str(req, "SendDataFor"), user, 0))));
			r.add("roomStatusColorResponse", ok(data.get("RoomStatusColors")));
		}
		for (String[] part : PARTS) {
			int seq = num(sequence, part[0]);
			if (initial ? !INITIAL.contains(part[0]) : known.containsKey(part[0]) && known.get(part[0]) == seq)
				continue;
			r.add(part[1], ok(part(part[0], user)));
			JsonObject change = new JsonObject();
			change.addProperty("Code", part[0]);
			change.addProperty("SequenceNo", seq);
			changes.add(change);
		}
		r.add("masterDataChangeResponse", ok(changes));
		return r;
	}

	private JsonElement part(String code, JsonObject user) {
		switch (code) {
		case "MOBILE_LABEL":
			JsonArray labels = new JsonArray();
			for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("Labels").entrySet()) {
				JsonObject label = new JsonObject();
				label.addProperty("Code", e.getKey());
				label.add("EnglishText", e.getValue());
				label.add("OtherText", e.getValue());
				labels.add(label);
			}
			return labels;
		case "ATTENDANT_MESSAGE":
			return data.get("AttendantMessages");
		case "TASK_TYPES":
			return data.get("TaskTypes");
		case "SECTION":
			return sections(user);
		case "STAFF":
			return data.get("Staff");
		case "TRITON_STATUS":
			return data.get("TritonStatus");
		case "HK_JOB_REASON":
			return data.get("HKJobReasons");
		case "CHECKLIST_GROUP":
			return data.get("CheckListGroups");
		case "CHECKLIST_ITEM":
			return data.get("CheckListItems");
		case "CHECKLIST_CATEGORY":
			return data.get("CheckListCategories");
		case "DISCREPANCY":
			return data.get("DiscrepancyItems");
		case "COM_CAT":
			return data.get("CallCategories");
		default:
			return data.get("CallDescriptions");
		}
	}

	// ---------------------------------------------------------------- sections

	private JsonArray sections(JsonObject user) {
		Set<Integer> selected = selectedSections.get(num(user, "UserID"));
		JsonArray out = new JsonArray();
		for (JsonObject s : list("Sections")) {
			JsonObject o = s.deepCopy();
			o.addProperty("IsSelected", selected.contains(num(s, "SectionId")));
			out.add(o);
		}
		return out;
	}

	private JsonObject saveSections(JsonObject req, JsonObject user) {
		Set<Integer> known = new LinkedHashSet<>();
		for (JsonObject s : list("Sections"))
			known.add(num(s, "SectionId"));
		Set<Integer> chosen = new LinkedHashSet<>();
		for (JsonElement e : array(req, "SectionIds")) {
			int id = num(e.getAsJsonObject(), "SectionId");
			if (!known.contains(id))
				return fail("Unknown section " + id + ".");
			chosen.add(id);
		}
		selectedSections.put(num(user, "UserID"), chosen);
		return ok(null);
	}

	// ---------------------------------------------------------------- tasks

	private JsonObject taskList(JsonObject req, JsonObject user) {
		int taskId = num(req, "TaskId");
		String mode = str(req, "SendDataFor");
		List<JsonObject> found = tasksFor(mode, user, taskId);
		if ("SINGLE_TASK".equalsIgnoreCase(mode) && found.isEmpty())
			return fail("Task " + taskId + " not found.");
		return ok(wire(found));
	}

	/**
	 * ATTENDANT: the user's own tasks; SUPERVISOR: every task; SUPERVISOR_AUTO_MAPPED_SECTIONS:
	 * the tasks of the sections the supervisor selected; SINGLE_TASK: the task asked for.
	 */
	private List<JsonObject> tasksFor(String mode, JsonObject user, int taskId) {
		int userId = num(user, "UserID");
		String m = mode == null ? "ATTENDANT" : mode.toUpperCase();
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject t : tasks.values()) {
			boolean keep;
			if (m.equals("SINGLE_TASK"))
				keep = num(t, "TaskID") == taskId;
			else if (m.equals("SUPERVISOR"))
				keep = true;
			else if (m.equals("SUPERVISOR_AUTO_MAPPED_SECTIONS"))
				keep = selectedSections.get(userId).contains(num(room(t), "SectionID"));
			else
				keep = num(t, "AttendantID") == userId;
			if (keep)
				out.add(t);
		}
		out.sort(Comparator.comparingInt((JsonObject t) -> num(t, "AttendantPriority"))
				.thenComparing(t -> str(room(t), "LocationName")));
		return out;
	}

	private JsonArray wire(List<JsonObject> list) {
		JsonArray out = new JsonArray();
		for (JsonObject t : list)
			out.add(wire(t));
		return out;
	}

	/** A task as the app's Task class reads it, joined with its room, reservation and guest. */
	private JsonObject wire(JsonObject t) {
		JsonObject w = new JsonObject();
		for (String k : new String[] { "TaskID", "AttendantID", "ReservationID", "InspectionStartedById", "LocationID",
				"TaskTypeID", "TasksheetName", "TasksheetInstruction", "AttendantPriority", "SupervisorPriority",
				"StandardCleaningTimeMin", "Credits", "CreditsDecimal", "AttendantCheckListID", "SupervisorCheckListID",
				"SupervisorComments", "RoomInstructions", "isGreenActive", "ShowGreenOption" })
			if (t.has(k))
				w.add(k, t.get(k));
		w.addProperty("IsEscalated", bool(t, "IsEscalated"));
		w.addProperty("IsDiscrepancy", bool(t, "IsDiscrepancy"));
		w.addProperty("InspectionStatus", bool(t, "InspectionStatus"));
		w.addProperty("InspectionDone", bool(t, "InspectionDone"));
		w.addProperty("AttendantName", staffName(num(t, "AttendantID")));
		String job = str(t, "JobStatusCode");
		w.addProperty("JobStatusCode", job);
		status(w, "JOB", job, "JobStatus", "LongDescLANG2", "JobStatusDesc");
		JsonObject room = room(t);
		for (String k : new String[] { "LocationName", "RoomTypeID", "SectionID", "TritonLocationID", "FOStatusCode",
				"HKStatusCode" })
			w.add(k, room.get(k));
		w.addProperty("RoomType", str(byId("RoomTypes", "RoomTypeID", num(room, "RoomTypeID")), "RoomType"));
		w.addProperty("LocationSection", str(byId("Sections", "SectionId", num(room, "SectionID")), "SectionName"));
		status(w, "FO", str(room, "FOStatusCode"), "FOStatus", "LongDescLANG2", "FOStatusLongDesc");
		status(w, "FO", str(room, "FOStatusCode"), "FOStatus", "ShortDescLANG2", "FOStatusShortDesc");
		status(w, "HK", str(room, "HKStatusCode"), "HKStatus", "LongDescLANG2", "HKStatusLongDesc");
		status(w, "HK", str(room, "HKStatusCode"), "HKStatus", "ShortDescLANG2", "HKStatusShortDesc");
		JsonObject res = reservations.get(str(t, "ReservationID"));
		JsonArray traces = new JsonArray();
		for (JsonElement e : array(t, "Traces")) {
			JsonObject trace = e.getAsJsonObject().deepCopy();
			if (res != null)
				trace.addProperty("ReservationID", num(res, "ReservationID"));
			traces.add(trace);
		}
		w.add("Traces", traces);
		if (res != null) {
			JsonObject guest = guests.get(num(res, "GuestID"));
			w.addProperty("ResStatusCode", str(res, "ResStatusCode"));
			status(w, "RES", str(res, "ResStatusCode"), "ResStatus", "LongDescLANG2", "ResStatusLongDesc");
			status(w, "RES", str(res, "ResStatusCode"), "ResStatus", "ShortDescLANG2", "ResStatusShortDesc");
			w.addProperty("GuestID", str(res, "GuestID"));
			w.addProperty("GuestName", str(guest, "FullName"));
			w.addProperty("VipCode", str(guest, "VIP"));
			w.addProperty("PAX", str(res, "Pax"));
			w.addProperty("Specials", str(res, "Specials"));
			w.addProperty("ReservationComments", str(res, "ReservationComments"));
			w.addProperty("ArrivalTime", date(dayTime(num(res, "ArrivalDay"), str(res, "ArrivalTime"))));
			w.addProperty("CheckInDate", date(dayTime(num(res, "ArrivalDay"), str(res, "ArrivalTime"))));
			w.addProperty("CheckOutDate", date(dayTime(num(res, "DepartureDay"), "12:00")));
		}
		if (t.has("_QueueSinceMs"))
			w.addProperty("QueueSince", date(t.get("_QueueSinceMs").getAsLong()));
		if (t.has("_StartMs"))
			w.addProperty("TaskStartTime", date(t.get("_StartMs").getAsLong()));
		if (t.has("_EndMs"))
			w.addProperty("TaskEndTime", date(t.get("_EndMs").getAsLong()));
		long worked = num(t, "WorkedSeconds");
		if (t.has("_RunningSinceMs"))
			worked += Math.max(0, (System.currentTimeMillis() - t.get("_RunningSinceMs").getAsLong()) / 1000);
		w.addProperty("RemainingTimeSec", num(t, "StandardCleaningTimeMin") * 60 - worked);
		int open = 0;
		for (JsonObject c : calls)
			if (str(c, "LocationCode").equals(str(room, "TritonLocationID")) && !str(c, "Status").startsWith("C"))
				open++;
		w.addProperty("numPendingjobs", open);
		return w;
	}

	/** StartTask to ReleaseDNDTask, StartInspection and CancelInspection: the job status moves. */
	private JsonObject taskAction(String action, JsonObject req, JsonObject user) {
		JsonObject t = tasks.get(num(req, "TaskID"));
		if (t == null)
			return fail("Task " + num(req, "TaskID") + " not found.");
		long at = actionTime(req);
		String remarks = str(req, req.has("remarks") ? "remarks" : "Remarks");
		String event;
		switch (action) {
		case "StartTask":
			t.addProperty("_RunningSinceMs", at);
			if (!t.has("_StartMs"))
				t.addProperty("_StartMs", at);
			t.addProperty("JobStatusCode", "IN_PROGRESS");
			event = "Task started";
			break;
		case "PauseTask":
			stopClock(t, at);
			t.addProperty("JobStatusCode", "PAUSED");
			event = "Task paused" + reason("PausedJobReasons", num(req, "PausedJobReasonID"));
			break;
		case "ResumeTask":
			t.addProperty("_RunningSinceMs", at);
			t.addProperty("JobStatusCode", "IN_PROGRESS");
			event = "Task resumed";
			break;
		case "FinishTask":
			stopClock(t, at);
			t.addProperty("JobStatusCode", "FINISHED");
			t.addProperty("_EndMs", at);
			t.remove("_QueueSinceMs");
			room(t).addProperty("HKStatusCode", "CLEAN");
			event = "Task finished";
			break;
		case "MarkAsDNDTask":
			stopClock(t, at);
			t.addProperty("JobStatusCode", "SKIPPED");
			event = "Marked do not disturb" + reason("SkippedJobReasons", num(req, "SkippedJobReasonID"));
			break;
		case "ReleaseDNDTask":
			t.addProperty("JobStatusCode", "PENDING");
			event = "Do not disturb released";
			break;
		case "StartInspection":
			t.addProperty("JobStatusCode", "INSP_IN_PROGRESS");
			t.addProperty("InspectionStartedById", num(user, "UserID"));
			event = "Inspection started";
			break;
		default:
			t.addProperty("JobStatusCode", "FINISHED");
			t.remove("InspectionStartedById");
			event = "Inspection cancelled";
		}
		log(t, at, str(user, "UserDisplayName"), event, remarks);
		return ok(null);
	}

	private void stopClock(JsonObject t, long at) {
		if (t.has("_RunningSinceMs")) {
			long run = Math.max(0, (at - t.get("_RunningSinceMs").getAsLong()) / 1000);
			t.addProperty("WorkedSeconds", num(t, "WorkedSeconds") + run);
			t.remove("_RunningSinceMs");
		}
	}

	private String reason(String kind, int id) {
		for (JsonElement e : array(data.getAsJsonObject("HKJobReasons"), kind))
			if (num(e.getAsJsonObject(), "ReasonId") == id)
				return ": " + str(e.getAsJsonObject(), "OtherText");
		return "";
	}

	/** Pass: INSPECTED and the room inspected; fail: back to PENDING for a new cleaning. */
	private JsonObject inspect(JsonObject req, JsonObject user) {
		JsonObject t = tasks.get(num(req, "TaskId"));
		if (t == null)
			return fail("Task " + num(req, "TaskId") + " not found.");
		long at = actionTime(req);
		boolean pass = bool(req, "InspectionStatus");
		JsonObject done = addInspection(num(t, "TaskID"), num(user, "UserID"), at, pass, str(req, "InspectionRemark"),
				array(req, "InspectionChecklist"));
		t.addProperty("InspectionStatus", pass);
		t.addProperty("InspectionDone", true);
		t.remove("InspectionStartedById");
		if (pass) {
			t.addProperty("JobStatusCode", "INSPECTED");
			room(t).addProperty("HKStatusCode", "INSPECTED");
		} else {
			t.addProperty("JobStatusCode", "PENDING");
			room(t).addProperty("HKStatusCode", "DIRTY");
			t.remove("_StartMs");
			t.remove("_EndMs");
			t.remove("_RunningSinceMs");
			t.addProperty("WorkedSeconds", 0);
		}
		log(t, at, str(user, "UserDisplayName"), "Inspection " + (pass ? "passed" : "failed") + " ("
				+ done.get("InspectionScore").getAsInt() + " points)", str(req, "InspectionRemark"));
		return ok(null);
	}

	private JsonObject addInspection(int taskId, int byId, long at, boolean pass, String remark, JsonArray items) {
		JsonObject i = new JsonObject();
		i.addProperty("_TaskID", taskId);
		i.addProperty("_Ms", at);
		i.addProperty("TaskInspectionId", nextId++);
		i.addProperty("InspectionById", byId);
		i.addProperty("InspectionByName", staffName(byId));
		i.addProperty("InspectionRemark", remark);
		i.addProperty("InspectionTime", date(at));
		i.addProperty("InspectionStatus", pass);
		JsonArray checked = new JsonArray();
		double score = 0;
		for (JsonElement e : items) {
			JsonObject c = new JsonObject();
			int id = num(e.getAsJsonObject(), "CheckListItemId");
			boolean ok = bool(e.getAsJsonObject(), "status");
			c.addProperty("CheckListItemId", id);
			c.addProperty("status", ok);
			checked.add(c);
			if (ok)
				score += num(byId("CheckListItems", "CheckListItemsId", id), "InspectionPoint");
		}
		i.add("InspectionChecklistItems", checked);
		i.addProperty("InspectionScore", score);
		inspections.add(i);
		return i;
	}

	/** Do next: the task goes before every other task of its attendant (a priority below 100, which the app reads as do next). */
	private JsonObject doNext(JsonObject req, JsonObject user) {
		JsonObject t = tasks.get(num(req, "TaskID"));
		if (t == null)
			return fail("Task " + num(req, "TaskID") + " not found.");
		if (bool(req, "DoNext")) {
			// As on the app's screen: only a room waiting to be cleaned (pending or paused) can be done next.
			String status = str(t, "JobStatusCode");
			if (!status.equals("PENDING") && !status.equals("PAUSED"))
				return fail("Room " + str(room(t), "LocationName") + " is " + status + "; it cannot be done next.");
			int first = 100;
			for (JsonObject o : tasks.values())
				if (num(o, "AttendantID") == num(t, "AttendantID"))
					first = Math.min(first, num(o, "AttendantPriority"));
			t.addProperty("AttendantPriority", first - 1);
		} else {
			t.addProperty("AttendantPriority", num(t, "_BasePriority"));
		}
		log(t, System.currentTimeMillis(), str(user, "UserDisplayName"),
				bool(req, "DoNext") ? "Marked to be done next" : "Do next removed", "");
		return ok(null);
	}

	/** Green (the guest declines the cleaning) is set on the tasks of the room. */
	private JsonObject green(String action, JsonObject req, JsonObject user) {
		boolean on = action.equals("StartGreen");
		List<JsonObject> found = new ArrayList<>();
		for (JsonObject t : tasks.values())
			if (num(t, "LocationID") == num(req, "LocationId"))
				found.add(t);
		if (found.isEmpty())
			return fail("No task for room " + num(req, "LocationId") + ".");
		for (JsonObject t : found) {
			t.addProperty("isGreenActive", on ? "Y" : "N");
			log(t, System.currentTimeMillis(), str(user, "UserDisplayName"), on ? "Green activated" : "Green cancelled",
					"");
		}
		return ok(null);
	}

	private JsonObject changeAttendant(JsonObject req, JsonObject user) {
		JsonObject t = tasks.get(num(req, "TaskID"));
		if (t == null)
			return fail("Task " + num(req, "TaskID") + " not found.");
		int next = num(req, "NewAttendantID");
		if (!staff.containsKey(next))
			return fail("Unknown attendant " + next + ".");
		String before = staffName(num(t, "AttendantID"));
		t.addProperty("AttendantID", next);
		log(t, System.currentTimeMillis(), str(user, "UserDisplayName"),
				"Attendant changed from " + before + " to " + staffName(next), "");
		return ok(null);
	}

	private JsonObject addComment(JsonObject req, JsonObject user) {
		JsonObject t = tasks.get(num(req, "TaskID"));
		if (t == null)
			return fail("Task " + num(req, "TaskID") + " not found.");
		t.addProperty("SupervisorComments", str(req, "Comments"));
		log(t, System.currentTimeMillis(), str(user, "UserDisplayName"), "Comment added", str(req, "Comments"));
		return ok(null);
	}

	private void log(JsonObject t, long at, String staffName, String event, String remarks) {
		JsonObject h = new JsonObject();
		h.addProperty("_TaskID", num(t, "TaskID"));
		h.addProperty("_Ms", at);
		h.addProperty("ID", nextId++);
		h.addProperty("TaskActionTime", date(at));
		h.addProperty("EventDesc", event);
		h.addProperty("StaffName", staffName);
		h.addProperty("Remarks", remarks == null ? "" : remarks);
		history.add(h);
	}

	/** The history entries of one task, newest first. */
	private JsonArray byTask(List<JsonObject> entries, JsonObject req, String key) {
		List<JsonObject> found = new ArrayList<>();
		for (JsonObject e : entries)
			if (num(e, "_TaskID") == num(req, key))
				found.add(e);
		return newestFirst(found);
	}

	// ---------------------------------------------------------------- messages

	/** The message goes to the supervisors who selected the task's section, or else to all. */
	private JsonObject messageToSupervisor(JsonObject req, JsonObject user) {
		JsonObject t = tasks.get(num(req, "TaskID"));
		String text = str(req, "MessageText");
		String subject = t == null ? "Message" : "Room " + str(room(t), "LocationName");
		List<Integer> to = new ArrayList<>();
		List<Integer> all = new ArrayList<>();
		for (JsonObject u : users.values()) {
			if (!"HK_SUPERVISOR".equals(str(u, "DesignationType")))
				continue;
			all.add(num(u, "UserID"));
			if (t != null && selectedSections.get(num(u, "UserID")).contains(num(room(t), "SectionID")))
				to.add(num(u, "UserID"));
		}
		long now = System.currentTimeMillis();
		for (int id : to.isEmpty() ? all : to)
			addMessage(id, num(user, "UserID"), now, subject, t == null ? text : subject + ": " + text);
		if (t != null)
			log(t, now, str(user, "UserDisplayName"), "Message to supervisor", text);
		return ok(null);
	}

	private void addMessage(int to, int from, long at, String subject, String text) {
		JsonObject m = new JsonObject();
		m.addProperty("_Ms", at);
		m.addProperty("MessgeID", nextId++);
		m.addProperty("MessageText", text);
		m.addProperty("DateTime", date(at));
		m.addProperty("SenderName", staffName(from));
		m.addProperty("SenderID", from);
		m.addProperty("RecieverID", to);
		m.addProperty("Subject", subject);
		m.addProperty("isRead", false);
		m.addProperty("UserId", to);
		inbox.add(m);
	}

	/** The user's messages newer than the highest MessageID the user's requests have carried, oldest first. */
	private JsonObject inbox(JsonObject req, JsonObject user) {
		int since = received.merge(num(user, "UserID"), num(req, "MessageID"), Math::max);
		JsonArray out = new JsonArray();
		for (JsonObject m : inbox)
			if (num(m, "RecieverID") == num(user, "UserID") && num(m, "MessgeID") > since)
				out.add(open(m));
		return ok(out);
	}

	// ---------------------------------------------------------------- discrepancies

	/** Each item is compared with the front office's value; a difference marks the room's tasks. */
	private JsonObject saveDiscrepancies(JsonObject req, JsonObject user) {
		JsonObject room = rooms.get(num(req, "LocationId"));
		if (room == null)
			return fail("Unknown room " + num(req, "LocationId") + ".");
		long now = System.currentTimeMillis();
		boolean differs = false;
		StringBuilder summary = new StringBuilder();
		for (JsonElement e : array(req, "DiscrepancyItems")) {
			JsonObject item = e.getAsJsonObject();
			JsonObject def = byId("DiscrepancyItems", "DiscrepancyItemId", num(item, "DiscrepancyItemId"));
			if (def == null)
				return fail("Unknown discrepancy item " + num(item, "DiscrepancyItemId") + ".");
			String reported = str(item, "ReportedValue");
			JsonObject d = addDiscrepancy(room, num(user, "UserID"), now, def, reported, foValue(def, room));
			differs |= bool(d, "IsDiscrepancy");
			summary.append(summary.length() == 0 ? "" : ", ").append(str(def, "DiscrepancyItemText_Lang2")).append(' ')
					.append(reported);
		}
		for (JsonObject t : tasks.values())
			if (num(t, "LocationID") == num(room, "LocationID")) {
				t.addProperty("IsDiscrepancy", differs);
				log(t, now, str(user, "UserDisplayName"), "Discrepancy reported", summary.toString());
			}
		return ok(null);
	}

	/** The front office's view: guests in the room (pax), their baggage, and whether it is vacant. */
	private String foValue(JsonObject def, JsonObject room) {
		JsonObject inHouse = null;
		for (JsonObject r : reservations.values())
			if (num(r, "LocationID") == num(room, "LocationID") && !"ARRIVAL".equals(str(r, "ResStatusCode")))
				inHouse = r;
		switch (str(def, "DiscrepancyItemCode")) {
		case "PAX":
			return inHouse == null ? "0" : str(inHouse, "Pax");
		case "BAGGAGE":
			return inHouse == null ? "NO" : "YES";
		default:
			return str(room, "FOStatusCode").contains("VAC") ? "YES" : "NO";
		}
	}

	private JsonObject addDiscrepancy(JsonObject room, int byId, long at, JsonObject def, String reported, String fo) {
		JsonObject section = byId("Sections", "SectionId", num(room, "SectionID"));
		JsonObject d = new JsonObject();
		d.addProperty("_Ms", at);
		d.addProperty("DiscrepancyItemId", num(def, "DiscrepancyItemId"));
		d.addProperty("DiscrepancyItemCode", str(def, "DiscrepancyItemCode"));
		d.addProperty("LocationId", num(room, "LocationID"));
		d.addProperty("SectionId", num(room, "SectionID"));
		d.addProperty("ReportById", byId);
		d.addProperty("IsDiscrepancy", !fo.equalsIgnoreCase(reported == null ? "" : reported.trim()));
		d.addProperty("ReportTime", date(at));
		d.addProperty("ReportedValue", reported);
		d.addProperty("FOValue", fo);
		d.addProperty("SectionName_ENG", str(section, "SectionName"));
		d.addProperty("SectionName_LANG2", str(section, "SectionName"));
		d.addProperty("StaffName_ENG", staffName(byId));
		d.addProperty("StaffName_Lang2", staffName(byId));
		d.addProperty("DiscrepancyItemText_ENG", str(def, "DiscrepancyItemText_ENG"));
		d.addProperty("DiscrepancyItemText_LANG2", str(def, "DiscrepancyItemText_Lang2"));
		d.addProperty("Location_ENG", str(room, "LocationName"));
		d.addProperty("Location_LANG2", str(room, "LocationName"));
		discrepancies.add(d);
		return d;
	}

	private JsonObject discrepancyHistory(JsonObject req) {
		List<JsonObject> found = new ArrayList<>();
		for (JsonObject d : discrepancies)
			if (num(d, "LocationId") == num(req, "LocationID"))
				found.add(d);
		return ok(newestFirst(found));
	}

	// ---------------------------------------------------------------- guests

	/** The guest (by GuestID, else the reservation's) with the reservation's stay details. */
	private JsonObject guestDetail(JsonObject req) {
		JsonObject res = reservations.get(str(req, "ReservationID"));
		JsonObject guest = null;
		try {
			guest = guests.get(Integer.parseInt(str(req, "GuestID").trim()));
		} catch (RuntimeException notANumber) {
			// "null" when the task has no guest
		}
		if (guest == null && res != null)
			guest = guests.get(num(res, "GuestID"));
		// The app reads a guest without a FullName as "data not found".
		if (guest == null)
			return ok(new JsonObject());
		if (res == null || num(res, "GuestID") != num(guest, "GuestID"))
			for (JsonObject r : reservations.values())
				if (num(r, "GuestID") == num(guest, "GuestID"))
					res = r;
		JsonObject w = guest.deepCopy();
		w.remove("Photo");
		if (res != null) {
			for (String k : new String[] { "Pax", "Specials", "ReservationComments", "PhoneNoRes", "FnbRevenue",
					"RoomRevenue", "ExtraRevenue", "ConfirmationNo", "DailyRates", "GroupName", "SharerName", "RateCode",
					"FlightNo", "ArrTransportComment", "Source", "BookingChannel" })
				if (res.has(k))
					w.add(k, res.get(k));
			JsonObject room = rooms.get(num(res, "LocationID"));
			w.addProperty("RoomNo", str(room, "LocationName"));
			w.addProperty("RoomType", str(byId("RoomTypes", "RoomTypeID", num(room, "RoomTypeID")), "RoomType"));
			w.addProperty("ArrivalDate", date(dayTime(num(res, "ArrivalDay"), str(res, "ArrivalTime"))));
			w.addProperty("DepartureDate", date(dayTime(num(res, "DepartureDay"), "12:00")));
			w.addProperty("FlightTime", date(dayTime(num(res, "ArrivalDay"), str(res, "FlightTime"))));
		}
		return ok(w);
	}

	// ---------------------------------------------------------------- Triton calls

	/** MobileGatewayCall: GET_CALLS lists calls, QUICK_CALL_REGISTRATION registers one ('^' rows, '|' fields). */
	private JsonObject gateway(JsonObject req, JsonObject user) {
		Map<String, String> p = new HashMap<>();
		for (String pair : String.valueOf(str(req, "MobileGatewayActionURL")).split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0)
				p.put(pair.substring(0, eq).trim().toUpperCase(), pair.substring(eq + 1).trim());
		}
		JsonObject r = ok(null);
		if ("GET_CALLS".equalsIgnoreCase(p.get("ACTION")))
			r.addProperty("Response", calls(p));
		else if ("QUICK_CALL_REGISTRATION".equalsIgnoreCase(p.get("ACTION")))
			r.addProperty("Response", register(p, user));
		else
			return fail("Unknown gateway action " + p.get("ACTION") + ".");
		return r;
	}

	private String calls(Map<String, String> p) {
		String location = p.getOrDefault("LOCATION_CODE_S", "");
		String status = p.getOrDefault("STATUS_S", "ALL");
		int hours = parse(p.get("DURATION_N"), 0);
		int after = parse(p.get("SEQNUM_N"), -1);
		StringBuilder out = new StringBuilder(CALL_COLUMNS);
		for (JsonObject c : calls) {
			String s = str(c, "Status");
			if ((location.isEmpty() || location.equals(str(c, "LocationCode")))
					&& (hours <= 0 || c.get("_Ms").getAsLong() >= System.currentTimeMillis() - hours * 60 * MINUTE)
					&& (status.equalsIgnoreCase("ALL") || status.equalsIgnoreCase(s)
							|| status.equalsIgnoreCase("OPEN") && !s.startsWith("C"))
					&& num(c, "CallNo") > after)
				out.append('^').append(row(c));
		}
		return out.toString();
	}

	private String row(JsonObject c) {
		JsonObject desc = byId("CallDescriptions", "CallDescriptionID", parse(str(c, "CallDescriptionID"), -1));
		JsonObject assignee = data.getAsJsonObject("CallAssignees").getAsJsonObject(str(desc, "CategoryID"));
		JsonObject room = null;
		for (JsonObject r : rooms.values())
			if (str(r, "TritonLocationID").equals(str(c, "LocationCode")))
				room = r;
		long created = c.get("_Ms").getAsLong();
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		f.setTimeZone(TimeZone.getTimeZone("UTC"));
		String[] fields = { callNo(num(c, "CallNo")), str(c, "Status"), String.valueOf(num(c, "EscLevel")),
				"Room " + str(room, "LocationName"), str(desc, "Description"), str(desc, "Category"),
				str(assignee, "StaffID"), str(assignee, "Name"), f.format(new Date(created)),
				String.valueOf((System.currentTimeMillis() - created) / MINUTE), "N", str(desc, "Category"),
				num(c, "EscLevel") > 0 ? "HIGH" : "NORMAL", str(c, "LocationCode"), str(c, "CallDescriptionID"),
				str(desc, "CategoryID"), str(c, "RequestedBy"), str(c, "Source"), str(c, "CallType") };
		StringBuilder out = new StringBuilder();
		for (String field : fields)
			out.append(out.length() == 0 ? "" : "|").append(field == null ? "-" : field.replaceAll("[|^]", " "));
		return out.toString();
	}

	private String register(Map<String, String> p, JsonObject user) {
		String location = p.getOrDefault("LOCATIONID_S", "");
		boolean known = false;
		for (JsonObject r : rooms.values())
			known |= str(r, "TritonLocationID").equals(location);
		if (!known)
			return "Unknown location " + location;
		JsonObject desc = byId("CallDescriptions", "CallDescriptionID", parse(p.get("DESCRID_S"), -1));
		if (desc == null)
			return "Unknown call description " + p.get("DESCRID_S");
		JsonObject c = new JsonObject();
		c.addProperty("CallNo", nextCallNo++);
		c.addProperty("Status", "Open");
		c.addProperty("EscLevel", 0);
		c.addProperty("LocationCode", location);
		c.addProperty("CallDescriptionID", str(desc, "CallDescriptionID"));
		c.addProperty("_Ms", System.currentTimeMillis());
		c.addProperty("RequestedBy", str(user, "UserDisplayName"));
		c.addProperty("Source", "MOBILE");
		c.addProperty("CallType", "_SERVICE");
		calls.add(c);
		JsonObject assignee = data.getAsJsonObject("CallAssignees").getAsJsonObject(str(desc, "CategoryID"));
		return "RESULT|STATUS|CALL_NO|ASSIGNED_TO^OK|Open|" + callNo(num(c, "CallNo")) + "|" + str(assignee, "Name");
	}

	/** Seven characters, then six digits: the app reads both substring(7) and the last six. */
	private static String callNo(int n) {
		return String.format("CALLNO_%06d", n);
	}

	// ---------------------------------------------------------------- helpers

	private JsonObject room(JsonObject task) {
		return rooms.get(num(task, "LocationID"));
	}

	private String staffName(int id) {
		return str(staff.get(id), "StaffNameENG");
	}

	/** Adds the status's id (its place in TritonStatus, from 1) and one of its texts. */
	private void status(JsonObject w, String kind, String code, String idPrefix, String textKey, String textField) {
		JsonArray list = data.getAsJsonObject("TritonStatus").getAsJsonArray(kind);
		for (int i = 0; i < list.size(); i++)
			if (str(list.get(i).getAsJsonObject(), "StatusText").equals(code)) {
				w.addProperty(idPrefix + "ID", i + 1);
				w.addProperty(textField, str(list.get(i).getAsJsonObject(), textKey));
			}
	}

	private JsonObject byId(String listName, String key, int id) {
		for (JsonObject o : list(listName))
			if (num(o, key) == id)
				return o;
		return null;
	}

	private List<JsonObject> list(String name) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonElement e : array(data, name))
			out.add(e.getAsJsonObject());
		return out;
	}

	private long ago(JsonObject o, String key) {
		return start - num(o, key) * MINUTE;
	}

	/** A time on a day counted from today (UTC), given as HH:mm. */
	private long dayTime(int day, String hhmm) {
		String[] hm = (hhmm == null || !hhmm.contains(":") ? "12:00" : hhmm).split(":");
		return today + day * DAY + (Integer.parseInt(hm[0].trim()) * 60 + Integer.parseInt(hm[1].trim())) * MINUTE;
	}

	/** The app's ActionTime "/Date(millis+ 00)/"; the present when absent, unreadable or ahead. */
	private static long actionTime(JsonObject req) {
		long now = System.currentTimeMillis();
		Matcher m = Pattern.compile("/Date\\((-?\\d+)").matcher(String.valueOf(str(req, "ActionTime")));
		return m.find() ? Math.min(Long.parseLong(m.group(1)), now) : now;
	}

	private static JsonArray newestFirst(List<JsonObject> entries) {
		Collections.reverse(entries);
		entries.sort(Comparator.comparingLong((JsonObject e) -> -e.get("_Ms").getAsLong()));
		JsonArray out = new JsonArray();
		for (JsonObject e : entries)
			out.add(open(e));
		return out;
	}

	/** The entry without the stand-in's own "_" fields. */
	private static JsonObject open(JsonObject entry) {
		JsonObject out = entry.deepCopy();
		for (String k : entry.keySet())
			if (k.startsWith("_"))
				out.remove(k);
		return out;
	}

	static String date(long ms) {
		return "/Date(" + ms + "+0000)/";
	}

	static JsonObject ok(JsonElement response) {
		JsonObject r = result("SUCCESS", "");
		if (response != null)
			r.add("Response", response);
		return r;
	}

	static JsonObject fail(String message) {
		return result("FAILURE", message);
	}

	private static JsonObject result(String status, String message) {
		JsonObject result = new JsonObject();
		result.addProperty("Status", status);
		result.addProperty("Message", message);
		JsonObject r = new JsonObject();
		r.add("Result", result);
		return r;
	}

	static String str(JsonObject o, String key) {
		JsonElement e = o == null ? null : o.get(key);
		return e == null || e.isJsonNull() ? null : e.getAsString();
	}

	/** A whole number field, also when sent as text; 0 when absent or unreadable. */
	static int num(JsonObject o, String key) {
		return parse(str(o, key), 0);
	}

	private static int parse(String s, int fallback) {
		try {
			return s == null ? fallback : (int) Double.parseDouble(s.trim());
		} catch (NumberFormatException e) {
			return fallback;
		}
	}

	static boolean bool(JsonObject o, String key) {
		return Boolean.parseBoolean(str(o, key));
	}

	private static JsonArray array(JsonObject o, String key) {
		JsonElement e = o == null ? null : o.get(key);
		return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
	}
}
