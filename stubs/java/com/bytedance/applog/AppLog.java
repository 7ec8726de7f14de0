/*
 * STAND-IN for the ByteDance AppLog SDK, which no registry serves. It only logs (tag "AppLog").
 */
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

public class AppLog {
    static boolean enableLog;

    public static void setEnableLog(boolean enable) {
        enableLog = enable;
    }

    public static void init(Context context, InitConfig config) {
        Log.i("AppLog", "init aid=" + config.aid + " channel=" + config.channel + " play=" + config.enablePlay);
    }
}
