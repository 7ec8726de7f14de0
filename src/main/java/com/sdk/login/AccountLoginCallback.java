/*
 * Turns the reply to an account-and-password login into a user bean and reports the outcome first
 * to the global login listener, if one is set, then to the per-call ResHelper.
 */
package com.sdk.login;

import android.util.Log;

import com.sdk.Bean.UserBean;
import com.sdk.helper.ResHelper;
import com.sdk.utils.ResultListener;

final class AccountLoginCallback implements ResultListener {
	private final ResHelper callback;
	private LoginManager loginManager;
	
	AccountLoginCallback(LoginManager mLoginManager, ResHelper callback) {
		this.loginManager = mLoginManager;
		this.callback = callback;
	}

	@Override
	public final void onError(int errorCode, String result) {
		Log.d("Login", "login fail " + result);
		if (loginManager.loginListener != null) {
			loginManager.loginListener.onLoginFailed(result);
		}
		callback.onLoginFail(result);
	}

	@Override
	public final void onSuccess(String result) {
		
		Log.i("qx", "登录"+result);
		UserBean uBean = loginManager.parseUserInfo(result);
		Log.i("qx", "登录返回++"+uBean.toString());
		// A reply whose user id and nickname are both empty is treated as failed and rerouted
		// through onError with code 0, so both receivers get a failure instead of a success.
		if("".equals(uBean.getUserId())&&"".equals(uBean.getUserName())){
			onError(0, "登录失败！");
			return;
		}
		if (loginManager.loginListener != null) {
			loginManager.loginListener.onLoginSuccess(uBean);
		}
		callback.onLoginComplete();
	}
}
