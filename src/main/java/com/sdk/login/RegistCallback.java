package com.sdk.login;

import android.util.Log;

import com.sdk.callbask.StatusCallback;
import com.sdk.helper.ResHelper;
import com.sdk.utils.ResultListener;

/**
 * Relays the registration result to the global LoginManager.sdkCallback, if one is set, and to the
 * ResHelper.
 */
final class RegistCallback implements ResultListener {
	private LoginManager authHelper;
	private final ResHelper listener;

	RegistCallback(LoginManager paramLoginManager, ResHelper paramResHelper) {
		listener = paramResHelper;
	}

	@Override
	public final void onError(int paramInt, String paramString) {
		Log.d("Login", "regist fail " + paramString);
		if (LoginManager.sdkCallback != null) {
			StatusCallback callback = LoginManager.sdkCallback;
		}
		// Only the ResHelper gets the failure message.
		listener.showFailure(paramString);
	}

	@Override
	public final void onSuccess(String paramString) {
		// The global callback is notified before the ResHelper shows success.
		if (LoginManager.sdkCallback != null)
			LoginManager.sdkCallback.onSuccess();
		this.listener.showSuccess();
	}
}
