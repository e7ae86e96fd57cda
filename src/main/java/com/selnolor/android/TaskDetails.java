package com.selnolor.android;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;
import com.google.gson.Gson;
import com.selnolor.appdata.AppConstants;
import com.selnolor.appdata.AppData;
import com.selnolor.appdata.AppUserDetails;
import com.selnolor.appdata.MobileUserRightsConstants;
import com.selnolor.data.Catagory;
import com.selnolor.data.CheckListRowData;
import com.selnolor.data.DiscrepancyGroupHistory;
import com.selnolor.data.DiscrepancyHistroryRowData;
import com.selnolor.data.TaskData;
import com.selnolor.data.TracesData;
import com.selnolor.db.DBAdapter;
import com.selnolor.db.DBHelper;
import com.selnolor.helper.Helper;
import com.selnolor.message.AddTaskCommentsRequest;
import com.selnolor.message.ArrayOfKeyValueOfintbooleanKeyValueOfintboolean;
import com.selnolor.message.ChangeTaskPriorityRequest;
import com.selnolor.message.CheckListItems;
import com.selnolor.message.ClsDiscrepancyIDS;
import com.selnolor.message.DiscrepancyCheck;
import com.selnolor.message.DiscrepancyCheckRequest;
import com.selnolor.message.DiscrepancyCheckResponce;
import com.selnolor.message.DiscrepancyCheckSaveRequest;
import com.selnolor.message.GreenRequest;
import com.selnolor.message.GreenResponse;
import com.selnolor.message.Guest;
import com.selnolor.message.GuestDetailRequest;
import com.selnolor.message.GuestDetailResponse;
import com.selnolor.message.InspectionChecklist;
import com.selnolor.message.InspectionTask;
import com.selnolor.message.InspectionTaskRequest;
import com.selnolor.message.InspectionTaskResponse;
import com.selnolor.message.SendMessageSupervisorAddRequest;
import com.selnolor.message.StartInspect;
import com.selnolor.message.Task;
import com.selnolor.message.TaskActionResponse;
import com.selnolor.message.TaskFinishRequest;
import com.selnolor.message.TaskHistory;
import com.selnolor.message.TaskHistoryRequest;
import com.selnolor.message.TaskHistoryResponse;
import com.selnolor.message.TaskListResponse;
import com.selnolor.message.TaskPauseRequest;
import com.selnolor.message.TaskReleaseDNDRequest;
import com.selnolor.message.TaskResumeRequest;
import com.selnolor.message.TaskSkipRequest;
import com.selnolor.message.TaskStartRequest;
import com.selnolor.transport.Request;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeSet;
import java.util.Vector;

/**
 * Screen for a single task showing room status, guest, stay dates, job status icon, type and
 * credits, instructions, discrepancies and traces. Each action builds a Gson-serialised request for
 * the housekeeping REST service and registers it with the shared scheduler; each answer comes back
 * through update(), which updates the local database, taskData and the shared task sheet.
 */
public class TaskDetails extends Activity implements View.OnClickListener,
		IDBScreen, AdapterView.OnItemClickListener {

	// Switches: vacant, pax and baggage with their ...Value views. Task sheet info views:
	// gusetName, location, dates, roomType, hkStatus and txtinstruction.
	TextView roomType, tracestitle, dishistorytitle, reservation_commentstitle,
			supervisor_commentstitle, specialstitle, clnhistorytitle,
			inshistorytitle, pax, hkStatus, dateTime, gusetName, vacant,
			baggage, location, nocleaning, noinspection, heading, attendantname,
			specialvalue, reservation_commentsvalue,
			supervisor_commentsvalue, vacantValue, baggageValue, paxValue,
			checklist_heading, swipe, dates;
	/**
	 * Labels under the five action buttons. Their text decides what a tap does: callTaskFunction
	 * and the t3/t4 branches of onClick compare it with the taskName... strings, so a label set
	 * elsewhere must equal one of those strings, ignoring case, to have any effect.
	 */
	TextView actionname1, actionname2, actionname3, actionname4, actionnaeme5;
	/**
	 * Each button is found as R.action.imgBtn inside its own action cell (t1 in v2 up to t5 in
	 * v6), because every cell repeats the same ids; showing or hiding a cell and its button are
	 * separate steps in attachForAttendant and attachForSupervisor.
	 */
	ImageButton t1, t2, t3, t4, t5;
	ScrollView layoutguestinfo;
	RelativeLayout layoutdiscrepancy;
	LinearLayout layoutchecklist;
	/**
	 * Holds the task page and the three history pages; MyGestureDetector moves it with showNext
	 * and showPrevious, and setVisibility hides it while the guest info, checklist or discrepancy
	 * layout is shown.
	 */
	private ViewFlipper viewFlipper;
	Button backbtn, msgsup, openjobs, checklist, discrepencery, guestinfo,
			btnReport;

	/**
	 * Copied from the intent's TaskData once; updateLocalTaskData uses it to look taskData up
	 * again in the shared sheet, so the id stays fixed even when the taskData object is replaced.
	 */
	int taskId;
	/**
	 * The task on screen. After preparescreen it is the entry held by AppData.taskSheets.get(0);
	 * updateLocalTaskData replaces it from there, and an inspection result without Status replaces
	 * it with the TaskData sent back. Most methods read it without a null check.
	 */
	TaskData taskData;
	/**
	 * Indexed by list position in onItemClick, so the inspection list adapter must keep the same
	 * order as this array.
	 */
	InspectionTask[] inspectionHistory;
	/**
	 * True between onResume and onPause.
	 */
	boolean isFront;
	/**
	 * Filled from the GetTaskHistory answer before handler message 5 is sent, as inspectionHistory
	 * and discrepancyHistory are from the InspectHistory and GetDiscrepancyHistory answers.
	 */
	TaskHistory[] taskHistory;
	/**
	 * For supervisors it shows the task end time, else the elapsed time of a running task, else
	 * the housekeeping notes; for attendants it shows the notes or becomes INVISIBLE.
	 */
	TextView txtinstruction;
	/**
	 * Static, so these checklist rows (the list and the array) are shared by every TaskDetails
	 * instance and outlive any one of them.
	 */
	static Vector<CheckListRowData> checkListRowDataList = new Vector<CheckListRowData>();
	/**
	 * Built by addList on the OpenCheckList thread and read on the handler's thread by code 13 and
	 * by onItemClick; addList sets it to null before it rebuilds the array.
	 */
	static CheckListRowData[] checkListRowDataArr;
	/**
	 * MyCustomAdapter reads its separator rows from this array in the order those rows are first
	 * inflated.
	 */
	DiscrepancyCheck[] disItems;
	/**
	 * getDiscrepancyGroupHistory rewrites each element's report time in place to HH:mm, so after
	 * one pass the array no longer holds the JSON date form.
	 */
	DiscrepancyCheck[] discrepancyHistory;

	TextView nodiscrepancy, tvtm;
	/**
	 * Alert text shared by many paths. Callers set these and then post a handler code; the handler
	 * reads them when the message runs, so a later assignment before that point replaces the text,
	 * and a null mesg means codes 0, 1, 2, 4 and 10 show no alert.
	 */
	String title, mesg;
	/**
	 * Set from the MessageList result for request code 7 and sent as the message id by
	 * sendToSuperVisor.
	 */
	int messageId;
	/**
	 * Comes from the intent. Start and Resume are refused with the other-job alert whenever it is
	 * non-null and not "-1"; a successful StartTask or ResumeTask sets it to this task's id, so a
	 * later Start on the same screen is refused the same way.
	 */
	String CurrentTaskId, messageText;
	/**
	 * Set to "Sup", "DND" or "Pause" just before MessageList is opened with the same action
	 * string.
	 */
	String actionName;
	/**
	 * From the intent extra, replaced by the value Helper.updateTasktoDB returns on each
	 * GetTaskList reply, and passed on to InspectionDetail and StaffListView.
	 */
	String dateStr;
	/* action name and action */
	String taskNameStart, taskNameStop, taskNamePause, taskNameResume,
			taskNameDND, taskNameDoNext, taskNameInspect, taskNameReInspect,
			taskNameMarkClean, taskNameMarkGreen, taskNameCancelGreen,
			taskNameChangeHKA, taskNameRelease;
	/**
	 * onPreExecute("") is called before a request or background load starts and onPostExecute when
	 * a reply, alert or result arrives; many paths call onPostExecute more than once for the same
	 * request.
	 */
	Progress_Dialog dialog;
	ListView checklistview, hislist, inslist, descplist;
	/**
	 * statusImage carries the job status icon chosen in attachData; escImage is the escalation
	 * icon and stayIcon the reservation icon, all three inside the task row v1.
	 */
	ImageView sep2, escImage, statusImage;
	ImageView stayIcon;
	/**
	 * valY/valN and baggageY/baggageN set the vacant and baggage answers to YES or NO; paxPlus and
	 * paxMinus step paxVal.
	 */
	Button refresh, paxPlus, paxMinus, valY, valN, baggageN, baggageY;
	/**
	 * Text typed in the add-comment dialog; requestAddComment sends it.
	 */
	String comments;
	TextView txttypetimecredit;
	/**
	 * Rows of the discrepancy form for item ids 3, 1 and 2 (vacant, pax, baggage). Their
	 * visibility, set in loadDiscrepencyData, decides both what validateDiscrepancyData checks and
	 * which items saveDiscrepancy sends.
	 */
	TableRow row1, row2, row3;
	/* row1 view */
	View vrow;
	/**
	 * Timer text copied from Helper.asText on the Timer thread by RefreshTaskTimer and written to
	 * the timer view by handler code 15.
	 */
	String asText = "0";
	boolean isFirstTimeDND = true;
	/**
	 * The first left swipe to page 1 calls callRequests while this is true; callRequests clears it
	 * only when online, so an offline first swipe tries the requests again next time.
	 */
	boolean isFisrstTimeFlipped = true;
	boolean isFirstTimePaused = true;
	/**
	 * Static timers are shared across instances; replacing one does not stop the old timer.
	 * timerforrefresh is created only while it is null, so a later instance reuses the running
	 * schedule and does not start a second one.
	 */
	public static Timer timerforrefresh;
	/**
	 * Static like timerforrefresh. startTaskTimer creates it only while null and it ticks every
	 * second; stopTaskTimer cancels and nulls it, which onPause does for non-supervisors and the
	 * finish and pause replies do for attendants.
	 */
	public static Timer timerfortask;
	/**
	 * Created once by dueOutImage; its DueIcon task flips the stay icon every 500 ms.
	 */
	private Timer imageTimer;
	/**
	 * Second handler, created in preparescreen, for the date text (0), a redraw (1), network
	 * alerts (2 and 3) and the two alternating stay icons (4 and 5); it is null until
	 * preparescreen gets that far.
	 */
	private Handler viewHandler = null;

	private static final int UPDATE_TEXTVIEW = 0;

	/**
	 * The left pair animates a forward swipe and the right pair a backward one; MyGestureDetector
	 * sets them on the flipper before each move.
	 */
	private Animation slideLeftIn;
	private Animation slideLeftOut;
	private Animation slideRightIn;
	private Animation slideRightOut;

	/**
	 * Set to 1 when the user confirms Finish. When a supervisor acknowledges the back-to-list
	 * alert of code 10 with this at 1, it is reset and the screen reopens itself through
	 * inspectCLNPending instead of returning to the list.
	 */
	private int flag_INS_PND = 0;
	/**
	 * Page dots for the four flipper pages; pointwh marks the current page and pointred the
	 * others.
	 */
	private ImageView first;
	private ImageView second;
	private ImageView third;
	private ImageView fourth;
	/**
	 * Fling limits in the units MotionEvent and onFling report, pixels and pixels per second: a
	 * horizontal move of more than 50 at a speed above 100 turns the page, unless the vertical
	 * drift exceeds 250.
	 */
	private static final int SWIPE_MIN_DISTANCE = 50;
	private static final int SWIPE_MAX_OFF_PATH = 250;
	private static final int SWIPE_THRESHOLD_VELOCITY = 100;
	/*
	 * Gesture detection
	 */
	private GestureDetector gestureDetector;
	/**
	 * Attached to the three history lists so a fling that starts on a list still reaches
	 * gestureDetector.
	 */
	View.OnTouchListener gestureListener;

	/**
	 * Checklist type id, -1 until addList sets it to the task's supervisor or attendant checklist
	 * type.
	 */
	int typeId = -1;
	long startTime;
	long countUp;
	TaskData[] alltasks = null;
	/**
	 * Reason text picked in MessageList for request codes 8 and 9. The DND and pause request
	 * builders look its id up in the matching reason table and send -1 when it is null or empty.
	 */
	String selectedItem = null;

	/**
	 * Local copies of View.GONE and View.VISIBLE that keep the many setVisibility calls short.
	 */
	int GONE = View.GONE;
	int VISIBLE = View.VISIBLE;
	/**
	 * Number behind paxValue; paxMinus never takes it below 0 and resetDiscrepancyValues puts it
	 * back to 0.
	 */
	int paxVal = 0;
	/**
	 * Filled by addList on the OpenCheckList thread; getItems stores each category's items into it
	 * by index.
	 */
	Catagory[] catagories;
	DiscrepancyGroupHistory[] disGroup;

	/**
	 * Container for the traces; attachGuestInfoData empties and refills it on every call.
	 */
	LinearLayout my_root;

	/**
	 * tl_bottombtns is shown or hidden by the last argument of setVisibility; tl_middle_btns gets
	 * a zero top margin in the supervisor PENDING layout.
	 */
	TableLayout tl_bottombtns, tl_middle_btns;
	/**
	 * Guest returned by GetGuestDetail; guestDetailsPageLoad treats a null full name as no data.
	 */
	Guest guest;
	/**
	 * v1 is the task row cell holding the status, stay and escalation icons; v2 to v6 are the five
	 * action cells, each with its own button and label, and v2 also holds the swipe hint.
	 */
	View v1, v2, v3, v4, v5, v6;
	/**
	 * Used by the timer tasks to find which activity is on top; it is set in preparescreen, and
	 * the timer tasks skip their work while it is null.
	 */
	ActivityManager am;

	/**
	 * Touches that no child view consumes go to gestureDetector, and the event counts as handled
	 * only when the detector says it consumed it.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (gestureDetector.onTouchEvent(event))
			return true;
		else
			return false;
	}

	/**
	 * A non-null saved state means the system recreated the activity; instead of rebuilding, it
	 * starts LoginActivity with CLEAR_TOP and NEW_TASK and finishes itself. Only a fresh launch
	 * runs preparescreen.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			Intent mainIntent = new Intent(TaskDetails.this,
					LoginActivity.class);
			mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(mainIntent);
			finish();
		} else {
			preparescreen();
		}
	}

	/**
	 * Only for a task in IN_PROGRESS: elapsed seconds are the standard cleaning minutes times 60,
	 * less the remaining seconds, plus Helper.getTimeDifference(). For 30 minutes with 1200
	 * seconds left and a difference of 60 this gives 1800 - 1200 + 60 = 660, stored in
	 * Helper.DashboardElapsedTime; other statuses leave that value as it was.
	 */
	private void getElapsedTime() {
		long elapsedtime = 0;

		if (taskData != null) {

			if (taskData.getLocalJobStatusCode().equalsIgnoreCase(
					"IN_PROGRESS")) {
				elapsedtime = (taskData.getStandardCleaningTime() * 60)
						- (taskData.getRemainingTimeSec());

				elapsedtime = elapsedtime + Helper.getTimeDifference();

				Helper.DashboardElapsedTime = elapsedtime;

			}
		}

	}

	/**
	 * Groups consecutive items whose HH:mm report time equals the previous item's; each group is
	 * named after its first item's reporter. Times 10:05, 10:05, 10:07, 10:05 give three groups of
	 * 2, 1 and 1 items. Null input returns null and an empty array returns an empty array. Items
	 * before the first non-empty time are carried into the next group, since no group exists yet
	 * to take them.
	 */
	private DiscrepancyGroupHistory[] getDiscrepancyGroupHistory(
			DiscrepancyCheck[] disCheck) {
		String dateTimeValue;
		Vector<DiscrepancyGroupHistory> disList = new Vector<DiscrepancyGroupHistory>();
		DiscrepancyGroupHistory[] disArr = null;
		String lastHistoryTime = "";
		
		Vector<DiscrepancyCheck> discheckList = new Vector<DiscrepancyCheck>();
		DiscrepancyGroupHistory dgHistory = null;
		if (disCheck != null) {
			for (int i = 0; i < disCheck.length; i++) {
				DiscrepancyCheck disItem = disCheck[i];
				// Values containing "/Date" are in the JSON date form and are converted to HH:mm;
				// any other value is kept as it is.
				if (disItem.getReportTime().contains("/Date")) {
					dateTimeValue = Helper.ConvertDateStringFromDate(
							Helper.ConvertDateFormJsonString(disItem
									.getReportTime()), "HH:mm");
				} else {
					dateTimeValue = disItem.getReportTime();
				}

				// Writing back makes discrepancyList show the short time, and a later pass over
				// the same array keeps it unchanged because it no longer contains "/Date".
				disItem.setReportTime(dateTimeValue);

				if (!dateTimeValue.equalsIgnoreCase(lastHistoryTime)) {
					// A new time closes the current group: its collected items are copied into an
					// array and the buffer is emptied for the next group.
					if (dgHistory != null) {
						DiscrepancyCheck[] disCheckArr = new DiscrepancyCheck[discheckList
								.size()];
						discheckList.copyInto(disCheckArr);
						dgHistory.setDiscrepancyArr(disCheckArr);
						disList.add(dgHistory);
						discheckList.removeAllElements();
					}

					dgHistory = new DiscrepancyGroupHistory();
					dgHistory.setReportedTime(dateTimeValue);
					dgHistory.setReporterName(disItem.getStaffName_Lang2());
					lastHistoryTime = dateTimeValue;
				}
				discheckList.add(disItem);
			}

			// The loop only closes a group when the time changes, so the last group is closed
			// here.
			if (dgHistory != null) {
				DiscrepancyCheck[] disCheckArr = new DiscrepancyCheck[discheckList
						.size()];
				discheckList.copyInto(disCheckArr);
				dgHistory.setDiscrepancyArr(disCheckArr);
				disList.add(dgHistory);
				discheckList.removeAllElements();
			}
			disArr = new DiscrepancyGroupHistory[disList.size()];
			disList.copyInto(disArr);

			return disArr;
		} else {
			return disArr;
		}
	}

	/**
	 * The location name goes to the header text and the date string to the time view; called at
	 * start-up and by viewHandler code 0.
	 */
	private void updateDateValue(String date) {
		String text = taskData.getLocationName();
		dateTime.setText(text);
		tvtm.setText(date);
	}

	/**
	 * Each msg.what code is one UI step, run on the thread that created the activity. Codes 0, 1,
	 * 2, 4 and 10 show an alert only when mesg is set (2 then clears it, and 4 leaves it to the 10
	 * that follows it), and close the progress dialog right away either way; the OK button closes
	 * it again.
	 */
	Handler progressHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// On OK the task-list database copies the local job status over the job status for
			// this task, then the screen returns to the list.
			case 0:
				if (mesg != null) {

					AlertDialog.Builder alert = new AlertDialog.Builder(
							TaskDetails.this);
					alert.setTitle(title);
					alert.setMessage(mesg);
					alert.setCancelable(false);
					alert.setPositiveButton(AppData.MobileLabels
							.get("ALERT_BUTTON_OK"),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog1,
										int whichButton) {
									// The database is opened and closed inside the click, so it is
									// not held while the alert waits for the user.
									SQLiteDatabase db = DBAdapter
											.openTasklistDataBase();
									DBHelper
											.updateJobStatusAsLocalJobStatus(
													taskData.getTaskID(), db);
									DBAdapter.closeDataBase(db);
									showTaskList();
									dialog.onPostExecute();
								}
							});
					AlertDialog alertDialog = alert.create();
					alertDialog.show();
				}
				dialog.onPostExecute();
				break;
			// Plain information alert; OK clears mesg so the text is not shown again by a later
			// code.
			case 1:
				if (mesg != null) {

					AlertDialog.Builder alert = new AlertDialog.Builder(
							TaskDetails.this);
					alert.setTitle(title);
					alert.setMessage(mesg);
					alert.setCancelable(false);
					alert.setPositiveButton(AppData.MobileLabels
							.get("ALERT_BUTTON_OK"),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog1,
										int whichButton) {

									dialog.onPostExecute();
									mesg = null;
								}
							});
					AlertDialog alertDialog = alert.create();
					alertDialog.show();
				}
				dialog.onPostExecute();
				break;
			case 2:
				// taskData is first reloaded from the shared sheet by taskId, then the buttons and
				// details are redrawn from that object.
				updateLocalTaskData();

				attachImageName();
				attachData();

				if (mesg != null) {

					AlertDialog.Builder alert = new AlertDialog.Builder(
							TaskDetails.this);
					alert.setTitle(title);
					alert.setMessage(mesg);
					alert.setCancelable(false);
					alert.setPositiveButton(AppData.MobileLabels
							.get("ALERT_BUTTON_OK"),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog1,
										int whichButton) {

									dialog.onPostExecute();
									mesg = null;
								}
							});
					AlertDialog alertDialog = alert.create();
					alertDialog.show();
					// mesg is cleared as soon as the alert is shown, so a code 3, 4 or 10 already
					// queued behind this one does not show the same text again.
					mesg = null;
				}
				dialog.onPostExecute();
				break;
			// Posted after a saved discrepancy report so every answer goes back to "?".
			case 3:
				resetDiscrepancyValues();
				break;
			case 4:
				// Code 4 follows every GetTaskList reply. While isBackToList is set a code 10
				// follows with the same mesg, so this alert is held back and that one shows the
				// text together with the navigation step.
				refreshScreen();

				if (mesg != null && !isBackToList) {

					AlertDialog.Builder alert = new AlertDialog.Builder(
							TaskDetails.this);
					alert.setTitle(title);
					alert.setMessage(mesg);
					alert.setCancelable(false);
					alert.setPositiveButton(AppData.MobileLabels
							.get("ALERT_BUTTON_OK"),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog1,
										int whichButton) {

									dialog.onPostExecute();
									mesg = null;
								}
							});
					AlertDialog alertDialog = alert.create();
					alertDialog.show();
				}
				dialog.onPostExecute();
				break;
			case 5:
				// Codes 5, 6 and 7 draw the cleaning, inspection and discrepancy history pages
				// after their replies store the data.
				addhistorylist();
				break;
			case 6:
				addinslist();
				break;
			case 7:
				discrepancyList();
				break;
			// Redraw without any alert.
			case 8:
				dialog.onPostExecute();

				updateLocalTaskData();

				attachImageName();
				attachData();

				break;
			case 9:
				// Server-error alert; afterwards only the checklist layout stays visible and the
				// back button reads Home.
				AlertDialog.Builder alert = new AlertDialog.Builder(
						TaskDetails.this);

				SQLiteDatabase db = DBAdapter.openDataBase();
				alert.setTitle(AppData.MobileLabels
						.get("ALERT_TITLE_INFORMATION"));
				alert.setMessage(AppData.MobileLabels
						.get("ALERT_MESSAGE_FOR_SERVER_ERROR"));
				DBAdapter.closeDataBase(db);
				alert.setCancelable(false);
				alert.setPositiveButton(AppData.MobileLabels
						.get("ALERT_BUTTON_OK"),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog1,
									int whichButton) {
								dialog.onPostExecute();
							}
						});
				AlertDialog alertDialog = alert.create();
				alertDialog.show();
				dialog.onPostExecute();
				setVisibility(GONE, GONE, VISIBLE, GONE, GONE, GONE, VISIBLE,
						false, GONE);

				break;
			// Sent after finish, pause or DND success once the refreshed task list has arrived. OK
			// leaves the screen, except that a supervisor who confirmed Finish (flag_INS_PND 1) is
			// taken to a fresh copy of this screen instead.
			case 10:
				if (mesg != null) {

					try {
						AlertDialog.Builder alert1 = new AlertDialog.Builder(
								TaskDetails.this);
						alert1.setTitle(title);
						alert1.setMessage(mesg);
						alert1.setCancelable(false);
						alert1.setPositiveButton(AppData.MobileLabels
								.get("ALERT_BUTTON_OK"),
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog1,
											int whichButton) {
										dialog.onPostExecute();
										isBackToList = false;
										if (AppUserDetails.DesignationType
												.equalsIgnoreCase("HK_SUPERVISOR")) {
											if (flag_INS_PND == 1) {
												flag_INS_PND = 0;
												inspectCLNPending();
											} else {
												showTaskList();
											}
										} else {
											showTaskList();
										}
									}
								});
						AlertDialog alertDialog1 = alert1.create();
						alertDialog1.show();
					} catch (Exception e) {
						isBackToList = false;
						Helper.LogException(TaskDetails.this, e);
					}

				}
				// isBackToList is cleared whether or not an alert was shown, so later GetTaskList
				// replies post only code 4.
				isBackToList = false;
				dialog.onPostExecute();
				break;
			// After a DND release: reload and redraw the buttons, with no alert.
			case 11:
				updateLocalTaskData();

				attachImageName();
				dialog.onPostExecute();
				break;
			case 12:
				// Lets a background thread or an action method open the progress indicator through
				// this handler.
				dialog.onPreExecute("");
				break;
			case 13:
				// Checklist rows are ready; onItemClick tells this adapter apart from the
				// inspection list by the class name in its toString.
				CheckListAdapterForAtt checkAdapter = new CheckListAdapterForAtt(
						getApplicationContext(), checkListRowDataArr,
						R.layout.checklist_row);

				checklistview.setOnItemClickListener(TaskDetails.this);
				checklistview.setAdapter(checkAdapter);

				dialog.onPostExecute();
				setVisibility(GONE, GONE, VISIBLE, GONE, GONE, GONE, VISIBLE,
						false, GONE);
				break;
			case 14:
				// Periodic refresh posted by RefreshScreen while this screen is on top.
				refreshScreen();
				break;
			case 15:
				((TextView) findViewById(R.taskdetails.timer)).setText(asText);
				break;
			case 16:
				dialog.onPostExecute();
				setVisibility(GONE, GONE, VISIBLE, GONE, GONE, GONE, VISIBLE,
						false, GONE);
				break;
			// Codes 17 and 18 flip the green flag only when it differs from the new state and then
			// redraw the buttons, so the green button's label switches between Mark Green and
			// Cancel Green.
			case 17:
				Context context = getApplicationContext();
				CharSequence text = "Green Activated!";
				int duration = Toast.LENGTH_SHORT;

				Toast toast = Toast.makeText(context, text, duration);
				toast.show();

				if (!taskData.getisGreenActive()) {
					taskData.setisGreenActive(true);
					attachImageName();
				}
				break;

			case 18:
				Context context1 = getApplicationContext();
				CharSequence text1 = "Green De-Activated!";
				int duration1 = Toast.LENGTH_SHORT;

				Toast toast1 = Toast.makeText(context1, text1, duration1);
				toast1.show();

				if (taskData.getisGreenActive()) {
					taskData.setisGreenActive(false);
					attachImageName();
				}
				break;
			}
		}
	};

	/**
	 * Set by a successful finish, pause or DND. The GetTaskList reply that follows then posts code
	 * 10 after code 4, which takes the user back to the list.
	 */
	private boolean isBackToList = false;
	/**
	 * Set by the refresh button. The next GetTaskList reply holding exactly one task copies that
	 * task's job status into taskData and clears it; a reply with any other count leaves it set.
	 */
	private boolean isSingle = false;
	/**
	 * Reused buffer for the discrepancy history rows, cleared on every discrepancyList call.
	 */
	Vector<DiscrepancyHistroryRowData> disHisRowDataList = new Vector<DiscrepancyHistroryRowData>();
	DiscrepancyHistroryRowData[] disHisRowDataArray;

	// Builds the discrepancy history rows: a header row per reporter group,
	// followed by its items (discrepancies shown in red).
	private void discrepancyList() {
		// Cleared first because discrepancyList runs again on every swipe to the last page and on
		// every GetDiscrepancyHistory reply.
		disHisRowDataList.clear();
		if (discrepancyHistory != null) {
			disGroup = getDiscrepancyGroupHistory(discrepancyHistory);
			for (int i = 0; i < disGroup.length; i++) {
				// Header row for a group: reporter name in blue, with FO and HK as the column
				// captions.
				DiscrepancyHistroryRowData disRowData = new DiscrepancyHistroryRowData();
				disRowData.rowData = disGroup[i].getReporterName();
				disRowData.rowColor = "blue";
				disRowData.fo = "FO";
				disRowData.hk = "HK";
				disHisRowDataList.add(disRowData);

				DiscrepancyCheck[] disItems = disGroup[i].getDiscrepancyArr();
				for (int j = 0; j < disItems.length; j++) {
					DiscrepancyHistroryRowData disRowData1 = new DiscrepancyHistroryRowData();
					// Item row: the HH:mm time set by getDiscrepancyGroupHistory and the item
					// text, with the FO value and the reported value in the two columns.
					disRowData1.rowData = disItems[j].getReportTime() + " "
							+ disItems[j].getDiscrepancyItemText_LANG2();
					disRowData1.fo = disItems[j].getFOValue();
					disRowData1.hk = disItems[j].getReportedValue();
					if (disItems[j].getIsDiscrepancy()) {
						disRowData1.rowColor = "Red";
					} else {
						disRowData1.rowColor = "Black";
					}
					disHisRowDataList.add(disRowData1);
				}
			}
			// The array is never null here, so the check below only asks whether any group was
			// built; an empty reply shows the no-history text.
			disHisRowDataArray = new DiscrepancyHistroryRowData[disHisRowDataList
					.size()];
			disHisRowDataList.copyInto(disHisRowDataArray);

			if (disHisRowDataArray != null && disHisRowDataArray.length > 0) {
				nodiscrepancy.setVisibility(GONE);
				DiscrepancyHistoryListAdapter obj = new DiscrepancyHistoryListAdapter(
						getApplicationContext(), disHisRowDataArray,
						R.layout.discrepancyhisrow);
				descplist.setDividerHeight(0);
				descplist.setAdapter(obj);
			} else {
				nodiscrepancy.setVisibility(VISIBLE);
				nodiscrepancy.setText(AppData.MobileLabels
						.get("ALERT_MESSAGE_NO_DISCREPANCY_HISTORY"));
			}
		} else {
			nodiscrepancy.setVisibility(VISIBLE);
			nodiscrepancy.setText(AppData.MobileLabels
					.get("ALERT_MESSAGE_NO_DISCREPANCY_HISTORY"));
		}
	}

	/**
	 * Each row shows the action time as HH:mm, two spaces and the event text, with the staff name
	 * in the second text view; the Name and Add keys map onto txt1 and txt2. The progress
	 * indicator is closed either way because this step ends the requests started by callRequests.
	 */
	private void addhistorylist() {

		ArrayList<HashMap<String, String>> alist = new ArrayList<HashMap<String, String>>();
		// Also reached with a null array when callRequests is offline, which then shows the
		// no-history text.
		if (taskHistory != null && taskHistory.length > 0) {
			nocleaning.setVisibility(GONE);
			for (int i = 0; i < taskHistory.length; i++) {
				HashMap<String, String> map = new HashMap<String, String>();

				map.put("Name", Helper.ConvertDateStringFromJSONDate(
						taskHistory[i].getTaskActionTime(), "HH:mm")
						+ "  " + taskHistory[i].getEventDesc());
				map.put("Add", taskHistory[i].getStaffName());

				alist.add(map);

			}
			hislist.setDividerHeight(0);
			SimpleAdapter sd = new SimpleAdapter(TaskDetails.this, alist,
					R.layout.listrow, new String[] { "Name", "Add" },
					new int[] { R.id.txt1, R.id.txt2 });

			hislist.setAdapter(sd);
			dialog.onPostExecute();
		} else {
			nocleaning.setVisibility(VISIBLE);
			nocleaning
					.setText(AppData.MobileLabels
							.get("ALERT_MESSAGE_NO_TASK_HISTORY"));
			dialog.onPostExecute();
		}

	}

	/**
	 * Set when the activity object is constructed, not when it is shown. It is the base for the
	 * action time and the queued delay of the start, release-DND, resume, DND, pause, stop and
	 * start-inspection requests; every one of these builders except the start one re-stamps it.
	 */
	Date queuedate = new Date();

	/**
	 * Runs on the Timer thread and only posts code 14, so views are touched on the handler's
	 * thread. The top activity of the first running task must be a TaskDetails; while another
	 * screen is in front the tick does nothing.
	 */
	class RefreshScreen extends TimerTask
	{
		
		public void run() {
			 
			try {			
				if(am!=null)			
				{
					List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
					// getRunningTasks(1) returns at most one entry; an empty list throws, which
					// the catch below logs.
					if(taskInfo.get(0).topActivity.getClassName().contains("TaskDetails")){				
						progressHandler.sendEmptyMessage(14);
					}
				}
			} catch (Exception e) {
				Helper.LogException(this, e);
			}
			
		
		}
	}
	
	/**
	 * Loading all data in the screen
	 */
	private void preparescreen() {
		// Order matters: views are found and listeners set before any data is read, because
		// attachData and the handlers write straight into those views.
		setContentView(R.layout.taskdetails1);

		dialog = new Progress_Dialog(this);
		// Helper keeps this activity as its context; onActivityResult sets it again after a child
		// screen returns.
		Helper.context = this;

		row1 = (TableRow) findViewById(R.taskdetails.firstrow);
		row2 = (TableRow) findViewById(R.taskdetails.secondrow);
		row3 = (TableRow) findViewById(R.taskdetails.thirdrow);
		tl_bottombtns = (TableLayout) findViewById(R.taskdetails.tableforcurrentpage);
		tl_middle_btns = (TableLayout) findViewById(R.taskdetails.tbl3);
		
		inshistorytitle = (TextView) findViewById(R.taskdetails.inshistorytitle);
		clnhistorytitle = (TextView) findViewById(R.taskdetails.clnhistorytitle);
		dishistorytitle = (TextView) findViewById(R.taskdetails.dishistorytitle);

		viewFlipper = (ViewFlipper) findViewById(R.taskdetails.flipper);
		
		slideLeftIn = AnimationUtils.loadAnimation(this, R.anim.slide_left_in);
		slideLeftOut = AnimationUtils.loadAnimation(this, R.anim.slide_left_out);
		slideRightIn = AnimationUtils.loadAnimation(this, R.anim.slide_right_in);
		slideRightOut = AnimationUtils.loadAnimation(this, R.anim.slide_right_out);
		inshistorytitle.setText(AppData.MobileLabels.get("TITLE_INSPECTION_HISTORY"));
		dishistorytitle.setText(AppData.MobileLabels.get("TITLE_DISCREPANCY_HISTORY"));

		guestinfo = (Button) findViewById(R.tasksheetlist.btnguestinfo);
		checklist = (Button) findViewById(R.tasksheetlist.btnchecklist);
		msgsup = (Button) findViewById(R.tasksheetlist.btnmsg);
		discrepencery = (Button) findViewById(R.tasksheetlist.btndiscrepancy);
		openjobs = (Button) findViewById(R.tasksheetlist.btnopenjobs);
		guestinfo.setText(AppData.MobileLabels.get("TITLE_GUEST_INFO"));
		checklist.setText(AppData.MobileLabels.get("TITLE_CHECKLIST"));
		discrepencery.setText(AppData.MobileLabels.get("TITLE_DISCREPANCY"));
		openjobs.setText(AppData.MobileLabels.get("TITLE_JOBS"));
		

		valN = (Button) findViewById(R.taskdetails.valN);
		valY = (Button) findViewById(R.taskdetails.valY);
		baggageN = (Button) findViewById(R.taskdetails.baggageN);
		baggageY = (Button) findViewById(R.taskdetails.baggageY);
		paxMinus = (Button) findViewById(R.taskdetails.paxMinus);
		paxPlus = (Button) findViewById(R.taskdetails.paxPlus);
		btnReport = (Button) findViewById(R.taskdetails.btnReport);
		hislist = (ListView) findViewById(R.taskdetails.clnlist);
		inslist = (ListView) findViewById(R.taskdetails.inslist);
		tvtm = (TextView) findViewById(R.taskdetails.tvtime);
	
		descplist = (ListView) findViewById(R.taskdetails.decplist);
		checklistview = (ListView) findViewById(R.taskdetails.checklist_listview);

		valN.setOnClickListener(this);
		valY.setOnClickListener(this);
		baggageN.setOnClickListener(this);
		baggageY.setOnClickListener(this);
		paxMinus.setOnClickListener(this);
		paxPlus.setOnClickListener(this);
		btnReport.setOnClickListener(this);
		btnReport.setText(AppData.MobileLabels.get("TITLE_REPORTS"));
		
		layoutguestinfo = (ScrollView) findViewById(R.taskdetails.layoutguestinfo);
		layoutdiscrepancy = (RelativeLayout) findViewById(R.taskdetails.layoutdiscrepancy);
		layoutchecklist = (LinearLayout) findViewById(R.taskdetails.layoutchecklist);
		checklist_heading = (TextView) findViewById(R.taskdetails.checklist_heading);
		
		vacantValue = (TextView) findViewById(R.taskdetails.vacantValue);
		paxValue = (TextView) findViewById(R.taskdetails.paxValue);
		baggageValue = (TextView) findViewById(R.taskdetails.baggageValue);
		heading = (TextView) findViewById(R.taskdetails.heading);
		vacant = (TextView) findViewById(R.taskdetails.vacant);
		pax = (TextView) findViewById(R.taskdetails.pax);
		baggage = (TextView) findViewById(R.taskdetails.baggage);
		noinspection = (TextView) findViewById(R.taskdetails.noinspection);
		nodiscrepancy = (TextView) findViewById(R.taskdetails.nodiscrepancy);
		
		nocleaning = (TextView) findViewById(R.taskdetails.nocleaning);
		vacantValue = (TextView) findViewById(R.taskdetails.vacantValue);
		v1 = findViewById(R.taskdetails.cell1);
		vrow=findViewById(R.taskdetails.tr);
		v2 = findViewById(R.taskdetails.action1);
		v3 = findViewById(R.taskdetails.action2);
		v4 = findViewById(R.taskdetails.action3);
		v5 = findViewById(R.taskdetails.action4);
		v6 = findViewById(R.taskdetails.actioninspect);
		
		vrow.setOnClickListener(this);
		first = (ImageView) findViewById(R.taskdetails.first);
		second = (ImageView) findViewById(R.taskdetails.second);
		third = (ImageView) findViewById(R.taskdetails.third);
		fourth = (ImageView) findViewById(R.taskdetails.fourth);
		
		// Every action cell repeats the ids imgBtn, txtactionname and swipe, so each is found
		// inside its own cell rather than from the whole layout.
		t1 = (ImageButton) v2.findViewById(R.action.imgBtn);
		t2 = (ImageButton) v3.findViewById(R.action.imgBtn);
		t3 = (ImageButton) v4.findViewById(R.action.imgBtn);
		t4 = (ImageButton) v5.findViewById(R.action.imgBtn);
		t5 = (ImageButton) v6.findViewById(R.action.imgBtn);
		actionname1=(TextView) v2.findViewById(R.action.txtactionname);
		actionname2=(TextView) v3.findViewById(R.action.txtactionname);
		actionname3=(TextView) v4.findViewById(R.action.txtactionname);
		actionname4=(TextView) v5.findViewById(R.action.txtactionname);
		actionnaeme5=(TextView) v6.findViewById(R.action.txtactionname);
		sep2 = (ImageView) findViewById(R.taskdetails.sep2);

		attendantname = (TextView) findViewById(R.tasksheet.attendantname);
		swipe = (TextView) v2.findViewById(R.action.swipe);
		
		

		stayIcon = (ImageView) v1.findViewById(R.tasksheet.stayicon);
		statusImage = (ImageView) v1.findViewById(R.tasksheet.statusimg);
		escImage = (ImageView) v1.findViewById(R.tasksheet.escicon);
		location = (TextView) v1.findViewById(R.tasksheet.locationcode);
		hkStatus = (TextView) v1.findViewById(R.tasksheet.hkstatus);
		roomType = (TextView) v1.findViewById(R.tasksheet.roomtype);
		gusetName = (TextView) v1.findViewById(R.tasksheet.gusetname);
		dates = (TextView) v1.findViewById(R.tasksheet.dates);
		txttypetimecredit = (TextView) findViewById(R.taskdetails.txttypetimecredit);
		txtinstruction = (TextView) findViewById(R.taskdetails.txtinstruction);
		backbtn = (Button) findViewById(R.taskdetails.btnback);
		refresh = (Button) findViewById(R.taskdetails.btnrefresh);
		
		dateTime = (TextView) findViewById(R.taskdetails.txtdatetime);
		
		guestinfo.setOnClickListener(this);
		checklist.setOnClickListener(this);
		msgsup.setOnClickListener(this);
		discrepencery.setOnClickListener(this);
		openjobs.setOnClickListener(this);
		checklist_heading.setText(AppData.MobileLabels.get("TITLE_CHECKLIST"));
		backbtn.setOnClickListener(this);
		refresh.setOnClickListener(this);
		
		t1.setOnClickListener(this);
		t2.setOnClickListener(this);
		t3.setOnClickListener(this);
		t4.setOnClickListener(this);
		t5.setOnClickListener(this);

		// Requires extras: a missing bundle throws here, and a missing TaskSheetData throws when
		// taskId is read; dateStr and CurrentTaskId may be null.
		Bundle bundle = getIntent().getExtras();
		dateStr = bundle.getString("dateStr");
		CurrentTaskId=bundle.getString("CurrentTaskId");
		if(taskData != null){
			taskData = null;
		}
		// The TaskData sent with the intent only supplies the id; the object shown is then taken
		// from the shared sheet, so changes other screens make to that object are seen here.
		taskData = (TaskData) getIntent().getSerializableExtra("TaskSheetData");
		taskId = taskData.getTaskID();
		if(taskData != null){
			taskData = null;
			taskData = AppData.taskSheets.get(0).getTaskbyId(taskId);
		}
		// This dialog informs the user, and loading stops here when taskData is null. OK closes the screen.
		if(taskData == null){
			AlertDialog.Builder alert = new AlertDialog.Builder(TaskDetails.this);
			alert.setTitle(AppData.MobileLabels.get("ALERT_TITLE_CONFIRMATION"));
			alert.setMessage("taskdata = null");// TODO:Label
			alert.setCancelable(false);
			alert.setPositiveButton(AppData.MobileLabels.get("ALERT_BUTTON_OK"), new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {
					finish();


				}
			}).create().show();
			return;
		}
		
		// Discrepancy labels first, then the header text, details and buttons;
		// resetDiscrepancyValues then starts every answer at "?".
		loadDiscrepencyData();
		updateDateValue(dateStr);
		attachData();
		attachImageName();

		// Starting at "?" means each visible discrepancy row must be answered before
		// validateDiscrepancyData lets a report go out.
		resetDiscrepancyValues();

		// Gesture detection
		gestureDetector = new GestureDetector(new MyGestureDetector());
		gestureListener = new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				return gestureDetector.onTouchEvent(event);
			}
		};

		// The lists would otherwise consume the touches, and the flipper could not be swiped over
		// them.
		descplist.setOnTouchListener(gestureListener);
		hislist.setOnTouchListener(gestureListener);
		inslist.setOnTouchListener(gestureListener);
		backbtn.setOnClickListener(this);
		refresh.setOnClickListener(this);

		// Like progressHandler it runs on the thread that creates it, here the one running
		// onCreate.
		viewHandler = new Handler() {
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 0:
					updateDateValue(dateStr);
					break;
				case 1:

					dialog.onPostExecute();
					attachData();
					attachImageName();
					break;

				case 2:

					showNetworkAlert();

					break;
				case 3:
					// Code 3 builds the no-network alert inline with a plain "Information" title;
					// code 2 shows the same text through showNetworkAlert, which logs exceptions.
					AlertDialog.Builder alert = new AlertDialog.Builder(TaskDetails.this);
					alert.setTitle("Information");
					String message =AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
					if (AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT") == null) {
						message = "The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
					}
					alert.setMessage(message);
					alert.setCancelable(false);
					alert.setPositiveButton(
							AppData.MobileLabels.get("ALERT_BUTTON_OK"),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
								}
							}).create().show();
					break;

				case 4:
					stayIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.guestcheckouticon));
					break;
				case 5:
					stayIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.guestcheckinicon));
					break;
				default:
					break;
			
				}
			}
		};
		
		// Read once here. callTaskFunction compares button labels with these strings, and
		// attachForAttendant and attachForSupervisor set labels from the same label keys, so both
		// sides agree; the green names are literals that match the literals set on the green
		// button.
		taskNameStart = AppData.MobileLabels.get("TITLE_STATUS_START");
		taskNameStop = AppData.MobileLabels.get("TITLE_STATUS_STOP");
		taskNamePause =AppData.MobileLabels.get("TITLE_STATUS_PAUSE");  ;
		taskNameResume = AppData.MobileLabels.get("TITLE_STATUS_RESUME");
		taskNameDND = AppData.MobileLabels.get("TITLE_STATUS_DND");
		taskNameRelease = AppData.MobileLabels.get("TITLE_STATUS_RELEASE");
		taskNameDoNext = AppData.MobileLabels.get("TITLE_STATUS_DO_NEXT");
		taskNameChangeHKA = AppData.MobileLabels.get("TITLE_STATUS_CHANGE_HKA");
		taskNameInspect = AppData.MobileLabels.get("TITLE_STATUS_INSPECT");
		taskNameReInspect = AppData.MobileLabels.get("TITLE_STATUS_REINSPECT");
		taskNameMarkGreen = "Mark Green";
		taskNameCancelGreen = "Cancel Green";
				
		am = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);		

		// The static timer is only started while null, so a second TaskDetails does not add
		// another schedule. onPause cancels and nulls it, and nothing in this class starts it
		// again until preparescreen runs in a new instance.
		if(timerforrefresh==null)
		{
			timerforrefresh = new Timer();			  
			// First run is immediate, then every TASK_SHEET_REFRESH_TIME_SECONDS seconds;
			// multiplying by 1000 gives the period in milliseconds, so a value of 30 means 30000.
			timerforrefresh.scheduleAtFixedRate(new RefreshScreen(), new Date(), AppConstants.TASK_SHEET_REFRESH_TIME_SECONDS * 1000);
		}

		attachGuestInfo();
					
		// An attendant's running task starts the elapsed-time timer right away.
		updateTaskTimer();
		
	}

	/**
	 * Adding data to Inspection History list
	 */
	private void addinslist() {
		new ArrayList<>();
		
		// A null or empty array shows the no-inspection text; otherwise rows are clickable and
		// open InspectionDetail through onItemClick.
		if (inspectionHistory!=null &&  inspectionHistory.length > 0) {
			noinspection.setVisibility(GONE);
			inslist.setDividerHeight(0);
			InspectionHistoryListAdapter listAd = new InspectionHistoryListAdapter(getApplicationContext(), inspectionHistory,
					R.layout.inspectionhistoryrow);
			inslist.setAdapter(listAd);
			inslist.setOnItemClickListener(this);
		} else {
			noinspection.setVisibility(VISIBLE);
			noinspection.setText(AppData.MobileLabels
					.get("ALERT_MESSAGE_NO_INSPECTION_HISTORY"));
		}
		
	}
	
	/**
	 * Making all requests 
	 */
	private void callRequests() {
		boolean isConnected = Helper.IsInternetConnectted();
		// Offline: code 2 shows the network alert and redraws, and code 5 then fills the history
		// page with the no-history text. isFisrstTimeFlipped stays true, so the next first swipe
		// tries again.
		if (!isConnected) {
			title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			mesg = AppData.MobileLabels
					.get("INTERNET_NOT_AVAILABLE_ALERT");
			if (AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT") == null) {
				mesg = "The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
			}
			progressHandler.sendEmptyMessage(2);
			progressHandler
			.sendEmptyMessage(5);

		}else{
			// The three requests are registered together and each reply posts its own code (5, 6
			// or 7); the progress indicator opened here is closed by addhistorylist.
			dialog.onPreExecute("");	
			getTaskHistory();
			getInspectionHistory();
			getDiscrepancyHistory();
			// Cleared as soon as the requests are registered, not when the replies arrive.
			isFisrstTimeFlipped = false ;
		}
	}
	
	/**
	 * getting Task History data from Server
	 */
	private void getTaskHistory(){
		TaskHistoryRequest thistoryReq = new TaskHistoryRequest();	
		thistoryReq.setCustomerID(AppData.CustomerID);
		thistoryReq.setLanguageID(AppData.DefaultLanguageID);
		thistoryReq.setToken(AppData.Token);
		thistoryReq.setTaskID(taskData.getTaskID());
		
		Gson gson = new Gson();
		String jsonData = gson.toJson(thistoryReq);
		
		// The last path segment is the service operation; the same name is passed to Request and
		// is what updateServerData matches to route the reply.
		String url = AppData.ZoneUrl+"HouseKeepingPortal/HouseKeepingService.svc/RestService/"+"GetTaskHistory";
		Request request = new Request( url, "GetTaskHistory", jsonData, 0, this, AppData.Token, false);
		Helper.getScheduler().register(request);
	}
	
	/**
	 * getting Inspection History data from Server
	 */
	private void getInspectionHistory(){
		InspectionTaskRequest inspectionTaskReq = new InspectionTaskRequest();
		inspectionTaskReq.setCustomerID(AppData.CustomerID);
		inspectionTaskReq.setLanguageID(AppData.DefaultLanguageID);
		inspectionTaskReq.setToken(AppData.Token);
		inspectionTaskReq.setTaskId(taskData.getTaskID());
		
		Gson gson = new Gson();
		String jsonData = gson.toJson(inspectionTaskReq);
		
		String url = AppData.ZoneUrl+"HouseKeepingPortal/HouseKeepingService.svc/RestService/"+"InspectHistory";
		Request request = new Request(url, "InspectHistory", jsonData, 0, this, AppData.Token, false);
		Helper.getScheduler().register(request);	
	}
	
	/**
	 * getting Discrepancy History data from Server
	 */
	private void getDiscrepancyHistory(){
		DiscrepancyCheckRequest disReq = new DiscrepancyCheckRequest();
		disReq.setCustomerID(AppData.CustomerID);
		disReq.setLanguageID(AppData.DefaultLanguageID);
		disReq.setToken(AppData.Token);
		// Discrepancy history is asked for by location, not by task, so it covers every report
		// made for the room.
		disReq.setLocationID(taskData.getLocationID());
		
		Gson gson = new Gson();
		String jsonData = gson.toJson(disReq);
		
		String url = AppData.ZoneUrl+"HouseKeepingPortal/HouseKeepingService.svc/RestService/"+"GetDiscrepancyHistory";
		Request request = new Request( url, "GetDiscrepancyHistory", jsonData, 0, this, AppData.Token, false);
		Helper.getScheduler().register(request);
	}

	/**
	 * Item ids 1, 2 and 3 carry the pax, baggage and vacant texts. A row is shown only when the
	 * database has label text for its id, and hidden rows are skipped by both validation and
	 * saving. It also resets the heading, the back button label and the history title.
	 */
	private void loadDiscrepencyData(){

		SQLiteDatabase db = DBAdapter.openDataBase();
		
        if(DBHelper.getDiscrepancyText(db, 3)==null ||DBHelper.getDiscrepancyText(db, 3).equalsIgnoreCase("") ){
        	row1.setVisibility(View.GONE);
        	vacant.setVisibility(View.GONE);
        }else{
        	vacant.setText(DBHelper.getDiscrepancyText(db, 3));
        	row1.setVisibility(View.VISIBLE);
        	vacant.setVisibility(View.VISIBLE);
        }

        if(DBHelper.getDiscrepancyText(db, 1)==null || DBHelper.getDiscrepancyText(db, 1).equalsIgnoreCase("") ){
        	row2.setVisibility(View.GONE);
        	pax.setVisibility(View.GONE);
        }else{
        	pax.setText(DBHelper.getDiscrepancyText(db, 1));
        	row2.setVisibility(View.VISIBLE);
        	pax.setVisibility(View.VISIBLE);
        }
		
        
        if(DBHelper.getDiscrepancyText(db, 2)==null || DBHelper.getDiscrepancyText(db, 2).equalsIgnoreCase("") ){
        	row3.setVisibility(View.GONE);
        	baggage.setVisibility(View.GONE);
        }else{
        	baggage.setText(DBHelper.getDiscrepancyText(db, 2));
        	row3.setVisibility(View.VISIBLE);
        	baggage.setVisibility(View.VISIBLE);
        }
        
		
		
        heading.setText(AppData.MobileLabels.get("TITLE_DISCREPANCY"));
        backbtn.setText(AppData.MobileLabels.get("TITLE_BACK_BUTTON"));
        clnhistorytitle.setText(AppData.MobileLabels.get("TITLE_HISTORY"));
        

        DBAdapter.closeDataBase(db);
        
	}
	/**
	 * Only a task in IN_PROGRESS starts the timer; attachForAttendant calls this on every redraw
	 * of a running task, and startTaskTimer's null check keeps that from adding timers.
	 */
	private void updateTaskTimer(){
		if (taskData.getLocalJobStatusCode().equalsIgnoreCase("IN_PROGRESS"))
			startTaskTimerForAttendant();
	}
	
	/**
	 * Nothing happens when the task-sheet-view right is YES, nor for a supervisor. Otherwise
	 * Helper.seconds gets the elapsed seconds (standard minutes times 60, less remaining seconds,
	 * plus Helper.getTimeDifference()) and SRART_OR_STOP_TIMER is posted to Helper's handler.
	 */
	private void startTaskTimerForAttendant(){
		if (MobileUserRightsConstants.MOBILE_ENABLE_TASKSHEET_VIEW == null || !MobileUserRightsConstants.MOBILE_ENABLE_TASKSHEET_VIEW.equalsIgnoreCase("YES")){
			if ( AppUserDetails.DesignationType.equalsIgnoreCase("HK_SUPERVISOR")) {
        	    
        	}
        	else{
        		startTaskTimer();
        		
        		Helper.seconds=((taskData.getStandardCleaningTime()*60)-taskData.getRemainingTimeSec())+Helper.getTimeDifference();
            	Helper.progressHandler.sendEmptyMessage(Helper.SRART_OR_STOP_TIMER);
        	}
        	
		}
	}
	
	/**
	 * These views are looked up here rather than in preparescreen; attachGuestInfoData checks each
	 * one for null, so it does nothing for a view not found yet.
	 */
	private void attachGuestInfo(){
		

		tracestitle = (TextView)findViewById(R.taskdetails.tracestitle);
		reservation_commentstitle = (TextView)findViewById(R.taskdetails.reservation_commentstitle);
		reservation_commentsvalue = (TextView)findViewById(R.taskdetails.reservation_commentsvalue);
		specialstitle = (TextView)findViewById(R.taskdetails.specialstitle);
		specialvalue = (TextView)findViewById(R.taskdetails.specialvalue);
		supervisor_commentstitle = (TextView)findViewById(R.taskdetails.supervisor_commentstitle);
		supervisor_commentsvalue = (TextView)findViewById(R.taskdetails.supervisor_commentsvalue);
		
		my_root = (LinearLayout) findViewById(R.taskdetails.my_root);
         
		tracestitle.setText(AppData.MobileLabels.get("TITLE_TRACES"));
		reservation_commentstitle.setText(AppData.MobileLabels.get("TITLE_RESERVATION_COMMENTS"));
		specialstitle.setText(AppData.MobileLabels.get("TITLE_SPECIALS"));
		supervisor_commentstitle.setText(AppData.MobileLabels.get("TITLE_SUPERVISOR_COMMENTS"));
		attachGuestInfoData();

	}

	private void attachGuestInfoData(){
		
		// Each comment text is shown only when non-empty; null or "" hides its view.
		if(reservation_commentsvalue!=null){
			reservation_commentsvalue.setText(taskData.getReservationComments());
			if(taskData.getReservationComments()== null || taskData.getReservationComments().equalsIgnoreCase("")){
				reservation_commentsvalue.setVisibility(View.GONE);
			}else{
				reservation_commentsvalue.setVisibility(View.VISIBLE);
			}
		}

		if(specialvalue!=null){
			specialvalue.setText(taskData.getSpecials());
			if(taskData.getSpecials()== null || taskData.getSpecials().equalsIgnoreCase("")){
				specialvalue.setVisibility(View.GONE);
			}else{
				specialvalue.setVisibility(View.VISIBLE);
			}
		}

		if(supervisor_commentsvalue!=null){
			supervisor_commentsvalue.setText(taskData.getSupervisorComments());
			if(taskData.getSupervisorComments()== null || taskData.getSupervisorComments().equalsIgnoreCase("")){
				supervisor_commentsvalue.setVisibility(View.GONE);
			}
			else{
				supervisor_commentsvalue.setVisibility(View.VISIBLE);
			}
		}
		
		if(my_root!=null){

			// Cleared first so repeated calls from refreshScreen do not stack duplicate traces.
			my_root.removeAllViews();
			SQLiteDatabase db = DBAdapter.openTasklistDataBase();
			// The task-list database is closed before the views are built, so it is not held
			// during the layout work.
			TracesData[] tData = DBHelper.getTraceData(taskData.getTaskID(),db);
			DBAdapter.closeDataBase(db);
			if(tData!=null){
				int s = tData.length;
				for(int i=0;i<s;i++){
				 	// Each trace adds a bold black text view with its operation and a second one
				 	// with its text, which stays empty when the text is null; both share one
				 	// LayoutParams with a 5-pixel top margin.
				 	String trcaeRow = tData[i].operation;		
				 	TextView background = new TextView(getApplicationContext());
				    TextView message = new TextView(getApplicationContext());
				    background.setText(trcaeRow);
				    background.setTextColor(Color.parseColor("#000000"));
					background.setTypeface(null, Typeface.BOLD);
				    if(tData[i].text!=null){
					     message.setText(tData[i].text);
					   	 message.setTextColor(Color.parseColor("#000000"));
				    }
							        
				    //creating LayoutParams 
					LinearLayout.LayoutParams layoutParams =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,  
							LinearLayout.LayoutParams.WRAP_CONTENT);
					layoutParams.setMargins(0,5, 0, 0);						
					background.setLayoutParams(layoutParams);
					message.setLayoutParams(layoutParams);
					        
					// Width in pixels, not dp.
					background.setWidth(500);
					
					
					my_root.addView(background);
					my_root.addView(message);
					// Made visible only when at least one trace exists; with none, the container
					// keeps whatever visibility it had.
					my_root.setVisibility(View.VISIBLE);
				}
			}
			
		
		
		}
	}
	
	/**
	 * "?" marks an unanswered item; paxVal goes back to 0 so the next plus gives 1.
	 */
	private void resetDiscrepancyValues(){

        vacantValue.setText("?");
        paxValue.setText("?");
        baggageValue.setText("?");
		paxVal = 0;
	}

	private void attachData() {
		
        refresh.setOnClickListener(this);
        
        // Switched on for an escalated task and never hidden again by this class.
        if(taskData.getIsEscalated()){
        	escImage.setVisibility(View.VISIBLE);
        }
        
        if (taskData.getLocationName() != null) 
        	location.setText(taskData.getLocationName());
        else
        	location.setText("");
		
        // A null or UNKNOWN status shows empty text; otherwise Helper chooses the background
        // (true) and text (false) colours for the status code.
        if ((taskData.getHKStatusCode() != null) && !taskData.getHKStatusCode().equalsIgnoreCase("UNKNOWN")){
        	hkStatus.setText(taskData.getHKStatusShortDesc());
        	hkStatus.setBackgroundColor(Helper.getColorCodeForRoomStatus(taskData.getHKStatusCode(), true));
        	hkStatus.setTextColor(Helper.getColorCodeForRoomStatus(taskData.getHKStatusCode(), false));
        }else
        	hkStatus.setText(""); 
        
        if (taskData.getRoomType() != null) 
        	roomType.setText(taskData.getRoomType());
        else
        	roomType.setText("");
        
        // The guest name needs the view-guest-name right and the VIP code the view-guest-info
        // right. With a guest but neither right the text is empty; with only the VIP right it is a
        // space and the code. No guest shows the no-guest label.
        String nameVip = "";
        if (taskData.getGuestName() != null && !taskData.getGuestName().equals("")) {

            if (MobileUserRightsConstants.MOBILE_VIEW_GUEST_NAME != null && MobileUserRightsConstants.MOBILE_VIEW_GUEST_NAME.equalsIgnoreCase("Yes"))
            	nameVip = taskData.getGuestName();
            
            if (taskData.getVIPCode() != null && MobileUserRightsConstants.MOBILE_VIEW_GUEST_INFO != null && MobileUserRightsConstants.MOBILE_VIEW_GUEST_INFO.equalsIgnoreCase("Yes"))
            	nameVip += " " + taskData.getVIPCode();
         }else{
        	 nameVip = AppData.MobileLabels.get("ALERT_MESSAGE_NO_GUEST");
         }
        
        gusetName.setText(nameVip);
        
      //Setting Dates   
        String inoutDatePax="";
        // Builds check-in, a slash, check-out and " PAX(n)" from the parts present, each date as
        // dd MMM; with only a check-out date the text starts with "/", and a pax of 2 adds "
        // PAX(2)".
        if (taskData.getCheckInTime() != null) {
        	String rawDate = taskData.getCheckInTime();
            Date date = Helper.ConvertDateFormJsonString(rawDate);
            String dateStr = Helper.ConvertDateStringFromDate(date, "dd MMM");
            inoutDatePax = dateStr;
        }

        
       if (taskData.getCheckOutTime() != null){
    	   
    	  inoutDatePax += "/";
    	  

    	   String rawDate = taskData.getCheckOutTime();
           Date date = Helper.ConvertDateFormJsonString(rawDate);
           String dateStr = Helper.ConvertDateStringFromDate(date, "dd MMM");
           
           inoutDatePax += dateStr;
           
      }
     if(taskData.getPax()!=null){
    	 inoutDatePax += " PAX"+"("+ taskData.getPax()+")";
     }
     dates.setText(inoutDatePax);
     
   //stay icons
     if (taskData.getResStatusCode() != null) {
         // The stay icon follows the reservation status; DUEOUT_AND_ARRIVAL also resizes the icon
         // to 45 by 40 pixels and shows the arrival time as HH:mm. A null status leaves the icon
         // unchanged.
         if (taskData.getResStatusCode().equalsIgnoreCase("STAYOVER")
        		 || taskData.getResStatusCode().equalsIgnoreCase("ARRIVED")
        		 || taskData.getResStatusCode().equalsIgnoreCase("DEPARTED_AND_ARRIVED")) {
             stayIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.gueststayovericon));
         } else if (taskData.getResStatusCode().equalsIgnoreCase("DUEOUT")) {
             stayIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.guestcheckouticon));
         } else if (taskData.getResStatusCode().equalsIgnoreCase("ARRIVAL")  
        		 || taskData.getResStatusCode().equalsIgnoreCase("DEPARTED_AND_ARRIVAL")) {
             stayIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.guestcheckinicon));

         } else if (taskData.getResStatusCode().equalsIgnoreCase("DUEOUT_AND_ARRIVAL")) {
         
          	 RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(45, 40);
    		 stayIcon.setLayoutParams(layoutParams); 
    		
    		 Date date = Helper.ConvertDateFormJsonString(taskData.getArrivalTime());
    		 String dateStr = Helper.ConvertDateStringFromDate(date, "HH:mm");
    		 TextView arrivalTime = (TextView)findViewById(R.tasksheet.arrivaltime);
    		 arrivalTime.setVisibility(View.VISIBLE);
    		 arrivalTime.setText(dateStr);
    		 
    		 stayIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.guestdueoutarrival));
          
          } else { 
        	 stayIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.guestunavailableinroom));
         }
     }

        //statusImage
		

		
		if (taskData.getLocalJobStatusCode() != null) {
				
				// For each status the e-prefixed drawable is used while the local status differs
				// from the server job status, and the plain one when they agree. IN_PROGRESS
				// always blinks, INSP_IN_PROGRESS blinks only when both agree, the others stop
				// blinking, and any other status leaves the image as it was.
				if (taskData.getLocalJobStatusCode().equalsIgnoreCase("FINISHED")) {
					
					if (!taskData.getLocalJobStatusCode().equalsIgnoreCase(taskData.getJobStatusCode())){
						statusImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.ecellstatusfinished));
					}
					else {
						statusImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.cellstatusfinish));
					}
					
					Helper.stopBlinking(statusImage);
				
				}
				else if (taskData.getLocalJobStatusCode().equalsIgnoreCase("SKIPPED")) {
					
					if (!taskData.getLocalJobStatusCode().equalsIgnoreCase(taskData.getJobStatusCode())){
						statusImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.ecellstatusdnd));

					}
					else {
						statusImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.cellstatusdnd));
					}

					Helper.stopBlinking(statusImage);

				}
				else if (taskData.getLocalJobStatusCode().equalsIgnoreCase("INSPECTED")) {
					
					if (!taskData.getLocalJobStatusCode().equalsIgnoreCase(taskData.getJobStatusCode())){
						statusImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.ecellstatusinspected));
					}
					else {
						statusImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.cellstatusinspected));
					}
					Helper.stopBlinking(statusImage);
				
				}				
				else if (taskData.getLocalJobStatusCode().equalsIgnoreCase("INSP_IN_PROGRESS")) {
					
					if (!taskData.getLocalJobStatusCode().equalsIgnoreCase(taskData.getJobStatusCode())){
						statusImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.ecellstatusinspectionprogress));
					}
					else {
						statusImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.cellstatusinspectionprogress));
						Helper.blinkButton(statusImage);
					}
				
				}
				else if (taskData.getLocalJobStatusCode().equalsIgnoreCase("PAUSED")) {
					
					if (!taskData.getLocalJobStatusCode().equalsIgnoreCase(taskData.getJobStatusCode())){
						statusImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.ecellstatuspaused));
					}
					else {
						statusImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.cellstatuspaused));
					}
					Helper.stopBlinking(statusImage);
				
				}
				else if (taskData.getLocalJobStatusCode().equalsIgnoreCase("PENDING")) {
					
					// For PENDING, an inspected task shows the pending icon if it passed and the
					// failed-inspection icon if not; an uninspected task shows the pending icon.
					Boolean inspectionStatus = taskData.getIsTaskInspected();
					if (inspectionStatus != null && inspectionStatus){
						Boolean result = taskData.getInspectionStatus();
						if (result != null && result){
							if (!taskData.getLocalJobStatusCode().equalsIgnoreCase(taskData.getJobStatusCode())){
								statusImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.ecellstatuspending));
							}
							else {
								statusImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.cellstatuspending));
							}
						}
						else {
							if (!taskData.getLocalJobStatusCode().equalsIgnoreCase(taskData.getJobStatusCode())){
								statusImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.ecellstatusinspectedfail));
							}
							else {
								statusImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.cellstatusinspectedfail));
							}
						}
					}
					else {
						if (!taskData.getLocalJobStatusCode().equalsIgnoreCase(taskData.getJobStatusCode())){
							statusImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.ecellstatuspending));
						}
						else {
							statusImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.cellstatuspending));
						}
					}
					
					Helper.stopBlinking(statusImage);
				}
				else if (taskData.getLocalJobStatusCode().equalsIgnoreCase("IN_PROGRESS")) {
					
					if (!taskData.getLocalJobStatusCode().equalsIgnoreCase(taskData.getJobStatusCode())){
						statusImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.ecellstausprogress));
					}
					else {
						statusImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.cellstatusprogress));
					}
					Helper.blinkButton(statusImage);
				
				}
				
				
			}
	
			String typetimecredit="";
			if ( taskData != null)
			{
				
				// The task-list database is opened twice in turn, once for the type and once for
				// the credits, and closed after each.
				SQLiteDatabase tsDB = DBAdapter.openTasklistDataBase();
				String type = DBHelper.getTaskTypeById(tsDB,taskData.getTaskTypeId());
				DBAdapter.closeDataBase(tsDB);
				if (type != null && !type.equalsIgnoreCase(""))
				{
					SQLiteDatabase db = DBAdapter.openTasklistDataBase();
					double credits_decimal = DBHelper.getCreditsDecimalByTaskID(taskData.getTaskID(), db);
					DBAdapter.closeDataBase(db);
				
					String credits_str=null;
					long iPart;
					double fPart;

					/* Get Integer part of the credits */
					iPart = (long) credits_decimal;

					/* Get fractional part */
					fPart = credits_decimal - iPart;
					
					// Whole credits print without decimals and others with one decimal: 2.0 gives
					// "2", 1.5 gives "1.5" and 1.25 gives "1.3"; the one-decimal form uses the
					// default locale, so the separator may be a comma.
					if((credits_decimal == 0) || (fPart == 0))
						credits_str =  Long.toString(iPart);
					else
						credits_str = String.format("%.1f", credits_decimal);
							
					// For example "Standard / 30 Minutes / 1.5 Credits". With no task type the
					// text becomes empty.
					typetimecredit =type+" / "+taskData.getStandardCleaningTime()+" Minutes / "+credits_str +" Credits";
				}
				txttypetimecredit.setText(typetimecredit);
			}
			
			// Load Text Instruction value
			 if ( AppUserDetails.DesignationType.equalsIgnoreCase("HK_SUPERVISOR") ) 
			 { 	
				 // Supervisors see, in order of preference, the end time as HH:mm, the elapsed
				 // time of a running task, or the notes. Elapsed time is standard minutes times
				 // 60, less remaining seconds, plus Helper.getTimeDifference(): 30 minutes with
				 // 600 seconds left and a difference of 0 gives 1200 seconds.
				 v6.setVisibility(View.VISIBLE);
				 String tInstruction = "";
				 if (taskData.getTaskEndTime()!=null) { 
					 String taskEndMsg =  AppData.MobileLabels.get("TITLE_TASK_END_TIME");
					 tInstruction = taskEndMsg+" - "+Helper.ConvertDateStringFromJSONDate(taskData.getTaskEndTime(),
					 "HH:mm"); 
					 }
				 else if (taskData.getLocalJobStatusCode().equalsIgnoreCase("IN_PROGRESS"))
				 {
					long ascedingTime = (taskData.getStandardCleaningTime() * 60) - taskData.getRemainingTimeSec() + (Helper.getTimeDifference());
					String taskElapsedTime =  AppData.MobileLabels.get("TITLE_TASK_ELAPSED_TIME");
					 tInstruction = taskElapsedTime+" "+Helper.getTimeMinSec(ascedingTime);                                                                                                                                          
				 }
				 else if (taskData.getHKNotes() != null && !taskData.getHKNotes().equals(""))
				{
					tInstruction += taskData.getHKNotes();
				}
				 
				 txtinstruction.setText(tInstruction);
				 if ((tInstruction == null || tInstruction.equals("")) && taskData.getHKNotes() != null){
					 taskData.getHKNotes().equalsIgnoreCase("");
				 }
				}
			 else {
				 // Attendants see the notes or an INVISIBLE view; the PAUSED branch of
				 // attachForAttendant makes it visible again.
				 if (taskData.getHKNotes() != null && !taskData.getHKNotes().equals(""))
				 {	 
				 	txtinstruction.setText(taskData.getHKNotes());
				 }
				 else
					 txtinstruction.setVisibility(View.INVISIBLE);
			 }
			
	}
	/**
	 * Starts the flip timer only once; DueIcon then ticks every 500 ms.
	 */
	private void dueOutImage() {
		if(imageTimer==null){
			imageTimer = new Timer();
			imageTimer.scheduleAtFixedRate(new DueIcon(), new Date(),500);

			
			}
		
	}
	/**
	 * The counter advances only while a TaskDetails is on top; odd counts post code 4 and even
	 * counts code 5, so the two icons alternate each tick.
	 */
	class DueIcon extends TimerTask {
	    int i=0;
		public void run() {
			try{
			if(TaskDetails.this.am!=null
					&& TaskDetails.this.am.getRunningTasks(1).get(0).topActivity.getClassName().contains("TaskDetails")){
					i++;
					if(i%2>0){
						TaskDetails.this.viewHandler.sendEmptyMessage(4);
					}
					else
					TaskDetails.this.viewHandler.sendEmptyMessage(5);
			}
			}
			catch (Exception e) {
				Helper.LogException(this, e);
			}
		}
	}

	/**
	 * Starts from t1 and t2 shown and t3 to t5 hidden, then sets labels and icons by local status:
	 * PENDING offers Start and DND, plus green on t3 when the task allows it; PAUSED Resume;
	 * SKIPPED Release; IN_PROGRESS Pause and Stop; FINISHED and INSP_IN_PROGRESS Inspect or
	 * Reinspect with the inspect right; INSPECTED only the swipe hint.
	 */
	private void attachForAttendant(){
		msgsup.setText(AppData.MobileLabels.get("TITLE_MESSAGE_TO_SUPERVISOR"));
		t1.setVisibility(View.VISIBLE);t2.setVisibility(View.VISIBLE);actionname4.setVisibility(View.GONE);t4.setVisibility(View.GONE);v5.setVisibility(View.INVISIBLE);actionnaeme5.setVisibility(View.GONE);
		t5.setVisibility(View.GONE);v6.setVisibility(View.GONE);t3.setVisibility(View.GONE);actionname3.setVisibility(View.GONE);v4.setVisibility(View.GONE);
		actionname1.setVisibility(View.VISIBLE);actionname2.setVisibility(View.VISIBLE);
		if (taskData !=null&& taskData.getLocalJobStatusCode().equalsIgnoreCase("PENDING"))
		{    
			t1.setImageDrawable(getResources().getDrawable(R.color.hover_taskstart_icon));
			actionname1.setText(AppData.MobileLabels.get("TITLE_STATUS_START"));v2.setVisibility(View.VISIBLE);v3.setVisibility(View.VISIBLE);
			// The green label is the literal "Mark Green" or "Cancel Green", equal to
			// taskNameMarkGreen and taskNameCancelGreen, which onClick compares it with.
			if(taskData.getShowGreenButton()){
				t3.setVisibility(View.VISIBLE);	actionname3.setVisibility(View.VISIBLE);v4.setVisibility(View.VISIBLE);
				if(!taskData.getisGreenActive()){t3.setImageDrawable(getResources().getDrawable(R.color.hover_green_optout_icon));
				actionname3.setText("Mark Green");
				}
				else{
					t3.setImageDrawable(getResources().getDrawable(R.color.hover_green_optin_icon));
					actionname3.setText("Cancel Green");
				}
				t2.setImageDrawable(getResources().getDrawable(R.color.hover_skipped_icon));
				actionname2.setText(AppData.MobileLabels.get("TITLE_STATUS_DND"));
			}
			else{t2.setImageDrawable(getResources().getDrawable(R.color.hover_skipped_icon));

				actionname2.setText(AppData.MobileLabels.get("TITLE_STATUS_DND"));
			}
		}
		else if (taskData !=null&& taskData.getLocalJobStatusCode().equalsIgnoreCase("PAUSED"))
		{   txtinstruction.setVisibility(View.VISIBLE);
		txttypetimecredit.setVisibility(View.VISIBLE);
			t1.setImageDrawable(getResources().getDrawable(R.color.hover_taskstart_icon));
			actionname1.setText(AppData.MobileLabels.get("TITLE_STATUS_RESUME"));	t2.setVisibility(View.GONE);v3.setVisibility(View.GONE);v5.setVisibility(View.VISIBLE);actionname2.setVisibility(View.GONE);
		}
		else if (taskData !=null&& taskData.getLocalJobStatusCode()!=null &&taskData.getLocalJobStatusCode().equalsIgnoreCase("SKIPPED"))
		{    t1.setImageDrawable(getResources().getDrawable(R.color.hover_skipped_icon)); 
		actionname1.setText(AppData.MobileLabels.get("TITLE_STATUS_RELEASE"));	t2.setVisibility(View.GONE);v3.setVisibility(View.GONE);actionname2.setVisibility(View.GONE);
		}
		else if (taskData !=null&& taskData.getLocalJobStatusCode()!=null &&taskData.getLocalJobStatusCode().equalsIgnoreCase("IN_PROGRESS"))
		{   v3.setVisibility(View.VISIBLE);t1.setImageDrawable(getResources().getDrawable(R.color.hover_taskpaused_icon));
		actionname1.setText(AppData.MobileLabels.get("TITLE_STATUS_PAUSE"));t2.setImageDrawable(getResources().getDrawable(R.color.hover_taskstop_icon));
		String taskName1 = AppData.MobileLabels.get("TITLE_STATUS_STOP");
		// Each redraw of a running task passes through updateTaskTimer, which keeps the
		// elapsed-time timer running.
		actionname2.setText(taskName1);updateTaskTimer();

		}
		else if (taskData !=null&& taskData.getLocalJobStatusCode()!=null &&(taskData.getLocalJobStatusCode().equalsIgnoreCase("FINISHED")
				||taskData.getLocalJobStatusCode().equalsIgnoreCase("INSP_IN_PROGRESS"))){if(MobileUserRightsConstants.MOBILE_CAN_INSPECT!=null && MobileUserRightsConstants.MOBILE_CAN_INSPECT.equalsIgnoreCase("YES")){

			t1.setImageDrawable(getResources().getDrawable(R.color.hover_taskinspect_icon));
			String taskName="";
			if(taskData.getIsTaskInspected())
				taskName = AppData.MobileLabels.get("TITLE_STATUS_REINSPECT");
			else
				taskName = AppData.MobileLabels.get("TITLE_STATUS_INSPECT");
			actionname1.setText(taskName);t2.setVisibility(View.GONE);v3.setVisibility(View.GONE);actionname2.setVisibility(View.GONE);
		}
		else{
			// Without the inspect right a finished task shows only the swipe hint.
			t1.setVisibility(View.GONE);
			t2.setVisibility(View.GONE);
			actionname2.setVisibility(View.GONE);
			actionname1.setVisibility(View.GONE);
			swipe.setVisibility(View.VISIBLE);
			swipe.setText(AppData.MobileLabels.get("TITLE_SWIPE_TO_HISTORY"));

		}
		}	 	
		else if (taskData !=null&& taskData.getLocalJobStatusCode()!=null &&taskData.getLocalJobStatusCode().equalsIgnoreCase("INSPECTED"))
		{
			t1.setVisibility(View.GONE);
			t2.setVisibility(View.GONE);
			actionname2.setVisibility(View.GONE);
			actionname1.setVisibility(View.GONE);
			swipe.setVisibility(View.VISIBLE);
			SQLiteDatabase m_db = DBAdapter.openDataBase();
			swipe.setText(AppData.MobileLabels.get("TITLE_SWIPE_TO_HISTORY"));
			DBAdapter.closeDataBase(m_db);	            		
		}	 

	}

	/**
	 * Rounds to the nearest pixel by adding 0.5 before truncation: 45 dp at density 1.5 gives 67.5
	 * + 0.5 = 68, and at density 2.0 gives 90.5, truncated to 90.
	 */
	public  int dpToPixels(Context context, float dp) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dp * scale + 0.5f);
	}

	/**
	 * Starts from t1 and t2 shown, t3 to t5 hidden and the attendant name shown unless the screen
	 * was opened from the staff list, then fills buttons by local status. The finish label is
	 * TITLE_LABEL_MARK_CLEAN, or "Complete" when blank or missing; the PAUSED branch uses "Mark
	 * Clean" as its fallback instead.
	 */
	private void attachForSupervisor(){
		txttypetimecredit.setVisibility(View.VISIBLE);		if(v3.getVisibility()== View.GONE){v3.setVisibility(View.VISIBLE);}
		if(AppData.fromStaff){attendantname.setVisibility(View.GONE);}else{
			if( attendantname != null)
				{
			attendantname.setVisibility(View.VISIBLE);
			attendantname.setText(taskData.getAttendentName());
				}
		}
		actionname4.setVisibility(View.GONE);t4.setVisibility(View.GONE);v5.setVisibility(View.GONE);
		t5.setImageDrawable(getResources().getDrawable(R.color.hover_taskstop_icon));
		actionnaeme5.setVisibility(View.GONE);
		t5.setVisibility(View.GONE);v6.setVisibility(View.GONE);v2.setVisibility(View.VISIBLE);t1.setVisibility(View.VISIBLE);
		t2.setVisibility(View.VISIBLE);t3.setVisibility(View.GONE);swipe.setVisibility(View.GONE);
		actionname3.setVisibility(View.GONE);v4.setVisibility(View.GONE);actionname1.setVisibility(View.VISIBLE);actionname2.setVisibility(View.VISIBLE);
		SQLiteDatabase dbc = DBAdapter.openDataBase();
		msgsup.setText(AppData.MobileLabels.get("TITLE_ADD_COMMENT"));

		if(AppData.MobileLabels.get("TITLE_LABEL_MARK_CLEAN")!=null){

			taskNameMarkClean = AppData.MobileLabels.get("TITLE_LABEL_MARK_CLEAN").trim().equals("")?"Complete":AppData.MobileLabels.get("TITLE_LABEL_MARK_CLEAN");
		}
		else{

			taskNameMarkClean = "Complete";
		}

		actionnaeme5.setText(taskNameMarkClean);
		DBAdapter.closeDataBase(dbc);
		// A pending task gets up to five actions: Do Next, DND, Change HKA, green on t4 when
		// allowed, and the finish label on t5; labels shrink to 12 sp, buttons become 45 dp
		// squares and the second cell gains a 20 dp left margin.
		if (taskData !=null&& taskData.getLocalJobStatusCode().equalsIgnoreCase("PENDING"))
		{    

			actionname4.setVisibility(View.GONE);actionnaeme5.setVisibility(View.VISIBLE);t5.setVisibility(View.VISIBLE);
			v6.setVisibility(View.VISIBLE);t3.setVisibility(View.VISIBLE);actionname3.setVisibility(View.VISIBLE);v4.setVisibility(View.VISIBLE);
			actionname1.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);actionname2.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);actionname3.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
			actionname4.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);actionnaeme5.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
			TableRow.LayoutParams lp = new TableRow.LayoutParams(dpToPixels(this, 45), dpToPixels(this, 45));
			lp.gravity = Gravity.CENTER;
			t1.setLayoutParams(lp);
			t2.setLayoutParams(lp);
			TableRow.LayoutParams lt_tl = (TableRow.LayoutParams) v3.getLayoutParams();
			lt_tl.setMargins(dpToPixels(this,20), 0, 0, 0);
			v3.setLayoutParams(lt_tl);
			t3.setLayoutParams(lp);
			t4.setLayoutParams(lp);
			t5.setLayoutParams(lp);
			RelativeLayout.LayoutParams lp_tbl = (RelativeLayout.LayoutParams) tl_middle_btns.getLayoutParams();
			lp_tbl.topMargin = dpToPixels((Context)this,0);
			t1.setImageDrawable(getResources().getDrawable(R.color.hover_taskdonext_icon));
			actionname1.setText(AppData.MobileLabels.get("TITLE_STATUS_DO_NEXT"));
			t3.setImageDrawable(getResources().getDrawable(R.color.hover_taskchangehka_icon));
			actionname3.setText(AppData.MobileLabels.get("TITLE_STATUS_CHANGE_HKA"));
			t2.setImageDrawable(getResources().getDrawable(R.color.hover_skipped_icon));
			actionname2.setText(AppData.MobileLabels.get("TITLE_STATUS_DND"));

			if(taskData.getShowGreenButton()){t4.setVisibility(View.VISIBLE);v5.setVisibility(View.VISIBLE);actionname4.setVisibility(View.VISIBLE);
			if(!taskData.getisGreenActive()){t4.setImageDrawable(getResources().getDrawable(R.color.hover_green_optout_icon));
			actionname4.setText("Mark Green");}else{
				t4.setImageDrawable(getResources().getDrawable(R.color.hover_green_optin_icon));	actionname4.setText("Cancel Green");}	}

		}
		else if (taskData !=null&& taskData.getLocalJobStatusCode().equalsIgnoreCase("PAUSED"))
		{    t1.setImageDrawable(getResources().getDrawable(R.color.hover_taskdonext_icon));t2.setImageDrawable(getResources().getDrawable(R.color.hover_taskstop_icon));
		String taskName = AppData.MobileLabels.get("TITLE_STATUS_DO_NEXT");
		taskNameMarkClean=(AppData.MobileLabels.get("TITLE_LABEL_MARK_CLEAN")==null||AppData.MobileLabels.get("TITLE_LABEL_MARK_CLEAN").trim().equals(""))?"Mark Clean":AppData.MobileLabels.get("TITLE_LABEL_MARK_CLEAN");
		actionname2.setText(taskNameMarkClean);
		actionname1.setText(taskName);v4.setVisibility(View.GONE);

		}
		else if (taskData !=null&& taskData.getLocalJobStatusCode().equalsIgnoreCase("SKIPPED"))
		{    t1.setImageDrawable(getResources().getDrawable(R.color.hover_skipped_icon));
		// A skipped task offers Release on t1 and Change HKA on t2.
		actionname1.setText(AppData.MobileLabels.get("TITLE_STATUS_RELEASE"));t2.setImageDrawable(getResources().getDrawable(R.color.hover_taskchangehka_icon));
		actionname2.setText(AppData.MobileLabels.get("TITLE_STATUS_CHANGE_HKA"));
		}
		else if (taskData !=null&& taskData.getLocalJobStatusCode().equalsIgnoreCase("IN_PROGRESS"))
		{    t1.setVisibility(View.GONE);
		// A task being cleaned offers no supervisor action, only the swipe hint.
		t2.setVisibility(View.GONE);
		v2.setVisibility(View.INVISIBLE);
		actionname2.setVisibility(View.GONE);
		actionname1.setVisibility(View.GONE);
		swipe.setVisibility(View.VISIBLE);
		swipe.setText(AppData.MobileLabels.get("TITLE_SWIPE_TO_HISTORY"));
		v4.setVisibility(View.GONE);
		}

		else if (taskData !=null&& taskData.getLocalJobStatusCode().equalsIgnoreCase("INSP_IN_PROGRESS"))
		{   	  SQLiteDatabase m_db = DBAdapter.openTasklistDataBase();
			  int taskId=DBHelper.TaskInspectionInProgress(m_db);
			 DBAdapter.closeDataBase(m_db);
			if(taskId==taskData.getTaskID())
			{
			t1.setImageDrawable(getResources().getDrawable(R.color.hover_taskinspect_icon));
			String taskName = "";
			if(taskData.getIsTaskInspected())
				taskName = AppData.MobileLabels.get("TITLE_STATUS_REINSPECT");
			else
				taskName = AppData.MobileLabels.get("TITLE_STATUS_INSPECT");
			
			actionname1.setText(taskName);t2.setVisibility(View.GONE);v3.setVisibility(View.GONE);actionname2.setVisibility(View.GONE);
		}
		else{
			t1.setVisibility(View.GONE);
			t2.setVisibility(View.GONE);
			actionname2.setVisibility(View.GONE);
			actionname1.setVisibility(View.GONE);
			swipe.setVisibility(View.VISIBLE);
			swipe.setText(AppData.MobileLabels.get("TITLE_SWIPE_TO_HISTORY"));

		}
		}

		else if (taskData !=null&& taskData.getLocalJobStatusCode().equalsIgnoreCase("FINISHED"))
		{   
			t3.setVisibility(View.GONE);
			actionname3.setVisibility(View.GONE);
			v4.setVisibility(View.GONE);
			// Being inspected before picks Reinspect over Inspect. For a supervisor, onClick
			// checks the change-attendant right before reading t3's label, so without that right a
			// green button on t3 answers with access denied.
			if(!taskData.getIsTaskInspected()){

				t1.setImageDrawable(getResources().getDrawable(R.color.hover_taskinspect_icon));
				actionname1.setText(AppData.MobileLabels.get("TITLE_STATUS_INSPECT"));
				t2.setVisibility(View.GONE);
				v3.setVisibility(View.GONE);
				actionname2.setVisibility(View.GONE);}
			else
			{
				t1.setImageDrawable(getResources().getDrawable(R.color.hover_taskinspect_icon));
				actionname1.setText(AppData.MobileLabels.get("TITLE_STATUS_REINSPECT"));
				t2.setVisibility(View.GONE);
				v3.setVisibility(View.GONE);
				actionname2.setVisibility(View.GONE);
			}
			if(taskData.getShowGreenButton()){
				t3.setVisibility(View.VISIBLE);
				actionname3.setVisibility(View.VISIBLE);
				v4.setVisibility(View.VISIBLE);
				if(!taskData.getisGreenActive()){t3.setImageDrawable(getResources().getDrawable(R.color.hover_green_optout_icon));
				actionname3.setText("Mark Green");}else{t3.setImageDrawable(getResources().getDrawable(R.color.hover_green_optin_icon));
				actionname3.setText("Cancel Green");}	}

		}
		else if (taskData !=null&& taskData.getLocalJobStatusCode().equalsIgnoreCase("INSPECTED"))
		{

			// Inspected tasks can be reinspected.
			t1.setImageDrawable(getResources().getDrawable(R.color.hover_taskinspect_icon));
			actionname1.setText(AppData.MobileLabels.get("TITLE_STATUS_REINSPECT"));
			t2.setVisibility(View.GONE);v3.setVisibility(View.GONE);actionname2.setVisibility(View.GONE);;	

		}

	}

	/**
	 * The designation string decides the layout: HK_SUPERVISOR gets the supervisor one and any
	 * other non-null value the attendant one.
	 */
	private void attachImageName(){	
		if ( AppUserDetails.DesignationType.equalsIgnoreCase("HK_SUPERVISOR"))
		{
			attachForSupervisor();
		}
		else{
			attachForAttendant();
		}

	}

	/**
	 * Checklist rows are told apart from inspection rows by the adapter's toString containing
	 * CheckListAdapterForAtt, which holds as long as that adapter keeps Object's toString with its
	 * class name. Both children use request code 1, whose result other than RESULT_OK refreshes
	 * the screen.
	 */
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		System.out.println("clicked"+arg1);
		if(arg0.getAdapter().toString().contains("CheckListAdapterForAtt")){
			Intent in = new Intent(this, CheckListItemDetails.class);
			Bundle b = new Bundle();
			in.putExtra("ListItem", checkListRowDataArr[arg2]);	
			in.putExtras(b); 
			startActivityForResult(in,1);
		}else{
		// The inspection detail opens only once the checklist data has been stored; otherwise
		// showLoadingAlert shows the loading alert.
		if(!showLoadingAlert(Helper.saveCheckListDatatoDB))
		{
			Intent in = new Intent(this, InspectionDetail.class);
			Bundle b = new Bundle();
			in.putExtra("Inspection", inspectionHistory[arg2]);	
			b.putString("dateStr", dateStr);
			b.putString("Location", taskData.getLocationName());
			in.putExtras(b); //put the data in an intent
			startActivityForResult(in,1);
		}
		}
	}

	/**
	 * Guest and reservation ids are sent as text; the reply comes back as GetGuestDetail.
	 */
	private void getGuestDetails(){
		GuestDetailRequest guestReq = new GuestDetailRequest();
		guestReq.setCustomerID(AppData.CustomerID);
		guestReq.setGuestID(String.valueOf(taskData.getGuestID()));
		guestReq.setReservationID(String.valueOf(taskData.getReservationID()));
		guestReq.setToken(AppData.Token);
		guestReq.setLanguageID(AppData.DefaultLanguageID);
		Gson gson = new Gson();
		String jsonData = gson.toJson(guestReq);
		String url = AppData.ZoneUrl + "HouseKeepingPortal/HouseKeepingService.svc/RestService/" + "GetGuestDetail";
		Request request = new Request(url,"GetGuestDetail", jsonData,0, this, AppData.Token, false);
		Helper.getScheduler().register(request);		 	  	
	}

	/**
	 * A guest without a full name is treated as not found. GuestDetails shares request code 3 with
	 * the staff list and open jobs, so its result also refreshes the screen.
	 */
	private void guestDetailsPageLoad(){
		if(guest.getFullName()!=null){
			dialog.onPostExecute();
			Intent in = new Intent(this, GuestDetails.class);
			Bundle b = new Bundle();
			in.putExtra("GuestDetails",guest);
			in.putExtras(b); 
			startActivityForResult(in,3);
		}else{
			dialog.onPostExecute();
			title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			mesg = AppData.MobileLabels.get("ALERT_MESSAGE_DATA_NOT_FOUND");
			progressHandler.sendEmptyMessage(1);		        	
		}
	}


	/**
	 * Handles the server response for the given action: shows error alerts,
	 * updates the local task status and notifies the progress handler.
	 * @param ACTION
	 * @param DATA
	 * @param AUTOCALL
	 */
	 private void updateServerData(String ACTION, String DATA,boolean AUTOCALL) {
		  ActivityManager am = (ActivityManager) getSystemService (Activity.ACTIVITY_SERVICE);
          // Finds this app's task among the running tasks
          List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks (am
               .getRunningAppProcesses()
                  .size());
           for (ActivityManager.RunningTaskInfo t : taskList) {    
               if (t.topActivity.getPackageName().equals("com.selnolor.android")) {
                   t.topActivity.getClassName();
                   break;

               }
           }

	  // The checks run in a fixed order and the first match wins: timeout (only when AUTOCALL is
	  // false), expired token, runtime error, fault, any XML, Error=, then the per-action
	  // branches. A timeout with AUTOCALL true skips both timeout tests here and reaches the
	  // per-action branch, where most actions test for it again.
	  if(DATA.contains(" timed out")&&(!AUTOCALL)){
		  if(dialog!=null)
			  dialog.onPostExecute();
			Helper.title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.mesg=AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT");
			if(AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT")==null)
				Helper.mesg="Your Internet connection seems to be having a problem. Please try again after some time.";
			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
	}
	else if(DATA.contains("SECURITY_TOKEN_IS_EITHER_EXPIRED_OR_INVALID"))
		{
		if(dialog!=null)
			dialog.onPostExecute();
		Helper.mesg="Your session has expired.";
		Helper.title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
		Helper.progressHandler.sendEmptyMessage(Helper.DIALOG_ERROR);
		// An expired token also stops the shared scheduler, so no queued request is sent with it.
		Helper.stopScheduler();
		
		}
		else if(DATA.contains("Runtime Error")){
			
			if(dialog!=null)
			 dialog.onPostExecute();
			Helper.mesg="Server error occured.";
			Helper.title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
			
		}
		else if(DATA.contains("<Fault xmlns")){
			
			// A fault document is XML too, so it must be matched before the general "<?xml" case
			// to get its own message.
			if(dialog!=null)
			 dialog.onPostExecute();
			Helper.mesg="An error occured on server.Please contact system administrator.";
			Helper.title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
			
		}
		else if(DATA.contains("<?xml")){
			if(dialog!=null)
			 dialog.onPostExecute();
			Helper.mesg="An error occured while communicating with server please try again.";
			Helper.title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
		}
		else if(DATA.contains("Error=")&&(!DATA.contains(" timed out"))){
			if(dialog!=null)
				dialog.onPostExecute();
			Helper.title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.mesg="An error occured while communicating with server please try again.";
			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
		}
		else{
			
			// An empty reply while offline ends here with the network message before the database
			// is opened. Online, an empty reply continues, Gson yields null for it and the action
			// branches take their failure path.
			if((DATA==null)||(DATA.equalsIgnoreCase(""))){
				boolean isConnected=Helper.IsInternetConnectted();
				if(!isConnected){
					if(dialog!=null)
					 dialog.onPostExecute();
					mesg="Network not available";
					progressHandler.sendEmptyMessage(2);
					return ;
				}
			}
			// Opened once for every per-action branch and closed after them; none of those
			// branches returns early.
			SQLiteDatabase db = DBAdapter.openTasklistDataBase();
			if(ACTION.equalsIgnoreCase("StartTask")){
				Gson gson=new Gson();
				System.out.println("Start Task Response::"+DATA);
				if(DATA.contains(" timed out")){
					if(dialog!=null)
					 dialog.onPostExecute();
					Helper.title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
					Helper.mesg=AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT");
					if(AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT")==null)
						Helper.mesg="Your Internet connection seems to be having a problem. Please try again after some time.";
					Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
				
				}
				else
				{
					// Success sets both local and server job status in the database, taskData and
					// the shared sheet, asks Helper for a fresh copy of this task, shows the start
					// alert, records this task as current and starts the attendant timer.
					TaskActionResponse response=gson.fromJson(DATA, TaskActionResponse.class);
					if((response!=null)&&(response.getResult().getStatus().equalsIgnoreCase("SUCCESS"))){
						title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
						mesg=AppData.MobileLabels.get("ALERT_MESSAGE_JOB_START");
						DBHelper.updateLocalJobStatus("IN_PROGRESS", taskData.getTaskID(),db);
						taskData.setLocalJobStatusCode("IN_PROGRESS");
						DBHelper.updateJobStatusAsLocalJobStatus(taskData.getTaskID(), db);
						taskData.setJobStatusCode("IN_PROGRESS");
						if(AppData.taskSheets.get(0)!=null)
							AppData.taskSheets.get(0).setJobStatusCode(taskData.getTaskID(), "IN_PROGRESS");
						// This screen is passed along, and the GetTaskList branch below takes the
						// refreshed list.
						Helper.getAllTaskList("",true,taskData.getTaskID(),this);
						progressHandler.sendEmptyMessage(2);
						CurrentTaskId=String.valueOf(taskData.getTaskID());
						startTaskTimerForAttendant();
					}
					else{
						// Failure changes only the local status, so the status icon switches to
						// its e-prefixed form; code 2 shows an alert only if mesg already holds
						// text.
						DBHelper.updateLocalJobStatus("IN_PROGRESS", taskData.getTaskID(),db);
						taskData.setLocalJobStatusCode("IN_PROGRESS");
						progressHandler.sendEmptyMessage(2);
					}
				}
				
			}
			else if(ACTION.equalsIgnoreCase("AddTaskComments")){
				Gson gson=new Gson();
				System.out.println("Start Task Response::"+DATA);
				
				TaskActionResponse response=gson.fromJson(DATA, TaskActionResponse.class);
				System.out.println("Response:"+response);
				// A non-success reply shows the server's message, or a general error.
				if((response!=null)&&(response.getResult().getStatus().equalsIgnoreCase("SUCCESS")))
				{
					title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
					mesg=AppData.MobileLabels.get("ALERT_MESSAGE_SUP_COMMENTS_ADDED");
					progressHandler.sendEmptyMessage(2);
				}
				else
					showFailedReply(response);
				
			}
			
			else if(ACTION.equalsIgnoreCase("GetGuestDetail")){
				Gson gson=new Gson();
				System.out.println("Start Task Response::"+DATA);
				
				GuestDetailResponse response=gson.fromJson(DATA, GuestDetailResponse.class);
				System.out.println("Response:"+response);
				if((response!=null)&&(response.getResult().getStatus().equalsIgnoreCase("SUCCESS")))
				{
					// guestDetailsPageLoad opens GuestDetails or falls back to the data-not-found
					// alert.
					guest=response.getResponse();
					guestDetailsPageLoad();
				}
				else
				{
					title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
					mesg=AppData.MobileLabels.get("ALERT_MESSAGE_DATA_NOT_FOUND");
					progressHandler.sendEmptyMessage(1);
				}
				
			}
			
			else if(ACTION.equalsIgnoreCase("SendMessageToSupervisor")){
				Gson gson=new Gson();
				System.out.println("Start Task Response::"+DATA);
				
				TaskActionResponse response=gson.fromJson(DATA, TaskActionResponse.class);
				System.out.println("Response:"+response);
				if((response!=null)&&(response.getResult().getStatus().equalsIgnoreCase("SUCCESS")))
				{
					title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
					mesg=AppData.MobileLabels.get("ALERT_MESSAGE_SEND_MESSAGE_SUCESS");
					progressHandler.sendEmptyMessage(2);
				}
				else
					showFailedReply(response);
				
			}
			else if(ACTION.equalsIgnoreCase("StartInspection")){
				Gson gson=new Gson();
				System.out.println("Start Task Response::"+DATA);
				if(DATA.contains(" timed out")){
					dialog.onPostExecute();
					Helper.title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
					Helper.mesg=AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT");
					if(AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT")==null)
					Helper.mesg="Your Internet connection seems to be having a problem. Please try again after some time.";
					Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
				}
				else{
					TaskActionResponse response=gson.fromJson(DATA, TaskActionResponse.class);
					// Success moves the task to INSP_IN_PROGRESS everywhere and opens
					// InspectionActivity with request code 4, whose result onActivityResult
					// handles.
					if((response!=null)&&(response.getResult().getStatus().equalsIgnoreCase("SUCCESS"))){
						Helper.getAllTaskList("",true,taskData.getTaskID(),this);
						DBHelper.updateLocalJobStatus("INSP_IN_PROGRESS", taskData.getTaskID(),db);
						DBHelper.updateJobStatusAsLocalJobStatus(taskData.getTaskID(), db);
						taskData.setLocalJobStatusCode("INSP_IN_PROGRESS");
						taskData.setJobStatusCode("INSP_IN_PROGRESS");
						if(AppData.taskSheets.get(0)!=null)
							AppData.taskSheets.get(0).setJobStatusCode(taskData.getTaskID(), "INSP_IN_PROGRESS");
						dialog.onPostExecute();
						Intent in=new Intent(this,InspectionActivity.class);
						in.putExtra("TaskSheetData", taskData);
						startActivityForResult(in, 4);
						
						
					}
					else
					{
						dialog.onPostExecute();
						DBHelper.updateLocalJobStatus("INSP_IN_PROGRESS", taskData.getTaskID(),db);
						taskData.setLocalJobStatusCode("INSP_IN_PROGRESS");
						progressHandler.sendEmptyMessage(2);
					}
				}
				
			}
              else if(ACTION.equalsIgnoreCase("FinishTask")){
				Gson gson=new Gson();
				System.out.println("Start Task Response::"+DATA);
				if(DATA.contains(" timed out")){
					if(dialog!=null)
					dialog.onPostExecute();
					Helper.title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
					Helper.mesg=AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT");
					if(AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT")==null)
					Helper.mesg="Your Internet connection seems to be having a problem. Please try again after some time.";
					Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
				}
				else{
				TaskActionResponse response=gson.fromJson(DATA, TaskActionResponse.class);
				System.out.println("Response:"+response);
				// Success marks the task FINISHED everywhere and sets isBackToList without posting
				// an alert itself; the alert comes as code 10 after the task list reply.
				// Non-supervisors also stop timerfortask and call Helper.stopTimer().
				if((response!=null)&&(response.getResult().getStatus().equalsIgnoreCase("SUCCESS")))
				{
					title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
					mesg=AppData.MobileLabels.get("ALERT_MESSAGE_JOB_FINISH");
					DBHelper.updateLocalJobStatus("FINISHED", taskData.getTaskID(),db);
					DBHelper.updateJobStatusAsLocalJobStatus(taskData.getTaskID(), db);
					taskData.setLocalJobStatusCode("FINISHED");
					taskData.setJobStatusCode("FINISHED");
					if(AppData.taskSheets.get(0)!=null)
						 AppData.taskSheets.get(0).setJobStatusCode(taskData.getTaskID(), "FINISHED");
					isBackToList=true;
					Helper.getAllTaskList("",true,taskData.getTaskID(),this);
					
					if(!AppUserDetails.DesignationType.equalsIgnoreCase("HK_SUPERVISOR")){
						stopTaskTimer();
						Helper.stopTimer();
					}
				}
				else{
					DBHelper.updateLocalJobStatus("FINISHED", taskData.getTaskID(),db);
					taskData.setLocalJobStatusCode("FINISHED");
					progressHandler.sendEmptyMessage(2);
				}
				}
			}

              else if(ACTION.equalsIgnoreCase("GetTaskHistory")){
     			Gson gson=new Gson();
     			System.out.println("Start Task Response::"+DATA);
     			
     			TaskHistoryResponse response=gson.fromJson(DATA, TaskHistoryResponse.class);
     			System.out.println("Response:"+response);
     			// A non-success reply posts nothing, so the page keeps what it showed before; the
     			// same holds for the inspection and discrepancy history below.
     			if((response!=null)&&(response.getResult().getStatus().equalsIgnoreCase("SUCCESS")))
     			{
     				System.out.println("response:"+response.getResponse());
     				taskHistory=response.getResponse();
     				progressHandler.sendEmptyMessage(5);
     			}
     			
     		}
              else if(ACTION.equalsIgnoreCase("InspectHistory")){
      			Gson gson=new Gson();
      			System.out.println("REQUEST_InspectionHistory::"+DATA);
      			
      			InspectionTaskResponse response=gson.fromJson(DATA, InspectionTaskResponse.class);
      			System.out.println("Response:"+response);
      			if((response!=null)&&(response.getResult().getStatus().equalsIgnoreCase("SUCCESS")))
      			{
      				System.out.println("response:"+response.getResponse());
      				inspectionHistory=response.getResponse();
      				
      				progressHandler.sendEmptyMessage(6);
      			}
      			
      		}
              else if(ACTION.equalsIgnoreCase("GetDiscrepancyHistory")){
      			Gson gson=new Gson();
      			System.out.println("REQUEST_GetDiscrepancyHistory::"+DATA);
      			
      			DiscrepancyCheckResponce response=gson.fromJson(DATA,DiscrepancyCheckResponce.class);
      			System.out.println("Response:"+response);
      			if((response!=null)&&(response.getResult().getStatus().equalsIgnoreCase("SUCCESS")))
      			{
      				System.out.println("response:"+response.getResponse());
      				discrepancyHistory=response.getResponse();
      				progressHandler.sendEmptyMessage(7);
      			}
      			
      		}
              
              else if(ACTION.equalsIgnoreCase("MarkAsDNDTask")){
      			Gson gson=new Gson();
      			System.out.println("REQUEST_MarkAsDNDTask Response::"+DATA);
      			if(DATA.contains(" timed out")){
      				if(dialog!=null)
      				dialog.onPostExecute();
					Helper.title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
					Helper.mesg=AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT");
					if(AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT")==null)
					Helper.mesg="Your Internet connection seems to be having a problem. Please try again after some time.";
					Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
				}
      			else{
      			TaskActionResponse response=gson.fromJson(DATA, TaskActionResponse.class);
      			System.out.println("Response:"+response);
      			// Like FinishTask: SKIPPED everywhere, then back to the list after the task list
      			// reply.
      			if((response!=null)&&(response.getResult().getStatus().equalsIgnoreCase("SUCCESS")))
      			{
      				title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
      				mesg=AppData.MobileLabels.get("ALERT_MESSAGE_JOB_SKIP");
      				DBHelper.updateLocalJobStatus("SKIPPED", taskData.getTaskID(),db);
      				DBHelper.updateJobStatusAsLocalJobStatus(taskData.getTaskID(), db);
					taskData.setLocalJobStatusCode("SKIPPED");
					taskData.setJobStatusCode("SKIPPED");
					if(AppData.taskSheets.get(0)!=null)
		            	 AppData.taskSheets.get(0).setJobStatusCode(taskData.getTaskID(), "SKIPPED");
					isBackToList=true;
					Helper.getAllTaskList("",true,taskData.getTaskID(),this);
      			}
      			else{
      				DBHelper.updateLocalJobStatus("SKIPPED", taskData.getTaskID(),db);
      				taskData.setLocalJobStatusCode("SKIPPED");
      				progressHandler.sendEmptyMessage(2);
      			}
      			}
      		}
              
		else if(ACTION.equalsIgnoreCase("PauseTask")){
			Gson gson=new Gson();
			System.out.println("REQUEST_PauseTask Response::"+DATA);
			if(DATA.contains(" timed out")){
				if(dialog!=null)
				dialog.onPostExecute();
				Helper.title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
				Helper.mesg=AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT");
				if(AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT")==null)
				Helper.mesg="Your Internet connection seems to be having a problem. Please try again after some time.";
				Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
			}
			else{
				TaskActionResponse response=gson.fromJson(DATA, TaskActionResponse.class);
				System.out.println("Response:"+response);
				// Like FinishTask with PAUSED; non-supervisors stop the same timers because the
				// task is no longer running.
				if((response!=null)&&(response.getResult().getStatus().equalsIgnoreCase("SUCCESS")))
				{
					title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
					mesg=AppData.MobileLabels.get("ALERT_MESSAGE_JOB_PAUSE");
					DBHelper.updateLocalJobStatus("PAUSED", taskData.getTaskID(),db);
					DBHelper.updateJobStatusAsLocalJobStatus(taskData.getTaskID(), db);
					taskData.setLocalJobStatusCode("PAUSED");
					taskData.setJobStatusCode("PAUSED");
					if(AppData.taskSheets.get(0)!=null)
						AppData.taskSheets.get(0).setJobStatusCode(taskData.getTaskID(), "PAUSED");
					isBackToList=true;
					Helper.getAllTaskList("",true,taskData.getTaskID(),this);
					
					if(!AppUserDetails.DesignationType.equalsIgnoreCase("HK_SUPERVISOR")){
						stopTaskTimer();
						Helper.stopTimer();
					}
				}
				else{
					DBHelper.updateLocalJobStatus("PAUSED", taskData.getTaskID(),db);
					taskData.setLocalJobStatusCode("PAUSED");
					progressHandler.sendEmptyMessage(2);
				}
			}
			}
              
              else if(ACTION.equalsIgnoreCase("ChangeTaskPriority")){
  				Gson gson=new Gson();
  				System.out.println("REQUEST_DONext Response::"+DATA);
  				if(DATA.contains(" timed out")){
  					Helper.title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
					  Helper.mesg=AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT");
					  if(AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT")==null)
							Helper.mesg="Your Internet connection seems to be having a problem. Please try again after some time.";
					  dialog.onPostExecute();
					  Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
				}
  				else{
  				TaskActionResponse response=gson.fromJson(DATA, TaskActionResponse.class);
  				System.out.println("Response:"+response);
  				// Do Next changes no status here; both outcomes show an alert through code 2, with
  				// a success or a failure message.
  				if((response!=null)&&(response.getResult().getStatus().equalsIgnoreCase("SUCCESS")))
  				{
  					title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
  					mesg=AppData.MobileLabels.get("ALERT_MESSAGE_DO_NEXT_SUCCESS");
  					Helper.getAllTaskList("",true,taskData.getTaskID(),this);
  					progressHandler.sendEmptyMessage(2);
  				}
  				else{
  					title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
  					mesg=AppData.MobileLabels.get("ALERT_MESSAGE_DO_NEXT_FAIL");
  					progressHandler.sendEmptyMessage(2);
  				}
  				
  			}
  			}
              else if(ACTION.equalsIgnoreCase("ResumeTask")){
            	  Gson gson=new Gson();
            	  System.out.println("REQUEST_ResumeTask Task Response::"+DATA);
      			
            	  if(DATA.contains(" timed out")){
            		  if(dialog!=null)
            		  dialog.onPostExecute();
      			Helper.title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
      			Helper.mesg=AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT");
      			if(AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT")==null)
        			Helper.mesg="Your Internet connection seems to be having a problem. Please try again after some time.";
      			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
            	  }
            	  else{
      			TaskActionResponse response=gson.fromJson(DATA, TaskActionResponse.class);
      			System.out.println("Response:"+response);
      			// Same steps as a successful StartTask: IN_PROGRESS everywhere, the current task
      			// recorded and the attendant timer started.
      			if((response!=null)&&(response.getResult().getStatus().equalsIgnoreCase("SUCCESS")))
      			{
      				title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
      				mesg=AppData.MobileLabels.get("ALERT_MESSAGE_JOB_RESUME");
      				DBHelper.updateLocalJobStatus("IN_PROGRESS", taskData.getTaskID(),db);
					DBHelper.updateJobStatusAsLocalJobStatus(taskData.getTaskID(), db);
      				taskData.setLocalJobStatusCode("IN_PROGRESS");
					taskData.setJobStatusCode("IN_PROGRESS");
					if(AppData.taskSheets.get(0)!=null)
						AppData.taskSheets.get(0).setJobStatusCode(taskData.getTaskID(), "IN_PROGRESS");
					Helper.getAllTaskList("",true,taskData.getTaskID(),this);
					progressHandler.sendEmptyMessage(2);
					CurrentTaskId=String.valueOf(taskData.getTaskID());
			        startTaskTimerForAttendant();
      			}
      			else{
      				DBHelper.updateLocalJobStatus("IN_PROGRESS", taskData.getTaskID(),db);
      				taskData.setLocalJobStatusCode("IN_PROGRESS");
      				progressHandler.sendEmptyMessage(2);
      			}
            	  }
      		}
              
              else if(ACTION.equalsIgnoreCase("ReleaseDNDTask")){
            	  Gson gson=new Gson();
            	  System.out.println("REQUEST_ReleaseDNDTask Task Response::"+DATA);
      			
            	  if(DATA.contains(" timed out")){
            		  if(dialog!=null)
            		  dialog.onPostExecute();
      			Helper.title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
				Helper.mesg=AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT");
				if(AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT")==null)
      			Helper.mesg="Your Internet connection seems to be having a problem. Please try again after some time.";
      			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
				}
            	  else{
      			TaskActionResponse response=gson.fromJson(DATA, TaskActionResponse.class);
      			System.out.println("Response:"+response);
      			// Success returns the task to PENDING everywhere and redraws through code 11
      			// without an alert; a non-success reply posts nothing.
      			if((response!=null)&&(response.getResult().getStatus().equalsIgnoreCase("SUCCESS")))
      			{
      				
      				DBHelper.updateLocalJobStatus("PENDING", taskData.getTaskID(),db);
   					DBHelper.updateJobStatusAsLocalJobStatus(taskData.getTaskID(), db);
   					Helper.getAllTaskList("",true,taskData.getTaskID(),this);
					taskData.setLocalJobStatusCode("PENDING");
					taskData.setJobStatusCode("PENDING");
					if(AppData.taskSheets.get(0)!=null)
						 AppData.taskSheets.get(0).setJobStatusCode(taskData.getTaskID(), "PENDING");
					progressHandler.sendEmptyMessage(11);
      			}
            	  }
      		}
              
              else if(ACTION.equalsIgnoreCase("SaveDiscrepancyCheckItems")){
      			Gson gson=new Gson();
      			System.out.println("REQUEST_SaveDiscrepancyCheckItems Task Response::"+DATA);
      			
      			TaskActionResponse response=gson.fromJson(DATA, TaskActionResponse.class);
      			System.out.println("Response:"+response);
      			if((response!=null)&&(response.getResult().getStatus().equalsIgnoreCase("SUCCESS")))
      			{
      				title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
      				mesg=AppData.MobileLabels.get("ALERT_MESSAGE_DISCREPANCY_SUCCESS");
      				
      				// Code 2 shows the success alert, then code 3 sets every answer back to "?".
      				progressHandler.sendEmptyMessage(2);
      				progressHandler.sendEmptyMessage(3);
      			}
      			else
      				showFailedReply(response);
      		}
              else if(ACTION.equalsIgnoreCase("GetTaskList")){
            	  Gson gson=new Gson();
            	  
            	  TaskListResponse taskListResponse=gson.fromJson(DATA, TaskListResponse.class);
      			
            	  if((taskListResponse!=null)&&(taskListResponse.getResult().getStatus().equalsIgnoreCase("SUCCESS"))){
                	  Task [] tasks=taskListResponse.getResponse();
                	  // The tasks go to the database through Helper, which returns the new date
                	  // string. Helper.seconds is recomputed from taskData before code 4 reloads
                	  // it from the sheet.
                	  dateStr=Helper.updateTasktoDB(tasks);
                	  Helper.seconds=((taskData.getStandardCleaningTime()*60)-taskData.getRemainingTimeSec())+Helper.getTimeDifference();
                	  // Only a refresh-button reply with exactly one task copies its job status
                	  // into taskData, so both status fields agree and the status icon loses its
                	  // e-prefixed form.
                	  if(isSingle&&(tasks.length==1)){
                	  isSingle=false;
                	  taskData.setLocalJobStatusCode(tasks[0].getJobStatusCode());
						taskData.setJobStatusCode(tasks[0].getJobStatusCode());
                	  }
                	  progressHandler.sendEmptyMessage(4);
                	  if(isBackToList)
                		  progressHandler.sendEmptyMessage(10);
                  }
            	  
                }	
              else if(ACTION.equalsIgnoreCase("StartGreen")){
					Gson gson=new Gson();
					GreenResponse response=gson.fromJson(DATA, GreenResponse.class);
					if(response!=null)
						System.out.println("Handler:"+response.getResult().getStatus());
					// Success flips the flag and asks for a single-task list refresh; the alert
					// text set here shows when that list reply posts code 4.
					if(response!=null&&response.getResult().getStatus().equalsIgnoreCase("SUCCESS")){
						title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
						mesg="Mark Green Successful";
						taskData.setisGreenActive(true);
						Helper.getAllTaskList("SINGLE_TASK", true, taskData.getTaskID(), this);
					}
				}
				else if(ACTION.equalsIgnoreCase("CancelGreen")){
					Gson gson=new Gson();
					GreenResponse response=gson.fromJson(DATA, GreenResponse.class);
					if(response!=null)
						System.out.println("Handler:"+response.getResult().getStatus());
					if(response!=null&&response.getResult().getStatus().equalsIgnoreCase("SUCCESS")){
						title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
						mesg="Cancel Green Successful";
						taskData.setisGreenActive(false);
						Helper.getAllTaskList("SINGLE_TASK", true, taskData.getTaskID(), this);
					}
				}
			DBAdapter.closeDataBase(db);
		}

}

	/**
	 * Entry point for every reply the scheduler delivers to this screen. The refresh button is
	 * made clickable again first, and any exception from handling the reply is logged instead of
	 * ending the activity.
	 */
	@Override
	public void update(String ACTION, String DATA, boolean AUTOCALL) {

		try {
			refresh.setClickable(true);
			updateServerData(ACTION, DATA, AUTOCALL);
		} catch (Exception e) {
			Helper.LogException(this, e);
		}
	}

	/**
	 * A null taskData stays null; otherwise it is replaced by the sheet's entry for taskId.
	 */
	private void updateLocalTaskData() {
		if (taskData != null) {
			taskData = null;
			taskData = AppData.taskSheets.get(0)
					.getTaskbyId(taskId);
		}
	}

	@Override
	public void reset() {
	}

	/**
	 * taskData is reloaded first so the buttons, details and guest texts are all drawn from the
	 * same object.
	 */
	private void refreshScreen() {
		updateLocalTaskData();
		attachImageName();
		attachData();
		attachGuestInfoData();
	}

	/**
	 * Returns RESULT_OK with an empty intent and closes the screen.
	 */
	public void showTaskList() {
		Intent intent = new Intent();
		setResult(RESULT_OK, intent);
		finish();
	}

	/**
	 * Starts a new TaskDetails with the same extras, so the same task and date load again from the
	 * shared sheet, and closes this one; used after a supervisor confirms a finish.
	 */
	public void inspectCLNPending() {
		Intent in = new Intent(TaskDetails.this,
				TaskDetails.class);
		Bundle b = new Bundle();
		b = getIntent().getExtras();
		in.putExtras(b);
		startActivityForResult(in, 1);
		finish();
	}

	@Override
	public void releaseMemory() {
	}

	@Override
	public Hashtable<String, String> getNewParameters(String _action,
			Hashtable<String, String> _params) {
		return null;
	}

	/**
	 * With regular the delay is 0; otherwise it is the seconds since queuedate. The int cast
	 * applies before the division, so 90500 ms becomes 90. ActionTime wraps queuedate's
	 * milliseconds as "/Date(<ms>+ 00)/".
	 */
	private Request getStartTaskRequest(boolean regular) {
		TaskStartRequest startReq = new TaskStartRequest();

		startReq.setCustomerID(AppData.CustomerID);

		startReq.setLanguageID(AppData.DefaultLanguageID);

		startReq.setToken(AppData.Token);
         if (regular)
		   startReq.setActionDelayTime(0);
         else {
        	 Date date = new Date();
             long diff = date.getTime() - queuedate.getTime();
             startReq.setActionDelayTime((int)diff/1000);
         }
		String myDate = "/Date(" + queuedate.getTime() + "+ 00)/";
		startReq.setActionTime(myDate);

		startReq.setUserID(AppData.UserID);

		startReq.setTaskID(taskData.getTaskID());

		startReq.setRemarks("");

		Gson gson = new Gson();

		String jsonData = gson.toJson(startReq);

		String url = AppData.ZoneUrl + "HouseKeepingPortal/HouseKeepingService.svc/RestService/"
				+ "StartTask";

		Request request = new Request(url, "StartTask", jsonData, 0,
				this, AppData.Token, true);

		return request;
	}

	/**
	 * Offline uses Helper's alert rather than this screen's handler; online opens the progress
	 * indicator and registers the request.
	 */
	private void startTask() {
		if (!IsInternetConnectted()) {
			Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.mesg = AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
			if(AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT")==null)
				Helper.mesg="The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
		} else {
			dialog.onPreExecute("");
			Helper.getScheduler().register(
					getStartTaskRequest(true));
		}
	}

	/**
	 * A null NetworkInfo means no default network; otherwise it must be both connected and
	 * available.
	 */
	@Override
	public boolean IsInternetConnectted() {
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = conMgr.getActiveNetworkInfo();
		if (networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable()) {
			return true;
		} else
			return false;
	}

	private Request getCheckTaskPriorityReq(boolean regular) {

		// Sends only the task, the user and DoNext true; no action time or delay goes with this
		// request.
		ChangeTaskPriorityRequest doNextReq = new ChangeTaskPriorityRequest();

		doNextReq.setCustomerID(AppData.CustomerID);

		doNextReq.setToken(AppData.Token);

		doNextReq.setTaskID(taskData.getTaskID());

		doNextReq.setUserID(AppData.UserID);

		doNextReq.setDoNext(true);

		Gson gson = new Gson();

		String jsonData = gson.toJson(doNextReq);

		String url = AppData.ZoneUrl + "HouseKeepingPortal/HouseKeepingService.svc/RestService/"
				+ "ChangeTaskPriority";

		Request request = new Request(url, "ChangeTaskPriority", jsonData, 0,
				this, AppData.Token, true);

		return request;
	}

	/**
	 * Opens the progress indicator through handler code 12 before the request is registered.
	 */
	private void doNext() {
		if (!IsInternetConnectted()) {
			Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.mesg = AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
			if(AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT")==null)
				Helper.mesg="The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
		} else {
			progressHandler.sendEmptyMessage(12);
			Helper.getScheduler().register(
					getCheckTaskPriorityReq(true));
		}
	}

	private Request getreleaseDNDTask(boolean regular) {
		TaskReleaseDNDRequest rDNDReq = new TaskReleaseDNDRequest();
		rDNDReq.setCustomerID(AppData.CustomerID);

		rDNDReq.setLanguageID(AppData.DefaultLanguageID);

		rDNDReq.setToken(AppData.Token);

		if (regular)
			rDNDReq.setActionDelayTime(0);
		else {
			Date date = new Date();
			long diff = date.getTime() - queuedate.getTime();
			rDNDReq.setActionDelayTime((int)diff/1000);
		}
		// queuedate is stamped again before it is formatted, so ActionTime is the moment this
		// request is built.
		queuedate = new Date();
		queuedate.getTimezoneOffset();
		String myDate = "/Date(" + queuedate.getTime() + "+ 00)/";
		rDNDReq.setActionTime(myDate);
		rDNDReq.setUserID(AppData.UserID);

		rDNDReq.setTaskID(taskData.getTaskID());

		rDNDReq.setRemarks("");
		Gson gson = new Gson();

		String jsonData = gson.toJson(rDNDReq);

		String url = AppData.ZoneUrl + "HouseKeepingPortal/HouseKeepingService.svc/RestService/"
				+ "ReleaseDNDTask";

		Request request = new Request(url, "ReleaseDNDTask", jsonData, 0,
				this, AppData.Token, true);

		return request;
	}

	private void releaseDndTask() {
		if (!IsInternetConnectted()) {
			Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.mesg = AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
			if(AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT")==null)
				Helper.mesg="The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
		} else {
			dialog.onPreExecute("");
			Helper.getScheduler().register(
					getreleaseDNDTask(true));
		}
	}

	private Request getResumeTaskRequest(boolean regular) {
		TaskResumeRequest resumeReq = new TaskResumeRequest();
		resumeReq.setCustomerID(AppData.CustomerID);

		resumeReq.setLanguageID(AppData.DefaultLanguageID);

		resumeReq.setToken(AppData.Token);

		if (regular)
			resumeReq.setActionDelayTime(0);
		else {
			Date date = new Date();
			long diff = date.getTime() - queuedate.getTime();
			resumeReq.setActionDelayTime((int)diff/1000);
		}
		queuedate = new Date();
		String myDate = "/Date(" + queuedate.getTime() + "+ 00)/";
		resumeReq.setActionTime(myDate);
		resumeReq.setUserID(AppData.UserID);

		resumeReq.setTaskID(taskData.getTaskID());

		resumeReq.setRemarks("");
		Gson gson = new Gson();

		String jsonData = gson.toJson(resumeReq);

		String url = AppData.ZoneUrl + "HouseKeepingPortal/HouseKeepingService.svc/RestService/"
				+ "ResumeTask";

		Request request = new Request(url, "ResumeTask", jsonData, 0,
				this, AppData.Token, true);

		return request;
	}

	private void resumeTask() {
		if (!IsInternetConnectted()) {
			Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.mesg = AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
			if(AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT")==null)
				Helper.mesg="The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
		} else {
			dialog.onPreExecute("");
			Helper.getScheduler().register(
					getResumeTaskRequest(true));
		}
	}

	private void markDNDTask() {
		SQLiteDatabase db = DBAdapter.openDataBase();
		ArrayList<String> jrList = DBHelper.getJobReasons(db,
				"SkippedJobReasons");
		for (int i = 0; i < jrList.size(); i++) {

		}
		String[] reasons = jrList.toArray(new String[jrList.size()]);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_dropdown_item, reasons);
	}

	private void pauseTask() {
		SQLiteDatabase db = DBAdapter.openDataBase();
		ArrayList<String> jrList = DBHelper.getJobReasons(db,
				"PausedJobReasons");
		for (int i = 0; i < jrList.size(); i++) {

		}
		if (jrList != null) {
			String[] reasons = jrList.toArray(new String[jrList.size()]);
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_dropdown_item, reasons);
		}

	}

	private Request getMarkasDNDTaskRequest(boolean regular) {
		// -1 is sent when no reason text was chosen; otherwise the id is looked up by that text in
		// the SkippedJobReasons table.
		int reasonId = -1;

		if (selectedItem != null) {
			if (!selectedItem.equals("")) {

				String reasonType = "SkippedJobReasons";

				SQLiteDatabase db = DBAdapter.openDataBase();

				reasonId = DBHelper.getJobReasonId(db, selectedItem,
						reasonType);
				DBAdapter.closeDataBase(db);
			}
		}

		TaskSkipRequest skipReq = new TaskSkipRequest();
		skipReq.setCustomerID(AppData.CustomerID);

		skipReq.setLanguageID(AppData.DefaultLanguageID);

		skipReq.setToken(AppData.Token);

		if (regular)
			skipReq.setActionDelayTime(0);
		else {
			Date date = new Date();
			long diff = date.getTime() - queuedate.getTime();
			skipReq.setActionDelayTime((int)diff/1000);
		}
		queuedate = new Date();
		String myDate = "/Date(" + queuedate.getTime() + "+ 00)/";
		skipReq.setActionTime(myDate);
		skipReq.setUserID(AppData.UserID);

		skipReq.setTaskID(taskData.getTaskID());

		skipReq.setRemarks("");

		skipReq.setSkippedJobReasonID(reasonId);

		Gson gson = new Gson();

		String jsonData = gson.toJson(skipReq);

		String url = AppData.ZoneUrl + "HouseKeepingPortal/HouseKeepingService.svc/RestService/"
				+ "MarkAsDNDTask";

		Request request = new Request(url, "MarkAsDNDTask", jsonData, 0,
				this, AppData.Token, true);

		return request;
	}

	private void markDNDTaskRequest() {
		if (!IsInternetConnectted()) {
			Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.mesg = AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
			if(AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT")==null)
				Helper.mesg="The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
		} else {
			progressHandler.sendEmptyMessage(12);
			Helper.getScheduler().register(
					getMarkasDNDTaskRequest(true));
		}
	}

	private Request getPauseTask(boolean regular) {
		// Same lookup as the DND request, against PausedJobReasons.
		int reasonId = -1;

		if (selectedItem != null) {
			if (!selectedItem.equals("")) {

				String reasonType = "PausedJobReasons";

				SQLiteDatabase db = DBAdapter.openDataBase();

				reasonId = DBHelper.getJobReasonId(db, selectedItem,
						reasonType);
				DBAdapter.closeDataBase(db);
			}
		}

		TaskPauseRequest pauseReq = new TaskPauseRequest();
		pauseReq.setCustomerID(AppData.CustomerID);

		pauseReq.setLanguageID(AppData.DefaultLanguageID);

		pauseReq.setToken(AppData.Token);

		if (regular)
			pauseReq.setActionDelayTime(0);
		else {
			Date date = new Date();
			long diff = date.getTime() - queuedate.getTime();
			pauseReq.setActionDelayTime((int)diff/1000);
		}
		queuedate = new Date();
		String myDate = "/Date(" + queuedate.getTime() + "+ 00)/";
		pauseReq.setActionTime(myDate);
		pauseReq.setUserID(AppData.UserID);

		pauseReq.setTaskID(taskData.getTaskID());

		pauseReq.setRemarks("");

		pauseReq.setPausedJobReasonID(reasonId);

		Gson gson = new Gson();

		String jsonData = gson.toJson(pauseReq);

		String url = AppData.ZoneUrl + "HouseKeepingPortal/HouseKeepingService.svc/RestService/"
				+ "PauseTask";

		Request request = new Request(url, "PauseTask", jsonData, 0,
				this, AppData.Token, false);

		return request;
	}

	private void pauseTaskRequest() {
		if (!IsInternetConnectted()) {
			Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.mesg = AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
			if(AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT")==null)
				Helper.mesg="The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);

		} else {
			progressHandler.sendEmptyMessage(12);
			Helper.getScheduler().register(
					getPauseTask(true));

		}
	}

	private Request getStopTaskRequest(boolean regular) {
		TaskFinishRequest finishReq = new TaskFinishRequest();
		finishReq.setCustomerID(AppData.CustomerID);

		finishReq.setLanguageID(AppData.DefaultLanguageID);

		finishReq.setToken(AppData.Token);

		if (regular)
			finishReq.setActionDelayTime(0);
		else {
			Date date = new Date();
			long diff = date.getTime() - queuedate.getTime();
			finishReq.setActionDelayTime((int)diff/1000);
		}
		queuedate = new Date();
		String myDate = "/Date(" + queuedate.getTime() + "+ 00)/";
		finishReq.setActionTime(myDate);
		finishReq.setUserID(AppData.UserID);

		finishReq.setTaskID(taskData.getTaskID());

		finishReq.setRemarks("");

		// An empty array is sent, so no checklist results travel with the finish.
		ArrayOfKeyValueOfintbooleanKeyValueOfintboolean[] checkList = {};
		finishReq.setCheckList(checkList);
		Gson gson = new Gson();

		String jsonData = gson.toJson(finishReq);

		String url = AppData.ZoneUrl + "HouseKeepingPortal/HouseKeepingService.svc/RestService/"
				+ "FinishTask";

		Request request = new Request(url, "FinishTask", jsonData, 0,
				this, AppData.Token, true);

		return request;
	}

	private void stopTask() {
		if (!IsInternetConnectted()) {
			Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.mesg = AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
			if(AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT")==null)
				Helper.mesg="The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
		} else {
			progressHandler.sendEmptyMessage(12);
			Helper.getScheduler().register(
					getStopTaskRequest(true));

		}
	}

	/**
	 * Builds the checklist off the activity's thread; addList answers with code 13 or 16, so the
	 * views are only touched on the handler's thread.
	 */
	class OpenCheckList extends Thread {

		@Override
		public void run() {
			super.run();
			try {
				addList();
			} catch (Exception e) {
				Helper.LogException(this, e);
			}
		}
	}
	
	/**
	 * messageId and messageText come from the MessageList result; the reply is routed as
	 * SendMessageToSupervisor.
	 */
	private void sendToSuperVisor()
	{
		dialog.onPreExecute("");
		SendMessageSupervisorAddRequest sendReq=new SendMessageSupervisorAddRequest();
		sendReq.setAttendantID(AppData.UserID);
		sendReq.setCustomerID(AppData.CustomerID);
		sendReq.setMessageID(messageId);
		sendReq.setTaskID(taskData.getTaskID());
		sendReq.setToken(AppData.Token);
		sendReq.setMessageText(messageText);
		
		Gson gson=new Gson();
		String jsonData=gson.toJson(sendReq);
		String url = AppData.ZoneUrl+"HouseKeepingPortal/HouseKeepingService.svc/RestService/" + "SendMessageToSupervisor";
		
		Request request = new Request(url, "SendMessageToSupervisor",jsonData,0,this,AppData.Token,false);
		Helper.getScheduler().register(request);
		
	}
	
	/**
	 * No delay and no action time; the reply is routed as AddTaskComments.
	 */
	private void requestAddComment()
	{
		AddTaskCommentsRequest	addCommentReq=new AddTaskCommentsRequest();
		addCommentReq.setActionDelayTime(0);
		addCommentReq.setComments(comments);
		addCommentReq.setCustomerID(AppData.CustomerID);
		addCommentReq.setTaskID(taskData.getTaskID());
		addCommentReq.setToken(AppData.Token);
		addCommentReq.setUserID(AppData.UserID);
		
		Gson gson=new Gson();
		String jsonData=gson.toJson(addCommentReq);
		String url = AppData.ZoneUrl+"HouseKeepingPortal/HouseKeepingService.svc/RestService/" + "AddTaskComments";
		
		Request request = new Request(url, "AddTaskComments",jsonData,0,this,AppData.Token,false);
		Helper.getScheduler().register(request);
		
	}
	private void addComment()
	{
		showDialoge();
	}
	
	/**
	 * The first chain handles action buttons, the task row, refresh and the page buttons; the back
	 * button and the discrepancy controls are tested in separate chains afterwards, and each view
	 * matches in only one place.
	 */
	@Override
	public void onClick(View v) {
		// Whether t1 or t2 starts, stops, pauses or does anything else depends only on its label,
		// which callTaskFunction reads.
		if (v == t1) {
			boolean isFirstBtn=true;
			callTaskFunction(isFirstBtn);
		} else if (v == t2) {
			boolean isFirstBtn=false;
			callTaskFunction(isFirstBtn);
		} else if (v == t5) {
			// t5 is the supervisor's finish button and always asks for confirmation first.
			SQLiteDatabase db = DBAdapter.openDataBase();

			String msg = AppData.MobileLabels.get("ALERT_MESSAGE_CONFIRM_JOB_FINISH");
			showAlertFinish(msg);

			DBAdapter.closeDataBase(db);

		}

		else if ((v == vrow)) {
			// Nothing happens without a guest id. The profile right is checked before the network,
			// and the offline alert goes through viewHandler code 2.
			if (taskData.getGuestID() != null
					&& taskData.getGuestID().length() > 0) {
				if(MobileUserRightsConstants.MOBILE_VIEW_GUEST_PROFILE!=null && 
						MobileUserRightsConstants.MOBILE_VIEW_GUEST_PROFILE.equalsIgnoreCase("YES"))
				{
					boolean isConnected = Helper.IsInternetConnectted();
					if (!isConnected) {
						title="Information";
					
						mesg=AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
						if(AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT")==null)
							mesg="The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
						viewHandler.sendEmptyMessage(2);
						
					
						return;
						

				}
					dialog.onPreExecute("");

					getGuestDetails();
				}
				else
				{
					title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
					mesg=AppData.MobileLabels.get("ALERT_MESSAGE_ACCESS_DENIED");
					progressHandler.sendEmptyMessage(1);
				}
			}
		} else if (v == t3) {
			// mark green and cancel green
			// attendant assign
			TextView action = actionname3;

			// A supervisor without the change-attendant right is refused before the label is read.
			// Otherwise the label picks Mark Green or Cancel Green, and any other label opens the
			// staff list for a supervisor.
			if (AppUserDetails.DesignationType
					.equalsIgnoreCase("HK_SUPERVISOR")
					&& ((MobileUserRightsConstants.MOBILE_CHANGE_ATTENDANT ) == null||!(MobileUserRightsConstants.MOBILE_CHANGE_ATTENDANT).equalsIgnoreCase("Yes"))) {
				title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
				mesg = AppData.MobileLabels.get("ALERT_MESSAGE_ACCESS_DENIED");
				progressHandler.sendEmptyMessage(1);
			} else if (action.getText().toString().equalsIgnoreCase(taskNameMarkGreen)) {

				
				AlertDialog.Builder builderMarkGreen = new AlertDialog.Builder(
						TaskDetails.this);

				 builderMarkGreen.setTitle((AppData.MobileLabels
							.get("ALERT_TITLE_CONFIRMATION")));
				 builderMarkGreen.setMessage("Mark Green");
				builderMarkGreen.setPositiveButton(
						Helper.getYes(),
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface d,
									int which) {

								startGreen();
								d.dismiss();

							}
						});
				builderMarkGreen.setNegativeButton(
						Helper.getNo(),
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface d,
									int which) {
								d.dismiss();

							}
						});
				AlertDialog alertDialogMarkGreen = builderMarkGreen.create();
				alertDialogMarkGreen.show();
			} else if (action.getText().toString()
					.equalsIgnoreCase(taskNameCancelGreen)) {

				AlertDialog.Builder builderCancelGreen = new AlertDialog.Builder(
						TaskDetails.this);
				 builderCancelGreen.setTitle(AppData.MobileLabels
							.get("ALERT_TITLE_CONFIRMATION"));
					builderCancelGreen.setMessage("Cancel Green");
				builderCancelGreen.setPositiveButton(
						Helper.getYes(),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface d,
									int which) {
								cancelGreen();
								d.dismiss();
							}
						});
				builderCancelGreen.setNegativeButton(
						Helper.getNo(),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface d,
									int which) {
								d.dismiss();

							}

						});
				AlertDialog alertDialogCancelGreen = builderCancelGreen
						.create();
				alertDialogCancelGreen.show();

			} else if (AppUserDetails.DesignationType
					.equalsIgnoreCase("HK_SUPERVISOR")) {
				// Request code 3: the result's AttendantId and AttendantName update taskData in
				// onActivityResult.
				Intent in = new Intent(TaskDetails.this, StaffListView.class);
				Bundle b = new Bundle();
				b.putString("dateStr", dateStr);
				b.putString("AttendantId",
						String.valueOf(taskData.getAttendantID()));
				b.putString("TaskId", String.valueOf(taskData.getTaskID()));
				b.putString("ChangeHKA", "YES");
				in.putExtras(b);
				startActivityForResult(in, 3);

			}

		} else if (v == t4) {
			// On t4 only the two green labels do anything.
			TextView action = actionname4;
			if (action.getText().toString()
					.equalsIgnoreCase(taskNameMarkGreen)) {

				
				AlertDialog.Builder builderMarkGreen = new AlertDialog.Builder(
						TaskDetails.this);
				 builderMarkGreen.setTitle((AppData.MobileLabels
							.get("ALERT_TITLE_CONFIRMATION")));
				 builderMarkGreen.setMessage("Mark Green");
				builderMarkGreen.setPositiveButton(
						Helper.getYes(),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface d,
									int which) {


								startGreen();
								d.dismiss();

							}
						});
				builderMarkGreen.setNegativeButton(
						Helper.getNo(),
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface d,
									int which) {
								d.dismiss();

							}
						});
				AlertDialog alertDialogMarkGreen = builderMarkGreen.create();
				alertDialogMarkGreen.show();
			} else if (action.getText().toString()
					.equalsIgnoreCase(taskNameCancelGreen)) {

				AlertDialog.Builder builderCancelGreen = new AlertDialog.Builder(
						TaskDetails.this);
				 builderCancelGreen.setTitle(AppData.MobileLabels
							.get("ALERT_TITLE_CONFIRMATION"));
					builderCancelGreen.setMessage("Cancel Green");
				builderCancelGreen.setPositiveButton(
						Helper.getYes(),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface d,
									int which) {

								cancelGreen();
								d.dismiss();

							}
						});
				builderCancelGreen.setNegativeButton(
						Helper.getNo(),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface d,
									int which) {
								d.dismiss();

							}

						});
				AlertDialog alertDialogCancelGreen = builderCancelGreen
						.create();
				alertDialogCancelGreen.show();

			}

		} else if (v == refresh) {
			// Offline keeps the button clickable. Online it is disabled until update() receives
			// the reply, and isSingle makes that reply copy the task's status.
			boolean isConnected = Helper.IsInternetConnectted();
			if (!isConnected) {
				refresh.setClickable(true);
				title="Information";
			
				mesg=AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
				if(AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT")==null)
					mesg="The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
				viewHandler.sendEmptyMessage(2);
				
			
				return;
				
		}
			refresh.setClickable(false);
			 dialog.onPreExecute("");
			 isSingle=true;
			 Helper.getAllTaskList("SINGLE_TASK",true,taskData.getTaskID(),this);
			
		} else if (v == guestinfo) {

			// Shows only the guest info layout, with Home on the back button, and reloads the
			// comment and trace texts.
			setVisibility(GONE, VISIBLE, GONE, GONE, GONE, GONE, VISIBLE, false, GONE);
			attachGuestInfo();

		} else if (v == checklist) {
			// Blocked until the checklist data is stored; the list is then built on a separate
			// thread.
			if (showLoadingAlert(Helper.saveCheckListDatatoDB))
				return;
			progressHandler.sendEmptyMessage(12);

			new OpenCheckList().start();

		} else if (v == msgsup) {
			// Supervisors add a comment; attendants pick a message from MessageList with request
			// code 7 and confirm it before it is sent.
			if(AppUserDetails.DesignationType.equalsIgnoreCase("HK_SUPERVISOR"))
				addComment();
			else
			{
				Intent in = new Intent(TaskDetails.this, MessageList.class);
				Bundle b = new Bundle();
	
				actionName = "Sup";
	
				b.putString("Action", "Sup");
	
	
				in.putExtras(b);
	
				startActivityForResult(in, 7);
			}

		}
		else if (v == discrepencery) {

			// Reloads the labels before showing the form; setVisibility runs after
			// loadDiscrepencyData, so its Home label replaces the Back label that method sets.
			if (showLoadingAlert(Helper.saveDiscrepencyListtoDB))
				return;
			loadDiscrepencyData();
			resetDiscrepancyValues();
			setVisibility(GONE, GONE, GONE, GONE, VISIBLE, GONE, VISIBLE, false, GONE);
		} else if (v == openjobs) {

			// Needs stored call descriptions, a network, the open-jobs right and the integration
			// flag, checked in that order.
			if (showLoadingAlert(Helper.saveCallDescriptiontoDB))
				return;
			boolean isConnected = Helper.IsInternetConnectted();
			if (!isConnected) {
				title="Information";
			
				mesg=AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
				if(AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT")==null)
					mesg="The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
				viewHandler.sendEmptyMessage(2);
				
			
				return;
						}

			if (MobileUserRightsConstants.MOBILE_VIEW_TRITON_OPEN_JOBS!=null && MobileUserRightsConstants.MOBILE_VIEW_TRITON_OPEN_JOBS.equalsIgnoreCase("Yes")) {
			if(!AppData.IsTritonIntegrated)
				{
					AlertDialog.Builder alert = new AlertDialog.Builder(
							TaskDetails.this);
					alert.setTitle("Information");
					alert.setMessage(AppData.MobileLabels.get("ALERT_MESSAGE_TRITON_NOT_INTEGRATED"));
					alert.setCancelable(false);
					alert.setPositiveButton(AppData.MobileLabels.get("ALERT_BUTTON_OK"),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
								
								}
							});
					alert.create().show();

					return;
				}
				Intent in = new Intent(TaskDetails.this, OpenJobs.class);
				Bundle b = new Bundle();
				in.putExtra("TritonLocationId",
						taskData.getTritonLocationID());

				in.putExtras(b);

				startActivityForResult(in, 3);
			}
			else
			{
				title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
				mesg=AppData.MobileLabels.get("ALERT_MESSAGE_ACCESS_DENIED");
				progressHandler.sendEmptyMessage(1);
			}
		}

			// A Home label means a sub-page is showing, so the flipper and bottom buttons come
			// back and the label returns to Back; otherwise the screen closes.
			if (v == backbtn) {
			if (backbtn.getText().toString().equalsIgnoreCase(AppData.MobileLabels.get("TITLE_HOME_BUTTON"))) {

				setVisibility(VISIBLE,GONE,GONE,GONE,GONE,GONE,GONE,true,VISIBLE);

			} else {
				closeScreen();
			}
		}

		if (v == valN) {
			vacantValue.setText("NO");
		} else if (v == valY) {
			vacantValue.setText("YES");
		} else if (v == baggageN) {
			baggageValue.setText("NO");
		} else if (v == baggageY) {
			baggageValue.setText("YES");
		} else if (v == paxMinus) {
			// At 0 the text becomes "0", replacing "?", and the count never goes negative; from
			// "?" a plus gives "1".
			if (paxVal == 0) {
				paxValue.setText("0");
			} else {
				paxVal--;
				paxValue.setText(new StringBuilder().append(paxVal).toString());
			}
		} else if (v == paxPlus) {
			paxVal++;
			paxValue.setText(new StringBuilder().append(paxVal).toString());
		} else if (v == btnReport) {

			// Offline shows the alert through code 2; with the report right the progress indicator
			// opens before saveDiscrepancy, whose invalid path closes it through code 1.
			boolean isConnected = Helper.IsInternetConnectted();
			if (!isConnected) {
				
				title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			
				mesg=AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
				if(AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT")==null)
					mesg="The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
				progressHandler.sendEmptyMessage(2);
				
				return;
			}
			else if(MobileUserRightsConstants.MOBILE_REPORT_DISCREPANCY!=null && MobileUserRightsConstants.MOBILE_REPORT_DISCREPANCY.equalsIgnoreCase("Yes"))
			{
				dialog.onPreExecute("");
				saveDiscrepancy();
			}
			else
			{
				title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
				mesg=AppData.MobileLabels.get("ALERT_MESSAGE_ACCESS_DENIED");
				progressHandler.sendEmptyMessage(1);
			}
			
		}
	}

	/**
	 * Empty text reopens the dialog. Offline shows an alert through code 1 and the typed text is
	 * dropped.
	 */
	private void showDialoge() {
		
		AlertDialog.Builder alert = new AlertDialog.Builder(this);

		alert.setMessage(AppData.MobileLabels.get("TITLE_ADD_COMMENT"));
		alert.setTitle("");

		final EditText input = new EditText(this);
		ViewGroup.LayoutParams lp=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		
		input.setGravity(Gravity.TOP);
		input.setLines(3);
		
		input.setLayoutParams(lp);

		alert.setView(input);

		alert.setPositiveButton(AppData.MobileLabels.get("ALERT_BUTTON_ADD_COMMENT"),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dia, int whichButton) {

						boolean isConnected = Helper.IsInternetConnectted();
						if (!isConnected) {
							title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
						
							mesg=AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
							if(AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT")==null)
								mesg="The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
							progressHandler.sendEmptyMessage(1);
							return;
						} else {
							String value = input.getText().toString();
							comments=value;
							if (comments != null
									&& !comments.equalsIgnoreCase("")) {
								dialog.onPreExecute("");
								requestAddComment();
							
							} else {
								// empty comment: ask again
								showDialoge();
							}

						}

					}
				});

		alert.setNegativeButton(AppData.MobileLabels.get("ALERT_BUTTON_CANCEL"),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						// Canceled.
					}
				});

		alert.show();

	}

	/**
	 * Any visible row still showing "?" makes the report invalid; hidden rows are ignored.
	 */
	private boolean validateDiscrepancyData() {
		boolean valid = true;

		if (row1.getVisibility() == View.VISIBLE)
			if (vacantValue.getText().toString().equals("?"))
				valid = false;

		if (row2.getVisibility() == View.VISIBLE)
			if (paxValue.getText().toString().equals("?"))
				valid = false;

		if (row3.getVisibility() == View.VISIBLE)
			if (baggageValue.getText().toString().equals("?"))
				valid = false;

		return valid;

	}

	/**
	 * Items are added in the order pax (1), vacant (3), baggage (2), each with its database code
	 * and the text on screen: YES, NO or a number.
	 */
	private void saveDiscrepancy() {
		
		if(!validateDiscrepancyData()){
			
			SQLiteDatabase db = DBAdapter.openDataBase();
			title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			mesg=AppData.MobileLabels.get("ALERT_MESSAGE_DISCREPANCY_MISSING");
			progressHandler.sendEmptyMessage(1);
			
			
			
			DBAdapter.closeDataBase(db);
			
		
			
		}
		
		else{
			DiscrepancyCheckSaveRequest discrepancyReq=new DiscrepancyCheckSaveRequest();
			discrepancyReq.setCustomerID(AppData.CustomerID);
			discrepancyReq.setLocationId(taskData.getLocationID());
			discrepancyReq.setToken(AppData.Token);
			discrepancyReq.setSectionId(taskData.getSectionID());
			discrepancyReq.setReportById(AppData.UserID);
			discrepancyReq.setTaskId(taskData.getTaskID());

			Vector<ClsDiscrepancyIDS> disList=new Vector<ClsDiscrepancyIDS>();

			SQLiteDatabase db = DBAdapter.openDataBase();
			
			
			if (row2.getVisibility() == View.VISIBLE)
				
			{
				ClsDiscrepancyIDS paxItem=new ClsDiscrepancyIDS();
				paxItem.setDiscrepancyItemId(1);
				paxItem.setDiscrepancyItemCode(DBHelper.getDiscrepancyCode(db, 1));
				paxItem.setReportedValue(paxValue.getText().toString());
				disList.add(paxItem);
			}
			if (row1.getVisibility() == View.VISIBLE)
				
			{
				ClsDiscrepancyIDS vacantItem=new ClsDiscrepancyIDS();
				vacantItem.setDiscrepancyItemId(3);
				vacantItem.setDiscrepancyItemCode(DBHelper.getDiscrepancyCode(db, 3));
				vacantItem.setReportedValue(vacantValue.getText().toString());
				disList.add(vacantItem);
			}
			if (row3.getVisibility() == View.VISIBLE)
			{
				ClsDiscrepancyIDS baggageItem=new ClsDiscrepancyIDS();
				baggageItem.setDiscrepancyItemId(2);
				baggageItem.setDiscrepancyItemCode(DBHelper.getDiscrepancyCode(db, 2));
				baggageItem.setReportedValue(baggageValue.getText().toString());
				disList.add(baggageItem);
			}
			
			DBAdapter.closeDataBase(db);
			ClsDiscrepancyIDS[] discrepancyIds=new ClsDiscrepancyIDS[disList.size()];
			disList.copyInto(discrepancyIds);
			
			discrepancyReq.setDiscrepancyItems(discrepancyIds);
			
			Gson gson=new Gson();
			String jsonData=gson.toJson(discrepancyReq);
			String url = AppData.ZoneUrl+"HouseKeepingPortal/HouseKeepingService.svc/RestService/" + "SaveDiscrepancyCheckItems";
			
			Request request = new Request(url, "SaveDiscrepancyCheckItems",jsonData,0,this,AppData.Token,false);
			Helper.getScheduler().register(request);
		
			
			
			
		}
		
		
		
	}

	/**
	 * Also stores the result in catagories, which getItems then fills by index.
	 */
	private Catagory[] getCatagories(){
		SQLiteDatabase db =  DBAdapter.openDataBase();
		catagories = DBHelper.getCatagories(typeId, db);
		DBAdapter.closeDataBase(db);
		return catagories;
	}
	
	private void getItems(int catagoryId,int checklistTypeId, int i){
		SQLiteDatabase db =  DBAdapter.openDataBase();
		catagories[i].setItems(DBHelper.getCheckListItems(catagoryId,checklistTypeId, db));
		DBAdapter.closeDataBase(db);
	}

    /**
     * Runs on the OpenCheckList thread. Categories become black header rows and their items white
     * rows; an item with attachment info gets a "*" prefix, so "Mirror" becomes "*Mirror". No
     * categories posts code 16 instead of 13.
     */
    private void addList(){
		
		// The supervisor checklist type is used for a supervisor and the attendant type for
		// everyone else.
		if(AppUserDetails.DesignationType.equalsIgnoreCase("HK_SUPERVISOR")){
			typeId =taskData.getSupervisorCLTypeId();
		}else{
			typeId =taskData.getAttendantCLTypeId();
		}
		
   		if(catagories!=null){
   			catagories=null;
		}  
		if(checkListRowDataArr!=null){
	   		checkListRowDataArr = null;
		}  
		if(checkListRowDataList!=null)
			checkListRowDataList.clear();
	    	
			
		catagories = getCatagories();
		if(catagories!=null && catagories.length > 0){
			for(int i = 0 ; i < catagories.length;i++ ){
				getItems(catagories[i].getCatagoryId(),typeId,i);
			}
		
			for(int i = 0 ; i < catagories.length;i++ ){
				CheckListRowData checkRowData = new CheckListRowData();
				checkRowData.rowData = catagories[i].getCatagoryDiscription();
				checkRowData.rowColor = "Black";
				checkListRowDataList.add(checkRowData);
		    	
				CheckListItems items[]= catagories[i].getItems();
				if(items!=null){
					for(int j =0;j < items.length;j++){	
	    			
						String title=items[j].getCheckListOther();
	    			
						if(items[j].getAttachmentInfo().length()>0)
							title="*"+title;
	    			
						CheckListRowData checkRowDataItem = new CheckListRowData();
						checkRowDataItem.rowData = title;
						checkRowDataItem.rowColor = "White";
						checkRowDataItem.value =items[j].getInspectionPoint();
						checkRowDataItem.itemId=items[j].getCheckListItemsId();
						checkRowDataItem.attchmentInfo=items[j].getAttachmentInfo();
	    			
						InspectionChecklist ins=new InspectionChecklist();
						ins.setCheckListItemId(checkRowDataItem.itemId);
						ins.setStatus(false);
										
						checkListRowDataList.add(checkRowDataItem);
					}
				}
			}
			checkListRowDataArr = new CheckListRowData[checkListRowDataList.size()];
			checkListRowDataList.copyInto(checkListRowDataArr);
					
			progressHandler.sendEmptyMessage(13);
		}else{
			progressHandler.sendEmptyMessage(16);
		}
	}
	
	
	/**
	 * Sets the flipper, guest info, checklist and discrepancy layouts and the bottom buttons; back
	 * true shows the Back label and drawable, false the Home label, which the back button's click
	 * reads to decide what to do.
	 */
	private void setVisibility(int viewflp, int gi, int cl,int msg,int dis, int oj, int home, boolean back,int bottombtns){
    		
		viewFlipper.setVisibility(viewflp);
		layoutguestinfo.setVisibility(gi);
		layoutchecklist.setVisibility(cl);
		layoutdiscrepancy.setVisibility(dis);
		tl_bottombtns.setVisibility(bottombtns);

		if(back){
			backbtn.setBackgroundDrawable(getResources().getDrawable(R.color.hover_bckbtn));
			backbtn.setText(AppData.MobileLabels.get("TITLE_BACK_BUTTON"));
		}else{
				
			backbtn.setBackgroundDrawable(getResources().getDrawable(R.color.hover_button));
			backbtn.setText(AppData.MobileLabels.get("TITLE_HOME_BUTTON"));
		}
	}
	
	/**
	 * Yes registers the finish through stopTask and sets flag_INS_PND to 1, even when stopTask
	 * only shows the offline alert.
	 */
	private void showAlertFinish(String msg){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(AppData.MobileLabels.get("ALERT_TITLE_CONFIRMATION"));
		builder.setMessage(msg);
		builder.setPositiveButton(Helper.getYes(), new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface d, int which) {
				/*Stop the Task When Mark clean conformation Yes is selected*/
				stopTask();
				flag_INS_PND = 1;
				d.dismiss();
			}
		});
	
		builder.setNegativeButton(Helper.getNo(), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				d.dismiss();
			}
		});
		
		AlertDialog alert = builder.create();
		alert.show();
		
	}
	
	/**
	 * The message is the reason chosen in MessageList. Yes sends the DND with that reason; No
	 * reopens the list so another can be chosen.
	 */
	private void showAlertDND(String msg){
		
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle(AppData.MobileLabels.get("ALERT_TITLE_CONFIRMATION"));
		builder1.setMessage(msg);
		builder1.setPositiveButton(Helper.getYes(), new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface d, int which) {
				markDNDTaskRequest();
				d.dismiss();
			}
		});
	
		builder1.setNegativeButton(Helper.getNo(), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				Intent in = new Intent(TaskDetails.this, MessageList.class);
				Bundle b = new Bundle();
				actionName="DND";
				b.putString("Action", "DND");
				in.putExtras(b);
				startActivityForResult(in, 8);	
				d.dismiss();
			}});
		
		AlertDialog alert1 = builder1.create();
		alert1.show();
	
		
	}
	
	/**
	 * Same pattern for pause: Yes sends, No reopens the reason list with request code 9.
	 */
	private void showAlertPause(String msg){
		AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
		builder2.setTitle(AppData.MobileLabels.get("ALERT_TITLE_CONFIRMATION"));
		builder2.setMessage(msg);
		builder2.setPositiveButton(Helper.getYes(), new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface d, int which) {
				pauseTaskRequest();
				d.dismiss();
			}
		});
	
		builder2.setNegativeButton(Helper.getNo(), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				Intent in = new Intent(TaskDetails.this, MessageList.class);
				Bundle b = new Bundle();
				actionName="Pause";
				b.putString("Action", "Pause");
				in.putExtras(b);
				startActivityForResult(in, 9);	
				d.dismiss();
			}});
		
		AlertDialog alert2 = builder2.create();
		alert2.show();
	}
	
	/**
	 * Yes sends the chosen message; No reopens MessageList with request code 7.
	 */
	private void showAlertSendSupervisor(String msg){
		AlertDialog.Builder builder3 = new AlertDialog.Builder(this);
		builder3.setTitle(AppData.MobileLabels.get("ALERT_TITLE_CONFIRMATION"));
		builder3.setMessage(msg);
		builder3.setPositiveButton(Helper.getYes(), new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface d, int which) {
				sendToSuperVisor();
				d.dismiss();
			}
		});
	
		builder3.setNegativeButton(Helper.getNo(), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				Intent in = new Intent(TaskDetails.this, MessageList.class);
				Bundle b = new Bundle();
				actionName="Sup";
				b.putString("Action", "Sup");
				in.putExtras(b);
				startActivityForResult(in, 7);	
			}});
		
		AlertDialog alert3 = builder3.create();
		alert3.show();
	}
	
	/*Returns RESULT_OK to the calling screen and closes this one*/
	private void closeScreen(){
		
		Intent intent = new Intent();
		setResult(Activity.RESULT_OK, intent);
		finish();
	}
	
	/**
	 * The finish-label test stands apart from the else-if chain below, so after it the chain still
	 * runs and the first matching label among the rest wins. Labels are compared ignoring case,
	 * and a null taskName string never matches.
	 */
	private void callTaskFunction(boolean isFirstBtn){
		
		TextView action;
		
		if(isFirstBtn){
			action = actionname1;
		}else{
			action = actionname2;
		}
		
		/**Calling Mark as Clean functionality***/
    	if(action.getText().toString().equalsIgnoreCase(taskNameMarkClean)){
    		    		
    		SQLiteDatabase db =  DBAdapter.openDataBase();
    		String msg = AppData.MobileLabels.get("ALERT_MESSAGE_CONFIRM_JOB_FINISH");
    		showAlertFinish(msg);
    		DBAdapter.closeDataBase(db);
    	}

    	/**Calling Start functionality**/
    	if(action.getText().toString().equalsIgnoreCase(taskNameStart)){
    		
    		// Refuses to start while CurrentTaskId names a task, unless it is "-1".
    		if(CurrentTaskId != null && !CurrentTaskId.equalsIgnoreCase("-1")){
    			/*If onther Task is already in Porgress, then the Current task is not allowed to start*/
    			SQLiteDatabase db =  DBAdapter.openDataBase();
        		title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
        		mesg = AppData.MobileLabels.get("ALERT_MESSAGE_OTHER_JOB_ALREADY_INPROGRESS");
        		progressHandler.sendEmptyMessage(2);
        		DBAdapter.closeDataBase(db);
    		}else{
    			startTask();	
    		}
    	}
    	
    	/**Calling Stop functionality**/
    	else if(action.getText().toString().equalsIgnoreCase(taskNameStop)){
    		
    		SQLiteDatabase db =  DBAdapter.openDataBase();
    		String msg = AppData.MobileLabels.get("ALERT_MESSAGE_CONFIRM_JOB_FINISH");
    		showAlertFinish(msg);
    		DBAdapter.closeDataBase(db);
    	}
    	
    	/**Calling Pause functionality**/
    	else if(action.getText().toString().equalsIgnoreCase(taskNamePause)){
    		
    		// Pause needs the job reasons to be stored, since MessageList offers them.
    		if(showLoadingAlert(Helper.saveHKJobReasonstoDB)){
    			return;
    		}
    		else{
    			Intent in = new Intent(this, MessageList.class);
        		Bundle b = new Bundle();
        		actionName="Pause";
        		b.putString("Action", "Pause");
        		in.putExtras(b);
        		startActivityForResult(in, 9);
    		}
    	}
    	
    	/**Calling DND functionality**/
    	else if(action.getText().toString().equalsIgnoreCase(taskNameDND)){
    		
    		if(showLoadingAlert(Helper.saveHKJobReasonstoDB)){
    			return;
    		}else{
    			// Allowed unless the DND right is null or "NO"; any other value lets the reason
    			// list open.
    			if(MobileUserRightsConstants.MOBILE_SET_DND!=null && 
    					!MobileUserRightsConstants.MOBILE_SET_DND.equalsIgnoreCase("NO")){
    				Intent in = new Intent(this, MessageList.class);
			    	Bundle b = new Bundle();
			    	actionName="DND";
			    	b.putString("Action", "DND");
			    	in.putExtras(b);
			    	startActivityForResult(in, 8);
    			}else{
    				title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
    				mesg = AppData.MobileLabels.get("ALERT_MESSAGE_ACCESS_DENIED");
    				progressHandler.sendEmptyMessage(1);
    			}
    		}
    	}
    	
    	/**Calling Release functionality**/
    	else if(action.getText().toString().equalsIgnoreCase(taskNameRelease)){
    		// Release needs the right set to YES.
    		if(MobileUserRightsConstants.MOBILE_RELEASE_DND!=null && 
    				MobileUserRightsConstants.MOBILE_RELEASE_DND.equalsIgnoreCase("YES")){
    			releaseDndTask();
    		}else{
    			title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
				mesg = AppData.MobileLabels.get("ALERT_MESSAGE_ACCESS_DENIED");
				progressHandler.sendEmptyMessage(1);
    		}
    	}
    	
    	/**Calling Resume functionality**/
    	else if(action.getText().toString().equalsIgnoreCase(taskNameResume)){
    		
    		if(CurrentTaskId != null && !CurrentTaskId.equalsIgnoreCase("-1")){
    			/*If onther Task is already in Porgress, then the Current task is not allowed to start*/
    			SQLiteDatabase db =  DBAdapter.openDataBase();
        		title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
        		mesg = AppData.MobileLabels.get("ALERT_MESSAGE_OTHER_JOB_ALREADY_INPROGRESS");
        		progressHandler.sendEmptyMessage(2);
        		DBAdapter.closeDataBase(db);
    		}else{
    			resumeTask();
    		}		
    	}
    	
    	/**Calling Do Next functionality**/
    	else if(action.getText().toString().equalsIgnoreCase(taskNameDoNext)){
    		
    		if(MobileUserRightsConstants.MOBILE_MARKAS_NEXT!=null &&
    				MobileUserRightsConstants.MOBILE_MARKAS_NEXT.equalsIgnoreCase("YES")){
    			doNext();
    		}else{
    			title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
				mesg = AppData.MobileLabels.get("ALERT_MESSAGE_ACCESS_DENIED");
				progressHandler.sendEmptyMessage(1);
    		}
    	}
    	
    	/**Calling Inspect functionality**/
    	else if(action.getText().toString().equalsIgnoreCase(taskNameInspect)){
    		
    		if(showLoadingAlert(Helper.saveHKJobReasonstoDB)){
    			return;
    		}else{
    			// The progress indicator opens first; startInspect closes it on every path except
    			// a registered request, whose reply closes it.
    			dialog.onPreExecute("");
    			startInspect();
    		}
    	}
    	
    	/**Calling ReInspect functionality**/
    	else if(action.getText().toString().equalsIgnoreCase(taskNameReInspect)){
    		
    		if(showLoadingAlert(Helper.saveHKJobReasonstoDB)){
    			return;
    		}else{
    			dialog.onPreExecute("");
    			startInspect();
    		}	
    	}
    	
    	/**Calling Change HKA functionality**/
    	else if(action.getText().toString().equalsIgnoreCase(taskNameChangeHKA)){
    		
    		if(MobileUserRightsConstants.MOBILE_CHANGE_ATTENDANT!=null && 
    				MobileUserRightsConstants.MOBILE_CHANGE_ATTENDANT.equalsIgnoreCase("Yes")){
    			
    			Intent in = new Intent(this, StaffListView.class);
        		Bundle b = new Bundle();
        		b.putString("dateStr", dateStr);
        		b.putString("AttendantId", String.valueOf(taskData.getAttendantID()));
        		b.putString("TaskId", String.valueOf(taskData.getTaskID()));
        		b.putString("ChangeHKA", "YES");
        		in.putExtras(b);
        		startActivityForResult(in, 3);
    		}else{
    			title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
				mesg = AppData.MobileLabels.get("ALERT_MESSAGE_ACCESS_DENIED");
				progressHandler.sendEmptyMessage(1);
    		}
    	}
	}
	
	/**
	 * Returns true after showing the loading alert when the given flag says the data is not stored
	 * yet; callers then stop.
	 */
	private boolean showLoadingAlert(boolean Loaded){
		
		boolean loadingAlertShown = false;
		
		if(Loaded==false){
			AlertDialog.Builder alert = new AlertDialog.Builder(this);
			alert.setTitle(AppData.MobileLabels.get("ALERT_TITLE_CONFIRMATION"));	
			alert.setMessage(AppData.MobileLabels.get("DATA_LOADING_ALERT"));
			
			alert.setCancelable(false);
			alert.setPositiveButton(AppData.MobileLabels.get("ALERT_BUTTON_OK"),new DialogInterface.OnClickListener() {
                 public void onClick(DialogInterface dialog, int whichButton) {
                     // Nothing to do; the alert only informs
                 }
			});			
			alert.create().show();
			return loadingAlertShown = true;
		}
		return loadingAlertShown;
	}
	
	/**
	 * The delay follows the same rule as the other builders; the initial 0 is the regular case.
	 */
	private Request getstartInspectRequest(boolean regular)
	{
	   StartInspect inspectReq = new StartInspect();
	      
	   inspectReq.ActionDelayTime = 0;
	   if(regular)
		  inspectReq.ActionDelayTime = 0 ;
	   else
	   {
		   Date date = new Date();
		   long time = date.getTime() - queuedate.getTime();
		   inspectReq.ActionDelayTime = (int)time/1000;
	   }
	      
	   queuedate = new Date();
	   queuedate.getTimezoneOffset();
	   String date = "/Date(" + queuedate.getTime() + "+ 00)/";
	   inspectReq.ActionTime = date;
	   inspectReq.CustomerID = AppData.CustomerID;
	   inspectReq.LanguageID = AppData.DefaultLanguageID;
	   inspectReq.TaskID = taskData.getTaskID();
	   inspectReq.Token = AppData.Token;
	   inspectReq.UserID = AppData.UserID;
	      
	   Gson gson = new Gson();
	   String jsonData = gson.toJson(inspectReq);
	      
	   String url = AppData.ZoneUrl +"HouseKeepingPortal/HouseKeepingService.svc/RestService/"  + "StartInspection";
	      
	   Request request = new Request(url, "StartInspection", jsonData, 0, this, AppData.Token, false);
	      
	   return request;
	}
	   
	/**
	 * The database names the task under inspection, if any, as an id above 0. The same task
	 * reopens InspectionActivity without a request; another task, or this one already
	 * INSP_IN_PROGRESS locally, gets the in-progress alert; otherwise the start request is sent.
	 */
	private void startInspect() {
				
	   if(MobileUserRightsConstants.MOBILE_CAN_INSPECT!=null &&
	   			MobileUserRightsConstants.MOBILE_CAN_INSPECT.equalsIgnoreCase("Yes")){
				  			
				SQLiteDatabase dbinsp = DBAdapter.openTasklistDataBase();
				int taskIdProgress = DBHelper.TaskInspectionInProgress(dbinsp);
				DBAdapter.closeDataBase(dbinsp);			
				
				if(taskIdProgress > 0 && taskIdProgress == taskData.getTaskID()){
				
					if(dialog!=null)
						dialog.onPostExecute();					
    			
					Intent in = new Intent(TaskDetails.this, InspectionActivity.class);				
					in.putExtra("TaskSheetData", taskData);				
					startActivityForResult(in,4);
				}else if(taskIdProgress > 0 && taskIdProgress != taskData.getTaskID()){
					
					title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
					mesg = AppData.MobileLabels.get("ALERT_MESSAGE_JOB_INSPECTION_INPROGRESS");
					progressHandler.sendEmptyMessage(1);
				}else{
					
					if(taskData.getLocalJobStatusCode().equalsIgnoreCase("INSP_IN_PROGRESS")){
						SQLiteDatabase db =  DBAdapter.openDataBase();
		        		title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
		        		mesg = AppData.MobileLabels.get("ALERT_MESSAGE_JOB_INSPECTION_INPROGRESS");
		        		
		        		DBAdapter.closeDataBase(db);
		        		progressHandler.sendEmptyMessage(1);
					}else{		
					    if(!IsInternetConnectted())
				        {	
				        	dialog.onPostExecute();
				        	Helper.title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");	
				        	Helper.mesg=AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
				        	if (AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT") == null){
					        	Helper.mesg="The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
				        	}
				        	Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
				        }
				        else				        	
							Helper.getScheduler().register(getstartInspectRequest(true));
					}					
				}		  
		}else{
			SQLiteDatabase db =  DBAdapter.openDataBase();
    		title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
    		mesg = AppData.MobileLabels.get("ALERT_MESSAGE_ACCESS_DENIED");
    		
    		DBAdapter.closeDataBase(db);
    		progressHandler.sendEmptyMessage(1);
		}	
	}


	/**
	 * Every result first resets Helper's context and closes the progress indicator. Request codes:
	 * 1 inspection or checklist detail, 3 staff list, guest details or open jobs, 4 inspection, 7
	 * supervisor message, 8 DND reason, 9 pause reason.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Helper.context = this;
		if (dialog != null) {
			dialog.onPostExecute();
		}
		System.out.println("requestCode::" + requestCode + "\nresult code::" + resultCode + "\ndata::" + data);
		switch (requestCode) {
		case 1:
			if (resultCode != RESULT_OK) {
				progressHandler.sendEmptyMessage(4);
			}
			break;
			
		case 3:
			if (resultCode == RESULT_OK) {
				Bundle newbundle = data.getExtras();
				
				if (newbundle != null) {
					String attendantIdStr = newbundle.getString("AttendantId");
					String name = newbundle.getString("AttendantName");
					if (attendantIdStr != null) {
						// A non-numeric AttendantId throws NumberFormatException here.
						taskData.setAttendantID(Integer.parseInt(attendantIdStr));
					}
					if (name != null) {
						taskData.setAttendentName(name);
					}
					progressHandler.sendEmptyMessage(4);
				}
				
			} else {
				progressHandler.sendEmptyMessage(4);
			}
			break;
		case 4:
			if (resultCode == RESULT_OK) {
				Bundle bundle = data.getExtras();
				
				if (bundle != null) {
					String status = bundle.getString("Status");
					String points = bundle.getString("Points");
					boolean inspectionStatus = false;
					String localJob = "";
					String labelCode = "";
					// Without a Status the inspection screen's TaskData replaces taskData, and
					// code 4 then reloads it from the shared sheet by taskId.
					if (status == null) {
						taskData = (TaskData) bundle.getSerializable("TaskSheetData");
						progressHandler.sendEmptyMessage(4);
					} else {
						// Pass gives INSPECTED, Fail gives PENDING with a failed inspection; any
						// other text sets both statuses to "" and looks up an empty label key.
						if (status.equalsIgnoreCase("Pass")) {
							labelCode = "ALERT_MESSAGE_JOB_INSPECTED_PASS";
							localJob = "INSPECTED";
							inspectionStatus = true;
						} else if (status.equalsIgnoreCase("Fail")) {
							labelCode = "ALERT_MESSAGE_JOB_INSPECTED_FAIL";
							localJob = "PENDING";
							inspectionStatus = false;
						}
						
						taskData.setLocalJobStatusCode(localJob);
						taskData.setJobStatusCode(localJob);
						taskData.setInspectionStatus(inspectionStatus);
						taskData.setIsTaskInspected(true);
						String roomLabel = "TITLE_CREDITS_ROOM_NUMBER";
						String statusMsg = AppData.MobileLabels.get(labelCode);						
						String roomLabelMsg = AppData.MobileLabels.get(roomLabel);
						
						String pointsMsg = AppData.MobileLabels.get("ALERT_MESSAGE_JOB_INSPECT_POINT");
						
						// For room 101 and 85 points: the room label, "101", the pass text, a line
						// break, then the points label and ":85".
						mesg = roomLabelMsg+" "+taskData.getLocationName()+" "+ statusMsg+"\r\n"+ pointsMsg + ":" +points;
						title = AppData.MobileLabels.get("ALERT_TITLE_CONFIRMATION");
						progressHandler.sendEmptyMessage(2);
						if (dialog != null) {
							dialog.onPostExecute();
						}
					}
				}
			
			} else {
				progressHandler.sendEmptyMessage(4);
			}
			break;
		case 7:
			if (resultCode == RESULT_OK) {
				Bundle bundle = data.getExtras();
				messageText = bundle.getString("MessageText");
				String messageIdStr = bundle.getString("MessageId");
				// A missing or non-numeric MessageId throws NumberFormatException.
				messageId = Integer.parseInt(messageIdStr);
				
				showAlertSendSupervisor(messageText);	    		    	
			}
			break;
		
		case 8:
			if (resultCode == RESULT_OK) {
				Bundle bundle = data.getExtras();
				selectedItem = bundle.getString("MessageText");
				showAlertDND(selectedItem);	    		    	
			}
			break;
			
		case 9:
			if (resultCode == RESULT_OK) {
				Bundle bundle = data.getExtras();
				selectedItem = bundle.getString("MessageText");
				showAlertPause(selectedItem);	    		    	
			}
			break;
		}
	}

	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

	/**
	 * Posts viewHandler code 2, which shows the network alert.
	 */
	public void ShowLogin(){
		viewHandler.sendEmptyMessage(2);
	}
	
	private void showNetworkAlert() {
		try {
			AlertDialog.Builder alert = new AlertDialog.Builder(this);
			alert.setTitle("Information");
			String message = AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
			if (AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT") == null) {
				message = "The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
			}
			alert.setMessage(message);
			alert.setCancelable(false);
			alert.setPositiveButton(AppData.MobileLabels.get("ALERT_BUTTON_OK"), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
				}
			});
			
			alert.show();
			
		} catch (Exception e) {
			Helper.LogException(this, e);
		}
	}

	/**
	 * Closes the progress indicator and shows the inline no-network alert of viewHandler code 3.
	 */
	public void showNoNetworkAlert() {
    	if(dialog != null){
			dialog.onPostExecute();
		}
    	viewHandler.sendEmptyMessage(3);
	}

	/**
	 * A reply that is not SUCCESS shows the server's message, or a general error when there is no
	 * reply to read, and message 1 closes the progress dialog.
	 */
	private void showFailedReply(TaskActionResponse response) {
		title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
		mesg=(response!=null)?response.getResult().getMessage():"An error occured while communicating with server please try again.";
		progressHandler.sendEmptyMessage(1);
	}

	public void showAlert(String title, String message, String buttontext) {

	}

	/**
	 * The static refresh timer is cancelled and nulled for every instance. An attendant's
	 * elapsed-time timer stops too; supervisors never start it here.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		isFront = false;
		if(timerforrefresh!=null){
			timerforrefresh.cancel();
			}
		timerforrefresh = null;
		if (dialog != null) {
			dialog.onPostExecute();
		}
		if(AppUserDetails.DesignationType!=null&&!AppUserDetails.DesignationType.equalsIgnoreCase("HK_SUPERVISOR")){
			stopTaskTimer();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		isFront = true;
	}

	/**
	 * Created only while null, so repeated calls from redraws keep one timer; it ticks every
	 * second from now.
	 */
	private void startTaskTimer() {
		if (timerfortask == null) {
			timerfortask = new Timer();
			timerfortask.scheduleAtFixedRate(new RefreshTaskTimer(), new Date(), 1000);
		}
	}

	private void stopTaskTimer() {
		if (timerfortask != null) {
			timerfortask.cancel();
			timerfortask = null;
		}
	}



	/**
	 * Holds the row views of MyCustomAdapter so a recycled row need not look them up again.
	 */
	class ViewHolder {
		public TextView textView, fo, hk;
	}

	/**
	 * Copies Helper.asText on the Timer thread and posts code 15; the handler reads the copy.
	 */
	class RefreshTaskTimer extends TimerTask {
		@Override
		public void run() {

			try {

				if (am!= null && am.getRunningTasks(1).get(0).topActivity.getClassName().contains("TaskDetails")) {
						asText = Helper.asText;
						progressHandler.sendEmptyMessage(15);
				}

			} catch (Exception e) {
				Helper.LogException(this, e);
			}
		}
	}

	private void startGreen() {
		dialog.onPreExecute("");
		System.out.println("taskData.getTaskId()" + taskData.getTaskID());
		GreenRequest greenRequest = new GreenRequest();
		greenRequest.setToken(AppData.Token);
		greenRequest.setCustomerID(AppData.CustomerID);
		greenRequest.setUserID(AppData.UserID);
		greenRequest.setLocationId(taskData.getLocationID());
		// A null guest id is sent as a single space.
		if (taskData.getGuestID() == null) {
			greenRequest.setGuestId(" ");
		} else {
			greenRequest.setGuestId(taskData.getGuestID());
		}
		greenRequest.setReservationId(taskData.getReservationID());
		greenRequest.setActionDelayTime(0);
		
		Gson gson = new Gson();
		String jsonData = gson.toJson(greenRequest);
		String url = AppData.ZoneUrl + "HouseKeepingPortal/HouseKeepingService.svc/RestService/" + "StartGreen";
		Request request = new Request(url, "StartGreen", jsonData, 0, this, AppData.Token, false);
		Helper.getScheduler().register(request);
	}
	
	private void cancelGreen() {
		dialog.onPreExecute("");
		GreenRequest greenRequest = new GreenRequest();
		greenRequest.setToken(AppData.Token);
		greenRequest.setCustomerID(AppData.CustomerID);
		greenRequest.setUserID(AppData.UserID);
		
		System.out.println("taskData.getTaskId()" + taskData.getTaskID());
		System.out.println("taskData.getLocationID()" + taskData.getLocationID());
		System.out.println("taskData.getReservationID()" + taskData.getReservationID());
		greenRequest.setLocationId(taskData.getLocationID());
		if (taskData.getGuestID() == null) {
			greenRequest.setGuestId(" ");
		} else {
			greenRequest.setGuestId(taskData.getGuestID());
		}
		greenRequest.setReservationId(taskData.getReservationID());
		greenRequest.setActionDelayTime(0);
		
		Gson gson = new Gson();
		String jsonData = gson.toJson(greenRequest);
		System.out.println("Json data:" + jsonData);
		String url = AppData.ZoneUrl + "HouseKeepingPortal/HouseKeepingService.svc/RestService/" + "CancelGreen";
		// The reply is routed as CancelGreen.
		Request request = new Request(url, "CancelGreen", jsonData, 0, this, AppData.Token, true);
		Helper.getScheduler().register(request);
	}


	/**
	 * List adapter with two row types; separator positions are kept in a sorted set so
	 * getItemViewType can test membership by position.
	 */
	private class MyCustomAdapter extends BaseAdapter {
		private ArrayList<String> mData = new ArrayList<String>();
		private ArrayList<String> mFo = new ArrayList<String>();
		private ArrayList<String> mHk = new ArrayList<String>();
		private LayoutInflater mInflater;

		private TreeSet<Integer> mSeparatorsSet = new TreeSet<Integer>();

		private static final int TYPE_ITEM = 0;
		private static final int TYPE_SEPARATOR = 1;
		private static final int TYPE_MAX_COUNT = TYPE_SEPARATOR + 1;
		/**
		 * Counts separator rows inflated so far, which picks the next element of disItems.
		 */
		int i = 0;

		public MyCustomAdapter() {
			mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public void addItem(final String item) {
			mData.add(item);
			notifyDataSetChanged();
		}
		
		public void addFoItem(final String item) {
			mFo.add(item);
			notifyDataSetChanged();
		}
		
		public void addHkItem(final String item) {
			mHk.add(item);
			notifyDataSetChanged();
		}

		public void addSeparatorItem(final String item) {
			// The separator's position is the last index after adding: after "a" and then a
			// separator "b", position 1 is stored.
			mData.add(item);
			// save separator position
			mSeparatorsSet.add(mData.size() - 1);
			notifyDataSetChanged();
		}

		@Override
		public int getItemViewType(int position) {
			return mSeparatorsSet.contains(position) ? TYPE_SEPARATOR : TYPE_ITEM;
		}

		@Override
		public int getViewTypeCount() {
			return TYPE_MAX_COUNT;
		}

		@Override
		public int getCount() {
			return mData.size();
		}

		@Override
		public String getItem(int position) {
			return mData.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * New rows are inflated by type: item rows use the header layout at size 20, separator
		 * rows the discrepancy row layout filled from disItems; recycled rows reuse their holder.
		 * The title is always set last to mData at this position, replacing the time and name
		 * text.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			int type = getItemViewType(position);
			System.out.println("getView " + position + " " + convertView + " type = " + type);
			if (convertView == null) {
				holder = new ViewHolder();
				switch (type) {
				case TYPE_ITEM:
					convertView = mInflater.inflate(R.layout.headerdishis, null);
					holder.textView = (TextView) convertView.findViewById(R.dishis.text);
					holder.textView.setTextSize(20);
					break;
				case TYPE_SEPARATOR:
					
					convertView = mInflater.inflate(R.layout.discrepancyhisrow, null);
					i++;
					DiscrepancyCheck d = disItems[i - 1];
					holder.textView = (TextView) convertView.findViewById(R.disrow.txttitle);
					holder.fo = (TextView) convertView.findViewById(R.disrow.txtfovalue);
					holder.hk = (TextView) convertView.findViewById(R.disrow.txthkvalue);
					holder.textView.setTextSize(14);
					holder.textView.setText(d.getReportTime() + " "+d.getStaffName_Lang2());
					
					holder.fo.setText(d.getFOValue());
					holder.hk.setText(d.getReportedValue());
					break;
				}
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.textView.setText(mData.get(position));

			return convertView;
		}

	}

	/**
	 * i is the current flipper page, 0 to 3; left flings advance it and right flings go back, and
	 * moves past either end are ignored.
	 */
	class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
		private int i = 0;

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			try {
				// Too much vertical movement is not a page turn.
				if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
					return false;
				// A fling from x 300 to x 240 (60 pixels) at 150 pixels per second with 20 pixels
				// of vertical drift moves one page forward.
				if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {

					if (i >= 3)
						return false;
					i++;
					viewFlipper.setInAnimation(slideLeftIn);
					viewFlipper.setOutAnimation(slideLeftOut);
					if (i == 1) {
						viewFlipper.showNext();
						// Page 1 loads all three histories on the first visit and afterwards only
						// redraws the cleaning history.
						if (isFisrstTimeFlipped) {
							callRequests();
						} else {
							addhistorylist();
						}

						first.setBackgroundResource(R.drawable.pointred);
						second.setBackgroundResource(R.drawable.pointwh);
						third.setBackgroundResource(R.drawable.pointred);
					} else if (i == 2) {
						viewFlipper.showNext();
						addinslist();
						first.setBackgroundResource(R.drawable.pointred);
						second.setBackgroundResource(R.drawable.pointred);
						third.setBackgroundResource(R.drawable.pointwh);
					} else if (i == 3) {
						viewFlipper.showNext();
						discrepancyList();
						first.setBackgroundResource(R.drawable.pointred);
						second.setBackgroundResource(R.drawable.pointred);
						third.setBackgroundResource(R.drawable.pointred);
						fourth.setBackgroundResource(R.drawable.pointwh);
					}
					return true;
				} else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {

					if (i <= 0)
						return false;
					i--;
					viewFlipper.setInAnimation(slideRightIn);
					viewFlipper.setOutAnimation(slideRightOut);
					if (i == 2) {
						viewFlipper.showPrevious();
						first.setBackgroundResource(R.drawable.pointred);
						second.setBackgroundResource(R.drawable.pointred);
						fourth.setBackgroundResource(R.drawable.pointred);
						third.setBackgroundResource(R.drawable.pointwh);
					} else if (i == 1) {
						viewFlipper.showPrevious();
						first.setBackgroundResource(R.drawable.pointred);
						second.setBackgroundResource(R.drawable.pointwh);
						third.setBackgroundResource(R.drawable.pointred);
					} else if (i == 0) {
						viewFlipper.showPrevious();
						first.setBackgroundResource(R.drawable.pointwh);
						second.setBackgroundResource(R.drawable.pointred);
						third.setBackgroundResource(R.drawable.pointred);
					}
					return true;
				}
				// A fling that meets neither rule is still reported as handled.
				return true;
			} catch (Exception e) {
				// A null start event or any other failure is logged, and the fling counts as not
				// handled.
				Helper.LogException(TaskDetails.this, e);
			}
			return false;
		}
	}

}
