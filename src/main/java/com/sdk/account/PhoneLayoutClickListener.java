package com.sdk.account;

import android.view.View;

final class PhoneLayoutClickListener implements View.OnClickListener {

    MenuDialog owner;

    PhoneLayoutClickListener(MenuDialog paramMenuDialog) {
		owner = paramMenuDialog;
	}

    @Override
    public final void onClick(View paramView) {
        MenuDialog.activity.runOnUiThread(new OpenConfirmDialogRunnable(this));
    }
}
