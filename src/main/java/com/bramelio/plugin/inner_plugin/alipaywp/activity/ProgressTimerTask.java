package com.bramelio.plugin.inner_plugin.alipaywp.activity;

import java.util.ArrayList;
import java.util.TimerTask;

final class ProgressTimerTask extends TimerTask {
    private final ArrayList progressValues;
    final AlipayWebViewClient webViewClient;
    private boolean sampleRequested;

    ProgressTimerTask(AlipayWebViewClient alipayWebViewClient, ArrayList arrayList) {
        this.webViewClient = alipayWebViewClient;
        this.progressValues = arrayList;
    }

    @Override
    public final void run() {
        // Runs on the Timer thread, so the progress read is posted, once, to the WebView's UI
        // thread; the 1 ms repeat looks again until the sample has come back behind the seed.
        if (!this.sampleRequested) {
            this.sampleRequested = true;
            this.webViewClient.activity.webView.post(new ProgressSampler(this, this.progressValues));
        }
        int intValue;
        synchronized (this.progressValues) {
            if (this.progressValues.size() < 2) {
                return;
            }
            intValue = ((Integer) this.progressValues.get(this.progressValues.size() - 1)).intValue();
        }
        // Below 100 fails the payment on the UI thread; 100 only stops the check. Either way this
        // task stops repeating, whichever timer the activity holds now.
        if (intValue < 100) {
            this.webViewClient.activity.runOnUiThread(new TimeoutFailRunnable(this));
        }
        cancel();
    }
}
