package com.sdk.account;

import android.view.View;

final class ForgotPasswordClickListener implements View.OnClickListener {

    MenuDialog owner;

    ForgotPasswordClickListener(MenuDialog paramMenuDialog) {
		owner = paramMenuDialog;
	}

    @Override
    public final void onClick(View paramView) {
        MenuDialog.activity.runOnUiThread(new OpenPhoneChangeDialogRunnable(this));
        owner.dismiss();
    }
}
