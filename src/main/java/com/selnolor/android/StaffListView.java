/*
 * Shows a list of staff rows taken from Helper.addStaffRow, leaving out the attendant passed in
 * the launch extras when one is given. Tapping a row does one of two things. Normally it opens
 * TaskSheetList for that attendant. When the ChangeHKA extra is "YES", it asks for confirmation
 * and sends a ChangeTaskAttendant request instead. Server replies arrive in update(), which parses
 * them, updates the local task store and posts a numbered message to viewHandler; every dialog and
 * list redraw after a reply runs there. Refresh reloads all tasks and redraws the list on message
 * 1.
 */
package com.selnolor.android;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selnolor.appdata.AppData;
import com.selnolor.appdata.AppUserDetails;
import com.selnolor.appdata.StaffListRowData;
import com.selnolor.db.DBAdapter;
import com.selnolor.db.DBHelper;
import com.selnolor.helper.Helper;
import com.selnolor.message.ChangeTaskAttendantRequest;
import com.selnolor.message.Task;
import com.selnolor.message.TaskActionResponse;
import com.selnolor.message.TaskListResponse;
import com.selnolor.transport.Request;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class StaffListView  extends Activity implements OnClickListener,OnItemClickListener, IDBScreen, OnItemLongClickListener {

	Button btnback, btnrefresh;
	ListView list;
	TextView txtdatetime, tvtime;
	/**
	 * Launch extra; when it equals "YES" in any case, row taps start an attendant change instead
	 * of opening the task sheet.
	 */
	String ChangeHKA;
	/**
	 * staffListData holds every staff row; used is the subset the adapter shows, and list
	 * positions index into used.
	 */
	StaffListRowData [] staffListData;
	StaffListRowData [] used;
	Progress_Dialog dialoge;
	/**
	 * Runs UI work requested from update() and onClick by message code: 0 labels, 1 reload list, 2
	 * alert then return the pick, 3 alert only, 4 network alert, 5 stop spinner.
	 */
	private Handler viewHandler = null;
	boolean clickedLong = false;
	/**
	 * -1 means the extra was absent. attendantId filters that attendant out of the list and is
	 * sent as the old attendant in a change request.
	 */
	int taskId = -1, attendantId = -1;
	/**
	 * Row picked in change mode; backToTaskDetails, getChangeHKARequest and the success branch of
	 * update() all read it, so it must be set first.
	 */
	StaffListRowData staffData;
	/**
	 * Shared with handler cases 2 and 3, which show them as the alert title and body.
	 */
	String title, msg;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		
		// A non-null saved state means the activity was recreated by the system; it goes back to
		// LoginActivity and never sets its layout or fields.
		if (savedInstanceState != null) {
			// System might be low on memory, restart from start
			Intent startnew = new Intent(this,LoginActivity.class);
			startnew.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(startnew);
		} else {
			// Order matters: prepareScreen reads the extras and finds the views, fetchData fills
			// used from them, and addlist needs both.
			setContentView(R.layout.stafflist_view);
			prepareScreen();
			fetchData();
			addlist();
		}
	}
	
	
	
	private void prepareScreen()
	{
		dialoge  = new Progress_Dialog(this);
		dialoge.setCancelable(false);
		// Helper uses this as the current screen; onActivityResult sets it again when this screen
		// returns to the front.
		Helper.context = this;
		
		btnback = (Button)findViewById(R.stafflist_view.btnback);
		btnrefresh = (Button)findViewById(R.stafflist_view.btnrefresh);
		list =(ListView)findViewById(R.stafflist_view.list);		
		txtdatetime = (TextView)findViewById(R.stafflist_view.txtdatetime);
		tvtime = (TextView)findViewById(R.stafflist_view.tvtime);
		
		btnback.setOnClickListener(this);
	
		btnrefresh.setOnClickListener(this);
			
		btnback.setText(AppData.MobileLabels.get("TITLE_BACK_BUTTON"));
		
		Bundle bundle = this.getIntent().getExtras();
		String attendantIdStr = bundle.getString("AttendantId");
		String taskIdStr = bundle.getString("TaskId");
		ChangeHKA =  bundle.getString("ChangeHKA");
		// The ID extras must be decimal integer strings; Integer.parseInt throws on anything else.
		if (attendantIdStr != null)
			attendantId = Integer.parseInt(attendantIdStr);
		if (taskIdStr != null)
			taskId = Integer.parseInt(taskIdStr);
		
		viewHandler = new Handler() {
			@Override
			public void handleMessage(Message msgs) {
				switch (msgs.what) {
					case 0:
						updateDateValue();
						break;
					case  1:
						fetchData();
						addlist();
						dialoge.onPostExecute();
						btnrefresh.setClickable(true);
						break;	
					
					case 2: 
						
						// With msg null no alert is shown and the spinner is only dismissed, so in
						// case 2 the pick is not returned.
						if(msg != null)
						{
							// built AlertDialog
							AlertDialog.Builder alert = new AlertDialog.Builder(StaffListView.this);
							alert.setTitle(title);
							alert.setMessage(msg);
							alert.setCancelable(false);
							alert.setPositiveButton(AppData.MobileLabels.get("ALERT_BUTTON_OK"), new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int whichButton) {
									dialoge.onPostExecute();
									// Only pressing OK returns the chosen attendant to the caller
									// and closes this screen.
									backToTaskDetails();
								}
							}).create().show();
							
						}
						dialoge.onPostExecute();
						break;
						
					case 3: 
						if(msg != null)
						{
							// built AlertDialog
							AlertDialog.Builder alert = new AlertDialog.Builder(StaffListView.this);
							alert.setTitle(title);
							alert.setMessage(msg);
							alert.setCancelable(false);
							alert.setPositiveButton(AppData.MobileLabels.get("ALERT_BUTTON_OK"), new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int whichButton) {
									dialoge.onPostExecute();
								}
							}).create().show();
							
						}
						dialoge.onPostExecute();
						break;
					case 4:
						AlertDialog.Builder alert = new AlertDialog.Builder(StaffListView.this);
						alert.setTitle("Information");
						String message = AppData.MobileLabels
								.get("INTERNET_NOT_AVAILABLE_ALERT");
						// Falls back to a built-in English text when the label table has no entry
						// for this key.
						if (AppData.MobileLabels
								.get("INTERNET_NOT_AVAILABLE_ALERT") == null) {
							message = "The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
						}
						alert.setMessage(message);
						alert.setCancelable(false);
						alert.setPositiveButton(
								AppData.MobileLabels.get("ALERT_BUTTON_OK"),
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int whichButton) {
										dialoge.onPostExecute();
									}
								}).create().show();
						break;
					case 5:
						dialoge.onPostExecute();
						btnrefresh.setClickable(true);
						break;
				}		
			}
		};
		
		updateDateValue();	
	}
	
	private void fetchData() {

		staffListData = Helper.addStaffRow();

		// Example: rows with IDs 3, 7 and 9 and attendantId 7 give used = [3, 9], of length 2.
		if (attendantId != -1) {
			Vector<StaffListRowData> list = new Vector<StaffListRowData>();
			for (int i = 0; i < staffListData.length; i++) {
				if (staffListData[i].attendantId != attendantId) {
					list.add(staffListData[i]);
				}
			}
			used = new StaffListRowData[list.size()];
			list.copyInto(used);
		} else {
			used = staffListData;
		}
	}
	
	public void addlist() {
		// A new adapter is built over used on each call, so a refresh fully replaces the shown
		// rows.
		StaffListAdapter obj = new StaffListAdapter(getApplicationContext(),
				used, R.layout.stafflist_row);
		list.setDivider(getResources()
				.getDrawable(R.drawable.taskdivider1));
		list.setOnItemClickListener(this);
		if (ChangeHKA!=null && ChangeHKA.equalsIgnoreCase("YES")) {
		    	
		}
		
		list.setAdapter(obj);
	}
	
	private void updateDateValue() {
		String labelStaffList = AppData.MobileLabels.get("TITLE_STAFF_LIST");
		txtdatetime.setText(labelStaffList);
		tvtime.setText(AppData.taskListTime);
	}
	
	private void backToTaskDetails() {
	
		Intent newIn = new Intent();
		 // Clears the shared flag before handing the chosen name and ID (as a string) back through
		 // the result intent.
		 AppData.fromStaff = false;
		 Bundle newB = new Bundle();
		 newB.putString("AttendantName", staffData.attendantName);
		 newB.putString("AttendantId", String.valueOf(staffData.attendantId));
		 newIn.putExtras(newB);
		 setResult(RESULT_OK, newIn);
		 finish();
	     

	}



	private void closeScreen() {
		Intent intent=new Intent();
		setResult(RESULT_OK,intent);
		finish();
	}




	@Override
	public void onClick(View v) {
		if(v==btnback)
		{
			closeScreen();
		}
		else if(v == btnrefresh)
		{
			// When offline, no request is sent; the alert goes through message 3 using the shared
			// title and msg.
			boolean isConnected = Helper.IsInternetConnectted();
	    	if(isConnected == false)
	    	{

            	title =  "Information";
            	msg = AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
				if (AppData.MobileLabels
						.get("INTERNET_NOT_AVAILABLE_ALERT") == null) {
					msg = "The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
				}
            	viewHandler.sendEmptyMessage(3);    	         		
	    	}
	    	else
	    	{
	    		// Refresh stays disabled until message 1 or 5 from the reply handling turns it
	    		// back on.
	    		btnrefresh.setClickable(false);
				dialoge.onPreExecute("");
				// This screen is passed as the IDBScreen, so the task list reply is handled in
				// update() with ACTION "GetTaskList".
				Helper.getAllTaskList(AppUserDetails.DesignationType, true, -1, this);
			}
		}

	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		
		if (ChangeHKA != null && ChangeHKA.equalsIgnoreCase("YES")) {
			// arg2 is the tapped position in used, the same array the adapter was built from.
			staffData = used[arg2];
			String message = AppData.MobileLabels.get("ALERT_MESSAGE_CHANGE_HKA");
			showAlertFinish(message);
		} else {
			Intent in = new Intent(StaffListView.this,TaskSheetList.class);
			 Bundle b = new Bundle();
			 b.putString("AttendantId", String.valueOf(used[arg2].attendantId));
			 b.putString("AttendantName", String.valueOf(used[arg2].attendantName));
			 b.putString("ChangeHKA",ChangeHKA);
			 in.putExtras(b);
			 // Request code 0 is handled in onActivityResult, which reloads the list when the
			 // sheet returns RESULT_OK.
			 startActivityForResult(in, 0);
		}
	}

	@Override
	public void update(String ACTION, String DATA, boolean AUTOCALL) {
		   ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		   List<RunningTaskInfo> runningTaskInfo = am.getRunningTasks(am.getRunningAppProcesses().size());
		   
		   Iterator<RunningTaskInfo> i = runningTaskInfo.iterator();
		   
		   ActivityManager.RunningTaskInfo  currentTask;
		   String currentActivity;
		   
		   while(i.hasNext())
		   {
		      currentTask = (ActivityManager.RunningTaskInfo) i.next();
		      
		      if(currentTask.topActivity.getPackageName().equals("com.selnolor.android"))
		      {
		         currentActivity = currentTask.topActivity.getClassName();
		         break;
		      }
		   }
		// The checks run in a fixed order, and the first marker found in DATA decides the branch.
		// Each error branch shows its message through Helper.progressHandler and posts 5 to stop
		// the spinner.
		if(DATA.contains(" timed out"))
		{
			if(dialoge != null)
				dialoge.onPostExecute();
			Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.mesg   = AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT");

			if(AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT") == null )
				Helper.mesg   = "Your Internet connection seems to be having a problem. Please try again after some time.";

			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
			viewHandler.sendEmptyMessage(5);
		}
		else
		{
			// An expired or invalid token also stops the Helper scheduler, so no more queued
			// requests run for this session.
			if(DATA.contains("SECURITY_TOKEN_IS_EITHER_EXPIRED_OR_INVALID"))
			{
				if(dialoge != null)
					dialoge.onPostExecute();
				Helper.mesg = "Your session has expired.";
				Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
				Helper.progressHandler.sendEmptyMessage(Helper.DIALOG_ERROR);
				Helper.stopScheduler();
				viewHandler.sendEmptyMessage(5);
			}
			else if (DATA.contains("Runtime Error")) {
				Helper.mesg = "Server error occured.";
				Helper.title = AppData.MobileLabels
				.get("ALERT_TITLE_INFORMATION");
				Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
				viewHandler.sendEmptyMessage(5);

			} else
				if(DATA.contains("<Fault xmlns"))
				{
					if(dialoge != null)
						dialoge.onPostExecute();
					Helper.mesg = "An error occured on server.Please contact system administrator.";
					Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
					if(dialoge != null)
						dialoge.onPostExecute();
					Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
					viewHandler.sendEmptyMessage(5);
				}

				else
					if(DATA.contains("<?xml"))
					{
						if(dialoge != null)
							dialoge.onPostExecute();
						Helper.mesg = "An error occured while communicating with server please try again.";
						Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");

						Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
						viewHandler.sendEmptyMessage(5);
					}
					else
						if(DATA.contains("Error="))
						{
							if(dialoge != null)
								dialoge.onPostExecute();
							Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
							Helper.mesg = "An error occured while communicating with server please try again.";

							Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
							viewHandler.sendEmptyMessage(5);
						}
						else
							
						{
							// An empty reply with no network ends here with an alert, before any
							// JSON parsing. Only a change of attendant returns the pick (message 2).
							if (DATA == null || DATA.equalsIgnoreCase("")) {
							boolean isConnected = Helper.IsInternetConnectted();
	    	    	if(isConnected == false)
	    	    	{
	    	    		if(dialoge != null)
	    	    			dialoge.onPostExecute();

                	title =  "Information";
                	msg = "Network not available";
                	

	    	    		// Only a change of attendant routes the offline alert through case 2,
	    	    		// whose OK button returns staffData to the caller.
	    	    		viewHandler.sendEmptyMessage(ACTION.equalsIgnoreCase("ChangeTaskAttendant") ? 2 : 3);
	    	    		return;
	    	         		
	    	    	}
							}
	    		
	    		
							// If DATA was empty while connected, parsing continues. Gson returns
							// null for an empty string, so the null-response branch below handles
							// it.
							if (ACTION.equalsIgnoreCase("GetTaskList")) {
									Gson gson = new Gson();
							     	TaskListResponse taskListResponse = gson.fromJson(DATA,TaskListResponse.class);
							     	// Status is compared with "SUCCESS" ignoring case; any other
							     	// status goes to the error branch with the server's message.
							     	if (taskListResponse != null && taskListResponse.getResult().getStatus().equalsIgnoreCase("SUCCESS"))
							     	{
							     		Task [] tasks = taskListResponse.getResponse();							     			                          	                    
							     		// While another task update is in progress, the fetched
							     		// tasks are dropped and only the spinner is stopped.
							     		if (Helper.isUpdatingTask)
							     			viewHandler.sendEmptyMessage(5);
							     		else
							     		{
							     		// Saving must come before message 1, because that handler
							     		// re-reads staff rows through fetchData.
							     		Helper.saveTasktoDB(tasks);
							     		viewHandler.sendEmptyMessage(1);
										}
							     	}
							     	else
							     	{	
							     		if(taskListResponse == null)
							     		{
							     			// Without a parsed response, the raw reply text is
							     			// shown as the alert body.
							     			Helper.mesg = DATA;
							     		}
							     		else
							     				Helper.mesg = taskListResponse.getResult().getMessage();
							     		Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
							     		Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
							     		viewHandler.sendEmptyMessage(5);
							     	}
								} 

									else if (ACTION.equalsIgnoreCase("ChangeTaskAttendant")) {
									Gson gson = new Gson();
									System.out.println("Start Task Response::" + DATA);
									TaskActionResponse taskResponse = gson.fromJson(
											DATA, TaskActionResponse.class);
									System.out.println("Response:" + taskResponse);
									if (taskResponse != null
											&& taskResponse.getResult()
													.getStatus()
													.equalsIgnoreCase("SUCCESS")) {
										title =  AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
										msg =	 AppData.MobileLabels.get("ALERT_MESSAGE_CHANGE_ATT_SUCCESS");
										// On success, the local task row is pointed at the new
										// attendant and the in-memory task list is reloaded from
										// the database. Other screens then see the change before
										// message 2 returns the pick.
										SQLiteDatabase db = DBAdapter.openTasklistDataBase();
										DBHelper.updateAttendant(taskId, staffData.attendantId, staffData.attendantName, db);
										DBAdapter.closeDataBase(db);
										Helper.addTasklistToMemory();
										viewHandler.sendEmptyMessage(2);
									} else if (ACTION.equalsIgnoreCase(" timed out")) {
										Helper.connectionQueue
												.add(getChangeHKARequest(false));

									} else {
										// On failure, alert 3 is shown and the screen stays open
										// so another attendant can be picked.
										title =  AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
										msg =	 AppData.MobileLabels.get("ALERT_MESSAGE_CHANGE_ATT_FAIL");
										viewHandler.sendEmptyMessage(3);
									}

								} 
					}
		}
		

	}

	@Override
	public void reset() {
		
	}

	@Override
	public void releaseMemory() {
		
	}

	@Override
	public Hashtable<String, String> getNewParameters(String _action,
			Hashtable<String, String> _params) {
		// No request parameters are rewritten for any action; null is returned.
		return null;
	}



	@Override
	public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {
		clickedLong = true;
		return false;
	}
	
	private Request getChangeHKARequest(boolean regular) {

		// Builds the JSON body from the session IDs in AppData, this screen's taskId, the old
		// attendantId (which is -1 if none was passed) and the picked row's attendant.
		ChangeTaskAttendantRequest changeAReq = new ChangeTaskAttendantRequest();
		changeAReq.setCustomerID(AppData.CustomerID);
		changeAReq.setToken(AppData.Token);
		changeAReq.setUserID(AppData.UserID);
		changeAReq.setTaskID(taskId);
		changeAReq.setOldAttendantID(attendantId);
		changeAReq.setNewAttendantID(staffData.attendantId);

		Gson gson = new Gson();

		String jsonData = gson.toJson(changeAReq);

		// The URL is AppData.ZoneUrl followed by the fixed service path and "ChangeTaskAttendant";
		// String.valueOf turns a null ZoneUrl into "null".
		String url = (new StringBuilder(String.valueOf(AppData.ZoneUrl)))
				.append("HouseKeepingPortal/HouseKeepingService.svc/RestService/")
				.append("ChangeTaskAttendant").toString();

		Request request = new Request(url, "ChangeTaskAttendant", jsonData, 0,
				StaffListView.this, AppData.Token, false);

		return request;
	}
	
	private void changeHka() {
		// When offline, only an info alert is raised through Helper.progressHandler, and no
		// request is registered.
		if (!IsInternetConnectted()) {
			Helper.title = AppData.MobileLabels
					.get("ALERT_TITLE_INFORMATION");
			if (AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT") == null)
				Helper.mesg = "The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
			else {
				Helper.mesg = AppData.MobileLabels
						.get("INTERNET_NOT_AVAILABLE_ALERT");
			}

			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
		} else {
			dialoge.onPreExecute("");
			// The request is handed to the shared scheduler; its reply is handled in update()
			// under the ChangeTaskAttendant action.
			Helper.getScheduler().register(getChangeHKARequest(true));
		}

	}
	
	@Override
	public boolean IsInternetConnectted() {
		// Returns true only when an active network exists and reports both connected and
		// available.
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo i = conMgr.getActiveNetworkInfo();
		if (i == null)
			return false;
		if (i.isConnected() != true)
			return false;
		if (!i.isAvailable()) {

			return false;
		}

		return true;
	}
	
	/**
	 * The msg parameter hides the field of the same name; this dialog does not touch the shared
	 * alert text.
	 */
	private void showAlertFinish(String msg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(StaffListView.this);
		builder.setTitle(AppData.MobileLabels.get("ALERT_TITLE_CONFIRMATION"));
		builder.setMessage(msg);
		builder.setPositiveButton(Helper.getYes(), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d,int which)
			{
				// Yes starts the server-side change and No only closes the dialog, so staffData
				// stays set in both cases.
				changeHka(); //changes are made in the server
				d.dismiss();
				
			}
		});
		builder.setNegativeButton(Helper.getNo(), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d,int which)
			{
				
				d.dismiss();
				
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
		
		
	}
	
	@Override
	public void ShowLogin() {
		// Shows the same network alert as showNoNetworkAlert through handler case 4.
		viewHandler.sendEmptyMessage(4);
	}



	@Override
	public void showNoNetworkAlert() {
		viewHandler.sendEmptyMessage(4);
	}



	@Override
	public void showAlert(String title, String message, String buttontext) {
		
	}



	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Helper.context = StaffListView.this;
		switch (requestCode) {
		case 0:
			// Message 1 re-reads the rows and redraws the list. It also dismisses the spinner and
			// re-enables refresh, and the in-memory task list is reloaded first unless a task
			// update is running.
			if (resultCode == RESULT_OK) {
				if (Helper.isUpdatingTask == false)
					Helper.addTasklistToMemory();
				viewHandler.sendEmptyMessage(1);
			}
			break;
		}

	} 

}
