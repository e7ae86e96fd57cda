/*
 * Shows category items two per row as buttons. Tapping a button asks for confirmation and, if the
 * user holds the register right and the device is online, sends a quick call registration request
 * for that category and the location given at construction. The server reply arrives in update,
 * which sorts error replies by substring and turns a successful MGResponse into a call-number
 * message. It then posts message 0 to progressHandler, which shows that message as an alert. The
 * title and message fields carry the alert text from update and registerCall to the handler, while
 * error alerts go through Helper's static title, mesg and progressHandler.
 */
package com.selnolor.android;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selnolor.appdata.AppData;
import com.selnolor.appdata.MobileUserRightsConstants;
import com.selnolor.data.CatagoryItem;
import com.selnolor.helper.Helper;
import com.selnolor.helper.ResponseParse;
import com.selnolor.message.MGRequest;
import com.selnolor.message.MGResponse;
import com.selnolor.transport.Request;

import java.util.Hashtable;

public class OpenJobsListAdapter extends BaseAdapter implements IDBScreen, View.OnClickListener {

	/**
	 * Category items; row p of the list shows items 2p and 2p+1. In update a String parameter of
	 * the same name hides this field.
	 */
	CatagoryItem[] DATA;
	int rid;
	/**
	 * Sent as LOCATIONID_S with each registration request.
	 */
	String tritonLocationId;
	public Context con;
	Button button1, button2;
	TextView description;
	/**
	 * Replaced by a new Progress_Dialog on each getView call, so request and reply handling use
	 * whichever was created last.
	 */
	Progress_Dialog dialog;
	/**
	 * Alert text set by update and registerCall just before they send message 0; progressHandler
	 * reads both when it builds the alert.
	 */
	String title, message;

	public OpenJobsListAdapter(Context con, CatagoryItem[] data,
			int resourceID, String tritonLoaction) {
		this.con = con;
		DATA = data;
		rid = resourceID;
		tritonLocationId = tritonLoaction;
	}

	@Override
	public int getCount() {

		// Rows = (length + 1) / 2, and null data gives 0 rows. For example, 5 items give 3 rows
		// (0-1, 2-3, 4). 4 items give 2 rows.
		return ((DATA != null) ? ((DATA.length + 1) / 2) : 0);
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		dialog = new Progress_Dialog(con);
		final int size = (DATA.length / 2 + 1);

		LayoutInflater layoutInf = LayoutInflater.from(con);
		// A new row is inflated on every call and convertView is not reused, so no earlier row's
		// text, tag or visibility carries over.
		View v = layoutInf.inflate(rid, parent, false);

		// Each row shows two categories side by side
		if (DATA.length != 0) {
			button1 = (Button) v.findViewById(R.call_registration_row.imgBtn1);
			button2 = (Button) v.findViewById(R.call_registration_row.imgBtn2);

			// Both buttons go to onClick, which uses the button text as the confirmation message
			// and the tag (a CallDescID) as the id to register.
			button1.setOnClickListener(this);
			button2.setOnClickListener(this);

			// Row 0 reads indexes 0 and 1, as the general case would. The only difference is that
			// a missing second item makes button2 GONE rather than INVISIBLE, so a one-item list
			// reserves no empty slot.
			if (position == 0) {
				button1.setText(DATA[position].Description);
				button1.setTag(DATA[position].CallDescID);

				if ((position + 1) < DATA.length) {
					button2.setText(DATA[position + 1].Description);
					button2.setTag(DATA[position + 1].CallDescID);
				} else
					button2.setVisibility(View.GONE);
			} else {
				// position + position is 2p. With 5 items, row 2 shows DATA[4] on button1, and
				// 2*2+1 = 5 is not below 5, so button2 is hidden but keeps its space.
				if ((position + position) < DATA.length) {
					button1.setText(DATA[position + position].Description);
					button1.setTag(DATA[position + position].CallDescID);
				} else {
					button1.setVisibility(View.INVISIBLE);
				}

				if (((position * 2) + 1) < DATA.length) {
					button2.setText(DATA[position * 2 + 1].Description);
					button2.setTag(DATA[position * 2 + 1].CallDescID);
				} else {
					button2.setVisibility(View.INVISIBLE);
				}
			}
		}
		return v;
	}

	/**
	 * Shows the progress dialog, wraps the action string in an MGRequest with the customer id and
	 * token, serialises it with Gson and registers it with Helper's scheduler instead of sending
	 * it here.
	 */
	private void mobileGateWayCall(String DESCRID_S) {
		dialog.onPreExecute("");

		MGRequest mobileRequest = new MGRequest();
		mobileRequest.setCustomerID(AppData.CustomerID);
		mobileRequest.setToken(AppData.Token);

		// The action and its parameters travel as a query-style string inside the JSON body, not
		// in the URL.
		String req = "ACTION=QUICK_CALL_REGISTRATION" + "&LOCATIONID_S="
				+ tritonLocationId + "&DESCRID_S=" + DESCRID_S;

		mobileRequest.setMobileGatewayActionURL(req);
		Gson gson = new Gson();
		String jsonData = gson.toJson(mobileRequest);

		String url = AppData.ZoneUrl + "HouseKeepingPortal/"
				+ "HouseKeepingService.svc/RestService/" + "MobileGatewayCall";

		// This adapter is passed as the IDBScreen, so the reply comes back through update.
		Request request = new Request(url, "MobileGatewayCall", jsonData, 0,
				this, AppData.Token, false);

		Helper.getScheduler().register(request);
	}

	/**
	 * Message 0 shows an alert built from the title and message fields. Its OK button dismisses
	 * the progress dialog, then either posts Helper's no-network alert or asks the OpenJobs screen
	 * to run its own gateway call.
	 */
	public Handler progressHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {
			case 0:
				AlertDialog.Builder alert = new AlertDialog.Builder(con);
				alert.setTitle(title);
				alert.setMessage(message);
				alert.setCancelable(false);
				alert.setPositiveButton(
						AppData.MobileLabels.get("ALERT_BUTTON_OK"),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog1,
									int whichButton) {
								dialog.onPostExecute();
								if (!(IsInternetConnectted())) {
									Helper.title = AppData.MobileLabels
											.get("ALERT_TITLE_INFORMATION");
									Helper.mesg = AppData.MobileLabels
											.get("INTERNET_NOT_AVAILABLE_ALERT");
									if (AppData.MobileLabels
											.get("INTERNET_NOT_AVAILABLE_ALERT") == null)
										Helper.mesg = "The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";

									Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
								} else {
									((OpenJobs) con).mobileGateWayCall();
								}
							}
						});
				alert.create().show();

				break;
			case 1:
				// Message 1 only shows the progress dialog with the loading text.
				dialog.onPreExecute("");

				break;
			}
		}
	};

	@Override
	public void update(String ACTION, String DATA, boolean AUTOCALL) {

		// Checks run in order and the first matching substring wins. A timed-out reply never
		// reaches the JSON parse, and a body with a Fault element is reported as a server fault
		// before the general <?xml check.
		if (DATA.contains(" timed out")) {
			dialog.onPostExecute();
			Helper.title = AppData.MobileLabels
					.get("ALERT_TITLE_INFORMATION");
			Helper.mesg = AppData.MobileLabels
					.get("CONNECTION_TIMEOUT_ALERT");
			if (AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT") == null)
				Helper.mesg = "Your Internet connection seems to be having a problem. Please try again after some time.";

			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
		} else if (DATA.contains("SECURITY_TOKEN_IS_EITHER_EXPIRED_OR_INVALID")) {
			dialog.onPostExecute();
			Helper.mesg = "Your session has expired.";

			Helper.title = AppData.MobileLabels
					.get("ALERT_TITLE_INFORMATION");
			Helper.progressHandler.sendEmptyMessage(Helper.DIALOG_ERROR);
			Helper.stopScheduler();

		} else if (DATA.contains("Runtime Error")) {
			dialog.onPostExecute();
			Helper.mesg = "Server error occured.";
			Helper.title = AppData.MobileLabels
					.get("ALERT_TITLE_INFORMATION");
			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
		} else if (DATA.contains("<Fault xmlns")) {
			Helper.mesg = "An error occured on server.Please contact system administrator.";
			Helper.title = AppData.MobileLabels
					.get("ALERT_TITLE_INFORMATION");
			if (dialog != null)
				dialog.onPostExecute();
			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
		} else if (DATA.contains("<?xml")) {
			dialog.onPostExecute();
			
			Helper.mesg = "An error occured while communicating with server please try again.";
			Helper.title = AppData.MobileLabels
					.get("ALERT_TITLE_INFORMATION");
			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
		} else if (DATA.contains("Error=")) {
			dialog.onPostExecute();
			Helper.title = AppData.MobileLabels
					.get("ALERT_TITLE_INFORMATION");

			Helper.mesg = "An error occured while communicating with server please try again.";
			Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
		} else {
			if (DATA == null || DATA.equalsIgnoreCase("")) {

				// An empty body while connected goes on to the parse below. Gson returns null for
				// empty input, so the general error alert follows.
				boolean isConnected = IsInternetConnectted();

				if (!isConnected) {
					dialog.onPostExecute();
					Helper.title = "Information";
					Helper.mesg = "Network not available";
					// With no network the scheduler is stopped and the parse below is skipped.
					Helper.progressHandler.sendEmptyMessage(Helper.DIALOG_ERROR);
					Helper.stopScheduler();
					return;
				}
			}

			Gson gson = new Gson();
			MGResponse mgResponse = gson.fromJson(DATA, MGResponse.class);
			// Only a SUCCESS status leads to the call alert; any other status shows a general error.
			if (mgResponse == null
					|| !mgResponse.getResult().getStatus()
							.equalsIgnoreCase("SUCCESS")) {
				dialog.onPostExecute();
				Helper.title = AppData.MobileLabels
						.get("ALERT_TITLE_INFORMATION");
				Helper.mesg = "An error occured while communicating with server please try again.";
				Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
				return;
			}
			if (mgResponse != null) {
				if (mgResponse.getResult().getStatus()
						.equalsIgnoreCase("SUCCESS")) {
					ResponseParse responseParse = Helper.CallParser("",
							mgResponse.getResponse());
					if (responseParse.rows.size() > 0) {
						// A first row with fewer than four columns is shown whole. Otherwise
						// columns 1, 2 and 3 hold status, call number and assignee, so at least
						// four columns are needed.
						if (responseParse.rows.elementAt(0).size() < 4) {
							title = AppData.MobileLabels
									.get("ALERT_TITLE_INFORMATION");
							message = responseParse.rows.elementAt(0)
									.toString();
						} else {
							String status = responseParse.rows.elementAt(0)
									.elementAt(1).toString();
							String callNumber = responseParse.rows
									.elementAt(0).elementAt(2).toString();
							// Drops the first seven characters of the call number. parseInt then
							// needs the rest to be an integer and drops its leading zeros, so a
							// remainder of 000123 prints as 123.
							String tCallNumber = callNumber.substring(7,
									callNumber.length());
							String name = responseParse.rows.elementAt(0)
									.elementAt(3).toString();

							title = AppData.MobileLabels
									.get("ALERT_TITLE_INFORMATION");
							message = "Call Number - "
									+ Integer.parseInt(tCallNumber) + " ("
									+ status + ")" + " \r\nAssigned To - "
									+ name;
						}

						dialog.onPostExecute();
					} else {

						title = AppData.MobileLabels
								.get("ALERT_TITLE_INFORMATION");
						// With no data rows, the first column name becomes the message.
						message = responseParse.Columns[0];
						dialog.onPostExecute();
					}

					// The alert is built in progressHandler after title and message are set.
					progressHandler.sendEmptyMessage(0);
				}
			}
		}
	}

	@Override
	public void reset() {

	}

	@Override
	public Hashtable<String, String> getNewParameters(String _action,
			Hashtable<String, String> _params) {
		return null;
	}

	@Override
	public void releaseMemory() {

	}

	@Override
	public void ShowLogin() {

	}

	@Override
	public void showNoNetworkAlert() {

	}

	@Override
	public void showAlert(String title, String desc, String buttonName) {

	}

	@Override
	public void onClick(View v) {

		// The tag holds the CallDescID set in getView.
		showAlertFinish(((Button) v).getText().toString(), v.getTag()
				.toString());
	}

	/**
	 * Yes registers the call for id and closes the dialog; No only closes it.
	 */
	private void showAlertFinish(String msg, final String id) {

		AlertDialog.Builder builder = new AlertDialog.Builder(con);
		builder.setTitle(AppData.MobileLabels.get("ALERT_TITLE_CONFIRMATION"));
		builder.setMessage(msg);

		builder.setPositiveButton(AppData.MobileLabels.get("ALERT_BUTTON_YES"),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface d, int which) {
						registerCall(id);
						d.dismiss();
					}
				});
		builder.setNegativeButton(AppData.MobileLabels.get("ALERT_BUTTON_NO"),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface d, int which) {
						d.dismiss();
					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}

	private void registerCall(String id) {
		// The right must be the text Yes, in any case. A null or other value shows the
		// access-denied alert and sends nothing.
		if (MobileUserRightsConstants.MOBILE_REGISTER_TRITONCALLS == null
				|| !MobileUserRightsConstants.MOBILE_REGISTER_TRITONCALLS
						.equalsIgnoreCase("Yes")) {

			title = AppData.MobileLabels
					.get("ALERT_TITLE_INFORMATION");
			message = AppData.MobileLabels
					.get("ALERT_MESSAGE_ACCESS_DENIED");
			progressHandler.sendEmptyMessage(0);
		} else {
			// When offline, only Helper's alert is posted, with a built-in text if the label is
			// missing.
			if (!(IsInternetConnectted())) {
				Helper.title = AppData.MobileLabels
						.get("ALERT_TITLE_INFORMATION");
				Helper.mesg = AppData.MobileLabels
						.get("INTERNET_NOT_AVAILABLE_ALERT");
				if (AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT") == null) {
					Helper.mesg = "The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
				}
				Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
			} else {
				mobileGateWayCall(id);
			}
		}
	}

	@Override
	public boolean IsInternetConnectted() {
		// True only when an active network exists and is both connected and available.
		ConnectivityManager conMgr = (ConnectivityManager) con
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo i = conMgr.getActiveNetworkInfo();
		if (i == null)
			return false;
		if (!i.isConnected())
			return false;
		if (!i.isAvailable())
			return false;
		return true;
	}
}
