/*
 * Shows and dismisses a modal progress spinner. The shown dialog is held in a static field shared
 * by all instances, so onPostExecute on any instance dismisses the one shown last.
 */
package com.selnolor.android;

import android.app.ProgressDialog;
import android.content.Context;

import com.selnolor.appdata.AppData;

public class Progress_Dialog extends ProgressDialog {

	Context context;
	static ProgressDialog dialog;
	static String name;

	public Progress_Dialog(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * Shows the progress dialog
	 */
	protected void onPreExecute(String msg) {

		// Login gets a fixed wait text; any other msg shows the loading label. The cancelable true
		// passed to show is overridden by setCancelable(false).
		if (msg.equalsIgnoreCase("Login")) {
			dialog = ProgressDialog.show(context, "",
					"Please wait...");
			dialog.setCancelable(false);
		} else {
			dialog = ProgressDialog.show(context, "",
					AppData.MobileLabels.get("TITLE_PLEASE_WAIT_LOADING_TEXT"), true,
					true);
			dialog.setCancelable(false);
		}

	}

	public void onPostExecute() {
		if (dialog != null) {
			dialog.dismiss();

		}
	}
}
