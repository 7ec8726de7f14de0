package com.sdk.login;

import android.util.Log;

import com.sdk.utils.ResultListener;

/**
 * Both outcomes are only logged, so callers are never told whether the role upload succeeded.
 */
final class CreateRoleCallback implements ResultListener
{
  @Override
  public final void onError(int paramInt, String paramString)
  {
    Log.d("Login", "CreateRole fail " + paramString);
    Log.i("qx", "创建角色++++" + paramString);
  }

  @Override
  public final void onSuccess(String paramString)
  {

    Log.i("qx", "创建角色上传+++" + paramString);
  }
}
