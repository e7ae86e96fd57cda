/*
 * Inbox screen that lists the user's messages from the local database and syncs them with the
 * server. On create it wires the buttons, builds a Handler through which other threads ask for
 * list reloads and alerts, and loads the stored messages, marking them read. Refresh sends a
 * GetInbox request carrying the highest stored MessageID. Delete, after confirmation, sends the
 * same request and then clears the local inbox. Replies arrive in update, which stores new
 * messages and posts handler code 3 to reload the list, while a shared static timer copies
 * Helper.asText into a label every second.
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
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selnolor.appdata.AppData;
import com.selnolor.appdata.AppUserDetails;
import com.selnolor.appdata.MobileUserRightsConstants;
import com.selnolor.db.DBAdapter;
import com.selnolor.db.DBHelper;
import com.selnolor.helper.Helper;
import com.selnolor.message.GetInboxRequest;
import com.selnolor.message.GetInboxResponse;
import com.selnolor.message.Message;
import com.selnolor.transport.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class Inbox extends Activity implements View.OnClickListener, IDBScreen {
	private Handler viewHandler = null;

	/**
	 * Progress dialog shown while a request runs; update and handler codes 1 and 3 hide it.
	 */
	Progress_Dialog dialog;
	TextView tvheading, time;
	Button btnback, btndelete, btnrefresh;
	ListView lv;
	/**
	 * Text for the next alert, set before posting handler code 1 or 2, which read it on the UI
	 * thread.
	 */
	String mesg;
	/**
	 * Messages last read from the database; when null, addList shows an empty list and marks
	 * nothing read.
	 */
	Message[] messages;
	/**
	 * Last value copied from Helper.asText by the timer thread and shown by handler code 15.
	 */
	String asText = "0";
	String title;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// When the activity is recreated from saved state, the user goes to LoginActivity with
		// clear-top and new-task flags, and no layout is set for this screen.
		if (savedInstanceState != null) {
			Intent intent = new Intent(this, LoginActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		} else {
			setContentView(R.layout.inbox);
			preparescreen();
			attachList();
		}
	}

	/**
	 * Static, so one timer is shared by every Inbox instance; the null checks in start and stop
	 * keep repeated calls from stacking timers or cancelling twice.
	 */
	public static Timer timerfortask;

	private void startTaskTimer() {
		if (timerfortask == null) {
			timerfortask = new Timer();
			// The first tick runs at once and then every 1000 ms on the timer's own thread, so the
			// task only posts to viewHandler.
			timerfortask.scheduleAtFixedRate(new RefreshTaskTimer(), 0, 1000);
		}
	}

	private void stopTaskTimer() {
		if (timerfortask != null) {
			timerfortask.cancel();
			// Clearing the field lets a later start create a new Timer, since a cancelled
			// java.util.Timer cannot take new tasks.
			timerfortask = null;
		}
	}

	/**
	 * Set in preparescreen; the timer task does nothing while it is null.
	 */
	ActivityManager am;

	@Override
	protected void onResume() {

		super.onResume();
		// Any exception from the rights checks is swallowed, so resuming never fails here.
		try {
			// Timer handling applies only when the tasksheet-view right is missing or not "YES",
			// and never for HK_SUPERVISOR. A null DesignationType also starts the timer.
			if (MobileUserRightsConstants.MOBILE_ENABLE_TASKSHEET_VIEW == null
					|| !MobileUserRightsConstants.MOBILE_ENABLE_TASKSHEET_VIEW
							.equalsIgnoreCase("YES")) {
				if (AppUserDetails.DesignationType == null
						|| !AppUserDetails.DesignationType
						.equalsIgnoreCase("HK_SUPERVISOR")) {
					startTaskTimer();
				}

			}
		} catch (Exception ex) {

		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		try {
			if (MobileUserRightsConstants.MOBILE_ENABLE_TASKSHEET_VIEW == null
					|| !MobileUserRightsConstants.MOBILE_ENABLE_TASKSHEET_VIEW
							.equalsIgnoreCase("YES")) {
				// On pause, a null designation and other non-supervisors have the timer stopped.
				if (AppUserDetails.DesignationType == null) {
					stopTaskTimer();
				} else if (!AppUserDetails.DesignationType
						.equalsIgnoreCase("HK_SUPERVISOR")) {
					stopTaskTimer();
				}

			}
		} catch (Exception ex) {

		}
	}

	/**
	 * Reads the messages again and rebuilds the adapter; runs on create and from handler codes 1
	 * and 3.
	 */
	private void attachList() {
		getInbox();
		addList();
	}

	/**
	 * The database is opened and closed around each query; no connection is kept between calls.
	 */
	private void getInbox() {
		SQLiteDatabase DB;

		DB = DBAdapter.openDataBase();
		messages = DBHelper.getMessages(AppData.UserID, DB);
		DBAdapter.closeDataBase(DB);
	}

	/**
	 * getInboxRequest runs first, so the highest MessageID is read before the local rows are
	 * deleted and the request carries the pre-delete value.
	 */
	private void deleteInbox() {
		getInboxRequest();
		SQLiteDatabase DB;

		DB = DBAdapter.openDataBase();
		DBHelper.deleteInbox(DB, AppData.UserID);
		title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
		mesg = AppData.MobileLabels.get("ALERT_MESSAGE_OLD_MESSAGE_DELETE");

		DBAdapter.closeDataBase(DB);
		// Code 1 reloads the now-empty list, shows the title and mesg set above, and hides the
		// progress dialog.
		viewHandler.sendEmptyMessage(1);

	}

	private void getInboxRequest() {
		SQLiteDatabase DB;

		DB = DBAdapter.openDataBase();

		String whereclause = "UserID =" + "\"" + AppData.UserID + "\"";
		// The highest stored MessageID for this user is kept in Helper.MessageID and sent as the
		// request's MessageID.
		Helper.MessageID = DBHelper.getMaxMessageId(new String[] { "MessageID" }, whereclause,
				"MessageID",DB);

		DBAdapter.closeDataBase(DB);

		GetInboxRequest inRequest = new GetInboxRequest();
		inRequest.setCustomerID(AppData.CustomerID);
		inRequest.setLanguageID(AppData.DefaultLanguageID);
		inRequest.setToken(AppData.Token);
		inRequest.setUserID(AppData.UserID);
		inRequest.setMessageID(Helper.MessageID);

		Gson gson = new Gson();
		String jsonData = gson.toJson(inRequest);

		String url = AppData.ZoneUrl + "HouseKeepingPortal/HouseKeepingService.svc/RestService/"
				+ "GetInbox";

		// Passing this makes this activity the screen for the reply, and "GetInbox" is the action
		// name that update checks.
		Request request = new Request(url, "GetInbox", jsonData, 0, this,
				AppData.Token, false);

		Helper.getScheduler().register(request);

	}

	private void addList() {
		// Each row map holds "Name" (formatted time, a space and the sender) and "Add" (message
		// text), bound to txt1 and txt2. For example, a message dated 5 March at 14:07 from sender
		// Desk shows "05 Mar 14:07 Desk".
		ArrayList<HashMap<String, String>> alist = new ArrayList<HashMap<String, String>>();
		if (messages != null) {
			for (int i = 0; i < messages.length; i++) {
				HashMap<String, String> map = new HashMap<String, String>();
				String dateTime = Helper.ConvertDateStringFromJSONDate(messages[i].getDateTime(),"dd MMM HH:mm");
				String Name = messages[i].getSenderName();
				String msg = messages[i].getMessageText();
				// A missing sender becomes empty, so the row never reads "null".
				if (Name == null)
					Name = "";
				map.put("Name", dateTime + " " + Name);
				map.put("Add", msg);
				alist.add(map);
			}

			SimpleAdapter sd = new SimpleAdapter(this, alist,
					R.layout.inbox_row, new String[] { "Name", "Add" },
					new int[] { R.inboxrow.txt1, R.inboxrow.txt2 });
			lv.setAdapter(sd);

			// Messages are marked read only on this branch, right after they are bound to the
			// list.
			SQLiteDatabase DB = DBAdapter.openDataBase();

			DBHelper.updateMessagesAsRead(DB, AppData.UserID);

			DBAdapter.closeDataBase(DB);
		} else {
			// With no messages, an empty adapter still replaces the old one, so the list is
			// cleared.
			SimpleAdapter sd = new SimpleAdapter(this, alist,
					R.layout.inbox_row, new String[] { "Name", "Add" },
					new int[] { R.inboxrow.txt1, R.inboxrow.txt2 });
			lv.setAdapter(sd);
		}
	}

	/**
	 * Finds the views, sets their labels from AppData.MobileLabels, builds the handler and starts
	 * the timer under the same rights check as onResume.
	 */
	private void preparescreen() {

		dialog = new Progress_Dialog(this);
		dialog.setCancelable(false);
		Helper.context = this;

		tvheading = (TextView) findViewById(R.inbox.tvheading);
		time = (TextView) findViewById(R.inbox.tvtime);
		btnback = (Button) findViewById(R.inbox.btnback);
		btndelete = (Button) findViewById(R.inbox.btndelete);
		btnrefresh = (Button) findViewById(R.inbox.btnrefresh);
		lv = (ListView) findViewById(R.inbox.list);

		tvheading.setText(AppData.MobileLabels.get("TITLE_INBOX"));
		time.setText(AppData.taskListTime);
		btnback.setText(AppData.MobileLabels.get("TITLE_BACK_BUTTON"));
		btndelete.setText(AppData.MobileLabels.get("TITLE_INBOX_DELETE"));

		updateDateValue();

		btnback.setOnClickListener(this);
		btnrefresh.setOnClickListener(this);
		btndelete.setOnClickListener(this);

		// Message codes: 0 refreshes the time label, 1 reloads the list and shows the title/mesg
		// alert, 2 shows an info alert with mesg, 3 hides progress and reloads the list, and 15
		// shows the task timer.
		viewHandler = new Handler() {
			@Override
			public void handleMessage(android.os.Message msg) {
				super.handleMessage(msg);

				switch (msg.what) {
				case 0:
					updateDateValue();
					break;
				case 1:

					// When mesg is null, code 1 only hides the dialog and does not reload the
					// list.
					if (mesg != null) {
						attachList();
						AlertDialog.Builder alert = new AlertDialog.Builder(
								Inbox.this);
						alert.setTitle(title);
						alert.setMessage(mesg);
						alert.setCancelable(false);
						alert.setPositiveButton(AppData.MobileLabels
								.get("ALERT_BUTTON_OK"),
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int whichButton) {

										Inbox.this.dialog.onPostExecute();

									}
								}).create().show();
					}
					dialog.onPostExecute();
					break;

				case 2:
					AlertDialog.Builder alert = new AlertDialog.Builder(
							Inbox.this);
					// Code 2 always uses the fixed title "Information", not the title field.
					alert.setTitle("Information");
					alert.setMessage(mesg);
					alert.setCancelable(false);
					alert.setPositiveButton(AppData.MobileLabels
							.get("ALERT_BUTTON_OK"),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
								}
							}).create().show();

					break;

				case 3:
					dialog.onPostExecute();
					attachList();
					break;
				// Posted each second by RefreshTaskTimer; the label view is looked up on every
				// tick.
				case 15:
					((TextView) findViewById(R.inbox.timer)).setText(asText);
					break;
				}
			}
		};

		am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
		// Starts the timer when the tasksheet-view right is not "YES" and the designation is null
		// or not HK_SUPERVISOR. onResume repeats this check, but startTaskTimer ignores a running
		// timer, so only one results.
		if (MobileUserRightsConstants.MOBILE_ENABLE_TASKSHEET_VIEW == null
				|| !MobileUserRightsConstants.MOBILE_ENABLE_TASKSHEET_VIEW
						.equalsIgnoreCase("YES")) {
			if (AppUserDetails.DesignationType == null) {
				startTaskTimer();
			} else if (!AppUserDetails.DesignationType
					.equalsIgnoreCase("HK_SUPERVISOR")) {
				startTaskTimer();
			}

		}

	}

	/**
	 * Runs on create and on handler code 0 to refresh the time label from AppData.taskListTime.
	 */
	private void updateDateValue() {

		String text = tvheading.getText().toString();
		tvheading.setText(text);
		time.setText(AppData.taskListTime);

	}

	@Override
	public void onClick(View v) {
		if (v == btnback) {
			closeScreen();
		} else if (v == btnrefresh) {
			// Refresh and delete both need a connection; without one they show the no-network
			// label, or a built-in English text when that label is missing.
			boolean isConnected = Helper.IsInternetConnectted();
			if (!isConnected) {
				title = "Information";
				mesg = AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
				if (AppData.MobileLabels
						.get("INTERNET_NOT_AVAILABLE_ALERT") == null) {
					mesg = "The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
				}
				viewHandler.sendEmptyMessage(2);
			} else {
				// The progress dialog stays up until update hides it when the reply arrives.
				dialog.onPreExecute("");
				getInboxRequest();
			}
		} else if (v == btndelete) {
			boolean isConnected = Helper.IsInternetConnectted();
			if (!isConnected) {
				title = "Information";
				mesg = AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
				if (AppData.MobileLabels
						.get("INTERNET_NOT_AVAILABLE_ALERT") == null) {
					mesg = "The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
				}
				viewHandler.sendEmptyMessage(2);
			} else {
				String msg = AppData.MobileLabels
						.get("ALERT_MESSAGE_CONFIRM_INBOX_DELETE");
				// Deletion happens only after the user confirms in showAlertFinish.
				showAlertFinish(msg);
			}
		}

	}

	/**
	 * Yes shows the progress dialog and runs deleteInbox; No only dismisses the alert.
	 */
	private void showAlertFinish(String msg) {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(AppData.MobileLabels.get("ALERT_TITLE_CONFIRMATION"));
		builder.setMessage(msg);
		builder.setPositiveButton(Helper.getYes(), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface d, int which) {

				dialog.onPreExecute("");
				deleteInbox();
				d.dismiss();

			}
		});
		builder.setNegativeButton(Helper.getNo(), new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface d, int which) {

				d.dismiss();

			}
		});

		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Returns RESULT_OK with an empty intent to the activity that started this one.
	 */
	private void closeScreen() {

		Intent intent = new Intent();
		setResult(RESULT_OK, intent);
		finish();

	}

	/**
	 * Handles the reply text for a request. DATA is tested against error markers in order, and the
	 * first match hides the dialog and posts an alert through Helper.progressHandler. A SOAP fault
	 * that also starts with "<?xml" matches "<Fault xmlns" first and gets the fault message. Only
	 * text with none of the markers reaches the GetInbox handling.
	 */
	@Override
	public void update(String ACTION, String DATA, boolean AUTOCALL) {
		ActivityManager am = (ActivityManager) this
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> ar = am.getRunningTasks(am
				.getRunningAppProcesses().size());
		Iterator<ActivityManager.RunningTaskInfo> itr = ar.iterator();
		while (itr.hasNext()) {
			ActivityManager.RunningTaskInfo taskInfo = itr.next();
			if (taskInfo.topActivity.getPackageName().equals(
					"com.selnolor.android")) {
				// current running activity is within my package
				taskInfo.topActivity.getClassName();
				break;
			}
		}

		if (DATA.contains(" timed out")) {

			if (dialog != null)
				dialog.onPostExecute();
			Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.mesg = AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT");
			if (AppData.MobileLabels
					.get("CONNECTION_TIMEOUT_ALERT") == null) {
				Helper.mesg = "Your Internet connection seems to be having a problem. Please try again after some time.";
			}
			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
		} else if (DATA.contains("SECURITY_TOKEN_IS_EITHER_EXPIRED_OR_INVALID")) {
			if (dialog != null)
				dialog.onPostExecute();
			Helper.mesg = "Your session has expired.";
			Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.progressHandler.sendEmptyMessage(Helper.DIALOG_ERROR);
			Helper.stopScheduler();
		} else if (DATA.contains("Runtime Error")) {
			if (dialog != null)
				dialog.onPostExecute();
			Helper.mesg = "Server error occured.";
			Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
		} else if (DATA.contains("<Fault xmlns")) {
			if (dialog != null)
				dialog.onPostExecute();
			Helper.mesg = "An error occured on server.Please contact system administrator.";
			Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			if (dialog != null)
				dialog.onPostExecute();
			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
		} else if (DATA.contains("<?xml")) {
			if (dialog != null)
				dialog.onPostExecute();
			Helper.mesg = "An error occured while communicating with server please try again.";
			Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
		} else if (DATA.contains("Error=")) {
			if (dialog != null)
				dialog.onPostExecute();
			Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.mesg = "An error occured while communicating with server please try again.";
			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
		} else {

			// An empty reply with no connection shows "Network not available" through code 2 and
			// returns; with a connection it goes on to parsing.
			if (DATA == null || DATA.equalsIgnoreCase("")) {
				boolean isConnected = Helper.IsInternetConnectted();
				if (!isConnected) {

					if (dialog != null)
						dialog.onPostExecute();
					title = "Information";
					mesg = "Network not available";
					viewHandler.sendEmptyMessage(2);
					return;
				}
			}

			if (ACTION.equalsIgnoreCase("GetInbox")) {
				Gson gson = new Gson();
				GetInboxResponse InboxResponse = gson.fromJson(DATA,
						GetInboxResponse.class);

				// Messages are stored only on a SUCCESS status, but code 3 is posted either way,
				// so the dialog is hidden and the list reloads from the database.
				if (InboxResponse != null
						&& InboxResponse.getResult().getStatus()
								.equalsIgnoreCase("SUCCESS")) {

					SQLiteDatabase DB;
					DB = DBAdapter.openDataBase();
					// This local array shadows the field; the field is refreshed when code 3 calls
					// attachList.
					Message[] messages = InboxResponse.getResponse();
					for (int i = 0; i < messages.length; i++)
						DBHelper.updateInbox("Inbox", messages[i], DB);

					DBAdapter.closeDataBase(DB);

				}
				viewHandler.sendEmptyMessage(3);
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
		return null;
	}

	/**
	 * Returns true only when an active network exists and is both connected and available.
	 */
	@Override
	public boolean IsInternetConnectted() {
		ConnectivityManager conMgr = (ConnectivityManager) this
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
	 * Shows the code 2 alert with whatever text mesg holds at the time.
	 */
	@Override
	public void ShowLogin() {
		viewHandler.sendEmptyMessage(2);
	}

	/**
	 * Runs on the timer thread each second and posts code 15 only when the class name of the top
	 * running activity contains "Inbox". The label is therefore not updated while another screen
	 * is in front. Any exception, such as an empty task list, is logged and that tick is skipped.
	 */
	class RefreshTaskTimer extends TimerTask {
		public void run() {
			try {

				if (am != null) {

					List<ActivityManager.RunningTaskInfo> ar = am
							.getRunningTasks(1);

					if ((ar.get(0).topActivity.getClassName())
							.contains("Inbox")) {

						asText = Helper.asText;
						viewHandler.sendEmptyMessage(15);
					}

				}

			} catch (Exception e) {
				Helper.LogException(this, e);
			}

		}

	}

	@Override
	public void showNoNetworkAlert() {

	}

	@Override
	public void showAlert(String title, String message, String buttontext) {

	}

}
