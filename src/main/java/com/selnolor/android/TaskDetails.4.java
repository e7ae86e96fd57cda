package com.selnolor.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selnolor.appdata.AppData;
import com.selnolor.appdata.AppUserDetails;
import com.selnolor.appdata.MobileUserRightsConstants;
import com.selnolor.data.CheckListRowData;
import com.selnolor.data.TaskData;
import com.selnolor.db.DBAdapter;
import com.selnolor.db.DBHelper;
import com.selnolor.helper.Helper;
import com.selnolor.message.Guest;
import com.selnolor.message.GuestDetailRequest;
import com.selnolor.message.InspectionTask;
import com.selnolor.transport.Request;

public class  TaskDetails extends Activity implements View.OnClickListener , IDBScreen,AdapterView.OnItemClickListener
{
	TextView txttypetimecredit;
	ImageButton t1,t2,t3,t4,t5;
	Button msgsup;
	TextView actionname1;
	TextView actionname2;
	TextView actionname3;
	TextView actionname4;
	TextView actionnaeme5;
	TaskData taskData; 	
	View v2,v3,v4,v5,v6;
	TextView attendantname;
	TableLayout tl_middle_btns;
	String title,mesg,dateStr;
	TextView swipe;
	Guest guest;
	String taskNameMarkClean;
	TextView txtinstruction;
	InspectionTask[] inspectionHistory;
	Progress_Dialog dialog;
	/**
	 * This field is static, so every instance of this screen shares one checklist array.
	 */
	static CheckListRowData[] checkListRowDataArr;

	private void attachForAttendant(){
		msgsup.setText(AppData.MobileLabels.get("TITLE_MESSAGE_TO_SUPERVISOR"));
		// The attendant layout resets all five actions before the status branches. Only t1 and t2
		// start visible, and each branch changes only part of this.
		t1.setVisibility(View.VISIBLE);t2.setVisibility(View.VISIBLE);actionname4.setVisibility(View.GONE);t4.setVisibility(View.GONE);v5.setVisibility(View.INVISIBLE);actionnaeme5.setVisibility(View.GONE);
		t5.setVisibility(View.GONE);v6.setVisibility(View.GONE);t3.setVisibility(View.GONE);actionname3.setVisibility(View.GONE);v4.setVisibility(View.GONE);
		actionname1.setVisibility(View.VISIBLE);actionname2.setVisibility(View.VISIBLE);
		if (taskData !=null&& taskData.getLocalJobStatusCode().equalsIgnoreCase("PENDING"))
		{    
			t1.setImageDrawable(getResources().getDrawable(R.color.hover_taskstart_icon));
			String taskName = AppData.MobileLabels.get("TITLE_STATUS_START");
			actionname1.setText(taskName);v2.setVisibility(View.VISIBLE);v3.setVisibility(View.VISIBLE);
			// The green action's label is fixed text rather than a MobileLabels entry. It reads
			// "Mark Green" while green is inactive and "Cancel Green" while it is active.
			if(taskData.getShowGreenButton()){
				t3.setVisibility(View.VISIBLE);	actionname3.setVisibility(View.VISIBLE);v4.setVisibility(View.VISIBLE);
				if(!taskData.getisGreenActive()){t3.setImageDrawable(getResources().getDrawable(R.color.hover_green_optout_icon));String taskName4 = "Mark Green";
				actionname3.setText(taskName4);
				}
				else{
					t3.setImageDrawable(getResources().getDrawable(R.color.hover_green_optin_icon));
					String taskName4 = "Cancel Green";
					actionname3.setText(taskName4);
				}
				t2.setImageDrawable(getResources().getDrawable(R.color.hover_skipped_icon));
				String taskName1 = AppData.MobileLabels.get("TITLE_STATUS_DND");
				actionname2.setText(taskName1);
			}
			else{t2.setImageDrawable(getResources().getDrawable(R.color.hover_skipped_icon));

			String taskName1 = AppData.MobileLabels.get("TITLE_STATUS_DND");
				actionname2.setText(taskName1);
			}
		}
		else if (taskData !=null&& taskData.getLocalJobStatusCode().equalsIgnoreCase("PAUSED"))
		{   txtinstruction.setVisibility(View.VISIBLE);
		txttypetimecredit.setVisibility(View.VISIBLE);
			t1.setImageDrawable(getResources().getDrawable(R.color.hover_taskstart_icon));
			String taskName = AppData.MobileLabels.get("TITLE_STATUS_RESUME");
			actionname1.setText(taskName);	t2.setVisibility(View.GONE);v3.setVisibility(View.GONE);v5.setVisibility(View.VISIBLE);actionname2.setVisibility(View.GONE);
		}
		else if (taskData !=null&& taskData.getLocalJobStatusCode()!=null &&taskData.getLocalJobStatusCode().equalsIgnoreCase("SKIPPED"))
		{    t1.setImageDrawable(getResources().getDrawable(R.color.hover_skipped_icon)); 
		String taskName = AppData.MobileLabels.get("TITLE_STATUS_RELEASE");
		actionname1.setText(taskName);	t2.setVisibility(View.GONE);v3.setVisibility(View.GONE);actionname2.setVisibility(View.GONE);
		}
		else if (taskData !=null&& taskData.getLocalJobStatusCode()!=null &&taskData.getLocalJobStatusCode().equalsIgnoreCase("IN_PROGRESS"))
		{   v3.setVisibility(View.VISIBLE);t1.setImageDrawable(getResources().getDrawable(R.color.hover_taskpaused_icon));
		String taskName = AppData.MobileLabels.get("TITLE_STATUS_PAUSE");
		actionname1.setText(taskName);t2.setImageDrawable(getResources().getDrawable(R.color.hover_taskstop_icon));
		String taskName1 = AppData.MobileLabels.get("TITLE_STATUS_STOP");
		// The task timer is updated only while the task is in progress.
		actionname2.setText(taskName1);updateTaskTimer();

		}
		else if (taskData !=null&& taskData.getLocalJobStatusCode()!=null &&(taskData.getLocalJobStatusCode().equalsIgnoreCase("FINISHED")
				||taskData.getLocalJobStatusCode().equalsIgnoreCase("INSP_IN_PROGRESS"))){if(MobileUserRightsConstants.MOBILE_CAN_INSPECT!=null && MobileUserRightsConstants.MOBILE_CAN_INSPECT.equalsIgnoreCase("YES")){

			t1.setImageDrawable(getResources().getDrawable(R.color.hover_taskinspect_icon));
			String taskName="";
			if(taskData.getIsTaskInspected())
				taskName = AppData.MobileLabels.get("TITLE_STATUS_REINSPECT");
			else
				taskName = AppData.MobileLabels.get("TITLE_STATUS_INSPECT");
			actionname1.setText(taskName);t2.setVisibility(View.GONE);v3.setVisibility(View.GONE);actionname2.setVisibility(View.GONE);
		}
		else{
			t1.setVisibility(View.GONE);
			t2.setVisibility(View.GONE);
			actionname2.setVisibility(View.GONE);
			actionname1.setVisibility(View.GONE);
			swipe.setVisibility(View.VISIBLE);
			String taskName2 = AppData.MobileLabels.get("TITLE_SWIPE_TO_HISTORY");
			swipe.setText(taskName2);

		}
		}	 	
		else if (taskData !=null&& taskData.getLocalJobStatusCode()!=null &&taskData.getLocalJobStatusCode().equalsIgnoreCase("INSPECTED"))
		{
			t1.setVisibility(View.GONE);
			t2.setVisibility(View.GONE);
			actionname2.setVisibility(View.GONE);
			actionname1.setVisibility(View.GONE);
			swipe.setVisibility(View.VISIBLE);
			SQLiteDatabase m_db = DBAdapter.openDataBase();
			 String taskName2 = AppData.MobileLabels.get("TITLE_SWIPE_TO_HISTORY");
			swipe.setText(taskName2);
			DBAdapter.closeDataBase(m_db);	            		
		}	 

	}

	public  int dpToPixels(Context context, float dp) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Rounds to the nearest whole pixel, because adding 0.5 before the int cast truncates
		// upward from halfway. For example, 45dp at density 1.5 gives 67.5 + 0.5 = 68, and at
		// density 2.0 gives 90.5, which becomes 90.
		return (int) (dp * scale + 0.5f);
	}

	private void attachForSupervisor(){
		// The supervisor layout starts by resetting every button, label and divider to a baseline.
		// Each status branch below changes only part of it, so that reset must come first.
		txttypetimecredit.setVisibility(View.VISIBLE);		if(v3.getVisibility()== View.GONE){v3.setVisibility(View.VISIBLE);}
		// When AppData.fromStaff is set, the attendant's name is hidden.
		if(AppData.fromStaff){attendantname.setVisibility(View.GONE);}else{
			if( attendantname != null)
				{
			attendantname.setVisibility(View.VISIBLE);
			attendantname.setText(taskData.getAttendentName());
				}
		}
		actionname4.setVisibility(View.GONE);t4.setVisibility(View.GONE);v5.setVisibility(View.GONE);
		// t5 gets its icon here although it is hidden. Only the PENDING branch below makes it
		// visible.
		t5.setImageDrawable(getResources().getDrawable(R.color.hover_taskstop_icon));
		actionnaeme5.setVisibility(View.GONE);
		t5.setVisibility(View.GONE);v6.setVisibility(View.GONE);t1.setVisibility(View.VISIBLE);
		t2.setVisibility(View.VISIBLE);t3.setVisibility(View.GONE);swipe.setVisibility(View.GONE);
		actionname3.setVisibility(View.GONE);v4.setVisibility(View.GONE);actionname1.setVisibility(View.VISIBLE);actionname2.setVisibility(View.VISIBLE);
		SQLiteDatabase dbc = DBAdapter.openDataBase();
		msgsup.setText(AppData.MobileLabels.get("TITLE_ADD_COMMENT"));

		if(AppData.MobileLabels.get("TITLE_LABEL_MARK_CLEAN")!=null){

			// A missing or blank mark-clean label falls back to "Complete".
			taskNameMarkClean = AppData.MobileLabels.get("TITLE_LABEL_MARK_CLEAN").trim().equals("")?"Complete":AppData.MobileLabels.get("TITLE_LABEL_MARK_CLEAN");
		}
		else{

			taskNameMarkClean = "Complete";
		}

		actionnaeme5.setText(taskNameMarkClean);
		DBAdapter.closeDataBase(dbc);
		if (taskData !=null&& taskData.getLocalJobStatusCode().equalsIgnoreCase("PENDING"))
		{    

			actionname4.setVisibility(View.GONE);actionnaeme5.setVisibility(View.VISIBLE);t5.setVisibility(View.VISIBLE);
			v6.setVisibility(View.VISIBLE);t3.setVisibility(View.VISIBLE);actionname3.setVisibility(View.VISIBLE);v4.setVisibility(View.VISIBLE);
			actionname1.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);actionname2.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);actionname3.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
			actionname4.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);actionnaeme5.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
			// Up to five actions can be visible in this state, so each icon is set to 45dp square
			// and each label to 12sp. The same LayoutParams object is shared by all five icons.
			TableRow.LayoutParams lp = new TableRow.LayoutParams(dpToPixels(this, 45), dpToPixels(this, 45));
			lp.gravity = Gravity.CENTER;
			t1.setLayoutParams(lp);
			t2.setLayoutParams(lp);
			TableRow.LayoutParams lt_tl = (TableRow.LayoutParams) v3.getLayoutParams();
			// This gives the second action column a 20dp left margin, for example 40 pixels at
			// density 2.0.
			lt_tl.setMargins(dpToPixels(this,20), 0, 0, 0);
			v3.setLayoutParams(lt_tl);
			t3.setLayoutParams(lp);
			t4.setLayoutParams(lp);
			t5.setLayoutParams(lp);
			RelativeLayout.LayoutParams lp_tbl = (RelativeLayout.LayoutParams) tl_middle_btns.getLayoutParams();
			lp_tbl.topMargin = dpToPixels((Context)this,0);
			t1.setImageDrawable(getResources().getDrawable(R.color.hover_taskdonext_icon));
			String taskName = AppData.MobileLabels.get("TITLE_STATUS_DO_NEXT");
			actionname1.setText(taskName);
			t3.setImageDrawable(getResources().getDrawable(R.color.hover_taskchangehka_icon));
			String taskName1 = AppData.MobileLabels.get("TITLE_STATUS_CHANGE_HKA");
			actionname3.setText(taskName1);
			t2.setImageDrawable(getResources().getDrawable(R.color.hover_skipped_icon));
			String taskName2 = AppData.MobileLabels.get("TITLE_STATUS_DND");
			actionname2.setText(taskName2);

			if(taskData.getShowGreenButton()){t4.setVisibility(View.VISIBLE);v5.setVisibility(View.VISIBLE);
			if(!taskData.getisGreenActive()){t4.setImageDrawable(getResources().getDrawable(R.color.hover_green_optout_icon));String taskName4 = "Mark Green";
			actionname4.setText(taskName4);}else{
				t4.setImageDrawable(getResources().getDrawable(R.color.hover_green_optin_icon));	String taskName4 = "Cancel Green";actionname4.setText(taskName4);}	}

		}
		else if (taskData !=null&& taskData.getLocalJobStatusCode().equalsIgnoreCase("PAUSED"))
		{    t1.setImageDrawable(getResources().getDrawable(R.color.hover_taskdonext_icon));t2.setImageDrawable(getResources().getDrawable(R.color.hover_taskstop_icon));
		String taskName = AppData.MobileLabels.get("TITLE_STATUS_DO_NEXT");
		// Paused tasks recompute the label with the fallback "Mark Clean" and overwrite
		// taskNameMarkClean. The label appears on the second action, not on t5.
		taskNameMarkClean=(AppData.MobileLabels.get("TITLE_LABEL_MARK_CLEAN")==null||AppData.MobileLabels.get("TITLE_LABEL_MARK_CLEAN").trim().equals(""))?"Mark Clean":AppData.MobileLabels.get("TITLE_LABEL_MARK_CLEAN");
		actionname2.setText(taskNameMarkClean);
		actionname1.setText(taskName);v4.setVisibility(View.GONE);

		}
		else if (taskData !=null&& taskData.getLocalJobStatusCode().equalsIgnoreCase("SKIPPED"))
		{    t1.setImageDrawable(getResources().getDrawable(R.color.hover_skipped_icon));
		String taskName = AppData.MobileLabels.get("TITLE_STATUS_RELEASE");
		actionname1.setText(taskName);t2.setImageDrawable(getResources().getDrawable(R.color.hover_taskchangehka_icon));
		String taskName1 = AppData.MobileLabels.get("TITLE_STATUS_CHANGE_HKA");
		actionname2.setText(taskName1);
		}
		else if (taskData !=null&& taskData.getLocalJobStatusCode().equalsIgnoreCase("IN_PROGRESS"))
		{    t1.setVisibility(View.GONE);
		t2.setVisibility(View.GONE);
		v2.setVisibility(View.INVISIBLE);
		actionname2.setVisibility(View.GONE);
		actionname1.setVisibility(View.GONE);
		swipe.setVisibility(View.VISIBLE);
		String taskName2 = AppData.MobileLabels.get("TITLE_SWIPE_TO_HISTORY");
		swipe.setText(taskName2);
		v4.setVisibility(View.GONE);
		}

		else if (taskData !=null&& taskData.getLocalJobStatusCode().equalsIgnoreCase("INSP_IN_PROGRESS"))
		{   	  SQLiteDatabase m_db = DBAdapter.openTasklistDataBase();
			  int taskId=DBHelper.TaskInspectionInProgress(m_db);
			 DBAdapter.closeDataBase(m_db);
			// Only the task whose id matches the one DBHelper reports as being inspected gets the
			// inspect action. Every other INSP_IN_PROGRESS task shows only the swipe-to-history
			// text. The database is closed before the comparison.
			if(taskId==taskData.getTaskID())
			{
			t1.setImageDrawable(getResources().getDrawable(R.color.hover_taskinspect_icon));
			String taskName = "";
			if(taskData.getIsTaskInspected())
				taskName = AppData.MobileLabels.get("TITLE_STATUS_REINSPECT");
			else
				taskName = AppData.MobileLabels.get("TITLE_STATUS_INSPECT");
			
			actionname1.setText(taskName);t2.setVisibility(View.GONE);v3.setVisibility(View.GONE);actionname2.setVisibility(View.GONE);
		}
		else{
			t1.setVisibility(View.GONE);
			t2.setVisibility(View.GONE);
			actionname2.setVisibility(View.GONE);
			actionname1.setVisibility(View.GONE);
			swipe.setVisibility(View.VISIBLE);
			String taskName2 = AppData.MobileLabels.get("TITLE_SWIPE_TO_HISTORY");
			swipe.setText(taskName2);

		}
		}

		else if (taskData !=null&& taskData.getLocalJobStatusCode().equalsIgnoreCase("FINISHED"))
		{   
			t3.setVisibility(View.GONE);
			actionname3.setVisibility(View.GONE);
			v4.setVisibility(View.GONE);
			if(!taskData.getIsTaskInspected()){

				t1.setImageDrawable(getResources().getDrawable(R.color.hover_taskinspect_icon));
				String taskName = AppData.MobileLabels.get("TITLE_STATUS_INSPECT");
				actionname1.setText(taskName);
				t2.setVisibility(View.GONE);
				v3.setVisibility(View.GONE);
				actionname2.setVisibility(View.GONE);}
			else
			{
				t1.setImageDrawable(getResources().getDrawable(R.color.hover_taskinspect_icon));
				String taskName = AppData.MobileLabels.get("TITLE_STATUS_REINSPECT");
				actionname1.setText(taskName);
				t2.setVisibility(View.GONE);
				v3.setVisibility(View.GONE);
				actionname2.setVisibility(View.GONE);
			}
			if(taskData.getShowGreenButton()){
				t3.setVisibility(View.VISIBLE);
				actionname3.setVisibility(View.VISIBLE);
				v4.setVisibility(View.VISIBLE);
				if(!taskData.getisGreenActive()){t3.setImageDrawable(getResources().getDrawable(R.color.hover_green_optout_icon));String taskName4 = "Mark Green";
				actionname3.setText(taskName4);}else{t3.setImageDrawable(getResources().getDrawable(R.color.hover_green_optin_icon));String taskName4 = "Cancel Green";
				actionname3.setText(taskName4);}	}

		}
		else if (taskData !=null&& taskData.getLocalJobStatusCode().equalsIgnoreCase("INSPECTED"))
		{

			t1.setImageDrawable(getResources().getDrawable(R.color.hover_taskinspect_icon));
			String taskName = AppData.MobileLabels.get("TITLE_STATUS_REINSPECT");
			actionname1.setText(taskName);
			t2.setVisibility(View.GONE);v3.setVisibility(View.GONE);actionname2.setVisibility(View.GONE);;	

		}

	}

	private void attachImageName(){	
		// Any designation other than HK_SUPERVISOR, compared ignoring case, gets the attendant
		// layout. DesignationType must be non-null here.
		if ( AppUserDetails.DesignationType.equalsIgnoreCase("HK_SUPERVISOR"))
		{
			attachForSupervisor();
		}
		else{
			attachForAttendant();
		}

	}

	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		System.out.println("clicked"+arg1);
		// The two lists are told apart by the adapter's toString text. Renaming that adapter class
		// or overriding its toString sends attendant checklist clicks down the inspection path.
		if(arg0.getAdapter().toString().contains("CheckListAdapterForAtt")){
			Intent in = new Intent(this, CheckListItemDetails.class);
			Bundle b = new Bundle();
			// arg2 indexes checkListRowDataArr directly, so the array must hold the same rows in
			// the same order as the adapter.
			in.putExtra("ListItem", checkListRowDataArr[arg2]);	
			in.putExtras(b); 
			// Checklist item details and inspection details both use request code 1, and guest
			// details uses 3. The two screens that share code 1 cannot be told apart by that code
			// alone.
			startActivityForResult(in,1);
		}else{
		// The inspection detail screen opens only when showLoadingAlert returns false for this
		// flag.
		if(!showLoadingAlert(Helper.saveCheckListDatatoDB))
		{
			Intent in = new Intent(this, InspectionDetail.class);
			Bundle b = new Bundle();
			// arg2 indexes inspectionHistory directly, so the array must stay in the adapter's row
			// order.
			in.putExtra("Inspection", inspectionHistory[arg2]);	
			b.putString("dateStr", dateStr);
			b.putString("Location", taskData.getLocationName());
			in.putExtras(b); //put the data in an intent
			startActivityForResult(in,1);
		}
		}
	}

	private void getGuestDetails(){
		GuestDetailRequest guestReq = new GuestDetailRequest();
		guestReq.setCustomerID(AppData.CustomerID);
		// The guest and reservation ids are sent as their decimal string forms.
		guestReq.setGuestID(String.valueOf(taskData.getGuestID()));
		guestReq.setReservationID(String.valueOf(taskData.getReservationID()));
		guestReq.setToken(AppData.Token);
		guestReq.setLanguageID(AppData.DefaultLanguageID);
		Gson gson = new Gson();
		String jsonData = gson.toJson(guestReq);
		String url = AppData.ZoneUrl + "HouseKeepingPortal/HouseKeepingService.svc/RestService/" + "GetGuestDetail";
		// The request is queued on the shared scheduler rather than sent here. Its response is
		// delivered back to this screen under the operation name "GetGuestDetail".
		Request request = new Request(url,"GetGuestDetail", jsonData,0, this, AppData.Token, false);
		Helper.getScheduler().register(request);		 	  	
	}

	private void guestDetailsPageLoad(){
		// A guest with a null full name counts as data not found. guest itself must already be set
		// when this runs.
		if(guest.getFullName()!=null){
			// The progress dialog is closed on both paths, before navigating or before alerting.
			dialog.onPostExecute();
			Intent in = new Intent(this, GuestDetails.class);
			Bundle b = new Bundle();
			in.putExtra("GuestDetails",guest);
			in.putExtras(b); 
			startActivityForResult(in,3);
		}else{
			dialog.onPostExecute();
			title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			mesg = AppData.MobileLabels.get("ALERT_MESSAGE_DATA_NOT_FOUND");
			// title and mesg are assigned before the message is posted, because the handler for
			// message 1 shows them.
			progressHandler.sendEmptyMessage(1);		        	
		}
	}
	
}
