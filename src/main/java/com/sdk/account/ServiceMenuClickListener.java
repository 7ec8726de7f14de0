package com.sdk.account;

import android.view.View;

final class ServiceMenuClickListener implements View.OnClickListener {

    MenuDialog owner;

    ServiceMenuClickListener(MenuDialog paramMenuDialog) {
		owner = paramMenuDialog;
	}

    @Override
    public final void onClick(View paramView) {
        MenuDialog.activity.runOnUiThread(new OpenWebServiceRunnable(this));
        owner.dismiss();
    }
}
