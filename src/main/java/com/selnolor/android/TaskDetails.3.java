package com.selnolor.android;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;
import com.selnolor.appdata.AppData;
import com.selnolor.appdata.AppUserDetails;
import com.selnolor.appdata.MobileUserRightsConstants;
import com.selnolor.data.TaskData;
import com.selnolor.data.TracesData;
import com.selnolor.db.DBAdapter;
import com.selnolor.db.DBHelper;
import com.selnolor.helper.Helper;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Screen for a single task showing room status, guest, stay dates, job status icon, type and
 * credits, instructions, discrepancies and traces.
 */
public class TaskDetails extends Activity implements View.OnClickListener,IDBScreen,AdapterView.OnItemClickListener{
	
	int paxVal = 0;
	View v6;
	
	Button backbtn,refresh;

	//Switches 
	
	TextView vacant,pax,baggage,vacantValue,paxValue,baggageValue,heading,clnhistorytitle;
	
	//Task Sheet Info Views
	TextView gusetName,location,dates,roomType,txtinstruction,hkStatus;
	
	ImageView statusImage,escImage,stayIcon;

	TextView txttypetimecredit,tracestitle,reservation_commentstitle,reservation_commentsvalue,specialstitle,specialvalue,supervisor_commentstitle,supervisor_commentsvalue;
	
	TaskData taskData;
	private Timer imageTimer;
	String dateStr;

	TableRow row1,row2,row3;

	LinearLayout my_root;
	private void loadDiscrepencyData(){

		SQLiteDatabase db = DBAdapter.openDataBase();
		
        // Discrepancy id 3 drives the vacant row, 1 the pax row and 2 the baggage row. A null or
        // empty text hides both the row and its label.
        if(DBHelper.getDiscrepancyText(db, 3)==null ||DBHelper.getDiscrepancyText(db, 3).equalsIgnoreCase("") ){
        	row1.setVisibility(View.GONE);
        	vacant.setVisibility(View.GONE);
        }else{
        	vacant.setText(DBHelper.getDiscrepancyText(db, 3));
        	row1.setVisibility(View.VISIBLE);
        	vacant.setVisibility(View.VISIBLE);
        }

        if(DBHelper.getDiscrepancyText(db, 1)==null || DBHelper.getDiscrepancyText(db, 1).equalsIgnoreCase("") ){
        	row2.setVisibility(View.GONE);
        	pax.setVisibility(View.GONE);
        }else{
        	pax.setText(DBHelper.getDiscrepancyText(db, 1));
        	row2.setVisibility(View.VISIBLE);
        	pax.setVisibility(View.VISIBLE);
        }
		
        
        if(DBHelper.getDiscrepancyText(db, 2)==null || DBHelper.getDiscrepancyText(db, 2).equalsIgnoreCase("") ){
        	row3.setVisibility(View.GONE);
        	baggage.setVisibility(View.GONE);
        }else{
        	baggage.setText(DBHelper.getDiscrepancyText(db, 2));
        	row3.setVisibility(View.VISIBLE);
        	baggage.setVisibility(View.VISIBLE);
        }
        
		
		
        heading.setText(AppData.MobileLabels.get("TITLE_DISCREPANCY"));
        backbtn.setText(AppData.MobileLabels.get("TITLE_BACK_BUTTON"));
        clnhistorytitle.setText(AppData.MobileLabels.get("TITLE_HISTORY"));
        

        // One connection serves all the lookups above and is closed only after the labels are set.
        DBAdapter.closeDataBase(db);
        
	}
	private void updateTaskTimer(){
	}
	
	private void startTaskTimerForAttendant(){
		// The timer runs only when the tasksheet-view right is not "YES" (null counts as not set)
		// and the user is not HK_SUPERVISOR.
		if (MobileUserRightsConstants.MOBILE_ENABLE_TASKSHEET_VIEW == null || !MobileUserRightsConstants.MOBILE_ENABLE_TASKSHEET_VIEW.equalsIgnoreCase("YES")){
			if ( AppUserDetails.DesignationType.equalsIgnoreCase("HK_SUPERVISOR")) {
        	    
        	}
        	else{
        		startTaskTimer();
        		
        		// Elapsed cleaning seconds are the standard time in seconds minus the remaining
        		// seconds, plus Helper.getTimeDifference(). For example, 30 minutes with 600 s
        		// remaining and a difference of 45 gives 1800 - 600 + 45 = 1245.
        		Helper.seconds=((taskData.getStandardCleaningTime()*60)-taskData.getRemainingTimeSec())+Helper.getTimeDifference();
            	Helper.progressHandler.sendEmptyMessage(5);
        	}
        	
		}
	}
	
	private void attachGuestInfo(){
		

		tracestitle = (TextView)findViewById(R.taskdetails.tracestitle);
		reservation_commentstitle = (TextView)findViewById(R.taskdetails.reservation_commentstitle);
		reservation_commentsvalue = (TextView)findViewById(R.taskdetails.reservation_commentsvalue);
		specialstitle = (TextView)findViewById(R.taskdetails.specialstitle);
		specialvalue = (TextView)findViewById(R.taskdetails.specialvalue);
		supervisor_commentstitle = (TextView)findViewById(R.taskdetails.supervisor_commentstitle);
		supervisor_commentsvalue = (TextView)findViewById(R.taskdetails.supervisor_commentsvalue);
		
		my_root = (LinearLayout) findViewById(R.taskdetails.my_root);
         
		tracestitle.setText(AppData.MobileLabels.get("TITLE_TRACES"));
		reservation_commentstitle.setText(AppData.MobileLabels.get("TITLE_RESERVATION_COMMENTS"));
		specialstitle.setText(AppData.MobileLabels.get("TITLE_SPECIALS"));
		supervisor_commentstitle.setText(AppData.MobileLabels.get("TITLE_SUPERVISOR_COMMENTS"));
		attachGuestInfoData();

	}

	private void attachGuestInfoData(){
		
		// Each value view is filled only if it exists, and hidden when its text is null or empty.
		if(reservation_commentsvalue!=null){
			reservation_commentsvalue.setText(taskData.getReservationComments());
			if(taskData.getReservationComments()== null || taskData.getReservationComments().equalsIgnoreCase("")){
				reservation_commentsvalue.setVisibility(View.GONE);
			}else{
				reservation_commentsvalue.setVisibility(View.VISIBLE);
			}
		}

		if(specialvalue!=null){
			specialvalue.setText(taskData.getSpecials());
			if(taskData.getSpecials()== null || taskData.getSpecials().equalsIgnoreCase("")){
				specialvalue.setVisibility(View.GONE);
			}else{
				specialvalue.setVisibility(View.VISIBLE);
			}
		}

		if(supervisor_commentsvalue!=null){
			supervisor_commentsvalue.setText(taskData.getSupervisorComments());
			if(taskData.getSupervisorComments()== null || taskData.getSupervisorComments().equalsIgnoreCase("")){
				supervisor_commentsvalue.setVisibility(View.GONE);
			}
			else{
				supervisor_commentsvalue.setVisibility(View.VISIBLE);
			}
		}
		
		if(my_root!=null){

			// Old trace rows are cleared first so that calling this again does not duplicate them.
			my_root.removeAllViews();
			SQLiteDatabase db = DBAdapter.openTasklistDataBase();
			TracesData[] tData = DBHelper.getTraceData(taskData.getTaskID(),db);
			// The database is closed before any views are built. The traces are already in the
			// array.
			DBAdapter.closeDataBase(db);
			if(tData!=null){
				int s = tData.length;
				// Each trace adds two views: a bold operation label and its message text. Both
				// share one layout with a 5 px top margin.
				for(int i=0;i<s;i++){
				 	String trcaeRow = tData[i].operation;		
				 	TextView background = new TextView(getApplicationContext());
				    TextView message = new TextView(getApplicationContext());
				    background.setText(trcaeRow);
				    background.setTextColor(Color.parseColor("#000000"));
					background.setTypeface(null, Typeface.BOLD);
				    if(tData[i].text!=null){
					     message.setText(tData[i].text);
					   	 message.setTextColor(Color.parseColor("#000000"));
				    }
							        
				    //creating LayoutParams 
					LinearLayout.LayoutParams layoutParams =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,  
							LinearLayout.LayoutParams.WRAP_CONTENT);
					layoutParams.setMargins(0,5, 0, 0);						
					background.setLayoutParams(layoutParams);
					message.setLayoutParams(layoutParams);
					        
					background.setWidth(500);
					
					
					my_root.addView(background);
					my_root.addView(message);
					// The container is made visible only when at least one trace exists. Otherwise
					// it keeps its current visibility.
					my_root.setVisibility(View.VISIBLE);
				}
			}
			
		
		
		}
	}
	
	private void resetDiscrepancyValues(){

        // "?" marks each discrepancy as not yet answered. The pax count goes back to 0 along with
        // it.
        vacantValue.setText("?");
        paxValue.setText("?");
        baggageValue.setText("?");
		paxVal = 0;
	}

	private void attachData() {
		
        refresh.setOnClickListener(this);
        
        // This only shows the escalation icon. Nothing here hides it.
        if(taskData.getIsEscalated()){
        	escImage.setVisibility(View.VISIBLE);
        }
        
        // A null location or room type sets empty text, so earlier content is cleared.
        if (taskData.getLocationName() != null) 
        	location.setText(taskData.getLocationName());
        else
        	location.setText("");
		
        // A null or "UNKNOWN" status shows blank text. The colour lookup takes true for the
        // background and false for the text colour.
        if ((taskData.getHKStatusCode() != null) && !taskData.getHKStatusCode().equalsIgnoreCase("UNKNOWN")){
        	hkStatus.setText(taskData.getHKStatusShortDesc());
        	hkStatus.setBackgroundColor(Helper.getColorCodeForRoomStatus(taskData.getHKStatusCode(), true));
        	hkStatus.setTextColor(Helper.getColorCodeForRoomStatus(taskData.getHKStatusCode(), false));
        }else
        	hkStatus.setText(""); 
        
        if (taskData.getRoomType() != null) 
        	roomType.setText(taskData.getRoomType());
        else
        	roomType.setText("");
        
        String nameVip = "";
        // The name appears only with the view-guest-name right. The VIP code needs the
        // view-guest-info right. If only the VIP code is allowed, the text starts with a space.
        if (taskData.getGuestName() != null && !taskData.getGuestName().equals("")) {

            if (MobileUserRightsConstants.MOBILE_VIEW_GUEST_NAME != null && MobileUserRightsConstants.MOBILE_VIEW_GUEST_NAME.equalsIgnoreCase("Yes"))
            	nameVip = taskData.getGuestName();
            
            if (taskData.getVIPCode() != null && MobileUserRightsConstants.MOBILE_VIEW_GUEST_INFO != null && MobileUserRightsConstants.MOBILE_VIEW_GUEST_INFO.equalsIgnoreCase("Yes"))
            	nameVip += " " + taskData.getVIPCode();
         }else{
        	 nameVip = AppData.MobileLabels.get("ALERT_MESSAGE_NO_GUEST");
         }
        
        gusetName.setText(nameVip);
        
      //Setting Dates   
        String inoutDatePax="";
        if (taskData.getCheckInTime() != null) {
        	String rawDate = taskData.getCheckInTime();
            Date date = Helper.ConvertDateFormJsonString(rawDate);
            String dateStr = Helper.ConvertDateStringFromDate(date, "dd MMM");
            inoutDatePax = dateStr;
        }

        
       if (taskData.getCheckOutTime() != null){
    	   
    	  // The slash is added whenever a check-out time exists, even with no check-in. That gives
    	  // "05 Mar/08 Mar" or just "/08 Mar".
    	  inoutDatePax += "/";
    	  

    	   String rawDate = taskData.getCheckOutTime();
           Date date = Helper.ConvertDateFormJsonString(rawDate);
           String dateStr = Helper.ConvertDateStringFromDate(date, "dd MMM");
           
           inoutDatePax += dateStr;
           
      }
     if(taskData.getPax()!=null){
    	 // This adds, for example, " PAX(2)". The text starts with a space when there are no
    	 // dates.
    	 inoutDatePax += " PAX"+"("+ taskData.getPax()+")";
     }
     dates.setText(inoutDatePax);
     
   //stay icons
     if (taskData.getResStatusCode() != null) {
         if (taskData.getResStatusCode().equalsIgnoreCase("STAYOVER")
        		 || taskData.getResStatusCode().equalsIgnoreCase("ARRIVED")
        		 || taskData.getResStatusCode().equalsIgnoreCase("DEPARTED_AND_ARRIVED")) {
             stayIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.gueststayovericon));
         } else if (taskData.getResStatusCode().equalsIgnoreCase("DUEOUT")) {
             stayIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.guestcheckouticon));
         } else if (taskData.getResStatusCode().equalsIgnoreCase("ARRIVAL")  
        		 || taskData.getResStatusCode().equalsIgnoreCase("DEPARTED_AND_ARRIVAL")) {
             stayIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.guestcheckinicon));

         } else if (taskData.getResStatusCode().equalsIgnoreCase("DUEOUT_AND_ARRIVAL")) {
         
          	 // Only the due-out-and-arrival case resizes the icon to 45x40 px and shows the
          	 // arrival time as HH:mm.
          	 RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(45, 40);
    		 stayIcon.setLayoutParams(layoutParams); 
    		
    		 Date date = Helper.ConvertDateFormJsonString(taskData.getArrivalTime());
    		 String dateStr = Helper.ConvertDateStringFromDate(date, "HH:mm");
    		 TextView arrivalTime = (TextView)findViewById(R.tasksheet.arrivaltime);
    		 arrivalTime.setVisibility(View.VISIBLE);
    		 arrivalTime.setText(dateStr);
    		 
    		 stayIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.guestdueoutarrival));
          
          } else { 
        	 stayIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.guestunavailableinroom));
         }
     }

        //statusImage
		

		
		if (taskData.getLocalJobStatusCode() != null) {
				
				if (taskData.getLocalJobStatusCode().equalsIgnoreCase("FINISHED")) {
					
					// For every status, a local code that differs (ignoring case) from the job
					// status code selects the "e" drawable instead of the plain one.
					if (!taskData.getLocalJobStatusCode().equalsIgnoreCase(taskData.getJobStatusCode())){
						statusImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.ecellstatusfinished));
					}
					else {
						statusImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.cellstatusfinish));
					}
					
					Helper.stopBlinking(statusImage);
				
				}
				else if (taskData.getLocalJobStatusCode().equalsIgnoreCase("SKIPPED")) {
					
					if (!taskData.getLocalJobStatusCode().equalsIgnoreCase(taskData.getJobStatusCode())){
						statusImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.ecellstatusdnd));

					}
					else {
						statusImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.cellstatusdnd));
					}

					Helper.stopBlinking(statusImage);

				}
				else if (taskData.getLocalJobStatusCode().equalsIgnoreCase("INSPECTED")) {
					
					if (!taskData.getLocalJobStatusCode().equalsIgnoreCase(taskData.getJobStatusCode())){
						statusImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.ecellstatusinspected));
					}
					else {
						statusImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.cellstatusinspected));
					}
					Helper.stopBlinking(statusImage);
				
				}				
				else if (taskData.getLocalJobStatusCode().equalsIgnoreCase("INSP_IN_PROGRESS")) {
					
					if (!taskData.getLocalJobStatusCode().equalsIgnoreCase(taskData.getJobStatusCode())){
						statusImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.ecellstatusinspectionprogress));
					}
					else {
						statusImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.cellstatusinspectionprogress));
						Helper.blinkButton(statusImage);
					}
				
				}
				else if (taskData.getLocalJobStatusCode().equalsIgnoreCase("PAUSED")) {
					
					if (!taskData.getLocalJobStatusCode().equalsIgnoreCase(taskData.getJobStatusCode())){
						statusImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.ecellstatuspaused));
					}
					else {
						statusImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.cellstatuspaused));
					}
					Helper.stopBlinking(statusImage);
				
				}
				else if (taskData.getLocalJobStatusCode().equalsIgnoreCase("PENDING")) {
					
					// An inspected task whose inspection result is false or null shows the failed
					// icon. A task that is not inspected, or has a null flag, shows the pending
					// icon.
					Boolean inspectionStatus = taskData.getIsTaskInspected();
					if (inspectionStatus != null && inspectionStatus){
						Boolean result = taskData.getInspectionStatus();
						if (result != null && result){
							if (!taskData.getLocalJobStatusCode().equalsIgnoreCase(taskData.getJobStatusCode())){
								statusImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.ecellstatuspending));
							}
							else {
								statusImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.cellstatuspending));
							}
						}
						else {
							if (!taskData.getLocalJobStatusCode().equalsIgnoreCase(taskData.getJobStatusCode())){
								statusImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.ecellstatusinspectedfail));
							}
							else {
								statusImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.cellstatusinspectedfail));
							}
						}
					}
					else {
						if (!taskData.getLocalJobStatusCode().equalsIgnoreCase(taskData.getJobStatusCode())){
							statusImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.ecellstatuspending));
						}
						else {
							statusImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.cellstatuspending));
						}
					}
					
					Helper.stopBlinking(statusImage);
				}
				else if (taskData.getLocalJobStatusCode().equalsIgnoreCase("IN_PROGRESS")) {
					
					if (!taskData.getLocalJobStatusCode().equalsIgnoreCase(taskData.getJobStatusCode())){
						statusImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.ecellstausprogress));
					}
					else {
						statusImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.cellstatusprogress));
					}
					Helper.blinkButton(statusImage);
				
				}
				
				
			}
	
			String typetimecredit="";
			if ( taskData != null)
			{
				
				SQLiteDatabase tsDB = DBAdapter.openTasklistDataBase();
				String type = DBHelper.getTaskTypeById(tsDB,taskData.getTaskTypeId());
				DBAdapter.closeDataBase(tsDB);
				// With a null or empty type name the label is set to the empty string.
				if (type != null && !type.equalsIgnoreCase(""))
				{
					SQLiteDatabase db = DBAdapter.openTasklistDataBase();
					double credits_decimal = DBHelper.getCreditsDecimalByTaskID(taskData.getTaskID(), db);
					DBAdapter.closeDataBase(db);
				
					String credits_str=null;
					long iPart;
					double fPart;

					/* Get Integer part of the credits */
					iPart = (long) credits_decimal;

					/* Get fractional part */
					fPart = credits_decimal - iPart;
					
					// Whole credit values print with no decimals, for example 2.0 gives "2".
					// Others are rounded to one decimal, for example 1.25 gives "1.3". The
					// separator follows the default locale.
					if((credits_decimal == 0) || (fPart == 0))
						credits_str =  Long.toString(iPart);
					else
						credits_str = String.format("%.1f", credits_decimal);
							
					// This gives text such as "<type> / 30 Minutes / 1.5 Credits".
					typetimecredit =type+" / "+taskData.getStandardCleaningTime()+" Minutes / "+credits_str +" Credits";
				}
				txttypetimecredit.setText(typetimecredit);
			}
			
			// Load Text Instruction value
			 if ( AppUserDetails.DesignationType.equalsIgnoreCase("HK_SUPERVISOR") ) 
			 { 	
				 v6.setVisibility(View.VISIBLE);
				 String tInstruction = "";
				 // The end time takes precedence, then the elapsed time for IN_PROGRESS, then the
				 // HK notes.
				 if (taskData.getTaskEndTime()!=null) { 
					 String taskEndMsg =  AppData.MobileLabels.get("TITLE_TASK_END_TIME");
					 tInstruction = taskEndMsg+" - "+Helper.ConvertDateStringFromJOSNDate(taskData.getTaskEndTime(),
					 "HH:mm"); 
					 }
				 else if (taskData.getLocalJobStatusCode().equalsIgnoreCase("IN_PROGRESS"))
				 {
					// Uses the same elapsed-seconds formula as the attendant timer, so both roles
					// see the same count: 30 min, 600 s left and a difference of 45 give 1245 s.
					long ascedingTime = (taskData.getStandardCleaningTime() * 60) - taskData.getRemainingTimeSec() + (Helper.getTimeDifference());
					String taskElapsedTime =  AppData.MobileLabels.get("TITLE_TASK_ELAPSED_TIME");
					 tInstruction = taskElapsedTime+" "+Helper.getTimeMinSec(ascedingTime);                                                                                                                                          
				 }
				 else if (taskData.getHKNotes() != null && !taskData.getHKNotes().equals(""))
				{
					tInstruction += taskData.getHKNotes();
				}
				 
				 txtinstruction.setText(tInstruction);
				 if ((tInstruction == null || tInstruction.equals("")) && taskData.getHKNotes() != null){
					 taskData.getHKNotes().equalsIgnoreCase("");
				 }
				}
			 else {
				 if ( !taskData.getTasksheetInstruction().equals(""))
				 {	 
				 	txtinstruction.setText(taskData.getHKNotes());
				 }
				 else
					 txtinstruction.setVisibility(4);
			 }
			
	}
	private void dueOutImage() {
		// The timer is created only once, so repeated calls do not stack extra tasks. It fires at
		// a fixed 500 ms rate, starting now.
		if(imageTimer==null){
			imageTimer = new Timer();
			imageTimer.scheduleAtFixedRate(new DueIcon(), new Date(),500);

			
			}
		
	}
	class DueIcon extends TimerTask {
	    int i=0;
		/**
		 * Every 500 ms tick sends message 4, then 5, then 4 and so on, so the handler flips the
		 * icon twice a second. It does this only while the top running task's activity class name
		 * contains "TaskDetails".
		 */
		public void run() {
			try{
			if(TaskDetails.this.am!=null
					&& TaskDetails.this.am.getRunningTasks(1).get(0).topActivity.getClassName().contains("TaskDetails")){
					i++;
					if(i%2>0){
						TaskDetails.this.viewHandler.sendEmptyMessage(4);
					}
					else
					TaskDetails.this.viewHandler.sendEmptyMessage(5);
			}
			}
			catch (Exception e) {
				Helper.LogException(this, e);
			}
		}
	}

}
