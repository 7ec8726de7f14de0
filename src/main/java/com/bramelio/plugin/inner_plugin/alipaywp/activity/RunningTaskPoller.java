/*
 * Runs on its own thread and checks the running task list for the named package every 20 ms.
 */
package com.bramelio.plugin.inner_plugin.alipaywp.activity;

import com.bramelio.plugin.utils.BackgroundUtil;

/**
 * Polls the running tasks until WeChat is detected, then notifies the activity's handler.
 */
final class RunningTaskPoller implements Runnable {
    final AlipayNotifyActivity activity;

    RunningTaskPoller(AlipayNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The loop ends when the package is found, when the activity sets pollingStopped, or when
        // the sleep is interrupted.
        while (!this.activity.wechatDetected && this.activity != null && !this.activity.pollingStopped) {
            this.activity.wechatDetected = BackgroundUtil.getRunningTask(this.activity, "com.tencent.mm");
            if (this.activity.wechatDetected) {
                // Message 0 makes NotifyHandler stop polling; wechatDetected is already true, so
                // the loop sends it once and exits.
                this.activity.mHandler.sendEmptyMessage(0);
            } else {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
