/*
 * Binds an array of CheckListRowData to list rows. A row whose rowColor is "Black" is a section
 * header, and a "White" row is an item belonging to the nearest header above it. Check state lives
 * in the data objects, and item toggles and header clicks are reported by row index to the static
 * InspectionActivity.updateValues. Checking a header sets every item of its section, while
 * checking an item recomputes whether its header shows as checked; both paths then call
 * invalidateViews so rows rebind from the data. Tapping an item's title opens CheckListItemDetails
 * for that row, with the result returned to the given InspectionActivity.
 */
package com.selnolor.android;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;

import com.selnolor.data.CheckListRowData;

public class CheckListAdapter extends BaseAdapter implements CompoundButton.OnCheckedChangeListener {

	public Context con;
	int rid;
	/**
	 * Check flags and sectionCount are written into these shared objects, so state survives rows
	 * being re-inflated.
	 */
	CheckListRowData[] DATA;
	int checkCount = 0;
	InspectionActivity _actObj;

	public CheckListAdapter(Context con, CheckListRowData[] data, int rid, InspectionActivity _act) {
		this.con = con;
		DATA = data;
		_actObj = _act;
		System.out.println("CheckListDataLength: " + DATA.length);
		this.rid = rid;
	}

	@Override
	public int getCount() {
		return ((DATA != null) ? DATA.length : 0);
	}

	@Override
	public Object getItem(int position) {
		// A null entry yields the last entry instead, e.g. getItem(2) with DATA[2] null returns
		// DATA[DATA.length - 1].
		return ((DATA[position] != null) ? DATA[position] : DATA[DATA.length - 1]);
	}

	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		System.out.println("Positions: " + position);
		LayoutInflater layoutInf = LayoutInflater.from(con);
		// A new row is inflated on every call and convertView is ignored, so all displayed state
		// comes from DATA; layout rid must contain the R.checklistitem ids used below.
		View v = layoutInf.inflate(rid, parent, false);

		final TextView title = (TextView) v.findViewById(R.checklistitem.textSeparator);
		final TextView head = (TextView) v.findViewById(R.checklistitem.texthead);
		final TextView value = (TextView) v.findViewById(R.checklistitem.inspectionvalue);
		final CheckBox chk = (CheckBox) v.findViewById(R.checklistitem.checkBox1);
		final TableRow tr = (TableRow) v.findViewById(R.checklistitem.tr);
		final CheckBox chk_header = (CheckBox) v.findViewById(R.checklistitem.checkBoxHeader);

		// Rows whose colour is neither Black nor White are returned with the layout's defaults.
		if (DATA[position].rowColor.equalsIgnoreCase("Black")) {
			// A header's section index is its own position.
			DATA[position].sectionCount = position;
			if (DATA[position].isChecked_Header)
				chk_header.setChecked(true);
			else
				chk_header.setChecked(false);
			
			head.setVisibility(TextView.VISIBLE);
			chk_header.setVisibility(CheckBox.VISIBLE);
			tr.setBackgroundColor(Color.parseColor("#000000"));
			head.setText(DATA[position].rowData);
			value.setVisibility(TextView.GONE);
			title.setVisibility(TextView.GONE);
			chk.setVisibility(CheckBox.GONE);
			// The cast requires the title to sit directly inside a TableRow in layout rid.
			TableRow.LayoutParams params = (TableRow.LayoutParams) title.getLayoutParams();
			params.width = TableRow.LayoutParams.FILL_PARENT;
			params.height = TableRow.LayoutParams.FILL_PARENT;
			title.setLayoutParams(params);
			title.setTextColor(Color.parseColor("#FFFFFF"));
			title.setBackgroundColor(Color.parseColor("#000000"));
			
			chk_header.setTag(position);
			// Holds the most recently bound header position.
			checkCount = position;
			chk_header.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v_c) {
					CheckBox buttonView = (CheckBox) v_c;
					boolean isChecked = buttonView.isChecked();
					// Climbs four parents from the checkbox to reach the ListView, so this depends
					// on the nesting depth of layout rid.
					ListView v = (ListView) buttonView.getParent().getParent().getParent().getParent();
					int count = getCount();
					int _chk = Integer.parseInt(buttonView.getTag().toString());
					// Apply the header state to every item up to the next section header
					CheckListRowData dt;
					if (isChecked) {
						// With headers at 0 and 4, checking header 0 sets rows 0 to 3, reports
						// each of them (the header included) to updateValues, and stops at 4.
						for (int iCount = _chk; iCount < count; iCount++) {
							dt = (CheckListRowData) v.getAdapter().getItem(iCount);
							if (dt != null) {
								if (iCount > _chk && dt.rowColor.equalsIgnoreCase("Black"))
									break;
								else {
									dt.isChecked = true;
									dt.isChecked_Header = true;
									InspectionActivity.updateValues(iCount, true);
								}
							} else
								break;
						}
					}
					else {
						for (int iCount = _chk; iCount < count; iCount++) {
							dt = (CheckListRowData) v.getAdapter().getItem(iCount);
							if (iCount > _chk && dt.rowColor.equalsIgnoreCase("Black"))
								break;
							else {
								dt.isChecked = false;
								dt.isChecked_Header = false;
								InspectionActivity.updateValues(iCount, false);
							}
						}
					}
					// Redraws the visible rows so they rebind from the updated flags.
					v.invalidateViews();
				}
			});
		} else if (DATA[position].rowColor.equalsIgnoreCase("White")) {
			// Walks back to the nearest header; e.g. item 6 with headers at 0 and 4 gets section
			// 4. Position 0 ends the walk even if it is not a header.
			int section = position;
			while (section > 0 && !DATA[section].rowColor.equalsIgnoreCase("Black"))
				section--;
			DATA[position].sectionCount = section;
			head.setTag(section);
			title.setVisibility(TextView.VISIBLE);
			title.setTag(position);
			head.setVisibility(TextView.GONE);
			chk_header.setVisibility(CheckBox.GONE);
			title.setText(DATA[position].rowData);
			int valI = DATA[position].value;
			String val = String.valueOf(valI);
			// Pads to two digits, e.g. 7 shows as 07 while 12 stays 12.
			if (valI < 10)
				val = "0" + val;
			value.setText(val);
			value.setVisibility(TextView.VISIBLE);
			chk.setVisibility(CheckBox.VISIBLE);
			// The position is kept both as content description, read by the click listener, and as
			// tag, read by onCheckedChanged.
			chk.setContentDescription(Integer.toString(position));
			chk.setTag(position);
			// The state is set before any listener is attached, so binding itself does not report
			// a change.
			if (DATA[position].isChecked)
				chk.setChecked(true);
			else
				chk.setChecked(false);

			chk.setOnCheckedChangeListener(this);
			chk.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v_c) {
					CheckBox buttonView = (CheckBox) v_c;
					ListView v = (ListView) buttonView.getParent().getParent().getParent().getParent();

					int _position = Integer.parseInt(buttonView.getContentDescription().toString());
					CheckListRowData dt1 = (CheckListRowData) v.getAdapter().getItem(_position);
					int _chk = dt1.sectionCount;
					int count = getCount();
					int _count = _chk;
					System.out.println("CheckListDataLengthClick: " + count);
					CheckListRowData dt;
					// The click listener runs after the toggle, so isChecked is already the new
					// state and onCheckedChanged has already reported it.
					boolean isChecked = buttonView.isChecked();
					// Stored first so the loop below counts the clicked row with its new state.
					if (isChecked)
						dt1.isChecked = true;
					else
						dt1.isChecked = false;
					// _count now starts one above the header index. Once the checked items up to
					// the next header at iCount are added, it equals iCount exactly when all are
					// checked: header 0, items 1 to 3 checked, header 4 gives 0 + 1 + 3 = 4.
					_count++;

					// The section header is checked only when every item of its section is checked
					for (int iCount = _chk + 1; iCount < count; iCount++) {
						dt = (CheckListRowData) v.getAdapter().getItem(iCount);
						if (dt != null) {
							// When the last row is an item there is no following header to compare
							// against. That row's own check is counted, and the result is compared
							// with iCount + 1.
							if ((iCount > _chk && dt.rowColor.equalsIgnoreCase("Black")) || iCount == count - 1) {
								if (iCount == count - 1 && !dt.rowColor.equalsIgnoreCase("Black")) {
									if (dt.isChecked)
										_count++;
									CheckListRowData dt2 = (CheckListRowData) v.getAdapter().getItem(_chk);
									// E.g. header 4 with items 5 and 6 as the last rows, both
									// checked: _count = 4 + 1 + 2 = 7, which equals iCount + 1.
									if (iCount + 1 == _count) {
										dt2.isChecked_Header = true;
									} else {
										dt2.isChecked_Header = false;
									}
									v.invalidateViews();
								} else {
									CheckListRowData dt2 = (CheckListRowData) v.getAdapter().getItem(_chk);
									if (iCount == _count) {
										dt2.isChecked_Header = true;
									} else {
										dt2.isChecked_Header = false;
									}
									v.invalidateViews();
								}
								break;
							} else
								if (dt.isChecked)
									_count++;
						} else {
							break;
						}
					}
				}
			});
			title.setTextColor(Color.parseColor("#000000"));
			title.setBackgroundColor(Color.parseColor("#FFFFFF"));
			title.setTypeface(null, Typeface.NORMAL);
			value.setTypeface(null, Typeface.NORMAL);
			
			title.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v_c) {
					// The title's tag holds its position. The row object travels as extra
					// ListItem, so CheckListRowData must be Serializable or Parcelable for
					// putExtra to accept it.
					CheckListRowData dt1 = (CheckListRowData) getItem(Integer.parseInt(v_c.getTag().toString()));
					
						Intent in = new Intent(con, CheckListItemDetails.class);
						Bundle b = new Bundle();
						in.putExtra("ListItem", dt1);
						in.putExtras(b);
						// Started from the activity with request code 1, so the result is
						// delivered to that activity, not to the adapter.
						_actObj.startActivityForResult(in, 1);
				}
			});
		}
		
		return v;
	}

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The tag is the row position set during binding; this fires for each toggle of an item
		// checkbox.
		int idx = Integer.parseInt(buttonView.getTag().toString());
		InspectionActivity.updateValues(idx, isChecked);
	}
}
