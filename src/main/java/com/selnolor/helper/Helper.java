/*
 * Shared static utilities and state for the task-sheet client: time and date text, parsing of
 * delimited and JSON server replies, room colours, settings and rights flags, network and dialog
 * helpers, log copying, and the local task store. A task list moves through it in one direction.
 * getAllTaskList registers a request on the lazily started Scheduler, and saveTasktoDB or
 * updateTasktoDB write the received tasks into SQLite. addTasklistToMemory or
 * updateMultipleTaskList then read them back into AppData.taskSheets as a single Tasksheet at
 * index 0, which addMultiTaskRow and addStaffRow summarise. Background code reports to the user by
 * setting title and mesg and sending a Message to progressHandler, whose cases build dialogs on
 * context, so context must hold a live Activity first.
 */
package com.selnolor.helper;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.format.Time;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.selnolor.android.IDBScreen;
import com.selnolor.android.LoginActivity;
import com.selnolor.android.MenuScreen;
import com.selnolor.android.MultiTaskSheetListView;
import com.selnolor.android.NewMessages;
import com.selnolor.android.R;
import com.selnolor.android.SuperDashboard;
import com.selnolor.android.TaskDetails;
import com.selnolor.appdata.AppConstants;
import com.selnolor.appdata.AppData;
import com.selnolor.appdata.AppSettings;
import com.selnolor.appdata.AppUserDetails;
import com.selnolor.appdata.MobileUserRightsConstants;
import com.selnolor.appdata.StaffListRowData;
import com.selnolor.data.MultiTaskSheetRowData;
import com.selnolor.data.TaskData;
import com.selnolor.data.Tasksheet;
import com.selnolor.db.DBAdapter;
import com.selnolor.db.DBHelper;
import com.selnolor.message.AppSettingBean;
import com.selnolor.message.ColorCodeData;
import com.selnolor.message.Response;
import com.selnolor.message.ResultClass;
import com.selnolor.message.Task;
import com.selnolor.message.TaskListRequest;
import com.selnolor.message.Trace;
import com.selnolor.message.UserRights;
import com.selnolor.transport.HttpConnector;
import com.selnolor.transport.Request;
import com.selnolor.transport.Scheduler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member except the inner RefreshScreen is static, so all state here is shared across the
 * process and the class is used without instances.
 */
public class Helper {

	/**
	 * Read by IsInternetConnectted, showlogin and every dialog case of progressHandler, so it must
	 * be set before any of them run; a null here makes IsInternetConnectted throw
	 * NullPointerException.
	 */
	public static Context context;

	/**
	 * "MM:SS" text of the elapsed counter, rewritten once a second by the timer that getStartTimer
	 * schedules.
	 */
	public static String asText;
	/**
	 * Non-null exactly while a counter timer exists; getStartTimer creates it only when null and
	 * stopTimer cancels it and sets it back to null.
	 */
	public static Timer timer;
	public static boolean isTimerRunning;
	
	/**
	 * Set true for the whole delete-and-insert pass of saveTasktoDB and false again when that pass
	 * ends or stops early on logout.
	 */
	public static boolean isUpdatingTask = false; 

	/**
	 * Created and started on first use by getScheduler, and cleared by stopScheduler so the next
	 * getScheduler builds a new one.
	 */
	public static Scheduler _scheduler;
	/**
	 * Values for Message.what that progressHandler switches on; each one selects a dialog or, for
	 * the last, starting the counter timer.
	 */
	public final static int DIALOG_ERROR = 0;
	public final static int OK_INFO = 1;
	public final static int YES_NO_INFO = 2;
	public final static int OVERRIDE_MAIL = 3;
	public final static int MESSAGE = 4;
	public final static int SRART_OR_STOP_TIMER = 5;

	public static int MessageID = 0;
	public static boolean showPopup = false;
	public static boolean isFirstTime = true;
	/**
	 * title and mesg are read when progressHandler handles the message, not when it is sent, so
	 * they must be set before sendMessage and not changed until the dialog is built.
	 */
	public static String title = "";
	public static String mesg = "";
	public static long startTime = 0L;
	/**
	 * Set true by the button of each dialog that progressHandler shows.
	 */
	public static boolean onAlert = false;
	/**
	 * Checked by saveTasktoDB before each task; once true, the save stops and closes the database.
	 */
	public static boolean isLogout = false;
	public static ArrayList<Request> connectionQueue = new ArrayList<Request>();

	/**
	 * Kept so the MESSAGE case can dismiss a dialog that is still showing before it opens a new
	 * one, leaving at most one on screen.
	 */
	static NewMessages messages;

	/**
	 * Advanced once per timer tick; stopTimer does not reset it, so a restarted timer continues
	 * from the last value.
	 */
	public static long seconds = 0;
	public static long DashboardElapsedTime = 0;
	
	public static boolean saveMobileLebeltoDB = false;
	public static boolean saveCheckListDatatoDB = false;
	public static boolean saveCallDescriptiontoDB = false;
	public static boolean saveHKJobReasonstoDB = false;
	public static boolean saveDiscrepencyListtoDB = false;
	
	public static boolean sendAutoSyncCalls = false;
	
	public static int mobileLabelSeqNo=0;
	public static boolean IsFullSync = false;

	/**
	 * Guard for flipImageWithWhile. Nothing in this class sets it back to false, so only the first
	 * call goes on to start the flipping.
	 */
	static boolean isRun;

	
	/**
	 * Nulling the field after cancel lets a later getStartTimer build a fresh Timer, because a
	 * cancelled java.util.Timer cannot schedule again.
	 */
	public static void stopTimer() {
		if (timer != null) {
			timer.cancel();
			timer = null;
			isTimerRunning = false;
		}

	}

	/**
	 * The null check means repeated calls, such as several SRART_OR_STOP_TIMER messages, never
	 * start a second timer. The task runs at a fixed rate of 1000 ms from now, so the first tick
	 * comes at once.
	 */
	static void getStartTimer() {

		if (timer == null) {

			timer = new Timer();

			timer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					// Post-increment formats the current value and then advances it. With seconds
					// at 65 this tick writes "01:05" and leaves 66 for the next tick.
					asText = getTimeMinSec(seconds++);

					isTimerRunning = true;
				}
			}, new Date(), 1000);

			isTimerRunning = true;
		}

	}

	/**
	 * Whole minutes and leftover seconds are padded to width 2 with spaces, which are then turned
	 * into zeros. For 125: 2 and 5 give " 2: 5", then "02:05". Minutes of 100 or more keep all
	 * their digits, so 6000 gives "100:00".
	 */
	public static String getTimeMinSec(long seconds) {

		long minutes = (seconds / 60);
		long sec = (seconds % 60);

		String t = String.format("%2d:%2d", minutes, sec);
		t = t.replace(' ', '0');

		return t;

	}

	/**
	 * Whole seconds since the epoch-millisecond mark stored in
	 * AppData.secondCalculationDiffForResponse. Integer division drops the remainder, so 2500 ms
	 * gives 2.
	 */
	public static long getTimeDifference() {
		Date date = new Date();

		long startTime = AppData.secondCalculationDiffForResponse;
		long currentTime = date.getTime();
		long diffTime = (currentTime - startTime) / 1000;
		return diffTime;
	}

	/**
	 * Day of month is not padded, while hour and minute are. A Time with monthDay 7, month 2, hour
	 * 9 and minute 5 gives "7 Mar (09:05)".
	 */
	public static String convertToDate(Time now) {

		String today = getHr(now.hour) + ":" + getHr(now.minute);
		String dateStr = now.monthDay + " " + getMonth(now.month) + " (" + today + ")";
		return dateStr;

	}

	/**
	 * Splits the reply into lines on separator 94, then each line into fields on separator 124.
	 * The line at index 0 supplies Columns, and every later non-blank line becomes one row Vector.
	 * Rows are not checked against the column count, so a row may have more or fewer fields than
	 * Columns.
	 */
	@SuppressWarnings("deprecation")
	public static ResponseParse CallParser(String name, String response) {

		ResponseParse resp = new ResponseParse();

		resp.Name = name;

		String[] lines = StringUtils.split(response, 94);

		for (int i = 0; i < lines.length; i++) {

			// An empty line at index 0 is skipped before it can serve as the header, so Columns
			// then stays unset and the next line is stored as a data row.
			if (lines[i].length() == 0)
				continue;

			String[] data = StringUtils.split(lines[i], 124);

			if (i == 0) {
				resp.Columns = data;
			} else {
				// Drops rows with no fields or one blank field. A row with two fields that are
				// both blank is still kept.
				if (!(data.length > 0)
						|| (data.length == 1 && data[0].trim().length() == 0))
					continue;

				Vector<String> row = new Vector<String>();
				for (int j = 0; j < data.length; j++) {
					row.add(data[j]);
				}
				resp.rows.add(row);
			}
		}

		return resp;

	}

	/**
	 * Orders tasks by ascending attendant priority: comparing priority 3 with 1 returns 1, so the
	 * task with 1 sorts first. Explicit comparison rather than p1 - p2 cannot overflow for extreme
	 * values.
	 */
	static class Priority implements Comparator<TaskData> {
		@Override
		public int compare(TaskData data1, TaskData data2) {

			int p1 = data1.getAttendantPriority();
			int p2 = data2.getAttendantPriority();

			return p1 == p2 ? 0 : p1 > p2 ? 1 : -1;
		}

	}
	
	/**
	 * Non-static TimerTask with the same tick body as the anonymous task in getStartTimer;
	 * creating one needs a Helper instance.
	 */
	class RefreshScreen extends TimerTask {

		public void run() {
			asText = getTimeMinSec(seconds++);

		}
	}

	/**
	 * Keeps the tasks whose FOStatusCode contains "OCC" anywhere in the text, in input order. A
	 * null array yields an empty array, while a null element or null status code throws
	 * NullPointerException.
	 */
	public static TaskData[] getOcc(TaskData[] all) {
		Vector<TaskData> items = new Vector<TaskData>();

		if (all != null) {
			for (int i = 0; i < all.length; i++) {
				if (all[i].getFOStatusCode()
						.contains("OCC")) {
					items.add(all[i]);
				}
			}
		}

		TaskData[] occ = new TaskData[items.size()];
		items.copyInto(occ);
		return occ;

	}
	
	/**
	 * Same filter as getOcc with the substring "VAC"; a code containing both substrings would
	 * appear in both results.
	 */
	public static TaskData[] getVac(TaskData[] all) {
		Vector<TaskData> items = new Vector<TaskData>();

		if (all != null) {
			for (int i = 0; i < all.length; i++) {
				if (all[i].getFOStatusCode()
						.contains("VAC")) {
					items.add(all[i]);
				}
			}
		}

		TaskData[] vac = new TaskData[items.size()];
		items.copyInto(vac);
		return vac;

	}

	/**
	 * Looks the status up in AppData.ColorCodes. A missing status falls back to white for
	 * background and black for foreground. Either value is then passed through getColor, which
	 * returns it as an opaque colour.
	 */
	public static int getColorCodeForRoomStatus(String activityCodeStatus,
			boolean isBackgroundColor) {

		ColorCodeData codedata = AppData.ColorCodes.get(activityCodeStatus);
		int code;
		if (codedata != null) {
			if (isBackgroundColor) {
				code = codedata.getBackgroundColor();
			} else {
				code = codedata.getForegroundColor();
			}

		} else {
			if (isBackgroundColor) {
				code = Color.parseColor("#ffffff");
			} else {
				code = Color.parseColor("#000000");
			}
		}
		return getColor(code);
	}

	/**
	 * Rebuilds the colour from its hex text minus the first two digits. For 0xFF336699,
	 * toHexString gives "ff336699", which becomes "#336699", parsed as opaque 0xFF336699. A value
	 * whose top byte is zero has fewer than eight hex digits: 0x00336699 gives "336699", and then
	 * "#6699", which Color.parseColor rejects with IllegalArgumentException.
	 */
	private static int getColor(int colorint) {
		String a = "#";
		int code;
		int r = (colorint >> 16) & 0xFF;

		int gr = (colorint >> 8) & 0xFF;
		int b = (colorint >> 0) & 0xFF;

		Integer colorInteger = colorint;

		a = a + Integer.toHexString(colorInteger.intValue()).substring(2);

		code = Color.parseColor(a);
		return code;
	}

	/**
	 * Pads values below 10 with a leading zero, so 5 gives "05" and 12 stays "12".
	 */
	private static String getHr(int hr) {

		String hrStr;
		if (hr < 10) {
			hrStr = "0" + hr;
		} else {
			hrStr = hr + "";
		}
		return hrStr;
	}

	/**
	 * Maps a zero-based month index, as used by Time.month, to a three-letter English name. Any
	 * value outside 0 to 11 gives an empty string.
	 */
	private static String getMonth(int monthNo) {

		String month = "";
		if (monthNo == 0) {
			month = "Jan";
		} else if (monthNo == 1) {
			month = "Feb";
		} else if (monthNo == 2) {
			month = "Mar";
		} else if (monthNo == 3) {
			month = "Apr";
		} else if (monthNo == 4) {
			month = "May";
		} else if (monthNo == 5) {
			month = "Jun";
		} else if (monthNo == 6) {
			month = "Jul";
		} else if (monthNo == 7) {
			month = "Aug";
		} else if (monthNo == 8) {
			month = "Sep";
		} else if (monthNo == 9) {
			month = "Oct";
		} else if (monthNo == 10) {
			month = "Nov";
		} else if (monthNo == 11) {
			month = "Dec";
		}

		return month;
	}

	/**
	 * Returns true only when an active network exists and reports itself both connected and
	 * available. No active network, as in airplane mode, gives false.
	 */
	public static boolean IsInternetConnectted() {
		ConnectivityManager conMgr = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo i = conMgr.getActiveNetworkInfo();
		if (i == null)
			return false;

		if (!i.isConnected())
			return false;

		if (!i.isAvailable())
			return false;

		return true;
	}

	/**
	 * Result and Response are each read with getString and parsed again, so either may be a nested
	 * object or a string holding JSON text. Result must carry Status and Message. Response is kept
	 * as serialized text for the caller to parse. Any missing key throws JSONException.
	 */
	public static Response parser(String json) throws JSONException {

		Response res = new Response();

		// Creating JSONObject from String

		JSONObject jsonData = new JSONObject(json);

		JSONObject jsonResult = new JSONObject(jsonData.getString("Result"));

		JSONObject jsonResponse = new JSONObject(
				jsonData.getString("Response"));

		// Creating Object of Result class
		ResultClass result = new ResultClass();
		// Getting values of result object..
		result.status = jsonResult.getString("Status");
		result.message = jsonResult.getString("Message");
		res.result = (result);

		// Getting value of response object
		res.response = jsonResponse.toString();
		return res;

	}

	/**
	 * Builds and starts a scheduler on first use, or after stopScheduler has cleared the previous
	 * one.
	 */
	public static Scheduler getScheduler() {
		if (_scheduler == null)
			initScheduler();
		return (_scheduler);
	}

	/**
	 * Returns the current scheduler, possibly null, without creating one, so a caller that only
	 * wants to stop it does not start a new one.
	 */
	public static Scheduler getSchedulerForStoping() {
		return _scheduler;
	}

	/**
	 * Stops the scheduler and then cancels and nulls every refresh timer the screens hold in
	 * static fields. The HttpConnector started by initScheduler is left running.
	 */
	public static void stopScheduler() {

		if (_scheduler != null) {
			_scheduler.exit();
			_scheduler = null;
		}
		
		if (MenuScreen.timer != null) {
			MenuScreen.timer.cancel();
			MenuScreen.timer = null;
		}
		if(MenuScreen.masterCallTimer != null){
			MenuScreen.masterCallTimer.cancel();
			MenuScreen.masterCallTimer = null;
		}
		if(MenuScreen.timerforrefresh != null){
			MenuScreen.timerforrefresh.cancel();
			MenuScreen.timerforrefresh = null;
		}
		if(TaskDetails.timerforrefresh != null){
			TaskDetails.timerforrefresh.cancel();
			TaskDetails.timerforrefresh = null;
		}
		if(SuperDashboard.timerforrefresh != null){
			SuperDashboard.timerforrefresh.cancel();
			SuperDashboard.timerforrefresh = null;
		}
		
		if(MultiTaskSheetListView.timerforrefresh != null){
			MultiTaskSheetListView.timerforrefresh.cancel();
			MultiTaskSheetListView.timerforrefresh = null;
		}
	}

	/**
	 * HttpConnector.Started keeps a second connector from starting when the scheduler is rebuilt
	 * after stopScheduler.
	 */
	private static void initScheduler() {
		if (!HttpConnector.Started) {
			HttpConnector connector = new HttpConnector();
			connector.start();
		}
		_scheduler = new Scheduler();
		_scheduler.start();

	}


	/**
	 * 
	 * @param appSettingId
	 * @return function is to return the value of required app setting related
	 *         to id passed in the Appsetting Array.
	 */
	public static String getAppSettingValue(int appSettingId) {
		// Linear scan in which the first matching ID wins. An ID that is not present returns "",
		// the same as a setting whose value is empty.
		String value = "";
		for (int i = 0; i < AppSettings.APPSETTINGS.size(); i++) {
			if (appSettingId == (AppSettings.APPSETTINGS.get(i)
					.getAppSettingID())) {
				value = AppSettings.APPSETTINGS.get(i).getValue();
				break;
			}

		}
		return value;
	}
	
	
	/**
	 * Later entries overwrite earlier ones with the same name. A null array throws
	 * NullPointerException.
	 */
	public static HashMap<String,String> getAppSettingsMap(AppSettingBean[] appSettingsArray){
		
		HashMap<String,String> settings = new HashMap<String, String>();
		for (int i = 0; i < appSettingsArray.length; i++) {
			settings.put(appSettingsArray[i].getName(), appSettingsArray[i].getValue());
		}
		
		return settings;
	}
	
	
	/**
	 * Maps each right code to its text; as with settings, a repeated code keeps the last text.
	 */
	public static HashMap<String,String> getMobileUserRightsMap(UserRights[] userRights){
		
		HashMap<String,String> settings = new HashMap<String,String>();
		for (int i = 0; i < userRights.length; i++) {
			settings.put(userRights[i].getRightCode(), userRights[i].getRightText());
		}
		return settings;
	}

	/**
	 * Must run after AppSettings.appSettings is filled and before getAllTaskList, which reads
	 * TASK_SHEET_REFRESH_TIME_SECONDS. Each interval is used only when it exceeds its floor;
	 * otherwise the floor is used. A value that is present but not an integer throws
	 * NumberFormatException from parseInt.
	 */
	public static void populateAppSettingsConstants() {

		HashMap<String, String> settings = AppSettings.appSettings;

		// A missing key leaves this null, which getAllTaskList treats as not "YES" for
		// supervisors.
		AppConstants.ALLOW_SUPERVISORS_TO_SELECT_SECTIONS = settings
				.get("ALLOW_SUPERVISORS_TO_SELECT_SECTIONS");
		// CHECKLIST_ITEM_ENABLED_BY_DEFAULT
		if (settings.get("CHECKLIST_ITEM_ENABLED_BY_DEFAULT") != null
				&& settings.get("CHECKLIST_ITEM_ENABLED_BY_DEFAULT").equals(
						"YES")) {
			AppConstants.CHECKLIST_ITEM_ENABLED_BY_DEFAULT = true;
		} else {
			AppConstants.CHECKLIST_ITEM_ENABLED_BY_DEFAULT = false;
		}
		// TASK_SHEET_REFRESH_TIME_SECONDS
		if (settings.get("TASK_SHEET_REFRESH_TIME_SECONDS") != null
				&& Integer.parseInt(settings
						.get("TASK_SHEET_REFRESH_TIME_SECONDS")) > 60) {
			// Only values above 60 are kept: "90" gives 90, while "60" and "45" both give 60.
			AppConstants.TASK_SHEET_REFRESH_TIME_SECONDS = Integer
					.parseInt(settings.get("TASK_SHEET_REFRESH_TIME_SECONDS"));
		} else {
			AppConstants.TASK_SHEET_REFRESH_TIME_SECONDS = 60;
		}
		// INBOX_REFRESH_TIME_SECONDS
		if (settings.get("INBOX_REFRESH_TIME_SECONDS") != null
				&& Integer.parseInt(settings.get("INBOX_REFRESH_TIME_SECONDS")) > 30) {
			AppConstants.INBOX_REFRESH_TIME_SECONDS = Integer.parseInt(settings
					.get("INBOX_REFRESH_TIME_SECONDS"));
		} else {
			AppConstants.INBOX_REFRESH_TIME_SECONDS = 30;
		}
		// RESYNC_TIME_SECONDS
		if (settings.get("RESYNC_TIME_SECONDS") != null
				&& Integer.parseInt(settings.get("RESYNC_TIME_SECONDS")) > 300) {
			// Floors here and for the other intervals are 30, 300 and 600 seconds. A stored value
			// equal to its floor is replaced by the same floor.
			AppConstants.RESYNC_TIME_SECONDS = Integer.parseInt(settings
					.get("RESYNC_TIME_SECONDS"));
		} else {
			AppConstants.RESYNC_TIME_SECONDS = 300;
		}
		// NETWORK_NOT_AVAILABLE_TIME_SECONDS
		if (settings.get("NETWORK_NOT_AVAILABLE_TIME_SECONDS") != null
				&& Integer.parseInt(settings
						.get("NETWORK_NOT_AVAILABLE_TIME_SECONDS")) > 600) {
			AppConstants.NETWORK_NOT_AVAILABLE_TIME_SECONDS = Integer
					.parseInt(settings.get("NETWORK_NOT_AVAILABLE_TIME_SECONDS"));
		} else {
			AppConstants.NETWORK_NOT_AVAILABLE_TIME_SECONDS = 600;
		}

	}

	/**
	 * A right counts as granted when its code is present at all, whatever its text, so even a
	 * right text of "NO" sets "YES". Every right listed here ends as either "YES" or "NO", never
	 * null.
	 */
	public static void populateMobileUserRightsConstants() {

		HashMap<String, String> settings = AppSettings.userRights;

		// MOBILE_CHANGE_ATTENDANT
		if (settings.get("MOBILE_CHANGE_ATTENDANT") != null) {
			MobileUserRightsConstants.MOBILE_CHANGE_ATTENDANT = "YES";
		} else {
			MobileUserRightsConstants.MOBILE_CHANGE_ATTENDANT = "NO";
		}
		// MOBILE_MARKAS_NEXT
		if (settings.get("MOBILE_MARKAS_NEXT") != null) {
			MobileUserRightsConstants.MOBILE_MARKAS_NEXT = "YES";
		} else {
			MobileUserRightsConstants.MOBILE_MARKAS_NEXT = "NO";
		}
		// MOBILE_SET_DND
		if (settings.get("MOBILE_SET_DND") != null) {
			MobileUserRightsConstants.MOBILE_SET_DND = "YES";
		} else {
			MobileUserRightsConstants.MOBILE_SET_DND = "NO";
		}
		// MOBILE_RELEASE_DND
		if (settings.get("MOBILE_RELEASE_DND") != null) {
			MobileUserRightsConstants.MOBILE_RELEASE_DND = "YES";
		} else {
			MobileUserRightsConstants.MOBILE_RELEASE_DND = "NO";
		}
		// MOBILE_REPORT_DISCREPANCY
		if (settings.get("MOBILE_REPORT_DISCREPANCY") != null) {
			MobileUserRightsConstants.MOBILE_REPORT_DISCREPANCY = "YES";
		} else {
			MobileUserRightsConstants.MOBILE_REPORT_DISCREPANCY = "NO";
		}
		
		// MOBILE_REGISTER_TRITONCALLS
		if (settings.get("MOBILE_REGISTER_TRITONCALLS") != null) {
			MobileUserRightsConstants.MOBILE_REGISTER_TRITONCALLS = "YES";
		} else {
			MobileUserRightsConstants.MOBILE_REGISTER_TRITONCALLS = "NO";
		}
		// MOBILE_VIEW_TRITON_OPEN_JOBS
		if (settings.get("MOBILE_VIEW_TRITON_OPEN_JOBS") != null) {
			MobileUserRightsConstants.MOBILE_VIEW_TRITON_OPEN_JOBS = "YES";
		} else {
			MobileUserRightsConstants.MOBILE_VIEW_TRITON_OPEN_JOBS = "NO";
		}
		
		// MOBILE_CAN_INSPECT
			if (settings.get("MOBILE_CAN_INSPECT") != null) {
				MobileUserRightsConstants.MOBILE_CAN_INSPECT = "YES";
			} else {
				MobileUserRightsConstants.MOBILE_CAN_INSPECT = "NO";
			}
			
		// MOBILE_VIEW_INBOX
			if (settings.get("MOBILE_VIEW_INBOX") != null) {
				MobileUserRightsConstants.MOBILE_VIEW_INBOX = "YES";
			} else {
				MobileUserRightsConstants.MOBILE_VIEW_INBOX = "NO";
			}

		//MOBILE_ENABLE_TASKSHEET_VIEW
			if (settings.get("MOBILE_ENABLE_TASKSHEET_VIEW") != null) {
				MobileUserRightsConstants.MOBILE_ENABLE_TASKSHEET_VIEW = "YES";
			} else {
				MobileUserRightsConstants.MOBILE_ENABLE_TASKSHEET_VIEW = "NO";
			}
			
		// MOBILE_VIEW_GUEST_NAME
			if (settings.get("MOBILE_VIEW_GUEST_NAME") != null) {
				MobileUserRightsConstants.MOBILE_VIEW_GUEST_NAME = "YES";
				settings.get("MOBILE_VIEW_GUEST_NAME");
			} else {
				MobileUserRightsConstants.MOBILE_VIEW_GUEST_NAME = "NO";
			}
			
		// MOBILE_VIEW_GUEST_INFO
			if (settings.get("MOBILE_VIEW_GUEST_INFO") != null) {
				MobileUserRightsConstants.MOBILE_VIEW_GUEST_INFO = "YES";
			} else {
				MobileUserRightsConstants.MOBILE_VIEW_GUEST_INFO = "NO";
			}
			
		// MOBILE_VIEW_GUEST_PROFILE
		if (settings.get("MOBILE_VIEW_GUEST_PROFILE") != null) {
			MobileUserRightsConstants.MOBILE_VIEW_GUEST_PROFILE = "YES";
		} else {
			MobileUserRightsConstants.MOBILE_VIEW_GUEST_PROFILE = "NO";
		}
	}

	/**
	 * The infinite animation keeps running until it is cleared, for example with stopBlinking.
	 */
	public static void blinkButton(ImageView btn) {
		Animation animation = new AlphaAnimation((float) 1.0, (float) 0.0); // Change
																			// alpha
																			// from
																			// fully
																			// visible
																			// to
																			// invisible
		animation.setDuration(500); // duration - half a second
		animation.setInterpolator(new LinearInterpolator()); // do not alter
																// animation
																// rate
		animation.setRepeatCount(Animation.INFINITE); // Repeat animation
														// infinitely
		animation.setRepeatMode(Animation.REVERSE); // Reverse animation at the
													// end so the button will
													// fade back in
		btn.startAnimation(animation);
	}

	/**
	 * Each call posts a Runnable that swaps the image every 500 ms and re-posts itself, with no
	 * stop condition. The counter i belongs to that Runnable, so its first swap, 500 ms after the
	 * call, shows the check-out icon and the next shows the check-in icon. A second call starts an
	 * independent second loop on the same view.
	 */
	public static void flipImage(final ImageView img) {

		img.postDelayed(new Runnable() {
			int i = 0;

			@Override
			public void run() {
				img.setImageResource(i++ % 2 == 0 ? R.drawable.guestcheckouticon
						: R.drawable.guestcheckinicon);
				img.postDelayed(this, 500);

			}
		}, 500);

	}
	
	/**
	 * isRun means only the first call in the process does anything. The loop body runs once with i
	 * at 1, which is odd, so the check-in icon is set at once, and flipImage then alternates it.
	 */
	public static void flipImageWithWhile(final ImageView img) {
		if(isRun)
		{
			return;
		}else{
			isRun = true;
		}
		int i= 0;
				while(i < 1)
				{
					i++;
					if( i % 2 == 0 )
					{
						img.setImageResource(R.drawable.guestcheckouticon);
					}else{
						img.setImageResource(R.drawable.guestcheckinicon);
					}
				}
				flipImage(img);
		
	}

	@SuppressLint("NewApi")
	public static void blinkView(View v) {
		Animation animation = new AlphaAnimation((float) 1.0, (float) 0.0); // Change
																			// alpha
																			// from
																			// fully
																			// visible
																			// to
																			// invisible
		animation.setDuration(500); // duration - half a second
		animation.setInterpolator(new LinearInterpolator()); // do not alter
																// animation
																// rate
		animation.setRepeatCount(Animation.INFINITE); // Repeat animation
														// infinitely
		animation.setRepeatMode(Animation.REVERSE); // Reverse animation at the
													// end so the view will
													// fade back in
		v.startAnimation(animation);
	}

	@SuppressLint("NewApi")
	public static void stopBlinking(View v) {

		// Ends an animation such as the infinite fade from blinkButton or blinkView.
		v.clearAnimation();

	}

	/**
	 * Builds a task-list request and registers it on the scheduler. A manual request passes time 0
	 * with isAuto false, while an automatic one passes TASK_SHEET_REFRESH_TIME_SECONDS with isAuto
	 * true. The designation chooses sendDataFor, comparing case-insensitively: "hk_supervisor"
	 * with the setting "yes" gives SUPERVISOR_AUTO_MAPPED_SECTIONS, and any designation other than
	 * the two checked gives SINGLE_TASK. A null designation throws NullPointerException.
	 */
	public static void getAllTaskList(String desigNationType,
			boolean isManualRequest, int whichtask, IDBScreen post) {
		int time;
		boolean isAuto = false;

		if (isManualRequest) {
			time = 0;
		} else {
			time = AppConstants.TASK_SHEET_REFRESH_TIME_SECONDS;
			isAuto = true;
		}

		TaskListRequest taskListRequest = new TaskListRequest();
		taskListRequest.setCustomerID(AppData.CustomerID);
		taskListRequest.setManualPriority(true);
		taskListRequest.setLanguageID(AppData.DefaultLanguageID);
		taskListRequest.setToken(AppData.Token);
		taskListRequest.setUserID(AppData.UserID);
		String sendDatafor;
		if (desigNationType
				.equalsIgnoreCase("HK_ATTENDANT")) {
			sendDatafor = "ATTENDANT";
		} else if (desigNationType
				.equalsIgnoreCase("HK_SUPERVISOR")) {
			// A null setting, left when the key was missing, compares false here, so the
			// supervisor gets plain SUPERVISOR.
			if ("YES".equalsIgnoreCase(AppConstants.ALLOW_SUPERVISORS_TO_SELECT_SECTIONS)) {
				sendDatafor = "SUPERVISOR_AUTO_MAPPED_SECTIONS";
			} else {
				sendDatafor = "SUPERVISOR";
			}

		} else {
			sendDatafor = "SINGLE_TASK";
		}
		Gson gson = new Gson();

		taskListRequest.setManualRequest(isManualRequest);
		taskListRequest.setSendDataFor(sendDatafor);
		taskListRequest.setTaskId(whichtask);
		String jsonData = gson.toJson(taskListRequest);
		// No separator is added, so AppData.ZoneUrl must already end with one for the path to join
		// correctly.
		String url = AppData.ZoneUrl
				+ "HouseKeepingPortal/HouseKeepingService.svc/RestService/"
				+ "GetTaskList";
				
		Request request = new Request(url, "GetTaskList",
				jsonData, time, post, AppData.Token, isAuto);
		getScheduler().register(request);

	}

	/**
	 * Parses text of the form "/Date(millis±hhmm)/" and returns the instant moved forward by the
	 * offset. "/Date(0+0530)/" gives millisecond value 19,800,000, which ConvertDateStringFromDate
	 * then shows as 05:30. Input with no sign leaves the zone text empty, so its substring calls
	 * throw in both branches. A leading minus on the millis leaves the first part empty, so
	 * parseLong throws NumberFormatException.
	 */
	public static Date ConvertDateFormJsonString(String dateStringFromJSON) {
		String dateString = dateStringFromJSON.replace("/Date(", "").replace(
				")/", "");

		String[] dateParts = dateString.split("[+-]");

		Calendar calendar = Calendar.getInstance();

		Long secondForDate = Long.parseLong(dateParts[0]);

		String timezoneStr = dateString.substring(dateParts[0].length());

		// Only the Calendar's field view depends on this zone. The value returned is the
		// millisecond count set below, whatever zone is found here.
		calendar.setTimeZone(TimeZone.getTimeZone(timezoneStr));

		Long timeZoneSeconds;
		try {
			int hrs = Integer.parseInt(timezoneStr.substring(0, 3));
			int Mins = Integer.parseInt(timezoneStr.substring(3, 5));
			// For "+0530", hrs is 5 and Mins 30, giving 18,000,000 + 1,800,000 = 19,800,000. For
			// "-0530", hrs is -5 and the sign flips the minutes, giving -18,000,000 - 1,800,000 =
			// -19,800,000.
			timeZoneSeconds = (long) (3600.0 * hrs * 1000.0)
					+ (timezoneStr.charAt(0) == '-' ? -1 : 1) * (long) (60.0 * Mins * 1000.0);

		} catch (Exception e) {

			// Reached only if the first parse throws. It reads digits one to two as hours and
			// three to four as minutes and always adds both.
			int hrs = Integer.parseInt(timezoneStr.substring(1, 3));
			int Mins = Integer.parseInt(timezoneStr.substring(3, 5));
			timeZoneSeconds = (long) (3600.0 * hrs * 1000.0)
					+ (long) (60.0 * Mins * 1000.0);

		}

		calendar.setTimeInMillis(secondForDate + timeZoneSeconds);

		Date date = calendar.getTime();

		return date;

	}

	/**
	 * Picks a conversion by the first sign found after the leading "/Date(" is removed: '-' first,
	 * then '+'. Otherwise the remainder is read as plain milliseconds and formatted in the device
	 * time zone. In that last case the remainder, less its closing ")/", must be digits only, or
	 * new Long throws NumberFormatException.
	 */
	public static String ConvertDateStringFromJSONDate(String jsondate,
			String dateFormat) {

		String s, s1, s2, s3;
		s = jsondate.replaceAll("^/Date\\(", "");
		// The sign search covers the whole remainder, so the first '-' anywhere picks the minus
		// branch, even when a '+' also appears.
		if (s.indexOf('-') != -1) {
			s1 = ConvertDateStringFromJSONDatewithMinus(s, dateFormat);
		} else

		if (s.indexOf('+') != -1) {
			s1 = ConvertDateStringFromJSONDatewithplus(s, dateFormat);
		}

		else {
			s2 = s.replaceAll("^/Date\\(", "");

			// Drops the last two characters, the closing ")/": "1500000000000)/" becomes
			// "1500000000000".
			s3 = s2.substring(0, (s2.length() - 2));
			Long l = new Long(s3);
			Date createdOn = new Date(l);
			// SimpleDateFormat uses the device's default time zone and locale here.
			SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);

			s1 = sdf.format(createdOn);
		}

		return s1;

	}

	/**
	 * Splits "millis-hhmm)/" into millis and four offset digits. It subtracts the device zone's
	 * offset at that instant and the given offset, then formats in the device zone, so the text
	 * shows the wall time at minus hhmm. For millis 0 with "0500" on a device at +01:00, l becomes
	 * -21,600,000, which prints as 19:00 of the previous day. Offset text shorter than four digits
	 * throws StringIndexOutOfBoundsException.
	 */
	public static String ConvertDateStringFromJSONDatewithMinus(
			String jsondate, String dateFormat) {

		String s, s1, s2;
		s = jsondate.replaceAll("^/Date\\(", "");
		s1 = s.substring(s.indexOf('-') + 1, s.length() - 2);
		s2 = s.substring(0, s.indexOf('-'));

		Long l = new Long(s2);
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(l);
		TimeZone tz = c.getTimeZone();
		int raw = tz.getOffset(l);
		int hr = 3600000 * 1;
		l = l - raw - (Integer.parseInt(s1.substring(0, 2)) * hr + Integer.parseInt(s1.substring(2, 4)) * 60000);
		Date createdOn = new Date(l);

		SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);

		s1 = sdf.format(createdOn);

		return s1;

	}

	/**
	 * s1 takes the characters between the '+' and the closing two characters, and s2 those before
	 * the '+'. Both are parsed as Long, and the result is formatted in the device's default time
	 * zone.
	 */
	public static String ConvertDateStringFromJSONDatewithplus(
			String jsondate, String dateFormat) {

		String s, s1, s2;

		s = jsondate.replaceAll("^/Date\\(", "");
		s1 = s.substring(s.indexOf('+') + 1, s.length() - 2);
		s2 = s.substring(0, s.indexOf('+'));

		Long l = new Long(s2);
		Long timezone = new Long(s1);
		l = l - timezone;
		Date createdOn = new Date(l);

		SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);

		s1 = sdf.format(createdOn);

		return s1;

	}

	/**
	 * Formats in GMT whatever the device zone is: new Date(0) with "HH:mm" gives "00:00"
	 * everywhere. With dates from ConvertDateFormJsonString this shows the wall time at the offset
	 * given in the JSON text.
	 */
	public static String ConvertDateStringFromDate(Date objDate,
			String dateFormat) {

		SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
		formatter.setTimeZone(TimeZone.getTimeZone("GMT"));

		String timestamp = formatter.format(objDate);
		return timestamp;
	}

	/**
	 * Counterpart of ConvertDateStringFromDate without the GMT override; the two differ by the
	 * device's zone offset.
	 */
	public static String ConvertLocalDateStringFromDate(Date objDate,
			String dateFormat) {

		SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
		// Formats with the given pattern in the device's default time zone.
		String dateStr = formatter.format(objDate);
		return dateStr;
	}

	/**
	 * No FLAG_ACTIVITY_NEW_TASK is added, so context must be an Activity for startActivity to
	 * succeed.
	 */
	public static void showlogin() {
		Intent in = new Intent(context, LoginActivity.class);
		context.startActivity(in);
	}

	/**
	 * Day, hour and minute are all padded to two digits, using the device clock and zone. On 5
	 * March at 9:07 this gives "05 Mar (09:07)".
	 */
	public static String getheadingDate() {

		final Calendar c = Calendar.getInstance();
		int mMonth = c.get(Calendar.MONTH);
		int mDay = c.get(Calendar.DAY_OF_MONTH);
		int hour = c.get(Calendar.HOUR_OF_DAY);
		int minute = c.get(Calendar.MINUTE);

		String dd = "" + mDay, hh = "" + hour, min = "" + minute;
		if (mDay < 10)
			dd = "0" + mDay;
		if (hour < 10)
			hh = "0" + hour;
		if (minute < 10)
			min = "0" + minute;

		String date = dd + " " + getMonthName(mMonth) + " (" + hh + ":" + min
				+ ")";

		return date;

	}

	/**
	 * Same zero-based mapping as getMonth. Indexes outside 0 to 11 give "".
	 */
	public static String getMonthName(int val) {

		String s;
		switch (val) {
		case 0:
			s = "Jan";
			break;
		case 1:
			s = "Feb";
			break;
		case 2:
			s = "Mar";
			break;
		case 3:
			s = "Apr";
			break;
		case 4:
			s = "May";
			break;
		case 5:
			s = "Jun";
			break;
		case 6:
			s = "Jul";
			break;
		case 7:
			s = "Aug";
			break;
		case 8:
			s = "Sep";
			break;
		case 9:
			s = "Oct";
			break;
		case 10:
			s = "Nov";
			break;
		case 11:
			s = "Dec";
			break;
		default:
			s = "";
			break;
		}

		return s;

	}

	/**
	 * Created with no Looper argument, so it binds to the thread that first loads Helper, which
	 * must have a Looper, such as the main thread. Other threads set title and mesg and send one
	 * of the codes above; the dialogs are then built on that thread.
	 */
	public static Handler progressHandler = new Handler() {
		public void handleMessage(Message msg) {

			AlertDialog.Builder alert;

			switch (msg.what) {
			// Stops the scheduler and every screen refresh timer before asking. The dialog cannot
			// be cancelled, so the user must press OK, which opens the login screen.
			case DIALOG_ERROR:

				try {

					stopScheduler();
					alert = new AlertDialog.Builder(context);
					alert.setTitle(title);
					alert.setMessage(mesg);
					alert.setCancelable(false);
					alert.setPositiveButton("OK",
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int whichButton) {

									showlogin();
									onAlert = true;

								}

							}

					).create().show();

				} catch (Exception e) {
					LogException(this, e);

				}

				break;
			case OK_INFO:
				try {
					alert = new AlertDialog.Builder(context);
					alert.setMessage(mesg);
					alert.setTitle(title);
					alert.setCancelable(false);
					// Falls back to "OK" when no translated label has been loaded.
					String ok="OK";
					if(AppData.MobileLabels.get("ALERT_BUTTON_OK") != null){
						ok = AppData.MobileLabels.get("ALERT_BUTTON_OK");
					}
					alert.setPositiveButton(ok,
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int whichButton) {

									onAlert = true;
								}
							}).create().show();
				} catch (Exception e) {
					LogException(this, e);

				}

				break;

			// Shows mesg without a title and with one button labelled from ALERT_BUTTON_OK, which
			// is null if labels are not loaded. Exceptions here are only printed, not passed to
			// LogException.
			case YES_NO_INFO:
				try {
					alert = new AlertDialog.Builder(context);
					alert.setMessage(mesg);
					alert.setCancelable(false);
					alert.setPositiveButton(AppData.MobileLabels.get("ALERT_BUTTON_OK"),
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int whichButton) {

									onAlert = true;
								}
							}).create().show();
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			// Same dialog as YES_NO_INFO, except that failures go through LogException.
			case OVERRIDE_MAIL:

				try {

					alert = new AlertDialog.Builder(context);
					alert.setMessage(mesg);
					alert.setCancelable(false);
					alert.setPositiveButton(AppData.MobileLabels.get("ALERT_BUTTON_OK"),
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int whichButton) {

									onAlert = true;

								}

							}

					).create().show();

				} catch (Exception e) {
					LogException(this, e);

				}

				break;

			case MESSAGE:

				try {

					// Dismissing a dialog that is still showing first keeps only the newest
					// message dialog on screen.
					if (messages != null && messages.isShowing()) {
						messages.dismiss();
					}

					messages = new NewMessages(context, true);
					messages.show();
				} catch (Exception e) {
					System.out.println("New Message");
					LogException(this, e);

				}

				break;

			
			// Only starts the counter, and getStartTimer does nothing when one is already running.
			// Control then falls into default, which only breaks.
			case SRART_OR_STOP_TIMER:
				try {
						getStartTimer();
				} catch (Exception e) {
					System.out.println("New Message");
					LogException(this, e);
				}
			default:
				break;
			}
		
		}
	};

	/**
	 * Keeps the last six characters and passes them to StringUtils.trimLeft with "0". For
	 * "CALL000123" the slice is "000123". An id shorter than six characters throws
	 * StringIndexOutOfBoundsException.
	 */
	public static String getCallId(String id) {
		int len = id.length();
		String callid = id.substring(len - 6, len);
		String callidwithoutzero = StringUtils.trimLeft(callid, "0");
		return callidwithoutzero;
	}

	/**
	 * Texts of the Yes and No alert buttons in the current language.
	 */
	public static String getYes() {
		return AppData.MobileLabels.get("ALERT_BUTTON_YES");
	}

	public static String getNo() {
		return AppData.MobileLabels.get("ALERT_BUTTON_NO");
	}

	/**
	 * it is for printing app logs
	 */
	public static void LogException(Object sender, Exception e) {
		// Builds one text from the sender's simple class name, the exception message and its full
		// stack trace, and writes it through MLog at both debug and error level. The empty catch
		// means logging can never throw into the caller's own catch block; a null sender or
		// exception ends up there, and nothing is logged.
		try {
			String errorClass = "Class =   " + sender.getClass().getSimpleName();
			String errorMessage = "Error Message =   " + e.getMessage();
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			e.printStackTrace(pw);
			String stackTrace = "StackTrace =   " + sw.toString();
			String logMessage = "-------------------------Triton HK Logs--------------------\n\n";
			logMessage += errorClass + "\n";
			logMessage += errorMessage + "\n";
			logMessage += stackTrace + "\n";
			MLog.d("", logMessage);
			MLog.error("", logMessage);

		} catch (Exception ex) {
		}
	}

	/**
	 * copying log file from phone memory to sd card **/
	public static void copyErrorLogToSdCard() {
		// Copies the internal error log over any earlier copy on external storage, and does
		// nothing if the source is absent. A FileNotFoundException, such as an output file that
		// cannot be opened, ends only the copy.
		try {
			// Fixed absolute path inside the app's private files folder, where the log file is
			// expected.
			String _PATH = "/data/data/com.selnolor.android/files/";
			String _NAME = "Triton_HK_Error_Log.txt";

			String myPath = _PATH + _NAME;

			File f1 = new File(myPath);

			if (f1.exists()) {

				File directory = new File("/sdcard/SelnoLor");
				if (!directory.exists()) {
					directory.mkdirs();
				}

				File f2 = new File(Environment.getExternalStorageDirectory()
						.getAbsoluteFile() + "/SelnoLor/Triton_HK_Error_Log.txt");
				// createNewFile does nothing when the file exists. Opening FileOutputStream then
				// truncates it, so the earlier copy is overwritten rather than appended to.
				f2.createNewFile();
				InputStream in = new FileInputStream(f1);
				OutputStream out = new FileOutputStream(f2);

				try {
					byte[] buf = new byte[1024];
					int len;
					// read returns -1 at end of file, which stops the loop. A 2500-byte log is
					// copied as 1024, 1024 and 452 bytes.
					while ((len = in.read(buf)) > 0) {
						out.write(buf, 0, len);
					}
				} finally {
					in.close();
					out.close();
				}

			}

		} catch (FileNotFoundException ex) {
			System.out.println(ex.getMessage() + " in the specified directory.");
			ex.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
			System.out.println(e.getMessage());
		}

	}

	/**
	 * copying log file from phone memory to sd card **/
	public static void copyLogToSdCard() {
		// Same copy behaviour as copyErrorLogToSdCard, for the general log file.
		try {
			String _PATH = "/data/data/com.selnolor.android/files/";
			String _NAME = "Triton_HK_Log.txt";

			String myPath = _PATH + _NAME;

			File f1 = new File(myPath);

			if (f1.exists()) {

				File directory = new File("/sdcard/SelnoLor");
				if (!directory.exists()) {
					directory.mkdirs();
				}

				File f2 = new File(Environment.getExternalStorageDirectory()
						.getAbsoluteFile() + "/SelnoLor/Triton_HK_Log.txt");
				// As in copyErrorLogToSdCard, the existing external copy is truncated and
				// overwritten.
				f2.createNewFile();
				InputStream in = new FileInputStream(f1);
				OutputStream out = new FileOutputStream(f2);

				try {
					byte[] buf = new byte[1024];
					int len;
					while ((len = in.read(buf)) > 0) {
						out.write(buf, 0, len);
					}
				} finally {
					in.close();
					out.close();
				}

			}

		} catch (FileNotFoundException ex) {
			System.out.println(ex.getMessage() + " in the specified directory.");
			ex.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
			System.out.println(e.getMessage());
		}

	}

	/**
	 * Full replace: both tables are emptied, then each task's traces and row are inserted, and the
	 * in-memory list is reloaded from the database. The returned text is the save time, taken
	 * before any writes, in convertToDate form. A task with a null traces array throws
	 * NullPointerException.
	 */
	public static String saveTasktoDB(Task[] tasks) {
		isUpdatingTask = true;
		SQLiteDatabase db1 = DBAdapter.openTasklistDataBase();

		Time now = new Time();
		now.setToNow();
		String dateStr = convertToDate(now);

		DBHelper.deleteAllRecords("TaskSheet", db1);
		DBHelper.deleteAllRecords("Traces", db1);

		for (int i = 0; i < tasks.length; i++) {
			// On logout the save stops between tasks. Tables keep only the tasks written so far,
			// and addTasklistToMemory is not called.
			if (isLogout) {
				DBAdapter.closeDataBase(db1);
				isUpdatingTask = false;
				return dateStr;
			}

			// get traces of task
			Trace[] traces = tasks[i].getTraces();
			// insert traces
			for (int j = 0; j < traces.length; j++) {

				DBHelper.updateTraces("Traces", traces[j],
						tasks[i].getTaskID(), db1);
			}
			
			// Every task is stored with taskSheetFlag reset to 0.
			tasks[i].taskSheetFlag =0;
			// insert task
			DBHelper.updateTaskSheet("TaskSheet", tasks[i],
					db1);
			// Set only while still null, so the name from the first task ever saved stays for
			// later saves.
			if (AppData.taskSheetName == null) {
				AppData.taskSheetName = tasks[i].getTasksheetName();
			}
		}
		DBAdapter.closeDataBase(db1);
		isUpdatingTask = false;

		addTasklistToMemory();
		return dateStr;

	}

	/**
	 * Merges the given tasks into the existing tables, replacing only their own rows and traces.
	 * Unlike saveTasktoDB it neither sets isUpdatingTask nor checks isLogout.
	 */
	public static String updateTasktoDB(Task[] tasks) {
		SQLiteDatabase db1 = DBAdapter.openTasklistDataBase();

		Time now = new Time();
		now.setToNow();
		String dateStr = convertToDate(now);

		for (int i = 0; i < tasks.length; i++) {
			// get traces of task
			Trace[] traces = tasks[i].getTraces();
			// Removes every stored trace of this task before its new traces are written. Other
			// tasks' rows and traces are left as they are.
			db1.delete("Traces", "TaskID=?", new String[] { String.valueOf(tasks[i].getTaskID()) });
			// insert traces
			for (int j = 0; j < traces.length; j++) {

				DBHelper.updateTraces("Traces", traces[j],
						tasks[i].getTaskID(), db1);
			}

			// insert task
			DBHelper.updateSingleTaskSheet("TaskSheet",
					tasks[i], db1);
			if (AppData.taskSheetName == null) {
				AppData.taskSheetName = tasks[i].getTasksheetName();
			}
		}
		DBAdapter.closeDataBase(db1);
		addTasklistToMemory();
		return dateStr;

	}

	/**
	 * Groups the tasks of AppData.taskSheets at index 0 into one row per task sheet name. Each
	 * count is recomputed from the Tasksheet whenever a task of that sheet is met, giving the same
	 * numbers each time. currentRoom and remainingTimeInSecs come from the last IN_PROGRESS task
	 * met for that sheet.
	 */
	public static MultiTaskSheetRowData[] addMultiTaskRow() {

		HashMap<String, MultiTaskSheetRowData> multiTaskHash = new HashMap<String, MultiTaskSheetRowData>();

		TaskData[] tasks = AppData.taskSheets.get(0).getAllTasks();

		if (tasks != null && AppData.taskSheets.get(0) != null) {

			for (int i = 0; i < tasks.length; i++) {
				if (multiTaskHash.containsKey(tasks[i].getTaskSheetName())) {
					multiTaskHash.get(tasks[i].getTaskSheetName()).pendingCount = AppData.taskSheets
							.get(0).getNumberPendingForTaskSheet(
									tasks[i].getTaskSheetName());
					multiTaskHash.get(tasks[i].getTaskSheetName()).dndCount = AppData.taskSheets
							.get(0).getNumberDNDJobForTaskSheet(
									tasks[i].getTaskSheetName());
					multiTaskHash.get(tasks[i].getTaskSheetName()).dndCount = AppData.taskSheets
							.get(0).getNumberDNDJobForTaskSheet(
									tasks[i].getTaskSheetName());
					multiTaskHash.get(tasks[i].getTaskSheetName()).finishedCount = AppData.taskSheets
							.get(0).getNumberFinishedJobForTaskSheet(
									tasks[i].getTaskSheetName());
					multiTaskHash.get(tasks[i].getTaskSheetName()).inprogressCount = AppData.taskSheets
							.get(0).getNumberProgressJobForTaskSheet(
									tasks[i].getTaskSheetName());
					multiTaskHash.get(tasks[i].getTaskSheetName()).inspectedCount = AppData.taskSheets
							.get(0).getNumberInspectedJobForTaskSheet(
									tasks[i].getTaskSheetName());
					multiTaskHash
							.get(tasks[i].getTaskSheetName()).inspectionFailedCount = AppData.taskSheets
							.get(0).getNumberInspFailJobForTaskSheet(
									tasks[i].getTaskSheetName());
					multiTaskHash.get(tasks[i].getTaskSheetName()).inspectionProgressCount = AppData.taskSheets
							.get(0).getNumberInspProgressJobForTaskSheet(
									tasks[i].getTaskSheetName());
					multiTaskHash.get(tasks[i].getTaskSheetName()).pausedCount = AppData.taskSheets
							.get(0).getNumberPausedJobForTaskSheet(
									tasks[i].getTaskSheetName());

					if (tasks[i].getJobStatusCode().equalsIgnoreCase(
							"IN_PROGRESS")) {

						multiTaskHash.get(tasks[i].getTaskSheetName()).currentRoom = tasks[i]
								.getLocationName();
						multiTaskHash
								.get(tasks[i].getTaskSheetName()).remainingTimeInSecs = tasks[i]
								.getRemainingTimeSec();

					}

					// Rewritten for every task of the sheet, so the final value follows the last
					// task of that sheet in list order: 1 for a negative priority, otherwise -1.
					if (tasks[i].getAttendantPriority() < 0) {
						multiTaskHash.get(tasks[i].getTaskSheetName()).doNextJob = 1;
					} else {
						multiTaskHash.get(tasks[i].getTaskSheetName()).doNextJob = -1;
					}

				} else {
					MultiTaskSheetRowData multiRow = new MultiTaskSheetRowData();
					multiRow.attendantId = tasks[i].getAttendantID();
					multiRow.attendantName = tasks[i].getAttendentName();
					multiRow.taskSheetName = tasks[i].getTaskSheetName();

					if (tasks[i].getJobStatusCode().equalsIgnoreCase(
							"IN_PROGRESS")) {

						multiRow.currentRoom = tasks[i].getLocationName();
						multiRow.remainingTimeInSecs = tasks[i]
								.getRemainingTimeSec();
					}

					if (tasks[i].getAttendantPriority() < 0) {
						multiRow.doNextJob = 1;
					} else {
						multiRow.doNextJob = -1;
					}
					
					multiRow.pendingCount = AppData.taskSheets.get(0)
							.getNumberPendingForTaskSheet(
									tasks[i].getTaskSheetName());
					multiRow.dndCount = AppData.taskSheets.get(0)
							.getNumberDNDJobForTaskSheet(
									tasks[i].getTaskSheetName());
					multiRow.dndCount = AppData.taskSheets.get(0)
							.getNumberDNDJobForTaskSheet(
									tasks[i].getTaskSheetName());
					multiRow.finishedCount = AppData.taskSheets.get(0)
							.getNumberFinishedJobForTaskSheet(
									tasks[i].getTaskSheetName());
					multiRow.inprogressCount = AppData.taskSheets.get(0)
							.getNumberProgressJobForTaskSheet(
									tasks[i].getTaskSheetName());
					multiRow.inspectedCount = AppData.taskSheets.get(0)
							.getNumberInspectedJobForTaskSheet(
									tasks[i].getTaskSheetName());
					multiRow.inspectionFailedCount = AppData.taskSheets.get(0)
							.getNumberInspFailJobForTaskSheet(
									tasks[i].getTaskSheetName());
					multiRow.inspectionProgressCount = AppData.taskSheets.get(0)
							.getNumberInspProgressJobForTaskSheet(
									tasks[i].getTaskSheetName());
					multiRow.pausedCount = AppData.taskSheets.get(0)
							.getNumberPausedJobForTaskSheet(
									tasks[i].getTaskSheetName());

					multiTaskHash.put(multiRow.taskSheetName, multiRow);
				}
			}
		}

		// Sized to the map and filled from values(), so rows follow HashMap iteration order, not
		// task order.
		MultiTaskSheetRowData[] rowData = new MultiTaskSheetRowData[multiTaskHash
				.size()];

		try {

			Collection<MultiTaskSheetRowData> tCollection = multiTaskHash
					.values();
			int i = 0;
			for (MultiTaskSheetRowData t : tCollection) {
				rowData[i++] = t;
			}

		} catch (Exception e) {
			System.out.println(e);
		}

		return rowData;

	}
	/**
	 * Same grouping as addMultiTaskRow, keyed by attendant ID instead of sheet name, with
	 * doNextJob as a boolean and per-staff counts from the Tasksheet.
	 */
	public static StaffListRowData[] addStaffRow() {

		HashMap<Integer, StaffListRowData> staffHash = new HashMap<Integer, StaffListRowData>();

		TaskData[] tasks = AppData.taskSheets.get(0).getAllTasks();
		if (tasks != null && AppData.taskSheets.get(0) != null) {

			for (int i = 0; i < tasks.length; i++) {
				if (staffHash.containsKey(tasks[i].getAttendantID())) {
					staffHash.get(tasks[i].getAttendantID()).pendingCount = AppData.taskSheets
							.get(0).getNumberPendingForStaffId(
									tasks[i].getAttendantID());
					staffHash.get(tasks[i].getAttendantID()).dndCount = AppData.taskSheets
							.get(0).getNumberDNDJobForStaffId(
									tasks[i].getAttendantID());
					staffHash.get(tasks[i].getAttendantID()).dndCount = AppData.taskSheets
							.get(0).getNumberDNDJobForStaffId(
									tasks[i].getAttendantID());
					staffHash.get(tasks[i].getAttendantID()).finishedCount = AppData.taskSheets
							.get(0).getNumberFinishedJobForStaffId(
									tasks[i].getAttendantID());
					staffHash.get(tasks[i].getAttendantID()).inprogressCount = AppData.taskSheets
							.get(0).getNumberProgressJobForStaffId(
									tasks[i].getAttendantID());
					staffHash.get(tasks[i].getAttendantID()).inspectedCount = AppData.taskSheets
							.get(0).getNumberInspectedJobForStaffId(
									tasks[i].getAttendantID());
					staffHash
							.get(tasks[i].getAttendantID()).inspectionFailedCount = AppData.taskSheets
							.get(0).getNumberInspFailJobForStaffId(
									tasks[i].getAttendantID());
					staffHash
							.get(tasks[i].getAttendantID()).inspectionProgressCount = AppData.taskSheets
							.get(0).getNumberInspProgressJobForStaffId(
									tasks[i].getAttendantID());
					staffHash.get(tasks[i].getAttendantID()).pausedCount = AppData.taskSheets
							.get(0).getNumberPausedJobForStaffId(
									tasks[i].getAttendantID());

					if (tasks[i].getJobStatusCode().equalsIgnoreCase(
							"IN_PROGRESS")) {

						staffHash.get(tasks[i].getAttendantID()).currentRoom = tasks[i]
								.getLocationName();
						staffHash
								.get(tasks[i].getAttendantID()).remainingTimeInSecs = tasks[i]
								.getRemainingTimeSec();

					}

					// As in addMultiTaskRow, the last task of that attendant in list order decides
					// this flag.
					if (tasks[i].getAttendantPriority() < 0) {
						staffHash.get(tasks[i].getAttendantID()).doNextJob = true;
					} else {
						staffHash.get(tasks[i].getAttendantID()).doNextJob = false;
					}

				} else {
					StaffListRowData staffRow = new StaffListRowData();
					staffRow.attendantId = tasks[i].getAttendantID();
					staffRow.attendantName = tasks[i].getAttendentName();

					if (tasks[i].getJobStatusCode().equalsIgnoreCase(
							"IN_PROGRESS")) {

						staffRow.currentRoom = tasks[i]
								.getLocationName();
						staffRow.remainingTimeInSecs = tasks[i]
								.getRemainingTimeSec();
					}

					if (tasks[i].getAttendantPriority() < 0) {
						staffRow.doNextJob = true;
					} else {
						staffRow.doNextJob = false;
					}
					
					staffRow.pendingCount = AppData.taskSheets.get(0)
							.getNumberPendingForStaffId(
									tasks[i].getAttendantID());
					staffRow.dndCount = AppData.taskSheets.get(0)
							.getNumberDNDJobForStaffId(
									tasks[i].getAttendantID());
					staffRow.dndCount = AppData.taskSheets.get(0)
							.getNumberDNDJobForStaffId(
									tasks[i].getAttendantID());
					staffRow.finishedCount = AppData.taskSheets.get(0)
							.getNumberFinishedJobForStaffId(
									tasks[i].getAttendantID());
					staffRow.inprogressCount = AppData.taskSheets.get(0)
							.getNumberProgressJobForStaffId(
									tasks[i].getAttendantID());
					staffRow.inspectedCount = AppData.taskSheets.get(0)
							.getNumberInspectedJobForStaffId(
									tasks[i].getAttendantID());
					staffRow.inspectionFailedCount = AppData.taskSheets.get(0)
							.getNumberInspFailJobForStaffId(
									tasks[i].getAttendantID());
					staffRow.inspectionProgressCount = AppData.taskSheets.get(0)
							.getNumberInspProgressJobForStaffId(
									tasks[i].getAttendantID());
					staffRow.pausedCount = AppData.taskSheets.get(0)
							.getNumberPausedJobForStaffId(
									tasks[i].getAttendantID());

					staffHash.put(staffRow.attendantId, staffRow);
				}
			}
		}

		StaffListRowData[] rowData = new StaffListRowData[staffHash.size()];

		try {

			Collection<StaffListRowData> tCollection = staffHash.values();
			int i = 0;
			for (StaffListRowData t : tCollection) {
				rowData[i++] = t;
			}

		} catch (Exception e) {
			System.out.println(e);
		}

		return rowData;

	}
	
	/**
	 * Reload task list to AppData
	 */
	public static void addTasklistToMemory() {
		// Public entry point that reloads AppData.taskSheets from the task tables after each save
		// or update.
		UpdateTasklistToMemory();

	}

	/**
	 * update app memory data with the task list stored in the database
	 */
	private static void UpdateTasklistToMemory() {
		// Supervisors get rows ordered by location name cast to a number. Everyone else gets
		// attendant priority first, then location. SQLite's CAST reads a leading number and gives
		// 0 when there is none, so "101", "12" and "B" sort as "B", "12", "101".
		SQLiteDatabase db = DBAdapter.openTasklistDataBase();
		TaskData[] alltasks;
		
		// Compared case-insensitively; a null DesignationType throws NullPointerException.
		if (AppUserDetails.DesignationType
				.equalsIgnoreCase("HK_SUPERVISOR")) {
			alltasks = DBHelper.getTasksheetList("SELECT TaskID, AttendantID, AttendantName, ReservationID, ResStatusCode, InspectionStartedById,HKStatusCode, FOStatusID, FOStatusCode, JobStatusID, JobStatusCode, LocationID, LocationName, RoomTypeID, RoomType,SectionID, GuestID, GuestName, VIPCode, Pax, ArrivalTime, CheckInTime, CheckOutTime, QueueSince, Specials,ReservationComments, SupervisorComments, HKNotes, TaskSheetName, StandardCleaningTime,AttendantPriority, SupervisorPriority, TaskStartTime, TaskEndTime, TaskSheetInstruction, localJobStatusCode, isSynch, credit,RemainingTimeSec,TaskTypeId, AttendantCLTypeId, SupervisorCLTypeId, TritonLocationID, PendingTritonJob, IsDiscrepancy ,InspectionStatus, IsTaskInspected,HKStatusShortDesc,isGreenActive,ShowGreenOption,IsEscalated FROM TaskSheet ORDER BY CAST(LocationName AS INTEGER)",
					Queries.C_TASKLIST, db);
		} else {
			alltasks = DBHelper.getTasksheetList("SELECT TaskID, AttendantID, AttendantName, ReservationID, ResStatusCode, InspectionStartedById,HKStatusCode, FOStatusID, FOStatusCode, JobStatusID, JobStatusCode, LocationID, LocationName, RoomTypeID, RoomType,SectionID, GuestID, GuestName, VIPCode, Pax, ArrivalTime, CheckInTime, CheckOutTime, QueueSince, Specials,ReservationComments, SupervisorComments, HKNotes, TaskSheetName, StandardCleaningTime,AttendantPriority, SupervisorPriority, TaskStartTime, TaskEndTime, TaskSheetInstruction, localJobStatusCode, isSynch, credit,RemainingTimeSec,TaskTypeId, AttendantCLTypeId, SupervisorCLTypeId, TritonLocationID, PendingTritonJob, IsDiscrepancy ,InspectionStatus, IsTaskInspected,HKStatusShortDesc,isGreenActive,ShowGreenOption,IsEscalated FROM TaskSheet ORDER BY CAST(AttendantPriority AS INTEGER) ASC, CAST(LocationName AS INTEGER) ASC",
					Queries.C_TASKLIST, db);
		}

		Tasksheet tasksheet = new Tasksheet();
		tasksheet.setAllTasks(alltasks);

		// Clearing first leaves exactly one Tasksheet, at index 0, which addMultiTaskRow and
		// addStaffRow read.
		if (!AppData.taskSheets.isEmpty()) {
			AppData.taskSheets.clear();
		}

		AppData.taskSheets.add(tasksheet);

		DBAdapter.closeDataBase(db);

	}

	public static void updateMultipleTaskList() {
		// Does nothing unless the tasksheet-view right is "YES", in any letter case. A null right
		// also leaves AppData.taskSheets unchanged.
		if (MobileUserRightsConstants.MOBILE_ENABLE_TASKSHEET_VIEW != null &&
				MobileUserRightsConstants.MOBILE_ENABLE_TASKSHEET_VIEW.equalsIgnoreCase("YES")) {
			SQLiteDatabase db = DBAdapter.openTasklistDataBase();
			// The query has no ORDER BY and is passed with AppData.taskSheetName, so the row order
			// is whatever DBHelper returns for that name.
			TaskData[] alltasks = DBHelper.getTasksheetListByTasksheetName(
					"SELECT TaskID, AttendantID, AttendantName, ReservationID, ResStatusCode, InspectionStartedById,HKStatusCode, FOStatusID, FOStatusCode, JobStatusID, JobStatusCode, LocationID, LocationName, RoomTypeID, RoomType,SectionID, GuestID, GuestName, VIPCode, Pax, ArrivalTime, CheckInTime, CheckOutTime, QueueSince, Specials,ReservationComments, SupervisorComments, HKNotes, TaskSheetName, StandardCleaningTime,AttendantPriority, SupervisorPriority, TaskStartTime, TaskEndTime, TaskSheetInstruction, localJobStatusCode, isSynch, credit,RemainingTimeSec,TaskTypeId, AttendantCLTypeId, SupervisorCLTypeId, TritonLocationID, PendingTritonJob, IsDiscrepancy ,InspectionStatus, IsTaskInspected,HKStatusShortDesc,isGreenActive,ShowGreenOption,IsEscalated FROM TaskSheet",
					AppData.taskSheetName, db);

			Tasksheet tasksheet = new Tasksheet();
			tasksheet.setAllTasks(alltasks);

			if (!AppData.taskSheets.isEmpty()) {
				AppData.taskSheets.clear();
			}

			// Replaces the contents the same way as UpdateTasklistToMemory, so readers of index 0
			// now see this sheet's tasks.
			AppData.taskSheets.add(tasksheet);

			DBAdapter.closeDataBase(db);
		}

	}
}
