/*
 * Step 2 handler on the UI thread: sets step to 3 before calling register, so the next handleStep
 * runs RegisterSuccessRunnable. The fields are sent untrimmed.
 */
package com.sdk.register;

final class RegisterRunnable
implements Runnable
{
	private RegisterDialog dialog;
	RegisterRunnable(RegisterDialog dialog)
	{
		this.dialog = dialog;
	}
	
	@Override
	public final void run()
	{
		dialog.step = 3;
		dialog.resHelper.register(dialog.accountInput.getText().toString(),
				dialog.passwordInput.getText().toString(),
				dialog.registerType);
	}
}
