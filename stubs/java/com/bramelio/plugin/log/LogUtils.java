/*
 * STAND-IN for the payment plug-in framework's logger (not served anywhere).
 */
package com.bramelio.plugin.log;

import android.util.Log;

public class LogUtils {
    public static void i(String msg) {
        Log.i("Bramelio", msg);
    }
}
