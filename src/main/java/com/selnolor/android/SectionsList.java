/*
 * Shows the sections stored in the local database as a checkable list, lets the user filter it to
 * all, selected or unselected sections, and saves the selected set to the server. preparescreen
 * loads the Sections table into a SectionsData holder, and addList builds a new adapter over the
 * array that matches the showAll/showSelected flags. Saving posts a JSON request through Helper's
 * scheduler, and the server's reply comes back through update(). On success, update rewrites the
 * Sections table and requests the task list, and that second reply saves the tasks and closes the
 * screen. Alerts raised off the UI thread go through viewHandler or Helper.progressHandler.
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
import com.selnolor.data.SectionsData;
import com.selnolor.data.TaskData;
import com.selnolor.db.DBAdapter;
import com.selnolor.db.DBHelper;
import com.selnolor.helper.Helper;
import com.selnolor.message.BaseResponse;
import com.selnolor.message.ClsSection;
import com.selnolor.message.SectionSupervisorMapping;
import com.selnolor.message.SectionSupervisorMappingSaveRequest;
import com.selnolor.message.Task;
import com.selnolor.message.TaskListResponse;
import com.selnolor.transport.Request;

import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

public class SectionsList extends Activity implements View.OnClickListener,
		IDBScreen, AdapterView.OnItemClickListener {
	/**
	 * Created in preparescreen, so update and the interface callbacks must not run before onCreate
	 * has built the screen.
	 */
	private Handler viewHandler = null;
	private static final int UPDATE_TEXTVIEW = 0;
	TextView dateTime;
	TextView tvtime;
	
	/**
	 * Filter state for the list and header: showAll wins whenever it is true, and showSelected
	 * only picks selected versus unselected when showAll is false.
	 */
	boolean showAll=true;
	boolean showSelected;
	Button btnShowAll;
	Button btnShowUnSelected;
	Button btnShowSelected;
	Button saveBtn;
	
	Button backbtn;
	private ListView list;
	
	/**
	 * Section rows as read from the database; reloaded after a successful task list download.
	 */
	SectionSupervisorMapping[] sectionsArr;
	private SectionsData sectionData;
	static TaskData[] alltasks = null;
	/**
	 * Starts as the "dateStr" intent extra and is replaced by the value Helper.saveTasktoDB
	 * returns.
	 */
	String dateStr;
	/**
	 * Filled just before viewHandler message 2 so the alert can read them.
	 */
	String mesg,title;
	/**
	 * Shared progress dialog: each path that shows it must reach an onPostExecute call, or it
	 * stays on screen.
	 */
	Progress_Dialog dialoge;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A non-null saved state means the activity is being recreated; instead of rebuilding the
		// list, it starts LoginActivity with CLEAR_TOP, which removes any activities above an
		// existing LoginActivity in the task.
		if (savedInstanceState != null) {
			 Intent intent=new Intent(this,LoginActivity.class);
	         intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
	         startActivity(intent);
		} else {
			preparescreen();
		}
	}



	private void preparescreen() {
		// Not cancelable, so the user cannot dismiss it while a server request is pending.
		dialoge = new Progress_Dialog(this);
		dialoge.setCancelable(false);
		setContentView(R.layout.sections);
		// Points Helper at this activity; onActivityResult sets it again when control comes back
		// here.
		Helper.context = this;
		backbtn = (Button) findViewById(R.sections.btnback);
		btnShowAll = (Button) findViewById(R.sections.btnshowall);
		btnShowSelected = (Button) findViewById(R.sections.btnselected);
		btnShowUnSelected = (Button) findViewById(R.sections.btnunselected);
		saveBtn=(Button)findViewById(R.sections.btnsave);
		
		
		dateTime = (TextView) findViewById(R.sections.txtdatetime);
		tvtime = (TextView) findViewById(R.sections.tvtime);
		// This runs before dateStr is read from the intent, so tvtime is set again below.
		attachLabels();
		
		 // getExtras() returns null when the starting intent has no extras, so this screen must
		 // always be started with the "dateStr" extra.
		 dateStr = getIntent().getExtras().getString("dateStr");
		tvtime.setText(dateStr);
		updateDateValue(dateStr);

		list = (ListView) findViewById(R.sections.list);
		list.setOnItemClickListener(this);
		list.setItemsCanFocus(true);
		// The database is opened only for this one read and closed right after it.
		SQLiteDatabase db=DBAdapter.openDataBase();
		sectionsArr=DBHelper.getSections(db);
		DBAdapter.closeDataBase(db);
		sectionData=new SectionsData();
		// Every list view, and the save request, reads its sections from this holder rather than
		// from sectionsArr.
		sectionData.setAllSections(sectionsArr);
		backbtn.setOnClickListener(this);
		btnShowAll.setOnClickListener(this);
		saveBtn.setOnClickListener(this);
		btnShowSelected.setOnClickListener(this);
		btnShowUnSelected.setOnClickListener(this);
		addList();
		// 0: refresh header, 1: reload list, 2: show mesg/title alert, 3: no network alert
		viewHandler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case UPDATE_TEXTVIEW:
					updateDateValue(SectionsList.this.dateStr);
					break;
					case 1:
						addList();
				dialoge.onPostExecute();
						break;
					case 2:
						// With no message, no alert is built, but the progress dialog is still
						// dismissed; when an alert is shown, the dialog is dismissed right away
						// and again on OK.
						if (mesg != null) {
							AlertDialog.Builder alert = new AlertDialog.Builder(
									SectionsList.this);
                            alert.setTitle(title);
							alert.setMessage(mesg);
							alert.setCancelable(false);
							alert.setPositiveButton(
									AppData.MobileLabels.get("ALERT_BUTTON_OK"),
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog,
												int whichButton) {
											dialoge.onPostExecute();
										}
									}).create().show();
						}
							dialoge.onPostExecute();
						break;
					case 3:
				  {
					  AlertDialog.Builder alert = new AlertDialog.Builder(
								SectionsList.this);
					  alert.setTitle("Information");
					  String message = AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
						// Falls back to a fixed English text when the label table has no entry for
						// this key.
						if(AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT") == null) {
							message = "The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
						}
						alert.setMessage(message);
						alert.setCancelable(false);
						alert.setPositiveButton(AppData.MobileLabels.get("ALERT_BUTTON_OK"),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int whichButton) {
									dialoge.onPostExecute();
								}
							}).create().show();
					}
					break;
				
				}
			}
		};
	}
	   /**
	    * The header always uses the "show all" label here, which matches the initial filter state.
	    */
	   private void attachLabels() {
		    String heading = AppData.MobileLabels.get("MENU_SECTIONS")+
			"-"+AppData.MobileLabels.get("TITLE_SECTION_SHOW_ALL");
			String title = heading;
			dateTime.setText(title);
			tvtime.setText(dateStr);
			saveBtn.setText(AppData.MobileLabels.get("TITLE_SECTION_SAVE"));
			btnShowAll.setText(AppData.MobileLabels.get("TITLE_SECTION_SHOW_ALL"));
			btnShowSelected.setText(AppData.MobileLabels.get("TITLE_SECTION_SHOW_SELECTED"));
			btnShowUnSelected.setText(AppData.MobileLabels.get("TITLE_SECTION_SHOW_UNSELECTED"));
			backbtn.setText(AppData.MobileLabels.get("TITLE_BACK_BUTTON"));
			// The filter and save buttons appear only when the setting equals "YES", ignoring
			// case. INVISIBLE keeps their layout space, so the rest of the screen does not shift.
			if("YES".equalsIgnoreCase(AppConstants.ALLOW_SUPERVISORS_TO_SELECT_SECTIONS)){
				saveBtn.setVisibility(View.VISIBLE);
				btnShowAll.setVisibility(View.VISIBLE);
				btnShowUnSelected.setVisibility(View.VISIBLE);
				btnShowSelected.setVisibility(View.VISIBLE);
			}
			else{
				saveBtn.setVisibility(View.INVISIBLE);
				btnShowAll.setVisibility(View.INVISIBLE);
				btnShowUnSelected.setVisibility(View.INVISIBLE);
				btnShowSelected.setVisibility(View.INVISIBLE);
			}
		}
	/**
	 * Builds a fresh adapter on every call and passes it both flags, because the adapter uses them
	 * to choose which SectionsData array a row position indexes. For example, after "show
	 * selected" (showAll false, showSelected true), row 0 is the first selected section.
	 */
	private void addList() {
		if (showAll) {
			updateDateValue(SectionsList.this.dateStr);
			SectionsListAdapter obj = new SectionsListAdapter(
					getApplicationContext(),
					sectionData.getAllSections(), R.layout.sectionsrow,showAll,showSelected);
			list.setAdapter(obj);
		} else if(showSelected){
			updateDateValue(dateStr);
			SectionsListAdapter obj = new SectionsListAdapter(
					getApplicationContext(),
					sectionData.getSelectedSections(), R.layout.sectionsrow,showAll,showSelected);
			list.setAdapter(obj);
		}
		else {
			updateDateValue(dateStr);
			SectionsListAdapter obj = new SectionsListAdapter(
					getApplicationContext(),
					sectionData.getUnSelectedSections(), R.layout.sectionsrow,showAll,showSelected);
			list.setAdapter(obj);
		}
	}

	/**
	 * Buttons are matched by reference against the fields set in preparescreen.
	 */
	public void onClick(View v) {
		if (v == backbtn) {
			closeScreen();
		}
		else if(v==saveBtn){
			saveSectionSupervisorMapping();
		}
		else if(v==btnShowAll){
			showAll=true;
			addList();
		}
		else if(v==btnShowSelected){
			// showSelected is set only when leaving "show all", because addList ignores it while
			// showAll is true.
			showAll=false;
			showSelected=true;
			addList();
		}
		else if(v==btnShowUnSelected){
			showAll=false;
			showSelected=false;
			addList();
		}
	}


	/**
	 * Builds the request from the session's customer ID, token and user ID and adds one ClsSection
	 * holding only the section ID of each currently selected section. With nothing selected, the
	 * array is empty.
	 */
	private void saveSectionSupervisorMapping() {
		dialoge.onPreExecute("");
		SectionSupervisorMappingSaveRequest saveReq=new SectionSupervisorMappingSaveRequest();
		saveReq.setCustomerID(AppData.CustomerID);
		saveReq.setToken(AppData.Token);
		saveReq.setUserID(AppData.UserID);
		
		Vector<ClsSection> secClss=new Vector<ClsSection>();
		for (int i = 0; i < sectionData.getSelectedSections().length; i++) {
			ClsSection cls=new ClsSection();
			cls.setSectionId(sectionData.getSelectedSections()[i].getSectionId());
			secClss.add(cls);
		}
		
		// Vector.copyInto fills the array sized to match, giving the plain array the request type
		// expects.
		ClsSection[] sectionIds=new ClsSection[secClss.size()];
		secClss.copyInto(sectionIds);
		saveReq.setSectionIds(sectionIds);
		Gson gson = new Gson();
		String jsonData = gson.toJson(saveReq);
		String url = AppData.ZoneUrl
				+ "HouseKeepingPortal/HouseKeepingService.svc/RestService/"
				+ "SectionSupervisorMappingSave";
		// The action name given here is the ACTION value that update() later matches to handle
		// this reply.
		Request request = new Request(url, "SectionSupervisorMappingSave",
				jsonData, 0, this, AppData.Token, false);
		Helper.getScheduler().register(request);
	}

	/**
	 * Returns RESULT_OK with an empty intent, so the caller gets no data back.
	 */
	private void closeScreen() {
		Intent intent = new Intent();
		setResult(RESULT_OK, intent);
		finish();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Helper.context = this;
		// Only logs; requestCode 2 with RESULT_OK additionally reads and logs the "Item" extra.
		System.out.println("requestCode::"+requestCode+"\nresult code::"+resultCode+"\ndata::"+data);
		switch(requestCode){
			case 1:
				break;
			case 2:
				if(resultCode==RESULT_OK){
					String deviceName=data.getStringExtra("Item");
					System.out.println("Device Name::"+deviceName);
				}
				break;
		}
	}
	
	@Override
	public void update(String ACTION, String DATA, boolean AUTOCALL) {
			ActivityManager am = (ActivityManager) this
					.getSystemService(ACTIVITY_SERVICE);
			List<ActivityManager.RunningAppProcessInfo> rs = am
					.getRunningAppProcesses();
			List<ActivityManager.RunningTaskInfo> taskInfo = am
					.getRunningTasks(rs.size());
			for (ActivityManager.RunningTaskInfo t : taskInfo) {
				if (t.topActivity.getPackageName().equals("com.selnolor.android")) {
					String name = t.topActivity.getClassName();
					break;
				}
			}

			// Timeout uses the localized text when present, or else a fixed English fallback, and
			// is shown through Helper's progress handler as an OK-style info alert.
			if (DATA.contains(" timed out")) {
				if (dialoge != null) {
					dialoge.onPostExecute();
				}
				
				Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
				Helper.mesg = AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT");
				if(AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT") == null) {
					Helper.mesg = "Your Internet connection seems to be having a problem. Please try again after some time.";
				}
				Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
			} else if (DATA
					.contains("SECURITY_TOKEN_IS_EITHER_EXPIRED_OR_INVALID")) {
				if (dialoge != null) {
					dialoge.onPostExecute();
				}

				Helper.mesg = "Your session has expired.";
				Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
				Helper.progressHandler.sendEmptyMessage(Helper.DIALOG_ERROR);
				Helper.stopScheduler();
			} else if (DATA.contains("Runtime Error")) {
				if (dialoge != null)
					dialoge.onPostExecute();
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
				Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
				Helper.mesg = "An error occured while communicating with server please try again.";
				Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);

			} else {
				// An empty response without a network connection is reported as such
				if (DATA == null || DATA.equalsIgnoreCase("")) {
					boolean isConnected = Helper.IsInternetConnectted();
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
				
				// A successful task list is saved to the database, the saved date replaces
				// dateStr, and sections are re-read before the screen closes with RESULT_OK.
				if(ACTION.equalsIgnoreCase("GetTaskList")) {
					Gson gson = new Gson();
					TaskListResponse taskListResponse = gson.fromJson(DATA,
							TaskListResponse.class);
					if (taskListResponse != null && taskListResponse.getResult().getStatus()
							.equalsIgnoreCase("SUCCESS")) {
						Task[] tasks = taskListResponse.getResponse();
						if (Helper.isUpdatingTask) {
							SQLiteDatabase db=DBAdapter.openDataBase();
							sectionsArr=DBHelper.getSections(db);
							DBAdapter.closeDataBase(db);
							dialoge.onPostExecute();
							closeScreen();
						}
						dateStr = Helper.saveTasktoDB(tasks);
						SQLiteDatabase db=DBAdapter.openDataBase();
						sectionsArr=DBHelper.getSections(db);
						DBAdapter.closeDataBase(db);
						dialoge.onPostExecute();
						closeScreen();
						
					} else if (taskListResponse == null) {
						// On failure Helper.mesg is set and the progress dialog is dismissed before the alert.
						Helper.mesg = DATA;
						dialoge.onPostExecute();
						Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
						Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
					} else {
						Helper.mesg = taskListResponse.getResult().getMessage();
						dialoge.onPostExecute();
						Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
						Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
					}
				}
				else if(ACTION.equalsIgnoreCase("SectionSupervisorMappingSave")) {
					Gson gson = new Gson();
					System.out.println("Start Task Response::" + DATA);

					// A reply that parses as null is shown as raw DATA in the else branch.
					BaseResponse response = gson.fromJson(DATA,
							BaseResponse.class);
					System.out.println("Response:"+response);
					if (response != null && response.getResult().getStatus()
							.equalsIgnoreCase("SUCCESS")) {
						// On success the Sections table is emptied and every section from
						// sectionData is written back with its current isSelected value. This is
						// how checkbox changes made in the list reach the database.
						SQLiteDatabase db = DBAdapter.openDataBase();
						DBHelper.deleteAllRecords("Sections", db);
						for (int i = 0; i < sectionData.getAllSections().length; i++) {
							DBHelper.updateSection("Sections",
									new String[] { "SectionID", "Description",
											"isSelected" },
									sectionData.getAllSections()[i], db);
						}
						DBAdapter.closeDataBase(db);
						// Passes this screen as the listener, so the task list reply arrives here
						// as "GetTaskList". The progress dialog stays up until that reply is
						// handled, which is why this branch returns without dismissing it.
						Helper.getAllTaskList(AppUserDetails.DesignationType,
								true, -1, this);
						return;
					} else {
						dialoge.onPostExecute();
						Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
						// The server's own message is preferred, and the raw reply text is used
						// when parsing gave null.
						Helper.mesg = response != null ? response.getResult().getMessage() : DATA;
						Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
					}
				}
			}
	}

	@Override
	public void releaseMemory() {
	}

	@Override
	public void reset() {
	}


	@Override
	public Hashtable<String, String> getNewParameters(String _action,
			Hashtable<String, String> _params) {
		return null;
	}


	/**
	 * The argument is overwritten before it is read. The header always becomes "<MENU_SECTIONS
	 * label>-<label for the current filter>", a CRLF, and then AppData.taskListTime.
	 */
	private void updateDateValue(String date) {
		String code="";
		if(showAll){
			code=AppData.MobileLabels.get("TITLE_SECTION_SHOW_ALL");
		}
		else if(showSelected){
			code=AppData.MobileLabels.get("TITLE_SECTION_SHOW_SELECTED");
		}
		else{
			code=AppData.MobileLabels.get("TITLE_SECTION_SHOW_UNSELECTED");
		}
		
		String title = AppData.MobileLabels.get("MENU_SECTIONS")+
			"-"+code;
		date = title + "\r\n" + AppData.taskListTime;
		dateTime.setText(date);
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
		// Logs the flag by position in the full section array, whatever filter is showing.
		System.out.println("Item checked"+sectionData.getAllSections()[position].getIsSelected());
	}
	
	@Override
	public boolean IsInternetConnectted() {
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo i = conMgr.getActiveNetworkInfo();
		if (i == null)
			return false;
		if (i.isConnected() == true) {
			if (i.isAvailable() == true) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	@Override
	public void showAlert(String title, String message, String buttontext) {
	}


	/**
	 * Posts the same no-network alert as showNoNetworkAlert, not a login screen.
	 */
	@Override
	public void ShowLogin() {
		viewHandler.sendEmptyMessage(3);
		
	}
	
	@Override
	public void showNoNetworkAlert() {
		viewHandler.sendEmptyMessage(3);
	}
}
