/*
 * Keeps a dropdown row's name view and delete button for reuse, and setViewId gives both views the
 * row position as their id.
 */
package com.sdk.account;

import android.widget.ImageButton;
import android.widget.TextView;

final class AccountViewHolder {
	ImageButton deleteButton;
	TextView nameView;
	private AccountAdapter owner;
	
	AccountViewHolder(AccountAdapter accountAdapter) {
	}

	final void setViewId(int id) {
		nameView.setId(id);
		deleteButton.setId(id);
	}
}
