package com.sdk.account;

import android.view.View;

/**
 * 网页关闭监听
 */
final class WebDialogCloseListener implements View.OnClickListener {
	
	private WebDialog owner;

    WebDialogCloseListener(WebDialog paramWebDialog) {
		owner = paramWebDialog;
	}
	
	@Override
	public final void onClick(View paramView) {
		MenuDialog localLookForPwdDialog = new MenuDialog(owner.activity);
		localLookForPwdDialog.setCancelable(false);
		localLookForPwdDialog.show();
		owner.dismiss();
	}
	
}
