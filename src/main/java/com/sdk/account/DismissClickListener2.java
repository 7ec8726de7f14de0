package com.sdk.account;

import android.view.View;

/**
 * Back only dismisses the bind dialog and opens no other dialog.
 */
final class DismissClickListener2 implements View.OnClickListener {
    private BindPhoneDialog2 dialog;

    DismissClickListener2(BindPhoneDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
