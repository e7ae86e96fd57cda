/*
 * Shows one checklist row (its description, its value and any attached images) and downloads those
 * images from the server. onCreate reads the serialized CheckListRowData from the "ListItem"
 * extra, parses the attachment file ids and starts ImageTasks. ImageTasks posts one JSON request
 * per id through RestClient1 in the background. It then either fills the grid from the static
 * bitmap array or turns the raw response text into an alert by setting the shared Helper title and
 * message and signalling Helper.progressHandler. The IDBScreen callbacks reuse the same Helper
 * alert path, and the network alerts go through viewHandler.
 */
package com.selnolor.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selnolor.appdata.AppData;
import com.selnolor.data.CheckListRowData;
import com.selnolor.helper.Helper;
import com.selnolor.message.CheckListImagesRequest;

import java.io.IOException;
import java.util.Hashtable;

import org.apache.http.client.ClientProtocolException;

/**
 * The grid gets its images only through ImageAdapter in ImageTasks, and the back button is the
 * only view wired to onClick.
 */
public class CheckListItemDetails extends  Activity implements AdapterView.OnItemClickListener, View.OnClickListener, IDBScreen {

    TextView tvhead;
    TextView discription;
    TextView value;
    Button btnback;
    GridView gridview;
    Progress_Dialog dialog;
    /**
     * Reallocated on every ImageTasks run with one slot per file id and handed straight to
     * ImageAdapter; slots after the first failed download stay null.
     */
    public static Bitmap[] bitmap;
    static int Position;
    /**
     * Stays null when the row has no attachment info, and in that case ImageTasks is never
     * started.
     */
    int[] fileIDs;
    CheckListRowData itemData;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When a saved state exists, no layout is set and no view field is filled in.
        if (savedInstanceState != null) {
            // Restored after process death: restart from the login screen
            Intent intent = new Intent(CheckListItemDetails.this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            setContentView(R.layout.inspectionlist_detail);
            // Points the shared Helper.context at this activity before any request runs.
            Helper.context = CheckListItemDetails.this;
            tvhead = (TextView) findViewById(R.inspectionlist_details.tvheading);
            btnback = (Button) findViewById(R.inspectionlist_details.btnback);
            discription = (TextView) findViewById(R.checklist_details.description);
            value = (TextView) findViewById(R.checklist_details.value);
            gridview = (GridView) findViewById(R.checklist_details.gridview);
            gridview.setSelection(0);
            // onCreate reads fields of this extra with no null check, so the caller must always
            // supply "ListItem".
            itemData = (CheckListRowData) getIntent().getSerializableExtra("ListItem");
            dialog = new Progress_Dialog(CheckListItemDetails.this);
            dialog.setCancelable(false);

            // Each comma-separated entry must start with an integer id before its first colon; for
            // example "12:x,15:y" gives fileIDs {12, 15}. A non-numeric id throws
            // NumberFormatException here.
            if (itemData.attchmentInfo != null && itemData.attchmentInfo.length() > 0) {
                String[] attachmentino = itemData.attchmentInfo.split(",");
                fileIDs = new int[attachmentino.length];
                for (int i = 0; i < attachmentino.length; i++) {
                    fileIDs[i] = Integer.parseInt(attachmentino[i].split(":")[0]);
                }
                new ImageTasks().execute();
            }
            String data = itemData.rowData;
            // A leading asterisk is dropped before display, so "*Check doors" shows as "Check
            // doors".
            if (data != null && data.startsWith("*"))
                data = data.substring(1, data.length());
            discription.setText(data);
            value.setText(String.valueOf(itemData.value));
            btnback.setOnClickListener(this);
            attachLabels();
        }
    }

    private void attachLabels() {
        tvhead.setText(AppData.MobileLabels.get("TITLE_INSTRUCTION"));
        btnback.setText(AppData.MobileLabels.get("TITLE_BACK_BUTTON"));
    }

    /**
     * Returns RESULT_OK with an empty intent, so the caller gets no data back.
     */
    private void closeScreen() {
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    public void onClick(View v) {
        if (v == btnback) {
            closeScreen();
        }
    }

    /**
     * Downloads the images one after another on a background thread, then reports on the UI thread
     * in onPostExecute.
     */
    private class ImageTasks extends AsyncTask<String, Void, String> {

        /**
         * Holds the raw response text of the latest request and is returned as the task result on
         * failure, so onPostExecute can classify it.
         */
        String error = "";
        /**
         * This dialog shadows the activity's dialog field, so dismissing it leaves the outer
         * dialog untouched.
         */
        Progress_Dialog dialog;

        protected void onPreExecute() {
            dialog = new Progress_Dialog(CheckListItemDetails.this);
            dialog.onPreExecute("");
        }

        protected String doInBackground(String... urls) {
            error = "";
            // The loop stops at the first id that yields no bitmap and returns that request's
            // response text; for ids {12, 15}, a failure on 15 leaves bitmap[0] set and bitmap[1]
            // null.
            bitmap = new Bitmap[fileIDs.length];
            for (int i = 0; i < fileIDs.length; i++) {
                Bitmap b = getImagesFromServer(fileIDs[i], itemData.itemId);
                if (b == null) {
                    return error;
                } else {
                    bitmap[i] = b;
                }
            }
            // "Success" contains none of the markers that onPostExecute checks, so it reaches the
            // else branch and sets the grid adapter.
            return "Success";
        }

        protected void onPostExecute(String result) {
            if (dialog != null) {
                dialog.onPostExecute();
            }

            // The markers are tested in order and the first match wins; for example, a response
            // holding both "<Fault xmlns" and "<?xml" gets the fault message.
            if (result.contains(" timed out")) {
                Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
                Helper.mesg = AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT");
                // Falls back to a fixed English message when the label table has no timeout text.
                if (AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT") == null) {
                    Helper.mesg = "Your Internet connection seems to be having a problem. Please try again after some time.";
                }
                Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
            } else if (result.contains("SECURITY_TOKEN_IS_EITHER_EXPIRED_OR_INVALID")) {
                Helper.mesg = "Your session has expired.";
                Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
                Helper.progressHandler.sendEmptyMessage(Helper.DIALOG_ERROR);
                // Only the expired-token case uses DIALOG_ERROR and stops the Helper scheduler.
                Helper.stopScheduler();
            } else if (result.contains("Runtime Error")) {
                Helper.mesg = "Server error occured.";
                Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
                Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
            } else if (result.contains("<Fault xmlns")) {
                Helper.mesg = "An error occured on server.Please contact system administrator.";
                Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
                Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
            } else if (result.contains("<?xml")) {
                Helper.mesg = "An error occured while communicating with server please try again.";
                Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
                Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
            } else if (result.contains("Error=")) {
                Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
                Helper.mesg = "An error occured while communicating with server please try again.";
                Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
            } else {
                gridview.setAdapter(new ImageAdapter(CheckListItemDetails.this, bitmap));
            }

        }

        /**
         * Builds the request from the AppData session values and posts it as JSON to
         * GetCheckListImage under AppData.ZoneUrl. The token also goes in the Authorization
         * header. Returns null when the call throws or yields no bitmap.
         */
        private Bitmap getImagesFromServer(int fileid, int itemid) {
            CheckListImagesRequest imagereq = new CheckListImagesRequest();
            imagereq.CustomerID = AppData.CustomerID;
            imagereq.Token = AppData.Token;
            imagereq.FileID = fileid;
            imagereq.UserID = AppData.UserID;
            imagereq.CheckListItemID = itemid;
            imagereq.Token = AppData.Token;

            Gson gson = new Gson();
            String jsonData = gson.toJson(imagereq);
            String url = AppData.ZoneUrl + "HouseKeepingPortal/HouseKeepingService.svc/RestService/" + "GetCheckListImage";
            RestClient1 ri = new RestClient1(url, jsonData, CheckListItemDetails.this);
            ri.addHeader("Accept", "application/json");
            ri.addHeader("Content-type", "application/json");
            ri.addHeader("Authorization", imagereq.Token);
            // The same JSON goes both to the RestClient1 constructor and into the "param"
            // parameter.
            ri.addParam("param", jsonData);
            Bitmap bt = null;
            try {
                bt = ri.getHttpPostImageReponse();
                // Read only after a call that does not throw, so an exception leaves error at its
                // earlier value.
                error = ri.getResponse();
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return bt;
        }
    }

    /**
     * Matches DATA against the same markers, in the same order, as ImageTasks.onPostExecute, but
     * first dismisses the activity's own progress dialog in each branch. DATA that matches no
     * marker does nothing, and a null DATA throws.
     */
    @Override
    public void update(String ACTION, String DATA, boolean AUTOCALL) {
        if (DATA.contains(" timed out")) {
            if (dialog != null) {
                dialog.onPostExecute();
            }
            Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
            Helper.mesg = AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT");
            if (AppData.MobileLabels.get("CONNECTION_TIMEOUT_ALERT") == null) {
                Helper.mesg = "Your Internet connection seems to be having a problem. Please try again after some time.";
            }
            Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
        } else if (DATA.contains("SECURITY_TOKEN_IS_EITHER_EXPIRED_OR_INVALID")) {
            if (dialog != null) {
                dialog.onPostExecute();
            }
            Helper.mesg = "Your session has expired.";
            Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
            Helper.progressHandler.sendEmptyMessage(Helper.DIALOG_ERROR);
            Helper.stopScheduler();
        } else if (DATA.contains("Runtime Error")) {
            if (dialog != null) {
                dialog.onPostExecute();
            }
            Helper.mesg = "Server error occured.";
            Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
            Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
        } else if (DATA.contains("<Fault xmlns")) {
            Helper.mesg = "An error occured on server.Please contact system administrator.";
            Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
            if (dialog != null) {
                dialog.onPostExecute();
            }
            Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
        } else if (DATA.contains("<?xml")) {
            if (dialog != null) {
                dialog.onPostExecute();
            }
            Helper.mesg = "An error occured while communicating with server please try again.";
            Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
            Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
        } else if (DATA.contains("Error=")) {
            if (dialog != null) {
                dialog.onPostExecute();
            }
            Helper.title = AppData.MobileLabels.get("ALERT_TITLE_INFORMATION");
            Helper.mesg = "An error occured while communicating with server please try again.";
            Helper.progressHandler.sendEmptyMessage(Helper.OK_INFO);
        }

    }

    @Override
    public void reset() {
    }

    @Override
    public void releaseMemory() {
    }


    /**
     * Returns null for every action, so no replacement parameters are supplied.
     */
    @Override
    public Hashtable<String, String> getNewParameters(String _action,
                                                      Hashtable<String, String> _params) {
        return null;
    }


    /**
     * Returns true only when an active network exists and is both connected and available; no
     * active network gives null and so false.
     */
    @Override
    public boolean IsInternetConnectted() {
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo i = conMgr.getActiveNetworkInfo();
        return (i != null && (i.isConnected() && i.isAvailable()));
    }

    /**
     * Routes through viewHandler so that callers on other threads get the alert built on the
     * thread that created the handler.
     */
    @Override
    public void ShowLogin() {
        viewHandler.sendEmptyMessage(0);
    }

    /**
     * A non-cancelable alert whose OK button opens LoginActivity with CLEAR_TOP and NEW_TASK,
     * clearing the screens above it.
     */
    private void showNetworkAlert() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Information");
        String al = AppData.MobileLabels.get("INTERNET_NOT_AVAILABLE_ALERT");
        if (al == null) al = "The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
        alert.setMessage(al);
        alert.setCancelable(false);
        alert.setPositiveButton(AppData.MobileLabels.get("ALERT_BUTTON_OK"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(CheckListItemDetails.this, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        AlertDialog alertdialog = alert.create();
        alertdialog.show();
    }


    /**
     * Message 0 shows the alert that leads to login. Message 1 shows the same text, but its OK
     * only dismisses the progress dialog and keeps this screen. Other values are ignored.
     */
    Handler viewHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    showNetworkAlert();
                    break;
                case 1:
                    // Builds the alert inline rather than through showNetworkAlert, because its OK
                    // button must not start LoginActivity.
                    AlertDialog.Builder alert = new AlertDialog.Builder(
                            CheckListItemDetails.this);
                    alert.setTitle("Information");
                    String al = AppData.MobileLabels
                            .get("INTERNET_NOT_AVAILABLE_ALERT");
                    if (al == null)
                        al = "The network connection on your device seems to be disabled. Please check your WiFi or 3G/4G settings and try again.";
                    alert.setMessage(al);
                    alert.setCancelable(false);
                    alert.setPositiveButton(AppData.MobileLabels
                            .get("ALERT_BUTTON_OK"),
                            new DialogInterface.OnClickListener() {
                                public void onClick(
                                        DialogInterface dialogInterface,
                                        int i) {
                                    if (dialog != null) {
                                        dialog.onPostExecute();
                                    }
                                }
                            });
                    AlertDialog alertdialog = alert.create();
                    alertdialog.show();
                    break;
            }

        }
    };

    @Override
    public void showNoNetworkAlert() {
        // Uses message 1, so the user stays on this screen after pressing OK.
        viewHandler.sendEmptyMessage(1);
    }

    /**
     * Does nothing for any title, message or button text.
     */
    @Override
    public void showAlert(String title, String message, String buttontext) {
    }
}
