/*
 * Runs the sign-in screen and the first data sync that must finish before the main menu opens. A
 * login button click builds an encrypted LoginRequest and registers it with the Helper scheduler.
 * Each server reply comes back through update(), which chains three calls in a fixed order: Login,
 * then GetMobileSettings, then GetMobileMasterData. Each reply fills the static AppData,
 * AppSettings and AppUserDetails holders and SQLite tables before the next request is built from
 * them. All screen changes go through progressHandler message codes, and the static displayVal and
 * count fields let a recreated instance restore the loading view and progress. When the master
 * data is saved, MenuScreen is started and this activity finishes.
 */
package com.selnolor.android;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selnolor.appdata.AppConstants;
import com.selnolor.appdata.AppData;
import com.selnolor.appdata.AppSettings;
import com.selnolor.appdata.AppUserDetails;
import com.selnolor.db.DBAdapter;
import com.selnolor.db.DBHelper;
import com.selnolor.helper.Helper;
import com.selnolor.helper.MLog;
import com.selnolor.helper.TrippleDes;
import com.selnolor.message.AppSettingRequest;
import com.selnolor.message.AppSettingResponse;
import com.selnolor.message.AttendantMessage;
import com.selnolor.message.AttendantMessageResponce;
import com.selnolor.message.ColorCodeData;
import com.selnolor.message.ColorCodeResponse;
import com.selnolor.message.FOStatus;
import com.selnolor.message.GetAppSettings;
import com.selnolor.message.HKStaff;
import com.selnolor.message.HKStaffListResponse;
import com.selnolor.message.HKStatus;
import com.selnolor.message.JobStatus;
import com.selnolor.message.Labels;
import com.selnolor.message.LabelsResponse;
import com.selnolor.message.LoginRequest;
import com.selnolor.message.LoginResponse;
import com.selnolor.message.MasterDataChange;
import com.selnolor.message.MasterDataChangeResponse;
import com.selnolor.message.MasterDataResponse;
import com.selnolor.message.MobileMasterDataRequest;
import com.selnolor.message.MobileSettingsResponse;
import com.selnolor.message.ResStatus;
import com.selnolor.message.SectionSupervisorMapping;
import com.selnolor.message.SectionSupervisorMappingResponse;
import com.selnolor.message.Settings;
import com.selnolor.message.Task;
import com.selnolor.message.TaskListResponse;
import com.selnolor.message.TaskType;
import com.selnolor.message.TaskTypeResponse;
import com.selnolor.message.TritonStatus;
import com.selnolor.message.TritonStatusResponse;
import com.selnolor.message.UserDetails;
import com.selnolor.message.UserDetailsResponse;
import com.selnolor.message.UserRightResponse;
import com.selnolor.transport.HttpConnector;
import com.selnolor.transport.Request;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

/**
 * Login screen that also acts as the IDBScreen callback target for its own requests; the scheduler
 * hands each response to update() with the action name the request was registered under.
 */
public class LoginActivity extends Activity implements
		View.OnClickListener, View.OnFocusChangeListener, TextView.OnEditorActionListener,
		IDBScreen {

	/**
	 * Frame-animated image shown on the loading layout; it is looked up again in LoadingView and
	 * onResume.
	 */
	ImageView splashImageView;
	TextView tvld;
	AnimationDrawable frameAnimation;

	private EditText txtusername, txtpassword;
	private Button checkbox, imgbtnsetting;
	/**
	 * Static so the dialog click listeners created in onClick and progressHandler can re-enable
	 * it. It always points at the button of the most recently prepared screen.
	 */
	static Button btnlogin = null;
	RelativeLayout logingrelative, loadingrelative;
	private ProgressBar progressbarImageView;
	boolean isFirstTime = true;;
	boolean isResynch = false;
	boolean syncOver = false;
	/**
	 * Class name of the top activity of this app's task, captured in onCreate. Most UI reactions
	 * in update() and the handler run only when it equals this activity's class name; mesg holds
	 * the text for the next alert sent as handler message 2.
	 */
	String className = "", mesg;
	/**
	 * 1 while the loading layout is shown, 0 while the login form is shown. Static so onResume on
	 * a new instance shows the same layout.
	 */
	static int displayVal = 0;
	/**
	 * Last progress value, copied from hndlerCount by callHandler, the handler and onPause.
	 * onResume applies it to the progress bar.
	 */
	static int count = 0;
	Gson gson = new Gson();
	/**
	 * Number of progress steps taken in this sync. The handler raises it by one per message 1 and
	 * resets it to 0 on message 4 or when MenuScreen returns RESULT_OK.
	 */
	public int hndlerCount = 0;
	Progress_Dialog dialoge;
	/**
	 * Remember-me state toggled by the checkbox button, written next to the encrypted credentials
	 * once GetMobileSettings returns.
	 */
	private boolean flag = false;
	Drawable checkboxon, checkboxoff;
	boolean isLoading = false;
	String dateStr = "";
	public int index;
	/**
	 * Stays true until the first click. While true, update() skips its network check on an empty
	 * response; message 4 sets it back to true after a sync.
	 */
	boolean skipError = true;
	boolean isMasterCalled;
	
	/**
	 * Key handed to TrippleDes by Encrypt and Decrypt; stored login values only decrypt with the
	 * same key they were written with.
	 */
	private String ENCRYPTION_KEY = "PLACEHOLDER_KEY_";

	@SuppressLint("SimpleDateFormat")
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/**
	 * Its length, 19, caps the progress steps applied in handler case 1; a sync posts 11 steps on
	 * its success path, so all of them show.
	 */
	int[] resid = { R.drawable.l00000, R.drawable.l00002, R.drawable.l00003,
			R.drawable.l00004, R.drawable.l00005, R.drawable.l00006,
			R.drawable.l00007, R.drawable.l00008, R.drawable.l00009,
			R.drawable.l00010, R.drawable.l00011, R.drawable.l00013,
			R.drawable.l00014, R.drawable.l00015, R.drawable.l00016,
			R.drawable.l00017, R.drawable.l00018, R.drawable.l00019,
			R.drawable.l00020 };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// When a second launcher start lands on top of an existing task, this copy closes at once
		// so the running task comes forward instead of a second login screen.
		if (!this.isTaskRoot()) {
			final Intent intent = getIntent();
			final String intentAction = intent.getAction();
			if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
					&& intentAction != null
					&& intentAction.equals(Intent.ACTION_MAIN)) {

				this.finish();
				return;
			}
		}
		isMasterCalled = false;
		// Scans running tasks, asking for as many as there are running processes, and stops at the
		// first task whose top activity belongs to this app's package. Its class name is what
		// gates the UI work later.
		ActivityManager am = (ActivityManager) this
				.getSystemService(ACTIVITY_SERVICE);
		Helper.context = this;
		// Logging is turned off, but both log files are still set up so MLog calls elsewhere have
		// a target.
		MLog.enableLog = false;
		MLog.init(getApplicationContext(), "Triton_HK_Log.txt");
		MLog.initErrorLog(getApplicationContext(), "Triton_HK_Error_Log.txt");
		List<RunningTaskInfo> running_task = am.getRunningTasks(am
				.getRunningAppProcesses().size());
		for (ActivityManager.RunningTaskInfo t : running_task) {
			String packageName = t.topActivity.getPackageName();

			if (packageName.equals("com.selnolor.android")) {
				className = t.topActivity.getClassName();
				break;
			}
		}
		// The database is created before preparescreen, because getLoginSetting reads the login
		// table. An IOException is only printed, and start-up continues.
		DBAdapter db = DBAdapter.getInstance(this.getApplicationContext());
		dialoge = new Progress_Dialog(LoginActivity.this);
		dialoge.setCancelable(false);
		try {
			db.createDataBase();
		} catch (IOException e) {

			e.printStackTrace();
		}
		

		preparescreen();

	}

	/**
	 * Clears the menu on every preparation, so this screen never shows options.
	 */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);

		menu.clear();
		return true;

	}

	/**
	 * Item id 100 is consumed with no action. Any other item returns the superclass result.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		boolean result = true;
		switch (item.getItemId()) {
		case 100:
			break;
		default:
			result = super.onOptionsItemSelected(item);
			break;
		}
		return result;
	}

	/**
	 * Copies the internal log file, named as in the MLog.init call, to a folder on external
	 * storage in 1 KB chunks, replacing any earlier copy. Nothing happens if the source file does
	 * not exist. I/O errors are printed and not rethrown.
	 */
	public void copyLogToSdCard() {
		try {
			String _PATH = "/data/data/" + this.getPackageName() + "/files/";
			String _NAME = "Triton_HK_Log.txt";

			String myPath = _PATH + _NAME;
			File f1 = new File(myPath);
			if (f1.exists()) {
				File directory = new File("/sdcard/SelnoLor");
				if (!directory.exists()) {
					directory.mkdirs();
				}

				File f2 = new File(Environment.getExternalStorageDirectory()
						.getAbsoluteFile() + "/SelnoLor/Triton_HK_Log.txt");
				f2.createNewFile();
				InputStream in = new FileInputStream(f1);
				try {
					// Overwrites the target file.
					OutputStream out = new FileOutputStream(f2);
					try {
						byte[] buf = new byte[1024];
						int len;
						// read returns -1 at end of stream, so the loop ends there; every chunk
						// read is written in full.
						while ((len = in.read(buf)) > 0) {
							out.write(buf, 0, len);
						}
					} finally {
						out.close();
					}
				} finally {
					in.close();
				}
			}
		}

		catch (FileNotFoundException ex) {
			System.out.println(ex.getMessage()
					+ " in the specified directory.");
			ex.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
			System.out.println(e.getMessage());
		}
	}

	/**
	 * Same copy as copyLogToSdCard, but for the error log file set up with MLog.initErrorLog.
	 */
	public void copyErrorLogToSdCard() {
		try {
			String _PATH = "/data/data/" + this.getPackageName() + "/files/";
			String _NAME = "Triton_HK_Error_Log.txt";

			String myPath = _PATH + _NAME;
			File f1 = new File(myPath);
			if (f1.exists()) {
				File directory = new File("/sdcard/SelnoLor");
				if (!directory.exists()) {
					directory.mkdirs();
				}

				File f2 = new File(Environment.getExternalStorageDirectory()
						.getAbsoluteFile()
						+ "/SelnoLor/Triton_HK_Error_Log.txt");
				f2.createNewFile();
				InputStream in = new FileInputStream(f1);
				try {
					// Overwrites the target file.
					OutputStream out = new FileOutputStream(f2);
					try {
						byte[] buf = new byte[1024];
						int len;
						while ((len = in.read(buf)) > 0) {
							out.write(buf, 0, len);
						}
					} finally {
						out.close();
					}
				} finally {
					in.close();
				}
			}
		}

		catch (FileNotFoundException ex) {
			System.out.println(ex.getMessage()
					+ " in the specified directory.");
			ex.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
			System.out.println(e.getMessage());
		}
	}

	/**
	 * Inflates the login layout, looks up the views and drawables, and wires the listeners.
	 * getLoginSetting must come last, because it uses checkbox, checkboxon and both text fields.
	 */
	private void preparescreen() {
		setContentView(R.layout.login);
		// Replaces the dialog created in onCreate, so every later onPreExecute and onPostExecute
		// call works on this instance.
		dialoge = new Progress_Dialog(this);

		imgbtnsetting = (Button) findViewById(R.id.tvBtnSettings);
		checkbox = (Button) findViewById(R.id.btnRemember);

		btnlogin = (Button) findViewById(R.id.btnLogin);
		txtusername = (EditText) findViewById(R.id.txtusername);
		txtpassword = (EditText) findViewById(R.id.txtpassword);

		checkboxon = this.getResources().getDrawable(R.drawable.checkbtn);
		checkboxoff = this.getResources().getDrawable(R.drawable.uncheckbtn);
		logingrelative = (RelativeLayout) findViewById(R.id.loginlayout);

		loadingrelative = (RelativeLayout) findViewById(R.id.loadinglayout);
		tvld = (TextView) findViewById(R.id.tvloading);

		btnlogin.setOnClickListener(this);
		imgbtnsetting.setOnClickListener(this);
		checkbox.setOnClickListener(this);
		txtpassword.setOnFocusChangeListener(this);
		txtpassword.setOnEditorActionListener(this);
		txtusername.setOnFocusChangeListener(this);
		this.getLoginSetting();
	}

	/**
	 * Handles every response. First it checks the raw text for known error markers, in this order:
	 * timeout, expired token, runtime error, fault, XML, and "Error=". The first match, seen while
	 * this screen is on top, sets Helper.title and Helper.mesg, resets displayVal, sends
	 * DIALOG_ERROR to Helper.progressHandler and stops the scheduler. Otherwise the action name
	 * picks one of the three sync steps.
	 */
	@Override
	public void update(String ACTION, String DATA, boolean AUTOCALL) {

		// A fresh top-activity lookup shadows the field, so the error checks use the screen on top
		// now, not the one seen at start-up.
		ActivityManager am = (ActivityManager) this
				.getSystemService(ACTIVITY_SERVICE);
		String className = "";
		List<RunningTaskInfo> running_task = am.getRunningTasks(am
				.getRunningAppProcesses().size());
		for (ActivityManager.RunningTaskInfo t : running_task) {
			String packageName = t.topActivity.getPackageName();

			if (packageName.equals("com.selnolor.android")) {
				className = t.topActivity.getClassName();
				break;
			}
		}

		if (DATA.contains(" timed out")
				&& className.equals("com.selnolor.android.LoginActivity")) {
			Helper.title = "Information";
			Helper.mesg = "Your Internet connection seems to be having a problem. Please try again after some time.";

			LoginActivity.displayVal = 0;
			Helper.progressHandler.sendEmptyMessage(Helper.DIALOG_ERROR);

			Helper.stopScheduler();
			return;
		}

		// session timeout
		else if (DATA.contains("SECURITY_TOKEN_IS_EITHER_EXPIRED_OR_INVALID")
				&& className.equals("com.selnolor.android.LoginActivity")) {
			Helper.mesg = "Your session has expired.";
			Helper.title = "Information";
			LoginActivity.displayVal = 0;
			Helper.progressHandler.sendEmptyMessage(Helper.DIALOG_ERROR);

			Helper.stopScheduler();
			return;
		}

		else if (DATA.contains("Runtime Error")
				&& className.equals("com.selnolor.android.LoginActivity")) {
			Helper.mesg = "Server error occured.";
			Helper.title = "Information";
			LoginActivity.displayVal = 0;
			Helper.progressHandler.sendEmptyMessage(Helper.DIALOG_ERROR);

			Helper.stopScheduler();
			return;
		} else {
			// The fault branch is the only one that closes the progress dialog before it reports
			// the error.
			if (DATA.contains("<Fault xmlns")
					&& className.equals("com.selnolor.android.LoginActivity")) {
				Helper.mesg = "An error occured on server.Please contact system administrator.";
				Helper.title = "Information";
				if (dialoge != null) {
					dialoge.onPostExecute();
				}

				for (int i = 0; i < com.selnolor.helper.Constants.AUTOSYNCHCALLS.length; i++) {
					if (ACTION.equalsIgnoreCase(com.selnolor.helper.Constants.AUTOSYNCHCALLS[i])
							&& !className
									.equals("com.selnolor.android.LoginActivity"))
						return;
				}

				LoginActivity.displayVal = 0;
				Helper.progressHandler.sendEmptyMessage(Helper.DIALOG_ERROR);
				Helper.stopScheduler();
				return;
			} else {
				if (DATA.contains("<?xml")
						&& className
								.equals("com.selnolor.android.LoginActivity")) {
					Helper.mesg = "An error occured on server.Please contact system administrator.";
					Helper.title = "Title";
					LoginActivity.displayVal = 0;
					Helper.progressHandler.sendEmptyMessage(Helper.DIALOG_ERROR);
					Helper.stopScheduler();
					return;
				} else if (DATA.contains("Error=")
						&& className
								.equals("com.selnolor.android.LoginActivity")) {
					Helper.title = "Information";
					Helper.mesg = "An error occured while communicating with server please try again.";
					LoginActivity.displayVal = 0;
					Helper.progressHandler.sendEmptyMessage(Helper.DIALOG_ERROR);

					Helper.stopScheduler();
					return;
				}
			}
		}

		// An empty reply after a user click, with this screen on top, triggers a connectivity
		// check. Offline, it shows a "Network not available" alert through message 2 and stops.
		// Online, it falls through to the action handling.
		if (DATA == null
				|| (DATA.equalsIgnoreCase("") && skipError == false && className
						.equals("com.selnolor.android.LoginActivity"))) {
			boolean isConnected = checknetwork(this);
			if (!isConnected) {
				mesg = "Network not available";

				System.out.print("Network");
				progressHandler.sendEmptyMessage(2);
				
				return;
			}
		}

		// Login step. Message 0 switches to the loading view. On SUCCESS, the next request is
		// built from the returned customer, language, token and user ids and sent to the zone URL
		// the server returned. The same values are then copied into AppData for the later steps.
		if (ACTION.equalsIgnoreCase("Login")) {
			
			progressHandler.sendEmptyMessage(0);

			Gson gson = new Gson();
			LoginResponse response = gson.fromJson(DATA, LoginResponse.class);

			if (response != null
					&& response.getResult().getStatus()
							.equalsIgnoreCase("SUCCESS")) {

				GetAppSettings getAppReq = new GetAppSettings();
				AppSettingRequest appReq = new AppSettingRequest();

				appReq.setCustomerID(response.getResponse().getCustomerID());
				appReq.setLanguageID(response.getResponse()
						.getDefaultLanguageID());
				appReq.setToken(response.getResponse().getToken());
				appReq.setUserID(response.getResponse().getUserID());

				getAppReq.setRequest(appReq);
				// The inner AppSettingRequest is what gets serialized and sent as the request
				// body.
				String jsonData = gson.toJson(appReq);
				String url = response.getResponse().ZoneUrl
						+ "HouseKeepingPortal/HouseKeepingService.svc/RestService/" + "GetMobileSettings";

				Request request = new Request(url,
						"GetMobileSettings", jsonData, 0, this,
						response.getResponse().getToken(), false);
				Helper.getScheduler().register(request);
				
				AppData.CustomerID = response.getResponse().getCustomerID();
				AppData.DefaultLanguageID = response.getResponse().getDefaultLanguageID();
				AppData.IsTritonIntegrated = response.getResponse().getIsTritonIntegrated();
				AppData.Token = response.getResponse().getToken();
				AppData.UserID = response.getResponse().getUserID();
				AppData.ZoneID = response.getResponse().getZoneID();
				AppData.ZoneUrl = response.getResponse().getZoneUrl();
				callHandler(className);

			} else {
				// When the reply cannot be mapped, the raw response text becomes the alert
				// message. Otherwise the server's result message is used. Message 2 then restores
				// the login form and shows it.
				if (response == null)
					mesg = DATA;
				else
					mesg = response.getResult().getMessage();
				System.out.print("Loginerror");
				progressHandler.sendEmptyMessage(2);
			}
		} else if (ACTION.equalsIgnoreCase("GetMobileSettings")) {
			
			SQLiteDatabase db = DBAdapter.openDataBase();			
			DBHelper.updateLogin("login",
					new String[] { "username", "password", "remember" },
					Encrypt(txtusername.getText().toString().trim()),
					Encrypt(txtpassword.getText().toString()),
					flag,
					db);
			DBAdapter.closeDataBase(db);

			MobileSettingsResponse mobilesettingsresponse = gson.fromJson(
					DATA, MobileSettingsResponse.class);

			if (mobilesettingsresponse != null
					&& mobilesettingsresponse.getResult().getStatus()
							.equalsIgnoreCase("SUCCESS")) {

				// handle App Settings Repsonse

				AppSettingResponse appResponse = mobilesettingsresponse
						.getAppSettingResponse();

				// App settings are turned into a map and then into constants. getSendDatafor reads
				// AppConstants, so this must run before the master-data request is built.
				if (appResponse != null
						&& appResponse.getResult().getStatus()
								.equalsIgnoreCase("SUCCESS")) {

					// set AppSettings

					AppSettings.appSettings = Helper
							.getAppSettingsMap(appResponse.getResponse());

					Helper.populateAppSettingsConstants();
				}

				// handle user rights response

				UserRightResponse userRightsResponse = mobilesettingsresponse
						.getUserRightsResponse();

				if (userRightsResponse != null
						&& userRightsResponse.getResult().getStatus()
								.equalsIgnoreCase("SUCCESS")) {

					// set MobileUserRights

					AppSettings.MOBILE_USER_RIGHTS = new ArrayList<>(
							Arrays.asList(userRightsResponse.getResponse()));
					AppSettings.userRights = Helper
							.getMobileUserRightsMap(userRightsResponse
									.getResponse());

					Helper.populateMobileUserRightsConstants();
				}

				// handle user details response

				UserDetailsResponse userDetailsResponse = mobilesettingsresponse
						.getUserDetailsResponse();

				// Only a successful user-details result leads on to the master-data request.
				// Without it this branch sends no request and no progress message.
				if (userDetailsResponse != null
						&& userDetailsResponse.getResult().getStatus()
								.equalsIgnoreCase("SUCCESS")) {

					UserDetails user = userDetailsResponse.getResponse();

					// set app user details
					AppUserDetails.CustomerName = user.getCustomerName();

					if (user.getDepartmentID() != null)
						AppUserDetails.DepartmentID = user.getDepartmentID();

					AppUserDetails.DepartmentName = user.getDepartmentName();
					AppUserDetails.DesignationTitle = user
							.getDesignationTitle();

					// A missing designation type is stored as "Others", which getSendDatafor maps
					// to "ATTENDANT".
					if (user.getDesignationType() != null) {
						AppUserDetails.DesignationType = user
								.getDesignationType();
					} else {
						AppUserDetails.DesignationType = "Others";
					}

					AppUserDetails.UserDisplayName = user
							.getUserDisplayName();

					MobileMasterDataRequest mobileMasterDataRequest = new MobileMasterDataRequest();

					mobileMasterDataRequest
							.setCustomerID(AppData.CustomerID);
					mobileMasterDataRequest
							.setLanguageID(AppData.DefaultLanguageID);
					mobileMasterDataRequest.setToken(AppData.Token);
					mobileMasterDataRequest.setUserID(AppData.UserID);
					// Must follow the DesignationType assignment above, because getSendDatafor
					// reads it.
					mobileMasterDataRequest.setSendDataFor(getSendDatafor());
					mobileMasterDataRequest.setSendInitialDataOnly(true);

					SQLiteDatabase db1 = DBAdapter.openDataBase();

					// The master-data change records kept in the local database go out with the
					// request, next to the initial-data-only flag.
					MasterDataChange[] masterDataChange = DBHelper
							.fetchMasterMobileData(db1);
					
					DBAdapter.closeDataBase(db1);

					mobileMasterDataRequest
							.setMasterDataChanges(masterDataChange);

					String jsonData = gson.toJson(mobileMasterDataRequest);

					String url = AppData.ZoneUrl + "HouseKeepingPortal/HouseKeepingService.svc/RestService/"
							+ "GetMobileMasterData";

					Request request = new Request(url,
							"GetMobileMasterData", jsonData, 0, this,
							AppData.Token, false);
					Helper.getScheduler().register(request);

					callHandler(className);

				}
			}
		} else if (ACTION
				.equalsIgnoreCase("GetMobileMasterData")) {
			
			isMasterCalled = true;

			MLog.d("LoginActivity \t Response of ", ACTION);

			MasterDataResponse masterDataChanges = gson.fromJson(DATA,
					MasterDataResponse.class);
			
			callHandler(className);

			if (masterDataChanges != null
					&& masterDataChanges.getResult().getStatus()
							.equalsIgnoreCase("SUCCESS")) {

				// save attendant message

				AttendantMessageResponce attendantMessageResponce = masterDataChanges
						.getAttendantMessageResponce();

				// Replaces the stored attendant messages with the server list.
				if (attendantMessageResponce != null
						&& attendantMessageResponce.getResult().getStatus()
								.equalsIgnoreCase("SUCCESS")) {
					// save to the DB
					AttendantMessage[] attendantMessage = attendantMessageResponce
							.getResponse();

					saveAttendantMessagetoDB(attendantMessage);
				}
				callHandler(className);

				// save task type
				TaskTypeResponse taskTypeResponse = masterDataChanges
						.getTaskTypeResponse();

				if (taskTypeResponse != null
						&& taskTypeResponse.getResult().getStatus()
								.equalsIgnoreCase("SUCCESS")) {
					// save to the DB
					TaskType[] task = taskTypeResponse.getResponse();

					saveTaskTypes(task);
				}
				callHandler(className);

				// save task list
				TaskListResponse taskListResponse = masterDataChanges
						.getTaskListResponse();

				// The task list is saved through saveTasktoDB, which also sets dateStr, the value
				// later passed to MenuScreen.
				if (taskListResponse != null
						&& taskListResponse.getResult().getStatus()
								.equalsIgnoreCase("SUCCESS")) {
					// save to the DB
					Task[] task = taskListResponse.getResponse();
					saveTasktoDB(task);
				}
				callHandler(className);

				// save section supervisor mapping
				SectionSupervisorMappingResponse sectionSupervisorMappingResponse = masterDataChanges
						.getSectionSupervisorMappingResponse();
				if (sectionSupervisorMappingResponse != null
						&& sectionSupervisorMappingResponse.getResult()
								.getStatus().equalsIgnoreCase("SUCCESS")) {
					// save to the DB
					SectionSupervisorMapping[] sectionSupervisorMapping = sectionSupervisorMappingResponse
							.getResponse();

					saveSectionSupervisorMappingtoDB(sectionSupervisorMapping);
				}
				callHandler(className);

				// save HK Staff
				HKStaffListResponse hkStaffListResponse = masterDataChanges
						.getHkStaffListResponse();
				if (hkStaffListResponse != null
						&& hkStaffListResponse.getResult().getStatus()
								.equalsIgnoreCase("SUCCESS")) {
					// save to the DB
					HKStaff[] hkStaff = hkStaffListResponse.getResponse();

					saveHKStafftoDB(hkStaff);
				}
				callHandler(className);

				// save triton status
				TritonStatusResponse tritonStatusResponse = masterDataChanges
						.getTritonStatusResponse();

				if (tritonStatusResponse != null
						&& tritonStatusResponse.getResult().getStatus()
								.equalsIgnoreCase("SUCCESS")) {
					// save to the DB
					TritonStatus tritonStatus = tritonStatusResponse
							.getResponse();
					
					saveTritonStatustoDB(tritonStatus);
				}
				callHandler(className);

				// save color codes
				ColorCodeResponse colorCodeResponse = masterDataChanges
						.getRoomStatusColorResponse();

				if (colorCodeResponse != null
						&& colorCodeResponse.getResult().getStatus()
								.equalsIgnoreCase("SUCCESS")) {
					ColorCodeData[] colorCodeData = colorCodeResponse
							.getResponse();
					saveColorCodeDatatoDB(colorCodeData);
				}
				callHandler(className);

				// save mobile labels
				LabelsResponse labelsResponse = masterDataChanges
						.getLabelsResponse();

				if (labelsResponse != null
						&& labelsResponse.getResult().getStatus()
								.equalsIgnoreCase("SUCCESS")) {
					Labels[] labels = labelsResponse.getResponse();
					saveMobileLablstoDB(labels);
				} else {
					// When no labels come back and none are in memory, they are reloaded from the
					// database instead.
					if (AppData.MobileLabels == null
							|| AppData.MobileLabels.size() == 0) {
						SQLiteDatabase db1 = DBAdapter.openDataBase();
						DBHelper.fetchMobileLabels(db1);
						DBAdapter.closeDataBase(db1);
					}
				}

				// save master data changes
				MasterDataChangeResponse masterDataChangeResponse = masterDataChanges
						.getMasterDataChangeResponse();
				// Records each change sequence number from this reply. A MOBILE_LABEL entry goes
				// to Helper.mobileLabelSeqNo; the rest go to the Resynch table.
				MasterDataChange[] dataChange = masterDataChangeResponse
						.getResponse();
				saveMasterDatatoDB(dataChange);

				callHandler(className);
				progressHandler.sendEmptyMessage(4);

			}
		}
	}

	/**
	 * Marks the sync as over and starts MenuScreen with request code 1, carrying dateStr, but only
	 * if this screen was on top at start-up. It then starts MyService and finishes this activity,
	 * whether or not the menu was started.
	 */
	private void OpenHomeScreen() {
		syncOver = true;
		Helper.isLogout = false;
		Intent in = new Intent(this,MenuScreen.class);

		Bundle b = new Bundle();

		b.putString("dateStr", dateStr);
		in.putExtras(b);

		logingrelative.setVisibility(View.GONE);
		logingrelative.getVisibility();
		if (className.equals("com.selnolor.android.LoginActivity"))
			this.startActivityForResult(in, 1);
		LoginActivity.displayVal = 0;
		Helper.IsFullSync = false;

		Intent i = new Intent(this, MyService.class);
		startService(i);

		finish();
	}

	/**
	 * IDBScreen hook with no work on this screen.
	 */
	@Override
	public void reset() {
		

	}

	@Override
	public void releaseMemory() {
		
	}

	/**
	 * Returns null: this screen supplies no replacement parameters for a request.
	 */
	@Override
	public Hashtable<String, String> getNewParameters(String _action,
			Hashtable<String, String> _params) {
		
		return null;
	}

	/**
	 * Sends message 0, which runs LoadingView and switches to the loading layout.
	 */
	@Override
	public void ShowLogin() {
		progressHandler.sendEmptyMessage(0);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result=true;
		
		  // Back moves the whole task to the background instead of finishing, so this instance and
		  // its state survive.
		  if (keyCode == KeyEvent.KEYCODE_BACK) 
			  this.moveTaskToBack(true);
		 
		else{
		
		result= super.onKeyDown(keyCode, event);   
		}
		return result;
	}

	/**
	 * Returns false, so the editor action gets its default handling.
	 */
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		
		return false;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
	}

	/**
	 * Any click first clears skipError, so later empty responses get the network check. It also
	 * drops focus and hides the keyboard before handling the button.
	 */
	@Override
	public void onClick(View v) {
		skipError = false;
		View vi = getCurrentFocus();
		if (vi != null) {
			vi.clearFocus();
			InputMethodManager in = (InputMethodManager) this
					.getSystemService(Activity.INPUT_METHOD_SERVICE);
			in.hideSoftInputFromWindow(v.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}

		// Flips the remember flag and swaps the checked or unchecked drawable to match.
		if (v == checkbox) {
			if (flag == false) {
				checkbox.setCompoundDrawablesWithIntrinsicBounds(checkboxon,
						null, null, null);
				flag = true;

			} else {
				checkbox.setCompoundDrawablesWithIntrinsicBounds(checkboxoff,
						null, null, null);
				flag = false;
			}
		}

		else if (v == imgbtnsetting) {
			// Passes "Y" to Setting when the checkbox button is visible, else "N". Request code 0
			// returns to onActivityResult, which sets isResynch on RESULT_OK.
			String temp;
			if (checkbox.isShown() == true) {
				temp = "Y";
			} else {
				temp = "N";
			}
			Intent myIntent = new Intent(this, Setting.class);
			Bundle bundle = new Bundle();
			bundle.putString("FLAG", temp);
			myIntent.putExtras(bundle);
			this.startActivityForResult(myIntent, 0);
		}

		else if (v == btnlogin) {
			// The button stays disabled until an alert's OK button, LoadingView or the error
			// handler re-enables it.
			btnlogin.setClickable(false);
			dialoge.onPreExecute("Login");
			AlertDialog.Builder alert = new AlertDialog.Builder(LoginActivity.this);
			// Only a blank username, after trimming, is rejected here; the password is not checked
			// before sending.
			if (txtusername.getText().toString().trim().equals("")) {
				alert.setTitle("Login");
				alert.setCancelable(false);
				alert.setMessage("INVALID USERNAME / PASSWORD");
				alert.setPositiveButton("Ok",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								btnlogin.setClickable(true);
								dialoge.onPostExecute();
							}
						}).create().show();

			} else {

				Settings setting = getServerSettings();

				// A null result means no server address or customer code has been saved in
				// Settings yet.
				if (setting == null) {
					alert.setTitle("Setting");
					alert.setCancelable(false);
					alert.setMessage("Please enter settings");
					alert.setPositiveButton("OK",
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int whichButton) {
									btnlogin.setClickable(true);
									dialoge.onPostExecute();
								}
							}).create().show();

				}

				else {
					TelephonyManager tManager = (TelephonyManager) this
							.getSystemService(Context.TELEPHONY_SERVICE);
					String deviceId = "";
					// Devices without a phone radio report ANDROID_ID as the device id; others
					// report the telephony device id.
					if (tManager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE)
						deviceId = android.provider.Settings.Secure.getString(
								this.getContentResolver(),
								android.provider.Settings.Secure.ANDROID_ID);
					else
						deviceId = tManager.getDeviceId();

					String deviceType = android.os.Build.DEVICE;
					btnlogin.setClickable(false);

					LoginRequest data = new LoginRequest();
					data.setCustomerCode(setting.getCustomerCode());
					data.setDeviceId(deviceId);
					data.setDeviceType("Android " + deviceType);
					data.setModuleCode("HK_MOBILE");
					data.setProductCode("TRITON_HK");
					
					String userName = txtusername.getText().toString();

					// Both credentials are sent encrypted with the same key used for the saved
					// copies. A failed encryption sends an empty string.
					data.setUserName(Encrypt(userName));
					String password = txtpassword.getText().toString();
					data.setPassword(Encrypt(password));
					data.setVersion("1.0.0.1");

					String jsonObj = gson.toJson(data);

					// The server address from settings becomes the global base URL, and the login
					// endpoint is always called over HTTPS.
					HttpConnector.baseURL = setting.getServerIP();
					String url = "https://" + HttpConnector.baseURL
							+ "/SSOServer/SSO.svc/RestService/Login";
					System.out.print("Login button click");
					// Clears session state from any earlier login before the new request is
					// queued. The token passed is whatever AppData.Token holds at this point.
					resetStaticVariables();
					Request request = new Request(url, "Login", jsonObj, 0,
							this, AppData.Token, false);
					Helper.getScheduler().register(request);

					MLog.d("LoginActivity /t ", "Request ------>     Login ");
				}
			}
		}
	}

	/**
	 * Routed through message 6, so the alert is built on the handler's thread.
	 */
	@Override
	public void showNoNetworkAlert() {
		progressHandler.sendEmptyMessage(6);
	}

	/**
	 * Returns true only when an active network exists and reports itself both connected and
	 * available.
	 */
	@Override
	public boolean IsInternetConnectted() {
		ConnectivityManager conMgr = (ConnectivityManager) getApplicationContext()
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
	 * Returns true whenever an active network is connected, roaming or not. Returns false when
	 * there is none.
	 */
	public static Boolean checknetwork(Context mContext) {
		ConnectivityManager connectivityManager = (ConnectivityManager) mContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		if (networkInfo != null && networkInfo.isConnected()) {
			if (networkInfo.isRoaming())
				return true;
			else
				return true;
		}
		return false;

	}

	/**
	 * Made during activity construction, so it runs on the main thread. All layout changes and
	 * alerts from update() go through these codes.
	 */
	Handler progressHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				LoadingView();// Loading view
				break;

			// Each message is one progress step. Example: the 11th step sets hndlerCount and count
			// to 11 and moves the bar to 11. A step at or above 19, the length of resid, changes
			// only the counters.
			case 1:
				hndlerCount++;
				count = hndlerCount;
				int c = hndlerCount;
				System.out.println("Count::" + c);
				if (hndlerCount < resid.length)
					progressbarImageView.setProgress(hndlerCount);
				break;

			// Error path: switches back to the login form and shows mesg. Its OK button re-enables
			// login and closes the progress dialog.
			case 2:
				System.out.print("From 2" + mesg);
				loadingrelative.setVisibility(View.GONE);
				logingrelative.setVisibility(View.VISIBLE);
				displayVal = 0;
				AlertDialog.Builder alert = new AlertDialog.Builder(
						LoginActivity.this);
				alert.setTitle("Login");
				alert.setMessage(mesg);

				alert.setCancelable(false);
				alert.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								btnlogin.setClickable(true);
								dialoge.onPostExecute();
							}
						}).create().show();

				break;
			case 3:
				tvld.setText(mesg);
				break;
			// Sync finished: resets the step counter and skipError, then opens the home screen if
			// this screen was on top at start-up.
			case 4:
				hndlerCount = 0;
				skipError = true;
				if (className.equals("com.selnolor.android.LoginActivity")) {
					OpenHomeScreen();
				}
				break;
			// The OK button restarts this activity with NEW_TASK and CLEAR_TOP.
			case 5:
				AlertDialog.Builder alert2 = new AlertDialog.Builder(
						LoginActivity.this);
				alert2.setTitle("Information");
				alert2.setMessage("The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.");

				alert2.setCancelable(false);
				alert2.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								Intent intent = new Intent(
										LoginActivity.this,
										LoginActivity.class);
								intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
										| Intent.FLAG_ACTIVITY_CLEAR_TOP);
								startActivity(intent);
							}
						}).create().show();
			// The OK button closes the progress dialog if there is one and re-enables the login
			// button.
			case 6:
				AlertDialog.Builder alert1 = new AlertDialog.Builder(
						LoginActivity.this);
				alert1.setTitle("Information");
				alert1.setMessage("The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.");

				alert1.setCancelable(false);
				alert1.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								if (dialoge != null) {
									dialoge.onPostExecute();
								}
								btnlogin.setClickable(true);
							}
						}).create().show();
				break;
			}
		}
	};

	/**
	 * Returns "" when TrippleDes throws, so callers store or send an empty string instead of
	 * failing.
	 */
	public String Encrypt(String plainText) {
		String encrypted = "";
		try {
			encrypted = TrippleDes.encrypt(plainText, ENCRYPTION_KEY);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return encrypted;
	}

	/**
	 * Returns "" when decryption throws, so a saved value that cannot be read shows as an empty
	 * field.
	 */
	public String Decrypt(String target) {
		String decrypted = "";
		try {
			decrypted = TrippleDes.decrypt(target, ENCRYPTION_KEY);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return decrypted;
	}

	/**
	 * Reads the saved server address and customer code. Null means nothing is configured, and
	 * onClick then asks the user to enter settings.
	 */
	private Settings getServerSettings() {

		SQLiteDatabase db1=DBAdapter.openDataBase();
		Settings setting = DBHelper.getSettings("settings", new String[] {
				"serverIP", "customerCode" },  null, db1);
		
		DBAdapter.closeDataBase(db1);

		return (setting);
	}

	/**
	 * Entries come back in the order of the column array: username, password, remember. Only a
	 * remember value of "Y" restores the decrypted credentials and ticks the checkbox; any other
	 * value clears both fields. A null result leaves the form as it is.
	 */
	private void getLoginSetting() {
		
		SQLiteDatabase db = DBAdapter.openDataBase();
		
		String[] loginValues = DBHelper.getLoginSettings("login",
				new String[] { "username", "password", "remember" }, null, db);
		
		DBAdapter.closeDataBase(db);

		if (loginValues != null) {
			if (loginValues[2].equals("Y")) {
				checkbox.setCompoundDrawablesWithIntrinsicBounds(checkboxon,
						null, null, null);
				flag = true;
				txtusername.setText(Decrypt(loginValues[0]));
				txtpassword.setText(Decrypt(loginValues[1]));

			} else {
				txtusername.setText("");
				txtpassword.setText("");
			}
		}
	}

	/**
	 * Keeps count in step with hndlerCount and asks for one more progress step. Steps are posted
	 * only when this screen is on top.
	 */
	private void callHandler(String className) {
		count = hndlerCount;

		if (className.equals("com.selnolor.android.LoginActivity")) {
			progressHandler.sendEmptyMessage(1);
		}
	}

	/**
	 * Closes the progress dialog, re-enables login and switches to the loading layout, setting
	 * displayVal to 1 for onResume. The frame animation is started through post, so it starts
	 * after this pass has set the background.
	 */
	private void LoadingView() {
		dialoge.onPostExecute();
		btnlogin.setClickable(true);
		try {
			logingrelative.setVisibility(View.GONE);

			loadingrelative.setVisibility(View.VISIBLE);
			displayVal = 1;

		} catch (Exception e) {
			e.printStackTrace();

		}

		splashImageView = (ImageView) findViewById(R.id.loadingImageView);
		splashImageView.setBackgroundResource(R.drawable.loadingimage);
		progressbarImageView = (ProgressBar) findViewById(R.id.loadingprogressbar);
		frameAnimation = (AnimationDrawable) splashImageView.getBackground();
		splashImageView.post(new Runnable() {


			public void run() {
				frameAnimation.start();
			}
		});

	}

	/**
	 * Request 0 returns from Setting and marks a resync. Request 1 returns from MenuScreen and, on
	 * RESULT_OK, resets progress and brings back the login form. Helper.context is pointed back at
	 * this screen either way.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {


		super.onActivityResult(requestCode, resultCode, data);
		Helper.context = this;
		switch (requestCode) {
		case 0:
			if (resultCode == RESULT_OK) {
				isResynch = true;
			}
			break;
		case 1:
			if (resultCode == RESULT_OK) {

				hndlerCount = 0;
				syncOver = false;
				logingrelative.setVisibility(View.VISIBLE);
				System.out.print("1");
				loadingrelative.setVisibility(View.GONE);
				displayVal = 0;
			}
			break;

			}

	}

	@Override
	protected void onResume() {

		try {

			
			super.onResume();
			MLog.w("Login screen::", "Login activity on resume");

			// Rebuilds the loading view from the static state, restoring the progress bar to
			// count, so progress survives a new instance.
			if (displayVal == 1) {

				logingrelative.setVisibility(View.GONE);
				loadingrelative.setVisibility(View.VISIBLE);
				splashImageView = (ImageView) findViewById(R.id.loadingImageView);
				splashImageView.setBackgroundResource(R.drawable.loadingimage);
				progressbarImageView = (ProgressBar) findViewById(R.id.loadingprogressbar);
				progressbarImageView.setProgress(count);
				frameAnimation = (AnimationDrawable) splashImageView
						.getBackground();
				splashImageView.post(new Runnable() {


					public void run() {
						try {
							frameAnimation.start();
						} catch (Exception e) {
							Helper.LogException(this, e);
						}
					}

				});

			} else if (displayVal == 0) {

				logingrelative.setVisibility(View.VISIBLE);
				loadingrelative.setVisibility(View.GONE);

			}
		} catch (Exception e) {
			Helper.LogException(this, e);
		}
	}

	/**
	 * Both branches save hndlerCount into count; any other displayVal leaves count unchanged.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		if (displayVal == 1) {
			count = hndlerCount;

		} else if (displayVal == 0) {
			count = hndlerCount;
		
		}

	}
	
	/**
	 * Resets the stored labels through DBHelper, writes each label, reloads them, then adds
	 * default English text for two alert keys if they are still missing.
	 */
	private void saveMobileLablstoDataBase(Labels[] mobileLabels){

		SQLiteDatabase db1=DBAdapter.openDataBase();
		DBHelper.updateAllMobileLabels(db1);
		
		for (int i = 0; i < mobileLabels.length; i++) {

			DBHelper.updateMobileLabels("MobileLabels", 
						mobileLabels[i].getCode(),
						mobileLabels[i].getOtherText(), 
						db1);
			
			if(mobileLabels[i].getCode().equalsIgnoreCase("CONNECTION_TIMEOUT_ALERT")){
				System.out.println("Code::"+mobileLabels[i].getCode()+"  Text::"+mobileLabels[i].getOtherText());
			}
			
			}
		
		DBHelper.fetchMobileLabels(db1);
		DBAdapter.closeDataBase(db1);
		
		if(AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT")==null){
			AppData.MobileLabels.put("CONNECTION_TIMEOUT_ALERT", 
					"Your Internet connection seems to be having a problem. Please try again after some time.");
		}
		
		if(AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT")==null){
			AppData.MobileLabels.put("INTERNET_NOT_AVAILABLE_ALERT", 
					"The network connection on your device seems to be disabled. "
							+ "Please check your WiFi or 3G/4G settings and try again.");
		}
	}
	
	/**
	 * Writes each label only into the in-memory AppData.MobileLabels map. A repeated code keeps
	 * the last text.
	 */
	private void saveMobileLablstoDB(Labels[] mobileLabels){

		for (int i = 0; i < mobileLabels.length; i++) {

			AppData.MobileLabels.put(
					mobileLabels[i].getCode(),
					mobileLabels[i].getOtherText());
			
		}
	}

	/**
	 * A MOBILE_LABEL record updates only Helper.mobileLabelSeqNo. Every other record's code and
	 * sequence number go to DBHelper.updateResynch.
	 */
	private void saveMasterDatatoDB(MasterDataChange[] dataChange) {
		SQLiteDatabase db1=DBAdapter.openDataBase();
		for (int i = 0; i < dataChange.length; i++) {
			if (dataChange[i].getCode()
					.equalsIgnoreCase("MOBILE_LABEL")) {
				Helper.mobileLabelSeqNo = dataChange[i].getSequenceNo();

			} else {
				DBHelper.updateResynch("Resynch",
						new String[] { "ActionName", "NewValue" },
						dataChange[i].getSequenceNo(),
						dataChange[i].getCode(), db1);
			}
		}
		DBAdapter.closeDataBase(db1);
	}
	
	/**
	 * Skipped while Helper.isUpdatingTask is set, and dateStr then keeps its earlier value.
	 */
	private void saveTasktoDB(Task[] tasks){
		if(!Helper.isUpdatingTask){
			 dateStr = Helper.saveTasktoDB(tasks);
		}
	}
	
	/**
	 * Color codes are keyed by status, so a later entry for the same status replaces an earlier
	 * one.
	 */
	private void saveColorCodeDatatoDB(ColorCodeData[] colorDataArr){
		for(int i=0;i<colorDataArr.length;i++){
			AppData.ColorCodes.put(colorDataArr[i].getHKStatus(), colorDataArr[i]);
		}
	}
	
	/**
	 * Deletes all stored messages, then inserts the new list. An empty array leaves the table
	 * empty.
	 */
	private void saveAttendantMessagetoDB(AttendantMessage[] attendantMessage){
		SQLiteDatabase db = DBAdapter.openDataBase();
		DBHelper.deleteAllRecords("NotificationMessages", db);
		for (int i = 0; i < attendantMessage.length; i++) {
			DBHelper.updateNotification("NotificationMessages", new String[]{
					"MessageID", "MessageText" }, attendantMessage[i], db);

		}
		DBAdapter.closeDataBase(db);
	}
	
	/**
	 * Replaces all stored sections with the given mappings.
	 */
	private void saveSectionSupervisorMappingtoDB(SectionSupervisorMapping[] sections){
		SQLiteDatabase db1=DBAdapter.openDataBase();
		DBHelper.deleteAllRecords("Sections", db1);
		
		for (int i = 0; i < sections.length; i++) {
			DBHelper.updateSection("Sections", new String[]{
					"SectionID", "Description", "isSelected" },
					sections[i], db1);
		}
		
		DBAdapter.closeDataBase(db1);
	}
	
	/**
	 * Staff are kept in the task list database, not the main one. The table is cleared before the
	 * list is written.
	 */
	private void saveHKStafftoDB(HKStaff[] staff){
		SQLiteDatabase db = DBAdapter.openTasklistDataBase();
		DBHelper.deleteAllRecords("StaffMember", db);
		for (int i = 0; i < staff.length; i++) {
			DBHelper.updateStaff("StaffMember", new String[]{"StaffID",
					"StaffName", "DesignationType" },
					staff[i], db);
		}
		DBAdapter.closeDataBase(db);
	}
	
	/**
	 * Clears the status table, then writes every entry from each status group with StatusID "0".
	 * Each group's type label is passed with every row.
	 */
	private void saveTritonStatustoDB(TritonStatus tStatus){
		FOStatus[] foStatus = tStatus.getFO();
		SQLiteDatabase db1=DBAdapter.openDataBase();
		DBHelper.deleteAllRecords("TritonStatus", db1);
		
		for (int i = 0; i < foStatus.length; i++) {
			DBHelper.updateTritonStatus("TritonStatus", new String[]{"StatusID",
					"StatusType", "StatusText", "ShortDescLANG2","LongDescLANG2" },
					"0", "FO",foStatus[i].getStatusText(),
					foStatus[i].getShortDescLANG2(),foStatus[i].getLongDescLANG2(),
					db1);
		}
		
		ResStatus[] resStatus = tStatus.getRES();
		for (int i = 0; i < resStatus.length; i++) {
			DBHelper.updateTritonStatus("TritonStatus", new String[]{"StatusID",
					"StatusType", "StatusText","ShortDescLANG2","LongDescLANG2"},
					"0", "RES",resStatus[i].getStatusText(),
					resStatus[i].getShortDescLANG2(),resStatus[i].getLongDescLANG2(),
					db1);
		}
		
		HKStatus[] hkStatus = tStatus.getHK();
		for (int i = 0; i < hkStatus.length; i++) {
			DBHelper.updateTritonStatus("TritonStatus", new String[]{"StatusID",
					"StatusType", "StatusText","ShortDescLANG2","LongDescLANG2" },
					"0", "HK",hkStatus[i].getStatusText(),
					hkStatus[i].getShortDescLANG2(),hkStatus[i].getLongDescLANG2(),
					db1);
		}
		
		JobStatus[] jobStatus = tStatus.getJOB();
		for (int i = 0; i < jobStatus.length; i++) {
			DBHelper.updateTritonStatus("TritonStatus", new String[]{"StatusID",
					"StatusType", "StatusText","ShortDescLANG2","LongDescLANG2" },
					"0", "HK",jobStatus[i].getStatusText(),
					"",jobStatus[i].getLongDescLANG2(),
					db1);
		}
		
		DBAdapter.closeDataBase(db1);
	}
	
	/**
	 * Picks the data scope for the master-data request. Example: designation "hk_supervisor" with
	 * ALLOW_SUPERVISORS_TO_SELECT_SECTIONS "yes" gives SUPERVISOR_AUTO_MAPPED_SECTIONS; with any
	 * other setting it gives SUPERVISOR. Both comparisons ignore case. A null or other designation
	 * gives ATTENDANT.
	 */
	private String getSendDatafor(){
		String sendDatafor = "";
		if(AppUserDetails.DesignationType==null){
			sendDatafor = "ATTENDANT";
		}else{
			if(AppUserDetails.DesignationType.equalsIgnoreCase("HK_SUPERVISOR")){
				if("YES".equalsIgnoreCase(AppConstants.ALLOW_SUPERVISORS_TO_SELECT_SECTIONS)){
					sendDatafor = "SUPERVISOR_AUTO_MAPPED_SECTIONS";
				}else{
					sendDatafor = "SUPERVISOR";
				}
			}else{
				sendDatafor = "ATTENDANT";
			}
		}
		return sendDatafor;
	}
	
	/**
	 * Replaces all task types in the task list database.
	 */
	private void saveTaskTypes(TaskType[] tasktypes) {

		SQLiteDatabase db1 = DBAdapter.openTasklistDataBase();

		DBHelper.deleteAllRecords("TaskTypes", db1);

		for (int i = 0; i < tasktypes.length; i++) {
			DBHelper.updateTaskType("TaskTypes", tasktypes[i], db1);
		}

		DBAdapter.closeDataBase(db1);
	}
	
	
	
	/**
	 * Resets Helper's message, timer, alert, logout and task-update state and clears the
	 * connection queue, so a new login starts clean. The label sequence number is then reloaded
	 * from the database, because saveMasterDatatoDB keeps it only in memory.
	 */
	private void resetStaticVariables(){
		Helper.MessageID = 0;
		Helper.isFirstTime = true;
		Helper.title = "";
		Helper.mesg = "";
		Helper.startTime = 0L;
		Helper.onAlert = false;
		Helper.connectionQueue.clear();
		Helper.timer = null;
		Helper.asText = "";
		Helper.isTimerRunning = false;
		Helper.seconds = 0L;
		Helper.DashboardElapsedTime = 0L;
		Helper.isLogout = false;
		Helper.isUpdatingTask = false;
		SQLiteDatabase db1 = DBAdapter.openDataBase();
		Helper.mobileLabelSeqNo = DBHelper.getSeqNo(db1, "MOBILE_LABEL");
		DBAdapter.closeDataBase(db1);
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		MLog.w("Login screen::", "Login activity on destroy");
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		MLog.w("Login screen::", "Login activity on start");
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		MLog.w("Login screen::", "Login activity on stop");
	}
	
	/**
	 * Left empty; this screen shows its alerts through progressHandler.
	 */
	@Override
	public void showAlert(String title, String message, String buttontext) {
		
	}
}
