/*
 * Shows a short toast on ConfirmDialog's Activity saying the new account was saved as a
 * screenshot.
 */
package com.sdk.register;

import android.widget.Toast;

final class SaveImageHintRunnable
implements Runnable
{
	private ConfirmDialog dialog;

	SaveImageHintRunnable(ConfirmDialog dialog) {}

	@Override
	public final void run()
	{
		Toast.makeText(ConfirmDialog.context, "新账号以截图的方式保存到您的手机中。", Toast.LENGTH_SHORT).show();
	}
}
