/*
 * Runnable that closes the StateNameDialog held by the given StateBackClickListener.
 */
package com.sdk.realname;

final class DismissRunnable implements Runnable {
	private StateBackClickListener owner;

	DismissRunnable(StateBackClickListener clickListener) {
		this.owner = clickListener;
	}

	@Override
	public final void run() {
		owner.owner.dismiss();
	}
}
