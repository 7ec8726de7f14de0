/*
 * Opens a non-cancelable ForgotPasswordDialog and dismisses the menu, unless less than 1000 ms
 * have passed since the last accepted run recorded in the menu's lastClickTime.
 */
package com.sdk.account;

final class OpenPhoneChangeDialogRunnable implements Runnable {

    ForgotPasswordClickListener clickListener;

    OpenPhoneChangeDialogRunnable(ForgotPasswordClickListener forgotPasswordClickListener) {
		clickListener = forgotPasswordClickListener;
	}

	@Override
	public final void run() {
		// Example: if the last accepted run was at 5000 ms, a run at 5600 gives 600, which is
		// under 1000 and is dropped. A run at 6200 passes and resets the time.
		long button_press_current_time=System.currentTimeMillis();
		//检测2次点击之间的间隔是否大于1秒
		if(button_press_current_time-clickListener.owner.lastClickTime<1*1000){return;}
		//保存此次点击执行的代码的时间，以便后面进行判断
		clickListener.owner.lastClickTime=System.currentTimeMillis();
		
		ForgotPasswordDialog forgotPasswordDialog = new ForgotPasswordDialog(MenuDialog.activity);
		forgotPasswordDialog.setCancelable(false);
		forgotPasswordDialog.show();
		clickListener.owner.dismiss();
	}
}
