/*
 * Runnable that HintClickListener posts to the UI thread on click.
 */
package com.sdk.realname;

final class NoopRunnable implements Runnable {
	private HintClickListener parentClick;

	NoopRunnable(HintClickListener clickListener) {
	}

	@Override
	public final void run() {
	}
}
