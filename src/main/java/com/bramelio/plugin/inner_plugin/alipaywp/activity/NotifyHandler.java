/*
 * Handles two message codes. Code 0 is sent by the pollers once the package is found and stops
 * polling. Code 1 cleans up and reports PE007 with that code's own message.
 */
package com.bramelio.plugin.inner_plugin.alipaywp.activity;

import android.os.Handler;
import android.os.Message;

import com.bramelio.plugin.conf.flags.BRAMELIO_ERROR_CODE;
import com.bramelio.plugin.manager.route.MerchantRouteManager;

final class NotifyHandler extends Handler {
    final AlipayNotifyActivity activity;

    NotifyHandler(AlipayNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 0) {
            AlipayNotifyActivity.stopPolling(this.activity);
        }
        // Any other what value does nothing.
        if (msg.what == 1) {
            this.activity.cleanUp();
            MerchantRouteManager.getInstance().callMerchantFail(BRAMELIO_ERROR_CODE.PE007.name(), BRAMELIO_ERROR_CODE.PE007.getErrorMsg());
        }
    }
}
