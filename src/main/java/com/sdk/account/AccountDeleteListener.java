/*
 * Handles the delete button in a dropdown row. It removes the record at the captured position,
 * refreshes the shared adapter, and deletes the stored account by its account part through
 * dbHelper. When no records remain, it dismisses the popup and clears all static popup state, so
 * the next dropdown click builds a new one.
 */
package com.sdk.account;

import android.view.View;

/**
 * 下拉账号列表删除监听
 */
final class AccountDeleteListener implements View.OnClickListener {

    private final int position;

    private AccountAdapter owner;

	private final String account;
	
	AccountDeleteListener(AccountAdapter adapter, int position, String account) {
		owner = adapter;
		this.position = position;
		this.account=account;
	}

    @Override
    public final void onClick(View view) {
        // Removal is by the position captured at bind time; the refresh that follows rebinds rows
        // with their new positions.
        owner.host.accountRecords.remove(position);
        LoginDialog.accountAdapter.notifyDataSetChanged();
        owner.host.dbHelper.deleteAccount(AccountAdapter.getAccountPart(account, 0));
        if (owner.host.accountRecords.size() <= 0) {
            LoginDialog.accountPopup.dismiss();
            LoginDialog.accountPopup = null;
            LoginDialog.accountAdapter = null;
            LoginDialog.accountList = null;
            LoginDialog.popupShown = false;
        }
    }
}
