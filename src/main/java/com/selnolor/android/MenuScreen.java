/*
 * Dashboard activity with four menu cells: task sheet or inspections, inbox, sections or credits,
 * and logout. It also runs the app's background polling while the user is logged in. preparescreen
 * starts three static timers that fetch the inbox, refresh badges and request master data; each
 * builds a JSON request and registers it with Helper.getScheduler(). Replies arrive through
 * update, which starts one BGMasterDataSyncThread per reply to run UpdateServerData. That method
 * checks the reply text for errors, parses the JSON with Gson, rewrites SQLite tables and posts UI
 * work to viewHandler or Helper.progressHandler. Whether AppUserDetails.DesignationType equals
 * "HK_SUPERVISOR" picks the cell layout, the request mode and the target screens throughout.
 */
package com.selnolor.android;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selnolor.appdata.AppConstants;
import com.selnolor.appdata.AppData;
import com.selnolor.appdata.AppUserDetails;
import com.selnolor.appdata.MobileUserRightsConstants;
import com.selnolor.db.DBAdapter;
import com.selnolor.db.DBHelper;
import com.selnolor.helper.Helper;
import com.selnolor.helper.MLog;
import com.selnolor.message.AppSettingResponse;
import com.selnolor.message.AttendantMessage;
import com.selnolor.message.AttendantMessageResponce;
import com.selnolor.message.CallCategory;
import com.selnolor.message.CallCategoryResponse;
import com.selnolor.message.CallDescription;
import com.selnolor.message.CallDescriptionResponse;
import com.selnolor.message.CheckListCategories;
import com.selnolor.message.CheckListCategoriesResponce;
import com.selnolor.message.CheckListGroup;
import com.selnolor.message.CheckListGroupResponce;
import com.selnolor.message.CheckListItems;
import com.selnolor.message.CheckListItemsResponce;
import com.selnolor.message.DiscrepancyItems;
import com.selnolor.message.DiscrepancyItemsResponce;
import com.selnolor.message.FOStatus;
import com.selnolor.message.GetInboxRequest;
import com.selnolor.message.GetInboxResponse;
import com.selnolor.message.HKJobReasonResponse;
import com.selnolor.message.HKJobReasons;
import com.selnolor.message.HKStatus;
import com.selnolor.message.JobStatus;
import com.selnolor.message.Labels;
import com.selnolor.message.LabelsResponse;
import com.selnolor.message.LogoutRequest;
import com.selnolor.message.MasterDataChange;
import com.selnolor.message.MasterDataChangeResponse;
import com.selnolor.message.MasterDataResponse;
import com.selnolor.message.Message;
import com.selnolor.message.MobileMasterDataRequest;
import com.selnolor.message.ResStatus;
import com.selnolor.message.ResynchData;
import com.selnolor.message.SectionSupervisorMapping;
import com.selnolor.message.SectionSupervisorMappingRequest;
import com.selnolor.message.SectionSupervisorMappingResponse;
import com.selnolor.message.Task;
import com.selnolor.message.TaskListRequest;
import com.selnolor.message.TaskListResponse;
import com.selnolor.message.TaskType;
import com.selnolor.message.TaskTypeResponse;
import com.selnolor.message.TritonStatus;
import com.selnolor.message.TritonStatusResponse;
import com.selnolor.transport.HttpConnector;
import com.selnolor.transport.Request;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class MenuScreen extends Activity implements View.OnClickListener, View.OnFocusChangeListener, TextView.OnEditorActionListener,IDBScreen {
	/**
	 * Badge counters laid over the four cells; only txtbadge1 and txtbadge2 are ever made visible.
	 */
	TextView txtbadge1;
	TextView txtbadge2;
	TextView txtbadge3;
	TextView txtbadge4;

	TextView custName, userName, userDesignation;
	TextView txtlabel1;
	TextView txtlabel2;
	TextView txtlabel3;
	TextView txtlabel4;
	/**
	 * Cell roots; all four inflate the same child ids, so each child lookup in preparescreen goes
	 * through its cell view rather than the activity.
	 */
	View v1, v2, v3, v4;
	ImageButton imgBtn1, imgBtn2, imgBtn3, imgBtn4;
	/**
	 * Title and text read by viewHandler cases 2 and 5; worker threads set them before posting the
	 * message, so a later write can replace an alert's text before it is shown.
	 */
	String mesg, title;
	/**
	 * Comes from the launching intent and is passed on to every child screen; saveTasktoDB
	 * replaces it with the value Helper.saveTasktoDB returns.
	 */
	String dateStr;
	/**
	 * Reply threads still running; update adds and run removes while holding this list's lock.
	 */
	ArrayList<BGMasterDataSyncThread> bgThreadList = new ArrayList<BGMasterDataSyncThread>();
	Progress_Dialog dialoge;
	private Handler viewHandler = null;
	/**
	 * Last inbox batch from a GetInbox reply; it is set back to null once the batch is stored.
	 */
	public Message messages[] = null;
	/**
	 * Static, so it outlives this activity; each successful GetInbox reply clears it and refills
	 * it with that reply's messages.
	 */
	public static ArrayList<Message> messagelist = new ArrayList<Message>();
	/**
	 * Static so a recreated activity finds the running timers and does not schedule a second set;
	 * showAlertLogout cancels and nulls timer and timerforrefresh, and nothing here resets
	 * masterCallTimer.
	 */
	public static Timer timer, masterCallTimer, timerforrefresh;
	boolean isFirstCall = true;
	/**
	 * Shared by MasterDataAutoSyncCall and the GetMobileMasterData, GetTaskList and
	 * StartInspection branches of UpdateServerData.
	 */
	Gson gson = new Gson();
	/**
	 * Assigned in preparescreen after timerforrefresh is scheduled, and that timer's first run can
	 * come before this assignment, which is why RefreshScreen checks it for null.
	 */
	ActivityManager am;

	
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			Intent in = new Intent(this, LoginActivity.class);
			// CLEAR_TOP with NEW_TASK drops activities above an existing LoginActivity instead of
			// stacking another login screen.
			in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP	| Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(in);
		} else {
			preparescreen();
		}
	}

	/**
	 * Order matters: the views and viewHandler must exist before the timers start, because the
	 * first timer runs fire at once on their own threads and post to viewHandler.
	 */
	private void preparescreen() {
		setContentView(R.layout.dashboardscreen);
		dialoge = new Progress_Dialog(this);
		// Helper keeps this activity as its context; onActivityResult sets it back each time a
		// child screen returns.
		Helper.context = this;
		custName = (TextView) findViewById(R.dashboard.customername);
		userName = (TextView) findViewById(R.dashboard.username);
		userDesignation = (TextView) findViewById(R.dashboard.usertitle);

		v1 = findViewById(R.dashboard.cell1);
		v2 = findViewById(R.dashboard.cell2);
		v3 = findViewById(R.dashboard.cell3);
		v4 = findViewById(R.dashboard.cell4);

		imgBtn1 = (ImageButton) v1.findViewById(R.dashboard.imgBtn);
		imgBtn2 = (ImageButton) v2.findViewById(R.dashboard.imgBtn);
		imgBtn3 = (ImageButton) v3.findViewById(R.dashboard.imgBtn);
		imgBtn4 = (ImageButton) v4.findViewById(R.dashboard.imgBtn);

		txtlabel1 = (TextView) v1.findViewById(R.dashboard.txtlabel);
		txtlabel2 = (TextView) v2.findViewById(R.dashboard.txtlabel);
		txtlabel3 = (TextView) v3.findViewById(R.dashboard.txtlabel);
		txtlabel4 = (TextView) v4.findViewById(R.dashboard.txtlabel);

		txtbadge1 = (TextView) v1.findViewById(R.dashboard.txtmenubadge);
		txtbadge2 = (TextView) v2.findViewById(R.dashboard.txtmenubadge);
		txtbadge3 = (TextView) v3.findViewById(R.dashboard.txtmenubadge);
		txtbadge4 = (TextView) v4.findViewById(R.dashboard.txtmenubadge);

		imgBtn1.setOnClickListener(this);
		imgBtn2.setOnClickListener(this);
		imgBtn3.setOnClickListener(this);
		imgBtn4.setOnClickListener(this);

		System.out.print("INTERNET_NOT_AVAILABLE_ALERT::"+ AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT"));
		System.out.print("CONNECTION_TIMEOUT_ALERT::"+ AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT"));

		// Created on the UI thread, so handleMessage runs there; worker and timer threads send it
		// codes: 0 badges only, 1 labels and badges, 2 plain alert, 3 network alert, 5 alert that
		// logs out.
		viewHandler = new Handler() {
			public void handleMessage(android.os.Message msg) {
				AlertDialog.Builder alert = null;
				switch (msg.what) {
				case 0:					
					attachBadeges();
					break;
				case 1:
					attachResources();
					break;
				case 2:
					// With no text set, case 2 only dismisses the progress dialog.
					if (mesg != null) {

						// refresh labels and badges before showing the alert
						attachResources();
						alert = new AlertDialog.Builder(MenuScreen.this);
						alert.setTitle(title);
						alert.setMessage(mesg);
						alert.setCancelable(false);
						alert.setPositiveButton(AppData.MobileLabels
								.get("ALERT_BUTTON_OK"),
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int whichButton) {
										dialoge.onPostExecute();
									}
								}).create().show();
					}
					// The progress dialog is closed as soon as the alert opens, not when the user
					// presses OK; the OK handler calls onPostExecute again.
					dialoge.onPostExecute();
					break;
				case 3: {
					// network not available alert
					alert = new AlertDialog.Builder(MenuScreen.this);
					alert.setTitle("Information");
					String message = AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
					// Falls back to built-in English text when the label table has no entry for
					// this key.
					if(AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT") == null)
					{
						message = "The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
					}
					alert.setMessage(message);
					alert.setCancelable(false);					
					alert.setPositiveButton(AppData.MobileLabels.get("ALERT_BUTTON_OK"), new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int whichButton) {
										dialoge.onPostExecute();
									}
								}).create().show();
					break;
				}
				// Sent by the Logout timeout branch of UpdateServerData: pressing OK stops the
				// scheduler and goes back to the login screen, so the user is logged out locally
				// even though the server call failed.
				case 5:
					if (mesg != null) {

						// refresh labels and badges before showing the alert
						attachResources();
						alert = new AlertDialog.Builder(MenuScreen.this);
						alert.setTitle(title);
						alert.setMessage(mesg);
						alert.setCancelable(false);
						alert.setPositiveButton(AppData.MobileLabels
								.get("ALERT_BUTTON_OK"),
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int whichButton) {
										
										Helper.stopScheduler();
										dialoge.onPostExecute();
										closeScreen();
									}
								}).create().show();
					}
					dialoge.onPostExecute();
					break;
				}
			}
		};

		// The launching intent must carry extras; getExtras() returns null without them and this
		// line would throw.
		dateStr = getIntent().getExtras().getString("dateStr");

		if (timer == null) {
			timer = new Timer();
			// Timer rejects a period of zero or less, so a missing setting falls back to 30 s,
			// which gives 30 * 1000 = 30000 ms between inbox fetches, starting now.
			if (AppConstants.INBOX_REFRESH_TIME_SECONDS <= 0) {
				AppConstants.INBOX_REFRESH_TIME_SECONDS = 30;
			}
			timer.scheduleAtFixedRate(new InboxTask(), new Date(), AppConstants.INBOX_REFRESH_TIME_SECONDS * 1000);
		}
		if (timerforrefresh == null) {
			timerforrefresh = new Timer();
			// Same guard for the badge refresh: a value of 0 becomes 60, so badges are redrawn
			// every 60000 ms.
			if (AppConstants.TASK_SHEET_REFRESH_TIME_SECONDS <= 0) {
				AppConstants.TASK_SHEET_REFRESH_TIME_SECONDS = 60;
			}
			timerforrefresh.scheduleAtFixedRate(new RefreshScreen(), new Date(), AppConstants.TASK_SHEET_REFRESH_TIME_SECONDS * 1000);
		}
		
		am = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);

		attachResources();

		if (masterCallTimer == null) {
			masterCallTimer = new Timer();
			// RESYNC_TIME_SECONDS gets no fallback here, so it must be positive by this point or
			// scheduleAtFixedRate throws.
			masterCallTimer.scheduleAtFixedRate(new MasterCallsTask(),new Date(), AppConstants.RESYNC_TIME_SECONDS * 1000);

		}

		// initial request for the full task list
		getAllTaskList(AppUserDetails.DesignationType, false, -1);
	}

	/**
	 * Runs on the InboxTask timer thread; the highest MessageID stored for this user is sent with
	 * the request.
	 */
	private void getInbox() {
		SQLiteDatabase db = DBAdapter.openDataBase();

		// UserID is put in double quotes and joined into the where clause text, not bound as an
		// argument.
		String whereClause = "UserID =" + '"' + AppData.UserID + '"';
		Helper.MessageID = DBHelper.getMaxMessageId(new String[] { "MessageID" },
				whereClause, "MessageID", db);
		DBAdapter.closeDataBase(db);
		System.out.print("MSG:---       " + Helper.MessageID);
		GetInboxRequest inRequest = new GetInboxRequest();
		inRequest.setCustomerID(AppData.CustomerID);
		inRequest.setLanguageID(AppData.DefaultLanguageID);
		inRequest.setToken(AppData.Token);
		inRequest.setUserID(AppData.UserID);
		inRequest.setMessageID(Helper.MessageID);
		// When getMaxMessageId gives -1 on the first run, popups are turned off; the GetInbox
		// branch of UpdateServerData then marks that batch as read and shows no message popup for
		// it.
		if (Helper.MessageID == -1 && Helper.isFirstTime) {
			Helper.showPopup = false;
		} else {
			Helper.showPopup = true;
		}
		Gson gson = new Gson();
		String jsonData = gson.toJson(inRequest);
		String url = AppData.ZoneUrl+ "HouseKeepingPortal/HouseKeepingService.svc/RestService/"+ "GetInbox";
		Request request = new Request(url, "GetInbox", jsonData, 0, this,AppData.Token, true);
		Helper.getScheduler().register(request);
	}

	/**
	 * Logout goes over https to the SSO service at HttpConnector.baseURL, not to AppData.ZoneUrl
	 * like the other requests.
	 */
	private void getLogout() {

		LogoutRequest logoutReq = new LogoutRequest();
		logoutReq.setToken(AppData.Token);

		Gson gson = new Gson();
		String jsonData = gson.toJson(logoutReq);
		String url = "https://" + HttpConnector.baseURL
				+ "/SSOServer/SSO.svc/RestService/" + "Logout";
		Request request = new Request(url, "Logout", jsonData, 0, this,
				AppData.Token, false);
		Helper.getScheduler().register(request);
	}

	/**
	 * Touches views, so it must run on the UI thread; worker threads reach it through viewHandler
	 * codes 1, 2 and 5.
	 */
	private void attachResources() {
		custName.setText(AppUserDetails.CustomerName);
		userName.setText(AppUserDetails.UserDisplayName);
		userDesignation.setText(AppUserDetails.DesignationTitle);

		String sectionLbl = AppData.MobileLabels.get("MENU_SECTIONS");
		String taskLbl = AppData.MobileLabels.get("MENU_MY_TASKSHEET");
		String inspectionLbl = AppData.MobileLabels.get("MENU_MY_INSPECTIONS");
		String logoutLbl = AppData.MobileLabels.get("MENU_LOGOUT");

		// Supervisors get inspections in cell 1 and sections in cell 3; other users get the task
		// sheet in cell 1, and attachBadeges writes the credits label into cell 3.
		if (AppUserDetails.DesignationType.equalsIgnoreCase("HK_SUPERVISOR")) {

			imgBtn1.setBackgroundDrawable(getResources().getDrawable(
					R.color.hover_inspection_icon));

			imgBtn2.setBackgroundDrawable(getResources().getDrawable(
					R.color.hover_inbox_icon));
			imgBtn3.setBackgroundDrawable(getResources().getDrawable(
					R.color.hover_section_icon));
			imgBtn4.setBackgroundDrawable(getResources().getDrawable(
					R.color.hover_logout_icon));
			txtlabel1.setText(inspectionLbl);
			RelativeLayout.LayoutParams txt1 = (RelativeLayout.LayoutParams) txtlabel1
					.getLayoutParams();
			// Changes the cell's existing LayoutParams object in place; the left margins differ
			// per cell to line up labels of different widths.
			txt1.setMargins(8, 0, 0, 0);
			txtlabel3.setText(sectionLbl);
			RelativeLayout.LayoutParams txt3 = (RelativeLayout.LayoutParams) txtlabel3
					.getLayoutParams();
			txt3.setMargins(30, 0, 0, 0);

		} else {

			imgBtn1.setBackgroundResource(R.color.hover_tasksheet_icon);
			imgBtn2.setBackgroundDrawable(getResources().getDrawable(
					R.color.hover_inbox_icon));
			imgBtn3.setBackgroundDrawable(getResources().getDrawable(
					R.color.hover_credits_icon));
			imgBtn4.setBackgroundDrawable(getResources().getDrawable(
					R.color.hover_logout_icon));
			txtlabel1.setText(taskLbl);
			RelativeLayout.LayoutParams txt1 = (RelativeLayout.LayoutParams) txtlabel1
					.getLayoutParams();
			txt1.setMargins(8, 0, 0, 0);
		}
		// Badges are drawn before cell 4 gets its label; cells 3 and 4 never show a badge.
		attachBadeges();
		txtlabel4.setText(logoutLbl);
		txtbadge3.setVisibility(View.INVISIBLE);
		RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) txtlabel4
				.getLayoutParams();
		params2.setMargins(30, 0, 0, 0);
		txtbadge4.setVisibility(View.INVISIBLE);
	}

	/**
	 * This method attaches badeges to the Menu items
	 */
	private void attachBadeges() {
		// Message counts come from the main database and credits from the task-list database; both
		// are closed at the end of the method.
		SQLiteDatabase db = DBAdapter.openDataBase();
		SQLiteDatabase dbtasklist = DBAdapter.openTasklistDataBase();
		DBHelper.getNumberofCredits(dbtasklist);
		String creditLabel = AppData.MobileLabels.get("TITLE_CREDITS");
		String whereClause = "UserID =" + '"' + AppData.UserID + '"'+ " AND isRead=0";
		Integer msgsNo = DBHelper.getUnreadmessages(new String[] { "MessageID" },
				whereClause, "MessageID", db);

		Integer totalMsg = DBHelper.getTotalMessageCount(db);

		Integer pendingTask = 0;
		Integer pendingInspection = 0;
		// Counts come from the first task sheet only; with no sheets both stay 0 and the cell 1
		// badge is hidden.
		if (AppData.taskSheets != null && AppData.taskSheets.size() > 0) {
			pendingTask = AppData.taskSheets.get(0).getNumberofPendingTask();
			pendingInspection = AppData.taskSheets.get(0).getNumberOfPendingInspections();
		}

		if (AppUserDetails.DesignationType.equalsIgnoreCase("HK_SUPERVISOR")) {
			if (pendingInspection > 0) {
				txtbadge1.setVisibility(View.VISIBLE);
				txtbadge1.setText(pendingInspection.toString());
			} else {
				txtbadge1.setVisibility(View.INVISIBLE);
			}
		} else {
			// Credits are shown with one decimal in the default locale, so a credit total of 12.36
			// turns the label into its text followed by "(12.4)".
			creditLabel += "("+ String.format("%.1f",DBHelper.getNumberofCreditsDecimal(dbtasklist)) + ")";
			txtlabel3.setText(creditLabel);
			RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) txtlabel3
					.getLayoutParams();
			params1.setMargins(20, 0, 0, 0);

			if (pendingTask > 0) {
				txtbadge1.setVisibility(View.VISIBLE);
				txtbadge1.setText(pendingTask.toString());
			} else {
				txtbadge1.setVisibility(View.INVISIBLE);
			}
		}

		String inBoxLbl = AppData.MobileLabels.get("TITLE_INBOX");
		// The label shows the total message count and the badge the unread count: with 7 messages
		// and 2 unread the label ends in "(7)" and the badge reads "2".
		inBoxLbl += "(" + totalMsg + ")";

		if (msgsNo > 0) {
			String msgs = msgsNo.toString();
			txtbadge2.setText(msgs);
			txtbadge2.setVisibility(View.VISIBLE);
		} else {
			txtbadge2.setVisibility(View.INVISIBLE);
		}

		txtlabel2.setText(inBoxLbl);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txtlabel2.getLayoutParams();
		params.setMargins(35, 0, 0, 0);
		txtlabel2.setLayoutParams(params);
		DBAdapter.closeDataBase(db);
		DBAdapter.closeDataBase(dbtasklist);
	}

	/**
	 * At regular interval this method is called.
	 */
	private void MasterDataAutoSyncCall() {
		// Built on the masterCallTimer thread; it sends the sequence number stored for each
		// master-data category.
		MobileMasterDataRequest mobileMasterDataRequest = new MobileMasterDataRequest();

		mobileMasterDataRequest.setCustomerID(AppData.CustomerID);
		mobileMasterDataRequest.setLanguageID(AppData.DefaultLanguageID);
		mobileMasterDataRequest.setToken(AppData.Token);
		mobileMasterDataRequest.setUserID(AppData.UserID);
		mobileMasterDataRequest.setSendDataFor(getSendDatafor());
		mobileMasterDataRequest.setSendInitialDataOnly(false);
		SQLiteDatabase db = DBAdapter.openDataBase();
		MasterDataChange[] masterDataChange = DBHelper.fetchMasterMobileData(db);
		for (int i = 0; i < masterDataChange.length; i++) {
			// MOBILE_LABEL uses the number saveMasterDatatoDB kept in Helper.mobileLabelSeqNo
			// instead of the stored one.
			if (masterDataChange[i].getCode().equals("MOBILE_LABEL")) {
				masterDataChange[i].setSequenceNo(Helper.mobileLabelSeqNo);
			}
		}
		DBAdapter.closeDataBase(db);
		mobileMasterDataRequest.setMasterDataChanges(masterDataChange);

		String jsonData = gson.toJson(mobileMasterDataRequest);
		String url = AppData.ZoneUrl+ "HouseKeepingPortal/HouseKeepingService.svc/RestService/"+ "GetMobileMasterData";
		Request request = new Request(url, "GetMobileMasterData", jsonData, 0,this, AppData.Token, true);
		request.isReplace = true;
		Helper.getScheduler().register(request);
	}

	/**
	 * This Method is used to get the all task list.
	 */
	private void getAllTaskList(String desigNationType, boolean manualRequest,int taskId) {

		TaskListRequest taskListRequest = new TaskListRequest();

		taskListRequest.setManualPriority(true);
		taskListRequest.setCustomerID(AppData.CustomerID);
		taskListRequest.setLanguageID(AppData.DefaultLanguageID);
		taskListRequest.setToken(AppData.Token);
		taskListRequest.setUserID(AppData.UserID);
		taskListRequest.setManualRequest(manualRequest);
		String sendDatafor;
		// Picks the server's data mode from the caller's designation: non-supervisors get
		// "ATTENDANT"; supervisors get "SUPERVISOR_AUTO_MAPPED_SECTIONS" when
		// ALLOW_SUPERVISORS_TO_SELECT_SECTIONS is "yes" in any case, else "SUPERVISOR".
		if (!desigNationType.equalsIgnoreCase("HK_SUPERVISOR")) {
			sendDatafor = "ATTENDANT";
		} else {

			if ("YES".equalsIgnoreCase(AppConstants.ALLOW_SUPERVISORS_TO_SELECT_SECTIONS)) {
				sendDatafor = "SUPERVISOR_AUTO_MAPPED_SECTIONS";
			} else {
				sendDatafor = "SUPERVISOR";
			}

		}
		taskListRequest.setSendDataFor(sendDatafor);
		taskListRequest.setTaskId(taskId);
		Gson gson = new Gson();
		String jsonData = gson.toJson(taskListRequest);
		String url = AppData.ZoneUrl+ "HouseKeepingPortal/HouseKeepingService.svc/RestService/"+ "GetTaskList";
		Request request = new Request(url, "GetTaskList", jsonData,AppConstants.TASK_SHEET_REFRESH_TIME_SECONDS, this,AppData.Token, true);
		Helper.getScheduler().register(request);
	}

	/**
	 * Same rule as in getAllTaskList, but it reads the static designation and maps a null one to
	 * "ATTENDANT" instead of failing.
	 */
	private String getSendDatafor() {
		String sendDatafor = "";
		if (AppUserDetails.DesignationType == null) {
			sendDatafor = "ATTENDANT";
		} else if (!AppUserDetails.DesignationType.equalsIgnoreCase("HK_SUPERVISOR")) {
			sendDatafor = "ATTENDANT";
		} else {

			if ("YES".equalsIgnoreCase(AppConstants.ALLOW_SUPERVISORS_TO_SELECT_SECTIONS)) {
				sendDatafor = "SUPERVISOR_AUTO_MAPPED_SECTIONS";
			} else {
				sendDatafor = "SUPERVISOR";
			}

		}
		return sendDatafor;
	}

	/**
	 * Runs on a BGMasterDataSyncThread. The reply text is checked for timeout, expired token,
	 * runtime error, XML fault, any XML and "Error=", in that order, and the first match wins.
	 * Anything else is handled by ACTION; AUTOCALL true turns off the timeout, fault, XML and
	 * "Error=" alerts, so such replies fall through to that handling.
	 */
	private void UpdateServerData(String DATA, String ACTION, boolean AUTOCALL) {
		ActivityManager am = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
		String runningActivity = "";
		// Finds the class of this app's top activity, so timeout alerts are shown only while this
		// dashboard is in front.
		List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(am.getRunningAppProcesses().size());
		for (ActivityManager.RunningTaskInfo t : taskInfo) {
			String pkgName = t.topActivity.getPackageName();
			if (pkgName.equals("com.selnolor.android")) {
				runningActivity = t.topActivity.getClassName();
				break;
			}
		}
		if (DATA.contains(" timed out") && AUTOCALL == false	&& runningActivity.equals("com.selnolor.android.MenuScreen")) {
			if (dialoge != null)
				dialoge.onPostExecute();
			// A timed-out Logout uses viewHandler case 5, whose OK button logs out locally; other
			// timeouts show an information alert through Helper.progressHandler.
			if (ACTION.equalsIgnoreCase("Logout")) {
				title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
				mesg = AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT");
				if(AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT") == null)
				{
					mesg = "Your Internet connection seems to be having a problem. Please try again after some time.";
				}
				viewHandler.sendEmptyMessage(5);
			} else {
				Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
				Helper.mesg = AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT");
				if(AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT") == null)
				{
					Helper.mesg = "Your Internet connection seems to be having a problem. Please try again after some time.";
				}
				
				if (ACTION.equalsIgnoreCase("Logout")) {
					Helper.progressHandler.sendEmptyMessage(Helper.DIALOG_ERROR);
				} else {
					Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
				}
			}

		} else if (DATA.contains("SECURITY_TOKEN_IS_EITHER_EXPIRED_OR_INVALID")) {
			if (dialoge != null)
				dialoge.onPostExecute();
			Helper.mesg = "Your session has expired.";
			Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.progressHandler.sendEmptyMessage(Helper.DIALOG_ERROR);
			Helper.stopScheduler();
		} else if (DATA.contains("Runtime Error")) {
			if (dialoge != null)
				dialoge.onPostExecute();
			Helper.mesg = "Server error occured.";
			Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			if (ACTION.equalsIgnoreCase("Logout")) {
				Helper.progressHandler.sendEmptyMessage(Helper.DIALOG_ERROR);
			} else {
				Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
			}

		} else if (DATA.contains("<Fault xmlns") && AUTOCALL == false) {
			Helper.mesg = "An error occured on server.Please contact system administrator.";
			Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			if (dialoge != null)
				dialoge.onPostExecute();
			if (ACTION.equalsIgnoreCase("Logout")) {
				Helper.progressHandler.sendEmptyMessage(Helper.DIALOG_ERROR);
			} else {
				Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
			}

		} else if (DATA.contains("<?xml") && AUTOCALL == false) {
			if (dialoge != null)
				dialoge.onPostExecute();
			Helper.mesg = "An error occured on server.Please contact system administrator.";
			Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			if (ACTION.equalsIgnoreCase("Logout")) {
				Helper.progressHandler.sendEmptyMessage(Helper.DIALOG_ERROR);
			} else {
				Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
			}
		} else if (DATA.contains("Error=") && AUTOCALL == false) {
			if (dialoge != null)
				dialoge.onPostExecute();

			Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.mesg = "An error occured while communicating with server please try again.";

			if (ACTION.equalsIgnoreCase("Logout")) {
				Helper.progressHandler.sendEmptyMessage(Helper.DIALOG_ERROR);
			} else {
				Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
			}
		} else {

			// An empty reply to a manual call is treated as lost network only when the device
			// reports no connection; with a connection the empty reply goes on to the ACTION
			// handling below.
			if ((DATA == null || DATA.equalsIgnoreCase("")) && AUTOCALL == false) {

				boolean isConnected = IsInternetConnectted();
				if (!isConnected) {

					if (dialoge != null)
						dialoge.onPostExecute();

					title = "Information";
					mesg = "Network not available";

					if (ACTION.equalsIgnoreCase("Logout")) {
						Helper.progressHandler.sendEmptyMessage(Helper.DIALOG_ERROR);
					} else {
						viewHandler.sendEmptyMessage(2);
					}
					return;
				}
			}

			// Logout success: isLogout is set before the screen closes and the database is closed,
			// so reply threads still writing see it and return before their next write.
			if (ACTION.equalsIgnoreCase("Logout")) {

				if (dialoge != null)
					dialoge.onPostExecute();
				Helper.stopScheduler();
				Helper.isLogout = true;
				closeScreen();
				DBAdapter.closeDataBase();
			} else if (ACTION.equalsIgnoreCase("GetInbox")) {

				Gson gson = new Gson();
				GetInboxResponse inboxResponse = gson.fromJson(DATA, GetInboxResponse.class);
				if (inboxResponse != null	&& inboxResponse.getResult().getStatus().equalsIgnoreCase("SUCCESS")) {
					// The package of the top activity later decides between an in-app popup and a
					// system notification.
					String packageName = am.getRunningTasks(1).get(0).topActivity.getPackageName();
					am.getRunningTasks(1).get(0).topActivity.getClassName();
					messagelist.clear();
					SQLiteDatabase db = DBAdapter.openDataBase();
					messages = inboxResponse.getResponse();
					for (int i = 0; i < messages.length; i++) {
						if (Helper.isLogout) {
							DBAdapter.closeDataBase(db);
							return;
						}

						// On the first fetch (no stored messages) every message is stored as read,
						// so the existing backlog adds nothing to the unread badge.
						if (Helper.MessageID == -1) {
							messages[i].setRead(true);
						}
						messagelist.add(messages[i]);

						DBHelper.updateInbox("Inbox", messages[i], db);
					}
					DBAdapter.closeDataBase(db);
					// An empty batch only clears isFirstTime; no popup, sound or notification
					// follows, and the label refresh below is skipped.
					if (messagelist.size() == 0	|| messages == null	|| messages.length == 0) {
						Helper.isFirstTime = false;
						return;
					}

					messages = null;
					// In front: a popup is shown only when getInbox allowed it and this is not the
					// first fetch. In the background: the ring plays in normal ringer mode, the
					// phone vibrates for 3000 ms in normal or vibrate mode, and a notification
					// opens NewBGMessages.
					if (packageName.equalsIgnoreCase("com.selnolor.android")) {
						if (Helper.showPopup && !Helper.isFirstTime) {
							Helper.progressHandler.sendEmptyMessage(Helper.MESSAGE);
							Helper.showPopup = false;
							Helper.isFirstTime = false;
						} else {
							Helper.isFirstTime = false;
						}
					} else {

						AudioManager am1 = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
						int mode = am1.getRingerMode();
						if (mode == AudioManager.RINGER_MODE_NORMAL) {
							MediaPlayer mediaPlayer = MediaPlayer.create(	MenuScreen.this, R.raw.ring);
							// Each sound gets its own MediaPlayer, released when playback ends.
							mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
								public void onCompletion(MediaPlayer mp) {
									mp.release();
								}
							});
							mediaPlayer.start();
							mediaPlayer.setVolume(100, 100);
						}
						NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
						int icon = R.drawable.icon;
						CharSequence tickerText = "New Message";
						long when = System.currentTimeMillis();
						Notification notification = new Notification(icon,tickerText, when);

						if (mode == AudioManager.RINGER_MODE_VIBRATE	|| mode == AudioManager.RINGER_MODE_NORMAL) {
							Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
							vibrator.vibrate(3000);
						}

						// FLAG_INSISTENT repeats the sound until the user acts on it, and
						// AUTO_CANCEL removes it when tapped; id 0 means each new notification
						// replaces the previous one.
						notification.flags = Notification.FLAG_AUTO_CANCEL| Notification.FLAG_INSISTENT;
						Context context = getApplicationContext();
						CharSequence contentTitle = "Message";
						CharSequence contentText = "";
						Intent notificationIntent = new Intent(MenuScreen.this,NewBGMessages.class);
						PendingIntent contentIntent = PendingIntent.getActivity(MenuScreen.this, 1,notificationIntent,0);
						notification.setLatestEventInfo(context, contentTitle,	contentText, contentIntent);
						mNotificationManager.notify(0, notification);
					}
					Helper.isFirstTime = false;
				}
				// Reached on failure replies too; case 1 only redraws labels and badges and does
				// not show mesg.
				if (inboxResponse == null) {
					mesg = DATA;
				} else {
					mesg = inboxResponse.getResult().getMessage();
				}
				viewHandler.sendEmptyMessage(1);

			} else if (ACTION.equalsIgnoreCase("GetSectionSupervisorMapping")) {
				SectionSupervisorMapping[] sections;
				SQLiteDatabase db = DBAdapter.openDataBase();
				Gson gson = new Gson();
				SectionSupervisorMappingResponse sectionRes = gson.fromJson(	DATA, SectionSupervisorMappingResponse.class);
				System.out.println("Staff Response::" + sectionRes);
				// A null parse or non-SUCCESS status shows the server text, or the raw reply,
				// through viewHandler case 2, which also closes the progress dialog opened by
				// buttonListner.
				if (sectionRes == null	|| !sectionRes.getResult().getStatus().equalsIgnoreCase("SUCCESS")) {
					if (sectionRes == null) {
						mesg = DATA;
					} else {
						mesg = sectionRes.getResult().getMessage();
					}
					DBAdapter.closeDataBase(db);
					viewHandler.sendEmptyMessage(2);
					return;
				} else {
					if (Helper.isLogout) {
						DBAdapter.closeDataBase(db);
						return;
					}
					sections = sectionRes.getResponse();
					// The Sections table is replaced as a whole, so sections missing from the
					// reply disappear, and then SectionsList is opened.
					DBHelper.deleteAllRecords("Sections", db);
					for (int i = 0; i < sections.length; i++) {

						DBHelper.updateSection("Sections",
								new String[] { "SectionID", "Description",
										"isSelected" }, sections[i], db);
					}
					DBAdapter.closeDataBase(db);
					callSectionsList();
				}
			} else if (ACTION.equalsIgnoreCase("GetMobileMasterData")) {
				MasterDataResponse masterDataChanges = gson.fromJson(DATA, MasterDataResponse.class);
				// Parsed first but not saved once logout has begun.
				if (Helper.isLogout) {
					return;
				}
				BGMasterDataProcess(masterDataChanges);

			} else if (ACTION.equalsIgnoreCase("GetTaskList")) {
				TaskListResponse taskListResponse = gson.fromJson(DATA,TaskListResponse.class);
				// Only a SUCCESS reply reaches saveTasktoDB; failures leave the stored tasks as
				// they are.
				if (taskListResponse != null	&& taskListResponse.getResult().getStatus().equalsIgnoreCase("SUCCESS")) {
					Task[] tasks = taskListResponse.getResponse();
					saveTasktoDB(tasks, am);

				}
			}

			// Checked apart from the chain above; a StartInspection reply is only parsed and
			// printed here.
			if (ACTION.equalsIgnoreCase("StartInspection")) {
				AppSettingResponse appResponse = gson.fromJson(DATA, AppSettingResponse.class);
				System.out.println("Response:" + appResponse);
				if (appResponse != null) {
					appResponse.getResult().getStatus().equalsIgnoreCase("SUCCESS");
				}
			}
		}
	}

	/**
	 * Each call gets a new thread, added to bgThreadList before it starts so stopThreads can reach
	 * it; an exception while creating or starting it is logged, and the reply is then lost.
	 */
	public void update(String ACTION, String DATA, boolean AUTOCALL) {
		try {
			BGMasterDataSyncThread bgThread = new BGMasterDataSyncThread(	DATA, ACTION, AUTOCALL);
			synchronized (bgThreadList) {
				bgThreadList.add(bgThread);
			}
			bgThread.start();
		} catch (Exception e) {
			Helper.LogException(this, e);
		}
	}

	/**
	 * Each server reply is handled on its own thread, so several replies can run UpdateServerData
	 * at once and in any order, sharing the static messagelist and Helper flags. Threads are added
	 * to bgThreadList and removed when they finish, so stopThreads interrupts the threads still
	 * running.
	 */
	class BGMasterDataSyncThread extends Thread {
		/**
		 * Each thread keeps its own copy of the reply, so replies handled at the same time do not
		 * share these values.
		 */
		String ACTION;
		String DATA;
		boolean AUTOCALL;

		public BGMasterDataSyncThread(String data, String action,
									  boolean AUTOCALL) {
			this.ACTION = action;
			this.DATA = data;
			this.AUTOCALL = AUTOCALL;
		}

		/**
		 * The finally block removes the thread from bgThreadList even when UpdateServerData
		 * throws, so the list holds only threads still running.
		 */
		public void run() {
			super.run();
			try {
				UpdateServerData(DATA, ACTION, AUTOCALL);
			} catch (Exception e) {
				Helper.LogException(this, e);
			} finally {
				synchronized (bgThreadList) {
					bgThreadList.remove(this);
				}
			}
		}
	}

	/**
	 * Always returns null, for any action.
	 */
	public Hashtable<String,String > getNewParameters(String _action, Hashtable<String,String> _params)
	{
		return null;
	}
	
	
	
	public void reset() {
	}

	@Override
	public void releaseMemory() {
	}
	
	/**
	 * Sets RESULT_OK for the caller, opens LoginActivity and finishes this dashboard; it is called
	 * from the Logout success branch and from viewHandler case 5.
	 */
	private void closeScreen() {

		Intent intent = new Intent();
		setResult(RESULT_OK, intent);
		startActivity(new Intent(this, LoginActivity.class));
		finish();
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

		return false;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
	}

	@Override
	public void onClick(View v) {
		// Clears focus and hides the soft keyboard before a menu button is handled; only the four
		// cell buttons are passed on.
		View vi = this.getCurrentFocus();
		if (vi != null) {
			vi.clearFocus();

			InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			in.hideSoftInputFromWindow(v.getApplicationWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
		if (v == imgBtn1 || v == imgBtn2 || v == imgBtn3 || v == imgBtn4) {
			buttonListner(v);
		}
	}

	/**
	 * Interrupting only sets each thread's interrupt flag; a thread stops early only where its
	 * code checks that flag or blocks on an interruptible call.
	 */
	private void stopThreads() {
		for (int i = 0; i < bgThreadList.size(); i++) {
			try {
				bgThreadList.get(i).interrupt();
				BGMasterDataSyncThread task = bgThreadList.get(i);
			} catch (Exception e) {
				Helper.LogException(this, e);
			}
		}

	}

	/**
	 * Yes cancels and nulls the inbox and refresh timers so a later preparescreen schedules new
	 * ones. With no network it logs out locally with an error alert; otherwise it stops reply
	 * threads, sends Logout and shows progress until that reply closes the screen.
	 */
	private void showAlertLogout(String msg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(AppData.MobileLabels.get("ALERT_TITLE_CONFIRMATION"));
		builder.setMessage(msg);

		builder.setPositiveButton(Helper.getYes(), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				if(timer != null)
				{timer.cancel();}
				
				if(timerforrefresh != null)
				{timerforrefresh.cancel();}
				
				timerforrefresh = null;
				timer = null;
				boolean isConnected = Helper.IsInternetConnectted();
				if (!isConnected) {
					if (dialoge != null)
						dialoge.onPostExecute();
					Helper.stopScheduler();
					Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
					Helper.mesg = AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
					if(AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT") == null)
					{
						Helper.mesg = "The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
					}

					Helper.progressHandler.sendEmptyMessage(Helper.DIALOG_ERROR);
					// Without network no Logout request is sent; the database is closed here
					// instead of in the Logout reply handling.
					DBAdapter.closeDataBase();
				} else {
					stopThreads();
					getLogout();
					dialoge.onPreExecute("");
					d.dismiss();

				}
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
	 * Closes the progress dialog buttonListner opened before getSections, then opens SectionsList
	 * with request code 1 so its RESULT_OK refreshes labels in onActivityResult.
	 */
	private void callSectionsList() {
		dialoge.onPostExecute();
		Intent in = new Intent(this, SectionsList.class);
		Bundle b = new Bundle();
		b.putString("dateStr", dateStr);
		in.putExtras(b);
		startActivityForResult(in, 1);
	}

	/**
	 * Request codes given to child screens: 0 for task sheets and the supervisor dashboard, 5 for
	 * the inbox, 1 for credits; onActivityResult switches on these.
	 */
	private void buttonListner(View v) {
		if (v == imgBtn1) {
			if (AppUserDetails.DesignationType.equalsIgnoreCase("HK_SUPERVISOR")) {
				Intent in = new Intent(this, SuperDashboard.class);
				Bundle b = new Bundle();
				b.putString("dateStr", dateStr);
				in.putExtras(b);

				startActivityForResult(in, 0);
				
			} else {
				Intent in = null;
				// When the MOBILE_ENABLE_TASKSHEET_VIEW right is "YES" in any case, the
				// multi-sheet view opens; otherwise, including when the right is null,
				// TaskSheetList opens.
				if (MobileUserRightsConstants.MOBILE_ENABLE_TASKSHEET_VIEW != null && MobileUserRightsConstants.MOBILE_ENABLE_TASKSHEET_VIEW.equalsIgnoreCase("YES")) {
					in = new Intent(this, MultiTaskSheetListView.class);
				} else {
					in = new Intent(this, TaskSheetList.class);
				}
				Bundle b = new Bundle();
				b.putString("dateStr", dateStr);
				in.putExtras(b);
				startActivityForResult(in, 0);
			}
		} else if (v == imgBtn2) {
			// Without the inbox right the access-denied label is shown through viewHandler case 2
			// instead of opening Inbox.
			if (MobileUserRightsConstants.MOBILE_VIEW_INBOX != null && MobileUserRightsConstants.MOBILE_VIEW_INBOX.equalsIgnoreCase("Yes")) {
				Intent in = new Intent(this, Inbox.class);
				startActivityForResult(in, 5);
			} else {
				title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
				mesg = AppData.MobileLabels.get("ALERT_MESSAGE_ACCESS_DENIED");
				viewHandler.sendEmptyMessage(2);
			}
		} else if (v == imgBtn3) {
			if (AppUserDetails.DesignationType.equalsIgnoreCase("HK_SUPERVISOR")) {
				// Sections need the server, so without a connection only an information alert
				// appears and no request is made.
				if (!IsInternetConnectted()) {

					Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
					Helper.mesg = AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
					if(AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT") == null)
					{
						Helper.mesg = "The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
					}

					Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
				} else {
					dialoge.onPreExecute("");
					getSections();
				}
			} else {
				Intent in = new Intent(this, CreditsList.class);
				Bundle b = new Bundle();
				b.putString("dateStr", dateStr);
				in.putExtras(b);
				startActivityForResult(in, 1);
			}
		} else if (v == imgBtn4) {
			String msg = AppData.MobileLabels.get("ALERT_MESSAGE_LOGOUT");
			showAlertLogout(msg);
		}
	}

	/**
	 * Reads the Resynch row for SECTION, registers the request, then copies that row's NewValue
	 * into OldValue; a missing row leaves rData null and the last call fails.
	 */
	private void getSections() {
		SQLiteDatabase db = DBAdapter.openDataBase();
		ResynchData rData = DBHelper.getResynch("Resynch", new String[] {"ActionName", "OldValue", "NewValue" },
				"ActionName='SECTION'", db);

		SectionSupervisorMappingRequest sectionReq = new SectionSupervisorMappingRequest();
		sectionReq.setCustomerID(AppData.CustomerID);
		sectionReq.setLanguageID(AppData.DefaultLanguageID);
		sectionReq.setToken(AppData.Token);
		sectionReq.setUserID(AppData.UserID);
		Gson gson = new Gson();
		String jsonData = gson.toJson(sectionReq);
		String url = AppData.ZoneUrl
				+ "HouseKeepingPortal/HouseKeepingService.svc/RestService/"
				+ "GetSectionSupervisorMapping";
		Request request = new Request(url, "GetSectionSupervisorMapping",
				jsonData, 0, this, AppData.Token, false);
		Helper.getScheduler().register(request);
		DBHelper.updateResynchOld("Resynch", new String[] { "ActionName","OldValue" }, rData.NewValue, "SECTION", db);
		DBAdapter.closeDataBase(db);
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Points Helper back at this activity once a child screen returns.
		Helper.context = this;
		// The cases have no break, so a result for code 0 also runs the steps of cases 1 and 5,
		// and code 1 also runs case 5; each step checks RESULT_OK itself, so a cancelled result
		// does nothing.
		switch (requestCode) {
		case 0: {
			if (resultCode == RESULT_OK) {
				// Tasks are reloaded into memory only when no task update is in progress, so a
				// running update is not overwritten.
				if (!Helper.isUpdatingTask) {
					Helper.addTasklistToMemory();
				}
				attachResources();
			}
		}
		case 1: {
			if (resultCode == RESULT_OK) {
				attachResources();
			}
		}
		case 5: {

			if (resultCode == RESULT_OK) {

				SQLiteDatabase db = DBAdapter.openDataBase();

				String whereClause = "UserID =" + '"' + AppData.UserID + '"' + " AND isRead=0";

				Integer msgsNo = DBHelper.getUnreadmessages(new String[] { "MessageID" },whereClause, "MessageID", db);
				// Recounts unread messages after the inbox closes, because reading messages there
				// changes isRead in the table.
				if (msgsNo > 0) {
					txtbadge2.setVisibility(View.VISIBLE);
					String msgs = msgsNo.toString();
					txtbadge2.setText(msgs);
				} else {
					txtbadge2.setVisibility(View.INVISIBLE);
				}

				DBAdapter.closeDataBase(db);

				attachResources();
			}
		}
		}
	}

	@Override
	public boolean IsInternetConnectted() {
		// Returns true only when an active network exists and reports itself both connected and
		// available; no active network gives false.
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo i = conMgr.getActiveNetworkInfo();

		if (i == null) {
			return false;
		}
		if (!i.isConnected()) {
			return false;
		}
		if (!i.isAvailable()) {
			return false;
		}

		return true;
	}

	/**
	 * Posts viewHandler code 3, the network-unavailable alert; it opens no screen.
	 */
	@Override
	public void ShowLogin() {
		viewHandler.sendEmptyMessage(3);
	}
	
	@Override
	public void showNoNetworkAlert() {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = true;
		// Back sends the whole task to the background instead of finishing, so the dashboard and
		// its timers keep running.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			moveTaskToBack(true);
		} else
			handled = super.onKeyDown(keyCode, event);
		return handled;
	}

	/**
	 * Runs on timerforrefresh's thread; badges are redrawn only while this dashboard is the top
	 * activity, and the catch logs failures so an exception does not end the Timer's thread.
	 */
	class RefreshScreen extends TimerTask {
		public void run() {
			try {
				if(am != null && am.getRunningTasks(1).get(0).topActivity.getClassName().contains("MenuScreen"))
				{
				viewHandler.sendEmptyMessage(0);
				}
			} catch (Exception e) {
				Helper.LogException(this, e);
			}
		}
	}

	/**
	 * Runs on the inbox timer's thread; the catch keeps a failed fetch from ending the Timer's
	 * thread, which would stop all later fetches.
	 */
	class InboxTask extends TimerTask {
		@Override
		public void run() {
			try {
				getInbox();
			} catch (Exception e) {
				Helper.LogException(this, e);
			}
		}
	}

	/**
	 * No catch here: an exception escaping run ends masterCallTimer's thread, so
	 * MasterDataAutoSyncCall must not throw.
	 */
	class MasterCallsTask extends TimerTask {

		@Override
		public void run() {
			MasterDataAutoSyncCall();
		}

	}

	@Override
	public void showAlert(String title, String message, String buttontext) {
	}

	/**
	 * Handles each category in a fixed order; a table is replaced only when its part of the reply
	 * is non-null and SUCCESS. The Helper.save... flags are set even when a category sent nothing,
	 * and the sequence numbers are saved last.
	 */
	private void BGMasterDataProcess(MasterDataResponse masterDataChanges) {
		HKJobReasons hkJobReason;
		CheckListGroup[] checkList;
		CheckListItems[] checkListItems;
		CheckListCategories[] checkListCategories;
		DiscrepancyItems[] discrepancyItems;
		CallCategory[] callcategories;
		CallDescription[] callDescription;
		TaskType[] task;
		Labels[] mobileLabels;
		AttendantMessage[] attendantMessage;
		TritonStatus tStatus;
		MasterDataChange[] dataChange;
		// A null reply or an overall status other than SUCCESS leaves every table and sequence
		// number as it was.
		if (masterDataChanges != null) {
			if (masterDataChanges.getResult().getStatus().equalsIgnoreCase("SUCCESS")) {
				HKJobReasonResponse hkJobReasonResponse = (HKJobReasonResponse) masterDataChanges.getHkJobReasonResponse();
				if (hkJobReasonResponse != null
						&& hkJobReasonResponse.getResult().getStatus().equalsIgnoreCase("SUCCESS")) {
					hkJobReason = hkJobReasonResponse.getResponse();
					saveHKJobReasonstoDB(hkJobReason);
				}
				Helper.saveHKJobReasonstoDB = true;
				CheckListGroupResponce checkListGroupResponce = (CheckListGroupResponce) masterDataChanges.getCheckListGroupResponce();
				if (checkListGroupResponce != null
						&& checkListGroupResponce.getResult().getStatus()
								.equalsIgnoreCase("SUCCESS")) {
					checkList = checkListGroupResponce.getResponse();
					saveCheckListGrouptoDB(checkList);

				}

				CheckListItemsResponce checkListItemsResponce = (CheckListItemsResponce) masterDataChanges.getCheckListItemsResponce();
				if (checkListItemsResponce != null
						&& checkListItemsResponce.getResult().getStatus()
								.equalsIgnoreCase("SUCCESS")) {
					checkListItems = checkListItemsResponce.getResponse();
					saveCheckListItemstoDB(checkListItems);
				}

				CheckListCategoriesResponce checkListCategoriesResponce = masterDataChanges.getCheckListCategoriesResponce();
				if (checkListCategoriesResponce != null
						&& checkListCategoriesResponce.getResult().getStatus()
								.equalsIgnoreCase("SUCCESS")) {
					checkListCategories = checkListCategoriesResponce.getResponse();
					saveCheckListCategoriestoDB(checkListCategories);
				}

				Helper.saveCheckListDatatoDB = true;

				DiscrepancyItemsResponce discrepancyItemsResponce = masterDataChanges.getDiscrepancyItemsResponce();
				if (discrepancyItemsResponce != null
						&& discrepancyItemsResponce.getResult().getStatus()
								.equalsIgnoreCase("SUCCESS")) {
					discrepancyItems = discrepancyItemsResponce.getResponse();
					saveDiscrepancyItemstoDB(discrepancyItems);

				}

				Helper.saveDiscrepencyListtoDB = true;

				CallCategoryResponse callCategoryResponse = (CallCategoryResponse) masterDataChanges.getCallCategoryResponse();
				if (callCategoryResponse != null
						&& callCategoryResponse.getResult().getStatus()
								.equalsIgnoreCase("SUCCESS")) {
					callcategories = callCategoryResponse.getResponse();
					saveCallCategorytoDB(callcategories);

				}

				CallDescriptionResponse callDescriptionResponse = (CallDescriptionResponse) masterDataChanges.getCallDescriptionResponse();
				if (callDescriptionResponse != null	&& callDescriptionResponse.getResult().getStatus().equalsIgnoreCase("SUCCESS")) {
					callDescription = callDescriptionResponse.getResponse();
					saveCallDescriptiontoDB(callDescription);
				}

				Helper.saveCallDescriptiontoDB = true;

				TaskTypeResponse taskTypeResponse = masterDataChanges.getTaskTypeResponse();
				if (taskTypeResponse != null
						&& taskTypeResponse.getResult().getStatus()
								.equalsIgnoreCase("SUCCESS")) {
					task = taskTypeResponse.getResponse();
					saveTaskTypes(task);
				}

				LabelsResponse labelsResponse = (LabelsResponse) masterDataChanges.getLabelsResponse();

				if (labelsResponse != null
						&& labelsResponse.getResult().getStatus()
								.equalsIgnoreCase("SUCCESS")) {
					mobileLabels = labelsResponse.getResponse();
					saveMobileLablstoDB(mobileLabels);
				} else if (Helper.saveMobileLebeltoDB) {
					SQLiteDatabase db = DBAdapter.openDataBase();
					// With no labels in memory the method returns here, and attendant messages,
					// status data and sequence numbers from this reply are not saved.
					if (AppData.MobileLabels == null)
						return;
					Set<String> keys = AppData.MobileLabels.keySet();
					for (int i = 0; i < AppData.MobileLabels.size(); i++) {
						DBHelper.updateMobileLabels(
								"MobileLabels",
								keys.toArray()[i].toString(),
								AppData.MobileLabels.get(keys.toArray()[i]
										.toString()), db);
					}
					DBHelper.fetchMobileLabels(db);
					DBHelper.updateResynch("Resynch", new String[] {
							"ActionName", "NewValue" },
							Helper.mobileLabelSeqNo, "MOBILE_LABEL", db);
					Helper.saveMobileLebeltoDB = false;
					DBAdapter.closeDataBase(db);
					
					// The two connection alerts must always have text, since the error paths read
					// these keys.
					if(AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT") == null)
					{
						AppData.MobileLabels.put("CONNECTION_TIMEOUT_ALERT", "Your Internet connection seems to be having a problem. Please try again after some time.");
					}
					if(AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT") == null)
					{
						AppData.MobileLabels.put("INTERNET_NOT_AVAILABLE_ALERT", "The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.");
					}

				}
				AttendantMessageResponce attendantMessageResponce = (AttendantMessageResponce) masterDataChanges.getAttendantMessageResponce();
				if (attendantMessageResponce != null
						&& attendantMessageResponce.getResult().getStatus()
								.equalsIgnoreCase("SUCCESS")) {
					attendantMessage = attendantMessageResponce.getResponse();
					saveAttendantMessagetoDB(attendantMessage);
				}

				TritonStatusResponse tritonStatusResponse = masterDataChanges.getTritonStatusResponse();
				if (tritonStatusResponse != null
						&& tritonStatusResponse.getResult().getStatus()
								.equalsIgnoreCase("SUCCESS")) {
					tStatus = tritonStatusResponse.getResponse();
					saveTritonStatustoDB(tStatus);
				}

				// Sequence numbers are saved only after all the data tables, so a reply that fails
				// earlier leaves the old numbers and the next resync asks for the same data again;
				// this part of the reply must be present.
				MasterDataChangeResponse masterDataChangeResponse = masterDataChanges.getMasterDataChangeResponse();
				dataChange = masterDataChangeResponse.getResponse();
				saveMasterDatatoDB(dataChange);
			}
		}
	}

	/**
	 * updateAllMobileLabels runs first, then each code and text is written, and fetchMobileLabels
	 * runs before the fallbacks are checked.
	 */
	private void saveMobileLablstoDB(Labels[] mobileLabels) {
		SQLiteDatabase db = DBAdapter.openDataBase();
		DBHelper.updateAllMobileLabels(db);
		for (int i = 0; i < mobileLabels.length; i++) {
			
			DBHelper.updateMobileLabels("MobileLabels",	mobileLabels[i].getCode(), mobileLabels[i].getOtherText(),	db);
			
			if(mobileLabels[i].getCode().equalsIgnoreCase("CONNECTION_TIMEOUT_ALERT"))
			{
				System.out.println("Code::"+mobileLabels[i].getCode()+"  Text::"+mobileLabels[i].getOtherText());
			}
		}
		DBHelper.fetchMobileLabels(db);
		DBAdapter.closeDataBase(db);
		
		// Whatever the server sent, these two alert keys end up with text so the timeout and
		// no-network alerts are never empty.
		if(AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT") == null)
		{
			AppData.MobileLabels.put("CONNECTION_TIMEOUT_ALERT", "Your Internet connection seems to be having a problem. Please try again after some time.");
		}
		if(AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT") == null)
		{
			AppData.MobileLabels.put("INTERNET_NOT_AVAILABLE_ALERT", "The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.");
		}

	}

	/**
	 * Each category's sequence number goes into Resynch.NewValue; the MOBILE_LABEL number is also
	 * kept in Helper.mobileLabelSeqNo for the next MasterDataAutoSyncCall.
	 */
	private void saveMasterDatatoDB(MasterDataChange[] dataChange) {
		SQLiteDatabase db = DBAdapter.openDataBase();
		for (int i = 0; i < dataChange.length; i++) {
			if (dataChange[i].getCode().equalsIgnoreCase("MOBILE_LABEL")) {
				Helper.mobileLabelSeqNo = dataChange[i].getSequenceNo();
			}
			DBHelper.updateResynch("Resynch", new String[] { "ActionName",
					"NewValue" }, dataChange[i].getSequenceNo(), dataChange[i]
					.getCode(), db);
		}
		DBAdapter.closeDataBase(db);
	}

	/**
	 * Clears the table before writing the new rows, so an empty array leaves no call categories;
	 * the other save methods below follow the same delete-then-insert pattern.
	 */
	private void saveCallCategorytoDB(CallCategory[] callCategories) {
		SQLiteDatabase db = DBAdapter.openDataBase();
		DBHelper.deleteAllRecords("CallCategory", db);
		for (int i = 0; i < callCategories.length; i++) {

			DBHelper.updateCallCategory("CallCategory", callCategories[i], db);
		}
		DBAdapter.closeDataBase(db);
	}

	/**
	 * Only one HKJobReasons object is written after the table is cleared.
	 */
	private void saveHKJobReasonstoDB(HKJobReasons jobReason) {
		SQLiteDatabase db = DBAdapter.openDataBase();
		DBHelper.deleteAllRecords("HKJobReasons", db);
		DBHelper.updateHKJobReason("HKJobReasons", jobReason, db);

		DBAdapter.closeDataBase(db);
	}

	private void saveDiscrepancyItemstoDB(DiscrepancyItems[] discrepancyItems) {
		SQLiteDatabase db = DBAdapter.openDataBase();
		DBHelper.deleteAllRecords("DiscrepancyList", db);
		for (int i = 0; i < discrepancyItems.length; i++) {
			DBHelper.updateDiscrepancyList("DiscrepancyList",
					new String[] { "DiscrepancyID", "DiscrepancyText",
							"DiscrepancyType", "DiscrepancyCode" },
					discrepancyItems[i], db);

		}
		DBAdapter.closeDataBase(db);
	}

	/**
	 * Skipped entirely while a task update runs. Otherwise it stores the tasks, keeps the returned
	 * date string, and refreshes the list only when TaskSheetList is on top;
	 * "MultiTaskSheetListView" also contains "TaskSheetList", so the "Multi" check leaves it out.
	 */
	private void saveTasktoDB(Task[] tasks, ActivityManager am) {
		if (!Helper.isUpdatingTask) {
			dateStr = Helper.saveTasktoDB(tasks);
			String className = am.getRunningTasks(1).get(0).topActivity.getClassName();

			if (className.contains("TaskSheetList")) {
				if (!className.contains("Multi")) {
					TaskSheetList.refreshList();
				}
			}
		}
	}

	private void saveCheckListCategoriestoDB(CheckListCategories[] categories) {
		SQLiteDatabase db = DBAdapter.openDataBase();
		DBHelper.deleteAllRecords("CheckListCategory", db);
		for (int i = 0; i < categories.length; i++) {
			DBHelper.updateCheckCategory("CheckListCategory", categories[i], db);

		}
		DBAdapter.closeDataBase(db);
	}

	private void saveAttendantMessagetoDB(AttendantMessage[] attendantMessage) {
		SQLiteDatabase db = DBAdapter.openDataBase();
		DBHelper.deleteAllRecords("NotificationMessages", db);
		for (int i = 0; i < attendantMessage.length; i++) {
			DBHelper.updateNotification("NotificationMessages",	new String[] { "MessageID", "MessageText" },attendantMessage[i], db);

		}
		DBAdapter.closeDataBase(db);
	}

	private void saveCallDescriptiontoDB(CallDescription[] callDescriptions) {
		SQLiteDatabase db = DBAdapter.openDataBase();
		DBHelper.deleteAllRecords("CallDescription", db);

		for (int i = 0; i < callDescriptions.length; i++) {
			DBHelper.updateDescriptions("CallDescription", callDescriptions[i],
					db);
		}
		DBAdapter.closeDataBase(db);
	}

	private void saveCheckListItemstoDB(CheckListItems[] checkListItems) {
		SQLiteDatabase db = DBAdapter.openDataBase();
		DBHelper.deleteAllRecords("CheckListItems", db);
		for (int i = 0; i < checkListItems.length; i++) {
			DBHelper.updateCheckListItem("CheckListItems", new String[] {
					"CheckListItemId", "CheckListTitle", "SOPOther",
					"CategoryId", "InspectionPoint", "AttachmentInfo " },
					checkListItems[i], db);

		}
		DBAdapter.closeDataBase(db);
	}

	/**
	 * Clears the table and writes the four status arrays in turn; every row gets StatusID "0" and
	 * is tagged FO, RES or HK, and each array must be non-null.
	 */
	private void saveTritonStatustoDB(TritonStatus tStatus) {
		FOStatus[] foStatus = tStatus.getFO();
		HKStatus[] hkStatus;
		JobStatus[] jobStatus;
		ResStatus[] resStatus;
		SQLiteDatabase db = DBAdapter.openDataBase();
		DBHelper.deleteAllRecords("TritonStatus", db);
		for (int i = 0; i < foStatus.length; i++) {
			DBHelper.updateTritonStatus("TritonStatus", new String[] {
					"StatusID", "StatusType", "StatusText", "ShortDescLANG2",
					"LongDescLANG2" }, "0", "FO", foStatus[i].getStatusText(),
					foStatus[i].getShortDescLANG2(), foStatus[i]
							.getLongDescLANG2(), db);
		}

		resStatus = tStatus.getRES();
		for (int i = 0; i < resStatus.length; i++) {
			DBHelper.updateTritonStatus("TritonStatus", new String[] {
					"StatusID", "StatusType", "StatusText", "ShortDescLANG2",
					"LongDescLANG2" }, "0", "RES",
					resStatus[i].getStatusText(), resStatus[i]
							.getShortDescLANG2(), resStatus[i]
							.getLongDescLANG2(), db);
		}

		hkStatus = tStatus.getHK();
		for (int i = 0; i < hkStatus.length; i++) {
			DBHelper.updateTritonStatus("TritonStatus", new String[] {
					"StatusID", "StatusType", "StatusText", "ShortDescLANG2",
					"LongDescLANG2" }, "0", "HK", hkStatus[i].getStatusText(),
					hkStatus[i].getShortDescLANG2(), hkStatus[i]
							.getLongDescLANG2(), db);
		}

		jobStatus = tStatus.getJOB();
		for (int i = 0; i < jobStatus.length; i++) {
			DBHelper.updateTritonStatus("TritonStatus", new String[] {
					"StatusID", "StatusType", "StatusText", "ShortDescLANG2",
					"LongDescLANG2" }, "0", "HK", jobStatus[i].getStatusText(),
					"", jobStatus[i].getLongDescLANG2(), db);
		}

		DBAdapter.closeDataBase(db);
	}

	private void saveCheckListGrouptoDB(CheckListGroup[] checkList) {
		SQLiteDatabase db = DBAdapter.openDataBase();
		DBHelper.deleteAllRecords("CheckListTypes", db);
		for (int i = 0; i < checkList.length; i++) {
			DBHelper.updateCheckListType("CheckListTypes", new String[] {
					"CheckListTypeId", "CheckListItemId" }, checkList[i], db);
		}
		DBAdapter.closeDataBase(db);
	}

	/**
	 * Task types live in the task-list database, not the main one used by the other save methods.
	 */
	private void saveTaskTypes(TaskType[] taskTypes) {
		SQLiteDatabase db = DBAdapter.openTasklistDataBase();
		DBHelper.deleteAllRecords("TaskTypes", db);

		for (int i = 0; i < taskTypes.length; i++) {
			DBHelper.updateTaskType("TaskTypes", taskTypes[i], db);

		}
		DBAdapter.closeDataBase(db);
	}
	
	
	/**
	 * The lifecycle overrides below only log; nothing stops the static timers or reply threads on
	 * pause, stop or destroy.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		MLog.w("Menu screen::", "Menu activity on destroy");
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		
		MLog.w("Menu screen::", "Menu activity on pause");
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		MLog.w("Menu screen::", "Menu activity on resume");
	}
	
	@Override
	protected void onStart() {
		super.onStart();	
		MLog.w("Menu screen::", "Menu activity on start");
	}
	
	@Override
	protected void onStop() {
		super.onStop();	
		MLog.w("Menu screen::", "Menu activity on stop");
	}
	
}
