package com.sdk.account;

import android.view.View;
import android.widget.Toast;

/**
 * 点击监听
 *
 */
final class BindNowClickListener implements View.OnClickListener {
	
	private BindPhoneDialog owner;

	BindNowClickListener(BindPhoneDialog paramBindPhoneDialog) {
		owner = paramBindPhoneDialog;
	}
	
	@Override
	public final void onClick(View paramView) {
        Toast.makeText(owner.activity, "绑定手机号", Toast.LENGTH_LONG).show();
        BindPhoneDialog2 localBindPhoneDialog2 = new BindPhoneDialog2(owner.activity, "login");
        localBindPhoneDialog2.setCancelable(false);
        localBindPhoneDialog2.show();
        owner.dismiss();
    }
}
