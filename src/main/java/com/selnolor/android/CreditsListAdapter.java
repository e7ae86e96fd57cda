/*
 * Binds an array of Credits to list rows, one row per element, each showing the room number and
 * the credit value to one decimal.
 */
package com.selnolor.android;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selnolor.data.Credits;

public class CreditsListAdapter extends BaseAdapter
{
	public Context con;
    Credits[] DATA;
    int rid;


    public CreditsListAdapter(Context con,Credits  DATA[],int rid)
    {

    this.con=con;
    this.DATA=DATA;
    this.rid=rid; 

    }
    /**
     * A null array is treated as empty, so CreditsList can pass whatever the database returned.
     */
    public int getCount() {
        if(DATA!=null)
        return DATA.length; 
        else
        return 0; 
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
    public View getView( int position, View convertView, ViewGroup parent) {
        //Load the entire Layout in a view obj.
        LayoutInflater loi=LayoutInflater.from(con);
        // Each call inflates a new row from rid without reusing convertView; rid must contain the
        // roomNo and creditNo views.
        View v=loi.inflate(rid, parent, false);
       //Link all the sub view inside the row
        TextView roomNo=(TextView)v.findViewById(R.creditsrow.roomNo);
        TextView creditNo=(TextView)v.findViewById(R.creditsrow.creditNo);
        
		//Set the values to the sub views
        roomNo.setText(DATA[position].getRoomNo());
		// A credit of 2.5 shows as "2.5", and 3 shows as "3.0".
		creditNo.setText(String.format("%.1f", DATA[position].getCredit()));
       
        return v;

    }

}
