/*
 * Wraps an exit callback: cancel passes straight through, while ok first runs the wrapped
 * callback's ok and then reports the SDK exit event to tracking.
 */
package com.sdk.utils;

import com.reyun.tracking.sdk.Tracking;

final class ExitCallBackTracker implements ExitCallBack{
    private final ExitCallBack callBack;

    private ShowExitTask owner;

    ExitCallBackTracker(ShowExitTask task, ExitCallBack eCallBack) {
        super();
        callBack = eCallBack;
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
