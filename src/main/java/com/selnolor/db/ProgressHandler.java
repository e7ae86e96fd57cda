/*
 * Answers every message, whatever its content, with a dialog saying the database is not open,
 * whose OK button ends the process.
 */
package com.selnolor.db;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

import com.selnolor.appdata.AppData;

@SuppressLint("HandlerLeak")
class ProgressHandler extends Handler {

    @Override
    public void handleMessage(Message msg1) {

        // Needs DBAdapter's constructor to have stored a Context first.
        AlertDialog.Builder alert = new AlertDialog.Builder(DBAdapter.myContext);
        alert.setMessage("Database not open");

        alert.setPositiveButton(AppData.MobileLabels.get("ALERT_BUTTON_OK"), new ExitClickListener(this)).create().show();
    }
}
