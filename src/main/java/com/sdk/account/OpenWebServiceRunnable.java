/*
 * Opens a non-cancelable WebDialog on a fixed customer-service page and dismisses the menu. It
 * uses the same one-second guard on the menu's lastClickTime as the forgot-password runnable.
 */
package com.sdk.account;

final class OpenWebServiceRunnable implements Runnable {

	private ServiceMenuClickListener owner;

    OpenWebServiceRunnable(ServiceMenuClickListener serviceMenuClickListener) {
		owner = serviceMenuClickListener;
	}

	@Override
	public final void run() {
		long button_press_current_time=System.currentTimeMillis();
		//检测2次点击之间的间隔是否大于1秒
		if(button_press_current_time-owner.owner.lastClickTime<1*1000){return;}
		//保存此次点击执行的代码的时间，以便后面进行判断
		owner.owner.lastClickTime=System.currentTimeMillis();
		// That WebDialog's back button opens a fresh MenuDialog.
		WebDialog webDialog = new WebDialog(MenuDialog.activity, "http://sdk.example/GameServer/kf.html");
		webDialog.setCancelable(false);
		webDialog.show();
		owner.owner.dismiss();
	}
}
