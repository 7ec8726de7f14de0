/*
 * Runnable posted to the UI thread that shows a short toast saying there are no saved login
 * records.
 */
package com.sdk.account;

import android.widget.Toast;

final class NotLoggedInToast implements Runnable {
	
	private AccountDropdownListener owner;

    NotLoggedInToast(AccountDropdownListener accountDropdownListener) {
		owner = accountDropdownListener;
	}

	@Override
	public final void run() {
		Toast.makeText(LoginDialog.activity, "亲~您还没有登陆记录", Toast.LENGTH_SHORT).show();
	}
	
}
