/*
 * Runs on the UI thread when ProgressTimerTask finds a page still below 100 progress. It reports
 * PE002 with that code's default message, then closes presenters, clears MessageCache and finishes
 * the activity, without calling cleanUp.
 */
package com.bramelio.plugin.inner_plugin.alipaywp.activity;

import com.bramelio.plugin.conf.flags.BRAMELIO_ERROR_CODE;
import com.bramelio.plugin.manager.cache.MessageCache;
import com.bramelio.plugin.manager.route.MerchantRouteManager;

final class TimeoutFailRunnable implements Runnable {
    final ProgressTimerTask task;

    TimeoutFailRunnable(ProgressTimerTask progressTimerTask) {
        this.task = progressTimerTask;
    }

    @Override
    public final void run() {
        MerchantRouteManager.getInstance().callMerchantFail(BRAMELIO_ERROR_CODE.PE002.name(), BRAMELIO_ERROR_CODE.PE002.getErrorMsg());
        this.task.webViewClient.activity.finishAllPresenter();
        MessageCache.getInstance().clearAll();
        AlipayNotifyActivity.finishActivity(this.task.webViewClient.activity);
    }
}
