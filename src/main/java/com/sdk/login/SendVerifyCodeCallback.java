/*
 * Relays the reply to LoginManager.sendVerifyCode to the ResHelper, calling onVerifySuccess on
 * success and onVerifyFail with the server message on failure.
 */
package com.sdk.login;

import android.util.Log;

import com.sdk.helper.ResHelper;
import com.sdk.utils.ResultListener;

final class SendVerifyCodeCallback implements ResultListener {
	private final ResHelper callback;
	private LoginManager loginManager;
	
	SendVerifyCodeCallback(LoginManager mLoginManager,ResHelper callback) {
		this.loginManager = mLoginManager;
		this.callback = callback;
	}

	@Override
	public final void onError(int errorCode, String result) {
		// Only the numeric error code is logged here; the message text goes to the helper.
		Log.d("Login", "sendVerifyCode fail " + errorCode);

		callback.onVerifyFail(result);
	}

	@Override
	public final void onSuccess(String result) {
		Log.i("qx", "获取验证码+++message"+result.toString());
		callback.onVerifySuccess();

	}
}
