/*
 * LoginManager posts this runnable to its Handler when the server asks for a login check. If both
 * the stored account and pwd preferences are empty, it shows the bind-phone dialog on the
 * activity's UI thread; otherwise it only logs.
 */
package com.sdk.utils;

final class LoginCheckTask implements Runnable {

	private LoginManager loginManager;

	LoginCheckTask(LoginManager manager) {
		this.loginManager=manager;
	}

	@Override
	public void run() {
		String account=LoginManager.getStringValue("account");
		String pwd=LoginManager.getStringValue("pwd");
		// getStringValue returns an empty string when preferences are not loaded or a key is
		// missing, so both checks see "" rather than null.
		if(account.equals("")&&pwd.equals("")){
			try {
				LoginManager.activity.runOnUiThread(new LoginDialogTask(this));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else{
			XLog.v("is login success");
		}
	}
}
