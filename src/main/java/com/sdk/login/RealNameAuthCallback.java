/*
 * Forwards the account server's reply to a real-name submission to the RealNameListener: a success
 * body is logged, then parsed by RealNameAuth.parseAuthResult into a RealNameModel; an error
 * message is logged and passed on unchanged.
 */
package com.sdk.login;

import android.util.Log;

import com.sdk.common.HttpResultListener;
import com.sdk.common.RealNameListener;
import com.sdk.realname.RealNameModel;

/**
 * Because com.sdk.common.HttpResultListener extends the com.sdk.core interface, this callback can
 * go wherever the core listener is expected.
 */
final class RealNameAuthCallback implements HttpResultListener {
	private RealNameAuth authHelper;
	private final RealNameListener listener;

	RealNameAuthCallback(RealNameAuth authHelper, RealNameListener listener) {
		this.authHelper = authHelper;
		this.listener = listener;
	}

	@Override
	public final void onSuccess(String result)
  {
    Log.d("Login", "saveRealName succ" + result);
    Log.i("qx", "实名认证成功返回====" + result);
    RealNameModel realNameModel = RealNameAuth.parseAuthResult(result);
    listener.onSuccess(realNameModel);
  }

  @Override
  public final void onError(String result)
  {
	  Log.i("qx", "实名认证失败返回====" + result);
    Log.d("Login", "saveRealName fail " + result);
    listener.onError(result);
  }
}
