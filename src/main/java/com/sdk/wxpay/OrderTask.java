/*
 * A Runnable that sends the order parameters as a UTF-8 request, off the main thread, and passes
 * the manager's OrderHandler and the codes 1, 2 and 3 that handler switches on.
 */
package com.sdk.wxpay;

import com.sdk.gwweixin.WxHttpClient;
import com.sdk.utils.XLog;

import java.util.HashMap;

final class OrderTask implements Runnable {

    private WxPayManager manager;
    private final HashMap params;

    OrderTask(WxPayManager manager, HashMap params) {
        this.manager = manager;
        this.params = params;
    }

    @Override
    public void run() {
        XLog.v( "--->下单地址：" + params);
        WxHttpClient.getInstance().request(WxPayManager.currentActivity, params, "https://pay.example/PayServer/HeeWXpay/pay.do", "UTF-8", manager.handler, 1,
                2, 3);
    }
}
