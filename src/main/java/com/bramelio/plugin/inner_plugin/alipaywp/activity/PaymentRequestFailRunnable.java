/*
 * Reports a PE002 failure for the payment link request, then closes presenters, clears
 * MessageCache and finishes the activity. It reaches the activity through the
 * PageFinishedRunnable's web view client and, unlike the query handler's paths, does not call
 * cleanUp first.
 */
package com.bramelio.plugin.inner_plugin.alipaywp.activity;

import com.bramelio.plugin.conf.flags.BRAMELIO_ERROR_CODE;
import com.bramelio.plugin.manager.cache.MessageCache;
import com.bramelio.plugin.manager.route.MerchantRouteManager;

final class PaymentRequestFailRunnable implements Runnable {
    final PageFinishedRunnable pageFinished;

    PaymentRequestFailRunnable(PageFinishedRunnable pageFinishedRunnable) {
        this.pageFinished = pageFinishedRunnable;
    }

    @Override
    public final void run() {
        MerchantRouteManager.getInstance().callMerchantFail(BRAMELIO_ERROR_CODE.PE002.name(), "支付宝支付链接请求失败");
        this.pageFinished.webViewClient.activity.finishAllPresenter();
        MessageCache.getInstance().clearAll();
        AlipayNotifyActivity.finishActivity(this.pageFinished.webViewClient.activity);
    }
}
