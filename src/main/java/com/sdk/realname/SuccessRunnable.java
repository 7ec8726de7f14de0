/*
 * Runs on the UI thread after verification succeeds. It notifies the listener with the model,
 * starts the anti-addiction timer for minors and toasts the model's message.
 */
package com.sdk.realname;

import android.widget.Toast;

import com.sdk.utils.AntiAddictionManager;
import com.sdk.utils.DeviceUtils;

final class SuccessRunnable implements Runnable {
	private RealNameDialog dialog;
	private final RealNameModel model;

	SuccessRunnable(RealNameDialog dialog, RealNameModel model) {
		this.dialog = dialog;
		this.model = model;
	}

	@Override
	public final void run() {
		dialog.resultListener.onSuccess(model);

		// Example: age "16" gives 16 and starts the timer when an account id and a timer exist. A
		// result of 0, or of 18 or more, skips the timer.
		int result = DeviceUtils.toInt(model.getAge());

		// minors start the anti-addiction timer
		if (result > 0 && result < 18) {
			if (!DeviceUtils.isEmpty(AntiAddictionManager
					.getAccountId())
					&& AntiAddictionManager.timer != null) {
				AntiAddictionManager.timer.start(
						AntiAddictionManager.timeoutMillis,
						AntiAddictionManager.timeoutMillis,
						dialog.resultListener);
			}
		}
		Toast.makeText(dialog.ownerActivity,
				model.getMsg(), Toast.LENGTH_SHORT).show();
	}
}
