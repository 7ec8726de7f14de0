/*
 * Back-button handler used when real-name verification is mandatory: it toasts a reminder to
 * finish verification, opens a non-cancelable LoginDialog, then closes the RealNameDialog.
 */
package com.sdk.realname;

import android.view.View;
import android.widget.Toast;

import com.sdk.account.LoginDialog;

/**
 * @description 实名认证/返回按钮监听
 */
final class IncompleteClickListener implements View.OnClickListener {
	private RealNameDialog dialog;

	IncompleteClickListener(RealNameDialog realNameDialog) {
		this.dialog = realNameDialog;
	}

	@Override
	public final void onClick(View view) {
		Toast.makeText(dialog.ownerActivity, "请先完成实名", Toast.LENGTH_LONG).show();
		LoginDialog loginDialog = new LoginDialog(dialog.ownerActivity);
		loginDialog.setCancelable(false);
		loginDialog.show();
		dialog.dismiss();
	}
}
