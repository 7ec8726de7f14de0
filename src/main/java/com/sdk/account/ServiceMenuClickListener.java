/*
 * Handles a tap on the menu by running OpenWebServiceRunnable on the activity's UI thread, then
 * closing the dialog.
 */
package com.sdk.account;

import android.view.View;

final class ServiceMenuClickListener implements View.OnClickListener {

    MenuDialog owner;

    ServiceMenuClickListener(MenuDialog menuDialog) {
		owner = menuDialog;
	}

    @Override
    public final void onClick(View view) {
        // Since onClick already runs on the UI thread, runOnUiThread runs this right away, before
        // the dismiss below.
        MenuDialog.activity.runOnUiThread(new OpenWebServiceRunnable(this));
        owner.dismiss();
    }
}
