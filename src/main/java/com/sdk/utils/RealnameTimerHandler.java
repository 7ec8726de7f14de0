/*
 * For each message 1, logs the current count, adds a minute through RealnameTimer.instance and
 * reports the new total; start must have been called on that singleton first.
 */
package com.sdk.utils;

import android.os.Handler;
import android.os.Message;

final class RealnameTimerHandler extends Handler {
    RealnameTimerHandler() {
      super();
    }

    @Override
    public final void handleMessage(Message msg) {
      if (msg.what == 1) {
        XLog.v(RealnameTimer.timerKey + "=" + RealnameTimer.getRealnameTime(RealnameTimer.timerKey));
        RealnameTimer.instance.addPlayTime(RealnameTimer.timerKey, 60000);
        RealnameTimer.instance.checkTime();
      }
      super.handleMessage(msg);
    }
}
