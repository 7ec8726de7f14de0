/*
 * Status callback that RegisterDialog installs on LoginManager; success is only logged to both
 * loggers, and failure does nothing.
 */
package com.sdk.register;

import com.sdk.callbask.StatusCallback;
import com.sdk.utils.XLog;
import com.tencent.mm.opensdk.utils.Log;

final class RegisterStatusCallback
implements StatusCallback
{
	private RegisterDialog dialog;
	
	RegisterStatusCallback(RegisterDialog dialog)
	{
	}
	
	@Override
	public final void onSuccess()
	{
		XLog.v("registSuccess");
		Log.i("qx", "registSuccess");
	}
	
	@Override
	public final void onFailure() {}
}
