/*
 * Timer task that hands a login timeout to the SDK's handler, so the handling runs on the
 * handler's thread instead of the timer thread.
 */
package com.sdk.utils;

import android.os.Message;

import com.sdk.callbask.XoLoginCallBack;

import java.util.TimerTask;

final class LoginTimeoutTask extends TimerTask {
    private final XoLoginCallBack callback;
    private XoSdk sdk;

    LoginTimeoutTask(XoSdk xoSdk, XoLoginCallBack xoLoginCallBack) {
        this.sdk = xoSdk;
        this.callback = xoLoginCallBack;
    }

    @Override
    public final void run() {
        Message msg = new Message();
        // Code 101 carries the game's login callback as the message object.
        msg.what = 101;
        msg.obj = this.callback;
        this.sdk.handler.sendMessage(msg);
    }
}
