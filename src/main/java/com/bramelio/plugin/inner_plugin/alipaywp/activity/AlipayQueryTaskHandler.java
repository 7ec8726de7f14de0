/*
 * Turns the result of a transaction query task into one merchant callback, then tears the activity
 * down. Every path keeps the same order: activity cleanUp, the merchant callback,
 * finishAllPresenter, clearing MessageCache, then finishActivity. A timeout reports PE002, a task
 * error forwards the task's own code and message, and a success is split by the tradeStatus held
 * in the message's mask.
 */
package com.bramelio.plugin.inner_plugin.alipaywp.activity;

import com.bramelio.plugin.conf.flags.BRAMELIO_ERROR_CODE;
import com.bramelio.plugin.core.task.dto.TaskMessage;
import com.bramelio.plugin.core.task.handle.BramelioTaskHandler;
import com.bramelio.plugin.log.LogUtils;
import com.bramelio.plugin.manager.cache.MessageCache;
import com.bramelio.plugin.manager.route.MerchantRouteManager;

final class AlipayQueryTaskHandler extends BramelioTaskHandler {
    final AlipayNotifyActivity activity;

    AlipayQueryTaskHandler(AlipayNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleNetTimeOutError(TaskMessage taskMessage) {
        LogUtils.i("查询超时");
        this.activity.cleanUp();
        // Uses a fixed PE002 code; nothing from taskMessage is read on this path.
        MerchantRouteManager.getInstance().callMerchantFail(BRAMELIO_ERROR_CODE.PE002.name(), "支付宝交易查询超时");
        this.activity.finishAllPresenter();
        MessageCache.getInstance().clearAll();
        AlipayNotifyActivity.finishActivity(this.activity);
    }

    @Override
    public final void handleError(TaskMessage taskMessage) {
        this.activity.cleanUp();
        // The code and message come straight from the task, so the merchant sees whatever the
        // query returned.
        MerchantRouteManager.getInstance().callMerchantFail(taskMessage.errorCode, taskMessage.respMsg);
        this.activity.finishAllPresenter();
        MessageCache.getInstance().clearAll();
        AlipayNotifyActivity.finishActivity(this.activity);
    }

    @Override
    public final void handleSuccess(TaskMessage taskMessage) {
        LogUtils.i("handleSuccess");
        // A missing tradeStatus key reads as null and falls to the unknown branch; a value that is
        // not a String would throw here.
        String tradeStatus = (String) taskMessage.mask.get("tradeStatus");
        if ("A001".equals(tradeStatus)) {
            this.activity.cleanUp();
            MerchantRouteManager.getInstance().callMerchantSuccess();
            this.activity.finishAllPresenter();
            MessageCache.getInstance().clearAll();
            AlipayNotifyActivity.finishActivity(this.activity);
        } else if ("A003".equals(tradeStatus) || "A004".equals(tradeStatus)) {
            this.activity.cleanUp();
            MerchantRouteManager.getInstance().callMerchantCancel();
            this.activity.finishAllPresenter();
            MessageCache.getInstance().clearAll();
            AlipayNotifyActivity.finishActivity(this.activity);
        } else {
            this.activity.cleanUp();
            MerchantRouteManager.getInstance().callMerchantUnknown("查询失败");
            this.activity.finishAllPresenter();
            MessageCache.getInstance().clearAll();
            AlipayNotifyActivity.finishActivity(this.activity);
        }
    }
}
