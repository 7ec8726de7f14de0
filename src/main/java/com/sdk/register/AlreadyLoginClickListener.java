/*
 * Click handler for ConfirmDialog's already-have-an-account link: asks OpenLoginRunnable to open
 * the login dialog on the UI thread, then dismisses ConfirmDialog even if posting threw.
 */
package com.sdk.register;

import android.view.View;

final class AlreadyLoginClickListener
implements View.OnClickListener
{
	ConfirmDialog dialog;

	AlreadyLoginClickListener(ConfirmDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v)
	{
		try
		{
			ConfirmDialog.context.runOnUiThread(new OpenLoginRunnable(this));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		dialog.dismiss();
	}
}
