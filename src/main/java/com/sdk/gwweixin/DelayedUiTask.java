/*
 * Timer task that hops onto the activity's UI thread to run ShowViewRunnable, because the timer
 * fires on its own thread.
 */
package com.sdk.gwweixin;

import java.util.TimerTask;

final class DelayedUiTask extends TimerTask {
	PayInterfaceActivity activity;

	DelayedUiTask(PayInterfaceActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.runOnUiThread(new ShowViewRunnable(this));
	}
}
