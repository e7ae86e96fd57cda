/*
 * Shows the open jobs for the location id passed in the intent, plus a category-by-category list
 * of request items loaded from the local database. Setup loads the categories, sends a GET_CALLS
 * gateway request through Helper's scheduler and shows a progress dialog; the reply comes back
 * through update(), which either shows an error through Helper's handler or filters the rows into
 * gcarr and asks progressHandler to redraw. The jobs and requests buttons switch the same list
 * view between gcarr and the category items, and prev and next step the index i through the
 * categories. A static timer, started for users whose designation is not the supervisor one and
 * stopped in onPause, copies Helper.asText into a label every second while this activity is on
 * top.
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
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selnolor.appdata.AppData;
import com.selnolor.appdata.AppUserDetails;
import com.selnolor.data.CatagoryData;
import com.selnolor.data.CatagoryItem;
import com.selnolor.db.DBAdapter;
import com.selnolor.db.DBHelper;
import com.selnolor.helper.Helper;
import com.selnolor.helper.ResponseParse;
import com.selnolor.message.GetCalls;
import com.selnolor.message.MGRequest;
import com.selnolor.message.MGResponse;
import com.selnolor.transport.Request;

import java.util.Calendar;
import java.util.Hashtable;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

public class OpenJobs extends Activity implements View.OnClickListener,AdapterView.OnItemClickListener,IDBScreen {

	Button prev,next,back,openjob,requests,btnrefresh;	
	TableRow tr;
	TextView catagoryTxt,tvheading,tvtime;
	ListView catagoryList;	
	/**
	 * Loaded once in preparescreen, each entry with its items filled in; null leaves the screen
	 * without a request or timer.
	 */
	CatagoryData catagories[];
	CatagoryItem items[];
	String TritonLocationIdStr;
	/**
	 * Jobs from the last successful response that passed the filter in
	 * showOpenJobs(ResponseParse); null until then.
	 */
	GetCalls[] gcarr;	
	ActivityManager am;
	String title,message;
	/**
	 * Written by the timer thread and read by the handler, which is the only place it reaches the
	 * view.
	 */
	String asText="0";
	/**
	 * Static, so one timer is shared by all instances; startTaskTimer creates it only when null,
	 * so repeated starts never stack timers.
	 */
	public static Timer timerfortask;
	/**
	 * Number of categories; prev and next use it to know when the last one is reached.
	 */
	int swipeCount=0;
	/**
	 * Index of the category currently shown in the requests view.
	 */
	int i=0;
	ImageView img1,img2,img3,img4,img5,img6,img7,img8,img9,img10,img11;
	/**
	 * Runs on the UI thread: 0 shows the no-network alert, 1 redraws the open-jobs list with a
	 * fresh timestamp, 2 shows the title and message that update() stored, and 15 shows the task
	 * timer.
	 */
	public Handler progressHandler = new Handler() 
	{

		public void handleMessage(Message msg) {
			switch (msg.what) 
			{

			case 0:
				AlertDialog.Builder alert = new AlertDialog.Builder(OpenJobs.this);
				alert.setTitle("Information");					
				String alertMessage=AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
				if(AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT")==null)
				alertMessage="The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";	
				alert.setMessage(alertMessage);				
				alert.setCancelable(false);
				alert.setPositiveButton(AppData.MobileLabels.get("ALERT_BUTTON_OK"),
						new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int whichButton) {
					}
				});
				alert.create().show();
				break;
				
			case 1:
				if(btnrefresh.getVisibility()==View.VISIBLE)
				{
					tvheading.setText(AppData.MobileLabels.get("TITLE_JOBS"));
					tvtime.setText(getheadingDate());
					showOpenJobs();				
				}	
				tvtime.setText(getheadingDate());
				showOpenJobs();	
				break;
				
			case 2:
				AlertDialog.Builder alert1 = new AlertDialog.Builder(OpenJobs.this);
				alert1.setTitle(title);
				alert1.setMessage(message);
				alert1.setCancelable(false);
				alert1.setPositiveButton(AppData.MobileLabels.get("ALERT_BUTTON_OK"),
						new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,
							int whichButton) {
					}
				});
				alert1.create().show();	
				break;
			case 15:
				((TextView)findViewById(R.openjobs.timer)).setText(asText);
				break;
			}
		}	

	};
	public Progress_Dialog dialog;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A restored instance is not rebuilt; LoginActivity is started with clear-top and new-task
		// flags instead.
		if (savedInstanceState != null)
		{
				Intent intent = new Intent(this, LoginActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
		}else
		{
			preparescreen();
		}
	}
	

	private void preparescreen() {
		setContentView(R.layout.callregistration);
		// Helper.context is pointed at this screen before any request or alert is raised through
		// Helper.
		Helper.context = this;		
		prev=(Button)findViewById(R.callreg.btnPrev);
		next=(Button)findViewById(R.callreg.btnNext);
		back=(Button)findViewById(R.openjobs.btnback);
		openjob=(Button)findViewById(R.openjobs.btnopenjobs);
		requests=(Button)findViewById(R.openjobs.btnrequests);
		btnrefresh=(Button)findViewById(R.openjobs.btnrefresh);
		tr=(TableRow)findViewById(R.callreg.trow);
		tvheading=(TextView)findViewById(R.callreg.tab);
		tvtime=(TextView)findViewById(R.callreg.tvtime);
		am=(ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);				
		//Enabling layouts buttons.
		prev.setOnClickListener(this);
		next.setOnClickListener(this);
		requests.setOnClickListener(this);
		openjob.setOnClickListener(this);
		btnrefresh.setOnClickListener(this);
		back.setOnClickListener(this);			
		openjob.setText(AppData.MobileLabels.get("TITLE_JOBS"));
		requests.setText(AppData.MobileLabels.get("TITLE_REQUEST"));
		back.setText(AppData.MobileLabels.get("TITLE_BACK_BUTTON"));
		prev.setVisibility(View.INVISIBLE);
		catagoryTxt=(TextView)findViewById(R.callreg.callreghead);
		// The launching intent must carry a "TritonLocationId" extra; it filters the response rows
		// and is passed to every request list adapter.
		TritonLocationIdStr=getIntent().getExtras().getString("TritonLocationId");
		catagoryList=(ListView)findViewById(R.callreg.list);		
		SQLiteDatabase db = DBAdapter.openDataBase();		
		catagories = DBHelper.getCatagoryData(db);		
		DBAdapter.closeDataBase(db);

		if(catagories!=null)
		{		
			// The database is opened a second time to fill each category's items by its CallCatID.
			db = DBAdapter.openDataBase();
			for(int i=0;i<catagories.length;i++){		
				catagories[i].items=DBHelper.getCatagoryItem(catagories[i].CallCatID, db);	
			}

			DBAdapter.closeDataBase(db);
			swipeCount=catagories.length;		
			// The dialog must exist before mobileGateWayCall, which shows it.
			dialog = new Progress_Dialog(OpenJobs.this);
			mobileGateWayCall();
			back.setText(AppData.MobileLabels.get("TITLE_BACK_BUTTON"));
			tvheading.setText(AppData.MobileLabels.get("TITLE_JOBS"));
			tvtime.setText(getheadingDate());
			updatetasktimer();
		}
	}	
	
	private void startTaskTimer()
	  {
		if(timerfortask==null)
		{
			timerfortask=new Timer();
			// First tick at once, then every 1000 milliseconds.
			timerfortask.scheduleAtFixedRate(new RefreshTaskTimer(), 0, 1000);
		}
	  }
	public void mobileGateWayCall()
	{		
		MGRequest mobileRequest = new MGRequest();
		mobileRequest.setCustomerID(AppData.CustomerID);
		mobileRequest.setToken(AppData.Token);
		// The location id is appended last, so the request asks GET_CALLS for that location; the
		// other parameters are fixed.
		String req="ACTION=GET_CALLS&SEQNUM_N=-1&DURATION_N=24&STATUS_S=ALL&LOCATION_CODE_S="+TritonLocationIdStr;
		mobileRequest.setMobileGatewayActionURL(req);		
		Gson gson = new Gson();
		String jsonData = gson.toJson(mobileRequest);		
		String url=AppData.ZoneUrl+"HouseKeepingPortal/HouseKeepingService.svc/RestService/"+"MobileGatewayCall";
		// This screen is passed as the callback target, so the scheduler's reply arrives in
		// update().
		Request request = new Request(url, "MobileGatewayCall", jsonData, 0, this, AppData.Token, false);		
		// The dialog stays up until update() or onPause calls onPostExecute.
		dialog.onPreExecute("Updating open jobs");
		dialog.setCancelable(false);
		Helper.getScheduler().register(request);
	}
	@Override
	public void onClick(View v) 
	{			
		if (v == openjob) 
		{
			// Switching to jobs redraws from the cached gcarr without a new request; it shows
			// nothing until a response has filled gcarr.
			openjob.setBackgroundDrawable(getResources().getDrawable(R.drawable.disable));
			requests.setBackgroundDrawable(getResources().getDrawable(R.drawable.transparent_bg));				
			tr.setVisibility(View.GONE);
			btnrefresh.setVisibility(View.VISIBLE);
			tvheading.setText(AppData.MobileLabels.get("TITLE_JOBS"));
			tvtime.setText(getheadingDate());
			showOpenJobs();			
		}else if (v == requests) 
		{
			requests.setBackgroundDrawable(getResources().getDrawable(R.drawable.disable));
			openjob.setBackgroundDrawable(getResources().getDrawable(R.drawable.transparent_bg));
			tvheading.setText(AppData.MobileLabels.get("TITLE_REQUEST"));
			tvtime.setText(getheadingDate());
			tr.setVisibility(View.VISIBLE);
			btnrefresh.setVisibility(View.GONE);
			// With no categories the list keeps its current adapter and next stays hidden, so prev
			// and next can never index an empty array.
			if(catagories==null||catagories.length==0)
			{
				next.setVisibility(View.INVISIBLE);
				return;
			}
			catagoryTxt.setText(catagories[0].Description);
			OpenJobsListAdapter adapter=new OpenJobsListAdapter(OpenJobs.this, catagories[0].items, R.layout.call_registration_row,TritonLocationIdStr);
			catagoryList.setAdapter(adapter);			
			catagoryList.setDividerHeight(0);
			// Each switch to requests restarts at the first category.
			i=0;
			prev.setVisibility(View.INVISIBLE);
			next.setVisibility(swipeCount>1?View.VISIBLE:View.INVISIBLE);
		}else if (v == btnrefresh) {
			// Without a connection no request is sent; the alert goes through Helper's handler,
			// with a built-in text when the label is missing.
			if(!IsInternetConnectted()){
				Helper.title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");					
				Helper.mesg=AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
				if(AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT")==null)
					Helper.mesg="The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";	

				Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
			}
			else
			{
				mobileGateWayCall();
			}
		}
		else if(v==back)
		{			
			closeScreen();
		}
		else if(v==prev){
			
			// Prev is only visible when i is above 0, so the decrement stays in range; reaching 0
			// hides prev again.
			i--;
			if(i==0){	
				catagoryTxt.setText(catagories[i].Description);
				OpenJobsListAdapter adapter=new OpenJobsListAdapter(OpenJobs.this, catagories[i].items, R.layout.call_registration_row,TritonLocationIdStr);
				catagoryList.setAdapter(adapter);			
				catagoryList.setDividerHeight(0);
				prev.setVisibility(View.INVISIBLE);		
				next.setVisibility(View.VISIBLE);
			}
			else
			{
				catagoryTxt.setText(catagories[i].Description);
				OpenJobsListAdapter adapter=new OpenJobsListAdapter(OpenJobs.this, catagories[i].items, R.layout.call_registration_row,TritonLocationIdStr);
				catagoryList.setAdapter(adapter);			
				catagoryList.setDividerHeight(0);
				next.setVisibility(View.VISIBLE);
			}
		}
		else if(v==next){

			// With swipeCount 3: from i=0, next gives i=1 and shows prev; pressing again gives
			// i=2, and since 2+1 equals 3, next is hidden.
			i++;								
			if(i==1)
			{			
				catagoryTxt.setText(catagories[i].Description);			
				OpenJobsListAdapter adapter=new OpenJobsListAdapter(OpenJobs.this, catagories[i].items, R.layout.call_registration_row,TritonLocationIdStr);
				catagoryList.setAdapter(adapter);
				catagoryList.setDividerHeight(0);			
				prev.setVisibility(View.VISIBLE);
				// With exactly two categories the first step already reaches the last one, so next
				// is hidden here too.
				if(i+1==swipeCount)
					next.setVisibility(View.INVISIBLE);
			}
			else if(i+1==swipeCount)
			{
				catagoryTxt.setText(catagories[i].Description);			
				OpenJobsListAdapter adapter=new OpenJobsListAdapter(OpenJobs.this, catagories[i].items, R.layout.call_registration_row,TritonLocationIdStr);
				catagoryList.setAdapter(adapter);
				catagoryList.setDividerHeight(0);
				next.setVisibility(View.INVISIBLE);				
			}
			else
			{
				catagoryTxt.setText(catagories[i].Description);			
				OpenJobsListAdapter adapter=new OpenJobsListAdapter(OpenJobs.this, catagories[i].items, R.layout.call_registration_row,TritonLocationIdStr);
				catagoryList.setAdapter(adapter);
				catagoryList.setDividerHeight(0);
			}
		}
	}

	private void closeScreen()
	{
		Intent data = new Intent();
		// Finishes with RESULT_OK and an empty intent.
		setResult(RESULT_OK, data);		 
		finish();
	}

	@Override
	public void onItemClick(AdapterView<?>arg0, View arg1, int arg2, long arg3) {		
	}
	@Override
	public void update(String ACTION, String DATA, boolean AUTOCALL) {
		ActivityManager am=(ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> services = am.getRunningTasks(am.getRunningAppProcesses().size());
		String mActivity="";
		for(ActivityManager.RunningTaskInfo t : services)
		{
			if(t.topActivity.getPackageName().equals("com.selnolor.android"))
			{
				mActivity = t.topActivity.getClassName();
				break;
			}
		}		
		// The substring checks run in order and the first match wins; a reply containing both
		// "<Fault xmlns" and "<?xml" gets the fault message, because that check comes first.
		if (DATA.contains(" timed out")) {
			if (dialog != null)
				dialog.onPostExecute();
			Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.mesg = AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT");
			if(AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT")==null)
				Helper.mesg = "Your Internet connection seems to be having a problem. Please try again after some time.";
			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
		}else if (DATA.contains("SECURITY_TOKEN_IS_EITHER_EXPIRED_OR_INVALID")) {
			if (dialog != null)
				dialog.onPostExecute();
			Helper.mesg="Your session has expired.";
			Helper.title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			// Only this case uses DIALOG_ERROR and stops Helper's scheduler.
			Helper.progressHandler.sendEmptyMessage(Helper.DIALOG_ERROR);
			Helper.stopScheduler();
		}else if (DATA.contains("Runtime Error")){
			if (dialog != null)
				dialog.onPostExecute();
			Helper.mesg="Server error occured.";
			Helper.title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
		}else if (DATA.contains("<Fault xmlns")){
			Helper.mesg = "An error occured on server.Please contact system administrator.";
			Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			if (dialog != null)
				dialog.onPostExecute();
			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
		}else if (DATA.contains("<?xml")) {
			if (dialog != null)
				dialog.onPostExecute();
			Helper.mesg = "An error occured while communicating with server please try again.";
			Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
		}else if (DATA.contains("Error=")) {
			if (dialog != null)
				dialog.onPostExecute();
			Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.mesg = "An error occured while communicating with server please try again.";
			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
		}else 
		{
			if (DATA == null || DATA.equalsIgnoreCase("")) 
			{				
				// An empty reply with no connection shows the no-network alert; an empty reply
				// while connected falls through to parsing.
				boolean isConnected = Helper.IsInternetConnectted();
				if (isConnected == false) 
				{
					if (dialog != null)
						dialog.onPostExecute();
					progressHandler.sendEmptyMessage(0);
					dialog.onPostExecute();
					return;
				}	
			}	
			
			Gson gson = new Gson();
			MGResponse mgResponse = gson.fromJson(DATA, MGResponse.class);
			if(mgResponse!=null){
				// A non-success status only closes the dialog, with no alert.
				if(mgResponse.getResult().getStatus().equalsIgnoreCase("SUCCESS"))
				{
					ResponseParse responseParse = Helper.CallParser("", mgResponse.getResponse());
					// A reply with fewer than two columns is treated as a text message: its first
					// column is shown through handler message 2.
					if (responseParse.Columns.length < 2)
					{
						// Title and message must be set before the handler message is posted,
						// because case 2 reads these fields.
						this.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
						this.message = responseParse.Columns[0];				
						dialog.onPostExecute();
						progressHandler.sendEmptyMessage(2);
					}else
					{
						showOpenJobs(responseParse);
						dialog.onPostExecute();
					}
				}
				else
					dialog.onPostExecute();
			}
			else
				dialog.onPostExecute();
		}
	}
	private void showOpenJobs(ResponseParse responseParse)
	{	
				Vector<GetCalls> vec=new Vector<GetCalls>();
				for(int i=0;i<responseParse.rows.size();i++){
					Vector<String> row = responseParse.rows.elementAt(i);
					// Only rows with the full column set can be parsed.
					if (row.size() >= 19) 
					{
						GetCalls gc = new GetCalls();
						// Column 1 is the status and column 13 the location id; a row is kept only
						// when its location matches this screen's and its status does not start
						// with "C".
						String st=responseParse.rows.elementAt(i).elementAt(1).toString();
						gc.setstatus(st);
						if((TritonLocationIdStr.equals(responseParse.rows.elementAt(i).elementAt(13).toString()))&&(st.startsWith("C")==false))
						{
							// Columns 0, 3, 4, 6, 18 and 2 map to the call number, location,
							// description, staff id, call type and escalation level.
							gc.setcallno(responseParse.rows.elementAt(i).elementAt(0).toString());
							gc.setloc(responseParse.rows.elementAt(i).elementAt(3).toString());
							gc.setdesc(responseParse.rows.elementAt(i).elementAt(4).toString());
							gc.setstaffID(responseParse.rows.elementAt(i).elementAt(6).toString());
							gc.setcalltype(responseParse.rows.elementAt(i).elementAt(18).toString());
							gc.setesclvl(responseParse.rows.elementAt(i).elementAt(2).toString());
							vec.addElement(gc);
						}
					}			
				}					
				gcarr= new GetCalls[vec.size()];					
				vec.copyInto(gcarr);
				// gcarr is always replaced, but the list is redrawn only while the jobs view is
				// shown; otherwise the new jobs appear on the next tap of the jobs button.
				if(btnrefresh.getVisibility()==View.VISIBLE){
					// The redraw is posted to the handler so the views are changed on the UI
					// thread.
					progressHandler.sendEmptyMessage(1);	
				}
	}
	private void showOpenJobs()
	{ 
		if(gcarr!=null){
			CustomListAdapter adapter=new CustomListAdapter(this, R.layout.row1,gcarr);
 			catagoryList.setAdapter(adapter);	
 			catagoryList.setDividerHeight(1);
		}
	}
	@Override
	public void reset() {		
	}
	
	@Override
	public void releaseMemory() {		
	}
	
	@Override
	public Hashtable<String, String> getNewParameters(String arg0,
			Hashtable<String, String> arg1) {
		return null;
	}
	/**
	 * Builds the subtitle from the current device time, padding day, hour and minute to two
	 * digits: 5 March at 9:07 gives "05 Mar (Updated: 09:07)".
	 */
	public static String getheadingDate()
	{
		String date = "";
		Calendar c = Calendar.getInstance();
		int mMonth = c.get(Calendar.MONTH);
		int mDay = c.get(Calendar.DAY_OF_MONTH);
		int hour = c.get(Calendar.HOUR_OF_DAY);
		int minute = c.get(Calendar.MINUTE);
		String dd=""+mDay;
		String hh=""+hour;
		String min=""+minute;
		if(mDay<10)
			dd="0"+mDay;
		if(hour<10)
			hh="0"+hour;
		if(minute<10)
			min="0"+minute;
		date=dd+ " "+getMonthName(mMonth)+" (Updated: "+hh+":"+min+")";
		return date;		
	}
	
	/**
	 * Takes Calendar's zero-based month, so 0 is "Jan" and 11 is "Dec"; any other value gives an
	 * empty string.
	 */
	public static String getMonthName(int val)
	{
		String s = "";
		switch (val)	
		{
		case 0:
			s = "Jan";
			break;
		case 1:
			s = "Feb";
			break;
		case 2:
			s = "Mar";
			break;
		case 3:
			s = "Apr";
			break;
		case 4:
			s = "May";
			break;
		case 5:
			s = "Jun";
			break;
		case 6:
			s = "Jul";
			break;
		case 7:
			s = "Aug";
			break;
		case 8:
			s = "Sep";
			break;
		case 9:
			s = "Oct";
			break;
		case 10:
			s = "Nov";
			break;
		case 11:
			s = "Dec";
			break;
		}
		return s;
	}
	@Override
	public boolean IsInternetConnectted() 
	{
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
		// True only when there is an active network that is both connected and available.
		return (activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable());
	}	

	@Override
	public void ShowLogin() {
		// Posts message 0, the same no-network alert that showNoNetworkAlert shows.
		progressHandler.sendEmptyMessage(0);		
	}
	@Override
	public void showAlert(String title, String message, String buttontext) {
		
	}
	  private void stopTaskTimer()
	  {
		if(timerfortask!=null)
		{
			timerfortask.cancel();
			timerfortask=null;
		}
	  }
	  
	  @Override
		protected void onPause() {
		  super.onPause();
		  // The shared timer is cancelled here and recreated by onResume, so it runs only while
		  // this screen is in the foreground.
		  stopTaskTimer();
		if(dialog!=null)
			dialog.onPostExecute();
		}
		
	  @Override
	  protected void onResume() {
	  super.onResume();	
	  updatetasktimer();
	  }

	  private void updatetasktimer(){
		// Users whose designation is "HK_SUPERVISOR", compared without case, never get the task
		// timer.
		if(!AppUserDetails.DesignationType.equalsIgnoreCase("HK_SUPERVISOR"))
			startTaskTimer();
	  }


	@Override
		public void showNoNetworkAlert() {
	progressHandler.sendEmptyMessage(0);		
		}
	/**
	 * Runs on the Timer's own thread, so it only copies the text and posts message 15 for the
	 * handler to apply on the UI thread.
	 */
	class RefreshTaskTimer extends TimerTask {
	    public void run() {
	    	try {
	    		// The label is refreshed only when the top activity's class name contains
	    		// "OpenJobs"; otherwise the tick does nothing.
	    		if(am!=null && am.getRunningTasks(1).get(0).topActivity.getClassName().contains("OpenJobs"))
	    		{
	    			asText=Helper.asText;
	    			progressHandler.sendEmptyMessage(15);
	    		}
			} catch (Exception e) {	    		
				// Exceptions are logged through Helper and the timer keeps ticking.
				Helper.LogException(this, e);
			}
	       }
	  }
}
