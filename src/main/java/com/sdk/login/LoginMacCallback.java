/*
 * Handles the reply to a device-identifier login from LoginManager.loginAuto: the reply is parsed
 * into a user bean, the global listener and the ResHelper are told the outcome, and after a
 * success a stored counter may be bumped.
 */
package com.sdk.login;

import android.util.Log;

import com.sdk.Bean.UserBean;
import com.sdk.helper.ResHelper;
import com.sdk.utils.ResultListener;
import com.sdk.utils.SystemUtils;
import com.sdk.utils.XLog;

final class LoginMacCallback implements ResultListener {
	private final String loginType;
	private final ResHelper callback;
	private LoginManager loginManager;
	
	LoginMacCallback(LoginManager manager, ResHelper callback,String loginType) {
		this.loginManager = manager;
		this.callback = callback;
		this.loginType = loginType;
	}

	@Override
	public final void onError(int errorCode, String result) {
		Log.d("Login", "loginByMac fail " + result);
		if (loginManager.loginListener != null) {
			loginManager.loginListener.onLoginFailed(result);
		}
		callback.onLoginFail(result);
	}

	@Override
	public final void onSuccess(String result) {
		UserBean uBean = loginManager.parseUserInfo(result);
		// The empty id and nickname check applies only when loginType is "1"; for other types any
		// parsed bean is reported as a success.
		if("1".equals(loginType)){
			if("".equals(uBean.getUserId())&&"".equals(uBean.getUserName())){
				onError(0, "登录失败！");
				return;
			}
		}
		if (loginManager.loginListener != null) {
			loginManager.loginListener.onLoginSuccess(uBean);
		}
		callback.onLoginComplete();
		// Runs after both receivers are notified; the "loginMac" count is incremented only when
		// the stored account and password are both empty, and any exception here is printed and
		// swallowed.
		try {
			String account = com.sdk.utils.LoginManager.getStringValue("account");
			String pwd = com.sdk.utils.LoginManager.getStringValue("pwd");
			if (!account.equals("") || !pwd.equals("")) {
				XLog.v("is login success");
			} else {
				com.sdk.utils.LoginManager.incrementCount("loginMac");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
