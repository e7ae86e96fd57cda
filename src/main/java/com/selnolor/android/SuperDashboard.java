/*
 * Supervisor dashboard activity with two swipeable pages: six status tiles with count badges, and
 * a table of occupied and vacant room counts for each room status. Counts come from the first
 * entry of AppData.taskSheets, and label text comes from AppData.MobileLabels. The refresh timer
 * and the update callback post integer codes to viewHandler, so the views change on the handler's
 * thread. One static Timer refreshes the badges while this screen is on top; onPause cancels it
 * and onResume creates it again. Tiles and rows open TaskSheetList or StaffListView for a result,
 * and a RESULT_OK return redraws both pages.
 */
package com.selnolor.android;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.gson.Gson;
import com.selnolor.appdata.AppConstants;
import com.selnolor.appdata.AppData;
import com.selnolor.appdata.AppUserDetails;
import com.selnolor.db.DBAdapter;
import com.selnolor.helper.Helper;
import com.selnolor.message.Task;
import com.selnolor.message.TaskListResponse;

import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Supervisor dashboard screen.
 */

public class SuperDashboard extends Activity implements View.OnClickListener,
		IDBScreen {
	/**
	 * Fling limits checked by MyGestureDetector: a swipe must move more than 50 horizontally,
	 * drift no more than 250 vertically, and reach a horizontal speed above 100, in the pixel and
	 * pixels-per-second units that MotionEvent and GestureDetector report.
	 */
	private static final int SWIPE_MIN_DISTANCE = 50;
	private static final int SWIPE_MAX_OFF_PATH = 250;
	private static final int SWIPE_THRESHOLD_VELOCITY = 100;
	private ViewFlipper viewFlipper;
	private GestureDetector gestureDetector;
	View.OnTouchListener gestureListener;
	/**
	 * Page indicator dots; their backgrounds swap between pointred and pointwh as the flipper
	 * changes page.
	 */
	private ImageView first, second;
	private Animation slideLeftIn, slideLeftOut, slideRightIn, slideRightOut;
	/**
	 * Static, so it is shared by every instance of this screen; a new Timer is created only when
	 * this is null, so one schedule runs at a time.
	 */
	public static Timer timerforrefresh;
	/**
	 * Count badges, one inside each tile cell v1 to v6; attachBadgeText shows a badge only when
	 * its count is above zero.
	 */
	private TextView txtbadge1, txtbadge2, txtbadge3, txtbadge4, txtbadge5,
			txtbadge6;
	TextView txttitleroomstatus;
	/**
	 * Room status table: status name labels, then one occupied and one vacant count cell for each
	 * status, plus the column headings occtxt and vactxt.
	 */
	TextView statusdirty, pickno, statusins, statuscln;
	TextView statusclnocc, statusdirtyocc, picknoocc, statusinsocc;
	TextView statusclnvac, statusdirtyvac, picknovac, statusinsvac, occtxt,
			vactxt;
	/**
	 * Clickable table rows; onClick opens TaskSheetList for each row with the "RS" flag instead of
	 * a date.
	 */
	TableRow rowclean, rowdirty, rowinspected, rowpick;
	/**
	 * Tile containers; each holds an imgBtn, a txtlabel and a txtmenubadge with the same ids, so
	 * their children are looked up inside each cell.
	 */
	View v1;
	View v2;
	View v3;
	View v4;
	View v5;
	View v6;
	Button backbtn, btnRefresh, btnstafflist;

	private Handler viewHandler = null;
	ImageButton imgBtn1, imgBtn2, imgBtn3, imgBtn4, imgBtn5, imgBtn6;

	private TextView txtclnpending, txtclninprogress, txtinspending,
			txtinspected, txtqueue, txtdiscrepancy, txtdatetime, txttitle,
			tvtime;
	/**
	 * Progress dialog: onPreExecute is called before a refresh request, and onPostExecute is
	 * called when a result, an error or an alert ends it.
	 */
	Progress_Dialog dialoge;

	/**
	 * Read by RefreshScreen on the timer thread to find the top activity; it stays null until
	 * preparescreen sets it, and the timer task checks for that.
	 */
	ActivityManager am;
	/**
	 * title and mesg feed handler code 2. dateStr starts from the launching intent and is replaced
	 * by the value that Helper.saveTasktoDB returns after a successful refresh.
	 */
	String title, mesg, dateStr;
	/**
	 * Kept between calls: when taskSheets is empty, attachBadgeText reuses the last values. They
	 * start at 0, so every badge is hidden until counts arrive.
	 */
	Integer clnPending = 0, clnInprogress = 0, insPending = 0, inspected = 0,
			queue = 0, disRooms = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A non-null saved state means the activity is being recreated. Instead of rebuilding the
		// dashboard, it opens LoginActivity with CLEAR_TOP and NEW_TASK and finishes this screen.
		if (savedInstanceState != null) {

			Intent i = new Intent(this, LoginActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(i);
			finish();

		} else {

			preparescreen();

		}

	}

	/**
	 * Fills page two. It sets the headings and status labels from MobileLabels, then reads
	 * occupied and vacant counts for DIRTY, CLEAN, INSPECTED and PICKUP from the first task sheet,
	 * and finally colours the cells.
	 */
	private void attchRoomStatusData() {
		SQLiteDatabase db = DBAdapter.openTasklistDataBase();
		txttitleroomstatus
				.setText(AppData.MobileLabels.get("DASHBOARD_ROOM_STATUS"));
		statusdirty.setText(AppData.MobileLabels.get("DASHBOARD_DIRTY"));
		statuscln.setText(AppData.MobileLabels.get("DASHBOARD_CLEAN"));
		statusins.setText(AppData.MobileLabels.get("DASHBOARD_INSPECTED_ROOM"));
		pickno.setText(AppData.MobileLabels.get("DASHBOARD_PICKUP"));
		vactxt.setText(AppData.MobileLabels.get("DASHBOARD_VACANT"));
		occtxt.setText(AppData.MobileLabels.get("DASHBOARD_OCCUPIED"));

		DBAdapter.closeDataBase(db);
		// Needs a non-empty list whose first element is non-null; otherwise the eight count cells
		// keep whatever text they already had, and only the labels and colours are refreshed.
		if (AppData.taskSheets != null && AppData.taskSheets.size() > 0
				&& (AppData.taskSheets.get(0)) != null) {
			Integer dirtyvac = AppData.taskSheets.get(0).getNumberRoomsVac(
					"DIRTY");
			Integer dirtyocc = AppData.taskSheets.get(0).getNumberRoomsOcc(
					"DIRTY");
			int clnvac = AppData.taskSheets.get(0).getNumberRoomsVac("CLEAN");
			int clnocc = AppData.taskSheets.get(0).getNumberRoomsOcc("CLEAN");
			int insvac = AppData.taskSheets.get(0).getNumberRoomsVac(
					"INSPECTED");
			int insocc = AppData.taskSheets.get(0).getNumberRoomsOcc(
					"INSPECTED");
			int pickvac = AppData.taskSheets.get(0).getNumberRoomsVac("PICKUP");
			int pickocc = AppData.taskSheets.get(0).getNumberRoomsOcc("PICKUP");

			statusdirtyocc.setText(String.valueOf(dirtyocc));
			statusdirtyvac.setText(String.valueOf(dirtyvac));
			statusclnocc.setText(String.valueOf(clnocc));
			statusclnvac.setText(String.valueOf(clnvac));
			statusinsocc.setText(String.valueOf(insocc));
			statusinsvac.setText(String.valueOf(insvac));
			picknoocc.setText(String.valueOf(pickocc));
			picknovac.setText(String.valueOf(pickvac));
		}
		attachColor();
	}

	/**
	 * Colours each status's two count cells the same way: the background comes from
	 * getColorCodeForRoomStatus(status, true) and the text colour from (status, false), so
	 * occupied and vacant cells of one status always match.
	 */
	private void attachColor() {
		statusdirtyocc.setBackgroundColor(Helper.getColorCodeForRoomStatus(
				"DIRTY", true));
		statusdirtyocc.setTextColor(Helper.getColorCodeForRoomStatus("DIRTY",
				false));
		statusdirtyvac.setBackgroundColor(Helper.getColorCodeForRoomStatus(
				"DIRTY", true));
		statusdirtyvac.setTextColor(Helper.getColorCodeForRoomStatus("DIRTY",
				false));

		statusclnocc.setBackgroundColor(Helper.getColorCodeForRoomStatus(
				"CLEAN", true));
		statusclnocc.setTextColor(Helper.getColorCodeForRoomStatus("CLEAN",
				false));
		statusclnvac.setBackgroundColor(Helper.getColorCodeForRoomStatus(
				"CLEAN", true));
		statusclnvac.setTextColor(Helper.getColorCodeForRoomStatus("CLEAN",
				false));

		statusinsocc.setBackgroundColor(Helper.getColorCodeForRoomStatus(
				"INSPECTED", true));
		statusinsocc.setTextColor(Helper.getColorCodeForRoomStatus(
				"INSPECTED", false));
		statusinsvac.setBackgroundColor(Helper.getColorCodeForRoomStatus(
				"INSPECTED", true));
		statusinsvac.setTextColor(Helper.getColorCodeForRoomStatus(
				"INSPECTED", false));

		picknoocc.setBackgroundColor(Helper.getColorCodeForRoomStatus("PICKUP",
				true));
		picknoocc.setTextColor(Helper.getColorCodeForRoomStatus("PICKUP", false));
		picknovac.setBackgroundColor(Helper.getColorCodeForRoomStatus("PICKUP",
				true));
		picknovac.setTextColor(Helper.getColorCodeForRoomStatus("PICKUP", false));

	}

	/**
	 * Touches that no child view consumes go to the gesture detector, which turns horizontal
	 * flings into page changes.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}

	/**
	 * Builds the screen. setContentView must run before any findViewById, and viewHandler must
	 * exist before update or the timer can post to it. The launching intent must carry extras
	 * holding "dateStr", because getExtras() is dereferenced directly.
	 */
	private void preparescreen() {
		setContentView(R.layout.dashboardsup);
		dialoge = new Progress_Dialog(this);

		// Helper holds a static context; it is set here and set again in onActivityResult, so it
		// points at this screen whenever the screen is back on top.
		Helper.context = this;

		txtdatetime = (TextView) findViewById(R.dashboardsup.txtdatetime);

		tvtime = (TextView) findViewById(R.dashboardsup.tvtime);
		txttitle = (TextView) findViewById(R.dashboardsup.txttitle);
		backbtn = (Button) findViewById(R.dashboardsup.btnback);
		btnRefresh = (Button) findViewById(R.dashboardsup.btnrefresh);
		btnstafflist = (Button) findViewById(R.dashboardsup.btnstafflist);
		backbtn.setText(AppData.MobileLabels.get("TITLE_BACK_BUTTON"));
		btnstafflist.setText(AppData.MobileLabels.get("TITLE_STAFF_LIST"));

		rowclean = (TableRow) findViewById(R.dashboardsup.rowclean);
		rowdirty = (TableRow) findViewById(R.dashboardsup.rowdirty);
		rowinspected = (TableRow) findViewById(R.dashboardsup.rowinspected);
		rowpick = (TableRow) findViewById(R.dashboardsup.rowpick);

		rowclean.setOnClickListener(this);
		rowdirty.setOnClickListener(this);
		rowinspected.setOnClickListener(this);
		rowpick.setOnClickListener(this);

		txttitleroomstatus = (TextView) findViewById(R.dashboardsup.txttitleroomstatus);
		statusdirty = (TextView) findViewById(R.dashboardsup.statusdirty);
		statusdirtyocc = (TextView) findViewById(R.dashboardsup.statusdirtyocc);
		statusdirtyvac = (TextView) findViewById(R.dashboardsup.statusdirtyvac);
		pickno = (TextView) findViewById(R.dashboardsup.pickno);
		picknoocc = (TextView) findViewById(R.dashboardsup.picknoocc);
		picknovac = (TextView) findViewById(R.dashboardsup.picknovac);
		statusins = (TextView) findViewById(R.dashboardsup.statusins);
		statusinsocc = (TextView) findViewById(R.dashboardsup.statusinsocc);
		statusinsvac = (TextView) findViewById(R.dashboardsup.statusinsvac);
		statuscln = (TextView) findViewById(R.dashboardsup.statuscln);
		statusclnocc = (TextView) findViewById(R.dashboardsup.statusclnocc);
		statusclnvac = (TextView) findViewById(R.dashboardsup.statusclnvac);
		occtxt = (TextView) findViewById(R.dashboardsup.occtxt);
		vactxt = (TextView) findViewById(R.dashboardsup.vactxt);

		viewFlipper = (ViewFlipper) findViewById(R.dashboardsup.flipper);
		slideLeftIn = AnimationUtils.loadAnimation(this,
				R.anim.slide_left_in);
		slideLeftOut = AnimationUtils.loadAnimation(this, R.anim.slide_left_out);
		slideRightIn = AnimationUtils.loadAnimation(this,
				R.anim.slide_right_in);
		slideRightOut = AnimationUtils.loadAnimation(this,
				R.anim.slide_right_out);
		first = (ImageView) findViewById(R.dashboardsup.first);
		second = (ImageView) findViewById(R.dashboardsup.second);

		v1 = findViewById(R.dashboardsup.cell1);
		v2 = findViewById(R.dashboardsup.cell2);
		v3 = findViewById(R.dashboardsup.cell3);
		v4 = findViewById(R.dashboardsup.cell4);
		v5 = findViewById(R.dashboardsup.cell5);
		v6 = findViewById(R.dashboardsup.cell6);
		imgBtn1 = (ImageButton) v1.findViewById(R.dashboardsup.imgBtn);
		imgBtn2 = (ImageButton) v2.findViewById(R.dashboardsup.imgBtn);
		imgBtn3 = (ImageButton) v3.findViewById(R.dashboardsup.imgBtn);
		imgBtn4 = (ImageButton) v4.findViewById(R.dashboardsup.imgBtn);
		imgBtn5 = (ImageButton) v5.findViewById(R.dashboardsup.imgBtn);
		imgBtn6 = (ImageButton) v6.findViewById(R.dashboardsup.imgBtn);
		txtclnpending = (TextView) v1.findViewById(R.dashboardsup.txtlabel);
		txtclninprogress = (TextView) v2.findViewById(R.dashboardsup.txtlabel);
		txtinspending = (TextView) v3.findViewById(R.dashboardsup.txtlabel);
		txtinspected = (TextView) v4.findViewById(R.dashboardsup.txtlabel);
		txtqueue = (TextView) v5.findViewById(R.dashboardsup.txtlabel);
		txtdiscrepancy = (TextView) v6.findViewById(R.dashboardsup.txtlabel);
		txtbadge1 = (TextView) v1.findViewById(R.dashboardsup.txtmenubadge);
		txtbadge2 = (TextView) v2.findViewById(R.dashboardsup.txtmenubadge);
		txtbadge3 = (TextView) v3.findViewById(R.dashboardsup.txtmenubadge);
		txtbadge4 = (TextView) v4.findViewById(R.dashboardsup.txtmenubadge);
		txtbadge5 = (TextView) v5.findViewById(R.dashboardsup.txtmenubadge);
		txtbadge6 = (TextView) v6.findViewById(R.dashboardsup.txtmenubadge);
		imgBtn1.setOnClickListener(this);
		imgBtn2.setOnClickListener(this);
		imgBtn3.setOnClickListener(this);
		imgBtn4.setOnClickListener(this);
		imgBtn5.setOnClickListener(this);
		imgBtn6.setOnClickListener(this);

		backbtn.setOnClickListener(this);
		btnRefresh.setOnClickListener(this);
		btnstafflist.setOnClickListener(this);
		// Created on the UI thread during onCreate, so the no-argument Handler binds to the main
		// looper; RefreshScreen and update post codes here instead of touching views themselves.
		viewHandler = new Handler() {

			@Override
			public void handleMessage(Message msg) {

				// Message codes: 0 redraws the header, 1 redraws both pages and dismisses
				// the progress dialog, 2 shows title/mesg when mesg is set, 3 shows the no-network
				// alert, 4 refreshes badges only, and 5 only dismisses the progress dialog.
				switch (msg.what) {
				case 0:
					updateDateValue(dateStr);
					break;
				case 1:
					attachResources();
					attchRoomStatusData();
					dialoge.onPostExecute();
					break;
				case 2:
					// With mesg set, the tile labels are redrawn and an alert is shown whose OK
					// button also dismisses the progress dialog; with mesg null, no alert appears.
					if (mesg != null) {
						attachResources();
						AlertDialog.Builder alert = new AlertDialog.Builder(
								SuperDashboard.this);
						alert.setTitle(title);

						alert.setMessage(mesg);
						alert.setCancelable(false);
						alert.setPositiveButton(
								AppData.MobileLabels.get("ALERT_BUTTON_OK"),
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int whichButton) {

										dialoge.onPostExecute();

									}
								}).create().show();
					}
					// Runs whether or not an alert was shown, so the progress dialog is dismissed
					// as soon as code 2 is handled.
					dialoge.onPostExecute();
					break;
				case 3:

					AlertDialog.Builder alert = new AlertDialog.Builder(
							SuperDashboard.this);
					alert.setTitle("Information");
					String message = "";
					message = AppData.MobileLabels
							.get("INTERNET_NOT_AVAILABLE_ALERT");
					// Falls back to fixed English text when the label table has no
					// INTERNET_NOT_AVAILABLE_ALERT entry.
					if (AppData.MobileLabels
							.get("INTERNET_NOT_AVAILABLE_ALERT") == null)
						message = "The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
					alert.setMessage(message);
					alert.setCancelable(false);
					alert.setPositiveButton(
							AppData.MobileLabels.get("ALERT_BUTTON_OK"),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
								}
							}).create().show();
					// falls through to refresh the badges
				case 4:
					attachBadgeText();
					break;
				case 5:
					dialoge.onPostExecute();
					break;
				default:

				}
			}

		};

		am = (ActivityManager) this
				.getSystemService(Activity.ACTIVITY_SERVICE);
		// The header does not use this value directly; it is kept so that tile clicks can pass it
		// on to TaskSheetList and StaffListView.
		dateStr = getIntent().getExtras().getString("dateStr");

		updateDateValue(dateStr);
		attachResources();

		gestureDetector = new GestureDetector(
				new MyGestureDetector());

		gestureListener = new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {

				return gestureDetector.onTouchEvent(event);
			}
		};

		// onResume runs right after onCreate and also checks for null, so this check stops a
		// second schedule. The first run is immediate (new Date()), and the period is the constant
		// in seconds times 1000; a value of 30, for example, gives 30000 ms.
		if (timerforrefresh == null) {
			timerforrefresh = new Timer();
			timerforrefresh
					.scheduleAtFixedRate(
							new RefreshScreen(),
							new Date(),
							AppConstants.TASK_SHEET_REFRESH_TIME_SECONDS * 1000);
		}
	}

	/**
	 * Redraws page one: the page title, six tile labels, the badge counts, and a background colour
	 * resource for each tile button.
	 */
	private void attachResources() {

		txttitle.setText(AppData.MobileLabels
				.get("DASHBOARD_HOUSEKEEPING_DETAIL"));

		txtclnpending.setText(AppData.MobileLabels
				.get("DASHBOARD_CLEANING_TOBE_DONE"));
		txtclninprogress.setText(AppData.MobileLabels
				.get("DASHBOARD_CLEANING_IN_PROGRESS"));
		txtinspending.setText(AppData.MobileLabels
				.get("DASHBOARD_PENDING_INSPECTION"));
		txtinspected.setText(AppData.MobileLabels
				.get("DASHBOARD_INSPECTED_ROOM"));
		txtqueue.setText(AppData.MobileLabels
				.get("DASHBOARD_ROOM_IN_QUEUE"));
		txtdiscrepancy.setText(AppData.MobileLabels
				.get("DASHBOARD_DISCREPANCY_ROOMS"));

		attachBadgeText();

		imgBtn1.setBackgroundDrawable(getResources().getDrawable(
				R.color.hover_clnpending_icon));
		imgBtn2.setBackgroundDrawable(getResources().getDrawable(
				R.color.hover_clnprogress_icon));
		imgBtn3.setBackgroundDrawable(getResources().getDrawable(
				R.color.hover_inspectionpending_icon));
		imgBtn4.setBackgroundDrawable(getResources().getDrawable(
				R.color.hover_inspectedrooms_icon));
		imgBtn5.setBackgroundDrawable(getResources().getDrawable(
				R.color.hover_queueroom_icon));
		imgBtn6.setBackgroundDrawable(getResources().getDrawable(
				R.color.hover_discrepancyrooms_icon));

	}

	/**
	 * Reads six counts from the first task sheet into the fields. Each badge is then shown with
	 * its count when the count is positive and hidden with GONE otherwise; for example, clnPending
	 * 3 shows "3" on the first tile, and 0 hides that badge.
	 */
	private void attachBadgeText() {
		SQLiteDatabase db = DBAdapter.openTasklistDataBase();
		if (AppData.taskSheets != null && AppData.taskSheets.size() > 0) {
			clnPending = AppData.taskSheets.get(0)
					.getNumberOfCleaningPending();
			clnInprogress = AppData.taskSheets.get(0)
					.getNumberOfCleaningProgress();
			insPending = AppData.taskSheets.get(0).getNumberOfinsPending();
			inspected = AppData.taskSheets.get(0).getNumberOfInspected();
			queue = AppData.taskSheets.get(0).getQueueRoomsCount();
			disRooms = AppData.taskSheets.get(0).getDiscrencyRoomsCount();

		}
		DBAdapter.closeDataBase(db);

		if (clnPending > 0) {
			txtbadge1.setVisibility(View.VISIBLE);
			txtbadge1.setText(clnPending.toString());
		} else {
			txtbadge1.setVisibility(View.GONE);
		}
		if (clnInprogress > 0) {
			txtbadge2.setVisibility(View.VISIBLE);
			txtbadge2.setText(clnInprogress.toString());
		} else {
			txtbadge2.setVisibility(View.GONE);
		}
		if (insPending > 0) {
			txtbadge3.setVisibility(View.VISIBLE);
			txtbadge3.setText(insPending.toString());
		} else {
			txtbadge3.setVisibility(View.GONE);
		}
		if (inspected > 0) {
			txtbadge4.setVisibility(View.VISIBLE);
			txtbadge4.setText(inspected.toString());
		} else {
			txtbadge4.setVisibility(View.GONE);
		}
		if (queue > 0) {
			txtbadge5.setVisibility(View.VISIBLE);
			txtbadge5.setText(queue.toString());
		} else {
			txtbadge5.setVisibility(View.GONE);
		}
		if (disRooms > 0) {
			txtbadge6.setVisibility(View.VISIBLE);
			txtbadge6.setText(disRooms.toString());
		} else {
			txtbadge6.setVisibility(View.GONE);
		}

	}

	/**
	 * IDBScreen callback that receives the raw response text in DATA. The text is sorted by
	 * substring in a fixed order: timeout, expired token, "Runtime Error", a SOAP fault, any other
	 * XML, "Error=", and otherwise JSON. Error cases set Helper.title and Helper.mesg and signal
	 * Helper.progressHandler; a successful task list is saved and the screen redrawn.
	 */
	@Override
	public void update(String ACTION, String DATA, boolean AUTOCALL) {

		ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		String className = null;
		// onClick disables refresh before sending a request; this turns it back on for every
		// outcome.
		btnRefresh.setClickable(true);
		List<ActivityManager.RunningTaskInfo> runningTaskInfos = am
				.getRunningTasks((am.getRunningAppProcesses()).size());
		for (ActivityManager.RunningTaskInfo runningTaskInfo : runningTaskInfos) {
			if (runningTaskInfo.topActivity.getPackageName().equals(
					"com.selnolor.android")) {
				className = runningTaskInfo.topActivity.getClassName();

				break;

			}
		}

		// Matches " timed out" with a leading space. The message falls back to fixed English text
		// when CONNECTION_TIMEOUT_ALERT has no label.
		if (DATA.contains(" timed out")) {
			if (dialoge != null) {
				dialoge.onPostExecute();
			}
			Helper.title = AppData.MobileLabels
					.get("ALERT_TITLE_INFORMATION");
			Helper.mesg = AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT");
			if (AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT") == null)
				Helper.mesg = "Your Internet connection seems to be having a problem. Please try again after some time.";
			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);

		} else if (DATA.contains("SECURITY_TOKEN_IS_EITHER_EXPIRED_OR_INVALID")) {
			if (dialoge != null) {
				dialoge.onPostExecute();
			}

			// Unlike the other errors, an expired or invalid token signals DIALOG_ERROR and also
			// stops Helper's scheduler.
			Helper.mesg = "Your session has expired.";
			Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.progressHandler.sendEmptyMessage(Helper.DIALOG_ERROR);
			Helper.stopScheduler();

		} else if (DATA.contains("Runtime Error")) {
			if (dialoge != null) {
				dialoge.onPostExecute();
			}
			Helper.mesg = "Server error occured.";
			Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
		} else if (DATA.contains("<Fault xmlns")) {
			if (dialoge != null) {
				dialoge.onPostExecute();
			}
			Helper.mesg = "An error occured on server.Please contact system administrator.";
			Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			if (dialoge != null) {
				dialoge.onPostExecute();
			}

			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
		} else if (DATA.contains("<?xml")) {
			if (dialoge != null) {
				dialoge.onPostExecute();
			}
			Helper.mesg = "An error occured while communicating with server please try again.";
			Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
		} else if (DATA.contains("Error=")) {

			if (dialoge != null) {
				dialoge.onPostExecute();
			}
			Helper.title = AppData.MobileLabels
					.get("ALERT_TITLE_INFORMATION");
			Helper.mesg = "An error occured while communicating with server please try again.";
			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);

		} else {

			// An empty response while the device is offline becomes a "Network not available"
			// alert through code 2, returning before the database is opened; while online, empty
			// text goes on to be parsed like any other.
			if (DATA == null || DATA.equalsIgnoreCase("")) {
				boolean isConnected = IsInternetConnectted();

				if (!isConnected) {
					if (dialoge != null) {
						dialoge.onPostExecute();
					}
					title = "Information";
					mesg = "Network not available";
					viewHandler.sendEmptyMessage(2);
					return;
				}
			}

			Gson gson = new Gson();
			SQLiteDatabase db = null;
			db = DBAdapter.openTasklistDataBase();
			TaskListResponse taskListResponse = gson.fromJson(DATA,
					TaskListResponse.class);

			// Success requires the result status to equal "SUCCESS", ignoring case.
			if (taskListResponse != null
					&& taskListResponse.getResult().getStatus()
							.equalsIgnoreCase("SUCCESS")) {

				Task[] tasks = taskListResponse.getResponse();
				// While Helper reports a task update in progress, the fetched tasks are not saved;
				// code 5 only dismisses the progress dialog.
				if (Helper.isUpdatingTask) {
					viewHandler.sendEmptyMessage(5);

				} else {
					// Saving returns the new date string, which later tile clicks pass on to
					// TaskSheetList. Code 1 then redraws both pages and dismisses the
					// progress dialog.
					dateStr = Helper.saveTasktoDB(tasks);

					viewHandler.sendEmptyMessage(1);
					btnRefresh.setClickable(true);
				}

			} else if (taskListResponse == null) {
				Helper.mesg = DATA;
				showResponseError();
			} else {
				Helper.mesg = taskListResponse.getResult().getMessage();
				showResponseError();
			}
			// Closes the database opened before parsing, after every branch of the response
			// handling.
			DBAdapter.closeDataBase(db);

		}

	}

	/**
	 * Dismisses the progress dialog and shows an information alert through Helper.progressHandler;
	 * the caller must set Helper.mesg first.
	 */
	private void showResponseError() {
		if (dialoge != null) {
			dialoge.onPostExecute();
		}
		Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
		Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
	}

	@Override
	public void reset() {

	}

	@Override
	public void releaseMemory() {

	}

	/**
	 * Supplies no extra request parameters and returns null for any action.
	 */
	@Override
	public Hashtable<String, String> getNewParameters(String _action,
			Hashtable<String, String> _params) {
		return null;
	}

	/**
	 * Dispatches by view identity. Tiles send dateStr and a fixed TaskStatus key, such as
	 * "CleaningPending". Room rows send the label text as TaskStatus plus "RS" = "rs" and no date.
	 * Every launch uses request code 0, so onActivityResult handles them all alike.
	 */
	@Override
	public void onClick(View v) {
		if (v == imgBtn1) {
			Intent i = new Intent(this, TaskSheetList.class);
			Bundle b = new Bundle();
			b.putString("dateStr", dateStr);
			b.putString("TaskStatus", "CleaningPending");
			i.putExtras(b);
			startActivityForResult(i, 0);

		} else if (v == rowclean) {
			Intent i = new Intent(this, TaskSheetList.class);
			Bundle b = new Bundle();
			b.putString("TaskStatus",
					AppData.MobileLabels.get("BOTTOM_TITLE_RS_CLEAN"));
			b.putString("RS", "rs");
			i.putExtras(b);
			startActivityForResult(i, 0);

		} else if (v == rowdirty) {
			Intent i = new Intent(this, TaskSheetList.class);
			Bundle b = new Bundle();
			b.putString("RS", "rs");
			b.putString("TaskStatus",
					AppData.MobileLabels.get("BOTTOM_TITLE_RS_DIRTY"));
			i.putExtras(b);
			startActivityForResult(i, 0);

		} else if (v == rowinspected) {
			Intent i = new Intent(this, TaskSheetList.class);
			Bundle b = new Bundle();
			b.putString("RS", "rs");
			b.putString("TaskStatus",
					AppData.MobileLabels.get("BOTTOM_TITLE_RS_INSPECTED"));
			i.putExtras(b);
			startActivityForResult(i, 0);

		} else if (v == rowpick) {
			Intent i = new Intent(this, TaskSheetList.class);
			Bundle b = new Bundle();
			b.putString("RS", "rs");
			b.putString("TaskStatus",
					AppData.MobileLabels.get("BOTTOM_TITLE_RS_PICKUP"));
			i.putExtras(b);
			startActivityForResult(i, 0);

		} else if (v == imgBtn2) {
			Intent i = new Intent(this, TaskSheetList.class);
			Bundle b = new Bundle();
			b.putString("dateStr", dateStr);
			b.putString("TaskStatus", "CleaningProgress");
			i.putExtras(b);
			startActivityForResult(i, 0);

		} else if (v == imgBtn3) {
			Intent i = new Intent(this, TaskSheetList.class);
			Bundle b = new Bundle();
			b.putString("dateStr", dateStr);
			b.putString("TaskStatus", "PendingInspection");
			i.putExtras(b);
			startActivityForResult(i, 0);

		} else if (v == imgBtn4) {
			Intent i = new Intent(this, TaskSheetList.class);
			Bundle b = new Bundle();
			b.putString("dateStr", dateStr);
			b.putString("TaskStatus", "InspectedRooms");
			i.putExtras(b);
			startActivityForResult(i, 0);

		} else if (v == imgBtn5) {
			Intent i = new Intent(this, TaskSheetList.class);
			Bundle b = new Bundle();
			b.putString("dateStr", dateStr);
			b.putString("TaskStatus", "QueueRooms");
			i.putExtras(b);
			startActivityForResult(i, 0);

		}
		else if (v == imgBtn6) {
			Intent i = new Intent(this, TaskSheetList.class);
			Bundle b = new Bundle();
			b.putString("dateStr", dateStr);
			b.putString("TaskStatus", "DiscrepancyRooms");
			i.putExtras(b);
			startActivityForResult(i, 0);

		}
		else if (v == btnRefresh) {
			// Uses Helper's static connectivity check rather than this class's
			// IsInternetConnectted; when offline, it shows the alert through code 2 and sends no
			// request.
			boolean isConnected = Helper.IsInternetConnectted();

			if (!isConnected) {
				if (dialoge != null) {
					dialoge.onPostExecute();
				}
				title = "Information";
				mesg = AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
				if (AppData.MobileLabels
						.get("INTERNET_NOT_AVAILABLE_ALERT") == null)
					mesg = "The network connection on your device seems to be disabled. "
							+ "Please check your WiFi or 3G/4G settings and try again.";
				viewHandler.sendEmptyMessage(2);
				return;
			}
			// Stays disabled until update runs, so repeated taps cannot queue more requests; the
			// result comes back through update because this screen is passed as the callback.
			btnRefresh.setClickable(false);
			dialoge.onPreExecute("");
			Helper.getAllTaskList(AppUserDetails.DesignationType, true, -1,
					this);

		} else if (v == backbtn) {
			closeScreen();
		}
		else if (v == btnstafflist) {
			Intent i = new Intent(this, StaffListView.class);
			Bundle b = new Bundle();
			b.putString("dateStr", dateStr);

			i.putExtras(b);
			startActivityForResult(i, 0);

		}
	}

	/**
	 * For request code 0 with RESULT_OK, tasks are reloaded into memory unless Helper reports an
	 * update in progress, and code 1 then redraws both pages. Any other result leaves the screen
	 * as it was.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		Helper.context = this;

		System.out.println("requestCode::" + requestCode + "\nresult code::"
				+ resultCode + "\ndata::" + data);

		switch (requestCode) {
		case 0:

			if (resultCode == RESULT_OK) {
				if (!Helper.isUpdatingTask) {
					Helper.addTasklistToMemory();
				}
				viewHandler.sendEmptyMessage(1);
			}
			break;

		}

	}

	// method for closing the screen

	private void closeScreen() {
		// Returns RESULT_OK with an empty intent to whichever screen opened the dashboard.
		Intent i = new Intent();

		setResult(RESULT_OK, i);
		finish();

	}

	/**
	 * The header shows the MENU_MY_INSPECTIONS label and AppData.taskListTime; the date argument
	 * is not read.
	 */
	private void updateDateValue(String date) {

		txtdatetime.setText(AppData.MobileLabels.get("MENU_MY_INSPECTIONS"));
		tvtime.setText(AppData.taskListTime);
	}

	/**
	 * "connectivity" is the connectivity service name. The method returns true only when an active
	 * network exists and is both connected and available.
	 */
	@Override
	public boolean IsInternetConnectted() {

		ConnectivityManager conMgr = (ConnectivityManager) this
				.getSystemService("connectivity");
		NetworkInfo info = conMgr.getActiveNetworkInfo();

		if ((info != null) && info.isConnected() && info.isAvailable())

			return true;
		else
			return false;
	}

	/**
	 * Posts code 3, the same code showNoNetworkAlert posts, so the network alert appears and the
	 * badges are refreshed.
	 */
	@Override
	public void ShowLogin() {
		viewHandler.sendEmptyMessage(3);

	}

	@Override
	public void showNoNetworkAlert() {
		viewHandler.sendEmptyMessage(3);

	}

	/**
	 * Does nothing; alerts on this screen go through viewHandler or Helper.progressHandler
	 * instead.
	 */
	@Override
	public void showAlert(String title, String message, String buttontext) {

	}

	// Periodically refreshes the badges while the dashboard is on top
	class RefreshScreen extends TimerTask {
		@Override
		public void run() {
			try {
				// This runs on the Timer thread, so it only posts message 4 and lets the handler
				// touch views on the main thread. Badges are refreshed only while the top
				// activity's class name contains "SuperDashboard".
				if (am != null) {
					if ((am.getRunningTasks(
							1).get(0).topActivity.getClassName())
							.contains("SuperDashboard")) {
						viewHandler.sendEmptyMessage(4);

					}
				}
			} catch (Exception e) {
				// Any failure, such as an empty running-task list, is logged, and the timer keeps
				// its schedule because the exception does not leave run.
				Helper.LogException(this, e);
			}

		}
	}

	/**
	 * A cancelled Timer cannot be scheduled again, so the shared field is also set to null, which
	 * lets onResume build a fresh one.
	 */
	@Override
	protected void onPause() {
		super.onPause();

		if (timerforrefresh != null) {
			timerforrefresh.cancel();

		}

		timerforrefresh = null;

	}

	@Override
	protected void onResume() {
		super.onResume();

		try {
			// Exceptions from creating or scheduling the timer are swallowed, so resuming never
			// fails on them.
			if (timerforrefresh == null) {
				timerforrefresh = new Timer();
				timerforrefresh
						.scheduleAtFixedRate(
								new RefreshScreen(),
								new Date(),
								AppConstants.TASK_SHEET_REFRESH_TIME_SECONDS * 1000);

			}
		}

		catch (Exception e) {
		}

	}

	/**
	 * Tracks the flipper page in pageIndex, which is 0 for the tiles and 1 for room status. A left
	 * swipe from page 0 shows the next page and reloads room status; a right swipe from page 1
	 * goes back. Swipes past either end return false.
	 */
	class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
		private int pageIndex = 0;

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			boolean result = false;
			try {
				// Vertical drift is checked first. For example, a fling from (300,400) to
				// (200,420) has 20 of drift, 100 of leftward travel and a speed of 800, so it
				// passes and moves to page 1.
				if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH) {
					return false;
				}

				// right to left swipe
				if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
						&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
					if (pageIndex < 1) {
						++pageIndex;
					} else {
						return false;
					}
					viewFlipper.setInAnimation(slideLeftIn);
					viewFlipper.setOutAnimation(slideLeftOut);
					if (pageIndex == 1) {

						viewFlipper.showNext();
						// Room counts are reloaded each time page two is shown, so they reflect
						// the latest task sheet.
						attchRoomStatusData();
						first.setBackgroundResource(R.drawable.pointred);
						second.setBackgroundResource(R.drawable.pointwh);

					}
					result = true;
				}

				else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
						&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {

					// left to right swipe
					if (pageIndex > 0) {
						--pageIndex;
					} else {
						return false;
					}

					viewFlipper.setInAnimation(slideRightIn);
					viewFlipper.setOutAnimation(slideRightOut);
					if (pageIndex == 1) {
						viewFlipper.showPrevious();
						first.setBackgroundResource(R.drawable.pointred);
						second.setBackgroundResource(R.drawable.pointwh);
						result = true;
					} else if (pageIndex == 0) {
						// Back on page 0, the first dot turns white and the second red.
						viewFlipper.showPrevious();
						first.setBackgroundResource(R.drawable.pointwh);
						second.setBackgroundResource(R.drawable.pointred);
						result = true;
					}
				}
				result = true;
			} catch (Exception e) {
				e.printStackTrace();

			}

			return result;
		}
	}
}
