/*
 * Posts RegisterSubmitRunnable to the bind dialog's activity UI thread on each click. The listener
 * itself is passed, so the runnable reaches the dialog through the package-private field.
 */
package com.sdk.account;

import android.view.View;

final class BindShowTaskListener implements View.OnClickListener {
    BindPhoneFormDialog dialog;

    BindShowTaskListener(BindPhoneFormDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        try {
            BindPhoneFormDialog.activity.runOnUiThread(new RegisterSubmitRunnable(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
