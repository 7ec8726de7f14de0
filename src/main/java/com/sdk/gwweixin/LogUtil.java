/*
 * Static wrappers around System.out and android.util.Log that do nothing unless the shared enabled
 * flag is true. Only print, debug and info are public; the rest are private to the class.
 */
package com.sdk.gwweixin;

import android.text.TextUtils;
import android.util.Log;

public final class LogUtil {
    /**
     * Boxed flag that every method checks. It starts false and nothing in this class changes it,
     * so all output stays off.
     */
    private static Boolean enabled = false;

    private LogUtil() {
    }

    public static void print(String s) {
        if (enabled) {
            // TextUtils.isEmpty covers both null and the empty string, so either case prints the
            // literal word null instead of a blank line.
            if (TextUtils.isEmpty(s)) {
                System.out.println("null");
            } else {
                System.out.println(s);
            }
        }
    }

    public static void debug(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }

    private static void verbose(String tag, String msg, Throwable tr) {
        if (enabled) {
            Log.v(tag, msg, tr);
        }
    }

    public static void info(String tag, String msg) {
        if (enabled) {
            Log.i(tag, msg);
        }
    }

    private static void debugWithError(String tag, String msg, Throwable tr) {
        if (enabled) {
            Log.d(tag, msg, tr);
        }
    }

    private static void verboseLog(String tag, String msg) {
        if (enabled) {
            Log.v(tag, msg);
        }
    }

    private static void infoWithError(String tag, String msg, Throwable tr) {
        if (enabled) {
            Log.i(tag, msg, tr);
        }
    }

    private static void warn(String tag, String msg) {
        if (enabled) {
            Log.w(tag, msg);
        }
    }

    private static void warnWithError(String tag, String msg, Throwable tr) {
        if (enabled) {
            Log.w(tag, msg, tr);
        }
    }

    private static void error(String tag, String msg) {
        if (enabled) {
            Log.e(tag, msg);
        }
    }

    private static void errorWithError(String tag, String msg, Throwable tr) {
        if (enabled) {
            Log.e(tag, msg, tr);
        }
    }
}
