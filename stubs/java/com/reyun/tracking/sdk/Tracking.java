/*
 * STAND-IN for the Reyun TrackingIO analytics SDK, which no registry serves. It only logs each
 * event it is given (tag "Tracking"); nothing is sent anywhere.
 */
package com.reyun.tracking.sdk;

import android.app.Application;
import android.util.Log;

import java.util.UUID;

public class Tracking {
    private static String deviceId;

    private static void log(String event) {
        Log.i("Tracking", event);
    }

    public static void initWithKeyAndChannelId(Application app, String appKey, String channelId) {
        deviceId = UUID.randomUUID().toString();
        log("init appKey=" + appKey + " channelId=" + channelId);
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static void setRegisterWithAccountID(String accountId) {
        log("register " + accountId);
    }

    public static void setLoginSuccessBusiness(String accountId) {
        log("login " + accountId);
    }

    public static void setOrder(String orderId, String currency, float amount) {
        log("order " + orderId + " " + currency + " " + amount);
    }

    public static void setPayment(String orderId, String paymentType, String currency, float amount) {
        log("payment " + orderId + " " + paymentType + " " + currency + " " + amount);
    }

    public static void exitSdk() {
        log("exit");
    }
}
