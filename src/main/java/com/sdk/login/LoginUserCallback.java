/*
 * Handles the reply to a user-name login from LoginManager.loginByUser: the per-call listener,
 * when set, hears the outcome, and the global login listener hears it too only when a non-empty
 * user name was given; after a success a stored login counter may be bumped.
 */
package com.sdk.login;

import android.util.Log;

import com.sdk.Bean.UserBean;
import com.sdk.callbask.LoginCallback;
import com.sdk.utils.PubUtils;
import com.sdk.utils.ResultListener;
import com.sdk.utils.SystemUtils;
import com.sdk.utils.XLog;

final class LoginUserCallback implements ResultListener {

	private final LoginCallback listener;
	private final String userName;
	private final String password;
	private LoginManager loginManager;
	
	LoginUserCallback(LoginManager manager, LoginCallback listener,String userName, String password) {
		this.loginManager = manager;
		this.listener = listener;
		this.userName = userName;
		this.password = password;
	}

	@Override
	public final void onError(int errorCode, String result) {
		Log.d("Login", "loginByMac fail " + result);
		if (listener != null) {
			listener.onLoginFailed(result);
		}

		if (userName != null && !"".equals(userName)) {

			if (loginManager.loginListener != null) {
				loginManager.loginListener.onLoginFailed(result);
			}
		}
	}

	@Override
	public final void onSuccess(String result) {
		XLog.v("loginByMac succ" + result);
		UserBean uBean = loginManager.parseUserInfo( result);
		if (listener != null) {
			listener.onLoginSuccess(uBean);
		}
		if (userName != null && !"".equals(userName)) {

			if (loginManager.loginListener != null) {
				loginManager.loginListener.onLoginSuccess(uBean);
			}

		}
		
		try {
			String account = com.sdk.utils.LoginManager.getStringValue("account");
			String pwd = com.sdk.utils.LoginManager.getStringValue("pwd");
			if (!account.equals("") || !pwd.equals("")) {

				XLog.v("is login success");
			} else {

				// With no stored account or password, the "loginMac" count is left alone for a new
				// user, an empty password or user name, or any binding value; e.g. isNewUser
				// "false", password "x", name "u" and an empty binding increments it.
				if (uBean.getIsNewUser().equals("true")
						|| "".equals(password)
						|| "".equals(userName)
						|| !PubUtils.isEmpty(uBean.getIsBinding())) {

				} else {
					XLog.v("***==" + userName);
					com.sdk.utils.LoginManager.incrementCount("loginMac");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
