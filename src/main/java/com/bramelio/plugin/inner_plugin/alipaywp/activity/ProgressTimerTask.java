package com.bramelio.plugin.inner_plugin.alipaywp.activity;

import java.util.ArrayList;
import java.util.TimerTask;

final class ProgressTimerTask extends TimerTask {
    private final ArrayList progressValues;
    final AlipayWebViewClient webViewClient;

    ProgressTimerTask(AlipayWebViewClient alipayWebViewClient, ArrayList arrayList) {
        this.webViewClient = alipayWebViewClient;
        this.progressValues = arrayList;
    }

    @Override
    public final void run() {
        // Runs on the Timer thread, so the progress read is posted to the WebView's UI thread.
        this.webViewClient.activity.webView.post(new ProgressSampler(this, this.progressValues));
        int intValue = ((Integer) this.progressValues.get(this.progressValues.size() - 1)).intValue();
        // Below 100 fails the payment on the UI thread; 100 only stops the check. Either way this
        // task stops repeating, whichever timer the activity holds now.
        if (intValue < 100) {
            this.webViewClient.activity.runOnUiThread(new TimeoutFailRunnable(this));
        }
        cancel();
    }
}
