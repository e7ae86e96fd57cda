/*
 * Supplies list rows for an array of inspections. Each row shows the inspector, the time as HH:mm,
 * the localized pass or fail label, and the score as a whole number. Failed rows are drawn in red
 * and passed rows in black. getItem returns null and getItemId returns 0, so callers cannot get
 * the inspection back through the adapter.
 */
package com.selnolor.android;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selnolor.appdata.AppData;
import com.selnolor.db.DBAdapter;
import com.selnolor.helper.Helper;
import com.selnolor.message.InspectionTask;

public class InspectionHistoryListAdapter extends BaseAdapter
{
	public Context con;
	TextView name;
	TextView time;
	TextView result;
	TextView credits;
	
	int rid;
	InspectionTask DATA[];
	
	public InspectionHistoryListAdapter(Context con, InspectionTask[] data, int rid)
	{
		this.con = con;
		DATA=data;
		this.rid=rid;
	}

	@Override
	public int getCount() 
	{
		// A null array yields zero rows, so getView is not asked for any.
		return DATA!=null?DATA.length:0;
	}

	@Override
	public Object getItem(int position) 
	{
		return null;
	}

	@Override
	public long getItemId(int position) 
	{
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		View v;
		
		LayoutInflater layoutInf = LayoutInflater.from(con);
		// A fresh row is inflated on every call and convertView is not reused. attachToRoot is
		// false because the list itself adds the row.
		v=layoutInf.inflate(rid, parent,false);
		
		String color = "#000000", status, statusStr, dateStr;
		int score;
		
		if(DATA.length != 0)
		{
			name = (TextView)v.findViewById(R.inshistory.name);
			time = (TextView)v.findViewById(R.inshistory.time);
			credits = (TextView)v.findViewById(R.inshistory.credits);
			result = (TextView)v.findViewById(R.inshistory.result);
			
			if(DATA[position].getInspectionStatus())
			{
				status = "TITLE_PASS";
				color = "#000000";
			}
			else
			{
				status = "TITLE_FAIL";
				color = "#FF0000";
			}
			
			SQLiteDatabase db = DBAdapter.openDataBase();
			statusStr = AppData.MobileLabels.get(status);
			// intValue keeps only the integer part, so a score of 7 is shown as "7".
			score = DATA[position].getInspectionScore().intValue();
			DBAdapter.closeDataBase(db);
			
			dateStr = Helper.ConvertDateStringFromJSONDate(DATA[position].getInspectionTime(), "HH:mm");
			
			name.setText(DATA[position].getInspectionByName());
			time.setText(dateStr);
			result.setText(statusStr);
			credits.setText(String.valueOf(score));
			
			name.setTextColor(Color.parseColor(color));
			time.setTextColor(Color.parseColor(color));
			result.setTextColor(Color.parseColor(color));
			credits.setTextColor(Color.parseColor(color));
		}
		
		return v;
	}
}
