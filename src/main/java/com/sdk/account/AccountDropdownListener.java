/*
 * Handles a click on the dropdown control beside the account input. If there are saved records, it
 * creates the shared popup, hides it or shows it again. If there are none, it shows a no-records
 * toast, and owner.lastClickTime limits that toast to one every 3 seconds. The popup state is
 * static in LoginDialog and is shared with the touch and delete listeners, which reset it to null.
 */
package com.sdk.account;

import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;

final class  AccountDropdownListener implements View.OnClickListener {
	
	private LoginDialog owner;
	
	AccountDropdownListener(LoginDialog loginDialog) {
		owner = loginDialog;
	}
	
	@Override
	public final void onClick(View view) {
		if(owner.accountRecords.size()>0) {
			showAccountListDialog();
		}else {
			LoginDialog.popupShown=false;
			// at most one hint every 3 seconds
			if (System.currentTimeMillis() - owner.lastClickTime <= 3000L) {
				return;
			}
			owner.lastClickTime = System.currentTimeMillis();
			// The toast is posted through runOnUiThread on LoginDialog's static activity.
			LoginDialog.activity.runOnUiThread(new NotLoggedInToast(this));
		}
	}
	
	
	/**
	 * On the first open it builds the adapter, the list and a popup as wide as the account input,
	 * then shows the popup under that input. Later clicks toggle the same popup between dismissed
	 * and shown.
	 */
	private void showAccountListDialog() {
		if(LoginDialog.accountPopup==null) {
			if(LoginDialog.accountAdapter==null) {
				LoginDialog.accountAdapter=new AccountAdapter(owner, LoginDialog.activity);
				LoginDialog.accountList=new ListView(LoginDialog.activity);
				LoginDialog.accountPopup=new PopupWindow(LoginDialog.accountList, owner.accountInput.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
				LoginDialog.accountList.setAdapter(LoginDialog.accountAdapter);
				LoginDialog.accountPopup.showAsDropDown(owner.accountInput);
				LoginDialog.popupShown=true;
			}
		}else {
			if(LoginDialog.popupShown) {
				if(LoginDialog.accountPopup!=null) {LoginDialog.accountPopup.dismiss();}
				LoginDialog.popupShown=false;
			}else if(!LoginDialog.popupShown){
				if(LoginDialog.accountPopup!=null) {LoginDialog.accountPopup.showAsDropDown(owner.accountInput);}
				LoginDialog.popupShown=true;
			}
		}
	}
	
}
