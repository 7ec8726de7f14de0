/*
 * Account-center dialog with phone, password and service entries plus a back arrow. Each tap goes
 * to a listener that posts a runnable on the UI thread of the static activity. Those runnables
 * open the next dialog (LookForPwdDialog, ForgotPasswordDialog, a web service page, or a
 * LoginDialog for the back arrow) and dismiss this menu. lastClickTime is shared by two of those
 * runnables to drop repeated taps within one second.
 */
package com.sdk.account;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sdk.helper.ResHelper;
import com.sdk.utils.ResourceIds;
import com.sdk.utils.PubUtils;

/**
 * 账号中心
 *
 */
public final class MenuDialog extends Dialog{

    private ImageView backView;

    private LinearLayout phoneLayout;

    private LinearLayout pwdLayout;

    /**
     * Static, so each new MenuDialog overwrites it, and the runnables create follow-up dialogs on
     * the latest value.
     */
    static Activity activity;

    /**
     * Starts at 0, so the first tap always passes the one-second check in
     * OpenPhoneChangeDialogRunnable and OpenWebServiceRunnable.
     */
    long lastClickTime;

    private TextView serviceView;
	
	public MenuDialog(Activity activity) {
		super(activity, PubUtils.getIdentifier(activity, "dialog", "style"));
		MenuDialog.activity = activity;
	}

    private void bindListeners() {
		phoneLayout.setOnClickListener(new PhoneLayoutClickListener(this));
		backView.setOnClickListener(new PwdLayoutClickListener(this));
		pwdLayout.setOnClickListener(new ForgotPasswordClickListener(this));
		serviceView.setOnClickListener(new ServiceMenuClickListener(this));
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setBackgroundDrawable(new BitmapDrawable());
		setContentView(ResourceIds.getLayoutId(activity, "phone_center"));
		phoneLayout = (LinearLayout) findViewById(ResourceIds.getIdId(activity, "trade_phone"));
		pwdLayout = (LinearLayout) findViewById(ResourceIds.getIdId(activity, "trade_pwd"));
		serviceView = (TextView) findViewById(ResourceIds.getIdId(activity, "trade_service"));
		backView = (ImageView) findViewById(ResourceIds.getIdId(activity, "back"));
		phoneLayout.setOnClickListener(new PhoneLayoutClickListener(this));
		// The back arrow goes to PwdLayoutClickListener, which reopens the login dialog.
		backView.setOnClickListener(new PwdLayoutClickListener(this));
		// The trade_pwd row leads to ForgotPasswordDialog.
		pwdLayout.setOnClickListener(new ForgotPasswordClickListener(this));
		serviceView.setOnClickListener(new ServiceMenuClickListener(this));
	}

}
