package com.sdk.utils;

import android.widget.Toast;

/** Tells the player that the account id could not be read, so the event was not reported. */
class LoginAccountErrorTask implements Runnable {
    private final XoSdk sdk;

    LoginAccountErrorTask(XoSdk xoSdk) {
        this.sdk = xoSdk;
    }

    @Override
    public final void run() {
        Toast.makeText(XoSdk.mActivity, "账号ID获取失败，请重新登录。", Toast.LENGTH_LONG).show();
    }
}
