/*
 * Settings screen for the server address and customer code, which are kept in the "settings"
 * table. onCreate either sends a restored instance to LoginActivity or calls preparescreen, which
 * binds the views, puts in a default address and then lets setData overwrite the fields from the
 * stored row. On save, if the resync toggle is on or the entered values differ from the loaded
 * row, resetDatabase and resetFlags run before saveSettings writes the new values. The toggle has
 * no boolean field: its state is whichever of the two drawables sits in the button's right-hand
 * slot, compared by object identity.
 */
package com.selnolor.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.selnolor.db.DBAdapter;
import com.selnolor.db.DBHelper;
import com.selnolor.helper.Constants;
import com.selnolor.helper.Helper;
import com.selnolor.message.Settings;
import com.selnolor.transport.HttpConnector;

public class Setting extends Activity implements View.OnClickListener,View.OnFocusChangeListener {

	Button cancelbtn;
	Button savebtn;
	EditText txturl;

	/**
	 * Row read in setData; stays null when nothing is stored, and IsSettingChanged compares the
	 * fields against it.
	 */
	Settings setting;
	TextView tvversion;
	TextView txt;
	TextView tvtritonclienttext;
	TextView txtserverIP;
	TextView customercode;

	EditText txtcustomercode;
	/**
	 * The toggle's state is tested with ==, so only these two instances loaded in preparescreen
	 * count as on or off.
	 */
	Drawable checkboxon;
	Drawable checkboxoff;
	private  Button checkbox;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// to handle if app killed by OS in background
		if(savedInstanceState!=null){
			Intent loginintent = new Intent(this, LoginActivity.class);
			loginintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(loginintent);
		}
		else{
			Helper.context=this;
			preparescreen();
		}
	}

	@Override
	public void onClick(View v) {


		// Clearing focus fires onFocusChange, which puts the hint back before the keyboard is
		// hidden.
		txturl.clearFocus();
		// hide the soft keyboard
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(txturl.getWindowToken(), 0);


		// Cancel also returns RESULT_OK with an empty intent, so the caller cannot tell it from a
		// save by the result code.
		if (v == cancelbtn) {
			Intent intent = new Intent();
			setResult(RESULT_OK, intent);
			finish();
		}

		if (v == savebtn) {
			// Only an empty address is rejected. A blank customer code, or an address made only of
			// spaces, goes on to be saved.
			if (txturl.getText().toString().equals(""))
			{
				AlertDialog.Builder alert = new AlertDialog.Builder(this);
				alert.setCancelable(false);
				alert.setTitle("Settings");
				alert.setMessage("Please enter a Valid Address");
				alert.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog,int whichButton) {

							}
						}).create().show();

			}
			else{


				// Index 2 is the right-hand drawable in the left, top, right, bottom order.
				Drawable currentcheckdState=checkbox.getCompoundDrawables()[2];

				// The reset runs before saveSettings, while setting still holds the old values.
				// For example, loaded "a"/"1" and entered "a"/"2" counts as changed and clears the
				// data even with the toggle off.
				if(currentcheckdState==checkboxon || IsSettingChanged()){
					Helper.IsFullSync=true;
					resetDatabase();
					resetFlags();

				}


				saveSettings();

				Intent intent = new Intent();
				setResult(RESULT_OK, intent);
				finish();

			}

		}



		// Swaps the right-hand drawable between the on and off instances; nothing is stored until
		// save.
		if(v==checkbox){

			Drawable currentcheckdState=(checkbox.getCompoundDrawables()[2]);

			if(currentcheckdState==checkboxon){

				checkbox.setCompoundDrawablesWithIntrinsicBounds( null,null,checkboxoff, null);
			}
			else{

				checkbox.setCompoundDrawablesWithIntrinsicBounds( null,null,checkboxon, null);
			}

		}

	}

	/**
	 * Order matters here: the default address is written first so that setData can replace it when
	 * a stored row exists.
	 */
	private void preparescreen(){
		setContentView(R.layout.setting);

		txt = (TextView) findViewById(R.settings.txt);
		tvtritonclienttext = (TextView) findViewById(R.settings.tvtritonclienttext);
		tvversion = (TextView) findViewById(R.settings.tvversion);
		txtserverIP = (TextView) findViewById(R.settings.txtserverIP);
		customercode = (TextView) findViewById(R.settings.customercode);
		txturl = (EditText) findViewById(R.settings.tvserverIP);
		txtcustomercode=(EditText) findViewById(R.settings.txtcustomercode);
		savebtn = (Button) findViewById(R.settings.btnpost);
		cancelbtn = (Button) findViewById(R.settings.btncancel);
		TextView tvver = (TextView) findViewById(R.settings.tvversion);
		checkbox=(Button) findViewById(R.id.btnresync);
		// Loaded once per screen; the identity checks in onClick rely on these same objects being
		// set on the button.
		checkboxon =(Drawable) getResources().getDrawable(R.drawable.checkbtn);
		checkboxoff =getResources().getDrawable(R.drawable.uncheckbtn);

		//default server address
		txturl.setText("www.server.example");

		tvver.setText("1.0.0.69");

		getIntent().getExtras().getString("FLAG");

		savebtn.setOnClickListener(this);
		cancelbtn.setOnClickListener(this);
		txturl.setOnFocusChangeListener(this);
		checkbox.setOnClickListener(this);

		setData();

	}

	private void setData() {		

		SQLiteDatabase db=DBAdapter.openDataBase();
		setting=DBHelper.getSettings("settings", new String[]{"serverIP","customerCode"},null,db);
		DBAdapter.closeDataBase(db);

		if (setting != null) {

			txturl.setText(setting.getServerIP());						
			txtcustomercode.setText(setting.getCustomerCode());
			// Here baseURL gets the trimmed plain address, with no scheme or path, unlike the full
			// form that saveSettings builds.
			HttpConnector.baseURL=txturl.getText().toString().trim();	

		}

		// When IsFullSync is true, the button keeps the drawable its layout gives it.
		if(Helper.IsFullSync==false)
			checkbox.setCompoundDrawablesWithIntrinsicBounds( null,null,checkboxoff, null);


	}

	/**
	 * reset database on change of valid url & customer code
	 */
	private void resetDatabase() {

		// Clears every table named in AUTOSYNCCALLS plus the resynch and label state in the main
		// database. It then opens the task list database separately to empty its three tables.
		SQLiteDatabase db=DBAdapter.openDataBase();

		for(int i=0;i<Constants.AUTOSYNCCALLS.length;i++)
			DBHelper.deleteAllRecords(Constants.AUTOSYNCCALLS[i],db);


		DBHelper.resetResynch(db);//resynch

		DBHelper.resetMobileLabels(db);

		DBAdapter.closeDataBase(db);

		db=DBAdapter.openTasklistDataBase();
		//delete old task sheet, traces and task types
		DBHelper.deleteAllRecords("TaskSheet",db);
		DBHelper.deleteAllRecords("Traces",db);
		DBHelper.deleteAllRecords("TaskTypes",db);
		DBAdapter.closeDataBase(db);

	}

	/**
	 * reset flags on change of valid url / customer code
	 */
	private void resetFlags() {


		// Only the mobile label flag is turned on; the other four are switched off.
		Helper.saveMobileLebeltoDB=true;
		Helper.saveCheckListDatatoDB=false;
		Helper.saveCallDescriptiontoDB=false;
		Helper.saveHKJobReasonstoDB=false;
		Helper.saveDiscrepencyListtoDB=false;


	}

	private void saveSettings() {

		String baseUrl;	

		baseUrl=txturl.getText().toString();

		String url="https://"+baseUrl+"/SSOServer/SSO.svc/RestService/";

		HttpConnector.baseURL=url;

		String cCode=txtcustomercode.getText().toString();

		SQLiteDatabase db=DBAdapter.openDataBase();

		// Stores the address as typed, not the built URL, so setData reads back the plain address
		// next time.
		DBHelper.updateSettings("settings", new String[]{"serverIP","customerCode"},txturl.getText().toString(),cCode,db);

		DBAdapter.closeDataBase(db);

	}

	public void reset() {

		txturl.setText("");
		txtcustomercode.setText("");
	}

	/**
	 * After this, onClick and onFocusChange would dereference nulls, so it must only be called
	 * once the screen takes no more input.
	 */
	public void releaseMemory(){
		cancelbtn=null;
		savebtn=null;
		txturl=null;
		setting=null;
		txtcustomercode=null;
	}


	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// The hint is hidden while the field has focus; on losing focus it is restored and the
		// keyboard is closed.
		if (v == txturl) {
			if (hasFocus) {

				txturl.setHint("");

			} else {
				txturl.setHint("Enter Server IP/URL");
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(txturl.getWindowToken(), 0);
			}
		}

	}

	/**
	 * check if previous setting diff from current
	 */
	private boolean IsSettingChanged() {

		// With no stored row, any save counts as a change and triggers a full reset.
		if (setting == null)
			return true;

		// Exact, case- and whitespace-sensitive comparison of both values; either one differing
		// counts as a change.
		if (setting.getServerIP().equals(txturl.getText().toString()) && setting.getCustomerCode().equals(txtcustomercode.getText().toString()))
			return false;

		return true;
	}

}
