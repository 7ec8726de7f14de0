/*
 * Closes the bind-phone dialog when the back image is tapped, without opening another screen.
 */
package com.sdk.account;

import android.view.View;

final class BindPhoneFormDismissListener implements View.OnClickListener {
    private BindPhoneFormDialog dialog;

    BindPhoneFormDismissListener(BindPhoneFormDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
