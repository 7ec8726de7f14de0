/*
 * Only logs the create-role upload result: failure text under two tags and success text under one;
 * no caller is notified.
 */
package com.sdk.login;

import android.util.Log;

import com.sdk.utils.ResultListener;

final class CreateRoleCallback implements ResultListener
{
  @Override
  public final void onError(int errorCode, String result)
  {
    Log.d("Login", "CreateRole fail " + result);
    Log.i("qx", "创建角色++++" + result);
  }

  @Override
  public final void onSuccess(String result)
  {

    Log.i("qx", "创建角色上传+++" + result);
  }
}
