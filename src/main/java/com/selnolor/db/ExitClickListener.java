/*
 * Ends the whole process with exit status 1 when its dialog button is clicked, whichever button is
 * reported.
 */
package com.selnolor.db;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener {
    final ProgressHandler owner;

    ExitClickListener(ProgressHandler o) {
        owner = o;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        System.exit(1);
    }
}
