/*
 * Back-button handler for StateNameDialog; each click posts a DismissRunnable that closes the
 * dialog on the UI thread.
 */
package com.sdk.realname;

import android.view.View;

final class StateBackClickListener implements View.OnClickListener {
	StateNameDialog owner;

	StateBackClickListener(StateNameDialog stateNameDialog) {
		this.owner = stateNameDialog;
	}

	@Override
	public final void onClick(View view) {
		owner.activity.runOnUiThread(new DismissRunnable(
				StateBackClickListener.this));
	}
}
