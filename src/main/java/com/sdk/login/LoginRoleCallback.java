/*
 * Receives the reply to the role-login report from uploadRoleLogin and only logs it; neither
 * outcome reaches any listener or caller.
 */
package com.sdk.login;

import android.util.Log;

import com.sdk.utils.ResultListener;

final class LoginRoleCallback implements ResultListener {

	@Override
	public final void onError(int errorCode, String result) {
		Log.d("Login", "CreateRole fail " + result);
		Log.i("qx", "登录角色++++"+result);
	}

	@Override
	public final void onSuccess(String result) {
		Log.i("qx", "登录角色上传+++"+result);

	}
}
