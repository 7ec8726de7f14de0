package com.bramelio.plugin.inner_plugin.alipaywp.activity;

import java.util.ArrayList;
import java.util.TimerTask;

final class ProgressTimerTask extends TimerTask {
    private final ArrayList<Integer> progressValues;
    final AlipayWebViewClient webViewClient;
    private boolean sampleRequested;

    ProgressTimerTask(AlipayWebViewClient webViewClient, ArrayList<Integer> progressValues) {
        this.webViewClient = webViewClient;
        this.progressValues = progressValues;
    }

    @Override
    public final void run() {
        // Runs on the Timer thread, so the progress read is posted, once, to the WebView's UI
        // thread; the 1 ms repeat looks again until the sample has come back behind the seed.
        if (!this.sampleRequested) {
            this.sampleRequested = true;
            this.webViewClient.activity.webView.post(new ProgressSampler(this, this.progressValues));
        }
        int progress;
        synchronized (this.progressValues) {
            if (this.progressValues.size() < 2) {
                return;
            }
            progress = this.progressValues.get(this.progressValues.size() - 1);
        }
        // Below 100 fails the payment on the UI thread; 100 only stops the check. Either way this
        // task stops repeating, whichever timer the activity holds now.
        if (progress < 100) {
            this.webViewClient.activity.runOnUiThread(new TimeoutFailRunnable(this));
        }
        cancel();
    }
}
