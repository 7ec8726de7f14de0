/*
 * Schedules one CheckOrderTask three seconds later on a new Timer. The task reaches that timer
 * through this field and cancels it after sending its request.
 */
package com.sdk.gwweixin;

import java.util.HashMap;
import java.util.Timer;

final class QueryOrderRunnable implements Runnable {
	final PayInterfaceActivity activity;
	private final HashMap params;
	Timer timer;

	QueryOrderRunnable(PayInterfaceActivity activity, HashMap params) {
		this.activity = activity;
		this.params = params;
	}

	@Override
	public final void run() {
		System.out.println("---start--" + System.currentTimeMillis());
		CheckOrderTask task = new CheckOrderTask(this, this.params);
		timer = new Timer();
		timer.schedule(task, 3000L);
	}
}
