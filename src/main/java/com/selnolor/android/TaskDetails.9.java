package com.selnolor.android;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.gson.Gson;
import com.selnolor.appdata.AppData;
import com.selnolor.appdata.AppUserDetails;
import com.selnolor.data.TaskData;
import com.selnolor.helper.Helper;
import com.selnolor.message.DiscrepancyCheck;
import com.selnolor.message.GreenRequest;
import com.selnolor.transport.Request;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeSet;

public class TaskDetails extends Activity implements View.OnClickListener, IDBScreen, AdapterView.OnItemClickListener
{

	boolean isFront;
	Progress_Dialog dialog;
	private ViewFlipper viewFlipper;
	private Animation slideLeftIn;
	private Animation slideLeftOut;
	private Animation slideRightIn;
	private Animation slideRightOut;
	private ImageView first;
	private ImageView second;
	private ImageView third;
	private ImageView fourth;
	String asText = "0";
	public static Timer timerfortask;
	ActivityManager am;
	boolean isFisrstTimeFlipped = true;
	TaskData taskData;
	String mesg;
	String title;
	
	int messageId;
	String messageText;


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Helper.context is pointed back at this activity before anything else runs, and any open
		// progress dialog is closed.
		Helper.context = this;
		if (dialog != null) {
			dialog.onPostExecute();
		}
		System.out.println("requestCode::" + requestCode + "\nresult code::" + resultCode + "\ndata::" + data);
		switch (requestCode) {
		case 1:
			if (resultCode != RESULT_OK) {
				progressHandler.sendEmptyMessage(4);
			}
			break;
			
		case 3:
			if (resultCode == RESULT_OK) {
				Bundle newbundle = data.getExtras();
				
				if (newbundle != null) {
					String attendantIdStr = newbundle.getString("AttendantId");
					String name = newbundle.getString("AttendantName");
					if (attendantIdStr != null) {
						// AttendantId must be a decimal integer string; parseInt throws
						// NumberFormatException otherwise.
						taskData.setAttendantID(Integer.parseInt(attendantIdStr));
					}
					if (name != null) {
						taskData.setAttendentName(name);
					}
					progressHandler.sendEmptyMessage(4);
				}
				
			} else {
				progressHandler.sendEmptyMessage(4);
			}
			break;
		case 4:
			if (resultCode == RESULT_OK) {
				Bundle bundle = data.getExtras();
				
				if (bundle != null) {
					String status = bundle.getString("Status");
					String points = bundle.getString("Points");
					boolean inspectionStatus = false;
					String localJob = "";
					String labelCode = "";
					// With no Status extra the result carries a whole updated task, which replaces
					// taskData.
					if (status == null) {
						taskData = (TaskData) bundle.getSerializable("TaskSheetData");
						progressHandler.sendEmptyMessage(4);
					} else {
						// Pass marks the job INSPECTED with inspectionStatus true; Fail sends it
						// back to PENDING with inspectionStatus false.
						if (status.equalsIgnoreCase("Pass")) {
							labelCode = "ALERT_MESSAGE_JOB_INSPECTED_PASS";
							localJob = "INSPECTED";
							inspectionStatus = true;
						} else if (status.equalsIgnoreCase("Fail")) {
							labelCode = "ALERT_MESSAGE_JOB_INSPECTED_FAIL";
							localJob = "PENDING";
							inspectionStatus = false;
						}
						
						taskData.setLocalJobStatusCode(localJob);
						taskData.setJobStatusCode(localJob);
						taskData.setInspectionStatus(inspectionStatus);
						taskData.setIsTaskInspected(true);
						String roomLabel = "TITLE_CREDITS_ROOM_NUMBER";
						String statusMsg = AppData.MobileLabels.get(labelCode);						
						String roomLabelMsg = AppData.MobileLabels.get(roomLabel);
						
						String pointsMsg = AppData.MobileLabels.get("ALERT_MESSAGE_JOB_INSPECT_POINT");
						
						// Example: location "101" and points "8" give "<room label> 101 <status
						// label>\r\n<points label>:8".
						mesg = roomLabelMsg+" "+taskData.getLocationName()+" "+ statusMsg+"\r\n"+ pointsMsg + ":" +points;
						title = AppData.MobileLabels.get("ALERT_TITLE_CONFIRMATION");
						progressHandler.sendEmptyMessage(2);
						if (dialog != null) {
							dialog.onPostExecute();
						}
					}
				}
			
			} else {
				progressHandler.sendEmptyMessage(4);
			}
			break;
		case 7:
			if (resultCode == RESULT_OK) {
				Bundle bundle = data.getExtras();
				messageText = bundle.getString("MessageText");
				String messageIdStr = bundle.getString("MessageId");
				// MessageId must be a decimal integer string, or parseInt throws.
				messageId = Integer.parseInt(messageIdStr);
				
				showAlertSendSupervisor(messageText);	    		    	
			}
			break;
		
		case 8:
			if (resultCode == RESULT_OK) {
				Bundle bundle = data.getExtras();
				selectedItem = bundle.getString("MessageText");
				showAlertDND(selectedItem);	    		    	
			}
			break;
			
		case 9:
			if (resultCode == RESULT_OK) {
				Bundle bundle = data.getExtras();
				selectedItem = bundle.getString("MessageText");
				showAlertPause(selectedItem);	    		    	
			}
			break;
		}
	}

	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

	public void ShowLogin(){
		viewHandler.sendEmptyMessage(2);
	}
	
	private void showNetworkAlert() {
		try {
			AlertDialog.Builder alert = new AlertDialog.Builder(this);
			alert.setTitle("Information");
			String message = AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
			// Falls back to built-in English text when the label table has no entry.
			if (AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT") == null) {
				message = "The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
			}
			alert.setMessage(message);
			alert.setCancelable(false);
			alert.setPositiveButton(AppData.MobileLabels.get("ALERT_BUTTON_OK"), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
				}
			});
			
			alert.show();
			
		} catch (Exception e) {
			Helper.LogException(this, e);
		}
	}

	/**
	 * Closes the progress dialog, then hands the alert to viewHandler as message 3 instead of
	 * building it here.
	 */
	public void showNoNetworkAlert() {
    	if(dialog != null){
			dialog.onPostExecute();
		}
    	viewHandler.sendEmptyMessage(3);
	}

	DiscrepancyCheck[] disItems;

	public void showAlert(String title, String message, String buttontext) {

	}

	private Handler viewHandler = null;

	@Override
	protected void onPause() {
		super.onPause();
		isFront = false;
		// A cancelled java.util.Timer cannot take new tasks, so the field is cleared and a later
		// start must create a fresh one.
		if(timerforrefresh!=null){
			timerforrefresh.cancel();
			}
		timerforrefresh = null;
		if (dialog != null) {
			dialog.onPostExecute();
		}
		// Supervisors keep the task timer running across a pause. A null DesignationType also
		// skips the stop.
		if(AppUserDetails.DesignationType!=null&&!AppUserDetails.DesignationType.equalsIgnoreCase("HK_SUPERVISOR")){
			stopTaskTimer();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		isFront = true;
	}

	public static Timer timerforrefresh;

	private void startTaskTimer() {
	}

	/**
	 * Cleared after cancel so repeated calls do nothing.
	 */
	private void stopTaskTimer() {
		if (timerfortask != null) {
			timerfortask.cancel();
			timerfortask = null;
		}
	}



	String selectedItem = null;



	class ViewHolder {
		public TextView textView, fo, hk;
	}

	class RefreshScreen extends TimerTask {
		@Override
		public void run() {
			try {

				// Posts refresh message 14 only while TaskDetails is the top activity;
				// getRunningTasks(1) returns just the foreground task, and any failure in that
				// lookup is logged rather than thrown.
				if (am != null && ((ActivityManager.RunningTaskInfo) am.getRunningTasks(1).get(0)).topActivity.getClassName().contains("TaskDetails")) {
					progressHandler.sendEmptyMessage(14);
				}

			} catch (Exception e) {
				Helper.LogException(this, e);
			}
		}
	}

	class RefreshTaskTimer extends TimerTask {
		@Override
		public void run() {

			try {

				if (am!= null && ((ActivityManager.RunningTaskInfo) am.getRunningTasks(1).get(0)).topActivity.getClassName().contains("TaskDetails")) {
						// Takes the current Helper.asText before posting 15, so the handler reads
						// the value from this tick.
						asText = Helper.asText;
						progressHandler.sendEmptyMessage(15);
				}

			} catch (Exception e) {
				Helper.LogException(this, e);
			}
		}
	}

	/**
	 * Runs addList off the UI thread; exceptions are logged, not rethrown.
	 */
	class OpenCheckList extends Thread {
		public void run() {
			super.run();
			try {
				addList();
			} catch (Exception e) {
				Helper.LogException(this, e);
			}
		}
	}

	/**
	 * Shows the progress dialog, then queues a StartGreen request for the current task's location
	 * and reservation with the scheduler.
	 */
	private void startGreen() {
		dialog.onPreExecute("");
		System.out.println("taskData.getTaskId()" + taskData.getTaskID());
		GreenRequest greenRequest = new GreenRequest();
		greenRequest.setToken(AppData.Token);
		greenRequest.setCustomerID(AppData.CustomerID);
		greenRequest.setUserID(AppData.UserID);
		greenRequest.setLocationId(taskData.getLocationID());
		// A null guest id is sent as a single space.
		if (taskData.getGuestID() == null) {
			greenRequest.setGuestId(" ");
		} else {
			greenRequest.setGuestId(taskData.getGuestID());
		}
		greenRequest.setReservationId(taskData.getReservationID());
		greenRequest.setActionDelayTime(0);
		
		Gson gson = new Gson();
		String jsonData = gson.toJson(greenRequest);
		// ZoneUrl is joined with no separator, so any '/' must already end ZoneUrl.
		String url = AppData.ZoneUrl + "HouseKeepingPortal/HouseKeepingService.svc/RestService/" + "StartGreen";
		Request request = new Request(url, "StartGreen", jsonData, 0, this, AppData.Token, false);
		Helper.getScheduler().register(request);
	}
	
	private void cancelGreen() {
		dialog.onPreExecute("");
		GreenRequest greenRequest = new GreenRequest();
		greenRequest.setToken(AppData.Token);
		greenRequest.setCustomerID(AppData.CustomerID);
		greenRequest.setUserID(AppData.UserID);
		
		System.out.println("taskData.getTaskId()" + taskData.getTaskID());
		System.out.println("taskData.getLocationID()" + taskData.getLocationID());
		System.out.println("taskData.getReservationID()" + taskData.getReservationID());
		greenRequest.setLocationId(taskData.getLocationID());
		if (taskData.getGuestID() == null) {
			greenRequest.setGuestId(" ");
		} else {
			greenRequest.setGuestId(taskData.getGuestID());
		}
		greenRequest.setReservationId(taskData.getReservationID());
		greenRequest.setActionDelayTime(0);
		
		Gson gson = new Gson();
		String jsonData = gson.toJson(greenRequest);
		System.out.println("Json data:" + jsonData);
		String url = AppData.ZoneUrl + "HouseKeepingPortal/HouseKeepingService.svc/RestService/" + "CancelGreen";
		// Same payload as startGreen; only the endpoint and the final constructor flag differ.
		Request request = new Request(url, "CancelGreen", jsonData, 0, this, AppData.Token, true);
		Helper.getScheduler().register(request);
	}

	/**
	 * Blinks the due icon: ticks counted only while this screen is on top, odd ticks post 4 and
	 * even ticks post 5 to viewHandler, so each tick flips the state.
	 */
	class DueIcon extends TimerTask {
		int i = 0;
		@Override
		public void run() {
			try {
				
				if (am != null && ((ActivityManager.RunningTaskInfo) am.getRunningTasks(1).get(0)).topActivity.getClassName().contains("TaskDetails")) {
					i++;
					if (i % 2 > 0) {
						viewHandler.sendEmptyMessage(4);
					} else {
						viewHandler.sendEmptyMessage(5);
					}
				}
			} catch (Exception e) {
				Helper.LogException(this, e);
			}
		}
	}


	/**
	 * List adapter with two row types; rows at positions stored in mSeparatorsSet use the
	 * discrepancy layout and all others the header layout.
	 */
	private class MyCustomAdapter extends BaseAdapter {
		private ArrayList<String> mData = new ArrayList<String>();
		private ArrayList<String> mFo = new ArrayList<String>();
		private ArrayList<String> mHk = new ArrayList<String>();
		private LayoutInflater mInflater;

		private TreeSet<Integer> mSeparatorsSet = new TreeSet<Integer>();

		private static final int TYPE_ITEM = 0;
		private static final int TYPE_SEPARATOR = 1;
		private static final int TYPE_MAX_COUNT = TYPE_SEPARATOR + 1;
		int i = 0;

		public MyCustomAdapter() {
			mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public void addItem(final String item) {
			mData.add(item);
			notifyDataSetChanged();
		}
		
		public void addFoItem(final String item) {
			mFo.add(item);
			notifyDataSetChanged();
		}
		
		public void addHkItem(final String item) {
			mHk.add(item);
			notifyDataSetChanged();
		}

		public void addSeparatorItem(final String item) {
			mData.add(item);
			// save separator position
			mSeparatorsSet.add(mData.size() - 1);
			notifyDataSetChanged();
		}

		@Override
		public int getItemViewType(int position) {
			return mSeparatorsSet.contains(position) ? TYPE_SEPARATOR : TYPE_ITEM;
		}

		@Override
		public int getViewTypeCount() {
			// Must match the distinct values getItemViewType returns (0 and 1), so that ListView
			// recycles each layout only into rows of the same type.
			return TYPE_MAX_COUNT;
		}

		@Override
		public int getCount() {
			return mData.size();
		}

		@Override
		public String getItem(int position) {
			return mData.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			int type = getItemViewType(position);
			System.out.println("getView " + position + " " + convertView + " type = " + type);
			if (convertView == null) {
				holder = new ViewHolder();
				switch (type) {
				case TYPE_ITEM:
					convertView = mInflater.inflate(R.layout.headerdishis, null);
					holder.textView = (TextView) convertView.findViewById(R.dishis.text);
					holder.textView.setTextSize(20);
					break;
				case TYPE_SEPARATOR:
					
					convertView = mInflater.inflate(R.layout.discrepancyhisrow, null);
					// Counts separator rows inflated so far; the n-th one shows disItems[n - 1].
					i++;
					DiscrepancyCheck d = disItems[i - 1];
					holder.textView = (TextView) convertView.findViewById(R.disrow.txttitle);
					holder.fo = (TextView) convertView.findViewById(R.disrow.txtfovalue);
					holder.hk = (TextView) convertView.findViewById(R.disrow.txthkvalue);
					holder.textView.setTextSize(14);
					holder.textView.setText(d.getReportTime() + " "+d.getStaffName_Lang2());
					
					holder.fo.setText(d.getFOValue());
					holder.hk.setText(d.getReportedValue());
					break;
				}
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.textView.setText(mData.get(position));

			return convertView;
		}

	}

	/**
	 * Swipe handler over the four flipper pages; i is the current page index, held between 0 and
	 * 3. Flings with more than 250 px of vertical travel are ignored; a horizontal move needs over
	 * 50 px and over 100 px/s.
	 */
	class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
		private int i = 0;

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			try {
				if (Math.abs(e1.getY() - e2.getY()) > 250)
					return false;
				if (e1.getX() - e2.getX() > 50 && Math.abs(velocityX) > 100) {

					// No advance past the last page.
					if (i >= 3)
						return false;
					i++;
					viewFlipper.setInAnimation(slideLeftIn);
					viewFlipper.setOutAnimation(slideLeftOut);
					// Page 1 calls callRequests while isFisrstTimeFlipped is true and
					// addhistorylist otherwise. The pointwh dot marks the current page.
					if (i == 1) {
						viewFlipper.showNext();
						if (isFisrstTimeFlipped) {
							callRequests();
						} else {
							addhistorylist();
						}

						first.setBackgroundResource(R.drawable.pointred);
						second.setBackgroundResource(R.drawable.pointwh);
						third.setBackgroundResource(R.drawable.pointred);
					} else if (i == 2) {
						viewFlipper.showNext();
						addinslist();
						first.setBackgroundResource(R.drawable.pointred);
						second.setBackgroundResource(R.drawable.pointred);
						third.setBackgroundResource(R.drawable.pointwh);
					} else if (i == 3) {
						viewFlipper.showNext();
						discrepancyList();
						first.setBackgroundResource(R.drawable.pointred);
						second.setBackgroundResource(R.drawable.pointred);
						third.setBackgroundResource(R.drawable.pointred);
						fourth.setBackgroundResource(R.drawable.pointwh);
					}
					return true;
				} else if (e2.getX() - e1.getX() > 50 && Math.abs(velocityX) > 100) {

					// No move back before the first page.
					if (i <= 0)
						return false;
					i--;
					viewFlipper.setInAnimation(slideRightIn);
					viewFlipper.setOutAnimation(slideRightOut);
					if (i == 2) {
						viewFlipper.showPrevious();
						first.setBackgroundResource(R.drawable.pointred);
						second.setBackgroundResource(R.drawable.pointred);
						fourth.setBackgroundResource(R.drawable.pointred);
						third.setBackgroundResource(R.drawable.pointwh);
					} else if (i == 1) {
						viewFlipper.showPrevious();
						first.setBackgroundResource(R.drawable.pointred);
						second.setBackgroundResource(R.drawable.pointwh);
						third.setBackgroundResource(R.drawable.pointred);
					} else if (i == 0) {
						viewFlipper.showPrevious();
						first.setBackgroundResource(R.drawable.pointwh);
						second.setBackgroundResource(R.drawable.pointred);
						third.setBackgroundResource(R.drawable.pointred);
					}
					return true;
				}
				// Flings that pass neither horizontal threshold are still reported as consumed;
				// false comes only from the limits above or an exception.
				return true;
			} catch (Exception e) {
				Helper.LogException(TaskDetails.this, e);
			}
			return false;
		}
	}
}
