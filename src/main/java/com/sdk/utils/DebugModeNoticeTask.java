/*
 * Runs on the UI thread and only logs the debug-mode notice.
 */
package com.sdk.utils;

final class DebugModeNoticeTask implements Runnable {
    private AntiAddictionManager manager;

    DebugModeNoticeTask(AntiAddictionManager antiAddictionManager) {
    }

    @Override
    public final void run() {
        XLog.v("提醒：当前SDK处于DeBug模式。");
    }
}
