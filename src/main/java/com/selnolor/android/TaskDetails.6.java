package com.selnolor.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;

import com.google.gson.Gson;
import com.selnolor.appdata.AppData;
import com.selnolor.data.TaskData;
import com.selnolor.db.DBAdapter;
import com.selnolor.db.DBHelper;
import com.selnolor.helper.Helper;
import com.selnolor.message.ArrayOfKeyValueOfintbooleanKeyValueOfintboolean;
import com.selnolor.message.ChangeTaskPriorityRequest;
import com.selnolor.message.TaskFinishRequest;
import com.selnolor.message.TaskPauseRequest;
import com.selnolor.message.TaskReleaseDNDRequest;
import com.selnolor.message.TaskResumeRequest;
import com.selnolor.message.TaskSkipRequest;
import com.selnolor.message.TaskStartRequest;
import com.selnolor.transport.Request;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

/**
 * Screen for one task. Each action builds a Gson-serialised request for the housekeeping REST
 * service and registers it with the shared scheduler; results come back through update().
 */
public class TaskDetails extends Activity implements View.OnClickListener, IDBScreen, AdapterView.OnItemClickListener {

	Progress_Dialog dialog;
	Button refresh;
	TaskData taskData;
	int taskId;
	String selectedItem = null;
	/**
	 * Stamped when the screen is created and re-stamped by every request builder except the start
	 * one. It is the base for both the action time and the queued delay.
	 */
	Date queuedate = new Date();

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
	 * Reloads only when a task is already held, so a null taskData stays null. The fresh copy
	 * always comes from the first task sheet, looked up by taskId.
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
	 * The task is reloaded first so the image, data and guest info are all drawn from the same
	 * fresh copy.
	 */
	private void refreshScreen() {
		updateLocalTaskData();
		attachImageName();
		attachData();
		attachGuestInfoData();
	}

	/**
	 * Returns RESULT_OK with an empty intent, so the caller gets no data back, only the result
	 * code.
	 */
	public void showTaskList() {
		Intent intent = new Intent();
		setResult(RESULT_OK, intent);
		finish();
	}

	/**
	 * Starts a new instance of this screen with the same extras, then closes this one. This has
	 * the effect of reopening the same task.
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

	private Request getStartTaskRequest(boolean regular) {
		TaskStartRequest startReq = new TaskStartRequest();

		startReq.setCustomerID(AppData.CustomerID);

		startReq.setLanguageID(AppData.DefaultLanguageID);

		startReq.setToken(AppData.Token);
         if (regular)
		   startReq.setActionDelayTime(0);
         else {
        	 Date date = new Date();
             // Queued (non-regular) path: the delay is whole seconds since queuedate, truncated by
             // integer division. For example, a gap of 90,500 ms gives 90. Every caller shown
             // passes true, so the delay sent is 0.
             long diff = date.getTime() - queuedate.getTime();
             startReq.setActionDelayTime((int)diff/1000);
         }
		// Unlike the other builders, this one does not re-stamp queuedate. The action time is
		// therefore the screen's creation time or the last stamped request. A stamp of 1000 ms
		// yields "/Date(1000+ 00)/".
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

	private void startTask() {
		// Offline: nothing is registered. Only an alert title and message are set and message 1 is
		// sent.
		if (!IsInternetConnectted()) {
			Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.mesg = AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
			// The label table may lack this key; the fixed English text is used then.
			if(AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT")==null)
				Helper.mesg="The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
			Helper.progressHandler.sendEmptyMessage(1);
		} else {
			dialog.onPreExecute("");
			Helper.getScheduler().register(
					getStartTaskRequest(true));
		}
	}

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

	private void doNext() {
		// Same offline handling as startTask. On success, message 12 is sent instead of opening
		// the dialog.
		if (!IsInternetConnectted()) {
			Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.mesg = AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
			if(AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT")==null)
				Helper.mesg="The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
			Helper.progressHandler.sendEmptyMessage(1);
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
		// Re-stamped before formatting, so the action time is now and later queued delays count
		// from this request.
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
			Helper.progressHandler.sendEmptyMessage(1);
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
			Helper.progressHandler.sendEmptyMessage(1);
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
		// Stays -1 when nothing is selected or the selection is an empty string. The lookup is
		// done against the "SkippedJobReasons" list even though the call is MarkAsDNDTask.
		int reasonId = -1;

		if (selectedItem != null) {
			if (!selectedItem.equals("")) {

				String reasonType = "SkippedJobReasons";

				SQLiteDatabase db = DBAdapter.openDataBase();

				reasonId = DBHelper.getJobReasonId(db, selectedItem,
						reasonType);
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

	/**
	 * The reason id is read from selectedItem when the request is built, so the selection must be
	 * set before this is called.
	 */
	private void markDNDTaskRequest() {
		if (!IsInternetConnectted()) {
			Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.mesg = AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
			if(AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT")==null)
				Helper.mesg="The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
			Helper.progressHandler.sendEmptyMessage(1);
		} else {
			progressHandler.sendEmptyMessage(12);
			Helper.getScheduler().register(
					getMarkasDNDTaskRequest(true));
		}
	}

	private Request getPauseTask(boolean regular) {
		// Stays -1 when no pause reason is selected or it is an empty string. Otherwise the id is
		// looked up in "PausedJobReasons".
		int reasonId = -1;

		if (selectedItem != null) {
			if (!selectedItem.equals("")) {

				String reasonType = "PausedJobReasons";

				SQLiteDatabase db = DBAdapter.openDataBase();

				reasonId = DBHelper.getJobReasonId(db, selectedItem,
						reasonType);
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

		// The last constructor argument is false here and true in every other request built on
		// this screen.
		Request request = new Request(url, "PauseTask", jsonData, 0,
				this, AppData.Token, false);

		return request;
	}

	/**
	 * As with marking DND, selectedItem must hold the pause reason before this runs. The pause
	 * request is built only on the online path.
	 */
	private void pauseTaskRequest() {
		if (!IsInternetConnectted()) {
			Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.mesg = AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
			if(AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT")==null)
				Helper.mesg="The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
			Helper.progressHandler.sendEmptyMessage(1);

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

		// An empty array rather than null, so Gson writes "[]" instead of dropping the field,
		// since Gson omits null fields by default.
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
			Helper.progressHandler.sendEmptyMessage(1);
		} else {
			progressHandler.sendEmptyMessage(12);
			Helper.getScheduler().register(
					getStopTaskRequest(true));

		}
	}

}
