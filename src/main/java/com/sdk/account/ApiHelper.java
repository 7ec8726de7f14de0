/*
 * Static entry that starts a user login: it creates a LoginManager for the context and passes
 * name, password, type, phone and callback straight to loginByUser.
 */
package com.sdk.account;

import android.content.Context;

import com.sdk.callbask.LoginCallback;
import com.sdk.helper.ResHelper;
import com.sdk.login.LoginManager;

public final class ApiHelper {
	 public static void loginWithCallback(Context context, LoginCallback
	    callback, String userName, String password, String
	    type, String phone)
	  {
	    new LoginManager(context).loginByUser(userName,
	      password, type, phone, callback);
	  }

	  private static void sendRequest(Context context, ResHelper callback)
	  {
	    new LoginManager(context).loginAuto(callback, "1");
	  }
}
