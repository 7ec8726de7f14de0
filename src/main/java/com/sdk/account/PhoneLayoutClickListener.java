/*
 * Handles the phone row by posting OpenConfirmDialogRunnable to the UI thread; that runnable opens
 * the next dialog and closes the menu.
 */
package com.sdk.account;

import android.view.View;

final class PhoneLayoutClickListener implements View.OnClickListener {

    MenuDialog owner;

    PhoneLayoutClickListener(MenuDialog menuDialog) {
		owner = menuDialog;
	}

    @Override
    public final void onClick(View view) {
        MenuDialog.activity.runOnUiThread(new OpenConfirmDialogRunnable(this));
    }
}
