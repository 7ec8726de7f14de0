/*
 * Initializes SdkManager with the application context when the process starts, or through
 * initXoApplication when another Application subclass calls it.
 */
package com.sdk.utils;

import android.app.Application;

import com.tencent.mm.opensdk.utils.Log;

/**
 * 
 * 初始化
 *
 */
public class XoApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		SdkManager.getInstance().init(getApplicationContext());
		Log.i("qx","XoApplication");
		
	}

	/**
	 * 
	 * @param context 在主Application 调用
	 */
	public static void initXoApplication(Application context){
		
		SdkManager.getInstance().init(context);
	}
}
