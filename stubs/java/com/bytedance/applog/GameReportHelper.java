/*
 * STAND-IN for the ByteDance AppLog game events, which no registry serves. It only logs each
 * event (tag "AppLog").
 */
package com.bytedance.applog;

import android.util.Log;

public class GameReportHelper {

    public static void onEventPurchase(String contentType, String contentName, String contentId, int contentNumber,
            String paymentChannel, String currency, boolean isSuccess, int currencyAmount) {
        Log.i("AppLog", "purchase " + contentType + " " + contentName + " " + contentId + " x" + contentNumber + " "
                + paymentChannel + " " + currencyAmount + " " + currency + " " + isSuccess);
    }

    public static void onEventRegister(String method, boolean isSuccess) {
        Log.i("AppLog", "register " + method + " " + isSuccess);
    }
}
