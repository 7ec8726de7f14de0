/*
 * Relays the real-name submission reply from LoginManager.submitRealName to the ResHelper: success
 * calls onRealNameSuccess without the body, and failure passes the server message to
 * onRealNameFail; both outcomes are also logged.
 */
package com.sdk.login;

import android.util.Log;

import com.sdk.helper.ResHelper;
import com.sdk.utils.ResultListener;

final class RealNameCallback implements ResultListener {
	private final ResHelper callback;
	private LoginManager loginManager;
	
	RealNameCallback(LoginManager mLoginManager, ResHelper callback) {
		this.loginManager =mLoginManager;
		this.callback = callback;
	}

	@Override
	public final void onError(int errorCode, String result) {
		Log.d("Login", "saveRealName fail " + result);
		Log.i("qx", "实名认证成功返回++"+result);
		callback.onRealNameFail(result);
	}

	@Override
	public final void onSuccess(String result) {
		Log.i("qx", "实名认证成功返回++"+result);

		callback.onRealNameSuccess();

	}
}
