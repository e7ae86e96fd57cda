/*
 * Adapter that draws one task-sheet summary row per MultiTaskSheetRowData entry, filling name,
 * status counts, current room and remaining time. Each getView call inflates a new row from the
 * given layout, so nothing carries over from a previous row.
 */
package com.selnolor.android;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnolor.data.MultiTaskSheetRowData;
import com.selnolor.helper.Helper;

public class MultiTasksheetListAdapter extends BaseAdapter
{

	public Context con;
	MultiTaskSheetRowData[] DATA;

	int rid;

	public MultiTasksheetListAdapter(Context con, MultiTaskSheetRowData[] data, int rid)
	{
		this.con = con;
		this.DATA = data;
		this.rid = rid;
	}

	public int getCount()
	{

		// Returns 0 for a null array, otherwise its length.
		return DATA != null ? DATA.length : 0;
	}

	public Object getItem(int position)
	{

		// No item object or stable id is exposed; callers index the data array by position
		// instead.
		return null;
	}

	public long getItemId(int position)
	{

		return 0L;
	}

	public View getView(final int position, View v, ViewGroup parent)
	{
		LayoutInflater layoutInf = LayoutInflater.from(con);
		// Inflates a new view and ignores the recycled one, so the red name colour and visibility
		// set below never need resetting.
		v = layoutInf.inflate(rid, parent, false);

		if (DATA.length != 0)
		{

			TextView staffname = (TextView) v.findViewById(R.staffrow.staffname);
			TextView txtpending = (TextView) v.findViewById(R.staffrow.txtpending);
			TextView txtprogress = (TextView) v.findViewById(R.staffrow.txtprogress);
			TextView txtcurrentroom = (TextView) v.findViewById(R.staffrow.txtcurrentroom);
			TextView txtremaining = (TextView) v.findViewById(R.staffrow.txtremaining);
			TextView txtdnd = (TextView) v.findViewById(R.staffrow.txtdnd);
			TextView txtfinished = (TextView) v.findViewById(R.staffrow.txtfinished);
			TextView txtinspected = (TextView) v.findViewById(R.staffrow.txtinspected);
			TextView txtinspectionfailed = (TextView) v.findViewById(R.staffrow.txtinspectionfailed);
			TextView txtinspectionprogress = (TextView) v.findViewById(R.staffrow.txtinspectionprogress);
			TextView txtpaused = (TextView) v.findViewById(R.staffrow.txtpaused);

			ImageView progress = (ImageView) v.findViewById(R.staffrow.imgprogress);
			ImageView insProgress = (ImageView) v.findViewById(R.staffrow.imginspectionprogress);

			staffname.setText(DATA[position].taskSheetName);

			// A positive doNextJob count turns the sheet name red.
			if (DATA[position].doNextJob > 0)
			{
				staffname.setTextColor(Color.parseColor("#FF0000"));
			}

			txtpending.setText(String.valueOf(DATA[position].pendingCount));
			txtprogress.setText(String.valueOf(DATA[position].inprogressCount));
			txtdnd.setText(String.valueOf(DATA[position].dndCount));
			txtfinished.setText(String.valueOf(DATA[position].finishedCount));
			txtinspected.setText(String.valueOf(DATA[position].inspectedCount));
			txtinspectionfailed.setText(String.valueOf(DATA[position].inspectionFailedCount));
			txtinspectionprogress.setText(String.valueOf(DATA[position].inspectionProgressCount));
			txtpaused.setText(String.valueOf(DATA[position].pausedCount));

			// Current room and remaining time are shown together, and only when a current room
			// exists.
			if (DATA[position].currentRoom != null)
			{
				txtcurrentroom.setText(DATA[position].currentRoom);
				txtcurrentroom.setVisibility(View.VISIBLE);

				// A zero or negative remaining time shows "00:00" instead of calling
				// Helper.getTimeMinSec.
				if (DATA[position].remainingTimeInSecs > 0 )
				{
					String remainignTime = Helper.getTimeMinSec(DATA[position].remainingTimeInSecs);
					txtremaining.setText(remainignTime);
					txtremaining.setVisibility(View.VISIBLE);
				}
				else 
				{
					txtremaining.setText("00:00");
					txtremaining.setVisibility(View.VISIBLE);
				}
			}
			else
			{
				txtcurrentroom.setVisibility(View.GONE);
				txtremaining.setVisibility(View.GONE);
			}

			// The progress icons blink only when their count is positive.
			if (DATA[position].inprogressCount > 0)
			{
				Helper.blinkButton(progress);
			}

			if (DATA[position].inspectionProgressCount > 0)
			{
				Helper.blinkButton(insProgress);
			}
		}

		return v;

	}
}
