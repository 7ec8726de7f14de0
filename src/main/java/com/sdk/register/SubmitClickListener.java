/*
 * Submit button of RegisterDialog: runs SubmitCheckRunnable on the UI thread, which does the
 * validation and the code check request.
 */
package com.sdk.register;

import android.view.View;

final class SubmitClickListener
implements View.OnClickListener
{
	RegisterDialog dialog;
	
	SubmitClickListener(RegisterDialog dialog)
	{
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View v)
	{
		try
		{
			RegisterDialog.context.runOnUiThread(new SubmitCheckRunnable(this));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
