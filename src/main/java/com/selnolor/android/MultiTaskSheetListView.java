/*
 * Shows task-sheet summary rows in a list, refreshes them on a timer and on demand, and opens a
 * sheet's detail screen when a row is tapped. Rows come from Helper.addMultiTaskRow, are reversed
 * in place, and are bound through MultiTasksheetListAdapter. Server replies for a manual refresh
 * arrive in update. Error replies go to Helper's progress handler. Successful replies save the
 * tasks and post to viewHandler, whose numbered messages do the view work on the main thread. A
 * static Timer shared by all instances is created in prepareScreen or onResume when absent and
 * cancelled in onPause.
 */
package com.selnolor.android;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.selnolor.data.MultiTaskSheetRowData;
import com.selnolor.helper.Helper;
import com.selnolor.message.Task;
import com.selnolor.message.TaskListResponse;

import java.util.Date;
import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;

public class MultiTaskSheetListView extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener, IDBScreen
{
	/**
	 * Shared across instances; null means no refresh is scheduled, and that null check is what
	 * keeps prepareScreen and onResume from scheduling a second timer.
	 */
	public static Timer timerforrefresh;

	Button btnback, btnrefresh;
	ListView list;
	TextView txtdatetime, time;

	ActivityManager am;

	Progress_Dialog dialoge;
	String msg, title;

	/**
	 * Rows from the last fetch, already reversed.
	 */
	MultiTaskSheetRowData[] taskListData = null;

	private Handler viewHandler = null;

	boolean clickedLong = false;
	/**
	 * Parsed from the TaskId and AttendantId extras; they stay -1 when an extra is absent.
	 */
	int taskId = -1;
	int attendantId = -1;

	/**
	 * The array the adapter is bound to; fetchData and updateUsed assign it the same reference as
	 * taskListData, not a copy.
	 */
	MultiTaskSheetRowData[] used;
	MultiTaskSheetRowData tasklist;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// When the activity is recreated from saved state, it sends the user to LoginActivity
		// instead of building the list.
		if (savedInstanceState != null)
		{
			Intent intent = new Intent(this, LoginActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		}
		else
		{
			setContentView(R.layout.stafflist_view);
			// prepareScreen must run first, because addlist needs the ListView it looks up.
			prepareScreen();
			fetchData();
			addlist();
		}
	}

	private void prepareScreen()
	{
		dialoge = new Progress_Dialog(this);
		dialoge.setCancelable(false);

		Helper.context = this;

		btnback = (Button) findViewById(R.stafflist_view.btnback);
		btnrefresh = (Button) findViewById(R.stafflist_view.btnrefresh);

		list = (ListView) findViewById(R.stafflist_view.list);

		txtdatetime = (TextView) findViewById(R.stafflist_view.txtdatetime);
		time = (TextView) findViewById(R.stafflist_view.tvtime);

		btnback.setOnClickListener(this);
		btnrefresh.setOnClickListener(this);
		btnback.setText(AppData.MobileLabels.get("TITLE_BACK_BUTTON"));

		// Expects the launching intent to carry extras; Integer.parseInt throws
		// NumberFormatException for a non-numeric id.
		Bundle b = getIntent().getExtras();

		String aid = b.getString("AttendantId");
		String tid = b.getString("TaskId");

		if (aid != null) attendantId = Integer.parseInt(aid);
		if (tid != null) taskId = Integer.parseInt(tid);

		// The Handler is created here from onCreate, so it is bound to the main thread and
		// messages posted from the Timer thread run their view updates there.
		viewHandler = new Handler()
		{
			@Override
			public void handleMessage(Message msgs)
			{
				// 0 refreshes the header, 1 re-reads rows and rebinds, 2 and 3 show the pending
				// title/msg alert, 4 shows the no-network alert, 5 only dismisses progress, 6
				// rebinds without re-reading.
				switch (msgs.what)
				{
					case 0:
						updateDateValue();
						break;
					// Re-enables refresh after a reload; onClick and update disable it, and only
					// cases 1, 5 and 6 turn it back on.
					case 1:
						fetchData();
						addlist();
						dialoge.onPostExecute();
						btnrefresh.setClickable(true);
						break;
					case 2:
						// The alert appears only when msg is set, but progress is dismissed either
						// way, both right away and again when OK is pressed.
						if (msg != null)
						{
							AlertDialog.Builder alert = new AlertDialog.Builder(MultiTaskSheetListView.this);
							alert.setTitle(title);
							alert.setMessage(msg);
							alert.setCancelable(false);
							alert.setPositiveButton(AppData.MobileLabels.get("ALERT_BUTTON_OK"), new DialogInterface.OnClickListener()
							{
								public void onClick(DialogInterface dialog, int whichButton)
								{
									dialoge.onPostExecute();
								}
							}).create().show();
						}
						dialoge.onPostExecute();
						break;
					case 3:
						if (msg != null)
						{
							AlertDialog.Builder alert = new AlertDialog.Builder(MultiTaskSheetListView.this);
							alert.setTitle(title);
							alert.setMessage(msg);
							alert.setCancelable(false);
							alert.setPositiveButton(AppData.MobileLabels.get("ALERT_BUTTON_OK"), new DialogInterface.OnClickListener()
							{
								public void onClick(DialogInterface dialog, int whichButton)
								{
									dialoge.onPostExecute();
								}
							}).create().show();
						}
						dialoge.onPostExecute();
						break;
					case 4:
						AlertDialog.Builder alert = new AlertDialog.Builder(MultiTaskSheetListView.this);
						alert.setTitle("Information");
						String message = AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
						// Falls back to a fixed English text when the label table has no entry.
						if (AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT") == null) message = "The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
						alert.setMessage(message);
						alert.setCancelable(false);
						alert.setPositiveButton(AppData.MobileLabels.get("ALERT_BUTTON_OK"), new DialogInterface.OnClickListener()
						{
							public void onClick(DialogInterface dialog, int whichButton)
							{

							}
						}).create().show();

						break;
					case 5:
						dialoge.onPostExecute();
						btnrefresh.setClickable(true);
						break;
					case 6:
						// Reuses the current taskListData without calling Helper again, for the
						// case where a task update is still in progress.
						updateUsed();
						addlist();
						dialoge.onPostExecute();
						btnrefresh.setClickable(true);
						break;

				}

			}
		};

		am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);

		updateDateValue();

		if (timerforrefresh == null)
		{
			timerforrefresh = new Timer();
			// Writes the shared constant so a zero or negative setting becomes 60 seconds; the
			// period is then 60 * 1000 = 60000 ms, and new Date() makes the first run immediate.
			if (AppConstants.TASK_SHEET_REFRESH_TIME_SECONDS <= 0) AppConstants.TASK_SHEET_REFRESH_TIME_SECONDS = 60;
			timerforrefresh.scheduleAtFixedRate(new MultiTaskSheetListView.RefreshScreen(), new Date(), (AppConstants.TASK_SHEET_REFRESH_TIME_SECONDS) * 1000); /*......Refresh Frequency...... */
		}
	}


	private void fetchData() {


		// Re-reads rows from Helper on every call, so each reload builds a new array.
		taskListData = Helper.addMultiTaskRow();

		// reverse the order of the rows
		for(int i=0; i < taskListData.length/2; i++)
		{
			// Swaps each row with its mirror; with 5 rows i runs 0 and 1, swapping 0 with 4 and 1
			// with 3 while row 2 stays.
			MultiTaskSheetRowData temp = taskListData[i];
			taskListData[i] = taskListData[taskListData.length-i-1];
			taskListData[taskListData.length-i-1] = temp;

		}


		used = taskListData;

	}

	private void updateUsed() {

		used = taskListData;

	}

	public void addlist() {
		// Builds a fresh adapter over used each time rather than notifying the old one, so a
		// reassigned array shows up.
		MultiTasksheetListAdapter obj = new MultiTasksheetListAdapter(getApplicationContext(), used,R.layout.stafflist_row);
		list.setDivider(getResources().getDrawable(R.drawable.taskdivider1));
		list.setOnItemClickListener(this);
		list.setAdapter(obj);
	}

	private void updateDateValue()
	{
		txtdatetime.setText(AppData.MobileLabels.get("TITLE_MY_TASKSHEET"));
		// AppData.taskListTime is shown as stored, with no formatting here.
		time.setText(AppData.taskListTime);
	}

	private void closeScreen()
	{
		Intent intent = new Intent();
		setResult(RESULT_OK, intent);
		finish();
	}

	public void onClick(View v)
	{
		if (v == btnback)
		{
			closeScreen();
		}
		else if (v == btnrefresh)
		{
			// When offline, no request is made; title and msg are set before posting 2, because
			// the handler reads those fields.
			boolean isConnected = Helper.IsInternetConnectted();
			if (!isConnected)
			{
				title = "Information";
				msg = AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
				if (AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT") == null) msg = "The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
				viewHandler.sendEmptyMessage(2);
			}
			else
			{

				btnrefresh.setClickable(false);
				dialoge.onPreExecute("");
				// Passes this screen as the IDBScreen callback.
				Helper.getAllTaskList(AppUserDetails.DesignationType, true, -1, this);
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		Intent in = new Intent(this, TaskSheetList.class);
		Bundle b = new Bundle();

		// The sheet name goes into both AppData and the extras, and AppData.taskSheets is cleared
		// before the detail screen starts.
		AppData.taskSheetName = used[position].taskSheetName;	
		b.putString("TaskSheetName", used[position].taskSheetName);
		AppData.taskSheets.clear();


		in.putExtras(b);

		// Request code 0 is the one onActivityResult handles.
		startActivityForResult(in, 0);

	}



	/********************************************************* RefreshScreen ******************************************************************/

	class RefreshScreen extends TimerTask
	{
		/**
		 * Runs on the Timer's own thread, so it only posts to viewHandler and never touches views.
		 */
		public void run()
		{
			try
			{
				if (am != null)
				{
					// Checks the front task's top activity and reloads only while this screen is
					// in front.
					ActivityManager.RunningTaskInfo rti = am.getRunningTasks(1).get(0);
					String s = rti.topActivity.getClassName();

					if (s.contains("MultiTaskSheetListView"))
					{


						viewHandler.sendEmptyMessage(1);
					}

				}
			}
			catch (Exception e)
			{
				Helper.LogException(this, e);
			}
		}
	}

	/**
	 * DATA is matched by substring in a fixed order and the first match wins, so a reply
	 * containing both "<Fault xmlns" and "<?xml" takes the fault branch.
	 */
	public void update(String ACTION, String DATA, boolean AUTOCALL)
	{

		ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);

		for (ActivityManager.RunningTaskInfo t : am.getRunningTasks(am.getRunningAppProcesses().size()))
		{

			if (t.topActivity.getPackageName().equals("com.selnolor.android"))
			{
				String activity = t.topActivity.getClassName();
				break;
			}
		}


		// Refresh stays disabled until handler message 1, 5 or 6 re-enables it.
		btnrefresh.setClickable(false);

		if (DATA.contains(" timed out"))
		{
			if (dialoge != null) dialoge.onPostExecute();
			Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.mesg = AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT");
			if (AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT") == null) Helper.mesg = "Your Internet connection seems to be having a problem. Please try again after some time.";
			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
		}
		else if (DATA.contains("SECURITY_TOKEN_IS_EITHER_EXPIRED_OR_INVALID"))
		{
			if (dialoge != null) dialoge.onPostExecute();
			Helper.mesg = "Your session has expired.";
			Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.progressHandler.sendEmptyMessage(Helper.DIALOG_ERROR);
			// An expired or invalid token also stops Helper's scheduler, in addition to the error
			// dialog.
			Helper.stopScheduler();
		}
		else if (DATA.contains("Runtime Error"))
		{
			if (dialoge != null) dialoge.onPostExecute();
			Helper.mesg = "Server error occured.";
			Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
		}
		else if (DATA.contains("<Fault xmlns"))
		{
			if (dialoge != null) dialoge.onPostExecute();
			Helper.mesg = "An error occured on server.Please contact system administrator.";
			Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			if (dialoge != null) dialoge.onPostExecute();
			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
		}
		else if (DATA.contains("<?xml"))
		{
			if (dialoge != null) dialoge.onPostExecute();
			Helper.mesg = "An error occured while communicating with server please try again.";
			Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
		}
		else if (DATA.contains("Error="))
		{
			if (dialoge != null) dialoge.onPostExecute();
			Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.mesg = "An error occured while communicating with server please try again.";
			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
		}
		else
		{

			// An empty reply while offline shows the network alert and returns before any parsing.
			if (DATA == null || DATA.equalsIgnoreCase(""))
			{
				boolean isConnected = Helper.IsInternetConnectted();
				if (!isConnected)
				{
					if (dialoge != null) dialoge.onPostExecute();
					title = "Information";
					msg = "Network not available";
					viewHandler.sendEmptyMessage(2);
					return;
				}

			}

			if (ACTION.equalsIgnoreCase("GetTaskList"))
			{
				Gson gson = new Gson();
				// Parses DATA as JSON into TaskListResponse; success needs a non-null response
				// whose result status equals SUCCESS, case ignored.
				TaskListResponse taskListResponse = gson.fromJson(DATA, TaskListResponse.class);

				if (taskListResponse != null && taskListResponse.getResult().getStatus().equalsIgnoreCase("SUCCESS"))
				{
					Task[] tasks = taskListResponse.getResponse();

					// While a task update is in progress the fetched tasks are not saved, and only
					// progress is cleared.
					if (Helper.isUpdatingTask)
					{
						viewHandler.sendEmptyMessage(5);
					}
					else
					{
						Helper.saveTasktoDB(tasks);
						// Message 1 then calls fetchData, which reads back the rows just saved.
						viewHandler.sendEmptyMessage(1);
					}

				}
				else
				{
					if (taskListResponse == null)
					{
						// With no parsed response, the raw reply text itself becomes the alert
						// message.
						Helper.mesg = DATA;
					}
					else Helper.mesg = taskListResponse.getResult().getMessage();
					title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
					msg = Helper.mesg;
					// Sent in order on one handler, so the alert is shown before message 5 clears
					// progress and re-enables refresh.
					viewHandler.sendEmptyMessage(2);
					viewHandler.sendEmptyMessage(5);
				}
			}

		}

	}

	@Override
	public void reset()
	{

	}

	@Override
	public void releaseMemory()
	{

	}

	@Override
	public Hashtable<String, String> getNewParameters(String _action, Hashtable<String, String> _params)
	{
		return null;
	}

	@Override
	public boolean IsInternetConnectted()
	{
		// Returns true only when an active network exists and is both connected and available.
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

		NetworkInfo i = conMgr.getActiveNetworkInfo();

		if (i == null)
		{
			return false;
		}
		if (!i.isConnected())
		{
			return false;
		}
		if (!i.isAvailable())
		{
			return false;
		}
		return true;
	}

	@Override
	public void ShowLogin()
	{
		// Posts the same message 4 as showNoNetworkAlert, so it shows the no-network alert.
		viewHandler.sendEmptyMessage(4);

	}


	@Override
	public void showNoNetworkAlert() {
		viewHandler.sendEmptyMessage(4);		
	}

	@Override
	public void showAlert(String title, String message, String buttontext)
	{

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		System.out.println("requestCode::" + requestCode + "\nresult code::" + resultCode + "\ndata::" + data);

		switch(requestCode)
		{
			case 0: 

				// Only RESULT_OK from the detail screen triggers a reload; other results leave the
				// list as it is.
				if(resultCode == RESULT_OK)
				{
					if(Helper.isUpdatingTask)
					{
						viewHandler.sendEmptyMessage(6);
					}
					else
					{								
						System.out.println("addTasklistToMemory::"+taskListData);
						// fetchData runs here and again inside message 1, so rows are read twice
						// on this path.
						Helper.addTasklistToMemory();
						fetchData();
						viewHandler.sendEmptyMessage(1);
					}
				}
				break;
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
		if(timerforrefresh != null)
		{
			// A cancelled Timer cannot take new tasks, so the field is nulled and onResume builds
			// a new one.
			timerforrefresh.cancel();
		}
		timerforrefresh = null;
	}

	@Override
	protected void onResume() {
		super.onResume();

		// onResume follows onCreate, and this null check stops a second timer being scheduled on
		// first start.
		if (timerforrefresh == null)
		{
			timerforrefresh = new Timer();
			if (AppConstants.TASK_SHEET_REFRESH_TIME_SECONDS <= 0) AppConstants.TASK_SHEET_REFRESH_TIME_SECONDS = 60;
			timerforrefresh.scheduleAtFixedRate(new MultiTaskSheetListView.RefreshScreen(), new Date(), (AppConstants.TASK_SHEET_REFRESH_TIME_SECONDS) * 1000); /*......Refresh Frequency...... */
		}


	}

}
