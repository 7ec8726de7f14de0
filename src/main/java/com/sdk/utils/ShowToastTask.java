/*
 * Runnable that shows a short toast when posted to the given activity's UI thread.
 */
package com.sdk.utils;

import android.app.Activity;
import android.widget.Toast;

final class ShowToastTask implements Runnable {
    private final Activity activity;
    private final String message;

    ShowToastTask(Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
