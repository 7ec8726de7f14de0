/*
 * Reads the trimmed account and password. An empty account produces an error toast; otherwise an
 * empty password does. Only when both are present does it call owner.presenter.loginByAccount and
 * show the loading dialog, if there is one.
 */
package com.sdk.account;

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
			Toast.makeText(LoginDialog.activity, "账号不能为空", Toast.LENGTH_LONG).show();
		} else {
			if (password.length() == 0) {
				Toast.makeText(LoginDialog.activity, "密码不能为空", Toast.LENGTH_LONG).show();
			} else {
				// The inputs are read and trimmed again here, which gives the same values that
				// were checked above.
				owner.presenter.loginByAccount(owner.accountInput.getText().toString().trim(), owner.passwordInput.getText().toString().trim());
				if (owner.loadingDialog != null && !"".equals(owner.loadingDialog)) {
					owner.loadingDialog.show();
				}
			}		
		}
	}
}
