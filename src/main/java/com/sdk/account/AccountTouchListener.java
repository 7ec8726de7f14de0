/*
 * Handles a touch on a row's account name. It dismisses the popup, clears the shared popup state,
 * and fills the account and password inputs from the row's record split at "|". It returns true so
 * the touch is consumed.
 */
package com.sdk.account;

import android.view.MotionEvent;
import android.view.View;

/**
 * 下拉账号列表点击监听
 */
final class AccountTouchListener implements View.OnTouchListener {

	private final String account;

    private AccountAdapter owner;

    AccountTouchListener(AccountAdapter adapter, String account) {
        this.owner = adapter;
        this.account = account;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Clearing the state first makes the next dropdown click rebuild the popup from the
        // current records.
        LoginDialog.accountPopup.dismiss();
        LoginDialog.accountPopup = null;
        LoginDialog.accountAdapter = null;
        LoginDialog.accountList = null;
        LoginDialog.popupShown = false;
        this.owner.host.accountInput.setText(AccountAdapter.getAccountPart(this.account, 0));
        this.owner.host.passwordInput.setText(AccountAdapter.getAccountPart(this.account, 1));
        return true;
		
    }
}
