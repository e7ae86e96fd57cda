/*
 * Shows the messages in MenuScreen.messagelist as a dialog with a two-line row per message, under
 * a heading made of the inbox label and the message count. When built with flag true it also plays
 * a ring sound and vibrates, depending on the ringer mode. The constructor does all setup through
 * preparescreen, so the list reflects messagelist as it stands at construction; the OK button only
 * dismisses.
 */
package com.selnolor.android;

import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.selnolor.appdata.AppData;

import java.util.ArrayList;
import java.util.HashMap;

public class NewMessages extends Dialog implements android.view.View.OnClickListener
{
	private Button btnok;
	private TextView tvnewmessage;
	/**
	 * When true, preparescreen plays the alert before filling the list; false builds the dialog
	 * silently.
	 */
	private boolean flag=false;
	Context context;
	ListView listview;
	public NewMessages(Context context,boolean flag) {
		super(context);
		this.flag=flag;		
		// Window features must be requested before setContentView, which preparescreen calls next,
		// so this has to stay ahead of it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.context=context;
		preparescreen();
	}
	private void preparescreen() {
		setContentView(R.layout.newmessages);		
		btnok=(Button)findViewById(R.id.btnok);
		tvnewmessage=(TextView)findViewById(R.id.tvnewmessages);
		listview=(ListView)findViewById(R.id.list);
		btnok.setOnClickListener(this);
		
		if(flag)
			playSound();
		
		String heading=AppData.MobileLabels.get("ALERT_TITLE_INBOX_MESSAGE"); 
		// The count is appended without a space: a label of "Inbox" with three messages gives
		// "Inbox(3)".
		heading=heading+ "("+MenuScreen.messagelist.size()+")";
		tvnewmessage.setText(heading);
		addlist();
	}
	
	private void playSound() {
		 int volume_level=100;
		 AudioManager mAudioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
		 int mode=mAudioManager.getRingerMode();
		 
		 // The ring sound plays only in normal ringer mode, while vibration below also covers
		 // vibrate mode, so silent mode gets neither.
		 if(mode==AudioManager.RINGER_MODE_NORMAL){
			 try {
					MediaPlayer mp = MediaPlayer.create(context, R.raw.ring);	   
					// Releasing the player when playback ends frees it without the dialog keeping
					// a reference.
					mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						@Override
						public void onCompletion(MediaPlayer player) {
							player.release();
						}
					});
					mp.start();
					mp.setVolume(volume_level, volume_level);
			 }catch(Exception ex)
		   {
			   // A failure here is only printed, so the vibration step still runs.
			   ex.printStackTrace();
		   }
		 }
		  
		  if(mode==AudioManager.RINGER_MODE_NORMAL || mode==AudioManager.RINGER_MODE_VIBRATE)
		  {
			  Vibrator vb=(Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
			  // Vibrates for 3000 milliseconds.
			  vb.vibrate(3000);
		  }
		
	}
	public void addlist()
	  {
		 ArrayList<HashMap<String,String>> alist=new  ArrayList<HashMap<String,String>>();
		 for(int i=0;i<MenuScreen.messagelist.size();i++)
		 {
			 HashMap<String, String> map = new HashMap<String, String>();
			 // The keys "Name" and "Text" must match the from-array below, whose order pairs them
			 // with t1 and t2 in the row2 layout.
			 map.put("Name", MenuScreen.messagelist.get(i).getSenderName());
			 map.put("Text",MenuScreen.messagelist.get(i).getMessageText());    
			 alist.add(map);			 
		 }
		 SimpleAdapter adapter=new SimpleAdapter(context, alist,R.layout.row2,new String[]{"Name","Text"}, new int[]
		 {R.id.t1,R.id.t2});
		 listview.setAdapter(adapter);
	  }
	@Override
	public void onClick(View v) {

		if(v==btnok){			
			dismiss();
		}
	}
public void releaseMemory()
{
	// Only these two view references are dropped; the list view and context stay held.
	tvnewmessage=null;
	btnok=null;
}

}
