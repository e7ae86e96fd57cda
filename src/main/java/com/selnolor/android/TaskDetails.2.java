package com.selnolor.android;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.gson.Gson;
import com.selnolor.appdata.AppConstants;
import com.selnolor.appdata.AppData;
import com.selnolor.data.TaskData;
import com.selnolor.helper.Helper;
import com.selnolor.message.DiscrepancyCheckRequest;
import com.selnolor.message.InspectionTask;
import com.selnolor.message.InspectionTaskRequest;
import com.selnolor.message.TaskHistoryRequest;
import com.selnolor.transport.Request;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class TaskDetails extends Activity implements View.OnClickListener , IDBScreen,
AdapterView.OnItemClickListener {
	/**
	 * Shared by every TaskDetails instance and created only once, while it is null. Later
	 * instances reuse the existing schedule and do not start a second one.
	 */
	public static Timer timerforrefresh=null;
	
	ListView hislist, inslist, descplist, checklistview;
	TextView clnhistorytitle, inshistorytitle, dishistorytitle;
	String title, mesg;
	String dateStr, CurrentTaskId;
	TaskData taskData;
	int taskId;
	InspectionTask[] inspectionHistory;
	Progress_Dialog dialog;
	private ViewFlipper viewFlipper;
	private Animation slideLeftIn;
	private Animation slideLeftOut;
	private Animation slideRightIn;
	private Animation slideRightOut;
	boolean isFisrstTimeFlipped = true ;
	/*
	 * Gesture detection
	 */
	private GestureDetector gestureDetector;
	View.OnTouchListener gestureListener;
	View v1, v2, v3, v4, v5, v6, vrow;
	TextView heading, vacant, pax, baggage, vacantValue, paxValue, baggageValue, actionname1, actionname2,
	actionname3, actionname4, actionnaeme5 ;
	ImageView stayIcon, statusImage, escImage, sep2;
	TextView location, hkStatus, roomType, gusetName, dates, attendantname, txttypetimecredit, 
	txtinstruction, dateTime;
	Button guestinfo, discrepencery, checklist, msgsup, backbtn, paxMinus, paxPlus, refresh, openjobs, btnReport, valN, 
	valY, baggageN, baggageY;
	TableRow row1, row2, row3;
	TableLayout tl_bottombtns, tl_middle_btns;
	ScrollView layoutguestinfo;
	RelativeLayout layoutdiscrepancy;
	LinearLayout layoutchecklist;
	TextView nodiscrepancy, noinspection, nocleaning,
	checklist_heading;
	private ImageView first, second, third ,fourth;
	String taskNameStart, taskNameStop, taskNamePause, taskNameResume,taskNameDND,taskNameRelease,
	taskNameDoNext,taskNameReInspect ,
	taskNameInspect,taskNameChangeHKA, taskNameCancelGreen, taskNameMarkGreen;
	ImageButton t1,t2,t3,t4 ,t5;
	TextView swipe ;
	private Handler viewHandler=null;
	ActivityManager am;
	TextView tvtm; 
	int GONE = View.GONE;
	int VISIBLE = View.VISIBLE;

	/**
	 * Runs on the Timer's background thread, not the UI thread, so it only posts message 14 to
	 * progressHandler. This task holds the activity that first created it, so later screens are
	 * refreshed through that first instance's am and progressHandler.
	 */
	class RefreshScreen extends TimerTask
	{
		
		public void run() {
			 
			try {			
				if(am!=null)			
				{
					// getRunningTasks(1) returns at most the front task. On an empty list get(0)
					// throws, and the catch below only logs it.
					List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
					// This is a substring match, so any top activity whose class name contains
					// "TaskDetails" triggers the refresh.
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
		setContentView(R.layout.taskdetails1);

		dialog = new Progress_Dialog(this);
		// Helper.context is static. Helper calls made after this point use this activity.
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
		v1 = (View) findViewById(R.taskdetails.cell1);
		vrow=(View) findViewById(R.taskdetails.tr);
		v2 = (View) findViewById(R.taskdetails.action1);
		v3 = (View) findViewById(R.taskdetails.action2);
		v4 = (View) findViewById(R.taskdetails.action3);
		v5 = (View) findViewById(R.taskdetails.action4);
		v6 = (View) findViewById(R.taskdetails.actioninspect);
		
		vrow.setOnClickListener(this);
		first = (ImageView) findViewById(R.taskdetails.first);
		second = (ImageView) findViewById(R.taskdetails.second);
		third = (ImageView) findViewById(R.taskdetails.third);
		fourth = (ImageView) findViewById(R.taskdetails.fourth);
		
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

		// The intent must carry "TaskSheetData". getTaskID() is called on it before any null
		// check.
		Bundle bundle = getIntent().getExtras();
		dateStr = bundle.getString("dateStr");
		CurrentTaskId=bundle.getString("CurrentTaskId");
		if(taskData != null){
			taskData = null;
		}
		taskData = (TaskData) getIntent().getSerializableExtra("TaskSheetData");
		taskId = taskData.getTaskID();
		// The extra is used only for its ID. The task is looked up again in the first shared task
		// sheet, so this screen works on the same object as the rest of the app.
		if(taskData != null){
			taskData = null;
			taskData = AppData.taskSheets.get(0).getTaskbyId(taskId);
		}
		// This dialog only informs the user. Loading continues below even when taskData is null.
		if(taskData == null){
			AlertDialog.Builder alert = new AlertDialog.Builder(TaskDetails.this);
			alert.setTitle(AppData.MobileLabels.get("ALERT_TITLE_CONFIRMATION"));
			alert.setMessage("taskdata = null");// TODO:Label
			alert.setCancelable(false);
			alert.setPositiveButton(AppData.MobileLabels.get("ALERT_BUTTON_OK"), new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {


				}
			}).create().show();
		}
		
		loadDiscrepencyData();
		updateDateValue(dateStr);
		attachData();
		attachImageName();

		resetDiscrepancyValues();

		// Gesture detection
		gestureDetector = new GestureDetector(new MyGestureDetector());
		// Touches on the three history lists are passed to the gesture detector. Its return value
		// decides whether the event counts as consumed.
		gestureListener = new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				return gestureDetector.onTouchEvent(event);
			}
		};

		descplist.setOnTouchListener(gestureListener);
		hislist.setOnTouchListener(gestureListener);
		inslist.setOnTouchListener(gestureListener);
		backbtn.setOnClickListener(this);
		refresh.setOnClickListener(this);

		// Created on the UI thread, so handleMessage runs there. Codes: 0 redraws the date, 1
		// closes the progress dialog and rebinds the task, 2 and 3 show network alerts, 4 and 5
		// switch the stay icon between check-out and check-in.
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
					AlertDialog.Builder alert = new AlertDialog.Builder(TaskDetails.this);
					alert.setTitle("Information");
					String message =AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
					// Falls back to fixed English text when the label table has no entry.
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
		// These two names are fixed English strings, not taken from the label table.
		taskNameMarkGreen = "Mark Green";
		taskNameCancelGreen = "Cancel Green";
				
		// am is assigned before the timer is created. The first tick fires immediately, and
		// RefreshScreen skips its work while am is null.
		am = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);		

		if(timerforrefresh==null)
		{
			timerforrefresh = new Timer();			  
			// Starts now and repeats at a fixed rate. The period is in milliseconds, so a setting
			// of 30 seconds gives 30000 ms.
			timerforrefresh.scheduleAtFixedRate(new RefreshScreen(), new Date(), AppConstants.TASK_SHEET_REFRESH_TIME_SECONDS * 1000);
		}

		attachGuestInfo();
					
		updateTaskTimer();
		
	}

	/**
	 * Adding data to Inspection History list
	 */
	private void addinslist() {
		new ArrayList<>();
		
		// A null or empty history shows the "no inspection history" text instead of the list.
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
		// When offline, title and mesg are filled in before messages 2 and 5 are sent. The label
		// text is replaced by fixed English when the label is missing.
		boolean isConnected = Helper.IsInternetConnectted();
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
			// A single progress dialog covers all three requests. isFisrstTimeFlipped is cleared
			// only here, so offline attempts leave it true.
			dialog.onPreExecute("");	
			getTaskHistory();
			getInspectionHistory();
			getDiscrepancyHistory();
			isFisrstTimeFlipped = false ;
		}
	}
	
	/**
	 * getting Task History data from Server
	 */
	private void getTaskHistory(){
		// The token goes both in the JSON body and in the Request itself. The operation name
		// appears both at the end of the URL and as the Request's name.
		TaskHistoryRequest thistoryReq = new TaskHistoryRequest();	
		thistoryReq.setCustomerID(AppData.CustomerID);
		thistoryReq.setLanguageID(AppData.DefaultLanguageID);
		thistoryReq.setToken(AppData.Token);
		thistoryReq.setTaskID(taskData.getTaskID());
		
		Gson gson = new Gson();
		String jsonData = gson.toJson(thistoryReq);
		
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
		// Discrepancy history is keyed by the task's location, not by the task ID.
		DiscrepancyCheckRequest disReq = new DiscrepancyCheckRequest();
		disReq.setCustomerID(AppData.CustomerID);
		disReq.setLanguageID(AppData.DefaultLanguageID);
		disReq.setToken(AppData.Token);
		disReq.setLocationID(taskData.getLocationID());
		
		Gson gson = new Gson();
		String jsonData = gson.toJson(disReq);
		
		String url = AppData.ZoneUrl+"HouseKeepingPortal/HouseKeepingService.svc/RestService/"+"GetDiscrepancyHistory";
		Request request = new Request( url, "GetDiscrepancyHistory", jsonData, 0, this, AppData.Token, false);
		Helper.getScheduler().register(request);
	}
	
			
}
