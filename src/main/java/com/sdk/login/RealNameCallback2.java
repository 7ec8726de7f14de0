package com.sdk.login;

import android.util.Log;

import com.sdk.common.HttpResultListener;
import com.sdk.common.RealNameListener;
import com.sdk.realname.RealNameModel;

/**
 * Adapts the HTTP result to RealNameListener. A success body is parsed into a RealNameModel before
 * it is handed on.
 */
final class RealNameCallback2 implements HttpResultListener {
	private RealNameAuth authHelper;
	private final RealNameListener listener;

	RealNameCallback2(RealNameAuth paramAuthHelper, RealNameListener paramListener) {
		authHelper = paramAuthHelper;
		listener = paramListener;
	}

	@Override
	public final void onSuccess(String paramString)
  {
    Log.d("Login", "saveRealName succ" + paramString);
    Log.i("qx", "实名认证成功返回====" + paramString);
    // A body that is not valid JSON still reaches onSuccess, as a model with unset fields.
    RealNameModel reaNameaModel = RealNameAuth.parseAuthResult(paramString);
    listener.onSuccess(reaNameaModel);
  }

  @Override
  public final void onError(String paramString)
  {
	  Log.i("qx", "实名认证失败返回====" + paramString);
    Log.d("Login", "saveRealName fail " + paramString);
    // The raw error text is passed through unparsed.
    listener.onError(paramString);
  }
}
