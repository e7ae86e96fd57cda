/*
 * Turns an array of TaskData records into list rows, inflating the layout resource rid for each
 * row and filling icons, texts and colors from the task's reservation status, job status, guest
 * details and mobile user-rights flags. getView also reads shared static state
 * (AppUserDetails.DesignationType, MobileUserRightsConstants, AppData.MobileLabels) and writes
 * some (AppData.fromStaff and Helper's elapsed-time fields, then a message to
 * Helper.progressHandler). Separately, a Handler built in the constructor swaps the icon field
 * between check-in and check-out drawables on messages 0 and 1, which the DueIcon timer task sends
 * alternately every 500 ms once dueOutImage starts it. The caller should set fromStaff before rows
 * are rendered, since getView reads it for every supervisor row.
 */
package com.selnolor.android;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnolor.appdata.AppData;
import com.selnolor.appdata.AppUserDetails;
import com.selnolor.appdata.MobileUserRightsConstants;
import com.selnolor.data.TaskData;
import com.selnolor.db.DBAdapter;
import com.selnolor.helper.Helper;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class TaskSheetListAdapter extends BaseAdapter
{
	public Context con;
	/**
	 * May be null; getCount and getItem treat null as an empty list, but getView indexes it
	 * directly.
	 */
	TaskData[] DATA=null;
	/**
	 * Layout resource id inflated for every row.
	 */
	int rid;
	boolean flipCalled;
	/**
	 * When true, supervisors do not see the attendant name; the value is also copied into
	 * AppData.fromStaff each time a supervisor row is drawn.
	 */
	public boolean fromStaff;
	/**
	 * View whose background the handler toggles; both handler cases check it for null first.
	 */
	private ImageView icon;
	private Handler viewHandler = null;
	/**
	 * Final copy of the context, read by the anonymous handler to load drawables.
	 */
	final Context con1;
	/**
	 * Created at most once by dueOutImage; non-null means the blinking timer is already running.
	 */
	private Timer imageTimer;
	
	/**
     * Initializes the adapter.
     */
	public TaskSheetListAdapter(Context con, TaskData[] DATA, int rid) 
	{
		this.con= con;
	    this.DATA = DATA;
	    this.rid = rid;
	    con1 = con;
	    // A Handler built without an explicit Looper binds to the constructing thread's looper, so
	    // messages from the timer thread are handled there, where views may be touched.
	    viewHandler = new Handler() 
        {
	    	public void handleMessage(Message msg) 
	    	{
	            switch (msg.what) 
	            {
	                case 0:
	                	if(icon!=null)
	                		icon.setBackgroundDrawable(con1.getResources().getDrawable(R.drawable.guestcheckinicon));
	                		
	                	break;
	                case 1:
	                	if(icon!=null)
	                		icon.setBackgroundDrawable(con1.getResources().getDrawable(R.drawable.guestcheckouticon));
	                		
	                	break;
	                default:
	            }
	        };
        };
	}

	@Override
	public int getCount() 
	{
		// A null array reports zero rows.
		return ((DATA!=null)? DATA.length : 0);
	}

	@Override
	public Object getItem(int position) 
	{
		// An out-of-range position throws ArrayIndexOutOfBoundsException rather than returning
		// null.
		return ((DATA!=null)? DATA[position] : null);
	}

	@Override
	public long getItemId(int position) 
	{
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		LayoutInflater layoutInf = LayoutInflater.from(con); // to get the
																// layout:
		View v = layoutInf.inflate(rid, parent, false); // get the textviews in
														// the layout and set
														// the data

		if( DATA.length != 0)
		{

			// convertView is never reused, so each row starts from the layout's defaults and only
			// needs the fields that differ from them set.
			ImageView stayIcon=(ImageView)v.findViewById(R.tasksheet.stayicon);
			ImageView stampIcon=(ImageView)v.findViewById(R.tasksheet.stampicon);
			ImageView escIcon=(ImageView)v.findViewById(R.tasksheet.escicon);

			ImageView statusImage=(ImageView)v.findViewById(R.tasksheet.statusimg);

			TextView location=(TextView)v.findViewById(R.tasksheet.locationcode);
			TextView hkStatus=(TextView)v.findViewById(R.tasksheet.hkstatus);
			TextView roomType=(TextView)v.findViewById(R.tasksheet.roomtype);
			TextView gusetName=(TextView)v.findViewById(R.tasksheet.gusetname);
			TextView dates=(TextView)v.findViewById(R.tasksheet.dates);
			TextView attendantname=(TextView)v.findViewById(R.tasksheet.attendantname);

			// Non-escalated rows keep the escalation icon at the layout's default visibility.
			if(DATA[position].getIsEscalated())
			{
				escIcon.setVisibility(View.VISIBLE);
			}
			// Stays 0 when the pending count is null or not an integer (the parse exception is
			// caught), so the stamp icon is then not shown.
			int c  = 0;
			try
			{
				c = Integer.parseInt(DATA[position].getPendingTritonJob()); 
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			if(c>0)
			{
				stampIcon.setVisibility(View.VISIBLE);
				Helper.blinkView(stampIcon);
			}

			// DesignationType must be non-null here; the comparison ignores case.
			if(AppUserDetails.DesignationType.equalsIgnoreCase("HK_SUPERVISOR"))
			{
				if(!fromStaff)
				{
					attendantname.setVisibility(View.VISIBLE);
					attendantname.setText(DATA[position].getAttendentName());
				}
				else
				{
					attendantname.setVisibility(View.GONE);
				}

				AppData.fromStaff = fromStaff;
			}
			else
			{
				attendantname.setVisibility(View.GONE);
			}

			if(DATA[position].getLocationName()!=null)
			{
				location.setText(DATA[position].getLocationName());
			}
			else
			{
				location.setText("");
			}
			// A null status or the text "UNKNOWN" leaves the status blank and uncolored; otherwise
			// the same status code yields the background (true) and text (false) colors.
			if(DATA[position].getHKStatusShortDesc()!=null && !DATA[position].getHKStatusShortDesc().equalsIgnoreCase("UNKNOWN"))
			{
				hkStatus.setBackgroundColor(Helper.getColorCodeForRoomStatus(DATA[position].getHKStatusCode(), true));
				hkStatus.setTextColor(Helper.getColorCodeForRoomStatus(DATA[position].getHKStatusCode(), false));

				hkStatus.setText(DATA[position].getHKStatusShortDesc());
			}
			else
			{
				hkStatus.setText("");
			}
			if(DATA[position].getRoomType()!=null)
			{
				roomType.setText(DATA[position].getRoomType());
			}
			else
			{
				roomType.setText("");
			}
			String nameVip = null;
			// The name appears only when MOBILE_VIEW_GUEST_NAME is "Yes", and the VIP code is
			// appended when MOBILE_VIEW_GUEST_INFO is "Yes": name "X" with VIP "V2" and both
			// rights gives "X V2", and with only the info right gives " V2".
			if(DATA[position].getGuestName() != null && !DATA[position].getGuestName().equals(""))
			{
				if(MobileUserRightsConstants.MOBILE_VIEW_GUEST_NAME != null && MobileUserRightsConstants.MOBILE_VIEW_GUEST_NAME.equalsIgnoreCase("Yes"))
				{
					nameVip = DATA[position].getGuestName(); 
				}
				else
				{
					nameVip =""; 
				}
				if(DATA[position].getVIPCode()!= null && MobileUserRightsConstants.MOBILE_VIEW_GUEST_INFO != null && MobileUserRightsConstants.MOBILE_VIEW_GUEST_INFO.equalsIgnoreCase("Yes"))
				{
					nameVip += " "+DATA[position].getVIPCode();
				}
			}
			else
			{
				// With no guest name, the label comes from the in-memory AppData.MobileLabels map;
				// a database is opened and then closed around that lookup.
				SQLiteDatabase db = DBAdapter.openDataBase();
				nameVip = AppData.MobileLabels.get("ALERT_MESSAGE_NO_GUEST");
				DBAdapter.closeDataBase(db);
			}
			gusetName.setText(nameVip);

			// Built as "dd MMM/dd MMM PAX(n)"; with no check-in time the string starts with "/",
			// and a missing pax simply drops the suffix.
			String inoutDatePax ="";

			if(DATA[position].getCheckInTime()!=null)
			{
				String rawDate = DATA[position].getCheckInTime();
				Date date = Helper.ConvertDateFormJsonString(rawDate);
				String dateStr = Helper.ConvertDateStringFromDate(date, "dd MMM");
				inoutDatePax = dateStr;
			}
			if(DATA[position].getCheckOutTime()!=null)
			{
				String rawDate = DATA[position].getCheckOutTime();
				Date date = Helper.ConvertDateFormJsonString(rawDate);
				String dateStr = Helper.ConvertDateStringFromDate(date, "dd MMM");
				inoutDatePax += "/"+dateStr;
			}
			if(DATA[position].getPax()!=null)
			{
				inoutDatePax += " PAX("+DATA[position].getPax()+")";
			}
			dates.setText(inoutDatePax);

			// The reservation status selects the stay icon; a null status leaves the layout's
			// default icon.
			if(DATA[position].getResStatusCode() != null)
			{
				if(DATA[position].getResStatusCode().equalsIgnoreCase("STAYOVER") || DATA[position].getResStatusCode().equalsIgnoreCase("ARRIVED") || DATA[position].getResStatusCode().equalsIgnoreCase("DEPARTED_AND_ARRIVED"))
				{
					stayIcon.setBackgroundDrawable(con.getResources().getDrawable(R.drawable.gueststayovericon));
				}
				else if(DATA[position].getResStatusCode().equalsIgnoreCase("DUEOUT"))
				{
					stayIcon.setBackgroundDrawable(con.getResources().getDrawable(R.drawable.guestcheckouticon));
				}
				else if(DATA[position].getResStatusCode().equalsIgnoreCase("ARRIVAL") || DATA[position].getResStatusCode().equalsIgnoreCase("DEPARTED_AND_ARRIVAL"))
				{
					// Only plain ARRIVAL shows the arrival time (HH:mm); DEPARTED_AND_ARRIVAL
					// shares the check-in icon but shows no time.
					if(DATA[position].getResStatusCode().equalsIgnoreCase("ARRIVAL"))
					{
						String rawDate = DATA[position].getArrivalTime();
						Date date = Helper.ConvertDateFormJsonString(rawDate);
						String dateStr = Helper.ConvertDateStringFromDate(date, "HH:mm");
						TextView arrivalTime=(TextView)v.findViewById(R.tasksheet.arrivaltime);
						arrivalTime.setVisibility(View.VISIBLE);
						arrivalTime.setText(dateStr);
					}

					stayIcon.setBackgroundDrawable(con.getResources().getDrawable(R.drawable.guestcheckinicon));
				}
				else if(DATA[position].getResStatusCode().equalsIgnoreCase("DUEOUT_AND_ARRIVAL"))
				{
					String rawDate = DATA[position].getArrivalTime();
					Date date = Helper.ConvertDateFormJsonString(rawDate);
					String dateStr = Helper.ConvertDateStringFromDate(date, "HH:mm");
					TextView arrivalTime=(TextView)v.findViewById(R.tasksheet.arrivaltime);
					arrivalTime.setVisibility(View.VISIBLE);
					arrivalTime.setText(dateStr);
					stayIcon.setBackgroundDrawable(con.getResources().getDrawable(R.drawable.guestdueoutarrival));
				}
				else
				{
					stayIcon.setBackgroundDrawable(con.getResources().getDrawable(R.drawable.guestunavailableinroom));
				}
			}

			// For each local job status there are two drawables: the plain one when the local code
			// equals getJobStatusCode (ignoring case), the "e"-prefixed one when they differ;
			// unrecognized statuses leave the default image.
			if(DATA[position].getLocalJobStatusCode()!=null)
			{
				if(DATA[position].getLocalJobStatusCode().equalsIgnoreCase("FINISHED"))
				{
					if(DATA[position].getLocalJobStatusCode().equalsIgnoreCase(DATA[position].getJobStatusCode()))
					{
						statusImage.setBackgroundDrawable(con.getResources().getDrawable(R.drawable.cellstatusfinish));
					}
					else
					{
						statusImage.setBackgroundDrawable(con.getResources().getDrawable(R.drawable.ecellstatusfinished));
					}
				}
				else if(DATA[position].getLocalJobStatusCode().equalsIgnoreCase("SKIPPED"))
				{
					if(DATA[position].getLocalJobStatusCode().equalsIgnoreCase(DATA[position].getJobStatusCode()))
					{
						statusImage.setBackgroundDrawable(con.getResources().getDrawable(R.drawable.dnd));
					}
					else
					{
						statusImage.setBackgroundDrawable(con.getResources().getDrawable(R.drawable.ecellstatusdnd));
					}
				}
				else if(DATA[position].getLocalJobStatusCode().equalsIgnoreCase("INSPECTED"))
				{
					if(DATA[position].getLocalJobStatusCode().equalsIgnoreCase(DATA[position].getJobStatusCode()))
					{
						statusImage.setBackgroundDrawable(con.getResources().getDrawable(R.drawable.cellstatusinspected));
					}
					else
					{
						statusImage.setBackgroundDrawable(con.getResources().getDrawable(R.drawable.ecellstatusinspected));
					}
				}
				else if(DATA[position].getLocalJobStatusCode().equalsIgnoreCase("INSP_IN_PROGRESS"))
				{
					if(DATA[position].getLocalJobStatusCode().equalsIgnoreCase(DATA[position].getJobStatusCode()))
					{
						statusImage.setBackgroundDrawable(con.getResources().getDrawable(R.drawable.cellstatusinspectionprogress));
						Helper.blinkButton(statusImage);
					}
					else
					{
						statusImage.setBackgroundDrawable(con.getResources().getDrawable(R.drawable.ecellstatusinspectionprogress));

					}
				}
				else if(DATA[position].getLocalJobStatusCode().equalsIgnoreCase("PAUSED"))
				{
					if(DATA[position].getLocalJobStatusCode().equalsIgnoreCase(DATA[position].getJobStatusCode()))
					{
						statusImage.setBackgroundDrawable(con.getResources().getDrawable(R.drawable.cellstatuspaused));
					}
					else
					{
						statusImage.setBackgroundDrawable(con.getResources().getDrawable(R.drawable.ecellstatuspaused));

					}
				}
				else if(DATA[position].getLocalJobStatusCode().equalsIgnoreCase("PENDING"))
				{
					// A PENDING task flagged as inspected with an inspection status that is false
					// or null shows the inspected-fail image; all other PENDING tasks show the
					// pending image.
					Boolean isInspected = DATA[position].getIsTaskInspected();

					if(isInspected != null && isInspected)
					{
						if(DATA[position].getInspectionStatus() != null && DATA[position].getInspectionStatus())
						{
							if(DATA[position].getLocalJobStatusCode().equalsIgnoreCase(DATA[position].getJobStatusCode()))
							{
								statusImage.setBackgroundDrawable(con.getResources().getDrawable(R.drawable.cellstatuspending));
							}
							else
							{
								statusImage.setBackgroundDrawable(con.getResources().getDrawable(R.drawable.ecellstatuspending));
							}
						}
						else
						{
							if(DATA[position].getLocalJobStatusCode().equalsIgnoreCase(DATA[position].getJobStatusCode()))
							{
								statusImage.setBackgroundDrawable(con.getResources().getDrawable(R.drawable.cellstatusinspectedfail));
							}
							else
							{
								statusImage.setBackgroundDrawable(con.getResources().getDrawable(R.drawable.ecellstatusinspectedfail));

							}
						}
					}
					else
					{
						if(DATA[position].getLocalJobStatusCode().equalsIgnoreCase(DATA[position].getJobStatusCode()))
						{
							statusImage.setBackgroundDrawable(con.getResources().getDrawable(R.drawable.cellstatuspending));
						}
						else
						{
							statusImage.setBackgroundDrawable(con.getResources().getDrawable(R.drawable.ecellstatuspending));
						}
					}
				}
				else if(DATA[position].getLocalJobStatusCode().equalsIgnoreCase("IN_PROGRESS"))
				{
					if(DATA[position].getLocalJobStatusCode().equalsIgnoreCase(DATA[position].getJobStatusCode()))
					{
						statusImage.setBackgroundDrawable(con.getResources().getDrawable(R.drawable.cellstatusprogress));
					}
					else
					{
						statusImage.setBackgroundDrawable(con.getResources().getDrawable(R.drawable.ecellstausprogress));
					}

					// Elapsed seconds equal the standard cleaning minutes times 60, minus the
					// remaining seconds, plus Helper.getTimeDifference(); for example 30 minutes
					// with 600 s remaining and a difference of 0 gives 1800 - 600 = 1200. These
					// Helper fields are static, so each in-progress row drawn overwrites them
					// before signaling the timer handler.
					if(MobileUserRightsConstants.MOBILE_ENABLE_TASKSHEET_VIEW == null || !MobileUserRightsConstants.MOBILE_ENABLE_TASKSHEET_VIEW.equalsIgnoreCase("YES"))
					{
						Helper.DashboardElapsedTime= ((DATA[position].getStandardCleaningTime() * 60) - DATA[position].getRemainingTimeSec())+Helper.getTimeDifference();						
						Helper.seconds =Helper.DashboardElapsedTime;	
						Helper.progressHandler.sendEmptyMessage(Helper.SRART_OR_STOP_TIMER);
					}
					// Blinks on every render of an in-progress row, whichever drawable was chosen.
					Helper.blinkButton(statusImage);
				}
				// For non-supervisors, a priority from 1 to 99 (both bounds exclusive of 0 and
				// 100) turns the row's texts red; this runs only when the local job status is
				// non-null.
				if(!AppUserDetails.DesignationType.equalsIgnoreCase("HK_SUPERVISOR"))
				{
					if(DATA[position].getAttendantPriority()>0&&DATA[position].getAttendantPriority()<100)
					{
						location.setTextColor(Color.parseColor("#ff0000"));
						roomType.setTextColor(Color.parseColor("#ff0000"));
						gusetName.setTextColor(Color.parseColor("#ff0000"));
						dates.setTextColor(Color.parseColor("#ff0000"));						
					}					
				}

			}
			}
		// With an empty array the inflated layout is returned without any data filled in.
		return v;
		
	}
	private void dueOutImage()
	{
		if(imageTimer == null)
		{
			imageTimer = new Timer();
			// Fires immediately and then every 500 ms on the Timer's own background thread, so it
			// only posts messages and leaves the view changes to the handler.
			imageTimer.scheduleAtFixedRate(new DueIcon(), new Date(), 500);
		}
	}
	class DueIcon extends TimerTask
	{
		/**
		 * Tick counter: odd ticks send 0 (check-in icon), even ticks send 1 (check-out icon), so
		 * tick 1 sends 0 and tick 2 sends 1.
		 */
		int i =0;
		public void run() 
		{
			try
			{
				i++;
				if(i%2 > 0)
					viewHandler.sendEmptyMessage(0);
				else
					viewHandler.sendEmptyMessage(1);
			}
			catch(Exception e)
			{
				// Catching here keeps the task from throwing, since an uncaught exception in a
				// TimerTask ends the Timer's thread and all its scheduled tasks.
				Helper.LogException(this, e);
			}
		}
	}


}
