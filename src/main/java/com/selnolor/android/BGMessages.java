/*
 * Shows a notice screen with a fixed message that the application was running in the background,
 * plus an OK button. Pressing OK returns RESULT_OK with an empty intent to the caller and closes
 * the screen. If the activity is recreated from saved state, it starts LoginActivity instead of
 * building the screen.
 */
package com.selnolor.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.selnolor.helper.Helper;

public class BGMessages extends Activity implements View.OnClickListener {

	private Button btnok;
	ListView listview;
	private TextView tvnewmessage;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A non-null bundle means the system recreated this activity, so the screen is not rebuilt
		// and LoginActivity is started with CLEAR_TOP and NEW_TASK flags.
		if (savedInstanceState != null) {
			Intent intent= new Intent(this,LoginActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			
		}else{
			Helper.context=this;
			preparescreen();
			
		}
	}

	private void preparescreen(){
		this.setContentView(R.layout.newmessages);
		
		btnok = (Button) findViewById(R.id.btnok);
		tvnewmessage = (TextView) findViewById(R.id.tvnewmessages);
		listview = (ListView) findViewById(R.id.list);
		
		btnok.setOnClickListener(this);
			
		String heading = "Application was running in background.";
		tvnewmessage.setText(heading);
		
	}

	

	public void onClick(View v){
		if(v == btnok) {
			
			Intent intent = new Intent();
			BGMessages.this.setResult(RESULT_OK, intent);
			// After this, btnok is null, so a later click no longer matches the check in onClick.
			releaseMemory();
			finish();
			
		}
	}
	
	public void releaseMemory(){
		tvnewmessage = null;
		btnok = null;
		
	}
}
