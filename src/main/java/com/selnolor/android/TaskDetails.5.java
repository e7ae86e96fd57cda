package com.selnolor.android;

import java.util.List;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.selnolor.appdata.AppData;
import com.selnolor.appdata.AppUserDetails;
import com.selnolor.data.TaskData;
import com.selnolor.db.DBAdapter;
import com.selnolor.db.DBHelper;
import com.selnolor.helper.Helper;
import com.selnolor.message.DiscrepancyCheck;
import com.selnolor.message.DiscrepancyCheckResponce;
import com.selnolor.message.GreenResponse;
import com.selnolor.message.Guest;
import com.selnolor.message.GuestDetailResponse;
import com.selnolor.message.InspectionTask;
import com.selnolor.message.InspectionTaskResponse;
import com.selnolor.message.Task;
import com.selnolor.message.TaskActionResponse;
import com.selnolor.message.TaskHistory;
import com.selnolor.message.TaskHistoryResponse;
import com.selnolor.message.TaskListResponse;

/**
 * Screen for a single task. It sends task actions and updates the local database, taskData and the
 * shared task sheet from each server answer.
 */
public class TaskDetails extends Activity implements View.OnClickListener,IDBScreen, AdapterView.OnItemClickListener {

	 
	 String dateStr;
	 Guest guest;
	 
	 Progress_Dialog dialog;
	  /**
	   * Filled from the GetTaskHistory, InspectHistory and GetDiscrepancyHistory answers before
	   * their handler messages are sent.
	   */
	  TaskHistory[] taskHistory;
     InspectionTask[] inspectionHistory;
     DiscrepancyCheck [] discrepancyHistory;
     String CurrentTaskId;
     String mesg;
     TaskData taskData;
     String title;
     /**
      * Set after a successful Finish, Skip or Pause. It makes the next task-list reload also send
      * message 10.
      */
     private boolean isBackToList = false;
     /**
      * It lets one task-list answer with exactly one task overwrite taskData's status codes.
      */
     private boolean isSingle = false;


	/**
	 * Handles the server response for the given action: shows error alerts,
	 * updates the local task status and notifies the progress handler.
	 * @param ACTION
	 * @param DATA
	 * @param AUTOCALL
	 */
	 private void updateServerData(String ACTION, String DATA,boolean AUTOCALL) {
		  ActivityManager am = (ActivityManager) getSystemService (Activity.ACTIVITY_SERVICE);
          // Finds this app's task among the running tasks
          List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks (am
               .getRunningAppProcesses()
                  .size());
           for (ActivityManager.RunningTaskInfo t : taskList) {    
               if (t.topActivity.getPackageName().equals("com.selnolor.android")) {
                   t.topActivity.getClassName();
                   break;

               }
           }

	  // The top-level timeout alert fires only for calls the user started. An automatic call that
	  // timed out falls through to the per-action branches below, so their own " timed out" checks
	  // are reached only when AUTOCALL is true.
	  if(DATA.contains(" timed out")&&(!AUTOCALL)){
		  if(dialog!=null)
			  dialog.onPostExecute();
			Helper.title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.mesg=AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT");
			// This falls back to a fixed English text when the label table has no timeout entry.
			if(AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT")==null)
				Helper.mesg="Your Internet connection seems to be having a problem. Please try again after some time.";
			// Error alerts use Helper.title, Helper.mesg and Helper.progressHandler. Success
			// alerts below use this activity's own title, mesg and progressHandler.
			Helper.progressHandler.sendEmptyMessage(1);
	}
	else if(DATA.contains("SECURITY_TOKEN_IS_EITHER_EXPIRED_OR_INVALID"))
		{
		if(dialog!=null)
			dialog.onPostExecute();
		Helper.mesg="Your session has expired.";
		Helper.title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
		// Session expiry sends message 0 instead of 1 and also stops the Helper scheduler.
		Helper.progressHandler.sendEmptyMessage(0);
		Helper.stopScheduler();
		
		}
		else if(DATA.contains("Runtime Error")){
			
			if(dialog!=null)
			 dialog.onPostExecute();
			Helper.mesg="Server error occured.";
			Helper.title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.progressHandler.sendEmptyMessage(1);
			
		}
		else if(DATA.contains("<Fault xmlns")){
			
			if(dialog!=null)
			 dialog.onPostExecute();
			Helper.mesg="An error occured on server.Please contact system administrator.";
			Helper.title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.progressHandler.sendEmptyMessage(1);
			
		}
		else if(DATA.contains("<?xml")){
			if(dialog!=null)
			 dialog.onPostExecute();
			Helper.mesg="An error occured while communicating with server please try again.";
			Helper.title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.progressHandler.sendEmptyMessage(1);
		}
		else if(DATA.contains("Error=")&&(!DATA.contains(" timed out"))){
			if(dialog!=null)
				dialog.onPostExecute();
			Helper.title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
			Helper.mesg="An error occured while communicating with server please try again.";
			Helper.progressHandler.sendEmptyMessage(1);
		}
		else{
			
			// Empty data with a working network does not return here. It drops into the action
			// branches, where Gson parses "" to null, so no success path runs.
			if((DATA==null)||(DATA.equalsIgnoreCase(""))){
				boolean isConnected=Helper.IsInternetConnectted();
				if(!isConnected){
					if(dialog!=null)
					 dialog.onPostExecute();
					// The network alert goes through this activity's handler with message 2, not
					// through Helper's handler, and ends the method before the database is opened.
					mesg="Network not available";
					progressHandler.sendEmptyMessage(2);
					return ;
				}
			}
			// One database handle serves every status-changing branch below.
			SQLiteDatabase db = DBAdapter.openTasklistDataBase();
			if(ACTION.equalsIgnoreCase("StartTask")){
				Gson gson=new Gson();
				System.out.println("Start Task Response::"+DATA);
				if(DATA.contains(" timed out")){
					if(dialog!=null)
					 dialog.onPostExecute();
					Helper.title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
					Helper.mesg=AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT");
					if(AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT")==null)
						Helper.mesg="Your Internet connection seems to be having a problem. Please try again after some time.";
					Helper.progressHandler.sendEmptyMessage(1);
				
				}
				else
				{
					TaskActionResponse response=gson.fromJson(DATA, TaskActionResponse.class);
					if((response!=null)&&(response.getResult().getStatus().equalsIgnoreCase("SUCCESS"))){
						title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
						mesg=AppData.MobileLabels.get("ALERT_MESSAGE_JOB_START");
						// Local status is written first, then copied into the job status. The job
						// status moves forward only after the server reports SUCCESS. On failure
						// only the local status changes, so the two can differ until a later sync.
						DBHelper.updateLocalJobStatus("IN_PROGRESS", taskData.getTaskID(),db);
						taskData.setLocalJobStatusCode("IN_PROGRESS");
						DBHelper.updateJobStatusAsLocalJobStatus(taskData.getTaskID(), db);
						taskData.setJobStatusCode("IN_PROGRESS");
						// Only the first task sheet's copy of the status is updated. taskSheets
						// must hold at least one entry, because get(0) throws on an empty list
						// before the null test runs.
						if(AppData.taskSheets.get(0)!=null)
							AppData.taskSheets.get(0).setJobStatusCode(taskData.getTaskID(), "IN_PROGRESS");
						Helper.getAllTaskList("",true,taskData.getTaskID(),this);
						progressHandler.sendEmptyMessage(2);
						// The current task id is recorded just before the attendant timer starts,
						// on StartTask and ResumeTask success only.
						CurrentTaskId=String.valueOf(taskData.getTaskID());
						startTaskTimerForAttendant();
					}
					else{
						DBHelper.updateLocalJobStatus("IN_PROGRESS", taskData.getTaskID(),db);
						taskData.setLocalJobStatusCode("IN_PROGRESS");
						progressHandler.sendEmptyMessage(2);
					}
				}
				
			}
			else if(ACTION.equalsIgnoreCase("AddTaskComments")){
				Gson gson=new Gson();
				System.out.println("Start Task Response::"+DATA);
				
				TaskActionResponse response=gson.fromJson(DATA, TaskActionResponse.class);
				System.out.println("Response:"+response);
				// A non-success reply sends no message, so no alert is shown for this action.
				if((response!=null)&&(response.getResult().getStatus().equalsIgnoreCase("SUCCESS")))
				{
					title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
					mesg=AppData.MobileLabels.get("ALERT_MESSAGE_SUP_COMMENTS_ADDED");
					progressHandler.sendEmptyMessage(2);
				}
				
			}
			
			else if(ACTION.equalsIgnoreCase("GetGuestDetail")){
				Gson gson=new Gson();
				System.out.println("Start Task Response::"+DATA);
				
				GuestDetailResponse response=gson.fromJson(DATA, GuestDetailResponse.class);
				System.out.println("Response:"+response);
				if((response!=null)&&(response.getResult().getStatus().equalsIgnoreCase("SUCCESS")))
				{
					guest=response.getResponse();
					guestDetailsPageLoad();
				}
				
			}
			
			else if(ACTION.equalsIgnoreCase("SendMessageToSupervisor")){
				Gson gson=new Gson();
				System.out.println("Start Task Response::"+DATA);
				
				TaskActionResponse response=gson.fromJson(DATA, TaskActionResponse.class);
				System.out.println("Response:"+response);
				if((response!=null)&&(response.getResult().getStatus().equalsIgnoreCase("SUCCESS")))
				{
					title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
					mesg=AppData.MobileLabels.get("ALERT_MESSAGE_SEND_MESSAGE_SUCESS");
					progressHandler.sendEmptyMessage(2);
				}
				
			}
			else if(ACTION.equalsIgnoreCase("StartInspection")){
				Gson gson=new Gson();
				System.out.println("Start Task Response::"+DATA);
				if(DATA.contains(" timed out")){
					dialog.onPostExecute();
					Helper.title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
					Helper.mesg=AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT");
					if(AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT")==null)
					Helper.mesg="Your Internet connection seems to be having a problem. Please try again after some time.";
					Helper.progressHandler.sendEmptyMessage(1);
				}
				else{
					TaskActionResponse response=gson.fromJson(DATA, TaskActionResponse.class);
					if((response!=null)&&(response.getResult().getStatus().equalsIgnoreCase("SUCCESS"))){
						Helper.getAllTaskList("",true,taskData.getTaskID(),this);
						DBHelper.updateLocalJobStatus("INSP_IN_PROGRESS", taskData.getTaskID(),db);
						DBHelper.updateJobStatusAsLocalJobStatus(taskData.getTaskID(), db);
						taskData.setLocalJobStatusCode("INSP_IN_PROGRESS");
						taskData.setJobStatusCode("INSP_IN_PROGRESS");
						if(AppData.taskSheets.get(0)!=null)
							AppData.taskSheets.get(0).setJobStatusCode(taskData.getTaskID(), "INSP_IN_PROGRESS");
						// On success the dialog is closed before InspectionActivity is opened with
						// request code 4. No progress message is sent on this path.
						dialog.onPostExecute();
						Intent in=new Intent(this,InspectionActivity.class);
						in.putExtra("TaskSheetData", taskData);
						startActivityForResult(in, 4);
						
						
					}
					else
					{
						dialog.onPostExecute();
						DBHelper.updateLocalJobStatus("INSP_IN_PROGRESS", taskData.getTaskID(),db);
						taskData.setLocalJobStatusCode("INSP_IN_PROGRESS");
						progressHandler.sendEmptyMessage(2);
					}
				}
				
			}
              else if(ACTION.equalsIgnoreCase("FinishTask")){
				Gson gson=new Gson();
				System.out.println("Start Task Response::"+DATA);
				if(DATA.contains(" timed out")){
					if(dialog!=null)
					dialog.onPostExecute();
					Helper.title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
					Helper.mesg=AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT");
					if(AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT")==null)
					Helper.mesg="Your Internet connection seems to be having a problem. Please try again after some time.";
					Helper.progressHandler.sendEmptyMessage(1);
				}
				else{
				TaskActionResponse response=gson.fromJson(DATA, TaskActionResponse.class);
				System.out.println("Response:"+response);
				if((response!=null)&&(response.getResult().getStatus().equalsIgnoreCase("SUCCESS")))
				{
					title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
					mesg=AppData.MobileLabels.get("ALERT_MESSAGE_JOB_FINISH");
					DBHelper.updateLocalJobStatus("FINISHED", taskData.getTaskID(),db);
					DBHelper.updateJobStatusAsLocalJobStatus(taskData.getTaskID(), db);
					taskData.setLocalJobStatusCode("FINISHED");
					taskData.setJobStatusCode("FINISHED");
					if(AppData.taskSheets.get(0)!=null)
						 AppData.taskSheets.get(0).setJobStatusCode(taskData.getTaskID(), "FINISHED");
					// The flag is set before the refresh so that the GetTaskList branch sends
					// message 10 after message 4 once the list is reloaded.
					isBackToList=true;
					Helper.getAllTaskList("",true,taskData.getTaskID(),this);
					
					// The timers are stopped for every designation except HK_SUPERVISOR.
					// Supervisors keep any running timer after finishing.
					if(!AppUserDetails.DesignationType.equalsIgnoreCase("HK_SUPERVISOR")){
						stopTaskTimer();
						Helper.stopTimer();
					}
				}
				else{
					DBHelper.updateLocalJobStatus("FINISHED", taskData.getTaskID(),db);
					taskData.setLocalJobStatusCode("FINISHED");
					progressHandler.sendEmptyMessage(2);
				}
				}
			}

              else if(ACTION.equalsIgnoreCase("GetTaskHistory")){
     			Gson gson=new Gson();
     			System.out.println("Start Task Response::"+DATA);
     			
     			TaskHistoryResponse response=gson.fromJson(DATA, TaskHistoryResponse.class);
     			System.out.println("Response:"+response);
     			if((response!=null)&&(response.getResult().getStatus().equalsIgnoreCase("SUCCESS")))
     			{
     				System.out.println("response:"+response.getResponse());
     				taskHistory=response.getResponse();
     				// History results are kept in fields and shown by the handler: message 5 for
     				// tasks, 6 for inspections, 7 for discrepancies.
     				progressHandler.sendEmptyMessage(5);
     			}
     			
     		}
              else if(ACTION.equalsIgnoreCase("InspectHistory")){
      			Gson gson=new Gson();
      			System.out.println("REQUEST_InspectionHistory::"+DATA);
      			
      			InspectionTaskResponse response=gson.fromJson(DATA, InspectionTaskResponse.class);
      			System.out.println("Response:"+response);
      			if((response!=null)&&(response.getResult().getStatus().equalsIgnoreCase("SUCCESS")))
      			{
      				System.out.println("response:"+response.getResponse());
      				inspectionHistory=response.getResponse();
      				
      				progressHandler.sendEmptyMessage(6);
      			}
      			
      		}
              else if(ACTION.equalsIgnoreCase("GetDiscrepancyHistory")){
      			Gson gson=new Gson();
      			System.out.println("REQUEST_GetDiscrepancyHistory::"+DATA);
      			
      			DiscrepancyCheckResponce response=gson.fromJson(DATA,DiscrepancyCheckResponce.class);
      			System.out.println("Response:"+response);
      			if((response!=null)&&(response.getResult().getStatus().equalsIgnoreCase("SUCCESS")))
      			{
      				System.out.println("response:"+response.getResponse());
      				discrepancyHistory=response.getResponse();
      				progressHandler.sendEmptyMessage(7);
      			}
      			
      		}
              
              else if(ACTION.equalsIgnoreCase("MarkAsDNDTask")){
      			Gson gson=new Gson();
      			System.out.println("REQUEST_MarkAsDNDTask Response::"+DATA);
      			if(DATA.contains(" timed out")){
      				if(dialog!=null)
      				dialog.onPostExecute();
					Helper.title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
					Helper.mesg=AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT");
					if(AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT")==null)
					Helper.mesg="Your Internet connection seems to be having a problem. Please try again after some time.";
					Helper.progressHandler.sendEmptyMessage(1);
				}
      			else{
      			TaskActionResponse response=gson.fromJson(DATA, TaskActionResponse.class);
      			System.out.println("Response:"+response);
      			if((response!=null)&&(response.getResult().getStatus().equalsIgnoreCase("SUCCESS")))
      			{
      				title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
      				mesg=AppData.MobileLabels.get("ALERT_MESSAGE_JOB_SKIP");
      				DBHelper.updateLocalJobStatus("SKIPPED", taskData.getTaskID(),db);
      				DBHelper.updateJobStatusAsLocalJobStatus(taskData.getTaskID(), db);
					taskData.setLocalJobStatusCode("SKIPPED");
					taskData.setJobStatusCode("SKIPPED");
					if(AppData.taskSheets.get(0)!=null)
		            	 AppData.taskSheets.get(0).setJobStatusCode(taskData.getTaskID(), "SKIPPED");
					isBackToList=true;
					Helper.getAllTaskList("",true,taskData.getTaskID(),this);
      			}
      			else{
      				DBHelper.updateLocalJobStatus("SKIPPED", taskData.getTaskID(),db);
      				taskData.setLocalJobStatusCode("SKIPPED");
      				progressHandler.sendEmptyMessage(2);
      			}
      			}
      		}
              
		else if(ACTION.equalsIgnoreCase("PauseTask")){
			Gson gson=new Gson();
			System.out.println("REQUEST_PauseTask Response::"+DATA);
			if(DATA.contains(" timed out")){
				if(dialog!=null)
				dialog.onPostExecute();
				Helper.title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
				Helper.mesg=AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT");
				if(AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT")==null)
				Helper.mesg="Your Internet connection seems to be having a problem. Please try again after some time.";
				Helper.progressHandler.sendEmptyMessage(1);
			}
			else{
				TaskActionResponse response=gson.fromJson(DATA, TaskActionResponse.class);
				System.out.println("Response:"+response);
				if((response!=null)&&(response.getResult().getStatus().equalsIgnoreCase("SUCCESS")))
				{
					title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
					mesg=AppData.MobileLabels.get("ALERT_MESSAGE_JOB_PAUSE");
					DBHelper.updateLocalJobStatus("PAUSED", taskData.getTaskID(),db);
					DBHelper.updateJobStatusAsLocalJobStatus(taskData.getTaskID(), db);
					taskData.setLocalJobStatusCode("PAUSED");
					taskData.setJobStatusCode("PAUSED");
					if(AppData.taskSheets.get(0)!=null)
						AppData.taskSheets.get(0).setJobStatusCode(taskData.getTaskID(), "PAUSED");
					isBackToList=true;
					Helper.getAllTaskList("",true,taskData.getTaskID(),this);
					
					if(!AppUserDetails.DesignationType.equalsIgnoreCase("HK_SUPERVISOR")){
						stopTaskTimer();
						Helper.stopTimer();
					}
				}
				else{
					DBHelper.updateLocalJobStatus("PAUSED", taskData.getTaskID(),db);
					taskData.setLocalJobStatusCode("PAUSED");
					progressHandler.sendEmptyMessage(2);
				}
			}
			}
              
              else if(ACTION.equalsIgnoreCase("ChangeTaskPriority")){
  				Gson gson=new Gson();
  				System.out.println("REQUEST_DONext Response::"+DATA);
  				if(DATA.contains(" timed out")){
  					Helper.title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
					  Helper.mesg=AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT");
					  if(AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT")==null)
							Helper.mesg="Your Internet connection seems to be having a problem. Please try again after some time.";
					  dialog.onPostExecute();
					  Helper.progressHandler.sendEmptyMessage(1);
				}
  				else{
  				TaskActionResponse response=gson.fromJson(DATA, TaskActionResponse.class);
  				System.out.println("Response:"+response);
  				if((response!=null)&&(response.getResult().getStatus().equalsIgnoreCase("SUCCESS")))
  				{
  					title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
  					mesg=AppData.MobileLabels.get("ALERT_MESSAGE_DO_NEXT_SUCCESS");
  					Helper.getAllTaskList("",true,taskData.getTaskID(),this);
  					progressHandler.sendEmptyMessage(2);
  				}
  				else{
  					// Unlike the other actions, a failed priority change also shows an alert, with
  					// the DO_NEXT_FAIL label. No status is touched either way.
  					title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
  					mesg=AppData.MobileLabels.get("ALERT_MESSAGE_DO_NEXT_FAIL");
  					progressHandler.sendEmptyMessage(2);
  				}
  				
  			}
  			}
              else if(ACTION.equalsIgnoreCase("ResumeTask")){
            	  Gson gson=new Gson();
            	  System.out.println("REQUEST_ResumeTask Task Response::"+DATA);
      			
            	  if(DATA.contains(" timed out")){
            		  if(dialog!=null)
            		  dialog.onPostExecute();
      			Helper.title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
      			Helper.mesg=AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT");
      			if(AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT")==null)
        			Helper.mesg="Your Internet connection seems to be having a problem. Please try again after some time.";
      			Helper.progressHandler.sendEmptyMessage(1);
            	  }
            	  else{
      			TaskActionResponse response=gson.fromJson(DATA, TaskActionResponse.class);
      			System.out.println("Response:"+response);
      			if((response!=null)&&(response.getResult().getStatus().equalsIgnoreCase("SUCCESS")))
      			{
      				title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
      				mesg=AppData.MobileLabels.get("ALERT_MESSAGE_JOB_RESUME");
      				DBHelper.updateLocalJobStatus("IN_PROGRESS", taskData.getTaskID(),db);
					DBHelper.updateJobStatusAsLocalJobStatus(taskData.getTaskID(), db);
      				taskData.setLocalJobStatusCode("IN_PROGRESS");
					taskData.setJobStatusCode("IN_PROGRESS");
					if(AppData.taskSheets.get(0)!=null)
						AppData.taskSheets.get(0).setJobStatusCode(taskData.getTaskID(), "IN_PROGRESS");
					Helper.getAllTaskList("",true,taskData.getTaskID(),this);
					progressHandler.sendEmptyMessage(2);
					CurrentTaskId=String.valueOf(taskData.getTaskID());
			        startTaskTimerForAttendant();
      			}
      			else{
      				DBHelper.updateLocalJobStatus("IN_PROGRESS", taskData.getTaskID(),db);
      				taskData.setLocalJobStatusCode("IN_PROGRESS");
      				progressHandler.sendEmptyMessage(2);
      			}
            	  }
      		}
              
              else if(ACTION.equalsIgnoreCase("ReleaseDNDTask")){
            	  Gson gson=new Gson();
            	  System.out.println("REQUEST_ReleaseDNDTask Task Response::"+DATA);
      			
            	  if(DATA.contains(" timed out")){
            		  if(dialog!=null)
            		  dialog.onPostExecute();
      			Helper.title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
				Helper.mesg=AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT");
				if(AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT")==null)
      			Helper.mesg="Your Internet connection seems to be having a problem. Please try again after some time.";
      			Helper.progressHandler.sendEmptyMessage(1);
				}
            	  else{
      			TaskActionResponse response=gson.fromJson(DATA, TaskActionResponse.class);
      			System.out.println("Response:"+response);
      			if((response!=null)&&(response.getResult().getStatus().equalsIgnoreCase("SUCCESS")))
      			{
      				
      				// The DND release writes the database and starts the list refresh before
      				// taskData is updated. It reports with message 11. A non-success reply changes
      				// nothing and sends no message.
      				DBHelper.updateLocalJobStatus("PENDING", taskData.getTaskID(),db);
   					DBHelper.updateJobStatusAsLocalJobStatus(taskData.getTaskID(), db);
   					Helper.getAllTaskList("",true,taskData.getTaskID(),this);
					taskData.setLocalJobStatusCode("PENDING");
					taskData.setJobStatusCode("PENDING");
					if(AppData.taskSheets.get(0)!=null)
						 AppData.taskSheets.get(0).setJobStatusCode(taskData.getTaskID(), "PENDING");
					progressHandler.sendEmptyMessage(11);
      			}
            	  }
      		}
              
              else if(ACTION.equalsIgnoreCase("SaveDiscrepancyCheckItems")){
      			Gson gson=new Gson();
      			System.out.println("REQUEST_SaveDiscrepancyCheckItems Task Response::"+DATA);
      			
      			TaskActionResponse response=gson.fromJson(DATA, TaskActionResponse.class);
      			System.out.println("Response:"+response);
      			if((response!=null)&&(response.getResult().getStatus().equalsIgnoreCase("SUCCESS")))
      			{
      				title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
      				mesg=AppData.MobileLabels.get("ALERT_MESSAGE_DISCREPANCY_SUCCESS");
      				
      				// Message 2 and then message 3 are queued in that order for a saved
      				// discrepancy check.
      				progressHandler.sendEmptyMessage(2);
      				progressHandler.sendEmptyMessage(3);
      			}
      		}
              else if(ACTION.equalsIgnoreCase("GetTaskList")){
            	  Gson gson=new Gson();
            	  
            	  TaskListResponse taskListResponse=gson.fromJson(DATA, TaskListResponse.class);
      			
            	  if((taskListResponse!=null)&&(taskListResponse.getResult().getStatus().equalsIgnoreCase("SUCCESS"))){
                	  Task [] tasks=taskListResponse.getResponse();
                	  dateStr=Helper.updateTasktoDB(tasks);
                	  // Elapsed seconds for the task timer are the standard time in seconds minus
                	  // the remaining seconds, plus Helper.getTimeDifference() added unchanged.
                	  // For example, a 30-minute standard with 1200 s remaining and a difference
                	  // of 15 gives 1800 - 1200 + 15 = 615.
                	  Helper.seconds=((taskData.getStandardCleaningTime()*60)-taskData.getRemainingTimeSec())+Helper.getTimeDifference();
                	  // The single-task flag is used once. It is cleared here, and only an answer
                	  // holding exactly one task copies that task's status into taskData.
                	  if(isSingle&&(tasks.length==1)){
                	  isSingle=false;
                	  taskData.setLocalJobStatusCode(tasks[0].getJobStatusCode());
						taskData.setJobStatusCode(tasks[0].getJobStatusCode());
                	  }
                	  progressHandler.sendEmptyMessage(4);
                	  // Message 10 follows message 4 only after a Finish, Skip or Pause succeeded
                	  // on this screen.
                	  if(isBackToList)
                		  progressHandler.sendEmptyMessage(10);
                  }
            	  
                }	
              else if(ACTION.equalsIgnoreCase("StartGreen")){
					Gson gson=new Gson();
					GreenResponse response=gson.fromJson(DATA, GreenResponse.class);
					if(response!=null)
						System.out.println("Handler:"+response.getResult().getStatus());
					// Green changes only flip the flag on taskData and refresh the single task. No
					// progress message is sent here.
					if(response!=null&&response.getResult().getStatus().equalsIgnoreCase("SUCCESS")){
						title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
						mesg="Mark Green Successful";
						taskData.setisGreenActive(true);
						// "SINGLE_TASK" is passed only by the green actions. Every other branch
						// passes an empty string.
						Helper.getAllTaskList("SINGLE_TASK", true, taskData.getTaskID(), this);
					}
				}
				else if(ACTION.equalsIgnoreCase("CancelGreen")){
					Gson gson=new Gson();
					GreenResponse response=gson.fromJson(DATA, GreenResponse.class);
					if(response!=null)
						System.out.println("Handler:"+response.getResult().getStatus());
					if(response!=null&&response.getResult().getStatus().equalsIgnoreCase("SUCCESS")){
						title=AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
						mesg="Cancel Green Successful";
						taskData.setisGreenActive(false);
						Helper.getAllTaskList("SINGLE_TASK", true, taskData.getTaskID(), this);
					}
				}
		}

}}
