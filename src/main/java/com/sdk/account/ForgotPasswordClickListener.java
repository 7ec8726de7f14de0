/*
 * Posts OpenPhoneChangeDialogRunnable to the UI thread and then dismisses the menu; the runnable
 * reads the menu's lastClickTime through owner.
 */
package com.sdk.account;

import android.view.View;

final class ForgotPasswordClickListener implements View.OnClickListener {

    MenuDialog owner;

    ForgotPasswordClickListener(MenuDialog menuDialog) {
		owner = menuDialog;
	}

    @Override
    public final void onClick(View view) {
        MenuDialog.activity.runOnUiThread(new OpenPhoneChangeDialogRunnable(this));
        owner.dismiss();
    }
}
