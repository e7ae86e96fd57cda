/*
 * Renders CheckListRowData as list rows, drawing "Black" rows as section headers and "White" rows
 * as items with a zero-padded value and, when the layout has one, a checkbox. Each checkbox toggle
 * reports its row index to InspectionActivity.updateValues. There is no section logic and no
 * header checkbox, and checkbox state is neither read from nor written to the row data.
 */
package com.selnolor.android;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.selnolor.data.CheckListRowData;

public class CheckListAdapterForAtt extends BaseAdapter implements CompoundButton.OnCheckedChangeListener{
	
	public Context con;
	int rid;
	CheckListRowData[] DATA;
	
	/**
	 * rid is the layout inflated for every row; it may lack the checkbox, which the binding code
	 * allows for.
	 */
	public CheckListAdapterForAtt(Context con, CheckListRowData[] data, int rid)
	{
		this.con = con;
		DATA = data;
		this.rid = rid;
	}

	
	@Override
	public int getCount() {
		return ((DATA != null)?DATA.length:0);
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
	public View getView(int position, View convertView, ViewGroup parent) {
		
		LayoutInflater layoutInf = LayoutInflater.from(con);
		View v = layoutInf.inflate(rid, parent, false);
		
		TextView title = (TextView) v.findViewById(R.checklistitem.textSeparator);
		TextView head = (TextView) v.findViewById(R.checklistitem.texthead);
		TextView value = (TextView) v.findViewById(R.checklistitem.inspectionvalue);
		CheckBox chk = (CheckBox) v.findViewById(R.checklistitem.checkBox1);
		TableRow tr = (TableRow) v.findViewById(R.checklistitem.tr);
		// Rows whose colour is neither Black nor White are returned with the layout's defaults.
		if(DATA[position].rowColor.equalsIgnoreCase("Black"))
		{
			head.setVisibility(TextView.VISIBLE);
			tr.setBackgroundColor(Color.parseColor("#000000"));
			head.setText(DATA[position].rowData);
			head.setVisibility(TextView.VISIBLE);
			value.setVisibility(TextView.GONE);
			title.setVisibility(TextView.GONE);
			// findViewById returns null when layout rid has no checkBox1, so checkbox steps are
			// skipped then.
			if(chk != null)
			chk.setVisibility(CheckBox.GONE);
			// TableRow.LayoutParams extends LinearLayout.LayoutParams, so this cast holds whether
			// the title's parent is a TableRow or a LinearLayout.
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) title.getLayoutParams();
			params.width = TableRow.LayoutParams.FILL_PARENT;
			params.height = TableRow.LayoutParams.FILL_PARENT;
			title.setLayoutParams(params);
			title.setTextColor(Color.parseColor("#FFFFFF"));
			title.setBackgroundColor(Color.parseColor("#000000"));
		}
		else if(DATA[position].rowColor.equalsIgnoreCase("White"))
		{
			title.setVisibility(TextView.VISIBLE);
			head.setVisibility(TextView.GONE);
			title.setText(DATA[position].rowData);
			int valI = DATA[position].value;
			String val = String.valueOf(valI);
			// Pads to two digits, e.g. 5 shows as 05 while 12 stays 12.
			if(valI < 10)
			val = "0" + val;
			value.setText(val);
			value.setVisibility(TextView.VISIBLE);
			if(chk != null)
			{
			chk.setVisibility(CheckBox.VISIBLE);
			// The tag carries the row position that onCheckedChanged parses back into an index.
			chk.setTag(position);
			chk.setOnCheckedChangeListener(this);
			}
			title.setTextColor(Color.parseColor("#000000"));
			title.setBackgroundColor(Color.parseColor("#FFFFFF"));
			title.setTypeface(null, Typeface.NORMAL);
			value.setTypeface(null, Typeface.NORMAL);
		}
		return v;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Fires for each toggle of an item checkbox, whether by the user or by setChecked.
		int idx = Integer.parseInt(buttonView.getTag().toString());
		InspectionActivity.updateValues(idx, isChecked);
	}
	
}
