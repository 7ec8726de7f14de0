/*
 * Shows the shared PubUtils progress dialog with the given message, creating the dialog on first
 * use, and schedules PubUtils.runnable to run on PubUtils.handler 3 seconds later.
 */
package com.sdk.utils;

import android.app.Activity;
import android.app.ProgressDialog;

final class ShowProgressTask implements Runnable {
    private final Activity activity;
    private final String message;

    ShowProgressTask(Activity activity, String message) {
        super();
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        // Once created, the dialog is reused, so later calls keep the activity it was first built
        // with.
        if (PubUtils.mpDialog == null) {
            PubUtils.mpDialog = new ProgressDialog(this.activity);
        }
        PubUtils.mpDialog.setMessage(message);
        PubUtils.mpDialog.show();
        PubUtils.handler.postDelayed(PubUtils.runnable, 3000L);
    }
}
