/*
 * Builds one list row per DiscrepancyHistroryRowData entry by inflating the layout given by rid
 * and filling its title, fo and hk text views from that entry. The entry's rowColor picks the
 * styling. "Blue" rows act as headings, with a blue title and, after the first row, a top margin.
 * "Red" rows colour all three fields red, and any other value renders them black.
 */
package com.selnolor.android;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TableRow;
import android.widget.TextView;

import com.selnolor.data.DiscrepancyHistroryRowData;

public class DiscrepancyHistoryListAdapter extends BaseAdapter {
	public Context con;
	/**
	 * Rows shown by position; when this is null, getCount reports zero rows.
	 */
	DiscrepancyHistroryRowData[] DATA;
	/**
	 * Layout inflated for every row; it must contain the txttitle, txtfovalue and txthkvalue
	 * views.
	 */
	int rid;

	public DiscrepancyHistoryListAdapter(Context con,
			DiscrepancyHistroryRowData[] data, int rid) {
		this.con = con;
		this.DATA = data;
		this.rid = rid;
	}

	@Override
	public int getCount() {
		return DATA != null ? DATA.length : 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		LayoutInflater layoutInf = LayoutInflater.from(con);
		// A fresh row is inflated on each call, so convertView is not reused.
		View v = layoutInf.inflate(rid, parent, false);
		TextView title = (TextView) v.findViewById(R.disrow.txttitle);
		TextView fovalue = (TextView) v.findViewById(R.disrow.txtfovalue);
		TextView hkvalue = (TextView) v.findViewById(R.disrow.txthkvalue);

		title.setText(DATA[pos].rowData);
		fovalue.setText(DATA[pos].fo);
		hkvalue.setText(DATA[pos].hk);

		// rowColor is compared ignoring case, so "blue" matches too; it must be non-null here.
		if (DATA[pos].rowColor.equalsIgnoreCase("Blue")) {
			
			// Skipping position 0 keeps the first heading flush with the top, while later headings
			// get 10 pixels of space above them.
			if(pos>0)
			{
				// This cast holds only while the title sits directly inside a TableRow in the row
				// layout.
				TableRow.LayoutParams params = (TableRow.LayoutParams)title.getLayoutParams();
				params.setMargins(0, 10, 0, 0);
		        title.setLayoutParams(params); //causes layout update
		        
			}
			// Blue rows leave the fo and hk views with the layout's own colour and typeface.
			title.setTextColor(Color.parseColor("#006699"));
		} else if (DATA[pos].rowColor.equalsIgnoreCase("Red")) {
			title.setTextColor(Color.parseColor("#FF0000"));
			fovalue.setTextColor(Color.parseColor("#FF0000"));
			hkvalue.setTextColor(Color.parseColor("#FF0000"));

			 title.setTypeface(null, Typeface.NORMAL);
			 fovalue.setTypeface(null, Typeface.NORMAL);
			 hkvalue.setTypeface(null, Typeface.NORMAL);
		} else {
			title.setTextColor(Color.parseColor("#000000"));
			fovalue.setTextColor(Color.parseColor("#000000"));
			hkvalue.setTextColor(Color.parseColor("#000000"));

			title.setTypeface(null, Typeface.NORMAL);
			fovalue.setTypeface(null, Typeface.NORMAL);
			hkvalue.setTypeface(null, Typeface.NORMAL);
		}

		return v;
	}

}
