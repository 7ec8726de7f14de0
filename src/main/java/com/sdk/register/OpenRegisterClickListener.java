/*
 * Phone-registration link of ConfirmDialog: opens RegisterDialog through OpenRegisterRunnable on
 * the UI thread, then dismisses ConfirmDialog even if posting threw.
 */
package com.sdk.register;

import android.view.View;

final class OpenRegisterClickListener
implements View.OnClickListener
{
	ConfirmDialog dialog;
	
	OpenRegisterClickListener(ConfirmDialog dialog)
	{
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View v)
	{
		try
		{
			ConfirmDialog.context.runOnUiThread(new OpenRegisterRunnable(this));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		dialog.dismiss();
	}
}
