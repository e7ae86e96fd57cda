/*
 * Adapter that draws one row per section, with its name and a checkbox showing its isSelected
 * flag. When the supervisor-selection setting is "YES", ticking a box writes the new state
 * straight into the SectionsData static array named by the filter flags, using the row position
 * kept in the checkbox's tag. The flags passed in by the activity must match the array handed to
 * the constructor, or a position would index the wrong section.
 */
package com.selnolor.android;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.selnolor.appdata.AppConstants;
import com.selnolor.data.SectionsData;
import com.selnolor.message.SectionSupervisorMapping;

public class SectionsListAdapter extends BaseAdapter implements View.OnClickListener,CompoundButton.OnCheckedChangeListener {
	/**
	 * Copies of the activity's showAll/showSelected filter flags, fixed for this adapter's
	 * lifetime.
	 */
	public  boolean all;
	public  boolean selected;
	public Context con;
	SectionSupervisorMapping[] DATA;
	int rid;
	 /**
	  * Hold the views of whichever row was bound last, not one per row.
	  */
	 TextView description;
	 CheckBox isSelected;
	
	 
	 Drawable checkboxoff;
	 Drawable checkboxon;
	 /**
	  * Mirrors the checked state of the row bound last.
	  */
	 private boolean flag=false;

	public SectionsListAdapter(Context con, SectionSupervisorMapping[] strdata,
			int rid,boolean showAll,boolean showSelected) {
		this.con = con;
		DATA = strdata;
		this.rid = rid;
		this.all=showAll;
		this.selected=showSelected;
		}

	@Override
	public int getCount() {
		// A null array gives an empty list.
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
	public View getView(int position, View convertView, ViewGroup parent) {
		checkboxon=con.getResources().getDrawable(R.drawable.checkbtn);
		checkboxoff=con.getResources().getDrawable(R.drawable.uncheckbtn);
		LayoutInflater layoutInf = LayoutInflater.from(con);
		View v = layoutInf.inflate(rid, parent, false);
		if (DATA.length != 0) {
			description = (TextView) v.findViewById(R.sectionsrow.description);
			isSelected=(CheckBox) v.findViewById(R.sectionsrow.btnselected);
			// The listener is attached before setChecked below. Checking a freshly inflated box
			// changes its state and so fires onCheckedChanged, which writes the same true value
			// back into the array.
			if("YES".equalsIgnoreCase(AppConstants.ALLOW_SUPERVISORS_TO_SELECT_SECTIONS)){
				isSelected.setOnCheckedChangeListener(this);
				isSelected.setClickable(true);
			}
			else{
				isSelected.setClickable(false);
			}
			description.setText(DATA[position].getSectionName());
			// The position stored here is the index onCheckedChanged reads back to find the
			// section.
			isSelected.setTag(position);
			if (DATA[position].getIsSelected()) {
				flag=true;
			isSelected.setChecked(true);
		} else {
			flag=false;
			isSelected.setChecked(false);
		}
		}
		return v;
	}

	@Override
	public void onClick(View v) {
		if(v==isSelected){
			if(!flag){
				isSelected.setSelected(true);
				flag=true;
			}
			else{
				isSelected.setCompoundDrawablesWithIntrinsicBounds(checkboxoff, null, null, null);
				isSelected.setSelected(false);
				flag=false;
			}
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		
		System.out.println(buttonView.getTag());
		// Changes are recorded only when supervisors are allowed to select sections. A tag of 2
		// under "show selected" updates SectionsData.selectedSections[2].
		if("YES".equalsIgnoreCase(AppConstants.ALLOW_SUPERVISORS_TO_SELECT_SECTIONS)){
			// The tag holds the row position within the currently shown list
			if(all){
				SectionsData.allSections[Integer.parseInt(buttonView.getTag()
						.toString())].setIsSelected(isChecked);
			}
			else if(selected){
				SectionsData.selectedSections[Integer.parseInt(buttonView.getTag()
						.toString())].setIsSelected(isChecked);
			}
			else{
				SectionsData.unSelectedSections[Integer.parseInt(buttonView.getTag().toString())].setIsSelected(isChecked);
			}
		}
	}
}
