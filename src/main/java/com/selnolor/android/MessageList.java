/*
 * Lets the user pick one entry from a list whose source depends on the "Action" extra. "Pause"
 * lists paused-job reasons, "DND" lists skipped-job reasons, and any other value lists
 * notification messages from the local database. Picking a row returns RESULT_OK with
 * "MessageText", plus "MessageId" for notification messages, while Back returns result code -2.
 * For users whose designation is not HK_SUPERVISOR, a one-second timer runs while this screen is
 * on top. It copies Helper.asText into the timer view through a Handler. The timer is started in
 * preparescreen and onResume and cancelled in onPause.
 */
package com.selnolor.android;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.selnolor.appdata.AppData;
import com.selnolor.appdata.AppUserDetails;
import com.selnolor.db.DBAdapter;
import com.selnolor.db.DBHelper;
import com.selnolor.helper.Helper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class MessageList extends Activity implements AdapterView.OnItemClickListener,View.OnClickListener
{

	Button back;
	TextView heading;
	ListView listView;
	String action;
	/**
	 * Static, so it is shared by every instance; null means no timer is running, and
	 * startTaskTimer relies on that to avoid scheduling a second one.
	 */
	public static Timer timerfortask;
	ActivityManager am;
	long  countUp,startTime;

	ArrayList<com.selnolor.message.Message> messages = new ArrayList<com.selnolor.message.Message>();
	ArrayList<String> dnd = new ArrayList<String>();
	ArrayList<String> pause = new ArrayList<String>();
	String asText="0";
	
	/**
	 * Created with the activity on the main thread, so handleMessage runs there and may touch
	 * views. Message 15 is the timer tick posted by RefreshTaskTimer.
	 */
	Handler progressHandler = new Handler()
	{
		public void handleMessage(Message msg)
		{
			if(msg.what==15)
				((TextView)findViewById(R.messagelist.timer)).setText(asText);
		}
	};
	
	public void onCreate(Bundle savedInstanceState)
	{
	
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null)
		{
			// Restored state is not used; go back to the login screen
			Intent intent = new Intent(this, LoginActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    		startActivity(intent);
		}else
		{
			preparescreen();
		}
		
	}
	private void preparescreen()
	{
		setContentView(R.layout.messagelist);
		Helper.context=this;
		// The "Action" extra is required, and it is compared case-insensitively.
		action=getIntent().getExtras().getString("Action");
		am=(ActivityManager)getSystemService(ACTIVITY_SERVICE);
		back=(Button)findViewById(R.messagelist.btnback);
		heading=(TextView)findViewById(R.messagelist.tvmsglisttitle);
		back.setOnClickListener(this);
		back.setText(AppData.MobileLabels.get("TITLE_BACK_BUTTON"));
		
		ArrayList<HashMap<String, String>> alist = new ArrayList<HashMap<String, String>>();		
	
		if(action.equalsIgnoreCase("Pause"))
		{
			SQLiteDatabase db = DBAdapter.openDataBase();
			pause=DBHelper.getJobReasons(db,"PausedJobReasons");
			heading.setText(AppData.MobileLabels.get("TITLE_JOB_PAUSE"));
			DBAdapter.closeDataBase(db);
			for(int i=0;i<pause.size();i++)
			{
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("Name",pause.get(i));
				alist.add(map);
			}
		}
		else if(action.equalsIgnoreCase("DND"))
		{
			SQLiteDatabase db = DBAdapter.openDataBase();
			dnd=DBHelper.getJobReasons(db,"SkippedJobReasons");
			heading.setText(AppData.MobileLabels.get("TITLE_JOB_SKIP"));
			DBAdapter.closeDataBase(db);
			for(int i=0;i<dnd.size();i++)
			{
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("Name",dnd.get(i));
				alist.add(map);
			}
		}
		else
		{
			SQLiteDatabase db = DBAdapter.openDataBase();
			messages=DBHelper.getNotificationMessage(db);
			heading.setText(AppData.MobileLabels.get("TITLE_CHOOSE_NOTIFICATION_MESSAGE"));
			DBAdapter.closeDataBase(db);
			if(messages!=null)
			{
				for(int i=0;i<messages.size();i++)
				{
					HashMap<String, String> map = new HashMap<String, String>();
					map.put("Name",messages.get(i).getMessageText());
					alist.add(map);
				}
			}
		}
		listView=(ListView)findViewById(R.messagelist.list);
	
		// Each map's "Name" value is bound to the txtmessage view in the messagerow layout.
		ListAdapter adapter = new SimpleAdapter(this, alist,
				R.layout.messagerow, new String[] { "Name" },
				new int[] { R.messagerow.txtmessage});
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        updatetasktimer();
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		Intent in = new Intent();
		Bundle b = new Bundle();
		// Rows were added in the same order as the source list, so position indexes that list
		// directly.
		if(action.equalsIgnoreCase("DND"))
		{
			b.putString("MessageText", dnd.get(position));
		}
		else if(action.equalsIgnoreCase("Pause"))
		{
			b.putString("MessageText", pause.get(position));
		}
		else
		{
			b.putString("MessageText", messages.get(position).getMessageText());
			b.putString("MessageId", String.valueOf(messages.get(position).getMessgeID()));
		}
		in.putExtras(b);
		setResult(RESULT_OK,in);
		this.finish();
	}
	public void onClick(View v)
	{
		if(v==back)
		{
			closeScreen();
		}
	}
	
	private void closeScreen()
	{
		Intent intent = new Intent();
		// -2 differs from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can tell a Back
		// press from a selection.
		setResult(-2, intent);
		finish(); 
	}
	@Override
	protected void onPause()
	{
		super.onPause();
		// Any exception, such as a null DesignationType, is ignored here so that pausing still
		// completes.
		try
		{
			if(!AppUserDetails.DesignationType.equalsIgnoreCase("HK_SUPERVISOR"))
				stopTaskTimer();
		}
		catch (Exception e)
		{
			
		}
	}
	private void startTaskTimer()
	{
		if(timerfortask==null)
		{
			timerfortask=new Timer();
			// First tick is immediate, then one every 1000 ms at a fixed rate.
			timerfortask.scheduleAtFixedRate(new RefreshTaskTimer(), 0, 1000);
		}
	}
	private void stopTaskTimer()
	{
		if(timerfortask!=null)
		{
			timerfortask.cancel();
			timerfortask=null;
		}
			
	
	}
	private void updatetasktimer()
	{
		if(!AppUserDetails.DesignationType.equalsIgnoreCase("HK_SUPERVISOR"))
			startTaskTimer();
	}
	@Override
	protected void onResume()
	{
		super.onResume();
		// onCreate has already started the timer through preparescreen, but the null check in
		// startTaskTimer keeps this second call from adding another one.
		updatetasktimer();
	}
	class RefreshTaskTimer extends TimerTask
	{

		@Override
		public void run()
		{
			try
			{
				if(am!=null)
				{
						// The class name of the top activity of the most recent task is checked,
						// so the view is updated only while this screen is in front. Any failure
						// is logged by the catch below.
						ComponentName cn = (am.getRunningTasks(1).get(0)).topActivity;
						String nameOfClass = cn.getClassName();
						if(nameOfClass.contains("MessageList"))
						{
							// asText is written on the timer thread and read by the Handler on the
							// main thread.
							asText=Helper.asText;
							progressHandler.sendEmptyMessage(15);
						}
					
				}
			}
			catch(Exception e)
			{
				Helper.LogException(this, e);
			}
		}
	}
	
}
