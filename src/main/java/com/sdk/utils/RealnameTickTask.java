/*
 * Timer task that posts message 1 to RealnameTimer.tickHandler on each run, so the tick is handled
 * on that handler's thread and not on the Timer thread.
 */
package com.sdk.utils;

import android.os.Message;

import java.util.TimerTask;

final class RealnameTickTask extends TimerTask {
    RealnameTickTask(RealnameTimer timer) {
    }

    @Override
    public final void run() {
      Message msg = new Message();
      msg.what = 1;
      RealnameTimer.tickHandler.sendMessage(msg);
    }
}
