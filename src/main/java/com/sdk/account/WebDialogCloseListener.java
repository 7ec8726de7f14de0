/*
 * Back button of WebDialog: opens a fresh non-cancelable MenuDialog on the same activity before
 * dismissing the web dialog, returning the user to the account menu.
 */
package com.sdk.account;

import android.view.View;

/**
 * 网页关闭监听
 */
final class WebDialogCloseListener implements View.OnClickListener {
	
	private WebDialog owner;

    WebDialogCloseListener(WebDialog webDialog) {
		owner = webDialog;
	}
	
	@Override
	public final void onClick(View view) {
		MenuDialog menuDialog = new MenuDialog(owner.activity);
		menuDialog.setCancelable(false);
		menuDialog.show();
		owner.dismiss();
	}
	
}
