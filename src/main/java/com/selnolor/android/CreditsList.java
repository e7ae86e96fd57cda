/*
 * Shows a credits summary screen: totals, accrued credits, instructions and a per-room credit
 * list, all read from the local task list database through DBHelper. onCreate finds the views,
 * loads creditsArr and binds it to a CreditsListAdapter. The refresh button sends a GetTaskList
 * request through Helper's scheduler, and the reply reaches update, which saves the tasks, reloads
 * creditsArr and posts message 4 so viewHandler redraws labels and list. A static Timer posts
 * Helper.asText into the timer view once a second while this screen is on top; it is started in
 * onCreate and onResume and stopped in onPause, except when the tasksheet right is "YES" or the
 * designation is "HK_SUPERVISOR".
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
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selnolor.appdata.AppConstants;
import com.selnolor.appdata.AppData;
import com.selnolor.appdata.AppUserDetails;
import com.selnolor.appdata.MobileUserRightsConstants;
import com.selnolor.data.Credits;
import com.selnolor.db.DBAdapter;
import com.selnolor.db.DBHelper;
import com.selnolor.helper.Helper;
import com.selnolor.message.Task;
import com.selnolor.message.TaskListRequest;
import com.selnolor.message.TaskListResponse;
import com.selnolor.transport.Request;

import java.util.Hashtable;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Each Request built here is given this activity as its screen, and the IDBScreen methods below
 * (update, IsInternetConnectted, ShowLogin, showNoNetworkAlert, showAlert) are its callbacks.
 */
public class CreditsList extends Activity implements View.OnClickListener,IDBScreen,AdapterView.OnItemClickListener {
    Button backbtn;
    Button btnrefresh;
    TextView dateTime;
    TextView time;
    /**
     * Read from the "dateStr" intent extra and replaced by the value Helper.saveTasktoDB returns
     * after a download.
     */
    String dateStr;
    Progress_Dialog dialog;
    /**
     * mesg and title are filled by onClick before message 2 is posted, and the handler builds its
     * alert from them.
     */
    String mesg;
    String title;
    /**
     * Per-room rows from DBHelper.getCreditsData; refilled by getCreditValues and by update, and
     * handed to a new adapter each time addList runs.
     */
    Credits[] creditsArr;
    private TextView totalRooms,totalRValue,totalCredits,totalCValue,creditsAc,creditsAcValue,instructions,roomHead,creditHead;
    private ListView list;
    private TextView insValue;
    
    private final static int UPDATE_TEXTVIEW =0;
    /**
     * Static, so it is shared by every instance of this screen; null means no timer is running,
     * which startTaskTimer and stopTaskTimer rely on to keep at most one.
     */
    public static Timer timerfortask;
    ActivityManager am;
    /**
     * Written on the timer thread from Helper.asText and read by handler case 15; starts as "0".
     */
    String asText="0";
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
        // A screen recreated from saved state sends the user to LoginActivity with clear-top, and
        // none of the setup below runs.
        if(savedInstanceState!=null)
        {
        	Intent i =new Intent(this,LoginActivity.class);
 		   i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
 		   startActivity(i);
        }
        else
        {
		        // Points Helper.context at this screen; onActivityResult does the same.
		        Helper.context=this;
		        dialog=new Progress_Dialog(this);
				dialog.setCancelable(false);
		        setContentView(R.layout.credits);
		        backbtn = (Button)findViewById(R.credits.btnback);
		        btnrefresh=(Button)findViewById(R.credits.btnrefresh);
		        dateTime=(TextView)findViewById(R.credits.txtdatetime);
		        time=(TextView)findViewById(R.credits.tvtime);
		        totalRooms=(TextView)findViewById(R.credits.totalRooms);
		        totalRValue=(TextView)findViewById(R.credits.totalRValue);
		        totalCredits=(TextView)findViewById(R.credits.totalCredits);
		        totalCValue=(TextView)findViewById(R.credits.totalCValue);
		        creditsAc=(TextView)findViewById(R.credits.creditsAc);
		        creditsAcValue=(TextView)findViewById(R.credits.creditsAcValue);
		        instructions=(TextView)findViewById(R.credits.instructions);
		        insValue=(TextView)findViewById(R.credits.insValue);
		        roomHead=(TextView)findViewById(R.credits.roomHead);
		        creditHead=(TextView)findViewById(R.credits.creditHead);
			    // am is read by RefreshTaskTimer to check which activity is on top.
			    am = (ActivityManager)this.getSystemService(ACTIVITY_SERVICE);
		        // Must run after every label view has been found, since it writes to all of them
		        // and fills the totals from the database.
		        attachLabels();
		        // Requires extras on the launching intent; getExtras() returns null when there are
		        // none.
		        dateStr= getIntent().getExtras().getString("dateStr");
		        updateDateValue(dateStr);
		        list=(ListView)findViewById(R.credits.list);
		        list.setDividerHeight(0);
		        list.setOnItemClickListener(this);
		        backbtn.setOnClickListener(this);
		        btnrefresh.setOnClickListener(this);
		        // creditsArr has to be loaded before addList builds the adapter from it.
		        getCreditValues();
		        addList();
		        // Created on the main thread, so messages posted from the timer thread or from
		        // update make their view changes on the UI thread.
		        viewHandler = new Handler()
				{
				    @Override
				    public void handleMessage(Message msg)
				    {
				    	
				        // Message codes: 0 redraws the title and time. 1 rebuilds the list. 2 shows
				        // the title/mesg alert. 3 shows the no-network alert that leads to login. 4
				        // reloads credits and labels from the database after a download. 5
				        // only dismisses the progress dialog. 15 shows the task timer.
				        switch(msg.what)
				        {
				        case 0:
				        {
				            updateDateValue(dateStr);
				    		
				            break;
				        }
				        case 1:
				        {
				            addList();
				            dialog.onPostExecute();
				            break;
				        }
				        case 2:
				        {
				        	// With a null mesg no alert is shown and only the progress dialog is
				        	// dismissed.
				        	if(mesg!=null)
				        	{
				        	AlertDialog.Builder alert = new AlertDialog.Builder(CreditsList.this);
											alert.setTitle(title);
											alert.setMessage(mesg);
											alert.setCancelable(false);
											alert.setPositiveButton(AppData.MobileLabels.get("ALERT_BUTTON_OK"), new DialogInterface.OnClickListener() {
													public void onClick(DialogInterface dialog1,int whichButton) {
														dialog.onPostExecute();
													}
												});
											alert.create().show();
				        	}
				        	dialog.onPostExecute();
				        	break;
				        }
				        case 3:
				        {
				        	AlertDialog.Builder alert = new AlertDialog.Builder(CreditsList.this);
							alert.setTitle("Information");
							String al="";
							// Falls back to built-in English text when the label table has no
							// entry for this key.
							if(AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT")==null)
							 al = "The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
							else
							al=AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
		
							alert.setMessage(al);
							alert.setCancelable(false);
							alert.setPositiveButton(AppData.MobileLabels.get("ALERT_BUTTON_OK"), new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,int whichButton) {
										 // Pressing OK sends the user to LoginActivity with
										 // clear-top.
										 Intent i=new Intent(CreditsList.this,LoginActivity.class);
										   i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
										   startActivity(i);
									}
								});
									 alert.create().show();
				        	
				        	break;
				        }
				        case 4:
						{
							if(dialog != null)
								dialog.onPostExecute();
							// Re-reads creditsArr from the database, then refreshes the totals and
							// rebuilds the list.
							getCreditValues();
							attachLabels();
							addList();
							break;
						}
						case 5:
						{
							if(dialog!=null)
								dialog.onPostExecute();
							break;
						}
						case 15:
							((TextView)findViewById(R.credits.timer)).setText(asText);
							break;
				        }
				    }
				};
				
		        // Starts the timer only when the tasksheet right is null or not "YES" and the
		        // designation is null or anything other than "HK_SUPERVISOR", ignoring case;
		        // onResume and onPause repeat this test so start and stop stay paired.
		        if(MobileUserRightsConstants.MOBILE_ENABLE_TASKSHEET_VIEW == null || !MobileUserRightsConstants.MOBILE_ENABLE_TASKSHEET_VIEW.equalsIgnoreCase("YES"))
				{
					if(AppUserDetails.DesignationType == null)
						startTaskTimer();
					else if(!AppUserDetails.DesignationType.equalsIgnoreCase("HK_SUPERVISOR"))
						startTaskTimer();
				}
        }
    }
    private void startTaskTimer() {
		// Since timerfortask is static, a repeated onResume or a second instance reuses the
		// running timer; the first tick runs at once, then every 1000 ms.
		if(timerfortask == null)
		{
			timerfortask = new Timer();
			timerfortask.scheduleAtFixedRate(new RefreshTaskTimer(), 0, 1000);
		}
    }

    @Override
    protected void onResume() 
    {
    	super.onResume();
    	// Exceptions from the rights check or the timer start are caught and ignored.
    	try{
    		if(MobileUserRightsConstants.MOBILE_ENABLE_TASKSHEET_VIEW == null || !MobileUserRightsConstants.MOBILE_ENABLE_TASKSHEET_VIEW.equalsIgnoreCase("YES"))
			{
				if(AppUserDetails.DesignationType == null)
					startTaskTimer();
				else if(!AppUserDetails.DesignationType.equalsIgnoreCase("HK_SUPERVISOR"))
					startTaskTimer();
			}
    	}
    	catch(Exception e){}
    }
    @Override
    protected void onPause() 
    {
    	super.onPause();
    	try{
    		if(MobileUserRightsConstants.MOBILE_ENABLE_TASKSHEET_VIEW == null || !MobileUserRightsConstants.MOBILE_ENABLE_TASKSHEET_VIEW.equalsIgnoreCase("YES"))
    		{
    			if(AppUserDetails.DesignationType == null)
					stopTaskTimer();
    			else if(!AppUserDetails.DesignationType.equalsIgnoreCase("HK_SUPERVISOR"))
    				stopTaskTimer();
    		}
    	}
    	catch(Exception e){}
    	
    }
    private void stopTaskTimer()
	{
		// Cancelling and clearing the field lets the next startTaskTimer create a new Timer,
		// because a cancelled Timer cannot schedule again.
		if(timerfortask != null)
		{
				timerfortask.cancel();
				timerfortask = null;
		}
	}
    /**
     * Posts message 3 so the alert is built on the handler's thread.
     */
    private void showNetworkAlert() {

		viewHandler.sendEmptyMessage(3);

	}
    private void attachLabels() 
    {
        // dateTime gets the credits title here and again in updateDateValue.
        dateTime.setText(AppData.MobileLabels.get("TITLE_CREDITS"));
        totalRooms.setText(AppData.MobileLabels.get("TITLE_CREDITS_TOTAL_ROOMS"));
        totalCredits.setText(AppData.MobileLabels.get("TITLE_CREDITS_TOTAL_CREDITS"));
        creditsAc.setText(AppData.MobileLabels.get("TITLE_CREDITS_CREDITS_ACCRUED"));
        instructions.setText(AppData.MobileLabels.get("TITLE_CREDITS_INSTRUCTIONS"));
        roomHead.setText(AppData.MobileLabels.get("TITLE_CREDITS_ROOM_NUMBER"));
        creditHead.setText(AppData.MobileLabels.get("TITLE_CREDITS_CREDITS"));
        backbtn.setText(AppData.MobileLabels.get("TITLE_BACK_BUTTON"));
        // One database handle serves all the reads below and is closed at the end.
        SQLiteDatabase db = DBAdapter.openTasklistDataBase();
        totalRValue.setText(": "+String.valueOf(DBHelper.getTotalRooms(db)));
        // Totals are formatted to one decimal, so a value of 7 shows as ": 7.0".
        totalCValue.setText(": "+String.format("%.1f",(DBHelper.getCredits(db))));
        creditsAcValue.setText(": "+String.format("%.1f",(DBHelper.getNumberofCreditsDecimal(db))));
        // getInstruction is called twice, once for the null test and once for the text; a null
        // instruction shows just ": ".
        if(DBHelper.getInstruction(db)!=null)
        insValue.setText(": "+DBHelper.getInstruction(db));
        else
        	insValue.setText(": ");
        DBAdapter.closeDataBase(db);
    }
    /** Adding the list values  that are extracted from  tasklist response */
    private void addList() 
    {
    	// Every path that rebuilds the list also dismisses the progress dialog here.
    	dialog.onPostExecute();
        // A new adapter is made on each call, so the list shows whatever creditsArr holds now; a
        // null array shows an empty list.
        CreditsListAdapter obj = new CreditsListAdapter(getApplicationContext(), creditsArr, R.layout.creditsrow);
        list.setAdapter(obj);
    }
    @Override
    public void onClick(View v) 
    {
        if (v == backbtn) 
        {
            closeScreen();
        }
        else if(v==btnrefresh)
        {
        	// Helper's connectivity check chooses between the offline alert (message 2 built from
        	// mesg and title) and a server refresh.
        	boolean isConnected = Helper.IsInternetConnectted();
        	if(!isConnected)
        	{
    			title = "Information";
					mesg = AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
    				if(AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT") == null)
						mesg = "The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
					viewHandler.sendEmptyMessage(2);
        	}
			else
			{
				// The progress dialog stays up until update or the handler dismisses it.
				dialog.onPreExecute("");
				// Asks for the task list for the current designation with manualRequest false and
				// taskId -1.
				getAllTaskList(AppUserDetails.DesignationType,false,-1);
			}
        }
    }
    /** When  Back button is clicked Function purpose is to close current activity */
    private void closeScreen() 
    {
        // Returns RESULT_OK with an empty intent to the caller.
        Intent i = new Intent();
        setResult(RESULT_OK, i);
        finish();
    }
    protected void onActivityResult(int requestCode, int resultCode,
        Intent data) 
    {
        super.onActivityResult(requestCode, resultCode, data);
        Helper.context = this;
        System.out.println("requestCode::" + requestCode + "\nresult code::" + resultCode + "\ndata::" + data);
        // Apart from the log output, no request code changes the screen.
        switch (requestCode) 
        {
        case 1: 
        {
            if (resultCode == RESULT_OK) 
            {
                return;
            }
        }
        case 2: 
        {
            if (resultCode == RESULT_OK) 
            {
                String deviceName = data.getStringExtra("Item");
                System.out.println("Device Name::" + deviceName);
            }
            return;
        }
        default: 
        {
        	return;
        	}
        }
    }
	private void getAllTaskList(String desigNationType,boolean manualRequest, int taskId)
	{
		TaskListRequest taskListRequest=new TaskListRequest();
	    taskListRequest.setCustomerID(AppData.CustomerID);
	    taskListRequest.setManualPriority(true);
	    taskListRequest.setLanguageID(AppData.DefaultLanguageID);
	    taskListRequest.setToken(AppData.Token);
	    taskListRequest.setUserID(AppData.UserID);

	    taskListRequest.setManualRequest(manualRequest);

	    String sendDatafor="";
	    // A null or non-supervisor designation sends "ATTENDANT"; "HK_SUPERVISOR" sends
	    // "SUPERVISOR_AUTO_MAPPED_SECTIONS" when ALLOW_SUPERVISORS_TO_SELECT_SECTIONS is "YES"
	    // (ignoring case), and "SUPERVISOR" otherwise.
	    if (desigNationType == null || !desigNationType.equalsIgnoreCase("HK_SUPERVISOR")) 
	    {
					sendDatafor = "ATTENDANT";
	    } 
	    else 
	    {
	        if("YES".equalsIgnoreCase(AppConstants.ALLOW_SUPERVISORS_TO_SELECT_SECTIONS)) 
	        {
	            sendDatafor = "SUPERVISOR_AUTO_MAPPED_SECTIONS";
	        } 
	        else 
	        {
	        	sendDatafor = "SUPERVISOR";
	        }
	    }

	    taskListRequest.setSendDataFor(sendDatafor);
	    taskListRequest.setTaskId(taskId);

	    Gson gson=new Gson();
	    String jsonData=gson.toJson(taskListRequest);
	    // Endpoint is ZoneUrl plus the fixed service path ending in GetTaskList; the action name
	    // "GetTaskList" passed with it is what update matches on when the reply comes back.
	    String url=AppData.ZoneUrl+"HouseKeepingPortal/HouseKeepingService.svc/RestService/"+"GetTaskList";
	    Request request=new Request(url,"GetTaskList",jsonData,0,this,AppData.Token,true);
	    // The scheduler sends the request, and the reply comes back through update.
	    Helper.getScheduler().register(request);
	}
	private void getCreditValues() 
	{
		// The old array is dropped before reloading; getCreditsData's result replaces it in every
		// case.
		if(creditsArr!=null)
		{
			if(creditsArr.length >0)
				creditsArr=null;
		}
		/** Reads the credits data from the local task list database */
		SQLiteDatabase db = DBAdapter.openTasklistDataBase();
	    creditsArr = DBHelper.getCreditsData(db);
	    DBAdapter.closeDataBase(db);
	}
	/** when action performed extract the data from response and parse that to ui */
	@Override
	public void update(String ACTION, String DATA, boolean AUTOCALL) {
		ActivityManager am = (ActivityManager)this.getSystemService(ACTIVITY_SERVICE);
	    List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(am.getRunningAppProcesses().size());
	    for(ActivityManager.RunningTaskInfo t : taskInfo ) 
	    {
	    	if(t.topActivity.getPackageName().equals("com.selnolor.android"))
			{
	    		t.topActivity.getClassName();
				break;
			}
	    }
	    // Error markers are tested in this order on the raw reply text: timeout, expired token,
	    // "Runtime Error", SOAP fault, any other XML, then "Error="; the first match picks the
	    // message posted to Helper.progressHandler, and only a reply that matches none is parsed
	    // as JSON.
	    if(DATA.contains(" timed out"))
		{
			if(dialog!=null)
				dialog.onPostExecute();
				Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
				Helper.mesg = AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT");
				if(AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT") == null)
					Helper.mesg = "Your Internet connection seems to be having a problem. Please try again after some time.";
					Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
		}
		else if(DATA.contains("SECURITY_TOKEN_IS_EITHER_EXPIRED_OR_INVALID"))
		{
			if(dialog!=null)
				dialog.onPostExecute();
			// An expired token posts DIALOG_ERROR instead of OK_INFO and then calls
			// Helper.stopScheduler.
			Helper.mesg = "Your session has expired.";
			Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.progressHandler.sendEmptyMessage(Helper.DIALOG_ERROR);
			Helper.stopScheduler();
		}
		else if(DATA.contains("Runtime Error"))
		{
			if(dialog!=null)
				dialog.onPostExecute();
			Helper.mesg = "Server error occured."; 
			Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
			
		}
		else if(DATA.contains("<Fault xmlns"))
		{
			if(dialog!=null)
				dialog.onPostExecute();
	        Helper.mesg = "An error occured on server.Please contact system administrator.";
	        Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
	        if(dialog!=null)
				dialog.onPostExecute();
	       Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
			
		}
		else if(DATA.contains("<?xml")){
			if(dialog!=null)
				dialog.onPostExecute();
	        Helper.mesg = "An error occured while communicating with server please try again.";
	        Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
	        Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
		}
		else if(DATA.contains("Error="))
		{
			if(dialog!=null)
				dialog.onPostExecute();
	        Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
	       Helper.mesg = "An error occured while communicating with server please try again.";
	       Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
		}
		else if(DATA!=null && !DATA.equalsIgnoreCase(""))
		{
			// Only GetTaskList replies are handled; a non-empty reply for any other action does
			// nothing here.
			if(ACTION.equalsIgnoreCase("GetTaskList"))
			{
				Task[] tasks = null;
				Gson gson=new Gson();
				TaskListResponse taskListResponse=gson.fromJson(DATA, TaskListResponse.class);
			    // The result status must be "SUCCESS", ignoring case.
			    if(taskListResponse!=null && taskListResponse.getResult().getStatus().equalsIgnoreCase("SUCCESS"))
				{
					tasks=taskListResponse.getResponse();
					// While Helper.isUpdatingTask is set the downloaded tasks are not saved, and
					// message 5 only clears the progress dialog.
					if(Helper.isUpdatingTask)
					{
						viewHandler.sendEmptyMessage(5);
					}
					else
					{
						// Stores the tasks and keeps the date string that saveTasktoDB returns.
						dateStr=Helper.saveTasktoDB(tasks);
						SQLiteDatabase db = DBAdapter.openTasklistDataBase();
					    creditsArr = DBHelper.getCreditsData(db);
					    DBAdapter.closeDataBase(db);
					    // The credits, totals and list are reloaded through the handler so the
					    // view changes run on the UI thread.
					    viewHandler.sendEmptyMessage(4);
					}
					
				}
				else
				{
					// On failure the alert shows the server's result message, or the raw reply
					// when parsing produced no object.
					if(taskListResponse == null)
						Helper.mesg=DATA;
					else
						Helper.mesg=taskListResponse.getResult().getMessage();
					if(dialog!=null)
						dialog.onPostExecute();
					Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
					Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
				}
				}
		}
		else {
			// For an empty reply with no active network, the alert that leads to login (message 3)
			// is shown; otherwise only the progress dialog is dismissed.
			boolean isConnected = IsInternetConnectted();
			if(!isConnected)
			{
					if(dialog != null)
						dialog.onPostExecute();
						showNetworkAlert();
			}
			else if(dialog != null)
				dialog.onPostExecute();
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
		// Returns null, adding no parameters when asked.
		return null;
	}

	private Handler viewHandler = null;
	/** updating datetime */
	private void updateDateValue(String date) 
	{
		// Shows the credits title from the labels and the time from AppData.taskListTime.
		String text="";
		String str = AppData.MobileLabels.get("TITLE_CREDITS");
		text =str;
        dateTime.setText(text);
        time.setText(AppData.taskListTime);
    }
	
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) 
	{
		
		
	}
	
	@Override
	public boolean IsInternetConnectted() {
		
		   ConnectivityManager conMgr =  (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
		   NetworkInfo networkInfo = conMgr.getActiveNetworkInfo();
		   // Reports a connection only when there is an active network that is both connected and
		   // available.
		   if (networkInfo == null || !networkInfo.isConnected() ||
				   !networkInfo.isAvailable()) {
			   return false;
		   }
		   else
			   return true;

	}
	@Override
	public void ShowLogin() {
		// Posts message 0, which redraws the title and time; no login screen is opened here.
		viewHandler.sendEmptyMessage(0);

	}

	@Override
	public void showNoNetworkAlert() {
		// Dismisses the progress dialog, then shows the no-network text through
		// Helper.progressHandler as OK_INFO, falling back to built-in text when the label is
		// missing.
		if(dialog != null)
			dialog.onPostExecute();
			Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.mesg = AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
			if(AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT") == null)
				Helper.mesg = "The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
	}
	@Override
	public void showAlert(String title, String message, String buttontext) 
	{
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle(title);
		alert.setMessage(message);
		alert.setCancelable(false);
		// The alert cannot be cancelled, and OK leads to LoginActivity with clear-top.
		alert.setPositiveButton(AppData.MobileLabels.get("ALERT_BUTTON_OK"), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
			   Intent i=new Intent(CreditsList.this,LoginActivity.class);
			   i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			   startActivity(i);
			}
		});
			alert.create().show();
	}
	
	/**
     * Timer task that picks up the latest update status while this screen is on top
     */
    class RefreshTaskTimer extends TimerTask 
    {
        @Override
        public void run() 
        {
			try
			{
				
				if(am!=null)
				{
					// Checks only the top activity of the first running task and refreshes the
					// label when its class name contains "CreditsList"; any exception, such as an
					// empty task list, is logged through Helper.LogException and the tick ends.
					if(am.getRunningTasks(1).get(0).topActivity.getClassName().contains("CreditsList"))
					{
						// The value is copied to asText first, and the handler then sets it on the
						// UI thread.
						asText=Helper.asText;
						viewHandler.sendEmptyMessage(15);
					}
				}
			}
			catch(Exception de)
			{
				Helper.LogException(this, de);
			}
        }
    }

	
	
}
