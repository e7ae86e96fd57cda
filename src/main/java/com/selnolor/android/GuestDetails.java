/*
 * Shows one hotel guest's profile and reservation details on a single screen. The Guest object
 * comes in as an intent extra, and each view is filled from it: captions come from the
 * AppData.MobileLabels lookup and values from the guest's getters. Some fields are shown only when
 * the user's rights allow them. While the text fields are filled on the UI thread, an AsyncTask
 * posts a JSON request for the guest's photo and stores the returned bitmap in a shared field; a
 * placeholder image is used when no photo arrives. Server and network failures are matched by
 * substrings in the response text and passed to Helper's shared alert handler.
 */
package com.selnolor.android;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selnolor.appdata.AppData;
import com.selnolor.appdata.MobileUserRightsConstants;
import com.selnolor.helper.Helper;
import com.selnolor.message.Guest;
import com.selnolor.message.GuestImagesRequest;

import java.io.IOException;
import java.util.Hashtable;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

/**
 * The Activity is its own click listener (only the back button is wired to it) and also implements
 * the IDBScreen callbacks, which the rest of the app can call to redraw the screen or show the
 * no-network alert.
 */
public class GuestDetails extends Activity implements IDBScreen,View.OnClickListener{

	/**
	 * The back button. onClick compares the clicked view against this reference, so it must be
	 * bound in preparescreen before any click can arrive.
	 */
	Button back;

	int taskId;
	String taskIdStr;
	int resId;
	String resStr;
	int guestId;
	String guestIdStr;

	//labels
	TextView reservation,profile,vip,ci,co,pax,language,goldcard,memlevel,memtype,jobtitle,company,mobile,email;
	TextView roomnumber,res,preference,phone,fax,frevenue,rrevenue,erevenue,profcomments,conf,groupname,sharername;
	TextView roomtype,ratecode,dailyrates,flighttime,flightno,atc,source,rescomment;

	//values
	TextView txthead,tvtime;
	/**
	 * Guest photo view. setGuestImageData puts the downloaded bitmap here, or the emptyphoto
	 * background when there is none.
	 */
	ImageView imggst;
	TextView txtfullname,txtvip,txtci,txtco,txtpax,txtlanguage,txtgoldcard,txtmemlevel,txtmemtype,txtjobtitle,tvcompany,tvmobile;
	TextView tvemail,tvroomnumber,tvres,tvpreference,tvphone,tvfax,tvfrevenue,tvroomrevenue,tvextrarevenue,tvprofcomments,tvconf,tvgroupname;
	TextView tvsharername,tvroomtype,tvratecode,tvdailyrates,tvflighttime,tvflight,tvatc,tvsource,tvrescomments;

	/**
	 * Flag image. attachValues sets it only when the guest's country code matches a drawable in
	 * getFlagImage; otherwise the layout's default stays.
	 */
	ImageView imgflag;

	/**
	 * The guest being shown. preparescreen replaces it with the intent extra, and both
	 * attachValues (UI thread) and getImagesFromServer (worker thread) read it.
	 */
	Guest guest;
	/**
	 * Written by ImageTasks.doInBackground on a worker thread and read by setGuestImageData on the
	 * UI thread. Null means no photo, so the placeholder is shown.
	 */
	Bitmap guestphoto=null;

	/**
	 * A restored instance (savedInstanceState not null) sends the user to LoginActivity and does
	 * not build the screen. A fresh start builds everything through preparescreen.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (savedInstanceState != null) {
			// Restored after a restart, so go back to the login screen
			Intent i = new Intent(this, LoginActivity.class);
			// CLEAR_TOP clears the activities above an existing LoginActivity in the task, and
			// NEW_TASK lets the login screen start as a task root. This screen never calls
			// setContentView on this path.
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(i);    
		}
		else
		{
			preparescreen();   
		}
	}

	/**
	 * The Handler is created with the no-argument constructor, so it is bound to the Looper of the
	 * thread that constructs the Activity, which is the main thread. Messages sent from any thread
	 * therefore touch views safely. what 0 redraws the values and the photo, what 1 shows a
	 * blocking alert whose OK button leads to login, what 2 shows the same alert but OK only
	 * dismisses it, and any other value is ignored.
	 */
	Handler progressHandler = new Handler(){
		public void handleMessage(Message msg) {
			switch (msg.what) {			
			case 0:
				attachValues();
				setGuestImageData();
				break;
			case 1:
			{
				// Case 1 builds the no-network alert. setCancelable(false) means the back key
				// cannot close it, so the user can leave only through the OK button.
				AlertDialog.Builder alert = new AlertDialog.Builder(GuestDetails.this);

				alert.setTitle("Information");


				String message="";

				// The localized message is looked up first. If MobileLabels has no entry for this
				// key, get returns null and the fixed English text below is used instead.
				message=AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
				if(AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT")==null)
				{
					message ="The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
				}
				alert.setMessage(message);
				alert.setCancelable(false);

				// The OK caption also comes from MobileLabels. Pressing it restarts at
				// LoginActivity with the same CLEAR_TOP and NEW_TASK flags used in onCreate.
				alert.setPositiveButton(AppData.MobileLabels.get("ALERT_BUTTON_OK"), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {

						Intent i = new Intent(GuestDetails.this,LoginActivity.class);
						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(i);

					}
				}).create().show();

				break;
			}
			case 2:
			{
				// Case 2 shows the same text and the same non-cancelable alert as case 1. Its OK
				// listener is empty, so the user stays on this screen after closing it.
				AlertDialog.Builder alert = new AlertDialog.Builder(GuestDetails.this);

				alert.setTitle("Information");


				String message="";

				message=AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
				if(AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT")==null)
				{
					message ="The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
				}
				alert.setMessage(message);
				alert.setCancelable(false);
				alert.setPositiveButton(AppData.MobileLabels.get("ALERT_BUTTON_OK"), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {

					}
				}).create().show();

				break;
			}
			default:
				break;
			}
		}
	};


	/**
	 * Fills every caption from MobileLabels, then the header through updateDateValue. A key
	 * missing from MobileLabels gives setText(null), and the TextView then shows nothing. It must
	 * run after preparescreen has bound the views.
	 */
	private void attachLabels() {

		// Helper.context is static shared state. Setting it here makes later Helper calls, such as
		// its alerts and date conversions, use this Activity as their context.
		Helper.context = this;

		back.setText(AppData.MobileLabels.get("TITLE_BACK_BUTTON"));
		// The back button gets a fixed color resource as its background, replacing whatever
		// background the layout defined.
		back.setBackgroundResource(R.color.hover_bckbtn);


		reservation.setText(AppData.MobileLabels.get("GUEST_DETAIL_TITLE_RESERVATION"));
		profile.setText(AppData.MobileLabels.get("GUEST_DETAIL_TITLE_PROFILE"));

		vip .setText(AppData.MobileLabels.get("GUEST_DETAIL_TITLE_VIP"));
		ci .setText(AppData.MobileLabels.get("GUEST_DETAIL_TITLE_CHECKINDATE"));

		co  .setText(AppData.MobileLabels.get("GUEST_DETAIL_TITLE_CHECKOUTDATE"));
		pax   .setText(AppData.MobileLabels.get("GUEST_DETAIL_TITLE_PAX"));
		language   .setText(AppData.MobileLabels.get("GUEST_DETAIL_TITLE_LANGUAGE"));

		goldcard  .setText(AppData.MobileLabels.get("GUEST_DETAIL_TITLE_GOLDCARD"));


		memlevel  .setText(AppData.MobileLabels.get("GUEST_DETAIL_TITLE_MEMLEVEL"));
		memtype  .setText(AppData.MobileLabels.get("GUEST_DETAIL_TITLE_MEMTYPE"));
		jobtitle  .setText(AppData.MobileLabels.get("GUEST_DETAIL_TITLE_JOBTITLE"));
		company  .setText(AppData.MobileLabels.get("GUEST_DETAIL_TITLE_COMPANY"));
		mobile  .setText(AppData.MobileLabels.get("GUEST_DETAIL_TITLE_MOBILE"));
		email  .setText(AppData.MobileLabels.get("GUEST_DETAIL_TITLE_EMAIL"));
		roomnumber  .setText(AppData.MobileLabels.get("GUEST_DETAIL_TITLE_ROOMNUMBER"));
		res  .setText(AppData.MobileLabels.get("GUEST_DETAIL_TITLE_SPECIALRESPREF"));
		preference  .setText(AppData.MobileLabels.get("GUEST_DETAIL_TITLE_PREFERANCE"));
		phone  .setText(AppData.MobileLabels.get("GUEST_DETAIL_TITLE_PHONERES"));
		fax  .setText(AppData.MobileLabels.get("GUEST_DETAIL_TITLE_FAX"));
		frevenue  .setText(AppData.MobileLabels.get("GUEST_DETAIL_TITLE_FREVANUE"));
		rrevenue  .setText(AppData.MobileLabels.get("GUEST_DETAIL_TITLE_RREVENUE"));
		erevenue  .setText(AppData.MobileLabels.get("GUEST_DETAIL_TITLE_EREVENUE"));

		profcomments.setText(AppData.MobileLabels.get("GUEST_DETAIL_TITLE_PROFCOMMENTS"));
		conf.setText(AppData.MobileLabels.get("GUEST_DETAIL_TITLE_CONF"));
		groupname.setText(AppData.MobileLabels.get("GUEST_DETAIL_TITLE_GROUPNAME"));
		sharername.setText(AppData.MobileLabels.get("GUEST_DETAIL_TITLE_SHARERNAME"));
		roomtype.setText(AppData.MobileLabels.get("GUEST_DETAIL_TITLE_ROOMTYPE"));
		ratecode.setText(AppData.MobileLabels.get("GUEST_DETAIL_TITLE_RATECODE"));
		dailyrates.setText(AppData.MobileLabels.get("GUEST_DETAIL_TITLE_DAILYRATE"));
		flighttime.setText(AppData.MobileLabels.get("GUEST_DETAIL_TITLE_FLIGHTTIME"));
		flightno.setText(AppData.MobileLabels.get("GUEST_DETAIL_TITLE_FLIGHT"));
		atc.setText(AppData.MobileLabels.get("GUEST_DETAIL_TITLE_ATC"));
		source.setText(AppData.MobileLabels.get("GUEST_DETAIL_TITLE_SOURCE"));
		rescomment.setText(AppData.MobileLabels.get("GUEST_DETAIL_TITLE_RESCOMMENTS"));
		// Caption filling finishes by setting the header title and the time text.
		updateDateValue();
	}

	private void updateDateValue() {
		// The header shows the screen title from MobileLabels and the time string kept in
		// AppData.taskListTime. No time is formatted here; the stored string is shown as it is.
		String title = AppData.MobileLabels.get("TITLE_GUEST_DETAIL");
		txthead.setText(title);
		tvtime.setText(AppData.taskListTime);
	}

	/**
	 * Chooses between the downloaded photo and the placeholder. It runs from onPostExecute after
	 * the download, and from handler message 0.
	 */
	private void setGuestImageData() {

		// invalidate only asks for a redraw. Both setImageBitmap and setBackgroundResource below
		// request their own redraw as well.
		imggst.invalidate();
		if(guestphoto !=null)
		imggst.setImageBitmap(guestphoto);
		else
		{
			// With no bitmap, the placeholder is set as the background rather than as the image.
			// An image set earlier therefore stays drawn on top of it.
			imggst.setBackgroundResource(R.drawable.emptyphoto);
		}
	}

	/**
	 * Builds the screen. The order of steps matters: the layout must be inflated before any
	 * findViewById, the guest must be read from the intent before ImageTasks starts (its worker
	 * reads guest.getGuestID()), and all views must be bound before attachLabels and attachValues
	 * write to them.
	 */
	private void preparescreen() {

		setContentView(R.layout.guestdetail);

		// This placeholder Guest is replaced below by the intent extra, so the extra decides what
		// is shown.
		guest = new Guest();

		// View ids are read from R.guestdetails rather than R.id. Every field bound below must
		// match an id in the guestdetail layout, or findViewById returns null and the first
		// setText on it throws.
		back = (Button) findViewById(R.guestdetails.btnback);
		back.setOnClickListener(this);

		//initialise image view
		imggst = (ImageView) findViewById(R.guestdetails.imgguest);

		//labels
		reservation = (TextView) findViewById(R.guestdetails.reservation);
		profile = (TextView) findViewById(R.guestdetails.profile);


		//value
		txtfullname = (TextView) findViewById(R.guestdetails.txtfullname);
		txtvip = (TextView) findViewById(R.guestdetails.txtvip);
		txtci = (TextView) findViewById(R.guestdetails.txtci);


		txtco = (TextView) findViewById(R.guestdetails.txtco);

		txthead = (TextView) findViewById(R.guestdetails.txthead);
		tvtime = (TextView) findViewById(R.guestdetails.tvtime);
		vip = (TextView) findViewById(R.guestdetails.vip);
		ci = (TextView) findViewById(R.guestdetails.ci);
		co = (TextView) findViewById(R.guestdetails.co);

		pax = (TextView) findViewById(R.guestdetails.pax);
		txtpax = (TextView) findViewById(R.guestdetails.txtpax);

		language = (TextView) findViewById(R.guestdetails.language);
		txtlanguage = (TextView) findViewById(R.guestdetails.txtlanguage);


		goldcard = (TextView) findViewById(R.guestdetails.goldcard);
		txtgoldcard = (TextView) findViewById(R.guestdetails.txtgoldcard);


		memlevel = (TextView) findViewById(R.guestdetails.memlevel);
		txtmemlevel = (TextView) findViewById(R.guestdetails.txtmemlevel);


		memtype = (TextView) findViewById(R.guestdetails.memtype);
		txtmemtype = (TextView) findViewById(R.guestdetails.txtmemtype);


		jobtitle = (TextView) findViewById(R.guestdetails.jobtitle);
		txtjobtitle = (TextView) findViewById(R.guestdetails.txtjobtitle);


		company = (TextView) findViewById(R.guestdetails.company);
		tvcompany = (TextView) findViewById(R.guestdetails.tvcompany);


		mobile = (TextView) findViewById(R.guestdetails.mobile);
		tvmobile = (TextView) findViewById(R.guestdetails.tvmobile);

		email = (TextView) findViewById(R.guestdetails.email);
		tvemail = (TextView) findViewById(R.guestdetails.tvemail);

		roomnumber = (TextView) findViewById(R.guestdetails.roomnumber);
		tvroomnumber = (TextView) findViewById(R.guestdetails.tvroomnumber);

		res = (TextView) findViewById(R.guestdetails.res);
		tvres = (TextView) findViewById(R.guestdetails.tvres);

		preference  = (TextView) findViewById(R.guestdetails.preference);
		tvpreference = (TextView) findViewById(R.guestdetails.tvpreference);

		phone = (TextView) findViewById(R.guestdetails.phone);
		tvphone = (TextView) findViewById(R.guestdetails.tvphone);

		fax = (TextView) findViewById(R.guestdetails.fax);
		tvfax = (TextView) findViewById(R.guestdetails.tvfax);

		frevenue = (TextView) findViewById(R.guestdetails.frevenue);
		tvfrevenue = (TextView) findViewById(R.guestdetails.tvfrevenue);

		rrevenue = (TextView) findViewById(R.guestdetails.rrevenue);
		tvroomrevenue = (TextView) findViewById(R.guestdetails.tvroomrevenue);

		erevenue = (TextView) findViewById(R.guestdetails.erevenue);
		tvextrarevenue = (TextView) findViewById(R.guestdetails.tvextrarevenue);

		profcomments = (TextView) findViewById(R.guestdetails.profcomments);
		tvprofcomments = (TextView) findViewById(R.guestdetails.tvprofcomments);

		conf  = (TextView) findViewById(R.guestdetails.conf);
		tvconf  = (TextView) findViewById(R.guestdetails.tvconf);

		groupname  = (TextView) findViewById(R.guestdetails.groupname);
		tvgroupname  = (TextView) findViewById(R.guestdetails.tvgroupname);

		sharername = (TextView) findViewById(R.guestdetails.sharername);
		tvsharername = (TextView) findViewById(R.guestdetails.tvsharername);

		roomtype = (TextView) findViewById(R.guestdetails.roomtype);
		tvroomtype = (TextView) findViewById(R.guestdetails.tvroomtype);

		ratecode = (TextView) findViewById(R.guestdetails.ratecode);
		tvratecode = (TextView) findViewById(R.guestdetails.tvratecode);

		dailyrates = (TextView) findViewById(R.guestdetails.dailyrates);
		tvdailyrates = (TextView) findViewById(R.guestdetails.tvdailyrates);

		flighttime = (TextView) findViewById(R.guestdetails.flighttime);
		tvflighttime = (TextView) findViewById(R.guestdetails.tvflighttime);

		flightno = (TextView) findViewById(R.guestdetails.flightno);
		tvflight = (TextView) findViewById(R.guestdetails.tvflight);

		atc  = (TextView) findViewById(R.guestdetails.atc);
		tvatc  = (TextView) findViewById(R.guestdetails.tvatc);

		source = (TextView) findViewById(R.guestdetails.source);
		tvsource = (TextView) findViewById(R.guestdetails.tvsource);

		rescomment  = (TextView) findViewById(R.guestdetails.rescomment);
		tvrescomments = (TextView) findViewById(R.guestdetails.tvrescomments);

		imgflag = (ImageView) findViewById(R.guestdetails.imgflag);

		// The starting intent must carry a serialized Guest under the key GuestDetails.
		// attachValues and the photo request both call methods on it, so a missing extra makes
		// them throw a NullPointerException.
		guest=(Guest)getIntent().getSerializableExtra("GuestDetails");
		// execute runs onPreExecute at once on this thread, which opens the progress dialog before
		// the text is filled. The network call then runs on a worker thread while the next two
		// calls fill the labels and values.
		new ImageTasks().execute();
		attachLabels();
		// The text values are drawn now without waiting for the photo. Only the image view is
		// updated later, in onPostExecute.
		attachValues();
	}


	/**
	 * IDBScreen callback that turns a server response or error text into a user alert through
	 * Helper's shared handler. The substring checks run in order and only the first match acts, so
	 * a text holding both " timed out" and "Error=" is treated as a timeout. A non-empty text that
	 * matches none of the patterns does nothing.
	 */
	public void update(String ACTION, String DATA, boolean AUTOCALL) {
		String className = "";

		// Null DATA becomes the empty string so the contains checks below cannot throw. As a
		// result the last branch handles null and empty input the same way.
		if (DATA == null) {
			DATA = "";
		}

		// Walks the running tasks to find the top activity of the first task whose top activity is
		// in this app's package, and keeps its class name. The number of tasks requested equals
		// the number of running app processes, used only as a size limit.
		ActivityManager am = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
		int actSize = am.getRunningAppProcesses().size();
		List< ActivityManager.RunningTaskInfo > runnigTasks = am.getRunningTasks(actSize);

		// The loop stops at the first task whose top activity belongs to this package. If none
		// matches, className stays "".
		for(ActivityManager.RunningTaskInfo t : runnigTasks){
			if (t.topActivity.getPackageName().equals("com.selnolor.android")) {
				className=t.topActivity.getClassName();
				break;
			}
		}
		// Timeout: the title and message come from MobileLabels, with an English fallback when the
		// message key is missing. The message is delivered as what 1 on Helper's handler.
		if (DATA.contains(" timed out")) {
			Helper.title =AppData.MobileLabels.get( "ALERT_TITLE_INFORMATION" );
			Helper.mesg =AppData.MobileLabels.get( "CONNECTION_TIMEOUT_ALERT" );
			if(AppData.MobileLabels.get( "CONNECTION_TIMEOUT_ALERT" )==null)
			{
				Helper.mesg ="Your Internet connection seems to be having a problem. Please try again after some time.";
			}
			// Helper.title and Helper.mesg are static and are set before the message is sent.
			// Helper's handler reads them when it shows the alert, so the two assignments must
			// come first.
			Helper.progressHandler.sendEmptyMessage( 1 );
		}
		else if(DATA.contains("SECURITY_TOKEN_IS_EITHER_EXPIRED_OR_INVALID"))
		{
			// Expired or invalid security token: the message is fixed English text, the alert goes
			// out as Helper.DIALOG_ERROR, and Helper's scheduler is stopped so no further
			// scheduled work runs on a dead session.
			Helper.mesg ="Your session has expired.";
			Helper.title =AppData.MobileLabels.get( "ALERT_TITLE_INFORMATION" );
			Helper.progressHandler.sendEmptyMessage(Helper.DIALOG_ERROR);
			Helper.stopScheduler();

		}
		else if (DATA.contains("Runtime Error")) {
			// A "Runtime Error" page from the server shows a generic server-error message as an
			// OK_INFO alert.
			Helper.mesg ="Server error occured.";
			Helper.title =AppData.MobileLabels.get( "ALERT_TITLE_INFORMATION" );
			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
		}
		else if (DATA.contains("<Fault xmlns")) {
			// A response containing a "<Fault xmlns" element is reported as a server fault. This
			// check must come before the "<?xml" check below, because a fault document may also
			// start with an XML declaration.
			Helper.mesg ="An error occured on server.Please contact system administrator.";
			Helper.title =AppData.MobileLabels.get( "ALERT_TITLE_INFORMATION" );
			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
		}
		else if (DATA.contains("<?xml")) {
			// Any other XML response is treated as a communication error. Any text that matched
			// none of the earlier checks but contains an XML declaration lands here.
			Helper.mesg ="An error occured while communicating with server please try again.";
			Helper.title =AppData.MobileLabels.get( "ALERT_TITLE_INFORMATION" );
			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
		}
		else if (DATA.contains("Error=")) {
			// A response carrying "Error=" shows the same communication message as the XML branch,
			// also as OK_INFO.
			Helper.title =AppData.MobileLabels.get( "ALERT_TITLE_INFORMATION" );
			Helper.mesg ="An error occured while communicating with server please try again.";
			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
		}
		else if (DATA == null || DATA.equalsIgnoreCase( "" )) {
			// With no response text at all, only Helper's connectivity check runs, and no alert is
			// raised from this method.
			Helper.IsInternetConnectted();
		}
	}
	
	/**
	 * Maps a two-letter code to its flag drawable by comparing case-insensitively, one branch
	 * after another, and returns at the first match. For example, "FR" equals "fr" ignoring case
	 * and returns R.drawable.fr. The code "do" maps to R.drawable.doo, because do is a Java
	 * keyword and cannot be a resource name. The code must not be null, since equalsIgnoreCase is
	 * called on it.
	 */
	private Drawable getFlagImage(String code) {
		
		// The comparisons run top to bottom, so a lookup costs one comparison for each entry
		// checked before the match. New codes can go anywhere in the chain, because each branch
		// tests a single value.
		if(code.equalsIgnoreCase("in") ){return getResources().getDrawable(R.drawable.in);}
		else if(code.equalsIgnoreCase("ad") ){return getResources().getDrawable(R.drawable.ad);}
		else if(code.equalsIgnoreCase("ae") ){return getResources().getDrawable(R.drawable.ae);}
		else if(code.equalsIgnoreCase("af") ){return getResources().getDrawable(R.drawable.af);}
		else if(code.equalsIgnoreCase("ag") ){return getResources().getDrawable(R.drawable.ag);}
		else if(code.equalsIgnoreCase("ai") ){return getResources().getDrawable(R.drawable.ai);}
		else if(code.equalsIgnoreCase("al") ){return getResources().getDrawable(R.drawable.al);}
		else if(code.equalsIgnoreCase("am") ){return getResources().getDrawable(R.drawable.am);}
		else if(code.equalsIgnoreCase("an") ){return getResources().getDrawable(R.drawable.an);}
		else if(code.equalsIgnoreCase("ao") ){return getResources().getDrawable(R.drawable.ao);}
		else if(code.equalsIgnoreCase("aq") ){return getResources().getDrawable(R.drawable.aq);}
		else if(code.equalsIgnoreCase("be") ){return getResources().getDrawable(R.drawable.be);}
		else if(code.equalsIgnoreCase("bd") ){return getResources().getDrawable(R.drawable.bd);}
		else if(code.equalsIgnoreCase("bb") ){return getResources().getDrawable(R.drawable.bb);}
		else if(code.equalsIgnoreCase("ba") ){return getResources().getDrawable(R.drawable.ba);}
		else if(code.equalsIgnoreCase("az") ){return getResources().getDrawable(R.drawable.az);}
		else if(code.equalsIgnoreCase("ax") ){return getResources().getDrawable(R.drawable.ax);}
		else if(code.equalsIgnoreCase("aw") ){return getResources().getDrawable(R.drawable.aw);}
		else if(code.equalsIgnoreCase("au") ){return getResources().getDrawable(R.drawable.au);}
		else if(code.equalsIgnoreCase("at") ){return getResources().getDrawable(R.drawable.at);}
		else if(code.equalsIgnoreCase("as") ){return getResources().getDrawable(R.drawable.as);}
		else if(code.equalsIgnoreCase("ar") ){return getResources().getDrawable(R.drawable.ar);}
		else if(code.equalsIgnoreCase("bf") ){return getResources().getDrawable(R.drawable.bf);}
		else if(code.equalsIgnoreCase("bg") ){return getResources().getDrawable(R.drawable.bg);}
		else if(code.equalsIgnoreCase("bh") ){return getResources().getDrawable(R.drawable.bh);}
		else if(code.equalsIgnoreCase("bi") ){return getResources().getDrawable(R.drawable.bi);}
		else if(code.equalsIgnoreCase("bj") ){return getResources().getDrawable(R.drawable.bj);}
		else if(code.equalsIgnoreCase("bl") ){return getResources().getDrawable(R.drawable.bl);}
		else if(code.equalsIgnoreCase("bm") ){return getResources().getDrawable(R.drawable.bm);}
		else if(code.equalsIgnoreCase("bn") ){return getResources().getDrawable(R.drawable.bn);}
		else if(code.equalsIgnoreCase("bo") ){return getResources().getDrawable(R.drawable.bo);}
		else if(code.equalsIgnoreCase("br") ){return getResources().getDrawable(R.drawable.br);}
		else if(code.equalsIgnoreCase("bs") ){return getResources().getDrawable(R.drawable.bs);}
		else if(code.equalsIgnoreCase("ch") ){return getResources().getDrawable(R.drawable.ch);}
		else if(code.equalsIgnoreCase("cg") ){return getResources().getDrawable(R.drawable.cg);}
		else if(code.equalsIgnoreCase("cf") ){return getResources().getDrawable(R.drawable.cf);}
		else if(code.equalsIgnoreCase("cd") ){return getResources().getDrawable(R.drawable.cd);}
		else if(code.equalsIgnoreCase("cc") ){return getResources().getDrawable(R.drawable.cc);}
		else if(code.equalsIgnoreCase("ca") ){return getResources().getDrawable(R.drawable.ca);}
		else if(code.equalsIgnoreCase("bz") ){return getResources().getDrawable(R.drawable.bz);}
		else if(code.equalsIgnoreCase("by") ){return getResources().getDrawable(R.drawable.by);}
		else if(code.equalsIgnoreCase("bw") ){return getResources().getDrawable(R.drawable.bw);}
		else if(code.equalsIgnoreCase("bv") ){return getResources().getDrawable(R.drawable.bv);}
		else if(code.equalsIgnoreCase("bt") ){return getResources().getDrawable(R.drawable.bt);}
		else if(code.equalsIgnoreCase("ci") ){return getResources().getDrawable(R.drawable.ci);}
		else if(code.equalsIgnoreCase("ck") ){return getResources().getDrawable(R.drawable.ck);}
		else if(code.equalsIgnoreCase("cl") ){return getResources().getDrawable(R.drawable.cl);}
		else if(code.equalsIgnoreCase("cm") ){return getResources().getDrawable(R.drawable.cm);}
		else if(code.equalsIgnoreCase("cn") ){return getResources().getDrawable(R.drawable.cn);}
		else if(code.equalsIgnoreCase("co") ){return getResources().getDrawable(R.drawable.co);}
		else if(code.equalsIgnoreCase("cr") ){return getResources().getDrawable(R.drawable.cr);}
		else if(code.equalsIgnoreCase("cu") ){return getResources().getDrawable(R.drawable.cu);}
		else if(code.equalsIgnoreCase("cv") ){return getResources().getDrawable(R.drawable.cv);}
		else if(code.equalsIgnoreCase("cx") ){return getResources().getDrawable(R.drawable.cx);}
		else if(code.equalsIgnoreCase("cy") ){return getResources().getDrawable(R.drawable.cy);}
		else if(code.equalsIgnoreCase("eh") ){return getResources().getDrawable(R.drawable.eh);}
		else if(code.equalsIgnoreCase("eg") ){return getResources().getDrawable(R.drawable.eg);}
		else if(code.equalsIgnoreCase("ee") ){return getResources().getDrawable(R.drawable.ee);}
		else if(code.equalsIgnoreCase("ec") ){return getResources().getDrawable(R.drawable.ec);}
		else if(code.equalsIgnoreCase("dz") ){return getResources().getDrawable(R.drawable.dz);}
		else if(code.equalsIgnoreCase("do") ){return getResources().getDrawable(R.drawable.doo);}
		else if(code.equalsIgnoreCase("dm") ){return getResources().getDrawable(R.drawable.dm);}
		else if(code.equalsIgnoreCase("dk") ){return getResources().getDrawable(R.drawable.dk);}
		else if(code.equalsIgnoreCase("dj") ){return getResources().getDrawable(R.drawable.dj);}
		else if(code.equalsIgnoreCase("de") ){return getResources().getDrawable(R.drawable.de);}
		else if(code.equalsIgnoreCase("cz") ){return getResources().getDrawable(R.drawable.cz);}
		else if(code.equalsIgnoreCase("er") ){return getResources().getDrawable(R.drawable.er);}
		else if(code.equalsIgnoreCase("es") ){return getResources().getDrawable(R.drawable.es);}
		else if(code.equalsIgnoreCase("et") ){return getResources().getDrawable(R.drawable.et);}
		else if(code.equalsIgnoreCase("fi") ){return getResources().getDrawable(R.drawable.fi);}
		else if(code.equalsIgnoreCase("fj") ){return getResources().getDrawable(R.drawable.fj);}
		else if(code.equalsIgnoreCase("fk") ){return getResources().getDrawable(R.drawable.fk);}
		else if(code.equalsIgnoreCase("fm") ){return getResources().getDrawable(R.drawable.fm);}
		else if(code.equalsIgnoreCase("fo") ){return getResources().getDrawable(R.drawable.fo);}
		else if(code.equalsIgnoreCase("fr") ){return getResources().getDrawable(R.drawable.fr);}
		else if(code.equalsIgnoreCase("ga") ){return getResources().getDrawable(R.drawable.ga);}
		else if(code.equalsIgnoreCase("gb") ){return getResources().getDrawable(R.drawable.gb);}
		else if(code.equalsIgnoreCase("gq") ){return getResources().getDrawable(R.drawable.gq);}
		else if(code.equalsIgnoreCase("gp") ){return getResources().getDrawable(R.drawable.gp);}
		else if(code.equalsIgnoreCase("gn") ){return getResources().getDrawable(R.drawable.gn);}
		else if(code.equalsIgnoreCase("gm") ){return getResources().getDrawable(R.drawable.gm);}
		else if(code.equalsIgnoreCase("gl") ){return getResources().getDrawable(R.drawable.gl);}
		else if(code.equalsIgnoreCase("gi") ){return getResources().getDrawable(R.drawable.gi);}
		else if(code.equalsIgnoreCase("gh") ){return getResources().getDrawable(R.drawable.gh);}
		else if(code.equalsIgnoreCase("gg") ){return getResources().getDrawable(R.drawable.gg);}
		else if(code.equalsIgnoreCase("gf") ){return getResources().getDrawable(R.drawable.gf);}
		else if(code.equalsIgnoreCase("ge") ){return getResources().getDrawable(R.drawable.ge);}
		else if(code.equalsIgnoreCase("gd") ){return getResources().getDrawable(R.drawable.gd);}
		else if(code.equalsIgnoreCase("gr") ){return getResources().getDrawable(R.drawable.gr);}
		else if(code.equalsIgnoreCase("gs") ){return getResources().getDrawable(R.drawable.gs);}
		else if(code.equalsIgnoreCase("gt") ){return getResources().getDrawable(R.drawable.gt);}
		else if(code.equalsIgnoreCase("gu") ){return getResources().getDrawable(R.drawable.gu);}
		else if(code.equalsIgnoreCase("gw") ){return getResources().getDrawable(R.drawable.gw);}
		else if(code.equalsIgnoreCase("gy") ){return getResources().getDrawable(R.drawable.gy);}
		else if(code.equalsIgnoreCase("hk") ){return getResources().getDrawable(R.drawable.hk);}
		else if(code.equalsIgnoreCase("hm") ){return getResources().getDrawable(R.drawable.hm);}
		else if(code.equalsIgnoreCase("hn") ){return getResources().getDrawable(R.drawable.hn);}
		else if(code.equalsIgnoreCase("hr") ){return getResources().getDrawable(R.drawable.hr);}
		else if(code.equalsIgnoreCase("ht") ){return getResources().getDrawable(R.drawable.ht);}
		else if(code.equalsIgnoreCase("it") ){return getResources().getDrawable(R.drawable.it);}
		else if(code.equalsIgnoreCase("is") ){return getResources().getDrawable(R.drawable.is);}
		else if(code.equalsIgnoreCase("ir") ){return getResources().getDrawable(R.drawable.ir);}
		else if(code.equalsIgnoreCase("iq") ){return getResources().getDrawable(R.drawable.iq);}
		else if(code.equalsIgnoreCase("io") ){return getResources().getDrawable(R.drawable.io);}
		else if(code.equalsIgnoreCase("in") ){return getResources().getDrawable(R.drawable.in);}
		else if(code.equalsIgnoreCase("im") ){return getResources().getDrawable(R.drawable.im);}
		else if(code.equalsIgnoreCase("il") ){return getResources().getDrawable(R.drawable.il);}
		else if(code.equalsIgnoreCase("ie") ){return getResources().getDrawable(R.drawable.ie);}
		else if(code.equalsIgnoreCase("id") ){return getResources().getDrawable(R.drawable.id);}
		else if(code.equalsIgnoreCase("hu") ){return getResources().getDrawable(R.drawable.hu);}
		else if(code.equalsIgnoreCase("je") ){return getResources().getDrawable(R.drawable.je);}
		else if(code.equalsIgnoreCase("jm") ){return getResources().getDrawable(R.drawable.jm);}
		else if(code.equalsIgnoreCase("jo") ){return getResources().getDrawable(R.drawable.jo);}
		else if(code.equalsIgnoreCase("jp") ){return getResources().getDrawable(R.drawable.jp);}
		else if(code.equalsIgnoreCase("ke") ){return getResources().getDrawable(R.drawable.ke);}
		else if(code.equalsIgnoreCase("kg") ){return getResources().getDrawable(R.drawable.kg);}
		else if(code.equalsIgnoreCase("kh") ){return getResources().getDrawable(R.drawable.kh);}
		else if(code.equalsIgnoreCase("ki") ){return getResources().getDrawable(R.drawable.ki);}
		else if(code.equalsIgnoreCase("km") ){return getResources().getDrawable(R.drawable.km);}
		else if(code.equalsIgnoreCase("kn") ){return getResources().getDrawable(R.drawable.kn);}
		else if(code.equalsIgnoreCase("kp") ){return getResources().getDrawable(R.drawable.kp);}
		else if(code.equalsIgnoreCase("ls") ){return getResources().getDrawable(R.drawable.ls);}
		else if(code.equalsIgnoreCase("lr") ){return getResources().getDrawable(R.drawable.lr);}
		else if(code.equalsIgnoreCase("lk") ){return getResources().getDrawable(R.drawable.lk);}
		else if(code.equalsIgnoreCase("li") ){return getResources().getDrawable(R.drawable.li);}
		else if(code.equalsIgnoreCase("lc") ){return getResources().getDrawable(R.drawable.lc);}
		else if(code.equalsIgnoreCase("lb") ){return getResources().getDrawable(R.drawable.lb);}
		else if(code.equalsIgnoreCase("la") ){return getResources().getDrawable(R.drawable.la);}
		else if(code.equalsIgnoreCase("kz") ){return getResources().getDrawable(R.drawable.kz);}
		else if(code.equalsIgnoreCase("ky") ){return getResources().getDrawable(R.drawable.ky);}
		else if(code.equalsIgnoreCase("kw") ){return getResources().getDrawable(R.drawable.kw);}
		else if(code.equalsIgnoreCase("kr") ){return getResources().getDrawable(R.drawable.kr);}
		else if(code.equalsIgnoreCase("lt") ){return getResources().getDrawable(R.drawable.lt);}
		else if(code.equalsIgnoreCase("lu") ){return getResources().getDrawable(R.drawable.lu);}
		else if(code.equalsIgnoreCase("lv") ){return getResources().getDrawable(R.drawable.lv);}
		else if(code.equalsIgnoreCase("ly") ){return getResources().getDrawable(R.drawable.ly);}
		else if(code.equalsIgnoreCase("ma") ){return getResources().getDrawable(R.drawable.ma);}
		else if(code.equalsIgnoreCase("mc") ){return getResources().getDrawable(R.drawable.mc);}
		else if(code.equalsIgnoreCase("md") ){return getResources().getDrawable(R.drawable.md);}
		else if(code.equalsIgnoreCase("me") ){return getResources().getDrawable(R.drawable.me);}
		else if(code.equalsIgnoreCase("mf") ){return getResources().getDrawable(R.drawable.mf);}
		else if(code.equalsIgnoreCase("mg") ){return getResources().getDrawable(R.drawable.mg);}
		else if(code.equalsIgnoreCase("mh") ){return getResources().getDrawable(R.drawable.mh);}
		else if(code.equalsIgnoreCase("mu") ){return getResources().getDrawable(R.drawable.mu);}
		else if(code.equalsIgnoreCase("mt") ){return getResources().getDrawable(R.drawable.mt);}
		else if(code.equalsIgnoreCase("ms") ){return getResources().getDrawable(R.drawable.ms);}
		else if(code.equalsIgnoreCase("mr") ){return getResources().getDrawable(R.drawable.mr);}
		else if(code.equalsIgnoreCase("mq") ){return getResources().getDrawable(R.drawable.mq);}
		else if(code.equalsIgnoreCase("mp") ){return getResources().getDrawable(R.drawable.mp);}
		else if(code.equalsIgnoreCase("mo") ){return getResources().getDrawable(R.drawable.mo);}
		else if(code.equalsIgnoreCase("mn") ){return getResources().getDrawable(R.drawable.mn);}
		else if(code.equalsIgnoreCase("mm") ){return getResources().getDrawable(R.drawable.mm);}
		else if(code.equalsIgnoreCase("ml") ){return getResources().getDrawable(R.drawable.ml);}
		else if(code.equalsIgnoreCase("mk") ){return getResources().getDrawable(R.drawable.mk);}
		else if(code.equalsIgnoreCase("mv") ){return getResources().getDrawable(R.drawable.mv);}
		else if(code.equalsIgnoreCase("mw") ){return getResources().getDrawable(R.drawable.mw);}
		else if(code.equalsIgnoreCase("mx") ){return getResources().getDrawable(R.drawable.mx);}
		else if(code.equalsIgnoreCase("my") ){return getResources().getDrawable(R.drawable.my);}
		else if(code.equalsIgnoreCase("mz") ){return getResources().getDrawable(R.drawable.mz);}
		else if(code.equalsIgnoreCase("na") ){return getResources().getDrawable(R.drawable.na);}
		else if(code.equalsIgnoreCase("nc") ){return getResources().getDrawable(R.drawable.nc);}
		else if(code.equalsIgnoreCase("ne") ){return getResources().getDrawable(R.drawable.ne);}
		else if(code.equalsIgnoreCase("nf") ){return getResources().getDrawable(R.drawable.nf);}
		else if(code.equalsIgnoreCase("ng") ){return getResources().getDrawable(R.drawable.ng);}
		else if(code.equalsIgnoreCase("ni") ){return getResources().getDrawable(R.drawable.ni);}
		else if(code.equalsIgnoreCase("pg") ){return getResources().getDrawable(R.drawable.pg);}
		else if(code.equalsIgnoreCase("pf") ){return getResources().getDrawable(R.drawable.pf);}
		else if(code.equalsIgnoreCase("pe") ){return getResources().getDrawable(R.drawable.pe);}
		else if(code.equalsIgnoreCase("pa") ){return getResources().getDrawable(R.drawable.pa);}
		else if(code.equalsIgnoreCase("om") ){return getResources().getDrawable(R.drawable.om);}
		else if(code.equalsIgnoreCase("nz") ){return getResources().getDrawable(R.drawable.nz);}
		else if(code.equalsIgnoreCase("nu") ){return getResources().getDrawable(R.drawable.nu);}
		else if(code.equalsIgnoreCase("nr") ){return getResources().getDrawable(R.drawable.nr);}
		else if(code.equalsIgnoreCase("np") ){return getResources().getDrawable(R.drawable.np);}
		else if(code.equalsIgnoreCase("no") ){return getResources().getDrawable(R.drawable.no);}
		else if(code.equalsIgnoreCase("nl") ){return getResources().getDrawable(R.drawable.nl);}
		else if(code.equalsIgnoreCase("ph") ){return getResources().getDrawable(R.drawable.ph);}
		else if(code.equalsIgnoreCase("pk") ){return getResources().getDrawable(R.drawable.pk);}
		else if(code.equalsIgnoreCase("pl") ){return getResources().getDrawable(R.drawable.pl);}
		else if(code.equalsIgnoreCase("pm") ){return getResources().getDrawable(R.drawable.pm);}
		else if(code.equalsIgnoreCase("pn") ){return getResources().getDrawable(R.drawable.pn);}
		else if(code.equalsIgnoreCase("pr") ){return getResources().getDrawable(R.drawable.pr);}
		else if(code.equalsIgnoreCase("ps") ){return getResources().getDrawable(R.drawable.ps);}
		else if(code.equalsIgnoreCase("pt") ){return getResources().getDrawable(R.drawable.pt);}
		else if(code.equalsIgnoreCase("pw") ){return getResources().getDrawable(R.drawable.pw);}
		else if(code.equalsIgnoreCase("py") ){return getResources().getDrawable(R.drawable.py);}
		else if(code.equalsIgnoreCase("qa") ){return getResources().getDrawable(R.drawable.qa);}
		else if(code.equalsIgnoreCase("sg") ){return getResources().getDrawable(R.drawable.sg);}
		else if(code.equalsIgnoreCase("se") ){return getResources().getDrawable(R.drawable.se);}
		else if(code.equalsIgnoreCase("sd") ){return getResources().getDrawable(R.drawable.sd);}
		else if(code.equalsIgnoreCase("sc") ){return getResources().getDrawable(R.drawable.sc);}
		else if(code.equalsIgnoreCase("sb") ){return getResources().getDrawable(R.drawable.sb);}
		else if(code.equalsIgnoreCase("sa") ){return getResources().getDrawable(R.drawable.sa);}
		else if(code.equalsIgnoreCase("rw") ){return getResources().getDrawable(R.drawable.rw);}
		else if(code.equalsIgnoreCase("ru") ){return getResources().getDrawable(R.drawable.ru);}
		else if(code.equalsIgnoreCase("rs") ){return getResources().getDrawable(R.drawable.rs);}
		else if(code.equalsIgnoreCase("ro") ){return getResources().getDrawable(R.drawable.ro);}
		else if(code.equalsIgnoreCase("re") ){return getResources().getDrawable(R.drawable.re);}
		else if(code.equalsIgnoreCase("sh") ){return getResources().getDrawable(R.drawable.sh);}
		else if(code.equalsIgnoreCase("si") ){return getResources().getDrawable(R.drawable.si);}
		else if(code.equalsIgnoreCase("sj") ){return getResources().getDrawable(R.drawable.sj);}
		else if(code.equalsIgnoreCase("sk") ){return getResources().getDrawable(R.drawable.sk);}
		else if(code.equalsIgnoreCase("sl") ){return getResources().getDrawable(R.drawable.sl);}
		else if(code.equalsIgnoreCase("sm") ){return getResources().getDrawable(R.drawable.sm);}
		else if(code.equalsIgnoreCase("sn") ){return getResources().getDrawable(R.drawable.sn);}
		else if(code.equalsIgnoreCase("so") ){return getResources().getDrawable(R.drawable.so);}
		else if(code.equalsIgnoreCase("sr") ){return getResources().getDrawable(R.drawable.sr);}
		else if(code.equalsIgnoreCase("st") ){return getResources().getDrawable(R.drawable.st);}
		else if(code.equalsIgnoreCase("sv") ){return getResources().getDrawable(R.drawable.sv);}
		else if(code.equalsIgnoreCase("tm") ){return getResources().getDrawable(R.drawable.tm);}
		else if(code.equalsIgnoreCase("tl") ){return getResources().getDrawable(R.drawable.tl);}
		else if(code.equalsIgnoreCase("tk") ){return getResources().getDrawable(R.drawable.tk);}
		else if(code.equalsIgnoreCase("tj") ){return getResources().getDrawable(R.drawable.tj);}
		else if(code.equalsIgnoreCase("th") ){return getResources().getDrawable(R.drawable.th);}
		else if(code.equalsIgnoreCase("tg") ){return getResources().getDrawable(R.drawable.tg);}
		else if(code.equalsIgnoreCase("tf") ){return getResources().getDrawable(R.drawable.tf);}
		else if(code.equalsIgnoreCase("td") ){return getResources().getDrawable(R.drawable.td);}
		else if(code.equalsIgnoreCase("tc") ){return getResources().getDrawable(R.drawable.tc);}
		else if(code.equalsIgnoreCase("sz") ){return getResources().getDrawable(R.drawable.sz);}
		else if(code.equalsIgnoreCase("sy") ){return getResources().getDrawable(R.drawable.sy);}
		else if(code.equalsIgnoreCase("tn") ){return getResources().getDrawable(R.drawable.tn);}
		else if(code.equalsIgnoreCase("to") ){return getResources().getDrawable(R.drawable.to);}
		else if(code.equalsIgnoreCase("tr") ){return getResources().getDrawable(R.drawable.tr);}
		else if(code.equalsIgnoreCase("tt") ){return getResources().getDrawable(R.drawable.tt);}
		else if(code.equalsIgnoreCase("tv") ){return getResources().getDrawable(R.drawable.tv);}
		else if(code.equalsIgnoreCase("tw") ){return getResources().getDrawable(R.drawable.tw);}
		else if(code.equalsIgnoreCase("tz") ){return getResources().getDrawable(R.drawable.tz);}
		else if(code.equalsIgnoreCase("ua") ){return getResources().getDrawable(R.drawable.ua);}
		else if(code.equalsIgnoreCase("ug") ){return getResources().getDrawable(R.drawable.ug);}
		else if(code.equalsIgnoreCase("um") ){return getResources().getDrawable(R.drawable.um);}
		else if(code.equalsIgnoreCase("us") ){return getResources().getDrawable(R.drawable.us);}
		else if(code.equalsIgnoreCase("ws") ){return getResources().getDrawable(R.drawable.ws);}
		else if(code.equalsIgnoreCase("wf") ){return getResources().getDrawable(R.drawable.wf);}
		else if(code.equalsIgnoreCase("vu") ){return getResources().getDrawable(R.drawable.vu);}
		else if(code.equalsIgnoreCase("vn") ){return getResources().getDrawable(R.drawable.vn);}
		else if(code.equalsIgnoreCase("vi") ){return getResources().getDrawable(R.drawable.vi);}
		else if(code.equalsIgnoreCase("vg") ){return getResources().getDrawable(R.drawable.vg);}
		else if(code.equalsIgnoreCase("ve") ){return getResources().getDrawable(R.drawable.ve);}
		else if(code.equalsIgnoreCase("vc") ){return getResources().getDrawable(R.drawable.vc);}
		else if(code.equalsIgnoreCase("va") ){return getResources().getDrawable(R.drawable.va);}
		else if(code.equalsIgnoreCase("uz") ){return getResources().getDrawable(R.drawable.uz);}
		else if(code.equalsIgnoreCase("uy") ){return getResources().getDrawable(R.drawable.uy);}
		else if(code.equalsIgnoreCase("ye") ){return getResources().getDrawable(R.drawable.ye);}
		else if(code.equalsIgnoreCase("yt") ){return getResources().getDrawable(R.drawable.yt);}
		else if(code.equalsIgnoreCase("za") ){return getResources().getDrawable(R.drawable.za);}
		else if(code.equalsIgnoreCase("zm") ){return getResources().getDrawable(R.drawable.zm);}
		else if(code.equalsIgnoreCase("zw") ){return getResources().getDrawable(R.drawable.zw);}
		
		// Reached only when no branch matched, for example for an unknown or three-letter code.
		// The caller then leaves the flag view unchanged.
		return null;
	}

	/**
	 * Copies the guest's fields into the value views. Fields gated by mobile user rights are
	 * cleared when the right is missing. Nullable numeric and object fields are written only when
	 * present, so a null leaves the previous text in place; this matters because handler message 0
	 * can run this method again. Must run on the UI thread after preparescreen has bound the
	 * views.
	 */
	private void attachValues() {

		// fstr and tstr hold formatted dates. fstr is reused later for the flight time.
		String fstr = "";
		String tstr = "";

		// The name is shown only when the right's value is "YES" (any letter case). A null or any
		// other value blanks it.
		if (MobileUserRightsConstants.MOBILE_VIEW_GUEST_NAME != null && MobileUserRightsConstants.MOBILE_VIEW_GUEST_NAME.equalsIgnoreCase("YES")) {
			txtfullname.setText(guest.getFullName());
		}else{			
			txtfullname.setText("");
		}
		// The guest-info right controls VIP, stay dates, pax, mobile, email and fax. Without it
		// these fields are cleared, except the VIP field, which the else branch does not touch.
		if (MobileUserRightsConstants.MOBILE_VIEW_GUEST_INFO != null && MobileUserRightsConstants.MOBILE_VIEW_GUEST_INFO.equalsIgnoreCase("YES")) {
			txtvip.setText(guest.getVIP());
			// Arrival and departure come in as JSON date strings. Helper converts them to day,
			// short month name and four-digit year using the pattern "dd MMM yyyy".
			fstr = Helper.ConvertDateStringFromJSONDate(guest.getArrivalDate(), "dd MMM yyyy");
			tstr = Helper.ConvertDateStringFromJSONDate(guest.getDepartureDate(), "dd MMM yyyy");
			txtci.setText(fstr);
			txtco.setText(tstr);
			txtpax.setText(guest.getPax());
			tvmobile.setText(guest.getMobileNo());
			tvemail.setText(guest.getEmail());
			tvfax.setText(guest.getFax());
		}else{       
			txtci.setText("");
			txtco.setText("");
			txtpax.setText("");
			tvmobile.setText("");
			tvemail.setText("");
			tvfax.setText("");
		}

		// The fields from here on are not gated by any right. Null String getters set empty text.
		txtlanguage.setText(guest.getLanguage());
		txtmemlevel.setText(guest.getMemebershipLevel());
		txtmemtype.setText(guest.getMemberShipType());
		txtjobtitle.setText(guest.getJobTitle());
		tvcompany.setText(guest.getCompanyName());
		tvroomnumber.setText(guest.getRoomNo());
		tvres.setText(guest.getSpecials());
		tvpreference.setText(guest.getPrefference());
		tvphone.setText(guest.getPhoneNoRes());

		// Revenue values are turned into text with String.valueOf only when the getter returns
		// non-null. A null revenue leaves the view's existing text.
		if(guest.getFnbRevenue()!=null)
		{
			tvfrevenue.setText(String.valueOf(guest.getFnbRevenue()));
		}

		if(guest.getRoomRevenue()!=null)
		{
			tvroomrevenue.setText(String.valueOf(guest.getRoomRevenue()));
		}

		if(guest.getExtraRevenue()!=null)
		{
			tvextrarevenue.setText(String.valueOf(guest.getExtraRevenue()));
		}
		tvprofcomments.setText(guest.getProfileComments());

		// The confirmation number follows the same rule: it is written only when present.
		if(guest.getConfirmationNo()!=null)
		{
			tvconf.setText(String.valueOf(guest.getConfirmationNo()));
		}

		tvgroupname.setText(guest.getGroupName());
		tvsharername.setText(guest.getSharerName());
		tvroomtype.setText(guest.getRoomType());
		tvratecode.setText(guest.getRateCode());

		// Daily rates are shown through their toString output, and only when present.
		if(guest.getDailyRates()!=null)
		{
			tvdailyrates.setText(guest.getDailyRates().toString());
		}

		// Only the time part of the flight time is shown, in 24-hour "HH:mm" form. fstr is
		// overwritten here, which is harmless because the check-in text was already set from it.
		if(guest.getFlightTime()!=null)
		{
			Helper.ConvertDateFormJsonString(guest.getArrivalDate());
			fstr = Helper.ConvertDateStringFromJSONDate(guest.getFlightTime(), "HH:mm");

			tvflighttime.setText(fstr);

		}

		// The flight number is written through toString, and only when present.
		if (guest.getFlightNo() != null) {
			tvflight.setText(guest.getFlightNo().toString());
		}

		tvatc.setText(guest.getArrTransportComment());

		tvsource.setText(guest.getSource());

		tvrescomments.setText(guest.getReservationComments());

		// A null country code is not passed to getFlagImage. A null or unknown code only skips
		// setting the flag.
		Drawable d = guest.getCountryCode() != null ? getFlagImage(guest.getCountryCode()) : null;
		// A flag is set only when a drawable was found. A null or unmatched code leaves the
		// layout's default image in place.
		if(d != null)
		{
			imgflag.setImageDrawable(d);
		}
	}

	/**
	 * The IDBScreen reset, releaseMemory and showAlert callbacks have empty bodies on this screen,
	 * so calls to them do nothing.
	 */
	@Override
	public void reset() {

	}

	@Override
	public void releaseMemory() {
	}

	/**
	 * Returns null for every action, so this screen supplies no extra request parameters to
	 * callers of this IDBScreen method.
	 */
	@Override
	public Hashtable<String, String> getNewParameters(String _action,
			Hashtable<String, String> _params) {
		return null;
	}

	/**
	 * Only the back button is handled. Any other view registered with this listener is ignored.
	 */
	public void onClick(View v) {
		if (v == back) {
			closeScreen();
		}
	}

	/**
	 * Finishes with RESULT_OK and an empty intent, so the calling activity gets a success result
	 * but no extra data.
	 */
	private void closeScreen() {
		Intent resultIntent = new Intent();

		setResult(Activity.RESULT_OK, resultIntent);
		finish();
	}
	
	/**
	 * Returns true only when there is an active network that reports both connected and available.
	 * No active network (null info) and a network that fails either check both return false.
	 */
	@Override
	public boolean IsInternetConnectted() {
		boolean isAvailable = false;

		// getActiveNetworkInfo returns null when no network is active. The null check below turns
		// that case into false instead of an exception.
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo i = conMgr.getActiveNetworkInfo();

		if (i != null) {
			if (!i.isConnected()||!i.isAvailable())
			{
				isAvailable=false;
			}
			else
			{
				isAvailable= true;
			}
		}
		return isAvailable;
	}
	
	/**
	 * Sends what 0 to this screen's handler, which re-runs attachValues and setGuestImageData on
	 * the main thread. Redrawing twice is harmless because both methods only overwrite views.
	 */
	@Override
	public void ShowLogin() {

		progressHandler.sendEmptyMessage(0);
	}

	/**
	 * Sends what 1, the no-network alert whose OK button returns to LoginActivity. Safe to call
	 * from any thread, since the handler runs on the main thread.
	 */
	@Override
	public void showNoNetworkAlert() {
		progressHandler.sendEmptyMessage(1);
	}
	
	@Override
	public void showAlert(String title, String message, String buttontext) {
	}
	
	/**
	 * Downloads the guest photo off the UI thread. The run goes onPreExecute (opens the progress
	 * dialog) → doInBackground (network call, stores guestphoto) → onPostExecute (closes the
	 * dialog, then shows an error alert or the photo). The result string is "Success" when a
	 * bitmap arrived, and otherwise the raw response text.
	 */
	private class ImageTasks extends AsyncTask<String, Void, String> {

		/**
		 * Response text from the last request. It is reset to "" at the start of each run and
		 * filled only after a successful post, so an exception leaves it empty.
		 */
		String error="";
		Progress_Dialog dialog;


		/**
		 * Runs on the UI thread before the worker starts, so the dialog exists by the time
		 * onPostExecute checks it.
		 */
		protected void onPreExecute() {

			dialog =  new Progress_Dialog(GuestDetails.this);
			dialog.onPreExecute("");

		}

		/**
		 * The urls argument is not read. Everything the request needs comes from AppData and the
		 * guest field.
		 */
		protected String doInBackground(String... urls) {

			error = "";

			// guestphoto is assigned on the worker thread. The UI thread reads it only later, in
			// onPostExecute or through handler message 0.
			guestphoto = getImagesFromServer();

			// The result is "Success" when a bitmap came back, and the response text when none
			// did. Example: a failed image parse whose server reply contains "Runtime Error"
			// returns that text, and onPostExecute shows the server-error alert.
			return guestphoto == null ? error : "Success";
		}

		/**
		 * Uses the same substring tests, in the same order, as update. The codes sent to
		 * Helper.progressHandler differ, though: 0 for the expired token, 1 for the timeout,
		 * runtime, fault and XML cases, and OK_INFO for "Error=". Any result that matches none of
		 * them, including "Success" and "", falls to setGuestImageData.
		 */
		protected void onPostExecute(String result) {
			// A null result is turned into "" so the contains checks cannot throw. It then falls
			// through to showing the placeholder.
			if (result == null)
				result = "";


			// The dialog is closed before any alert is raised, so the alert never appears behind
			// the spinner.
			if(dialog!=null)
				dialog.onPostExecute();

			// A response containing " timed out" shows the localized timeout message, or the
			// English fallback when the label is missing.
			if (result.contains(" timed out")) {
				Helper.title = AppData.MobileLabels.get( "ALERT_TITLE_INFORMATION" );
				Helper.mesg = AppData.MobileLabels.get( "CONNECTION_TIMEOUT_ALERT" );
				if(AppData.MobileLabels.get( "CONNECTION_TIMEOUT_ALERT" )==null)
				{
					Helper.mesg ="Your Internet connection seems to be having a problem. Please try again after some time.";
				}
				Helper.progressHandler.sendEmptyMessage( 1 );
			}
			else if(result.contains("SECURITY_TOKEN_IS_EITHER_EXPIRED_OR_INVALID"))
			{
				Helper.mesg = "Your session has expired.";
				Helper.title = AppData.MobileLabels.get( "ALERT_TITLE_INFORMATION" );

				// The expired-token case uses code 0 on Helper's handler here, while update uses
				// Helper.DIALOG_ERROR. The scheduler is stopped in both.
				Helper.progressHandler.sendEmptyMessage( 0 );
				Helper.stopScheduler();
			}
			else if (result.contains("Runtime Error")) {
				// Server runtime error page: a fixed message is shown through code 1.
				Helper.mesg = "Server error occured.";
				Helper.title = AppData.MobileLabels.get( "ALERT_TITLE_INFORMATION" );
				Helper.progressHandler.sendEmptyMessage( 1 );
			}
			else if (result.contains("<Fault xmlns")) {
				Helper.mesg = "An error occured on server.Please contact system administrator.";
				Helper.title = AppData.MobileLabels.get( "ALERT_TITLE_INFORMATION" );
				Helper.progressHandler.sendEmptyMessage( 1 );
			}
			else if (result.contains("<?xml")) {
				Helper.mesg = "An error occured while communicating with server please try again.";
				Helper.title = AppData.MobileLabels.get( "ALERT_TITLE_INFORMATION" );
				Helper.progressHandler.sendEmptyMessage( 1 );
			}
			else if (result.contains("Error=")) {
				Helper.title =AppData.MobileLabels.get( "ALERT_TITLE_INFORMATION" );
				Helper.mesg ="An error occured while communicating with server please try again.";
				Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
			}
			else
			{
				// No error pattern matched. Example: an IOException leaves the bitmap null and
				// error "", so the result is "" and the placeholder background is shown. With a
				// bitmap the result is "Success" and the photo is shown.
				setGuestImageData();
			}
		}

		

        /**
         * Runs on the worker thread. It builds a GuestImagesRequest from the session values in
         * AppData and the guest's id, serializes it to JSON with Gson, and posts it to the
         * GetGuestImage endpoint through RestClient1. Returns the decoded bitmap, or null when the
         * call throws or returns none.
         */
        private Bitmap getImagesFromServer() {
            GuestImagesRequest imagereq = new GuestImagesRequest();
            imagereq.CustomerID = AppData.CustomerID;
            imagereq.Token = AppData.Token;
            // The guest id comes from the shared guest field. That is why preparescreen must
            // assign guest before it calls execute.
            imagereq.GuestID = guest.getGuestID();
            imagereq.UserID=AppData.UserID;
            imagereq.Token=AppData.Token;
           
                Gson gson = new Gson();
                // The same JSON text is passed to RestClient1 in the constructor and again below
                // as the "param" parameter.
                String jsonData = gson.toJson(imagereq);
                String url ="";
                String controller="GetGuestImage";

                // The endpoint is AppData.ZoneUrl followed by the fixed service path and the
                // controller name, so ZoneUrl must end with a path separator for the URL to be
                // valid.
                url = AppData.ZoneUrl + "HouseKeepingPortal/HouseKeepingService.svc/RestService/" + controller;
            
                RestClient1 ri = new RestClient1(url,jsonData,GuestDetails.this);
                ri.addHeader("Accept", "application/json");
                ri.addHeader("Content-type", "application/json");
                // The session token goes in the Authorization header as well as in the JSON body.
                ri.addHeader("Authorization", imagereq.Token);
                ri.addParam("param", jsonData);
                Bitmap bt=null;
                try {

                     // If getHttpPostImageReponse throws, getResponse is never reached. error then
                     // keeps the "" set in doInBackground, and bt stays null.
                     bt=	ri.getHttpPostImageReponse();
                     error=ri.getResponse();
                    
                } catch (ClientProtocolException e) {
                    // Protocol and I/O failures are only printed. The method then returns null,
                    // and onPostExecute shows the placeholder without any alert.
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            
            // Null here makes doInBackground return the error text instead of "Success".
            return bt;
        }
    }
}
