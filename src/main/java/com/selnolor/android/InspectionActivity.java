/*
 * Shows an inspection checklist for one task and sends the pass, fail or cancel outcome to the
 * server. onCreate loads categories and their items from SQLite, fetchData flattens them into
 * header and item rows, and addList binds those rows to the list together with a footer holding
 * the pass and fail buttons. Checked rows feed a running point total through the static
 * updateValues methods, and the search box rebinds the list to the rows that match. Pass, fail and
 * cancel build JSON requests for Helper's scheduler; update interprets the action and reply text
 * and posts codes to progressHandler, which shows alerts and finishes with a result. The row
 * arrays, the total and its TextView are static, so they are shared by every instance and by any
 * caller of updateValues.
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
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selnolor.appdata.AppConstants;
import com.selnolor.appdata.AppData;
import com.selnolor.appdata.AppUserDetails;
import com.selnolor.data.Catagory;
import com.selnolor.data.CheckListRowData;
import com.selnolor.data.TaskData;
import com.selnolor.db.DBAdapter;
import com.selnolor.db.DBHelper;
import com.selnolor.helper.Helper;
import com.selnolor.message.CheckListItems;
import com.selnolor.message.InspectionChecklist;
import com.selnolor.message.InspectionTaskSaveRequest;
import com.selnolor.message.StartInspect;
import com.selnolor.message.Task;
import com.selnolor.message.TaskActionResponse;
import com.selnolor.message.TaskListResponse;
import com.selnolor.transport.Request;

import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

/**
 * Also serves as an IDBScreen: requests are built with this activity as an argument, and update
 * receives the action name and reply text. Most of the other IDBScreen methods are left empty.
 */
public class InspectionActivity extends Activity implements View.OnClickListener,
		IDBScreen, CompoundButton.OnCheckedChangeListener, AdapterView.OnItemClickListener,
		View.OnFocusChangeListener {
	/**
	 * Every row, both category headers and items, in display order as built by fetchData. It is
	 * static so the static updateValues can keep it in step with the visible rows.
	 */
	static CheckListRowData[] checkListRowDataArr;
	CheckListRowData[] searcharr;
	/**
	 * Rows matching the latest search text; addList(true) binds this array.
	 */
	CheckListRowData[] temparr = null;
	/**
	 * Sum of value over checked item rows. updateValues and updateValues1 adjust it, clearLists
	 * zeroes it, and addList rebuilds it from scratch when items start enabled.
	 */
	static int totalValueInt = 0;
	/**
	 * Shows totalValueInt and is hidden whenever the total is zero or less; backToTaskDetails
	 * returns its text as "Points".
	 */
	private static TextView totalValue; 
	private Button pass;
	private Button fail;
 

	/**
	 * One entry per item row (never for headers), holding the checked status that inspectTask
	 * sends to the server.
	 */
	static Vector<InspectionChecklist> inspectCheckList = new Vector<InspectionChecklist>();
	/**
	 * Staging vector that fetchData appends to before copying into checkListRowDataArr; clearLists
	 * empties it so rows from an earlier load are not repeated.
	 */
	static Vector<CheckListRowData> checkListRowDataList = new Vector<CheckListRowData>();
	Catagory[] catagories;

	View footerView;
	/**
	 * Whichever array the adapter currently shows, either the full list or the search result, so a
	 * list position indexes the matching row here.
	 */
	static CheckListRowData[] used = null;

	/**
	 * Checklist type id, -1 until onCreate picks the supervisor or attendant type from taskData;
	 * getCatagories filters by it.
	 */
	int typeId = -1;

	TextView tvTime;
	TextView tvheading;
	Progress_Dialog dialog;

	private Button btncancel;
	private Button btndel;
	ListView listView;

	

	TaskData taskData;
	/**
	 * Set when the activity is created and reset only by getCancelInspection; its time goes into
	 * ActionTime and is the base for the cancel delay.
	 */
	Date queuedate = new Date();

	/**
	 * Text from the remark dialog, sent as the inspection remark.
	 */
	String remarks;
	/**
	 * Pass or fail choice; it selects the local job status on success and the "Status" result
	 * extra.
	 */
	boolean isPass;
	/**
	 * Chooses which extras backToTaskDetails returns when progressHandler handles code 3.
	 */
	boolean isCancel;
 
	/**
	 * Alert title and message; they are set before a code is posted and read later by
	 * progressHandler.
	 */
	String title;
	String mesg;


	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// On a restore the screen is not rebuilt: LoginActivity is started with NEW_TASK and
		// CLEAR_TOP, and no content view is set for this instance.
		if (savedInstanceState != null) {
			Intent intent = new Intent(this, LoginActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);

		} else {

			setContentView(R.layout.inspection);
 
			listView = (ListView) findViewById(R.inspection.list);
			tvheading = (TextView) findViewById(R.inspection.txtdatetime);
			tvTime = (TextView) findViewById(R.inspection.tvtime);
			totalValue = (TextView) findViewById(R.inspection.totalValue);
			btncancel = (Button) findViewById(R.inspection.btncancel);
			btncancel.setOnClickListener(this);
			btndel = (Button) findViewById(R.inspection.btndel);
			// Button and heading text come from the AppData.MobileLabels lookup map.
			btncancel.setText(AppData.MobileLabels.get("TITLE_CANCEL"));
			tvheading.setText(AppData.MobileLabels.get("TITLE_INSPECTION"));

			txtsearch = (EditText) findViewById(R.inspection.txtsearch);
			txtsearch.clearFocus();
			txtsearch.setOnFocusChangeListener(this);
			txtsearch.setOnClickListener(this);
  
			// The clear button keeps its layout text unless a non-empty BUTTON_CLEAR label exists.
			if (AppData.MobileLabels.get("BUTTON_CLEAR") == null
					|| AppData.MobileLabels.get("BUTTON_CLEAR").equalsIgnoreCase(
							"")) {

			} else {
				btndel.setText(AppData.MobileLabels.get("BUTTON_CLEAR"));
			}

			btndel.setOnClickListener(this);

			tvTime.setText(String.valueOf(AppData.taskListTime));

			listView.setOnItemClickListener(this);

			Helper.context = this;
			// Precondition: the intent must carry a TaskData under "TaskSheetData", because typeId
			// and every request read from it.
			taskData = (TaskData) getIntent().getSerializableExtra(
					"TaskSheetData");
			dialog = new Progress_Dialog(this);
			dialog.setCancelable(false);

			// Supervisors get the supervisor checklist type; every other designation gets the
			// attendant type.
			if (AppUserDetails.DesignationType.equalsIgnoreCase("HK_SUPERVISOR")) {
				typeId = taskData.getSupervisorCLTypeId();
			} else {
				typeId = taskData.getAttendantCLTypeId();
			}

			if (catagories != null) {
				catagories = null;
			}
			catagories = getCatagories();

			// The static arrays outlive earlier instances, so they are dropped before this
			// screen's rows are built.
			if (checkListRowDataArr != null) {
				checkListRowDataArr = null;
			}

			if (used != null) {
				used = null;
			}

			// Must run before fetchData, which appends to checkListRowDataList and would otherwise
			// stack new rows onto old ones.
			clearLists();
			// Order matters: items are attached to each category, then fetchData flattens them,
			// then addList binds the result. With no categories no adapter or footer is set, and
			// checkListRowDataArr stays null, so the search watcher's exception handler catches
			// and prints the error when text is typed.
			if (catagories != null && catagories.length > 0) {
				for (int i = 0; i < catagories.length; i++) {
					getItems(catagories[i].getCatagoryId(), typeId, i);
				}
				fetchData();
				addList(false);

			}
			SearchInListView();

		}

	}

	private void clearLists() {
		 
		// Resets both the displayed total and the counter so a fresh load starts from zero points.
		InspectionActivity.totalValue.setText("0");
		InspectionActivity.totalValueInt = 0;
		checkListRowDataList.clear();
	}
 
	/**
	 * Finishes with RESULT_OK and an intent that carries no extras.
	 */
	private void closeScreen() {
		Intent intent = new Intent();
		setResult(Activity.RESULT_OK, intent);
		finish();
	}

	/**
	 * Opens the database for this one query and closes it afterwards; the result is also stored in
	 * the catagories field.
	 */
	private Catagory[] getCatagories() {
		SQLiteDatabase db = DBAdapter.openDataBase();
		catagories = DBHelper.getCatagories(typeId, db);
		DBAdapter.closeDataBase(db);
		return catagories;
	}

	/**
	 * Attaches the category's items to catagories[i], so i must be that category's index in the
	 * array.
	 */
	private void getItems(int catagoryId, int checklistTypeId, int i) {
		SQLiteDatabase db = DBAdapter.openDataBase();
		catagories[i]
				.setItems(DBHelper.getCheckListItems(catagoryId, checklistTypeId,
						db));
		DBAdapter.closeDataBase(db);
	}

	/**
	 * idx is a position in used, the array on screen. The item's status is set in inspectCheckList
	 * by matching itemId, and the same itemId is marked in the full array, so a change made while
	 * a search is active reaches the full list. The row's own flag is set only when a matching
	 * inspectCheckList entry exists. Example: a total of 2 and a value-3 item being checked gives
	 * 5; unchecking it gives 2 again.
	 */
	public static void updateValues(int idx, boolean isChecked) {
		int value = used[idx].value;
		for (int k = 0; k < inspectCheckList.size(); k++) {
			if (inspectCheckList.get(k).getCheckListItemId() == used[idx].itemId) {
				inspectCheckList.get(k).setStatus(isChecked);
				used[idx].isChecked = isChecked;
			}
		}
		for (int j = 0; j < checkListRowDataArr.length; j++) {
			if (checkListRowDataArr[j].itemId == used[idx].itemId) {
				checkListRowDataArr[j].isChecked = isChecked;
			}
		}
		if (isChecked) {
			totalValueInt += value;
		} else {
			totalValueInt -= value;
		}

		if (totalValueInt > 0) {
			totalValue.setVisibility(View.VISIBLE);
			totalValue.setText(String.valueOf(totalValueInt));
		} else {
			totalValue.setText(String.valueOf(totalValueInt));
			totalValue.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Adjusts only the total and its display; no checklist status changes.
	 */
	public static void updateValues1(int value, boolean flag) {
		if (flag) {
			totalValueInt += value;
		} else {
			totalValueInt -= value;
		}

		if (totalValueInt > 0) {
			totalValue.setVisibility(View.VISIBLE);
			totalValue.setText(String.valueOf(totalValueInt));
		} else {
			totalValue.setText(String.valueOf(totalValueInt));
			totalValue.setVisibility(View.INVISIBLE);
		}
	}

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

	}

	/**
	 * Builds one black header row per category followed by a white row per item, prefixed with "*"
	 * when the item has attachment info. A category with two items gives three rows but only two
	 * inspectCheckList entries. The item's attachment info must be non-null, since its length is
	 * read.
	 */
	private void fetchData() {
		if (InspectionActivity.inspectCheckList != null) {
			InspectionActivity.inspectCheckList.removeAllElements();
			InspectionActivity.inspectCheckList.clear();
		}

		if (catagories != null) {

			for (int i = 0; i < catagories.length; i++) {
				CheckListRowData checkRowData = new CheckListRowData();
				checkRowData.rowData = catagories[i].getCatagoryDiscription();
				checkRowData.rowColor = "Black";
				checkListRowDataList.add(checkRowData);
				CheckListItems[] items = catagories[i].getItems();
				if (items != null) {
					for (int j = 0; j < items.length; j++) {
						 
						String title = items[j].getCheckListOther();
						if (items[j].getAttachmentInfo().length() > 0) {
							title = "*" + title;
						}
						CheckListRowData checkRowDataItem = new CheckListRowData();
						checkRowDataItem.rowData = title;
						checkRowDataItem.rowColor = "White";
						checkRowDataItem.value = items[j].getInspectionPoint();
						checkRowDataItem.itemId = items[j]
								.getCheckListItemsId();
						checkRowDataItem.attchmentInfo = items[j]
								.getAttachmentInfo();
						InspectionChecklist ins = new InspectionChecklist();
						ins.setCheckListItemId(checkRowDataItem.itemId);
						ins.setStatus(false);
						InspectionActivity.inspectCheckList.add(ins);
						checkListRowDataList.add(checkRowDataItem);
					}
				}
			}

			// Sized to exactly the rows built, so checkListRowDataArr.length equals the row count.
			InspectionActivity.checkListRowDataArr = new CheckListRowData[checkListRowDataList
					.size()];
			checkListRowDataList
					.copyInto(InspectionActivity.checkListRowDataArr);

		}
	}

	/**
	 * Binds either the search result or the full list and points used at the same array, so
	 * adapter positions and used indexes line up.
	 */
	private void addList(boolean isFromSearch) {
		// The footer is inflated and added only once; each later call only swaps the adapter.
		if (footerView == null) {
			LayoutInflater layoutInflator = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			footerView = layoutInflator.inflate(R.layout.listview_footer, null,
					false);

			pass = (Button) footerView.findViewById(R.footer.btnpass);
			fail = (Button) footerView.findViewById(R.footer.fail);
			pass.setVisibility(View.VISIBLE);
			fail.setVisibility(View.VISIBLE);
			fail.setText(AppData.MobileLabels.get("BUTTON_FAIL"));
			pass.setText(AppData.MobileLabels.get("BUTTON_PASS"));
			pass.setOnClickListener(this);
			fail.setOnClickListener(this);
			listView.addFooterView(footerView);
		}

		if (isFromSearch) {
			CheckListAdapter checkAdapter = new CheckListAdapter(
					getApplicationContext(), temparr, R.layout.check_row, this);
			InspectionActivity.used = null;
			InspectionActivity.used = temparr;
			listView.setAdapter(checkAdapter);
		} else {
			CheckListAdapter checkAdapter = new CheckListAdapter(
					getApplicationContext(),
					InspectionActivity.checkListRowDataArr, R.layout.check_row,
					this);
			InspectionActivity.used = null;
			InspectionActivity.used = InspectionActivity.checkListRowDataArr;
			listView.setAdapter(checkAdapter);
		}
		// When items start enabled, the total is rebuilt from every row rather than adjusted.
		// Example: rows checked with values 2 and 3 give 5. After a search, the rows it hides
		// still count.
		if (AppConstants.CHECKLIST_ITEM_ENABLED_BY_DEFAULT) {
			InspectionActivity.totalValueInt = 0;
			for (int i = 0; i < InspectionActivity.checkListRowDataArr.length; i++) {
				if (InspectionActivity.checkListRowDataArr[i].isChecked) {
					InspectionActivity.totalValueInt += InspectionActivity.checkListRowDataArr[i].value;
				}
			}
			if (InspectionActivity.totalValueInt > 0) {
				InspectionActivity.totalValue.setVisibility(View.VISIBLE);
				InspectionActivity.totalValue
						.setText(String.valueOf(InspectionActivity.totalValueInt));
			} else {
				InspectionActivity.totalValue
						.setText(String.valueOf(InspectionActivity.totalValueInt));
				InspectionActivity.totalValue.setVisibility(View.INVISIBLE);
			}
		}

	}

	public boolean onTouch(View v, MotionEvent event) {
		return false;

	}

	/**
	 * Each text change filters with a case-sensitive substring test on rowData, headers included,
	 * and rebinds the list. Empty text matches every row, because indexOf("") is 0, so clearing
	 * the box shows everything again. Example: "Bed" matches "*Bedsheet" but not "bedside".
	 */
	private void SearchInListView() {

		txtsearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence cs, int arg1, int arg2,
					int arg3) {

				try {

					Vector<CheckListRowData> temp = new Vector<CheckListRowData>();
					String text = txtsearch.getText().toString();

					for (int i = 0; i < InspectionActivity.checkListRowDataArr.length; i++) {

						String ln = InspectionActivity.checkListRowDataArr[i].rowData;
						if (ln.indexOf(text) != -1) {

							temp.addElement(InspectionActivity.checkListRowDataArr[i]);

						}

					}
					// The result is copied into temparr first because addList(true) reads that
					// field.
					temparr = new CheckListRowData[temp.size()];
					temp.copyInto(temparr);
					addList(true);

				} catch (Exception e) {
					e.printStackTrace();
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

	}

	private EditText txtsearch;

	@Override
	public void onClick(View v) {
		// Every click first drops search focus and hides the keyboard.
		if (txtsearch.isFocused())
			txtsearch.clearFocus();
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(txtsearch.getWindowToken(), 0);

		// Clearing the text fires the search watcher, which rebinds the full list; btndel then
		// matches none of the branches below.
		if (v == btndel) {
			txtsearch.setText("");
		}

		if (v == btncancel) {

			cancelInspection();

		} else if (v == pass) {
			isPass = true;
			showDialog();

		} else if (v == fail) {
			isPass = false;
			showDialog();
		} else if (v == txtsearch) {
			showkeyboard();
		}

	}

	public void showkeyboard() {

		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Forces the keyboard open, since onFocusChange hides it whenever the search box gains or
		// loses focus.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
				InputMethodManager.HIDE_IMPLICIT_ONLY);

	}

	/**
	 * Sends the whole checklist with the remark and pass or fail flag. ActionTime has the form
	 * "/Date(<millis>+ 00)/", using queuedate, which is the creation time unless a cancel request
	 * was built earlier. The reply is matched in update by the action name "InspectTaskSave".
	 */
	private void inspectTask() {
		InspectionTaskSaveRequest inspectionSave = new InspectionTaskSaveRequest();
		inspectionSave.setToken(AppData.Token);
		inspectionSave.setCustomerID(AppData.CustomerID);
		inspectionSave.setInspectionById(AppData.UserID);
		inspectionSave.setTaskId(taskData.getTaskID());
		inspectionSave.setInspectionRemark(remarks);
		inspectionSave.setInspectionStatus(isPass);
		String date = "/Date(" + queuedate.getTime() + "+ 00)/";
		inspectionSave.setActionTime(date);
		InspectionChecklist[] insArr = new InspectionChecklist[inspectCheckList
				.size()];
		inspectCheckList.copyInto(insArr);
		// Debug output only: it prints each item id with its status.
		for (int i = 0; i < insArr.length; i++) {
			System.out.println(insArr[i].getCheckListItemId() + " -->"
					+ insArr[i].getStatus());
			if (insArr[i].getStatus()) {

				System.out.println(insArr[i].getStatus());
			}
		}
		inspectionSave.setInspectionChecklist(insArr);
		Gson gson = new Gson();
		String jsonData = gson.toJson(inspectionSave);
		String url = AppData.ZoneUrl
				+ "HouseKeepingPortal/HouseKeepingService.svc/RestService/"
				+ "InspectTaskSave";
		Request request = new Request(url, "InspectTaskSave", jsonData, 0,
				this, AppData.Token, true);

		Helper.getScheduler().register(request);
	}

	/**
	 * Checks run in order: a timeout when AUTOCALL is false, an expired token, "Runtime Error",
	 * "<Fault xmlns", "<?xml", then "Error=". A reply holding both a fault and an XML header
	 * therefore gets the fault message. Every error branch except the token one posts code 2,
	 * whose OK button closes the screen.
	 */
	@Override
	public void update(String ACTION, String DATA, boolean AUTOCALL) {

		ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> taskInfo = am
				.getRunningTasks(am.getRunningAppProcesses().size());
		for (ActivityManager.RunningTaskInfo t : taskInfo) {

			if (t.topActivity.getPackageName().equals(
					"com.selnolor.android")) {
				String activityname = t.topActivity.getClassName();

				break;
			}
		}

		// When AUTOCALL is true a timeout skips this branch and falls through to the per-action
		// handling below.
		if (DATA.contains(" timed out") && !AUTOCALL) {

			if (dialog != null) {
				dialog.onPostExecute();
			}
			this.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			this.mesg = (AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT"));
			if (AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT") == null) {
				this.mesg = ("Your Internet connection seems to be having a problem. Please try again after some time.");
			}
			progressHandler.sendEmptyMessage(2);
		}

		else if (DATA.contains("SECURITY_TOKEN_IS_EITHER_EXPIRED_OR_INVALID")) {

			if (dialog != null) {
				dialog.onPostExecute();
			}

			Helper.mesg = "Your session has expired.";
			Helper.title = AppData.MobileLabels
					.get("ALERT_TITLE_INFORMATION");

			Helper.progressHandler.sendEmptyMessage(Helper.DIALOG_ERROR);

			Helper.stopScheduler();
		}

		else if (DATA.contains("Runtime Error")) {
			if (dialog != null) {
				dialog.onPostExecute();
			}

			mesg = ("Server error occured.");
			title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");

			progressHandler.sendEmptyMessage(2);
		}

		else if (DATA.contains("<Fault xmlns")) {
			if (dialog != null) {
				dialog.onPostExecute();
			}
			mesg = ("An error occured on server.Please contact system administrator.");
			title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			if (dialog != null) {
				dialog.onPostExecute();
			}
			progressHandler.sendEmptyMessage(2);
		}

		else if (DATA.contains("<?xml")) {
			if (dialog != null) {
				dialog.onPostExecute();
			}

			mesg = ("An error occured while communicating with server please try again.");
			title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");

			progressHandler.sendEmptyMessage(2);
		}

		else if (DATA.contains("Error=") && !DATA.contains(" timed out")) {
			if (dialog != null) {
				dialog.onPostExecute();
			}
			title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");

			mesg = ("An error occured while communicating with server please try again.");
			progressHandler.sendEmptyMessage(2);
		} else {
			// Empty data with no connection posts code 2 and stops. With a connection it falls
			// through, and Gson parses an empty string as null, so the null-response branch of the
			// action runs.
			if (DATA == null || DATA.equalsIgnoreCase("")) {
				boolean isConnected = Helper.IsInternetConnectted();

				if (!isConnected) {
					if (dialog != null) {
						dialog.onPostExecute();
					}
					mesg = (AppData.MobileLabels
							.get("INTERNET_NOT_AVAILABLE_ALERT"));
					if (AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT") == null) {
						mesg = ("The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.");
					}
					progressHandler.sendEmptyMessage(2);
					return;
				}

			}
			// Code 4 shows the progress dialog before parsing. On success pass maps to INSPECTED
			// and fail to PENDING in taskData, in the first task sheet and in the task-list
			// database, and then a task-list refresh is requested. On failure code 0 shows an
			// alert and the screen stays open.
			if (ACTION.equalsIgnoreCase("InspectTaskSave")) {
				Gson gson = new Gson();
				System.out.println("Start Task Response::" + DATA);

				// Reached only for an AUTOCALL timeout; code 0 leaves the user on the checklist to
				// try again.
				if (DATA.contains(" timed out")) {
					dialog.onPostExecute();
					this.title = AppData.MobileLabels
							.get("ALERT_TITLE_INFORMATION");
					this.mesg = (AppData.MobileLabels
							.get("CONNECTION_TIMEOUT_ALERT"));
					if (AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT") == null) {
						this.mesg = ("Your Internet connection seems to be having a problem. Please try again after some time.");
					}
					progressHandler.sendEmptyMessage(0);
				}

				else {
					progressHandler.sendEmptyMessage(4);
					TaskActionResponse response = gson.fromJson(DATA,
							TaskActionResponse.class);
					System.out.println("Response:" + response);

					if (response != null
							&& response.getResult().getStatus()
									.equalsIgnoreCase("SUCCESS")) {

						String localJob = "";
						Boolean inspectionStatus = false;
						if (isPass) {
							localJob = "INSPECTED";
							inspectionStatus = true;
						} else {
							localJob = "PENDING";
							inspectionStatus = false;
						}
						taskData.setLocalJobStatusCode(localJob);
						taskData.setJobStatusCode(localJob);
						taskData.setInspectionStatus(inspectionStatus);
						taskData.setIsTaskInspected(true);

						if (AppData.taskSheets.get(0) != null) {
							// keep the in-memory task sheet in sync

							AppData.taskSheets.get(0).setJobStatusCode(
									taskData.getTaskID(), localJob);
						}

						// Cleared so that code 3, posted once GetTaskList is handled, returns
						// Status and Points rather than the task data.
						isCancel = false;

						Helper.getAllTaskList("", true, taskData.getTaskID(), this);

						SQLiteDatabase db = DBAdapter.openTasklistDataBase();

						DBHelper.updateLocalJobStatus(localJob,
								taskData.getTaskID(), db);
						DBHelper.updateJobStatusAsLocalJobStatus(
								taskData.getTaskID(), db);

						DBHelper.updateInspectionStatus(inspectionStatus,
								taskData.getTaskID(), db);
						DBAdapter.closeDataBase(db);
					} else {
						title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
						mesg = ("An error occured while communicating with server please try again.");
						progressHandler.sendEmptyMessage(0);
					}

				}

			}

			else if (ACTION.equalsIgnoreCase("CancelInspection")) {

				Gson gson = new Gson();
				System.out.println("Cancel response::" + DATA);

				if (DATA.contains(" timed out")) {
					this.title = AppData.MobileLabels
							.get("ALERT_TITLE_INFORMATION");
					this.mesg = (AppData.MobileLabels
							.get("CONNECTION_TIMEOUT_ALERT"));
					if (AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT") == null) {
						this.mesg = ("Your Internet connection seems to be having a problem. Please try again after some time.");
					}
					progressHandler.sendEmptyMessage(3);
				}

				else {
					progressHandler.sendEmptyMessage(4);
					TaskActionResponse response = gson.fromJson(DATA,
							TaskActionResponse.class);

					if (response != null
							&& response.getResult().getStatus()
									.equalsIgnoreCase("SUCCESS")) {

						boolean isConnected = Helper.IsInternetConnectted();

						SQLiteDatabase db = DBAdapter.openTasklistDataBase();
						taskData.setLocalJobStatusCode("FINISHED");
						DBHelper.updateLocalJobStatus("FINISHED",
								taskData.getTaskID(), db);
						DBHelper.updateJobStatusAsLocalJobStatus(
								taskData.getTaskID(), db);

						DBAdapter.closeDataBase(db);
						taskData.setJobStatusCode("FINISHED");

						if (AppData.taskSheets.get(0) != null) {
							AppData.taskSheets.get(0).setJobStatusCode(
									taskData.getTaskID(), "FINISHED");
						}

						if (!isConnected) {
							if (dialog != null) {
								dialog.onPostExecute();
							}
							mesg = (AppData.MobileLabels
									.get("INTERNET_NOT_AVAILABLE_ALERT"));
							if (AppData.MobileLabels
									.get("INTERNET_NOT_AVAILABLE_ALERT") == null) {
								mesg = ("The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.");
							}
							isCancel = true;
							progressHandler.sendEmptyMessage(3);
						} else {
							isCancel = true;
							Helper.getAllTaskList("", true, taskData.getTaskID(),
									this);
						}

					}

					else {
						SQLiteDatabase db = DBAdapter.openTasklistDataBase();

						DBHelper.updateLocalJobStatus("IN_PROGRESS",
								taskData.getTaskID(), db);
						taskData.setLocalJobStatusCode("IN_PROGRESS");
						taskData.setJobStatusCode("IN_PROGRESS");
						if (AppData.taskSheets.get(0) != null) {
							AppData.taskSheets.get(0).setJobStatusCode(
									taskData.getTaskID(), "IN_PROGRESS");
						}

						isCancel = true;
						progressHandler.sendEmptyMessage(3);
						DBAdapter.closeDataBase(db);
					}

				}

			}

			else if (ACTION.equalsIgnoreCase("GetTaskList")) {

				Gson gson = new Gson();
				TaskListResponse taskListResponse = gson.fromJson(DATA,
						TaskListResponse.class);
				if (taskListResponse != null
						&& taskListResponse.getResult().getStatus()
								.equalsIgnoreCase("SUCCESS")) {
					Task[] tasks = taskListResponse.getResponse();

					// Store the refreshed tasks so the task list reads the
					// current statuses from the DB.
					Helper.updateTasktoDB(tasks);
					Helper.seconds = taskData.getStandardCleaningTime() * 60
							- taskData.getRemainingTimeSec()
							+ Helper.getTimeDifference();
					progressHandler.sendEmptyMessage(3);

				}

			}
		}

	}

	/**
	 * Codes: 0 shows an alert and stays, 1 shows the no-network alert and closes, 2 shows an alert
	 * and closes when OK is pressed, 3 optionally alerts and returns to the task details, and 4
	 * shows the progress dialog.
	 */
	Handler progressHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0: {
				if (mesg != null) {
					AlertDialog.Builder alert = new AlertDialog.Builder(
							InspectionActivity.this);
					alert.setTitle(title);

					alert.setMessage(mesg);

					alert.setCancelable(false);
					alert.setPositiveButton(
							AppData.MobileLabels.get("ALERT_BUTTON_OK"),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog1,
										int whichButton) {
									dialog.onPostExecute();
								}
							});
					alert.create().show();
				}
				// The progress dialog is dismissed even when no message is set and so no alert is
				// shown.
				dialog.onPostExecute();
				break;
			}
			case 1: {
				AlertDialog.Builder alert = new AlertDialog.Builder(
						InspectionActivity.this);
				alert.setTitle("Information");
				String message = AppData.MobileLabels
						.get("INTERNET_NOT_AVAILABLE_ALERT");
				if (AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT") == null) {
					message = ("The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.");
				}
				alert.setMessage(message);
				alert.setCancelable(false);
				alert.setPositiveButton(
						AppData.MobileLabels.get("ALERT_BUTTON_OK"),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								closeScreen();
							}
						});
				alert.create().show();
				break;
			}
			case 2: {
				if (mesg != null) {
					AlertDialog.Builder alert = new AlertDialog.Builder(
							InspectionActivity.this);
					alert.setTitle(title);

					alert.setMessage(mesg);

					alert.setCancelable(false);
					alert.setPositiveButton(
							AppData.MobileLabels.get("ALERT_BUTTON_OK"),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog1,
										int whichButton) {
									dialog.onPostExecute();
									closeScreen();
								}
							});
					alert.create().show();
				}
				dialog.onPostExecute();
				break;
			}

			case 3: {
				if (mesg != null) {
					AlertDialog.Builder alert = new AlertDialog.Builder(
							InspectionActivity.this);
					alert.setTitle(title);

					alert.setMessage(mesg);

					alert.setCancelable(false);
					alert.setPositiveButton(
							AppData.MobileLabels.get("ALERT_BUTTON_OK"),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog1,
										int whichButton) {
									dialog.onPostExecute();
									backToTaskDetails(true);
								}
							});
					alert.create().show();
				}

				// backToTaskDetails runs right away, not from the OK button, so the activity
				// finishes while the alert is up; isCancel is then reset for the next code 3.
				if (isCancel) {
					backToTaskDetails(true);
					isCancel = false;

				} else {
					backToTaskDetails(false);
				}

				break;
			}

			case 4: {
				// The check avoids reopening a progress dialog that is already visible.
				if (!dialog.isShowing()) {
					dialog.onPreExecute("");
				}
				break;
			}
			default:
				break;
			}
		}
	};

	/**
	 * A normal finish returns "Status" as Pass or Fail with the "Points" text; a cancel returns
	 * the updated TaskData under "TaskSheetData" instead.
	 */
	private void backToTaskDetails(boolean isCancel) {
		Intent intent = new Intent();

		Bundle b = new Bundle();

		if (!isCancel) {
			String status = "";
			if (isPass) {
				status = "Pass";
			} else {
				status = "Fail";
			}
			b.putString("Status", status);
			b.putString("Points", totalValue.getText().toString());
		} else {
			b.putSerializable("TaskSheetData", taskData);
		}
		intent.putExtras(b);
		setResult(Activity.RESULT_OK, intent);
		finish();
	}

	/**
	 * A regular call sends a delay of 0. Otherwise the delay is the number of seconds since
	 * queuedate, for example 4500 ms gives 4. The cast to int applies before the division, so
	 * milliseconds beyond int range wrap first. queuedate is then reset to now and used for
	 * ActionTime.
	 */
	private Request getCancelInspection(boolean regular) {
		StartInspect cancelReq = new StartInspect();

		if (regular) {
			cancelReq.ActionDelayTime = 0;
		} else {
			Date date = new Date();
			long time = date.getTime() - queuedate.getTime();
			cancelReq.ActionDelayTime = (int) time / 1000;
		}

		queuedate = new Date();
		String date = "/Date(" + queuedate.getTime() + "+ 00)/";
		cancelReq.ActionTime = date;
		cancelReq.CustomerID = AppData.CustomerID;
		cancelReq.LanguageID = AppData.DefaultLanguageID;
		cancelReq.TaskID = taskData.getTaskID();
		cancelReq.Token = AppData.Token;
		cancelReq.UserID = AppData.UserID;

		Gson gson = new Gson();
		String jsonData = gson.toJson(cancelReq);
		String url = AppData.ZoneUrl
				+ "HouseKeepingPortal/HouseKeepingService.svc/RestService/"
				+ "CancelInspection";
		Request request = new Request(url, "CancelInspection", jsonData, 0,
				this, AppData.Token, false);

		return request;
	}

	/**
	 * Online only when an active network exists and is both connected and available.
	 */
	public boolean IsInternetConnectted() {

		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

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
	 * With points already scored the user confirms first; with a total of zero the cancel request
	 * goes out at once.
	 */
	private void cancelInspection() {

		if (InspectionActivity.totalValueInt > 0) {
			String msg = AppData.MobileLabels
					.get("ALERT_MESSAGE_INSPECTION_CONFIRMATION");

			showAlertFinish(msg);

		} else {

			dialog.onPreExecute("");
			callFinishInspection();

		}

	}

	/**
	 * Offline, code 1 shows the no-network alert, and its OK button closes the screen; online, the
	 * cancel request is queued, with its reply handled under "CancelInspection".
	 */
	private void callFinishInspection() {
		if (!IsInternetConnectted()) {
			progressHandler.sendEmptyMessage(1);

		} else {
			Helper.getScheduler().register(getCancelInspection(true));
		}

	}

	/**
	 * The remark dialog's OK button checks connectivity first and posts code 0 when offline. A
	 * pass is always sent, while a fail with an empty remark reopens this dialog, so a failed
	 * inspection cannot be sent without text.
	 */
	private void showDialog() {

		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		String remLabel = AppData.MobileLabels.get("TITLE_REMARK");
		if (remLabel == null || remLabel.equalsIgnoreCase("")) {
			remLabel = "";
		}
		alert.setTitle(remLabel);

		// Set an EditText view to get user input
		final EditText input = new EditText(this);
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);

		input.setGravity(Gravity.TOP);

		input.setLines(3);

		input.setLayoutParams(lp);

		alert.setView(input);

		alert.setPositiveButton(
				AppData.MobileLabels.get("ALERT_BUTTON_OK"),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface d, int whichButton) {

						// getText never returns null, so only the empty-string test below can
						// block a failed inspection.
						remarks = input.getText().toString();
						boolean isConnected = Helper.IsInternetConnectted();

						if (!isConnected) {
							if (dialog != null) {
								dialog.onPostExecute();
							}
							mesg = (AppData.MobileLabels
									.get("INTERNET_NOT_AVAILABLE_ALERT"));
							if (AppData.MobileLabels
									.get("INTERNET_NOT_AVAILABLE_ALERT") == null) {
								mesg = ("The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.");
							}
							progressHandler.sendEmptyMessage(0);
						} else {

							if (isPass) {
								dialog.onPreExecute("");
								inspectTask();
							} else {
								if (remarks == null || remarks.equals("")) {
									// a failed inspection requires a remark
									showDialog();
								} else {
									dialog.onPreExecute("");
									inspectTask();
								}
							}
						}
					}
				});

		alert.setNegativeButton(AppData.MobileLabels.get("TITLE_CANCEL"),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						// Canceled.
						dialog.dismiss();
					}
				});

		alert.show();

	}

	/**
	 * Yes shows progress and runs the same cancel path as a zero-point cancel; No only closes the
	 * prompt.
	 */
	private void showAlertFinish(String msg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(AppData.MobileLabels.get("ALERT_TITLE_CONFIRMATION"));

		builder.setMessage(msg);
		builder.setPositiveButton(Helper.getYes(),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface d, int which) {
						dialog.onPreExecute("");
						callFinishInspection();
						d.dismiss();
					}
				});
		builder.setNegativeButton(Helper.getNo(),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface d, int which) {
						d.dismiss();
					}
				});
		AlertDialog alert = builder.create();
		alert.show();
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

		// No parameters are supplied for any action.
		return null;

	}

	@Override
	public void showNoNetworkAlert() {

	}

	@Override
	public void showAlert(String title, String message, String buttontext) {
		
	}

	@Override
	public void ShowLogin() {
		// Posts code 1, which shows the no-network alert and then closes the screen.
		progressHandler.sendEmptyMessage(1);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// A row tap only drops search focus and hides the keyboard.
		if (txtsearch.isFocused()) {
			txtsearch.clearFocus();

			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(txtsearch.getWindowToken(), 0);

		}
		if (txtsearch.isFocused())
			txtsearch.clearFocus();

		// The bound check matters because the footer's position equals used.length and would
		// otherwise index past the array.
		if (position < used.length && used[position].rowColor.equalsIgnoreCase("Black")) {

		} else {

		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Points Helper back at this screen after another activity was on top.
		Helper.context = this;

		System.out.println("requestCode::" + requestCode + "\nresult code::"
				+ resultCode + "\ndata::" + data);
		// Clearing the text makes the search watcher rebind the full list.
		if (this.txtsearch != null)
			this.txtsearch.setText("");

		switch (requestCode) {

		case 2:

			if (resultCode == Activity.RESULT_OK) {
				String deviceName = data.getStringExtra("Item");
				System.out.println("Device Name::" + deviceName);

			}

			break;
		case 1:

			if (resultCode == Activity.RESULT_OK) {

			}

			break;

		}
	}

	@Override
	public void onBackPressed() {

		// Back runs the same cancel flow as the cancel button instead of just finishing.
		cancelInspection();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Runs on both gaining and losing focus; the keyboard is opened only through showkeyboard
		// on an explicit click.
		if (v == txtsearch) {
			txtsearch.setHint("Search");
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(txtsearch.getWindowToken(), 0);
		}

	}

}
