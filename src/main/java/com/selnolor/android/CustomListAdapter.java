/*
 * Renders an array of GetCalls as list rows: an icon and number for the escalation level, a
 * summary line built from status, call id, call type and description, and a location line. Each
 * row is inflated fresh from rid, and getItem and getItemId give no lookup data.
 */
package com.selnolor.android;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnolor.helper.Helper;
import com.selnolor.message.GetCalls;

public  class CustomListAdapter extends BaseAdapter
{

	Context cont;
	int rid;
	GetCalls val[];

	public CustomListAdapter(Context cont,int rid, GetCalls[] val)
	{

		this.cont=cont;
		this.rid=rid;
		this.val=val;

	}
	public int getCount() {

		// val must not be null; an empty array gives no rows.
		return val.length;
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
		//Load the entire Layout in a view obj.
		LayoutInflater loi=LayoutInflater.from(cont);
		View v=loi.inflate(rid,parent, false);
		//Link all the sub view inside the row
		if(val.length!=0){
			GetCalls gi=val[position];
			ImageView iv= (ImageView)v.findViewById(R.id.iv);
			TextView tv0=(TextView)v.findViewById(R.id.t0);
			TextView tv1=(TextView)v.findViewById(R.id.t1);
			TextView tv2=(TextView)v.findViewById(R.id.t2);	
			// getesclvl must parse as an integer; a value of 1 or more shows the escalation icon
			// with that number, otherwise the no-escalation icon with blank text.
			int x = Integer.parseInt(val[position].getesclvl());
			if(x >= 1)
			{
				iv.setBackgroundResource(R.drawable.esclevel);
				tv0.setText(val[position].getesclvl());
			}
			else
			{	
				iv.setBackgroundResource(R.drawable.noesclevel);
				tv0.setText("");
			}
		//Set the values to the sub views

			String value=gi.getstatus().substring(0, 1);
			value+="-";
			value+= Helper.getCallId(gi.getcallno());
			value+= "-";
			if(gi.getcalltype().startsWith("_"))
			{
				value+="S";
				value+=" ";
				value+=gi.getdesc();
			}
			else
			{
				value+="G";
				value+=" ";
				value+=gi.getdesc();
				
			}
			
			
			tv1.setText(value);
			// The location line reads "L: " plus the location and a trailing space.
			value="L: "+ gi.getloc()+" ";
		    
			tv2.setText(value);
		
		}
		return v;

	}

}
