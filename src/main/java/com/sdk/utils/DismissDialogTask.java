/*
 * Logs that the timeout has passed and closes the shared progress dialog through PubUtils.
 */
package com.sdk.utils;

final class DismissDialogTask implements Runnable {

    DismissDialogTask() {
        super();
    }

    @Override
    public final void run() {
        XLog.v("5秒钟已过，关闭dialog");
        PubUtils.closeProgressDialog();
    }
}
