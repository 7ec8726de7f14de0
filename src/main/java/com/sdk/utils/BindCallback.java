/*
 * Handles the reply to the device-info upload: errors are only logged, and a success body goes to
 * LoginManager.applyLogCloseFlag.
 */
package com.sdk.utils;

final class BindCallback implements ResultListener {

	BindCallback() {
	}

	@Override
	public void onError(int status, String desc) {
		XLog.v("opendid fail " + desc);
	}

	@Override
	public void onSuccess(String json) {
		XLog.v("opendid bind succ" + json);
		LoginManager.applyLogCloseFlag(json);
	}
}
