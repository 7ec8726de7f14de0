package com.sdk.account;

import android.content.Context;

import com.sdk.callbask.LoginCallback;
import com.sdk.helper.ResHelper;
import com.sdk.login.LoginManager;

public final class ApiHelper {
	 public static void loginWithCallback(Context paramContext, LoginCallback
	    paramSdkCallback, String paramString1, String paramString2, String
	    paramString3, String paramString4)
	  {
	    new LoginManager(paramContext).loginByUser(paramString1,
	      paramString2, paramString3, paramString4, paramSdkCallback);
	  }

	  private static void sendRequest(Context paramContext, ResHelper paramItemMsg)
	  {
	    new LoginManager(paramContext).loginAuto(paramItemMsg, "1");
	  }
}
