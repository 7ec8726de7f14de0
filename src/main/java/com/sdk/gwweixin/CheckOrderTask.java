/*
 * Timer task that, when it fires, posts one order-check request built from the stored parameters.
 * The reply goes to the activity's payResultHandler, with 4, 5 and 6 as the message codes that
 * handler switches on. It then cancels the owning runnable's timer so nothing more runs on it.
 */
package com.sdk.gwweixin;

import java.util.HashMap;
import java.util.TimerTask;

final class CheckOrderTask extends TimerTask {
    private QueryOrderRunnable parent;
    private final HashMap params;

    CheckOrderTask(QueryOrderRunnable queryOrderRunnable, HashMap params) {
        this.parent = queryOrderRunnable;
        this.params = params;
    }

    @Override
    public final void run() {
        System.out.println("---end--" + System.currentTimeMillis());
        WxHttpClient.getInstance().request(
                parent.activity,
                this.params,
                "https://pay.example/PayServer/PayVerify/checkOrder.do",
                "gb2312",
                parent.activity.payResultHandler,
                4, 5, 6);
        parent.timer.cancel();
    }
}
