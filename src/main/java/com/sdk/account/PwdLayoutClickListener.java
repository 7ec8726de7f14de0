package com.sdk.account;

import android.view.View;

final class PwdLayoutClickListener implements View.OnClickListener {

    MenuDialog owner;

    PwdLayoutClickListener(MenuDialog paramMenuDialog) {
		owner = paramMenuDialog;
	}

    @Override
    public final void onClick(View paramView) {
        MenuDialog.activity.runOnUiThread(new OpenLoginDialogRunnable(this));
    }
}
