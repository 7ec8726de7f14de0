package com.sdk.utils;

import android.os.Handler;
import android.os.Message;

import com.sdk.callbask.XoLoginCallBack;

/** The guest trial timer's tick (101): adds the period to today's count and checks the limit. */
final class XoSdkHandler extends Handler {
    private final XoSdk sdk;

    XoSdkHandler(XoSdk xoSdk) {
        this.sdk = xoSdk;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 101) {
            String key = PubUtils.getDate() + "_" + XoSdk.get_accountid();
            XoSdk.setIntValue(key, XoSdk.updateTime);
            sdk.guestLoginTime(key, (XoLoginCallBack) msg.obj);
        }
    }
}
