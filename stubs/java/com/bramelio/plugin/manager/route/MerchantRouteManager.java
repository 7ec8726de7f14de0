/*
 * STAND-IN for the payment plug-in framework's route back to the merchant app (not served
 * anywhere): it logs each outcome (tag "MerchantRoute") for the host to read.
 */
package com.bramelio.plugin.manager.route;

import android.util.Log;

public class MerchantRouteManager {
    private static final MerchantRouteManager instance = new MerchantRouteManager();

    public static MerchantRouteManager getInstance() {
        return instance;
    }

    public void callMerchantSuccess() {
        Log.i("MerchantRoute", "success");
    }

    public void callMerchantCancel() {
        Log.i("MerchantRoute", "cancel");
    }

    public void callMerchantUnknown(String msg) {
        Log.i("MerchantRoute", "unknown " + msg);
    }

    public void callMerchantFail(String code, String msg) {
        Log.i("MerchantRoute", "fail " + code + " " + msg);
    }
}
