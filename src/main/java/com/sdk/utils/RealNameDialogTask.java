/*
 * Creates and shows the real-name dialog on the UI thread, using the manager's stored activity and
 * listener.
 */
package com.sdk.utils;

import com.sdk.realname.RealNameDialog;

final class RealNameDialogTask implements Runnable {
    private final String name;
    private final String idCard;
    private final String tips;
    private AntiAddictionManager manager;

    RealNameDialogTask(AntiAddictionManager antiAddictionManager, String name, String idCard, String tips) {
        this.name = name;
        this.idCard = idCard;
        this.tips = tips;
    }

    @Override
    public final void run() {
        // The listener is read from the singleton when the task runs, not when it was posted, so a
        // listener set in between is used.
        RealNameDialog realNameDialog = new RealNameDialog(AntiAddictionManager.activity, this.name, this.idCard, this.tips, AntiAddictionManager.instance.realNameListener);
        // Non-cancelable, so the back key and outside touches do not close it.
        realNameDialog.setCancelable(false);
        realNameDialog.show();
    }
}
