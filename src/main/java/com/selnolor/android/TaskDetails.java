package com.selnolor.android;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.Button;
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
import com.selnolor.appdata.AppData;
import com.selnolor.appdata.AppUserDetails;
import com.selnolor.data.Catagory;
import com.selnolor.data.CheckListRowData;
import com.selnolor.data.DiscrepancyGroupHistory;
import com.selnolor.data.DiscrepancyHistroryRowData;
import com.selnolor.data.TaskData;
import com.selnolor.db.DBAdapter;
import com.selnolor.db.DBHelper;
import com.selnolor.helper.Helper;
import com.selnolor.message.DiscrepancyCheck;
import com.selnolor.message.Guest;
import com.selnolor.message.InspectionTask;
import com.selnolor.message.TaskHistory;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Timer;
import java.util.Vector;

public class TaskDetails extends Activity implements View.OnClickListener,
		IDBScreen, AdapterView.OnItemClickListener {

	TextView roomType, tracestitle, dishistorytitle, reservation_commentstitle,
			supervisor_commentstitle, specialstitle, clnhistorytitle,
			inshistorytitle, pax, hkStatus, dateTime, gusetName, vacant,
			baggage, location, nocleaning, noinspection, heading, attendantname,
			specialvalue, reservation_commentsvalue,
			supervisor_commentsvalue, vacantValue, baggageValue, paxValue,
			checklist_heading, swipe, dates;
	TextView actionname1, actionname2, actionname3, actionname4, actionnaeme5;
	ImageButton t1, t2, t3, t4, t5;
	ScrollView layoutguestinfo;
	RelativeLayout layoutdiscrepancy;
	LinearLayout layoutchecklist;
	private ViewFlipper viewFlipper;
	Button backbtn, msgsup, openjobs, checklist, discrepencery, guestinfo,
			btnReport;

	int taskId;
	TaskData taskData;
	InspectionTask[] inspectionHistory;
	boolean isFront;
	TaskHistory[] taskHistory;
	TextView txtinstruction;
	/**
	 * Static, so these checklist rows are shared by every TaskDetails instance and outlive any one
	 * of them.
	 */
	static Vector<CheckListRowData> checkListRowDataList = new Vector<CheckListRowData>();
	static CheckListRowData[] checkListRowDataArr;
	DiscrepancyCheck[] disItems;
	DiscrepancyCheck[] discrepancyHistory;

	TextView nodiscrepancy, tvtm;
	String title, mesg;
	int messageId;
	String CurrentTaskId, messageText;
	String actionName;
	String dateStr;
	String taskNameStart, taskNameStop, taskNamePause, taskNameResume,
			taskNameDND, taskNameDoNext, taskNameInspect, taskNameReInspect,
			taskNameMarkClean, taskNameMarkGreen, taskNameCancelGreen,
			taskNameChangeHKA, taskNameRelease;
	Progress_Dialog dialog;
	ListView checklistview, hislist, inslist, descplist;
	ImageView sep2, escImage, statusImage;
	ImageView stayIcon;
	Button refresh, paxPlus, paxMinus, valY, valN, baggageN, baggageY;
	String comments;
	TextView txttypetimecredit;
	TableRow row1, row2, row3;
	View vrow;
	String asText = "0";
	boolean isFirstTimeDND = true;
	boolean isFisrstTimeFlipped = true;
	boolean isFirstTimePaused = true;
	/**
	 * Static timers are shared across instances; replacing one does not stop the old timer.
	 */
	public static Timer timerforrefresh;
	public static Timer timerfortask;
	private Timer imageTimer;
	private Handler viewHandler = null;

	private static final int UPDATE_TEXTVIEW = 0;

	private Animation slideLeftIn;
	private Animation slideLeftOut;
	private Animation slideRightIn;
	private Animation slideRightOut;

	private int flag_INS_PND = 0;
	private ImageView first;
	private ImageView second;
	private ImageView third;
	private ImageView fourth;
	private static final int SWIPE_MIN_DISTANCE = 50;
	private static final int SWIPE_MAX_OFF_PATH = 250;
	private static final int SWIPE_THRESHOLD_VELOCITY = 100;
	private GestureDetector gestureDetector;
	View.OnTouchListener gestureListener;

	int typeId = -1;
	long startTime;
	long countUp;
	TaskData[] alltasks = null;
	String selectedItem = null;

	/**
	 * Local copies of the View constants, used to keep setVisibility calls short.
	 */
	int GONE = View.GONE;
	int VISIBLE = View.VISIBLE;
	int paxVal = 0;
	Catagory[] catagories;
	DiscrepancyGroupHistory[] disGroup;

	LinearLayout my_root;

	TableLayout tl_bottombtns, tl_middle_btns;
	Guest guest;
	View v1, v2, v3, v4, v5, v6;
	ActivityManager am;

	/**
	 * Touches the gesture detector does not consume are reported as unhandled.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (gestureDetector.onTouchEvent(event))
			return true;
		else
			return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A restored instance is not rebuilt here; the user goes back to login instead, with
		// CLEAR_TOP dropping any activities above it. preparescreen only runs on a fresh start, so
		// the view fields stay unset on this path.
		if (savedInstanceState != null) {
			Intent mainIntent = new Intent(TaskDetails.this,
					LoginActivity.class);
			mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(mainIntent);
		} else {
			preparescreen();
		}
	}

	/**
	 * Only IN_PROGRESS tasks update Helper.DashboardElapsedTime; otherwise the old value stays.
	 * For a 30 minute standard with 600 s remaining, elapsed is 1800 - 600 = 1200 s, plus
	 * Helper.getTimeDifference().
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
	 * Groups items that sit next to each other and share the same HH:mm report time, and takes the
	 * reporter name from the first item of each group. Times 10:05, 10:05, 10:07 give two groups
	 * of 2 and 1, but 10:05, 10:07, 10:05 give three groups. Returns null for null input and an
	 * empty array for an empty one.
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
				// JSON "/Date" values are formatted to HH:mm; any other value is kept as it is.
				if (disItem.getReportTime().contains("/Date")) {
					dateTimeValue = Helper.ConvertDateStringFromDate(
							Helper.ConvertDateFormJsonString(disItem
									.getReportTime()), "HH:mm");
				} else {
					dateTimeValue = disItem.getReportTime();
				}

				// The item's report time is overwritten with the formatted value. A later call
				// sees no "/Date" and keeps it, and discrepancyList reads this field for the row
				// text.
				disItem.setReportTime(dateTimeValue);

				if (!dateTimeValue.equalsIgnoreCase(lastHistoryTime)) {
					if (dgHistory != null) {
						DiscrepancyCheck[] disCheckArr = new DiscrepancyCheck[discheckList
								.size()];
						// copyInto fills a separate array, so clearing the vector afterwards does
						// not empty the group already stored.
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

			// Closes the last group, which the loop only closes when a new time appears.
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
	 * The dateTime view shows the location name, and tvtm shows the date.
	 */
	private void updateDateValue(String date) {
		String text = taskData.getLocationName();
		dateTime.setText(text);
		tvtm.setText(date);
	}

	/**
	 * Each msg.what code is one UI step, run on the thread that created the activity. Codes 0, 1,
	 * 2, 4 and 10 show an alert only when mesg is set, and close the progress dialog right away
	 * either way; the OK button closes it again.
	 */
	Handler progressHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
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
									// Writes the local job status back as the job status before
									// returning to the task list.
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
									// Clears mesg so a later message with no new text does not
									// show this alert again.
									mesg = null;
								}
							});
					AlertDialog alertDialog = alert.create();
					alertDialog.show();
				}
				dialog.onPostExecute();
				break;
			case 2:
				// Local data is reloaded before the images and fields are redrawn from it.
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
				}
				dialog.onPostExecute();
				break;
			case 3:
				resetDiscrepancyValues();
				break;
			case 4:
				refreshScreen();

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
			case 5:
				addhistorylist();
				break;
			case 6:
				addinslist();
				break;
			case 7:
				discrepancyList();
				break;
			case 8:
				dialog.onPostExecute();

				updateLocalTaskData();

				attachImageName();
				attachData();

				break;
			case 9:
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
												// The flag is cleared first so the pending
												// inspection starts only once.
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
				// Reset whether or not an alert was shown.
				isBackToList = false;
				dialog.onPostExecute();
				break;
			case 11:
				updateLocalTaskData();

				attachImageName();
				dialog.onPostExecute();
				break;
			case 12:
				dialog.onPreExecute("");
				break;
			case 13:
				// Binds the checklist from the static array, so it must be filled before code 13
				// is sent.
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
				refreshScreen();
				break;
			case 16:
				dialog.onPostExecute();
				setVisibility(GONE, GONE, VISIBLE, GONE, GONE, GONE, VISIBLE,
						false, GONE);
				break;
			case 17:
				Context context = getApplicationContext();
				// The toast always shows; the flag and the image only change when the green state
				// actually differs.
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

	private boolean isBackToList = false;
	private boolean isSingle = false;
	Vector<DiscrepancyHistroryRowData> disHisRowDataList = new Vector<DiscrepancyHistroryRowData>();
	DiscrepancyHistroryRowData[] disHisRowDataArray;

	// Builds the discrepancy history rows: a header row per reporter group,
	// followed by its items (discrepancies shown in red).
	private void discrepancyList() {
		// Cleared first so a reload does not append to the previous rows.
		disHisRowDataList.clear();
		if (discrepancyHistory != null) {
			disGroup = getDiscrepancyGroupHistory(discrepancyHistory);
			for (int i = 0; i < disGroup.length; i++) {
				DiscrepancyHistroryRowData disRowData = new DiscrepancyHistroryRowData();
				disRowData.rowData = disGroup[i].getReporterName();
				disRowData.rowColor = "blue";
				disRowData.fo = "FO";
				disRowData.hk = "HK";
				disHisRowDataList.add(disRowData);

				DiscrepancyCheck[] disItems = disGroup[i].getDiscrepancyArr();
				for (int j = 0; j < disItems.length; j++) {
					DiscrepancyHistroryRowData disRowData1 = new DiscrepancyHistroryRowData();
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
			disHisRowDataArray = new DiscrepancyHistroryRowData[disHisRowDataList
					.size()];
			disHisRowDataList.copyInto(disHisRowDataArray);

			// An empty history gives a zero-length array, which shows the no-discrepancy label.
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
	 * Each row holds "HH:mm  event" in txt1 and the staff name in txt2. The progress dialog is
	 * closed on both paths.
	 */
	private void addhistorylist() {

		ArrayList<HashMap<String, String>> alist = new ArrayList<HashMap<String, String>>();
		if (taskHistory != null && taskHistory.length > 0) {
			nocleaning.setVisibility(GONE);
			for (int i = 0; i < taskHistory.length; i++) {
				HashMap<String, String> map = new HashMap<String, String>();

				map.put("Name", Helper.ConvertDateStringFromJOSNDate(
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
	 * Set when the activity object is constructed, not when it is shown.
	 */
	Date queuedate = new Date();

}
