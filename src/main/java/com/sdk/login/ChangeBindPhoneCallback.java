/*
 * Relays the result of the request from LoginManager.changeBindPhone to the ResHelper through its
 * verify methods: onVerifyFail gets the server message, and onVerifySuccess is called with the
 * response body dropped.
 */
package com.sdk.login;

import android.util.Log;

import com.sdk.helper.ResHelper;
import com.sdk.utils.ResultListener;

final class ChangeBindPhoneCallback implements ResultListener {
	private final ResHelper callback;
	private LoginManager loginManager;
	
	ChangeBindPhoneCallback(LoginManager mLoginManager,ResHelper callback) {
		this.loginManager = mLoginManager;
		this.callback = callback;
	}

	@Override
	public final void onError(int errorCode, String result) {
		Log.d("Login", "checkVerifyCode fail " + result);

		callback.onVerifyFail(result);
	}

	@Override
	public final void onSuccess(String result) {

		callback.onVerifySuccess();

	}
}
