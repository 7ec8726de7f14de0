/*
 * Receives the reply to uploadRoleRecharge and only logs it; success and failure both end here
 * without notifying anyone.
 */
package com.sdk.login;

import android.util.Log;

import com.sdk.utils.ResultListener;

final class UpdateRechargeCallback implements ResultListener {

	@Override
	public final void onError(int errorCode, String result) {
		Log.d("Login", "CreateRole fail " + result);
		Log.i("qx", "更新角色充值++++"+result);
	}

	@Override
	public final void onSuccess(String result) {

		Log.i("qx", "更新角色充值+++"+result);
	}
}
