/*
 * Opens a non-cancelable RegisterDialog on the Activity shared with ConfirmDialog, allowing at
 * most one open per 1000 ms per ConfirmDialog through lastRegisterTime.
 */
package com.sdk.register;

final class OpenRegisterRunnable
implements Runnable
{
	private OpenRegisterClickListener listener;
	
	OpenRegisterRunnable(OpenRegisterClickListener listener)
	{
		this.listener = listener;
	}
	
	@Override
	public final void run()
	{
		if (System.currentTimeMillis() - listener.dialog.lastRegisterTime < 1000L) {
			return;
		}
		listener.dialog.lastRegisterTime = System.currentTimeMillis();
		RegisterDialog registerDialog = new RegisterDialog(ConfirmDialog.context);
		registerDialog.setCancelable(false);
		registerDialog.show();
	}
}
