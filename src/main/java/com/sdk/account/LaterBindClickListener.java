/*
 * Shows a long "bind later" toast and closes the BindPhoneDialog without opening any other dialog.
 */
package com.sdk.account;

import android.view.View;
import android.widget.Toast;

/**
 * 点击监听
 *
 */
final class LaterBindClickListener implements View.OnClickListener {
	
	private BindPhoneDialog owner;

    LaterBindClickListener(BindPhoneDialog bindPhoneDialog) {
		owner = bindPhoneDialog;
	}
	
	@Override
	public final void onClick(View view) {
        Toast.makeText(owner.activity, "稍后绑定", Toast.LENGTH_LONG).show();
        owner.dismiss();
	}
}
