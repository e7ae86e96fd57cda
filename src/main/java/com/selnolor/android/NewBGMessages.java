/*
 * Lists inbox messages held in MenuScreen.messagelist, with sender and text per row and the
 * message count in the heading. The OK button returns RESULT_OK and finishes.
 */
package com.selnolor.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.selnolor.appdata.AppData;
import com.selnolor.helper.Helper;

import java.util.ArrayList;
import java.util.HashMap;

public class NewBGMessages extends Activity implements View.OnClickListener
{

	private Button btnok;
	private TextView tvnewmessage;
	ListView listview;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// When the activity is recreated from saved state, it sends the user to LoginActivity
		// instead of showing messages.
		if (savedInstanceState != null)
		{
			Intent intent = new Intent(this, LoginActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		}
		else
		{
			Helper.context = this;
			preparescreen();
		}
	}

	private void preparescreen()
	{
		setContentView(R.layout.newmessages);

		btnok = (Button) findViewById(R.id.btnok);
		tvnewmessage = (TextView) findViewById(R.id.tvnewmessages);
		listview = (ListView) findViewById(R.id.list);

		btnok.setOnClickListener(this);
		String heading = AppData.MobileLabels.get("ALERT_TITLE_INBOX_MESSAGE");
		// Adds the message count to the label, so three messages show as the label followed by
		// "(3)".
		heading += "(" + MenuScreen.messagelist.size() + ")";
		tvnewmessage.setText(heading);

		addlist();
	}

	public void addlist()
	{

		ArrayList<HashMap<String, String>> alist = new ArrayList<HashMap<String, String>>();

		for (int i = 0; i < MenuScreen.messagelist.size(); i++)
		{
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("Name", MenuScreen.messagelist.get(i).getSenderName());
			map.put("Text", MenuScreen.messagelist.get(i).getMessageText());
			alist.add(map);
		}
		// Name goes into view t1 and Text into t2 of each row2 layout row.
		SimpleAdapter sd = new SimpleAdapter(this, alist, R.layout.row2, new String[] { "Name", "Text" }, new int[] { R.id.t1, R.id.t2 });
		listview.setAdapter(sd);

	}

	public void onClick(View v)
	{
		if (v == btnok)
		{
			Intent intent = new Intent();
			setResult(RESULT_OK, intent);
			// Drops the button and heading references before finish; the list view is left as is.
			releaseMemory();
			finish();
		}
	}

	public void releaseMemory()
	{
		tvnewmessage = null;
		btnok = null;
	}

}
