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
        int intValue = ((Integer) this.progressValues.get(0)).intValue();
        // Below 100 fails the payment on the UI thread; exactly 100 only stops the timer. Both
        // cancel the 1 ms repeat.
        if (intValue < 100) {
            this.webViewClient.activity.runOnUiThread(new TimeoutFailRunnable(this));
            if (this.webViewClient.activity.loadTimer != null) {
                this.webViewClient.activity.loadTimer.cancel();
                this.webViewClient.activity.loadTimer.purge();
            }
        }
        if (intValue == 100 && this.webViewClient.activity.loadTimer != null) {
            this.webViewClient.activity.loadTimer.cancel();
            this.webViewClient.activity.loadTimer.purge();
        }
    }
}
