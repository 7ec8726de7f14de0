/*
 * Wraps the game's ExitCallBack for the web exit dialog: cannel passes straight through, and ok
 * passes through and then reports the exit to Tracking.
 */
package com.sdk.utils;

import com.reyun.tracking.sdk.Tracking;

final class WebExitCallBackTracker implements ExitCallBack{
    private final ExitCallBack callBack;
    private ShowExitTask owner;

    WebExitCallBackTracker(final ShowExitTask task, final ExitCallBack exitCallBack) {
        super();
        callBack = exitCallBack;
    }

    @Override
    public final void cannel() {
        callBack.cannel();
    }

    @Override
    public final void ok() {
        callBack.ok();

        // 退出事件
        Tracking.exitSdk();
    }
}
