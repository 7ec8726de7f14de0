package com.sdk.utils;

final class LoginCheckTask implements Runnable {

	private LoginManager loginManager;

	LoginCheckTask(LoginManager manager) {
		this.loginManager=manager;
	}

	@Override
	public void run() {
		String account=SystemUtils.getString2(LoginManager.activity, "account", "");
		String pwd=SystemUtils.getString2(LoginManager.activity, "pwd", "");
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
