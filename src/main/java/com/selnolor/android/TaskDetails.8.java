package com.selnolor.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.gson.Gson;
import com.selnolor.appdata.AppData;
import com.selnolor.appdata.AppUserDetails;
import com.selnolor.appdata.MobileUserRightsConstants;
import com.selnolor.data.Catagory;
import com.selnolor.data.CheckListRowData;
import com.selnolor.data.TaskData;
import com.selnolor.db.DBAdapter;
import com.selnolor.db.DBHelper;
import com.selnolor.helper.Helper;
import com.selnolor.message.CheckListItems;
import com.selnolor.message.InspectionChecklist;
import com.selnolor.message.StartInspect;
import com.selnolor.transport.Request;
import java.util.Date;
import java.util.Vector;

public class TaskDetails extends Activity implements View.OnClickListener,IDBScreen,AdapterView.OnItemClickListener {
	
	private ViewFlipper viewFlipper;
	ScrollView layoutguestinfo;
	LinearLayout layoutchecklist;
	RelativeLayout layoutdiscrepancy;
	TableLayout tl_bottombtns;
	TextView actionname1, actionname2;
	private int flag_INS_PND=0;
	Button backbtn;
	TaskData taskData;
    /**
     * Stays -1 until addList picks the checklist type for the user's designation.
     */
    int typeId = -1;
    Catagory[] catagories;
    /**
     * Start point for the non-regular inspection delay. It is reset each time a StartInspection
     * request is built.
     */
    Date queuedate = new Date();
    static CheckListRowData[] checkListRowDataArr;
	static Vector<CheckListRowData> checkListRowDataList = new Vector<CheckListRowData>();
  		
	String taskNameStart,taskNameStop,taskNamePause,taskNameMarkClean, taskNameChangeHKA,
          	taskNameDND, taskNameResume, taskNameDoNext, taskNameRelease, taskNameInspect,taskNameReInspect;
	String dateStr;
	String mesg, title;
	String actionName;
	Progress_Dialog dialog;
	String CurrentTaskId;
	
	/**
	 * Stores the result in the catagories field as well as returning it.
	 */
	private Catagory[] getCatagories(){
		SQLiteDatabase db =  DBAdapter.openDataBase();
		catagories = DBHelper.getCatagories(typeId, db);
		DBAdapter.closeDataBase(db);
		return catagories;
	}
	
	/**
	 * Index i must be a valid position in the catagories array loaded by getCatagories. Each call
	 * opens and closes its own database handle.
	 */
	private void getItems(int catagoryId,int checklistTypeId, int i){
		SQLiteDatabase db =  DBAdapter.openDataBase();
		catagories[i].setItems(DBHelper.getCheckListItems(catagoryId,checklistTypeId, db));
		DBAdapter.closeDataBase(db);
	}

    /**
     * Rebuilds the checklist as one flat list: each category is a Black header row followed by its
     * items as White rows. Supervisors get the supervisor checklist type and everyone else gets
     * the attendant type.
     */
    private void addList(){
		
		if(AppUserDetails.DesignationType.equalsIgnoreCase("HK_SUPERVISOR")){
			typeId =taskData.getSupervisorCLTypeId();
		}else{
			typeId =taskData.getAttendantCLTypeId();
		}
		
   		if(catagories!=null){
   			catagories=null;
		}  
		// These arrays are static and shared by every instance. They are reset here so that rows
		// from a previous task never carry over.
		if(checkListRowDataArr!=null){
	   		checkListRowDataArr = null;
		}  
		if(checkListRowDataList!=null)
			checkListRowDataList.clear();
	    	
			
		catagories = getCatagories();
		// With no categories, message 16 is sent and checkListRowDataArr stays null.
		if(catagories!=null && catagories.length > 0){
			for(int i = 0 ; i < catagories.length;i++ ){
				getItems(catagories[i].getCatagoryId(),typeId,i);
			}
		
			for(int i = 0 ; i < catagories.length;i++ ){
				CheckListRowData checkRowData = new CheckListRowData();
				checkRowData.rowData = catagories[i].getCatagoryDiscription();
				checkRowData.rowColor = "Black";
				checkListRowDataList.add(checkRowData);
		    	
				CheckListItems items[]= catagories[i].getItems();
				if(items!=null){
					for(int j =0;j < items.length;j++){	
	    			
						String title=items[j].getCheckListOther();
	    			
						// A non-empty attachment info marks the row with a leading "*". The
						// attachment info must not be null here.
						if(items[j].getAttachmentInfo().length()>0)
							title="*"+title;
	    			
						CheckListRowData checkRowDataItem = new CheckListRowData();
						checkRowDataItem.rowData = title;
						checkRowDataItem.rowColor = "White";
						checkRowDataItem.value =items[j].getInspectionPoint();
						checkRowDataItem.itemId=items[j].getCheckListItemsId();
						checkRowDataItem.attchmentInfo=items[j].getAttachmentInfo();
	    			
						InspectionChecklist ins=new InspectionChecklist();
						ins.setCheckListItemId(checkRowDataItem.itemId);
						ins.setStatus(false);
										
						checkListRowDataList.add(checkRowDataItem);
					}
				}
			}
			// The array is a snapshot taken only after every header and item row has been added.
			checkListRowDataArr = new CheckListRowData[checkListRowDataList.size()];
			checkListRowDataList.copyInto(checkListRowDataArr);
					
			progressHandler.sendEmptyMessage(13);
		}else{
			progressHandler.sendEmptyMessage(16);
		}
	}
	
	
	private void setVisibility(int viewflp, int gi, int cl,int msg,int dis, int oj, int home, boolean back,int bottombtns){
    		
		viewFlipper.setVisibility(viewflp);
		layoutguestinfo.setVisibility(gi);
		layoutchecklist.setVisibility(cl);
		layoutdiscrepancy.setVisibility(dis);
		tl_bottombtns.setVisibility(bottombtns);

		// Passing true shows the Back caption and colour, and false shows Home.
		if(back){
			backbtn.setBackgroundDrawable(getResources().getDrawable(R.color.hover_bckbtn));
			backbtn.setText(AppData.MobileLabels.get("TITLE_BACK_BUTTON"));
		}else{
				
			backbtn.setBackgroundDrawable(getResources().getDrawable(R.color.hover_button));
			backbtn.setText(AppData.MobileLabels.get("TITLE_HOME_BUTTON"));
		}
	}
	
	private void showAlertFinish(String msg){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(AppData.MobileLabels.get("ALERT_TITLE_CONFIRMATION"));
		builder.setMessage(msg);
		builder.setPositiveButton(Helper.getYes(), new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface d, int which) {
				/*Stop the Task When Mark clean conformation Yes is selected*/
				stopTask();
				// The flag is set only after stopTask has been called from the confirmation.
				flag_INS_PND = 1;
				d.dismiss();
			}
		});
	
		builder.setNegativeButton(Helper.getNo(), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				d.dismiss();
			}
		});
		
		AlertDialog alert = builder.create();
		alert.show();
		
	}
	
	private void showAlertDND(String msg){
		
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setTitle(AppData.MobileLabels.get("ALERT_TITLE_CONFIRMATION"));
		builder1.setMessage(msg);
		builder1.setPositiveButton(Helper.getYes(), new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface d, int which) {
				markDNDTaskRequest();
				d.dismiss();
			}
		});
	
		builder1.setNegativeButton(Helper.getNo(), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				Intent in = new Intent(TaskDetails.this, MessageList.class);
				Bundle b = new Bundle();
				actionName="DND";
				b.putString("Action", "DND");
				in.putExtras(b);
				startActivityForResult(in, 8);	
				d.dismiss();
			}});
		
		AlertDialog alert1 = builder1.create();
		alert1.show();
	
		
	}
	
	private void showAlertPause(String msg){
		AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
		builder2.setTitle(AppData.MobileLabels.get("ALERT_TITLE_CONFIRMATION"));
		builder2.setMessage(msg);
		builder2.setPositiveButton(Helper.getYes(), new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface d, int which) {
				pauseTaskRequest();
				d.dismiss();
			}
		});
	
		builder2.setNegativeButton(Helper.getNo(), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				Intent in = new Intent(TaskDetails.this, MessageList.class);
				Bundle b = new Bundle();
				actionName="Pause";
				b.putString("Action", "Pause");
				in.putExtras(b);
				startActivityForResult(in, 9);	
				d.dismiss();
			}});
		
		AlertDialog alert2 = builder2.create();
		alert2.show();
	}
	
	private void showAlertSendSupervisor(String msg){
		AlertDialog.Builder builder3 = new AlertDialog.Builder(this);
		builder3.setTitle(AppData.MobileLabels.get("ALERT_TITLE_CONFIRMATION"));
		builder3.setMessage(msg);
		builder3.setPositiveButton(Helper.getYes(), new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface d, int which) {
				sendToSuperVisor();
				d.dismiss();
			}
		});
	
		builder3.setNegativeButton(Helper.getNo(), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				Intent in = new Intent(TaskDetails.this, MessageList.class);
				Bundle b = new Bundle();
				actionName="Sup";
				b.putString("Action", "Sup");
				in.putExtras(b);
				startActivityForResult(in, 7);	
			}});
		
		AlertDialog alert3 = builder3.create();
		alert3.show();
	}
	
	/*Returns RESULT_OK to the calling screen and closes this one*/
	private void closeScreen(){
		
		Intent intent = new Intent();
		setResult(Activity.RESULT_OK, intent);
		finish();
	}
	
	/**
	 * The button's caption chooses the action. Captions are compared, ignoring case, with the
	 * configured task names.
	 */
	private void callTaskFunction(boolean isFirstBtn){
		
		TextView action;
		
		if(isFirstBtn){
			action = actionname1;
		}else{
			action = actionname2;
		}
		
		/**Calling Mark as Clean functionality***/
    	if(action.getText().toString().equalsIgnoreCase(taskNameMarkClean)){
    		    		
    		SQLiteDatabase db =  DBAdapter.openDataBase();
    		String msg = AppData.MobileLabels.get("ALERT_MESSAGE_CONFIRM_JOB_FINISH");
    		showAlertFinish(msg);
    		DBAdapter.closeDataBase(db);
    	}

    	/**Calling Start functionality**/
    	if(action.getText().toString().equalsIgnoreCase(taskNameStart)){
    		
    		// A CurrentTaskId of null or "-1" means no other task is running. Any other value
    		// refuses Start with message 2.
    		if(CurrentTaskId != null && !CurrentTaskId.equalsIgnoreCase("-1")){
    			/*If onther Task is already in Porgress, then the Current task is not allowed to start*/
    			SQLiteDatabase db =  DBAdapter.openDataBase();
        		title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
        		mesg = AppData.MobileLabels.get("ALERT_MESSAGE_OTHER_JOB_ALREADY_INPROGRESS");
        		progressHandler.sendEmptyMessage(2);
        		DBAdapter.closeDataBase(db);
    		}else{
    			startTask();	
    		}
    	}
    	
    	/**Calling Stop functionality**/
    	else if(action.getText().toString().equalsIgnoreCase(taskNameStop)){
    		
    		SQLiteDatabase db =  DBAdapter.openDataBase();
    		String msg = AppData.MobileLabels.get("ALERT_MESSAGE_CONFIRM_JOB_FINISH");
    		showAlertFinish(msg);
    		DBAdapter.closeDataBase(db);
    	}
    	
    	/**Calling Pause functionality**/
    	else if(action.getText().toString().equalsIgnoreCase(taskNamePause)){
    		
    		if(showLoadingAlert(Helper.saveHKJobReasonstoDB)){
    			return;
    		}
    		else{
    			Intent in = new Intent(this, MessageList.class);
        		Bundle b = new Bundle();
        		actionName="Pause";
        		b.putString("Action", "Pause");
        		in.putExtras(b);
        		// Request code 9 marks the Pause reason list when the result comes back. Codes 3,
        		// 4, 7, 8 and 9 must stay distinct across this screen.
        		startActivityForResult(in, 9);
    		}
    	}
    	
    	/**Calling DND functionality**/
    	else if(action.getText().toString().equalsIgnoreCase(taskNameDND)){
    		
    		if(showLoadingAlert(Helper.saveHKJobReasonstoDB)){
    			return;
    		}else{
    			// DND is allowed unless the right is missing or "NO", so any other value permits
    			// it. Release, Do Next and Change HKA instead require the value to be YES,
    			// ignoring case.
    			if(MobileUserRightsConstants.MOBILE_SET_DND!=null && 
    					!MobileUserRightsConstants.MOBILE_SET_DND.equalsIgnoreCase("NO")){
    				Intent in = new Intent(this, MessageList.class);
			    	Bundle b = new Bundle();
			    	actionName="DND";
			    	b.putString("Action", "DND");
			    	in.putExtras(b);
			    	startActivityForResult(in, 8);
    			}else{
    				title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
    				mesg = AppData.MobileLabels.get("ALERT_MESSAGE_ACCESS_DENIED");
    				progressHandler.sendEmptyMessage(1);
    			}
    		}
    	}
    	
    	/**Calling Release functionality**/
    	else if(action.getText().toString().equalsIgnoreCase(taskNameRelease)){
    		if(MobileUserRightsConstants.MOBILE_RELEASE_DND!=null && 
    				MobileUserRightsConstants.MOBILE_RELEASE_DND.equalsIgnoreCase("YES")){
    			releaseDndTask();
    		}else{
    			title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
				mesg = AppData.MobileLabels.get("ALERT_MESSAGE_ACCESS_DENIED");
				progressHandler.sendEmptyMessage(1);
    		}
    	}
    	
    	/**Calling Resume functionality**/
    	else if(action.getText().toString().equalsIgnoreCase(taskNameResume)){
    		
    		if(CurrentTaskId != null && !CurrentTaskId.equalsIgnoreCase("-1")){
    			/*If onther Task is already in Porgress, then the Current task is not allowed to start*/
    			SQLiteDatabase db =  DBAdapter.openDataBase();
        		title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
        		mesg = AppData.MobileLabels.get("ALERT_MESSAGE_OTHER_JOB_ALREADY_INPROGRESS");
        		progressHandler.sendEmptyMessage(2);
        		DBAdapter.closeDataBase(db);
    		}else{
    			resumeTask();
    		}		
    	}
    	
    	/**Calling Do Next functionality**/
    	else if(action.getText().toString().equalsIgnoreCase(taskNameDoNext)){
    		
    		if(MobileUserRightsConstants.MOBILE_MARKAS_NEXT!=null &&
    				MobileUserRightsConstants.MOBILE_MARKAS_NEXT.equalsIgnoreCase("YES")){
    			doNext();
    		}else{
    			title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
				mesg = AppData.MobileLabels.get("ALERT_MESSAGE_ACCESS_DENIED");
				progressHandler.sendEmptyMessage(1);
    		}
    	}
    	
    	/**Calling Inspect functionality**/
    	else if(action.getText().toString().equalsIgnoreCase(taskNameInspect)){
    		
    		if(showLoadingAlert(Helper.saveHKJobReasonstoDB)){
    			return;
    		}else{
    			dialog.onPreExecute("");
    			startInspect();
    		}
    	}
    	
    	/**Calling ReInspect functionality**/
    	else if(action.getText().toString().equalsIgnoreCase(taskNameReInspect)){
    		
    		if(showLoadingAlert(Helper.saveHKJobReasonstoDB)){
    			return;
    		}else{
    			dialog.onPreExecute("");
    			startInspect();
    		}	
    	}
    	
    	/**Calling Change HKA functionality**/
    	else if(action.getText().toString().equalsIgnoreCase(taskNameChangeHKA)){
    		
    		if(MobileUserRightsConstants.MOBILE_CHANGE_ATTENDANT!=null && 
    				MobileUserRightsConstants.MOBILE_CHANGE_ATTENDANT.equalsIgnoreCase("Yes")){
    			
    			Intent in = new Intent(this, StaffListView.class);
        		Bundle b = new Bundle();
        		b.putString("dateStr", dateStr);
        		b.putString("AttendantId", String.valueOf(taskData.getAttendantID()));
        		b.putString("TaskId", String.valueOf(taskData.getTaskID()));
        		b.putString("ChangeHKA", "YES");
        		in.putExtras(b);
        		startActivityForResult(in, 3);
    		}else{
    			title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
				mesg = AppData.MobileLabels.get("ALERT_MESSAGE_ACCESS_DENIED");
				progressHandler.sendEmptyMessage(1);
    		}
    	}
	}
	
	/**
	 * Returns true when the reason data has not finished loading, after showing a non-cancelable
	 * notice. Callers return at once, so Pause, DND, Inspect and ReInspect never run before the
	 * data is saved.
	 */
	private boolean showLoadingAlert(boolean Loaded){
		
		// The result is true only on the path that shows the notice.
		boolean loadingAlertShown = false;
		
		if(Loaded==false){
			AlertDialog.Builder alert = new AlertDialog.Builder(this);
			alert.setTitle(AppData.MobileLabels.get("ALERT_TITLE_CONFIRMATION"));	
			alert.setMessage(AppData.MobileLabels.get("DATA_LOADING_ALERT"));
			
			alert.setCancelable(false);
			alert.setPositiveButton(AppData.MobileLabels.get("ALERT_BUTTON_OK"),new DialogInterface.OnClickListener() {
                 public void onClick(DialogInterface dialog, int whichButton) {
                     // Nothing to do; the alert only informs
                 }
			});			
			alert.create().show();
			return loadingAlertShown = true;
		}
		return loadingAlertShown;
	}
	
	private Request getstartInspectRequest(boolean regular)
	{
	   StartInspect inspectReq = new StartInspect();
	      
	   // Regular requests always report no delay. Other requests report the seconds since the
	   // previous request was built, or since this activity was created.
	   inspectReq.ActionDelayTime = 0;
	   if(regular)
		  inspectReq.ActionDelayTime = 0 ;
	   else
	   {
		   Date date = new Date();
		   long time = date.getTime() - queuedate.getTime();
		   // The cast binds before the division, so the elapsed milliseconds become an int first
		   // and are then divided into whole seconds. For example, 90,500 ms since queuedate gives
		   // 90.
		   inspectReq.ActionDelayTime = (int)time/1000;
	   }
	      
	   // The delay above must be measured before queuedate is reset. Moving this reset earlier
	   // would make every non-regular delay about zero.
	   queuedate = new Date();
	   queuedate.getTimezoneOffset();
	   // ActionTime is sent as a string that wraps the epoch milliseconds. For example, 1000 ms
	   // gives "/Date(1000+ 00)/".
	   String date = "/Date(" + queuedate.getTime() + "+ 00)/";
	   inspectReq.ActionTime = date;
	   inspectReq.CustomerID = AppData.CustomerID;
	   inspectReq.LanguageID = AppData.DefaultLanguageID;
	   inspectReq.TaskID = taskData.getTaskID();
	   inspectReq.Token = AppData.Token;
	   inspectReq.UserID = AppData.UserID;
	      
	   Gson gson = new Gson();
	   String jsonData = gson.toJson(inspectReq);
	      
	   String url = AppData.ZoneUrl +"HouseKeepingPortal/HouseKeepingService.svc/RestService/"  + "StartInspection";
	      
	   Request request = new Request(url, "StartInspection", jsonData, 0, this, AppData.Token, false);
	      
	   return request;
	}
	   
	private void startInspect() {
				
	   // Inspection needs the right to be exactly YES, ignoring case. A missing right denies it
	   // with message 1.
	   if(MobileUserRightsConstants.MOBILE_CAN_INSPECT!=null &&
	   			MobileUserRightsConstants.MOBILE_CAN_INSPECT.equalsIgnoreCase("Yes")){
				  			
				SQLiteDatabase dbinsp = DBAdapter.openTasklistDataBase();
				int taskIdProgress = DBHelper.TaskInspectionInProgress(dbinsp);
				DBAdapter.closeDataBase(dbinsp);			
				
				// An inspection already in progress for this task reopens InspectionActivity. One
				// in progress for a different task is refused. Only when none is recorded (an id
				// of 0 or below) can a new StartInspection be sent.
				if(taskIdProgress > 0 && taskIdProgress == taskData.getTaskID()){
				
					if(dialog!=null)
						dialog.onPostExecute();					
    			
					Intent in = new Intent(TaskDetails.this, InspectionActivity.class);				
					in.putExtra("TaskSheetData", taskData);				
					startActivityForResult(in,4);
				}else if(taskIdProgress > 0 && taskIdProgress != taskData.getTaskID()){
					
					title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
					mesg = AppData.MobileLabels.get("ALERT_MESSAGE_JOB_INSPECTION_INPROGRESS");
					progressHandler.sendEmptyMessage(1);
				}else{
					
					// The task list may report no inspection while this task's own status still
					// reads INSP_IN_PROGRESS. That status blocks a second StartInspection.
					if(taskData.getLocalJobStatusCode().equalsIgnoreCase("INSP_IN_PROGRESS")){
						SQLiteDatabase db =  DBAdapter.openDataBase();
		        		title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
		        		mesg = AppData.MobileLabels.get("ALERT_MESSAGE_JOB_INSPECTION_INPROGRESS");
		        		
		        		DBAdapter.closeDataBase(db);
		        		progressHandler.sendEmptyMessage(1);
					}else{		
					    // When offline, the progress dialog is closed and the alert goes through
					    // Helper's handler. The English text is used only when the label is
					    // missing.
					    if(!IsInternetConnectted())
				        {	
				        	dialog.onPostExecute();
				        	Helper.title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");	
				        	Helper.mesg=AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
				        	if (AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT") == null){
					        	Helper.mesg="The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
				        	}
				        	Helper.progressHandler.sendEmptyMessage(1);
				        }
				        else				        	
							Helper.getScheduler().register(getstartInspectRequest(true));
					}					
				}		  
		}else{
			SQLiteDatabase db =  DBAdapter.openDataBase();
    		title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
    		mesg = AppData.MobileLabels.get("ALERT_MESSAGE_ACCESS_DENIED");
    		
    		DBAdapter.closeDataBase(db);
    		progressHandler.sendEmptyMessage(1);
		}	
	}
	
}
