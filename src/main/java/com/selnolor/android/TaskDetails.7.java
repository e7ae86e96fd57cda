package com.selnolor.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selnolor.appdata.AppData;
import com.selnolor.appdata.AppUserDetails;
import com.selnolor.appdata.MobileUserRightsConstants;
import com.selnolor.data.TaskData;
import com.selnolor.db.DBAdapter;
import com.selnolor.db.DBHelper;
import com.selnolor.helper.Helper;
import com.selnolor.message.AddTaskCommentsRequest;
import com.selnolor.message.ClsDiscrepancyIDS;
import com.selnolor.message.DiscrepancyCheckSaveRequest;
import com.selnolor.message.SendMessageSupervisorAddRequest;
import com.selnolor.transport.Request;
import java.util.Vector;

public class TaskDetails extends Activity implements View.OnClickListener,IDBScreen, AdapterView.OnItemClickListener {

	private Handler viewHandler = null;
	TaskData taskData;
	Progress_Dialog dialog;

	ImageButton t1, t2, t3, t4, t5;

	Button msgsup;
	Button discrepencery;
	
	Button paxPlus, paxMinus;
	Button valY, valN;
	Button baggageY, baggageN;

	Button backbtn;
	Button guestinfo;
	Button openjobs;
	Button checklist;
	Button btnReport;
	Button refresh;

	TableRow row1, row2, row3;
	String title;
	String mesg, actionName;
	
	/**
	 * These match View.GONE (8) and View.VISIBLE (0), so they can be passed straight to
	 * setVisibility and compared with getVisibility.
	 */
	int GONE = 8;
	int VISIBLE = 0;
	
	/* row1 view */
	View vrow;
	TextView vacantValue;

	TextView paxValue;
	TextView baggageValue;

	/**
	 * This counter is kept apart from paxValue's text. The text may still read "?" while this is
	 * 0.
	 */
	int paxVal = 0;

	/* action name and action */
	String taskNameMarkGreen;
	String taskNameCancelGreen;

	TextView actionname3;
	TextView actionname4;


	String messageText,comments;
	
	String dateStr;
	
	private boolean isSingle=false;
	int messageId;
	
	/**
	 * Builds the checklist on a background thread. Any exception is logged and not rethrown, so a
	 * failure leaves the screen as it was.
	 */
	class OpenCheckList extends Thread {

		@Override
		public void run() {
			super.run();
			try {
				addList();
			} catch (Exception e) {
				Helper.LogException(this, e);
			}
		}
	}
	
	/**
	 * Sends messageText under messageId for this task. messageId and messageText must already be
	 * set before this is called.
	 */
	private void sendToSuperVisor()
	{
		dialog.onPreExecute("");
		SendMessageSupervisorAddRequest sendReq=new SendMessageSupervisorAddRequest();
		sendReq.setAttendantID(AppData.UserID);
		sendReq.setCustomerID(AppData.CustomerID);
		sendReq.setMessageID(messageId);
		sendReq.setTaskID(taskData.getTaskID());
		sendReq.setToken(AppData.Token);
		sendReq.setMessageText(messageText);
		
		Gson gson=new Gson();
		String jsonData=gson.toJson(sendReq);
		String url = AppData.ZoneUrl+"HouseKeepingPortal/HouseKeepingService.svc/RestService/" + "SendMessageToSupervisor";
		
		// The request is registered with the shared scheduler together with this screen and the
		// token. The call returns before any reply comes back.
		Request request = new Request(url, "SendMessageToSupervisor",jsonData,0,this,AppData.Token,false);
		Helper.getScheduler().register(request);
		
	}
	
	/**
	 * Posts the text held in comments for this task, with no action delay.
	 */
	private void requestAddComment()
	{
		AddTaskCommentsRequest	addCommentReq=new AddTaskCommentsRequest();
		addCommentReq.setActionDelayTime(0);
		addCommentReq.setComments(comments);
		addCommentReq.setCustomerID(AppData.CustomerID);
		addCommentReq.setTaskID(taskData.getTaskID());
		addCommentReq.setToken(AppData.Token);
		addCommentReq.setUserID(AppData.UserID);
		
		Gson gson=new Gson();
		String jsonData=gson.toJson(addCommentReq);
		String url = AppData.ZoneUrl+"HouseKeepingPortal/HouseKeepingService.svc/RestService/" + "AddTaskComments";
		
		Request request = new Request(url, "AddTaskComments",jsonData,0,this,AppData.Token,false);
		Helper.getScheduler().register(request);
		
	}
	private void addComment()
	{
		showDialoge();
	}
	
	@Override
	public void onClick(View v) {
		if (v == t1) {
			boolean isFirstBtn=true;
			callTaskFunction(isFirstBtn);
		} else if (v == t2) {
			boolean isFirstBtn=false;
			callTaskFunction(isFirstBtn);
		} else if (v == t5) {
			SQLiteDatabase db = DBAdapter.openDataBase();

			String msg = AppData.MobileLabels.get("ALERT_MESSAGE_CONFIRM_JOB_FINISH");
			showAlertFinish(msg);

			DBAdapter.closeDataBase(db);

		}

		else if ((v == vrow)) {
			// Guest details are fetched only for a task with a non-empty guest id, and only when
			// the view-guest-profile right is "YES" in any case.
			if (taskData.getGuestID() != null
					&& taskData.getGuestID().length() > 0) {
				if(MobileUserRightsConstants.MOBILE_VIEW_GUEST_PROFILE!=null && 
						MobileUserRightsConstants.MOBILE_VIEW_GUEST_PROFILE.equalsIgnoreCase("YES"))
				{
					boolean isConnected = Helper.IsInternetConnectted();
					// sendEmptyMessage carries no data, so title and mesg must be set before
					// posting. If the label is missing, the fixed English text is used.
					if (!isConnected) {
						title="Information";
					
						mesg=AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
						if(AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT")==null)
							mesg="The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
						viewHandler.sendEmptyMessage(2);
						
					
						return;
						

				}
					dialog.onPreExecute("");

					getGuestDetails();
				}
				else
				{
					title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
					mesg=AppData.MobileLabels.get("ALERT_MESSAGE_ACCESS_DENIED");
					progressHandler.sendEmptyMessage(1);
				}
			}
		} else if (v == t3) {
			// mark green and cancel green
			// attendant assign
			TextView action = actionname3;

			// A supervisor without the change-attendant right is always refused, even for the
			// green actions. Anyone else is routed by the label text currently shown on
			// actionname3.
			if (AppUserDetails.DesignationType
					.equalsIgnoreCase("HK_SUPERVISOR")
					&& ((MobileUserRightsConstants.MOBILE_CHANGE_ATTENDANT ) == null||!(MobileUserRightsConstants.MOBILE_CHANGE_ATTENDANT).equalsIgnoreCase("Yes"))) {
				title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
				mesg = AppData.MobileLabels.get("ALERT_MESSAGE_ACCESS_DENIED");
				progressHandler.sendEmptyMessage(1);
			} else if (action.getText().toString().equalsIgnoreCase(taskNameMarkGreen)) {

				
				AlertDialog.Builder builderMarkGreen = new AlertDialog.Builder(
						TaskDetails.this);

				 builderMarkGreen.setTitle((AppData.MobileLabels
							.get("ALERT_TITLE_CONFIRMATION")));
				 builderMarkGreen.setMessage("Mark Green");
				builderMarkGreen.setPositiveButton(
						Helper.getYes(),
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface d,
									int which) {

								startGreen();
								d.dismiss();

							}
						});
				builderMarkGreen.setNegativeButton(
						Helper.getNo(),
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface d,
									int which) {
								d.dismiss();

							}
						});
				AlertDialog alertDialogMarkGreen = builderMarkGreen.create();
				alertDialogMarkGreen.show();
			} else if (action.getText().toString()
					.equalsIgnoreCase(taskNameCancelGreen)) {

				AlertDialog.Builder builderCancelGreen = new AlertDialog.Builder(
						TaskDetails.this);
				 builderCancelGreen.setTitle(AppData.MobileLabels
							.get("ALERT_TITLE_CONFIRMATION"));
					builderCancelGreen.setMessage("Cancel Green");
				builderCancelGreen.setPositiveButton(
						Helper.getYes(),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface d,
									int which) {
								cancelGreen();
								d.dismiss();
							}
						});
				builderCancelGreen.setNegativeButton(
						Helper.getNo(),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface d,
									int which) {
								d.dismiss();

							}

						});
				AlertDialog alertDialogCancelGreen = builderCancelGreen
						.create();
				alertDialogCancelGreen.show();

			} else if (AppUserDetails.DesignationType
					.equalsIgnoreCase("HK_SUPERVISOR")) {
				Intent in = new Intent(TaskDetails.this, StaffListView.class);
				Bundle b = new Bundle();
				b.putString("dateStr", dateStr);
				b.putString("AttendantId",
						String.valueOf(taskData.getAttendantID()));
				b.putString("TaskId", String.valueOf(taskData.getTaskID()));
				b.putString("ChangeHKA", "YES");
				in.putExtras(b);
				// Request code 3 is also used when opening OpenJobs.
				startActivityForResult(in, 3);

			}

		} else if (v == t4) {
			// The fourth button offers only mark green and cancel green. If its label matches
			// neither, nothing happens.
			TextView action = actionname4;
			if (action.getText().toString()
					.equalsIgnoreCase(taskNameMarkGreen)) {

				
				AlertDialog.Builder builderMarkGreen = new AlertDialog.Builder(
						TaskDetails.this);
				 builderMarkGreen.setTitle((AppData.MobileLabels
							.get("ALERT_TITLE_CONFIRMATION")));
				 builderMarkGreen.setMessage("Mark Green");
				builderMarkGreen.setPositiveButton(
						Helper.getYes(),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface d,
									int which) {


								startGreen();
								d.dismiss();

							}
						});
				builderMarkGreen.setNegativeButton(
						Helper.getNo(),
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface d,
									int which) {
								d.dismiss();

							}
						});
				AlertDialog alertDialogMarkGreen = builderMarkGreen.create();
				alertDialogMarkGreen.show();
			} else if (action.getText().toString()
					.equalsIgnoreCase(taskNameCancelGreen)) {

				AlertDialog.Builder builderCancelGreen = new AlertDialog.Builder(
						TaskDetails.this);
				 builderCancelGreen.setTitle(AppData.MobileLabels
							.get("ALERT_TITLE_CONFIRMATION"));
					builderCancelGreen.setMessage("Cancel Green");
				builderCancelGreen.setPositiveButton(
						Helper.getYes(),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface d,
									int which) {

								cancelGreen();
								d.dismiss();

							}
						});
				builderCancelGreen.setNegativeButton(
						Helper.getNo(),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface d,
									int which) {
								d.dismiss();

							}

						});
				AlertDialog alertDialogCancelGreen = builderCancelGreen
						.create();
				alertDialogCancelGreen.show();

			}

		} else if (v == refresh) {
			boolean isConnected = Helper.IsInternetConnectted();
			if (!isConnected) {
				refresh.setClickable(true);
				title="Information";
			
				mesg=AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
				if(AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT")==null)
					mesg="The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
				viewHandler.sendEmptyMessage(2);
				
			
				return;
				
		}
			// Taps are blocked while the single-task reload runs. The offline path above makes the
			// button clickable again because no reload is started there. isSingle has to be set
			// before the request so the reply can be treated as a single-task refresh.
			refresh.setClickable(false);
			 dialog.onPreExecute("");
			 isSingle=true;
			 Helper.getAllTaskList("SINGLE_TASK",true,taskData.getTaskID(),this);
			
		} else if (v == guestinfo) {

			setVisibility(GONE, VISIBLE, GONE, GONE, GONE, GONE, VISIBLE, false, GONE);
			attachGuestInfo();

		} else if (v == checklist) {
			// showLoadingAlert returns true while the checklist data is still being saved, and
			// then the screen does nothing. Message 12 is posted before the list is built off the
			// UI thread.
			if (showLoadingAlert(Helper.saveCheckListDatatoDB))
				return;
			progressHandler.sendEmptyMessage(12);

			new OpenCheckList().start();

		} else if (v == msgsup) {
			// A supervisor adds a comment to the task. Anyone else picks a message to send to a
			// supervisor, under request code 7.
			if(AppUserDetails.DesignationType.equalsIgnoreCase("HK_SUPERVISOR"))
				addComment();
			else
			{
				Intent in = new Intent(TaskDetails.this, MessageList.class);
				Bundle b = new Bundle();
	
				actionName = "Sup";
	
				b.putString("Action", "Sup");
	
	
				in.putExtras(b);
	
				startActivityForResult(in, 7);
			}

		}
		else if (v == discrepencery) {

			// The discrepancy inputs are reset each time the panel opens, so earlier answers are
			// not carried over.
			if (showLoadingAlert(Helper.saveDiscrepencyListtoDB))
				return;
			loadDiscrepencyData();
			resetDiscrepancyValues();
			setVisibility(GONE, GONE, GONE, GONE, VISIBLE, GONE, VISIBLE, false, GONE);
		} else if (v == openjobs) {

			// The checks run in a fixed order: data still loading, then connectivity, then the
			// open-jobs right, then whether Triton is integrated. The first one that fails stops
			// the click.
			if (showLoadingAlert(Helper.saveCallDescriptiontoDB))
				return;
			boolean isConnected = Helper.IsInternetConnectted();
			if (!isConnected) {
				title="Information";
			
				mesg=AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
				if(AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT")==null)
					mesg="The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
				viewHandler.sendEmptyMessage(2);
				
			
				return;
						}

			if (MobileUserRightsConstants.MOBILE_VIEW_TRITON_OPEN_JOBS!=null && MobileUserRightsConstants.MOBILE_VIEW_TRITON_OPEN_JOBS.equalsIgnoreCase("Yes")) {
			// Users who have the right still cannot open jobs unless integration is enabled. The
			// dialog's OK button only dismisses it.
			if(!AppData.IsTritonIntegrated)
				{
					AlertDialog.Builder alert = new AlertDialog.Builder(
							TaskDetails.this);
					alert.setTitle("Information");
					alert.setMessage(AppData.MobileLabels.get("ALERT_MESSAGE_TRITON_NOT_INTEGRATED"));
					alert.setCancelable(false);
					alert.setPositiveButton(AppData.MobileLabels.get("ALERT_BUTTON_OK"),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
								
								}
							});
					alert.create().show();

					return;
				}
				Intent in = new Intent(TaskDetails.this, OpenJobs.class);
				Bundle b = new Bundle();
				in.putExtra("TritonLocationId",
						taskData.getTritonLocationID());

				in.putExtras(b);

				startActivityForResult(in, 3);
			}
			else
			{
				title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
				mesg=AppData.MobileLabels.get("ALERT_MESSAGE_ACCESS_DENIED");
				progressHandler.sendEmptyMessage(1);
			}
		}

			// This is a separate if, not part of the chain above, so it is checked after any
			// earlier branch has run. When the button shows the home label, a sub-view is open and
			// the main layout is restored. Otherwise the screen closes.
			if (v == backbtn) {
			if (backbtn.getText().toString().equalsIgnoreCase(AppData.MobileLabels.get("TITLE_HOME_BUTTON"))) {

				setVisibility(VISIBLE,GONE,GONE,GONE,GONE,GONE,GONE,true,VISIBLE);

			} else {
				closeScreen();
			}
		}

		// This is a second independent chain for the discrepancy controls. These only change the
		// displayed values, and nothing is sent until btnReport is pressed.
		if (v == valN) {
			vacantValue.setText("NO");
		} else if (v == valY) {
			vacantValue.setText("YES");
		} else if (v == baggageN) {
			baggageValue.setText("NO");
		} else if (v == baggageY) {
			baggageValue.setText("YES");
		} else if (v == paxMinus) {
			// The pax count never drops below zero. Pressing minus at zero still writes "0", which
			// replaces a "?" and lets validation pass with a count of zero.
			if (paxVal == 0) {
				paxValue.setText("0");
			} else {
				paxVal--;
				paxValue.setText(new StringBuilder().append(paxVal).toString());
			}
		} else if (v == paxPlus) {
			paxVal++;
			paxValue.setText(new StringBuilder().append(paxVal).toString());
		} else if (v == btnReport) {

			// In this branch the offline alert goes through progressHandler with code 2, not
			// through viewHandler.
			boolean isConnected = Helper.IsInternetConnectted();
			if (!isConnected) {
				
				title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			
				mesg=AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
				if(AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT")==null)
					mesg="The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
				progressHandler.sendEmptyMessage(2);
				
				return;
			}
			else if(MobileUserRightsConstants.MOBILE_REPORT_DISCREPANCY!=null && MobileUserRightsConstants.MOBILE_REPORT_DISCREPANCY.equalsIgnoreCase("Yes"))
			{
				// The progress dialog is shown before validation runs inside saveDiscrepancy.
				dialog.onPreExecute("");
				saveDiscrepancy();
			}
			else
			{
				title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
				mesg=AppData.MobileLabels.get("ALERT_MESSAGE_ACCESS_DENIED");
				progressHandler.sendEmptyMessage(1);
			}
			
		}
	}

	/**
	 * Prompts for a task comment in a three-line field. While offline, the alert is posted and
	 * nothing is sent.
	 */
	private void showDialoge() {
		
		AlertDialog.Builder alert = new AlertDialog.Builder(this);

		alert.setMessage(AppData.MobileLabels.get("TITLE_ADD_COMMENT"));
		alert.setTitle("");

		final EditText input = new EditText(this);
		ViewGroup.LayoutParams lp=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		
		input.setGravity(Gravity.TOP);
		input.setLines(3);
		
		input.setLayoutParams(lp);

		alert.setView(input);

		alert.setPositiveButton(AppData.MobileLabels.get("ALERT_BUTTON_ADD_COMMENT"),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dia, int whichButton) {

						boolean isConnected = Helper.IsInternetConnectted();
						if (!isConnected) {
							title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
						
							mesg=AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
							if(AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT")==null)
								mesg="The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
							progressHandler.sendEmptyMessage(1);
							return;
						} else {
							String value = input.getText().toString();
							comments=value;
							// An empty comment reopens this same dialog, so the user is asked
							// again until they enter text or cancel.
							if (comments != null
									&& !comments.equalsIgnoreCase("")) {
								// The progress dialog is shown before the request is queued. The
								// reply arrives later through the scheduler.
								dialog.onPreExecute("");
								requestAddComment();
							
							} else {
								// empty comment: ask again
								showDialoge();
							}

						}

					}
				});

		alert.setNegativeButton(AppData.MobileLabels.get("ALERT_BUTTON_CANCEL"),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						// Canceled.
					}
				});

		alert.show();

	}

	/**
	 * A "?" in a visible row's value means the user has not answered it yet. Rows that are not
	 * visible are skipped, so they never block a save.
	 */
	private boolean validateDiscrepancyData() {
		boolean valid = true;

		if (row1.getVisibility() == View.VISIBLE)
			if (vacantValue.getText().toString().equals("?"))
				valid = false;

		if (row2.getVisibility() == View.VISIBLE)
			if (paxValue.getText().toString().equals("?"))
				valid = false;

		if (row3.getVisibility() == View.VISIBLE)
			if (baggageValue.getText().toString().equals("?"))
				valid = false;

		return valid;

	}

	private void saveDiscrepancy() {
		
		if(!validateDiscrepancyData()){
			
			SQLiteDatabase db = DBAdapter.openDataBase();
			title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			mesg=AppData.MobileLabels.get("ALERT_MESSAGE_DISCREPANCY_MISSING");
			progressHandler.sendEmptyMessage(1);
			
			
			
			DBAdapter.closeDataBase(db);
			
		
			
		}
		
		else{
			DiscrepancyCheckSaveRequest discrepancyReq=new DiscrepancyCheckSaveRequest();
			discrepancyReq.setCustomerID(AppData.CustomerID);
			discrepancyReq.setLocationId(taskData.getLocationID());
			discrepancyReq.setToken(AppData.Token);
			discrepancyReq.setSectionId(taskData.getSectionID());
			discrepancyReq.setReportById(AppData.UserID);
			discrepancyReq.setTaskId(taskData.getTaskID());

			Vector<ClsDiscrepancyIDS> disList=new Vector<ClsDiscrepancyIDS>();

			SQLiteDatabase db = DBAdapter.openDataBase();
			
			
			// Items are added in the order pax, vacant, baggage. Each one pairs a fixed item id
			// with the code that DBHelper looks up for the number passed.
			if (row2.getVisibility() == View.VISIBLE)
				
			{
				ClsDiscrepancyIDS disId1=new ClsDiscrepancyIDS();
				disId1.setDiscrepancyItemId(1);
				disId1.setDiscrepancyItemCode(DBHelper.getDiscrepancyCode(db, 1));
				disId1.setReportedValue(paxValue.getText().toString());
				disList.add(disId1);
			}
			if (row1.getVisibility() == View.VISIBLE)
				
			{
				ClsDiscrepancyIDS disId2=new ClsDiscrepancyIDS();
				disId2.setDiscrepancyItemId(2);
				disId2.setDiscrepancyItemCode(DBHelper.getDiscrepancyCode(db, 3));
				disId2.setReportedValue(vacantValue.getText().toString());
				disList.add(disId2);
			}
			if (row3.getVisibility() == View.VISIBLE)
			{
				ClsDiscrepancyIDS disId3=new ClsDiscrepancyIDS();
				disId3.setDiscrepancyItemId(3);
				disId3.setDiscrepancyItemCode(DBHelper.getDiscrepancyCode(db, 2));
				disId3.setReportedValue(baggageValue.getText().toString());
				disList.add(disId3);
			}
			
			// Only rows that are visible get an entry, so the array holds zero to three items. The
			// array is sized from the vector just before copying, so it is always filled exactly.
			// If every row is hidden, validation passes and an empty list is sent.
			ClsDiscrepancyIDS[] discrepancyIds=new ClsDiscrepancyIDS[disList.size()];
			disList.copyInto(discrepancyIds);
			
			discrepancyReq.setDiscrepancyItems(discrepancyIds);
			
			Gson gson=new Gson();
			String jsonData=gson.toJson(discrepancyReq);
			String url = AppData.ZoneUrl+"HouseKeepingPortal/HouseKeepingService.svc/RestService/" + "SaveDiscrepancyCheckItems";
			
			Request request = new Request(url, "SaveDiscrepancyCheckItems",jsonData,0,this,AppData.Token,false);
			Helper.getScheduler().register(request);
		
			
			
			
		}
		
		
		
	}


}
