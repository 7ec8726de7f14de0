/*
 * Reads the WebView's load progress and appends it, under the list's lock, to the list shared with
 * ProgressTimerTask; being posted to the view, the read runs on that view's thread.
 */
package com.bramelio.plugin.inner_plugin.alipaywp.activity;

import java.util.ArrayList;

final class ProgressSampler implements Runnable {
    final ProgressTimerTask task;
    private final ArrayList<Integer> progressValues;

    ProgressSampler(ProgressTimerTask task, ArrayList<Integer> progressValues) {
        this.task = task;
        this.progressValues = progressValues;
    }

    @Override
    public final void run() {
        synchronized (this.progressValues) {
            this.progressValues.add(this.task.webViewClient.activity.webView.getProgress());
        }
    }
}
