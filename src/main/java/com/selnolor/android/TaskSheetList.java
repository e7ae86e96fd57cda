/*
 * Shows a housekeeping task list, with filter buttons, a location-name search and a server
 * refresh. onCreate reads the intent extras, sets up the buttons, and creates two handlers;
 * updateListHandler redraws the list and viewHandler shows alerts, the header and the timer text.
 * refreshList reloads task data into AppData and queues UPDATE_TEXTVIEW, and addList then picks
 * which array to show from the user's designation, the tab flags and taskStatus. A refresh tap
 * goes to Helper.getAllTaskList, and the reply comes back through update, which saves the tasks
 * and posts message 1 to redraw. Static fields (the handlers, header views and timers) are shared
 * with static methods and timer threads, so they hold whatever the latest onCreate set.
 */
package com.selnolor.android;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selnolor.appdata.AppData;
import com.selnolor.appdata.AppUserDetails;
import com.selnolor.appdata.MobileUserRightsConstants;
import com.selnolor.data.TaskData;
import com.selnolor.db.DBAdapter;
import com.selnolor.db.DBHelper;
import com.selnolor.helper.Helper;
import com.selnolor.helper.Queries;
import com.selnolor.message.Task;
import com.selnolor.message.TaskListResponse;

import java.util.Date;
import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

/**
 * Screen listing task rows, and a callback target for Helper through IDBScreen; a row tap or the
 * current-room button opens TaskDetails and reloads on return.
 */
public class TaskSheetList extends Activity implements View.OnClickListener,IDBScreen,AdapterView.OnItemClickListener,View.OnFocusChangeListener
{
	private ListView list;
	Button cancel,backbtn;
	String AttendantName = null;
	EditText searchbox;
	/**
	 * Compared case-insensitively with "RS"; for supervisors it switches the buttons to the
	 * room-status set (dirty, clean, inspected, pickup).
	 */
	String rs = null;
	Button currentRoom,allRoom,pendingRoom,refresh,btnpick;
	/**
	 * Starts as the "dateStr" extra; update replaces it with the value returned by
	 * Helper.saveTasktoDB after a successful refresh.
	 */
	String dateStr;
	/**
	 * Selects the supervisor list in addList and the header text in updateDateValue; the
	 * room-status buttons overwrite it with their label text.
	 */
	String taskStatus;
	/**
	 * Becomes true once an attendant's own tasks are shown, and is then passed to every later
	 * adapter as fromStaff.
	 */
	public boolean isFromStaff = false;
	/**
	 * used is the array the list currently shows; the search, getCurrentRoom and the Helper.getVac
	 * and Helper.getOcc filters all read from it.
	 */
	TaskData[] used,pending,all;
	TaskData[] searcharr;
	TaskData[] pendingtasks = null;
	/**
	 * When non-null, row taps in onItemClick do nothing.
	 */
	String changeHKA;
	String title,mesg;
	Progress_Dialog dialoge;
	/**
	 * Copy of Helper.asText written by the task timer thread and shown by viewHandler message 15.
	 */
	String asText = "0";
	TextView notask;
	long countUp;
	long startTime;
	
	private static final int UPDATE_TEXTVIEW = 0;
	
	/**
	 * Created only on the first dueOutImage call in the process; later calls just replace img.
	 */
	private static Timer imageTimer = null;
	static String taskSheetName;
	/**
	 * Only the last ImageView passed to dueOutImage is updated by the timer.
	 */
	static ImageView img;
	static TaskData[] alltasks = null;
	
	private static Handler staticHandler = null;
	TextWatcher searchWatcher;
	 ActivityManager am;
	 static ActivityManager am1;
	/**
	 * Static and reassigned by each onCreate, so refreshList always posts to the newest screen's
	 * handler.
	 */
	private static Handler updateListHandler = null;
	 /**
	  * Static, so at most one task timer runs across instances; stopTaskTimer sets it back to null
	  * so a new Timer can be made.
	  */
	 public static Timer timerfortask = null;
	 static TextView tvtm;
	 
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
	    super.onCreate(savedInstanceState);
	    
	    // A non-null saved state means the screen was recreated by the system; the code sends the
	    // user to login instead of rebuilding it, and skips the layout setup.
	    if(savedInstanceState != null)
	    {
	    	Intent intent = new Intent(this, LoginActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
	    }
	    else
	    {
	    	dialoge = new Progress_Dialog(this);
	    	dialoge.setCancelable(false);
	    	
	    	// Helper reads this static context, so it has to point at the screen that is now in
	    	// front.
	    	Helper.context = this;
	    	setContentView(R.layout.tasksheetlist);
		    searchbox = (EditText)findViewById(R.tasksheetlist.txtsearch);
		    cancel = (Button)findViewById(R.tasksheetlist.btndel);
		    backbtn = (Button)findViewById(R.tasksheetlist.btnback);
		    searchbox.clearFocus();
		    currentRoom = (Button)findViewById(R.tasksheetlist.btncurrentroom);
		    allRoom = (Button)findViewById(R.tasksheetlist.btnallrooms);
		    pendingRoom = (Button)findViewById(R.tasksheetlist.btnpendingrooms);
		    refresh = (Button)findViewById(R.tasksheetlist.btnrefresh);
		    btnpick = (Button)findViewById(R.tasksheetlist.btnpick);
		    am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		    // Static copy, because the static dueOutImage timer cannot reach the instance field
		    // am.
		    am1 = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		    dateTime = (TextView)findViewById(R.tasksheetlist.txtdatetime);
		    tvtm =  (TextView)findViewById(R.tasksheetlist.tvtime);
		    notask = (TextView)findViewById(R.tasksheetlist.notask);
		    
		    // The extras must be present; a null bundle would throw on the first getString.
		    Bundle bundle = this.getIntent().getExtras();
		    dateStr = bundle.getString("dateStr");	    
		    taskStatus = bundle.getString("TaskStatus");
		    rs = bundle.getString("RS");
		    String attendantIdStr = bundle.getString("AttendantId");
		    changeHKA = bundle.getString("ChangeHKA");
		    taskSheetName = bundle.getString("TaskSheetName");
		    // A missing AttendantId leaves attendantId at -1, which addList treats as "no specific
		    // attendant"; a non-numeric value throws NumberFormatException.
		    if(attendantIdStr != null)
		    	attendantId = Integer.parseInt(attendantIdStr);
		    AttendantName = bundle.getString("AttendantName");
		    updateDateValue(dateStr);
		    list = (ListView)findViewById(R.tasksheetlist.list);
		    list.setDivider(getResources().getDrawable(R.drawable.taskdivider1));
		    list.setOnItemClickListener(this);
		    Helper.updateMultipleTaskList();
		    cancel.setOnClickListener(this);
		    searchbox.setOnFocusChangeListener(this);
		    backbtn.setOnClickListener(this);
		    searchbox.setOnClickListener(this);
		    currentRoom.setOnClickListener(this);
		    allRoom.setOnClickListener(this);
		    pendingRoom.setOnClickListener(this);
		    refresh.setOnClickListener(this);
		    btnpick.setOnClickListener(this);
		    
		    // Must come after the buttons are found and rs is read, since it picks button labels
		    // and icons from rs and the designation.
		    attachResources();
		    
		    // Created with no Looper argument on the UI thread, so it is bound to the main looper;
		    // refreshList compares against that looper.
		    updateListHandler = new Handler()
		    {
		    	 @Override
		         public void handleMessage(Message msg) 
		    	 {
		        	 switch(msg.what)
		             {
		        	 	case UPDATE_TEXTVIEW : 
		        	 			// Closes the progress dialog opened when a reload had to wait for
		        	 			// Helper.
		        	 			dialoge.onPostExecute();
		        	 			addList(false);
		        	 			// A search still in the box is applied again to the new rows.
		        	 			if(searchWatcher != null && searchbox.length() > 0)
		        	 				searchWatcher.onTextChanged(searchbox.getText(), 0, 0, 0);
		        	 			break;
		        	 	
		        	 	default : break;
		        	 }
		    	 }
		    };
		    
		    // Messages: 0 updates the header, 1 completes a refresh, 2 shows the title and mesg
		    // alert, 3 shows the no-network alert and returns to login, 5 only re-enables refresh,
		    // 6 clears the task timer and 15 shows it.
		    viewHandler = new Handler()
		    {
				@Override
				public void handleMessage(Message msg)
				{
					switch(msg.what)
					{						
						case 0 : 
							updateDateValue(dateStr);
							break;
							
						case 1 : refreshList();
						 		addList(false);
						 		refresh.setClickable(true);
						 		dialoge.onPostExecute();
							break;
						 		
						case 2 :
								if(mesg != null)
								{
									AlertDialog.Builder alert = new AlertDialog.Builder(TaskSheetList.this);
									alert.setTitle(title);
									alert.setMessage(mesg);
									alert.setCancelable(false);
									
									alert.setPositiveButton(AppData.MobileLabels.get("ALERT_BUTTON_OK"),  new DialogInterface.OnClickListener()
									{
										public void onClick(DialogInterface dialog, int whichButton)
										{
											dialoge.onPostExecute();
										}
									}).create().show();
								}
								dialoge.onPostExecute();
							break;
							
						case 5 : refresh.setClickable(true);
								 dialoge.onPostExecute();
							break;
							
						case 6 : ((TextView)findViewById(R.tasksheetlist.timer)).setText("");
							break;
							
						case 15 : ((TextView)findViewById(R.tasksheetlist.timer)).setText(asText);
							break;
							
						case 3 :  AlertDialog.Builder alert = new AlertDialog.Builder(TaskSheetList.this);
					              alert.setTitle("Information");
					              String message = AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
					              if(AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT") == null)
					            	  message = "The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
					              alert.setMessage(message);
					              alert.setCancelable(false);
					              alert.setPositiveButton(AppData.MobileLabels.get("ALERT_BUTTON_OK"), new DialogInterface.OnClickListener()
					              {
					                  public void onClick(DialogInterface dialog, int whichButton)
					                  {
					                        Intent intent = new Intent(TaskSheetList.this, LoginActivity.class);
					                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					                        startActivity(intent);
					                  }
					              }).create().show();
							break;
							
						default : break;
					}
					
				}
			};			 
			  // If Helper is still updating tasks, a progress dialog is shown and a background
			  // thread waits until the flag clears before reloading.
			  if(Helper.isUpdatingTask)
		        {
		      	System.out.println("Helper.isUpdatingTask::"+Helper.isUpdatingTask);
		        	if(dialoge != null)
					{
						dialoge.onPreExecute("");
					}
		        	Thread thread = new Thread(new Runnable()
		        	{
	        			@Override
	        			public void run() 
	        			{ 
	        				System.out.println("Helper.isUpdatingTask inside run::"+Helper.isUpdatingTask);
	                        // Despite the loop, the body runs at most once, because of the break.
	                        // The thread first waits for the updating flag to clear, so
	                        // refreshList runs once the update has finished.
	                        while(Helper.isUpdatingTask)
	                        	try { Thread.sleep(100); } catch (Exception e) { }
	                        while(!Helper.isUpdatingTask)
	                        {
	                        	if(dialoge != null)
	    						{
	    							dialoge.onPostExecute();
	    						}
	                        	refreshList();
	                        	break;
	                        	}
	                          }
	        		  });
	        		thread.start();
		        }
		        else
		        	refreshList();
			  // Attaches the search watcher; until this runs searchWatcher is null, which the
			  // UPDATE_TEXTVIEW case checks for.
			  SearchInListView();
			  
			  if(MobileUserRightsConstants.MOBILE_ENABLE_TASKSHEET_VIEW!=null && 
		              MobileUserRightsConstants.MOBILE_ENABLE_TASKSHEET_VIEW.equalsIgnoreCase("YES"))
			  {
			  }
			  
	        }
	  
    }
	
	/**
	 * Static, so it depends on updateListHandler having been assigned by an onCreate call.
	 * Non-supervisors with the tasksheet-view right reload through Helper.updateMultipleTaskList;
	 * everyone else goes through updateListData. Either way the list is redrawn on the handler's
	 * thread by UPDATE_TEXTVIEW. Called on another thread (a server reply), it runs itself on the
	 * handler's thread, since updateListData sets the header's blinking.
	 */
	public static void refreshList()
	{
		 // If this is not the handler's looper, the call is reposted and returns; the reposted
		 // call passes this check and does the work.
		 if(Looper.myLooper() != updateListHandler.getLooper())
		 {
			 updateListHandler.post(new Runnable() { public void run() { refreshList(); } });
			 return;
		 }
		 if(!AppUserDetails.DesignationType.equalsIgnoreCase("HK_SUPERVISOR"))
		 {
		 	if(MobileUserRightsConstants.MOBILE_ENABLE_TASKSHEET_VIEW!=null && 
		              MobileUserRightsConstants.MOBILE_ENABLE_TASKSHEET_VIEW.equalsIgnoreCase("YES"))
		             Helper.updateMultipleTaskList();
		            else
		             updateListData();
		 }
		 else 
			 updateListData();
		 // Queued after the data reload so addList sees the refreshed AppData.taskSheets; because
		 // it goes through the same looper, it runs after this call returns.
		 updateListHandler.sendEmptyMessage(UPDATE_TEXTVIEW);
		}
	
	/**
	 * Redraws the list from the data already in memory, without reloading.
	 */
	private static void refreshListLocal()
	{
		updateListHandler.sendEmptyMessage(UPDATE_TEXTVIEW);
	}
	
	/**
	 * With isFromSearch, shows the filtered temparr; otherwise it rebuilds used from the first
	 * task sheet. For non-supervisors the choice is isAll or isPending, and when both are false
	 * the adapter is left unchanged. Supervisors get the list for taskStatus, or the tasks of
	 * attendantId.
	 */
	private void addList(boolean isFromSearch)
	{
		if(isFromSearch)
		{
			TaskSheetListAdapter obj = new TaskSheetListAdapter(getApplicationContext(),temparr,R.layout.tasksheet);
			obj.fromStaff = isFromStaff;
			list.setAdapter(obj);
		}
		else
		{
			// Reads sheet 0 only, so AppData.taskSheets must hold at least one sheet before any
			// redraw.
			all = AppData.taskSheets.get(0).getAllTasks();
			pending = AppData.taskSheets.get(0).getPendingTasks();
			if(!AppUserDetails.DesignationType.equalsIgnoreCase("HK_SUPERVISOR"))
			{
				if(isAll)
				{
					used = all;
					// A null array leaves the previous adapter in place, even though used has
					// already been set to null.
					if(all != null)
					{
						TaskSheetListAdapter obj = new TaskSheetListAdapter(getApplicationContext(),all,R.layout.tasksheet);
						list.setAdapter(obj);
					}
				}
				else if(isPending)
				{
					used = pending;
					if(pending != null)
					{
						TaskSheetListAdapter obj = new TaskSheetListAdapter(getApplicationContext(),pending,R.layout.tasksheet);
						list.setAdapter(obj);
					}
				}
				// Only non-supervisors run the task timer check, after used has been updated.
				updateTaskTimer();
			}
			else
			{
				if(attendantId == -1)
				{
					// Supervisor view without an attendant: taskStatus must be non-null here, or
					// equals throws.
					if(taskStatus.equals("CleaningPending"))
					{
						used = AppData.taskSheets.get(0).getCleaningPendingTasks();
					}
					else if(taskStatus.equals("CleaningProgress"))
					{
						used = AppData.taskSheets.get(0).getCleaningInProgress();
					}
					else if(taskStatus.equals("DiscrepancyRooms"))
					{
						// Discrepancy rooms come straight from the TaskSheet table (isDiscrepancy
						// = 1, ordered by AttendantPriority), not from the in-memory sheet; the
						// database is opened just for this query and closed right after.
						SQLiteDatabase db = DBAdapter.openTasklistDataBase();
						
						used = DBHelper.getTasksheetList("SELECT TaskID, AttendantID, AttendantName, ReservationID, ResStatusCode, InspectionStartedById,"+
								"HKStatusCode, FOStatusID, FOStatusCode, JobStatusID, JobStatusCode, LocationID, LocationName, RoomTypeID, RoomType,"+
							 "SectionID, GuestID, GuestName, VIPCode, Pax, ArrivalTime, CheckInTime, CheckOutTime, QueueSince, Specials,"+
							 "ReservationComments, SupervisorComments, HKNotes, TaskSheetName, StandardCleaningTime,"+
							 "AttendantPriority, SupervisorPriority, TaskStartTime, TaskEndTime, TaskSheetInstruction, "+
							 "localJobStatusCode, isSynch, credit,RemainingTimeSec,TaskTypeId, AttendantCLTypeId,"+
							 " SupervisorCLTypeId, TritonLocationID, PendingTritonJob, IsDiscrepancy ,InspectionStatus, IsTaskInspected," +
							 "HKStatusShortDesc,isGreenActive,ShowGreenOption,IsEscalated FROM TaskSheet WHERE isDiscrepancy = 1 ORDER BY AttendantPriority", Queries.C_TASKLIST, db);
						
						
						DBAdapter.closeDataBase(db);
					}
					
					else if(taskStatus.equals("PendingInspection"))
					{
						used = AppData.taskSheets.get(0).getPendingInspection();
					}
					else if(taskStatus.equals("InspectedRooms"))
					{
						used = AppData.taskSheets.get(0).getInspectedRooms();
					}
					else if(taskStatus.equals("QueueRooms"))
					{
						used = AppData.taskSheets.get(0).getQueueRooms();
					}
					else if(taskStatus.equalsIgnoreCase(AppData.MobileLabels.get("BOTTOM_TITLE_RS_DIRTY")))
					{
						used = AppData.taskSheets.get(0).getDirtyTasks();
						currentRoom.setBackgroundDrawable(getResources().getDrawable(R.drawable.disable));
						pendingRoom.setBackgroundResource(android.R.color.transparent);
						allRoom.setBackgroundResource(android.R.color.transparent);
						btnpick.setBackgroundResource(android.R.color.transparent);
						dateTime.setText(taskStatus);
					}
					else if(taskStatus.equalsIgnoreCase(AppData.MobileLabels.get("BOTTOM_TITLE_RS_CLEAN")))
					{
						used = AppData.taskSheets.get(0).getCleanTasks();
						pendingRoom.setBackgroundDrawable(getResources().getDrawable(R.drawable.disable));
						currentRoom.setBackgroundResource(android.R.color.transparent);
						allRoom.setBackgroundResource(android.R.color.transparent);
						btnpick.setBackgroundResource(android.R.color.transparent);
						dateTime.setText(taskStatus);
					}
					
					else if(taskStatus.equalsIgnoreCase(AppData.MobileLabels.get("BOTTOM_TITLE_RS_INSPECTED")))
					{
						used = AppData.taskSheets.get(0).getInspectedTasks();
						allRoom.setBackgroundDrawable(getResources().getDrawable(R.drawable.disable));
						currentRoom.setBackgroundResource(android.R.color.transparent);
						pendingRoom.setBackgroundResource(android.R.color.transparent);
						btnpick.setBackgroundResource(android.R.color.transparent);
						dateTime.setText(taskStatus);
					}
					
					else if(taskStatus.equalsIgnoreCase(AppData.MobileLabels.get("BOTTOM_TITLE_RS_PICKUP")))
					{
						used = AppData.taskSheets.get(0).getPickupTasks();
						btnpick.setBackgroundDrawable(getResources().getDrawable(R.drawable.disable));
						currentRoom.setBackgroundResource(android.R.color.transparent);
						allRoom.setBackgroundResource(android.R.color.transparent);
						pendingRoom.setBackgroundResource(android.R.color.transparent);
						dateTime.setText(taskStatus);
					}
					// A null or empty array shows the no-current-job message in place of the list.
					if(used != null && used.length > 0)
					{
						// Tab 1 shows the whole array; tabs 2 and 3 hand off to addVac and addOcc,
						// which filter used again.
						if(1 == bottomtabid)
						{
							list.setVisibility(View.VISIBLE);
							notask.setVisibility(View.GONE);
							TaskSheetListAdapter obj = new TaskSheetListAdapter(getApplicationContext(),used,R.layout.tasksheet);
							list.setAdapter(obj);
						}
						
						else if(2 == bottomtabid)
						{
							 addVac();
						}
						else if(3 == bottomtabid)
						{
							 addOcc();
						}
						
					}
					else
					{
						list.setVisibility(View.GONE);
						notask.setVisibility(View.VISIBLE);
						notask.setText(AppData.MobileLabels.get("ALERT_MESSAGE_NO_CURRENT_JOB"));
					}
				}
				else
				{
					// A specific attendant was passed in, so only that attendant's tasks are
					// shown, and rows are marked fromStaff.
					used = AppData.taskSheets.get(0).getTasksForAttendant(attendantId);
					if(used != null && used.length > 0)
					{
						list.setVisibility(View.VISIBLE);
						notask.setVisibility(View.GONE);
						
						TaskSheetListAdapter obj = new TaskSheetListAdapter(getApplicationContext(),used,R.layout.tasksheet);
						obj.fromStaff = true;isFromStaff = true;
						list.setAdapter(obj);
					}
					else
					{
						list.setVisibility(View.GONE);
						notask.setVisibility(View.VISIBLE);
						notask.setText(AppData.MobileLabels.get("ALERT_MESSAGE_NO_CURRENT_JOB"));
					}
				}
			}
		}
	}
	/**
	 * Makes the given image blink between two icons every 500 ms while this screen is on top. The
	 * tick counter i goes up each tick; odd values send 0 and even values send 1. For example,
	 * tick 1 shows check-in, tick 2 shows check-out and tick 3 shows check-in again, so one full
	 * cycle takes a second.
	 */
	public static void dueOutImage(ImageView imgv)
	{
		img = imgv;
		if(imageTimer == null)
		{
			// The handler uses the main looper because the timer thread cannot touch views.
			staticHandler = new Handler(Looper.getMainLooper())
			{
				@Override
				public void handleMessage(Message msg)
				{
					// 0 shows the check-in icon and 1 the check-out icon, as on the list's rows.
					if(img != null)
						img.setBackgroundResource(msg.what == 0 ? R.drawable.guestcheckinicon : R.drawable.guestcheckouticon);
				}
			};
			imageTimer = new Timer();			 
			 imageTimer.scheduleAtFixedRate(new TimerTask() 
			 {
				 int i = 0;
				 public void run() 
				 {
					 try 
					 {
						 // getRunningTasks(1) returns the task in front; the icon only changes
						 // while its top activity's class name contains "TaskSheetList". Any
						 // exception, such as an empty list, is logged and the tick is skipped.
						 if(am1 != null && am1.getRunningTasks(1).get(0).topActivity.getClassName().contains("TaskSheetList"))
						 {
							 i++;
							 if (i % 2 > 0)
							 {
								 staticHandler.sendEmptyMessage(0);
							 }
							 else
								 staticHandler.sendEmptyMessage(1);
						 }
					 } 
					 catch (Exception e) 
					 {
						 Helper.LogException(this,e);
					 }
				 }
			 }, new Date(),500);
		}
	
	}
	  /**
	   * Once a second, while this screen is on top, copies Helper.asText into asText and posts
	   * message 15 to show it. It does nothing if a timer is already running.
	   */
	  private void startTaskTimer()
	  {
	  	if(timerfortask == null)
	  	{
	  		
  			timerfortask = new Timer();
  			 timerfortask.scheduleAtFixedRate(new TimerTask() 
  			 {
  				 public void run()
  				 {
  						 try 
  						 {
  							
  							if(am != null && am.getRunningTasks(1).get(0).topActivity.getClassName().contains("TaskSheetList"))
  							{
  								asText = Helper.asText;
  								viewHandler.sendEmptyMessage(15);
  							}
  						 } 
  						 catch (Exception e) 
  						 {
  							 Helper.LogException(this,e);
  						 }
  					 }
  			 }, new Date(),1000);
  		
  	}
	  }
	  @Override
		protected void onPause() {
			super.onPause();
			 // The task timer stops whenever the screen leaves the foreground; a later addList can
			 // start it again through updateTaskTimer.
			 stopTaskTimer();
			 
		}
		 /**
		  * A cancelled Timer cannot be scheduled again, so it is dropped to null here and
		  * startTaskTimer creates a new one.
		  */
		 private void stopTaskTimer()
		  {
			 if(timerfortask!= null)
                   {
				       timerfortask.cancel();
				       timerfortask = null;
                    }
		
		  }
	/**
	 * Which filter applies to used: 1 is the whole array, 2 is Helper.getVac and 3 is
	 * Helper.getOcc. The search watcher and addList both follow it.
	 */
	int bottomtabid=1;
	private void addVac()
	{
		// Set before filtering, so a later search uses the same filter even if the result is
		// empty.
		bottomtabid = 2;
   	    TaskData[] vac = Helper.getVac(used);
		if(vac != null && vac.length > 0 )
		{
			list.setVisibility(View.VISIBLE);
			notask.setVisibility(View.GONE);
			
			TaskSheetListAdapter obj = new TaskSheetListAdapter(getApplicationContext(),vac,R.layout.tasksheet);
			obj.fromStaff = isFromStaff;
			list.setAdapter(obj);
		}
		 else
		 {
			 list.setVisibility(View.GONE);
			 notask.setVisibility(View.VISIBLE);
			 notask.setText(AppData.MobileLabels.get("ALERT_MESSAGE_NO_CURRENT_JOB"));
		 }
		
	}

	private void addOcc()
	{
		// Tab 3; the same pattern as addVac, but filtered through Helper.getOcc.
		bottomtabid = 3;
		 TaskData[] occ =  Helper.getOcc(used);
	     if(occ != null && occ.length > 0)
	      {
		     list.setVisibility(View.VISIBLE);
		     notask.setVisibility(View.GONE);
		     TaskSheetListAdapter obj = new TaskSheetListAdapter(getApplicationContext(),occ,R.layout.tasksheet);
		     obj.fromStaff = isFromStaff;
		     list.setAdapter(obj);
	     }
		else
		{
			list.setVisibility(View.GONE);
			notask.setVisibility(View.VISIBLE);
			notask.setText(AppData.MobileLabels.get("ALERT_MESSAGE_NO_CURRENT_JOB"));
		}
	}
	/**
	 * Registers a watcher that filters the current tab's array by location name on every text
	 * change.
	 */
	private void SearchInListView()
	{
		searchbox.addTextChangedListener(searchWatcher = new TextWatcher() 
		{
			
			public void onTextChanged(CharSequence s, int start, int before, int count) 
			{
					try 
					{
						
						TaskData searchTemp[] = null;
						if(1 == bottomtabid)
				      	{
				      		   // The base array is recomputed from used on each keystroke, so
				      		   // narrowing and widening the query both work.
				      		   searchTemp = used;
				      	}
				      	else if(2 == bottomtabid) 
				      	{
				      		  searchTemp = Helper.getVac(used);
				      	}
			            else if(3 == bottomtabid) 
			            {
			      		      searchTemp = Helper.getOcc(used);
			      	    }
						if(searchTemp != null)
						{
							Vector<TaskData> temp = new Vector<TaskData>();
							// An empty query matches every row, because indexOf("") returns 0. For
							// example, "10" keeps rooms named "101" and "210".
							String text = searchbox.getText().toString().toLowerCase();
							
							for (int i = 0; i < searchTemp.length; i++)
							{
								String ln = searchTemp[i].getLocationName();
								// case-insensitive match against the lowercased query
								if (ln.toLowerCase().indexOf(text) != -1)
									temp.addElement(searchTemp[i]);
							}
							
							// temparr is what onItemClick indexes while the box has text, so it
							// has to match the adapter set below.
							temparr = new TaskData[temp.size()];
							temp.copyInto(temparr);
							addList(true);
						}
					}
					catch (Exception e)
					{
						// A row with a null location name throws inside the loop; it is caught
						// here and the list is left as it was.
						e.printStackTrace();
					}
			}
			
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {}
			public void afterTextChanged(Editable arg0) {}
		});
	}
			
		
	public void onClick(View v) 
	{	
		// Every click first drops focus from the search box and hides the keyboard.
		if(searchbox.isFocused())
		{
			searchbox.clearFocus();
		}
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(searchbox.getWindowToken(), 0);
		
		// Clearing the text fires the watcher with an empty query, which shows the full array
		// again. The else-if chain below has no branch for cancel.
		if(v == cancel)
			searchbox.setText("");
		
		if(v == backbtn)
			closeScreen();
		else if(v == searchbox)
    		showkeyboard();
		else if(v == currentRoom)
		{
			bottomtabid=1;
			currentRoom.setBackgroundDrawable(getResources().getDrawable(R.drawable.disable));
			allRoom.setBackgroundResource(android.R.color.transparent);
			pendingRoom.setBackgroundResource(android.R.color.transparent);
			isAll = false;
			isPending = false;
			if(!AppUserDetails.DesignationType.equalsIgnoreCase("HK_SUPERVISOR"))
			{
				// Non-supervisors: opens the in-progress task with request code 3. With no current
				// task, it shows an alert and falls back to the pending tab.
				TaskData current = AppData.taskSheets.get(0).getCurrentTask();
				if(current != null)
				{
					Intent in = new Intent(this,TaskDetails.class);
					Bundle b = new Bundle();
					in.putExtra("TaskSheetData",current);
					b.putString("CurrentTaskId",""+getCurrentRoom());
					b.putString("dateStr", dateStr);
					in.putExtras(b);
					startActivityForResult(in, 3);
				}
				else
				{
					title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
					mesg = AppData.MobileLabels.get("ALERT_MESSAGE_NO_CURRENT_JOB");
					viewHandler.sendEmptyMessage(2);
					
					pendingRoom.setBackgroundDrawable(getResources().getDrawable(R.drawable.disable));
					currentRoom.setBackgroundResource(android.R.color.transparent);
					allRoom.setBackgroundResource(android.R.color.transparent);
					isAll = false;
					isPending = true;
					addList(false);
				}
			}
			else
			{
				currentRoom.setBackgroundDrawable(getResources().getDrawable(R.drawable.disable));
				allRoom.setBackgroundResource(android.R.color.transparent);
				pendingRoom.setBackgroundResource(android.R.color.transparent);
				// For the supervisor room-status set, this button means dirty rooms; otherwise
				// addList uses the existing taskStatus.
				if(rs != null && rs.equalsIgnoreCase("RS"))
				{
					taskStatus = AppData.MobileLabels.get("BOTTOM_TITLE_RS_DIRTY");
				}
				addList(false);
			}
		}
		else if(v == allRoom)
		{
			if(searchbox != null)
				searchbox.setText("");
			
			if(AppUserDetails.DesignationType.equalsIgnoreCase("HK_SUPERVISOR"))
			{
				allRoom.setBackgroundDrawable(getResources().getDrawable(R.drawable.disable));
				currentRoom.setBackgroundResource(android.R.color.transparent);
				pendingRoom.setBackgroundResource(android.R.color.transparent);
				if(rs != null && rs.equalsIgnoreCase("RS"))
				{
					taskStatus = AppData.MobileLabels.get("BOTTOM_TITLE_RS_INSPECTED");
					addList(false);
				}
				else
			          addOcc();
			}
			else
			{
				allRoom.setBackgroundDrawable(getResources().getDrawable(R.drawable.disable));
				currentRoom.setBackgroundResource(android.R.color.transparent);
				pendingRoom.setBackgroundResource(android.R.color.transparent);
				isAll = true;
				isPending = false;
			   addList(false);
			}
		}
		else if(v == pendingRoom)
		{
			if(searchbox != null)
				searchbox.setText("");
			if(AppUserDetails.DesignationType.equalsIgnoreCase("HK_SUPERVISOR"))
			{
				if(rs != null && rs.equalsIgnoreCase("RS"))
				{
					pendingRoom.setBackgroundDrawable(getResources().getDrawable(R.drawable.disable));
					currentRoom.setBackgroundResource(android.R.color.transparent);
					allRoom.setBackgroundResource(android.R.color.transparent);
					taskStatus = AppData.MobileLabels.get("BOTTOM_TITLE_RS_CLEAN");
					addList(false);
				}
				else
				{
					pendingRoom.setBackgroundDrawable(getResources().getDrawable(R.drawable.disable));
					currentRoom.setBackgroundResource(android.R.color.transparent);
					allRoom.setBackgroundResource(android.R.color.transparent);
					// Supervisors outside the room-status set get the Helper.getVac filter (tab 2)
					// on this button.
					addVac();
				}
			}
			else
			{   
				pendingRoom.setBackgroundDrawable(getResources().getDrawable(R.drawable.disable));
				currentRoom.setBackgroundResource(android.R.color.transparent);
				allRoom.setBackgroundResource(android.R.color.transparent);
				isAll = false;
				isPending = true;
				addList(false);
			}
		}
		else if(v == refresh)
		{
			// When offline, shows an alert through message 2 with a built-in text if the label is
			// missing, and sends no request.
			boolean isConnected = Helper.IsInternetConnectted();
			if (!isConnected) 
			{
				title = "Information";
				mesg = AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
                if(AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT") == null)
                	mesg = "The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
				viewHandler.sendEmptyMessage(2);
			}
	    	else
	    	{
	    		// The button stays disabled until update re-enables it, so a second request cannot
	    		// start while one is in flight.
	    		refresh.setClickable(false);
	    		dialoge.onPreExecute("");
	    		// Passes this screen to Helper; update handles the reply text.
	    		Helper.getAllTaskList(AppUserDetails.DesignationType,true,-1,this);
	    	}
	    			
		}
		else if(v == btnpick)
		{   
			btnpick.setVisibility(View.VISIBLE);
			btnpick.setBackgroundDrawable(getResources().getDrawable(R.drawable.disable));
			currentRoom.setBackgroundResource(android.R.color.transparent);
			allRoom.setBackgroundResource(android.R.color.transparent);
			pendingRoom.setBackgroundResource(android.R.color.transparent);
			// Pickup rooms are selected through taskStatus, which addList matches against the same
			// label.
			taskStatus = AppData.MobileLabels.get("BOTTOM_TITLE_RS_PICKUP");
			addList(false);
		}
	}
	boolean isPending = true;
	/**
	 * Same as a pending-button tap, but it keeps the search text, and supervisors always get the
	 * Helper.getVac filter, whatever rs is.
	 */
	private void callPending()
	{
	    if(AppUserDetails.DesignationType.equalsIgnoreCase("HK_SUPERVISOR"))
		{
			pendingRoom.setBackgroundDrawable(getResources().getDrawable(R.drawable.disable));
			currentRoom.setBackgroundResource(android.R.color.transparent);
			allRoom.setBackgroundResource(android.R.color.transparent);
			addVac();
		}
		else
		{   
			pendingRoom.setBackgroundDrawable(getResources().getDrawable(R.drawable.disable));
			currentRoom.setBackgroundResource(android.R.color.transparent);
			allRoom.setBackgroundResource(android.R.color.transparent);
			isAll = false;
			isPending = true;
			addList(false);
		}
	}
	boolean isAll = false;
	private void closeScreen()
	{
		// Returns RESULT_OK to the screen that opened this one.
		Intent intent = new Intent();
        setResult(RESULT_OK, intent);
		finish();
	}
	
	@Override
	public void reset()
	{
		
	}
	
	/**
	 * Filtered search result; it stays set after the box is cleared, but is only read while the
	 * box has text.
	 */
	TaskData[] temparr = null;
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);
		// TaskDetails may have set Helper.context to itself, so it is pointed back at this screen.
		Helper.context = this;
		
		System.out.println("requestCode::" +requestCode+"\nresult code::"+resultCode+"\ndata::"+data);
		
		switch(requestCode)
		{
		case 1	: 
					
					// Request code 1 comes from a row tap. On success the list is reloaded; if
					// Helper is still updating, the reload is left to a background thread that
					// waits for the flag to clear.
					if(resultCode == RESULT_OK)
					{
						if(searchbox != null)
							searchbox.setText("");
						
						 if(Helper.isUpdatingTask)
						 {
						      System.out.println("Helper.isUpdatingTask::"+Helper.isUpdatingTask);
						      dialoge.onPreExecute("");
				        	   Thread thread = new Thread(new Runnable() 
				        	   {
				        		@Override
				        		public void run() 
				        		{ 
				        			System.out.println("Helper.isUpdatingTask inside run::"+Helper.isUpdatingTask);
			                        while(Helper.isUpdatingTask)
			                           try { Thread.sleep(100); } catch (Exception e) { }
			                        while(!Helper.isUpdatingTask)
			                        {
			                           System.out.println("Helper.isUpdatingTask false::"+Helper.isUpdatingTask);
			                           refreshList();
			                           break;
			                        }
				        		}
				                  });
				        			thread.start();
						 }
				        else
				        {
				        	System.out.println("Helper.isUpdatingTask inside else::"+Helper.isUpdatingTask);
				        	refreshList();
				        }
					}
					else
					{
						// Not OK: reloads anyway, and non-supervisors are put back on the pending
						// tab.
						if(searchbox != null)
							searchbox.setText("");
						refreshList();
						if(!AppUserDetails.DesignationType.equalsIgnoreCase("HK_SUPERVISOR"))
						{
							pendingRoom.setBackgroundDrawable(getResources().getDrawable(R.drawable.disable));
							currentRoom.setBackgroundResource(android.R.color.transparent);
							allRoom.setBackgroundResource(android.R.color.transparent);
							isAll = false;
							isPending = true;
							addList(false);
						}
					}	
					break;
					
		case 2	: 
					if(resultCode == RESULT_OK)
					{
						if(searchbox != null)
							searchbox.setText("");
						
						// Request 2 expects data with an "Item" extra whenever the result is OK; a
						// null data would throw here.
						String deviceName = data.getStringExtra("Item");
						System.out.println("Device Name::"+deviceName);
						
					}
					break;
		// Request 3 comes from the current-room button. Either result reloads, and an OK result
		// also switches to the pending tab through callPending.
		case 3 : if(resultCode == RESULT_OK)
				{
					if(searchbox != null)
						searchbox.setText("");
					refreshList();
							pendingRoom.setBackgroundDrawable(getResources().getDrawable(R.drawable.disable));
					     	currentRoom.setBackgroundResource(android.R.color.transparent);
						    allRoom.setBackgroundResource(android.R.color.transparent);
							 callPending();
					
                }
			else
			{
				if(searchbox != null)
					searchbox.setText("");
					refreshList();
				if(!AppUserDetails.DesignationType.equalsIgnoreCase("HK_SUPERVISOR"))
				{
					pendingRoom.setBackgroundDrawable(getResources().getDrawable(R.drawable.disable));
					currentRoom.setBackgroundResource(android.R.color.transparent);
				    allRoom.setBackgroundResource(android.R.color.transparent);
				    isAll = false;
				    isPending = true;
				    addList(false);
				}	
			}
				break;
		// Request 4 only reloads, and only on RESULT_OK.
		case 4 : if(resultCode == RESULT_OK)
		        {
			         if(searchbox != null)
				     searchbox.setText("");
			         refreshList();
		        }
			break;
					
		default : break;
		}
	}
	
	private void attachResources() 
	{
		// The Clear label is only replaced when the label exists and is not empty, so the layout's
		// own text is kept otherwise.
		if(AppData.MobileLabels.get("BUTTON_CLEAR") != null && !AppData.MobileLabels.get("BUTTON_CLEAR").equalsIgnoreCase(""))
			cancel.setText(AppData.MobileLabels.get("BUTTON_CLEAR"));
		
		
		if(!AppUserDetails.DesignationType.equalsIgnoreCase("HK_SUPERVISOR"))
		{
			allRoom.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btnallrooms), null, null);
			allRoom.setText(AppData.MobileLabels.get("TITLE_TASK_LIST_ALL_ROOMS"));
			pendingRoom.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.btnpendingrooms), null, null);
			pendingRoom.setText(AppData.MobileLabels.get("TITLE_TASK_LIST_PENDING_ROOMS"));
			currentRoom.setText(AppData.MobileLabels.get("TITLE_TASK_LIST_CURRENT_ROOM"));
			btnpick.setVisibility(View.GONE);
			// The header and time blink when the first sheet reports isDoNext; this is checked
			// again in updateListData after each reload.
			if(AppData.taskSheets != null && AppData.taskSheets.size() > 0 && AppData.taskSheets.get(0).isDoNext())
			{
				Helper.blinkView(dateTime);
				Helper.blinkView(tvtm);
			}
			else
			{
				Helper.stopBlinking(dateTime);
				Helper.stopBlinking(tvtm);
			}
		}
		else
		{
			// Case-insensitive, so "rs" and "RS" give the same four room-status buttons.
			if(rs != null && rs.equalsIgnoreCase("rs"))
			{
				currentRoom.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.bt_rs_dirty), null, null);
		        currentRoom.setText(AppData.MobileLabels.get("BOTTOM_TITLE_RS_DIRTY"));
		        pendingRoom.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.bt_rs_clean), null, null);
		        pendingRoom.setText(AppData.MobileLabels.get("BOTTOM_TITLE_RS_CLEAN"));
		        allRoom.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.bt_rs_inspected), null, null);
		        allRoom.setText(AppData.MobileLabels.get("BOTTOM_TITLE_RS_INSPECTED"));
		        btnpick.setVisibility(View.VISIBLE);
		        btnpick.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.bt_rs_pickup), null, null);
		        btnpick.setText(AppData.MobileLabels.get("BOTTOM_TITLE_RS_PICKUP"));
			}
			else
			{
				// Without rs, the buttons become All, vacant and occupied filters, with All
				// highlighted to match the starting bottomtabid of 1.
				btnpick.setVisibility(View.GONE);
				currentRoom.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.all), null, null);
				currentRoom.setText(AppData.MobileLabels.get("DASHBOARD_ALL"));
				pendingRoom.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.vac), null, null);
				pendingRoom.setText(AppData.MobileLabels.get("DASHBOARD_VACANT"));
				allRoom.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.occ), null, null);
				allRoom.setText(AppData.MobileLabels.get("DASHBOARD_OCCUPIED"));
				currentRoom.setBackgroundDrawable(getResources().getDrawable(R.drawable.disable));
				pendingRoom.setBackgroundResource(android.R.color.transparent);
				allRoom.setBackgroundResource(android.R.color.transparent);
			}
			
		}
		
		
	}

	static TextView dateTime;
	/**
	 * Handles the raw server reply for a refresh. Known error markers are checked in order and the
	 * first match wins: for example, a reply containing both " timed out" and "<?xml" is reported
	 * as a timeout. Any other reply is parsed as a task list JSON.
	 */
	@Override
	public void update(String ACTION, String DATA, boolean AUTOCALL) 
	{  
		ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		// Re-enabled here for every reply, error or not.
		refresh.setClickable(true);
		for(ActivityManager.RunningTaskInfo t : am.getRunningTasks(am.getRunningAppProcesses().size()))
		 {
			 if(t.topActivity.getPackageName().equals("com.selnolor.android")) 
			 {
				 t.topActivity.getClassName();
				 break;
			 }
	     }
		
		if(DATA.contains(" timed out"))
		{
			if(dialoge != null)
				dialoge.onPostExecute();
			
			Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
        	Helper.mesg = AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT");
        	if(AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT") == null)
        		Helper.mesg = "Your Internet connection seems to be having a problem. Please try again after some time.";
        	Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
		}
		else if(DATA.contains("SECURITY_TOKEN_IS_EITHER_EXPIRED_OR_INVALID"))
		{
			if(dialoge != null)
				dialoge.onPostExecute();
			
			Helper.mesg = "Your session has expired.";
        	Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
        	Helper.progressHandler.sendEmptyMessage(Helper.DIALOG_ERROR);
        	// An expired or invalid token also stops Helper's scheduler, after the error dialog is
        	// queued.
        	Helper.stopScheduler();
		}
		else if(DATA.contains("Runtime Error"))
		{
			if(dialoge != null)
				dialoge.onPostExecute();
			
			Helper.mesg = "Server error occured.";
        	Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
		    Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
		}
		else if(DATA.contains("<Fault xmlns"))
		{
			if(dialoge != null)
				dialoge.onPostExecute();
			
			Helper.mesg = "An error occured on server.Please contact system administrator.";
			Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			if(dialoge != null)
				dialoge.onPostExecute();
			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
		}
		else if(DATA.contains("<?xml"))
		{
			if(dialoge != null)
				dialoge.onPostExecute();
			
			Helper.mesg = "An error occured while communicating with server please try again.";
		 	Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
		 	Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
		}
		else if(DATA.contains("Error="))
		{
			if(dialoge != null)
				dialoge.onPostExecute();
			Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.mesg = "An error occured while communicating with server please try again.";
        	Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
		}
		else
		{
			// An empty reply while offline gives a "Network not available" alert and stops here.
			// When online, it goes on to Gson, which returns null for empty input, so it ends in
			// message 5.
			if(DATA == null || DATA.equalsIgnoreCase(""))
           	{
        		   boolean isConnected = IsInternetConnectted();
            	if (isConnected == false) 
            	{
            	    if(dialoge != null)
        				dialoge.onPostExecute();
    			    title = "Information";
                    mesg = "Network not available";
    				viewHandler.sendEmptyMessage(2);
            		return;
            	}
            }
		
			Gson gson = new Gson();
			DBAdapter.openTasklistDataBase();
			TaskListResponse taskListResponse = gson.fromJson(DATA,
					TaskListResponse.class);

			if (taskListResponse != null
					&& taskListResponse.getResult().getStatus()
							.equalsIgnoreCase("SUCCESS")) 
			{
				Task[] tasks = taskListResponse
						.getResponse();
				// While Helper is updating tasks, the new list is not saved; only the button and
				// dialog are reset through message 5.
				if (Helper.isUpdatingTask) 
				{
					viewHandler.sendEmptyMessage(5);
				} 
				else 
				{
					// Tasks are saved to the database first, and message 1 then reloads memory
					// from it and redraws the list.
					dateStr = Helper.saveTasktoDB(tasks);
					viewHandler.sendEmptyMessage(1);
				}
			} 
			else
				viewHandler.sendEmptyMessage(5);
		}
		
	}
	
	
	/**
	 * Loads the saved task list into AppData and refreshes the header blinking. The static
	 * dateTime and tvtm come from the latest onCreate.
	 */
	private static void updateListData()
	{
		Helper.addTasklistToMemory();
		if(!AppUserDetails.DesignationType.equalsIgnoreCase("HK_SUPERVISOR"))
		{
			if(AppData.taskSheets.get(0) != null && AppData.taskSheets.get(0).isDoNext())
			{
				Helper.blinkView(dateTime);
				Helper.blinkView(tvtm);
			}
			else
			{
				Helper.stopBlinking(dateTime);
				Helper.stopBlinking(tvtm);
			}
		}
	}
	 

	@Override
	public void releaseMemory() {
		
	}

	private Handler viewHandler = null;
	@Override
	public Hashtable<String, String> getNewParameters(String _action,Hashtable<String, String> _params){
		return null;
	}
	/**
	 * Sets the header. Non-supervisors see the sheet name, or the TITLE_MY_TASKSHEET label when
	 * none was passed. Supervisors see a dashboard label picked by taskStatus, the taskStatus text
	 * itself in room-status mode, or the attendant's name when there is no status. The time line
	 * always shows AppData.taskListTime.
	 */
	private void updateDateValue(String date)
	{
		SQLiteDatabase db =  DBAdapter.openTasklistDataBase();
		String text="";
		String myTaskSheetLabel = AppData.MobileLabels.get("TITLE_MY_TASKSHEET");
		if(!AppUserDetails.DesignationType.equalsIgnoreCase("HK_SUPERVISOR"))
		{
				if(taskSheetName != null && !taskSheetName.equals(""))
					text = taskSheetName;
				else
					text = myTaskSheetLabel;
			
			dateTime.setText(text);
			tvtm.setText(AppData.taskListTime);
			
		}
		else
		{
			if(taskStatus != null && !taskStatus.equals(""))
			{
			    if(taskStatus.equals("CleaningPending"))
				    text = AppData.MobileLabels.get("DASHBOARD_CLEANING_TOBE_DONE");
			    else if(taskStatus.equals("CleaningProgress"))
				    text = AppData.MobileLabels.get("DASHBOARD_CLEANING_IN_PROGRESS");
			    else if(taskStatus.equals("DiscrepancyRooms"))
				    text = AppData.MobileLabels.get("DASHBOARD_DISCREPANCY_ROOMS");
			    else if(taskStatus.equals("PendingInspection"))
				    text = AppData.MobileLabels.get("DASHBOARD_PENDING_INSPECTION");
			    else if(taskStatus.equals("InspectedRooms"))
			    	text = AppData.MobileLabels.get("DASHBOARD_INSPECTED_ROOM");
			    else if(taskStatus.equals("QueueRooms"))
			    	text = AppData.MobileLabels.get("DASHBOARD_ROOM_IN_QUEUE");
		    	else if(rs != null && rs.equalsIgnoreCase("RS"))
		    		text = taskStatus;
			}
			else
			{
				if(AttendantName != null)
					text = AttendantName;
			}
			dateTime.setText(text);
			tvtm.setText(AppData.taskListTime);
		}
		
		DBAdapter.closeDataBase(db);
	}

	/**
	 * Opens TaskDetails for the tapped row with request code 1, unless changeHKA was passed in.
	 */
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) 
	{
		arg1.getFocusables(arg2);
		arg1.setSelected(true);
		
		if(changeHKA == null)
		{
			if(searchbox.isFocused())
			{
				searchbox.clearFocus();
			}
			Intent in = new Intent(this,TaskDetails.class);
			Bundle b = new Bundle();
			
			// While searching, the adapter is built from temparr, so position arg2 indexes temparr
			// directly.
			if(!searchbox.getText().toString().equals(""))
					in.putExtra("TaskSheetData", temparr[arg2]);
			else
			  {
				TaskData temp = (TaskData) ((Adapter)arg0.getAdapter()).getItem(arg2);
				in.putExtra("TaskSheetData",temp);
			  }
			
			b.putString("CurrentTaskId",""+getCurrentRoom());
			b.putString("dateStr", dateStr);
			in.putExtras(b);
			startActivityForResult(in, 1);
		}
	}
	
	int attendantId = -1;
	
	/**
	 * Returns the TaskID of the last task in used whose local job status is IN_PROGRESS
	 * (case-insensitive), or -1 when there is none or used is null. For example, with [pending,
	 * IN_PROGRESS id 7, IN_PROGRESS id 9], it returns 9.
	 */
	private int getCurrentRoom()
	{
		int taskId = -1;
		if(used!= null)
		{
			for (int i = 0; i < used.length; i++)
		    {
				if(used[i].getLocalJobStatusCode().equalsIgnoreCase("IN_PROGRESS"))
				{
					taskId = used[i].getTaskID(); 
				}
			}
		}
		return taskId;
	}

	@Override
	public void onFocusChange(View arg0, boolean arg1) {
		// Runs on both gaining and losing focus, so the keyboard is hidden either way; a tap on
		// the box opens it through showkeyboard.
		if(arg0 == searchbox)
	    	 {
			   searchbox.setHint("Search");
		       InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		    imm.hideSoftInputFromWindow(searchbox.getWindowToken(), 0);
	    	 }
	}
	
	
	public void showkeyboard()
    {
    	InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    	keyboard.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

	/**
	 * Returns false when there is no active network, or when it is not connected or not available.
	 */
	@Override
	public boolean IsInternetConnectted() 
	{
		ConnectivityManager conMgr =  (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo i = conMgr.getActiveNetworkInfo();
	    if (i == null)
	        return false;
	    if (!i.isConnected())
	        return false;
	    if (!i.isAvailable())
	        return false;
	    return true;
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}
	
	
  @Override
  public void ShowLogin()
  {
	  // Message 3 shows the no-network alert, whose OK button returns to login.
	  viewHandler.sendEmptyMessage(3);
	  
  }

 @Override
 public void showNoNetworkAlert()
 {
	 // Reuses message 2, so it shows whatever title and mesg were last set; with a null mesg it
	 // only closes the progress dialog.
	 viewHandler.sendEmptyMessage(2);
 }

 
 @Override
 public void showAlert(String title, String message, String buttontext)
	{
	}
 
 /**
  * Only without the tasksheet-view right: with no in-progress task it stops the timer and clears
  * the timer text (message 6); otherwise it makes sure the timer is running.
  */
 private void updateTaskTimer()
 {
	 if(MobileUserRightsConstants.MOBILE_ENABLE_TASKSHEET_VIEW==null ||
	 		                   !MobileUserRightsConstants.MOBILE_ENABLE_TASKSHEET_VIEW.equalsIgnoreCase("YES"))
	 {   
		 
		 if(getCurrentRoom() == -1)
		 {
			 stopTaskTimer();
             viewHandler.sendEmptyMessage(6);
			 
		 }
		 else
		      startTaskTimer();
	 }
 }

}
