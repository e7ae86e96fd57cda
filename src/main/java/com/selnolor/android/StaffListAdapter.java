/*
 * Shows one staff row per StaffListRowData element: the name, nine status counts, the current room
 * with its remaining time, and blinking progress icons. getView inflates the layout given as rid
 * afresh for every position and fills it from DATA by index, since getItem and getItemId carry no
 * data.
 */
package com.selnolor.android;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnolor.appdata.StaffListRowData;
import com.selnolor.helper.Helper;

public class StaffListAdapter extends BaseAdapter {
	public Context con;	
	/**
	 * May be null; getCount then reports 0 rows.
	 */
	StaffListRowData[] DATA;
	/**
	 * Layout resource inflated for each row; it must contain all the staffrow ids looked up in
	 * getView.
	 */
	int rid;

	public StaffListAdapter(Context context, StaffListRowData[] data,int rid) {	    
		con = context;
		DATA = data;
		this.rid = rid;
	}

	@Override
	public int getCount() {
		return  (DATA != null)?DATA.length:0;
	}

	@Override
	public Object getItem(int pos) {		
		// getItem always returns null and getItemId always returns 0, so code reading list clicks
		// must index DATA by position itself.
		return null;
	}

	@Override
	public long getItemId(int pos) {		
		return 0;
	}

	@Override
	public View getView(int position, View vi, ViewGroup parent) {

		LayoutInflater layoutInf = LayoutInflater.from(con);


		View v;		
		// The recycled view vi is ignored, so every call inflates a new row. This means no
		// visibility or blinking state carries over from another position.
		v = layoutInf.inflate(rid, parent, false);


		// With an empty array, getCount is 0, so this check only matters if getView is called
		// directly.
		if (DATA.length != 0) {

			TextView staffname,txtpending,txtprogress,txtremaining,txtcurrentroom,txtdnd,txtfinished,txtinspected,txtinspectionfailed,txtinspectionprogress,txtpaused;
			ImageView progress,insProgress;

			staffname = (TextView) v.findViewById(R.staffrow.staffname);
			txtpending=(TextView) v.findViewById(R.staffrow.txtpending);
			txtprogress=(TextView) v.findViewById(R.staffrow.txtprogress);
			txtremaining=(TextView) v.findViewById(R.staffrow.txtremaining);
			txtcurrentroom=(TextView) v.findViewById(R.staffrow.txtcurrentroom);
			txtdnd=(TextView) v.findViewById(R.staffrow.txtdnd);
			txtfinished=(TextView) v.findViewById(R.staffrow.txtfinished);
			txtinspected=(TextView) v.findViewById(R.staffrow.txtinspected);
			txtinspectionfailed=(TextView) v.findViewById(R.staffrow.txtinspectionfailed);
			txtinspectionprogress=(TextView) v.findViewById(R.staffrow.txtinspectionprogress);
			txtpaused=(TextView) v.findViewById(R.staffrow.txtpaused);
			progress= (ImageView) v.findViewById(R.staffrow.imgprogress);
			insProgress= (ImageView) v.findViewById(R.staffrow.imginspectionprogress);

			staffname.setText(DATA[position].attendantName);
			// Counts go through String.valueOf because setText(int) would treat the number as a
			// string resource id.
			txtpending.setText(String.valueOf(DATA[position].pendingCount));
			txtprogress.setText(String.valueOf(DATA[position].inprogressCount));
			txtdnd.setText(String.valueOf(DATA[position].dndCount));
			txtfinished.setText(String.valueOf(DATA[position].finishedCount));
			txtinspected.setText(String.valueOf(DATA[position].inspectedCount));
			txtinspectionfailed.setText(String.valueOf(DATA[position].inspectionFailedCount));
			txtinspectionprogress.setText(String.valueOf(DATA[position].inspectionProgressCount));
			txtpaused.setText(String.valueOf(DATA[position].pausedCount));

           //check for current room remaining time
			if(DATA[position].currentRoom!=null){

				txtcurrentroom.setText(DATA[position].currentRoom);
				txtcurrentroom.setVisibility(View.VISIBLE);

				// Positive seconds are formatted by Helper.getTimeMinSec. Zero or negative values
				// show "00:00", so for example -30 displays as "00:00".
				if(DATA[position].remainingTimeInSecs >0){

					String remainignTime= Helper.getTimeMinSec(DATA[position].remainingTimeInSecs);
					txtremaining.setText(remainignTime);
					txtremaining.setVisibility(View.VISIBLE);
				}
				else{

					txtremaining.setText("00:00");
					txtremaining.setVisibility(View.VISIBLE);
				}

			}
			else{
				txtcurrentroom.setVisibility(View.GONE);
				txtremaining.setVisibility(View.GONE);
			}


			//check if room in progress - if yes, blink
			if(DATA[position].inprogressCount>0)					
				Helper.blinkButton(progress);
			
			
			if(DATA[position].inspectionProgressCount>0)					
				Helper.blinkButton(insProgress);
		}

		return v;
	}
}
