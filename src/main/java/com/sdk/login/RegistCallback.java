/*
 * Reports a registration result: on error it logs the text and shows it through the ResHelper; on
 * success it first notifies the static LoginManager.sdkCallback when one is set, then shows
 * success.
 */
package com.sdk.login;

import android.util.Log;

import com.sdk.callbask.StatusCallback;
import com.sdk.helper.ResHelper;
import com.sdk.utils.ResultListener;

final class RegistCallback implements ResultListener {
	private LoginManager authHelper;
	private final ResHelper listener;

	RegistCallback(LoginManager loginManager, ResHelper resHelper) {
		listener = resHelper;
	}

	@Override
	public final void onError(int errorCode, String result) {
		Log.d("Login", "regist fail " + result);
		if (LoginManager.sdkCallback != null) {
			StatusCallback callback = LoginManager.sdkCallback;
		}
		listener.showFailure(result);
	}

	@Override
	public final void onSuccess(String result) {
		if (LoginManager.sdkCallback != null)
			LoginManager.sdkCallback.onSuccess();
		this.listener.showSuccess();
	}
}
