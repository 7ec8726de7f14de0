/*
 * MenuDialog binds this to its back arrow; on a click it posts OpenLoginDialogRunnable, which
 * reopens the login dialog and closes the menu.
 */
package com.sdk.account;

import android.view.View;

final class PwdLayoutClickListener implements View.OnClickListener {

    MenuDialog owner;

    PwdLayoutClickListener(MenuDialog menuDialog) {
		owner = menuDialog;
	}

    @Override
    public final void onClick(View view) {
        MenuDialog.activity.runOnUiThread(new OpenLoginDialogRunnable(this));
    }
}
