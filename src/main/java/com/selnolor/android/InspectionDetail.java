/*
 * Shows one inspection passed in through the launching intent's extras: the inspector, the time, a
 * coloured pass/fail status with score, the remark, and then the checklist item titles. Passed
 * items are listed first, then a bold heading, then the items that did not pass. onCreate reads
 * the extras, preparescreen looks up the views and sets the localized labels, and attachResources
 * fills them in. That order matters because attachResources writes into the view fields that
 * preparescreen assigns. The back button returns RESULT_OK to the caller.
 */
package com.selnolor.android;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnolor.appdata.AppData;
import com.selnolor.db.DBAdapter;
import com.selnolor.db.DBHelper;
import com.selnolor.helper.Helper;
import com.selnolor.message.InspectionChecklist;
import com.selnolor.message.InspectionTask;

import java.util.Vector;

public class InspectionDetail extends Activity implements View.OnClickListener
{
	Button btnback;
	TextView insbytitle, insbyvalue, instimetitle, instimevalue, 
	statustitle, statusvalue, inscommentstitle, inscommentsvalue,
	passtitle, txtdatetime,tvtime;
	GridView gridview;
	ImageAdapter ia;
	String dateStr;
	InspectionChecklist[] passItems, failItems;
	LinearLayout my_root;
	Vector<InspectionChecklist> passList = new Vector<InspectionChecklist>();
	Vector<InspectionChecklist> failList = new Vector<InspectionChecklist>();
	InspectionTask insTask;
	int width;
	
	String locationName="";
   
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// When the system recreates this activity, neither the extras nor the views are rebuilt;
		// the login screen is started instead, and any activities above an existing instance of it
		// are cleared.
		if(savedInstanceState != null)
		{
			// Restored state is not used; go back to the login screen
			Intent intent = new Intent(this, LoginActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    		startActivity(intent);
		}
		else
		{
			setContentView(R.layout.inspectiondetails);
			Helper.context = this;
			Display display = getWindowManager().getDefaultDisplay();
			// Fixed pixel width for every checklist row, 40 pixels narrower than the display; for
			// example, a 480-pixel-wide display gives rows 440 pixels wide.
			width = display.getWidth() - 40;
			
			// The intent must carry extras, because getExtras returns null otherwise and getString
			// would then throw. A missing "Location" leaves locationName null, and the heading
			// then reads "...-null".
			Bundle bundle = getIntent().getExtras();
			dateStr = bundle.getString("dateStr");
			locationName=bundle.getString("Location");
			insTask = (InspectionTask) getIntent().getSerializableExtra("Inspection"); 
			// preparescreen must run first, since attachResources and updateDateValue use the
			// views it looks up.
			preparescreen();
			attachResources();	
		}
	}
	private void preparescreen()
	{
		txtdatetime=(TextView)findViewById(R.insdetails.txtdatetime);
		tvtime=(TextView)findViewById(R.insdetails.tvtime);
		
		insbytitle = (TextView)findViewById(R.insdetails.insbytitle);
		insbyvalue = (TextView)findViewById(R.insdetails.insbyvalue);
		instimetitle = (TextView)findViewById(R.insdetails.instimetitle);
		instimevalue = (TextView)findViewById(R.insdetails.instimevalue);
		statustitle = (TextView)findViewById(R.insdetails.statustitle);
		statusvalue = (TextView)findViewById(R.insdetails.statusvalue);
		inscommentstitle = (TextView)findViewById(R.insdetails.inscommentstitle);
		inscommentsvalue = (TextView)findViewById(R.insdetails.inscommentsvalue);
		passtitle = (TextView)findViewById(R.insdetails.passtitle);
	
		btnback = (Button) findViewById(R.insdetails.btnback);
		btnback.setOnClickListener(this);
		btnback.setText(AppData.MobileLabels.get("TITLE_BACK_BUTTON"));
		
		insbytitle.setText(AppData.MobileLabels.get("TITLE_INSPECTION_BY"));
		instimetitle.setText(AppData.MobileLabels.get("TITLE_INSPECTION_TIME"));
		statustitle.setText(AppData.MobileLabels.get("TITLE_INSPECTION_STATUS"));
		inscommentstitle.setText(AppData.MobileLabels.get("TITLE_INSPECTION_COMMENT"));
		
		my_root = (LinearLayout) findViewById(R.insdetails.my_root);
	}
	private void attachResources()
	{
		updateDateValue();
		insbyvalue.setText(insTask.getInspectionByName());
		String jsonDate = insTask.getInspectionTime();
		Helper.ConvertDateFormJsonString(jsonDate);
		// Inspection time is shown as 24-hour hours and minutes only.
		String dtStr = Helper.ConvertDateStringFromJSONDate(jsonDate, "HH:mm");
		instimevalue.setText(dtStr);
		
		SQLiteDatabase db =DBAdapter.openDataBase();
		passtitle.setText(AppData.MobileLabels.get("TITLE_INSPECTION_CHECKLIST"));
		DBAdapter.closeDataBase(db);
		
		String status = "";
		String color = "";
		// Builds "label(score points-label)" from the integer part of the score; for example, a
		// pass with score 8 shows the pass label followed by "(8 " and the point label, in green,
		// while a fail uses the fail label in red.
		if(insTask.getInspectionStatus())
		{
			status = AppData.MobileLabels.get("TITLE_PASS") + "("
					+ insTask.getInspectionScore().intValue() + " "
					+ AppData.MobileLabels.get("TITLE_INSPECTION_POINT") + ")";
			color = "#008000";
		}
		else
		{
			status = AppData.MobileLabels.get("TITLE_FAIL") + "("
					+ insTask.getInspectionScore().intValue() + " "
					+ AppData.MobileLabels.get("TITLE_INSPECTION_POINT") + ")";
			color = "#FF0000";
		}
		statusvalue.setText(status);
		statusvalue.setTextColor(Color.parseColor(color));
		inscommentsvalue.setText(insTask.getInspectionRemark());
		
		// Splits the checklist items by their status while keeping their original order. A null
		// item array throws here.
		InspectionChecklist itmes[] = insTask.getInspectionChecklistItems();
		for(int i = 0; i < itmes.length; i++)
		{
			if (itmes[i].getStatus())
				passList.add(itmes[i]);
			else
				failList.add(itmes[i]);
		}
		
		passItems = new InspectionChecklist[passList.size()];
		passList.copyInto(passItems);
		
		failItems = new InspectionChecklist[failList.size()];
		failList.copyInto(failItems);
		
		// Each passed item becomes a single-line row whose title is looked up by checklist item
		// id. The database is opened and closed once per row.
		for(int j = 0; j < passItems.length; j++)
		{
			TextView tv = new TextView(getApplicationContext());
			SQLiteDatabase db1 = DBAdapter.openDataBase();
			String title = DBHelper.getCheckListItemTitle(db1, passItems[j].getCheckListItemId());
			tv.setText(title);
			tv.setTextColor(Color.parseColor("#000000"));
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			layoutParams.setMargins(0, 10, 10, 0);
			tv.setLayoutParams(layoutParams);
			tv.setMaxLines(1);
			tv.setHorizontallyScrolling(false);
			// The fixed width together with one maximum line keeps long titles to a single line
			// within the screen margin.
			tv.setWidth(width);
			my_root.addView(tv);
			DBAdapter.closeDataBase(db1);
		}
		
		// This heading is added even when no items failed, so it can appear with nothing under it.
		TextView tv = new TextView(getApplicationContext());
		String heading = AppData.MobileLabels.get("TITLE_INSPECTION_CHECKLIST_NOTDONE");
		tv.setText(heading);
		tv.setTextColor(Color.parseColor("#000000"));
		tv.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(0, 10, 10, 0);
		tv.setLayoutParams(layoutParams);
		tv.setWidth(width);
		tv.setMaxLines(1);
		tv.setHorizontallyScrolling(false);
		my_root.addView(tv);

		for(int k = 0; k < failItems.length; k++)
		{
			TextView tv1 = new TextView(getApplicationContext());
			SQLiteDatabase db1 = DBAdapter.openDataBase();
			String title = DBHelper.getCheckListItemTitle(db1, failItems[k].getCheckListItemId());
			tv1.setText(title);
			tv1.setTextColor(Color.parseColor("#000000"));
			LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			layoutParams1.setMargins(0, 10, 10, 0);
			tv1.setLayoutParams(layoutParams1);
			tv1.setWidth(width);
			tv1.setMaxLines(1);
			tv1.setHorizontallyScrolling(false);
			my_root.addView(tv1);
			DBAdapter.closeDataBase(db1);
		}
	}
	private void closeScreen()
	{
		Intent intent = new Intent();
		setResult(RESULT_OK, intent);
		this.finish();
	}
	public void onClick(View v)
	{
		if(v == btnback)
		{
			closeScreen();
		}
	}
	
	/**
	 * Heading text is the inspection label, a hyphen, and the location; for example, "Inspection"
	 * and "Lobby" give "Inspection-Lobby". The time view shows the shared AppData.taskListTime.
	 */
	private void updateDateValue()
	{
		String text;
		text = AppData.MobileLabels.get("TITLE_INSPECTION")+"-"+locationName;
		txtdatetime.setText(text);
		tvtime.setText(AppData.taskListTime);
	}
}
