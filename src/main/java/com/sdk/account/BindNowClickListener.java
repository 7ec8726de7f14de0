/*
 * On a tap, shows a long "bind phone number" toast, opens a non-cancelable BindPhoneFormDialog in
 * "login" mode on the same activity, then dismisses the originating BindPhoneDialog.
 */
package com.sdk.account;

import android.view.View;
import android.widget.Toast;

/**
 * 点击监听
 *
 */
final class BindNowClickListener implements View.OnClickListener {
	
	private BindPhoneDialog owner;

	BindNowClickListener(BindPhoneDialog bindPhoneDialog) {
		owner = bindPhoneDialog;
	}
	
	@Override
	public final void onClick(View view) {
        Toast.makeText(owner.activity, "绑定手机号", Toast.LENGTH_LONG).show();
        BindPhoneFormDialog formDialog = new BindPhoneFormDialog(owner.activity, "login");
        formDialog.setCancelable(false);
        formDialog.show();
        owner.dismiss();
    }
}
