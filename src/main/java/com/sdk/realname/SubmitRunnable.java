/*
 * Validates the trimmed name and ID, then hands them to the dialog's RealNameVerifier.
 */
package com.sdk.realname;

import android.widget.Toast;

final class SubmitRunnable implements Runnable {
	private SubmitClickListener clickListener;

	SubmitRunnable(SubmitClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public final void run() {
		String name = clickListener.dialog.nameField.getText().toString().trim();
		String cardId = clickListener.dialog.idField.getText().toString().trim();
		// Checks run in order, so with both fields blank only the name message shows.
		// Whitespace-only input counts as blank after trimming.
		if (name.length() == 0) {
			Toast.makeText(clickListener.dialog.ownerActivity,
					"姓名不能为空", Toast.LENGTH_LONG).show();
		} else if (cardId.length() == 0) {
			Toast.makeText(clickListener.dialog.ownerActivity,
					"身份证信息不能为空", Toast.LENGTH_LONG).show();
		} else {
			clickListener.dialog.verifier.verify(name, cardId);
		}
	}
}
