package com.sdk.account;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

/**
 * 登录点击监听
 *
 */
final class LoginClickListener implements View.OnClickListener {
	private LoginDialog owner;
	
	LoginClickListener(LoginDialog loginDialog) {
		owner = loginDialog;
	}
	
	@Override
	public final void onClick(View view) {
		
		String account = owner.accountInput.getText().toString().trim();
		String password = owner.passwordInput.getText().toString().trim();
		if (account.length() == 0) {
			Activity activity = LoginDialog.activity;
			String message = "账号不能为空";
			Toast.makeText(activity, message, 1).show();
		} else {
			if (password.length() == 0) {
				Activity activity = LoginDialog.activity;
				String message = "密码不能为空";
				Toast.makeText(activity, message, 1).show();
			} else {
				owner.presenter.uploadRoleLogin(owner.accountInput.getText().toString().trim(), owner.passwordInput.getText().toString().trim());
				if (owner.loadingDialog != null && !"".equals(owner.loadingDialog)) {
					owner.loadingDialog.show();
				}
			}		
		}
	}
}
