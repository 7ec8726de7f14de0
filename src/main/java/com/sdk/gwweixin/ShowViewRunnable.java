/*
 * Runs on the UI thread: calls the activity's dismissProgress, then makes its webView visible.
 */
package com.sdk.gwweixin;

import android.view.View;

final class ShowViewRunnable implements Runnable {
	private DelayedUiTask task;

	ShowViewRunnable(DelayedUiTask delayedUiTask) {
		this.task = delayedUiTask;
	}

	@Override
	public final void run() {
		task.activity.dismissProgress();
		task.activity.webView.setVisibility(View.VISIBLE);
	}
}
