package com.sdk.utils;

import android.app.Activity;
import android.widget.Toast;

final class ShowToastTask implements Runnable {
    private final Activity activity;
    private final String message;

    ShowToastTask(Activity activity, String s) {
        this.activity = activity;
        this.message = s;
    }

    @Override
    public final void run() {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
