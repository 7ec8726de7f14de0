/*
 * Dialog for entering and confirming a new password for the given account. It implements
 * ForgotPasswordView so a ResHelper can report back: handleStep on success, showMessage with a
 * text on failure. The constructor stores the activity statically along with the account and mode,
 * creates that ResHelper with this dialog as its view, registers a RegisterSuccessCallback through
 * LoginManager's static setter, and prepares a non-cancelable LoadingDialog. onCreate inflates
 * "pwd_reset", finds both password inputs, and wires back to DismissAndShowListener and reset to
 * ResetPwdClickListener. Both result callbacks post a task to the UI thread and close this dialog.
 */
package com.sdk.account;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sdk.helper.ResHelper;
import com.sdk.login.LoginManager;
import com.sdk.utils.ResourceIds;
import com.sdk.utils.LoadingDialog;
import com.sdk.utils.PubUtils;
import com.sdk.utils.XLog;
import com.sdk.view.ForgotPasswordView;

public final class ResetPasswordDialog extends Dialog implements ForgotPasswordView {

    EditText confirmPasswordInput;

    LoadingDialog loadingDialog;

    EditText newPasswordInput;

    String account;

    private ImageView backButton;

    private TextView resetButton;

    /**
     * Static, so every new instance overwrites it, and the result tasks run on the latest
     * activity.
     */
    static Activity activity;

    /**
     * The constructor always replaces this default with its mode argument.
     */
    String mode = "lookforPWD";

    ResHelper resetHelper;

    public ResetPasswordDialog(Activity activity, String account, String mode) {
		super(activity, PubUtils.getIdentifier(activity, "dialog", "style"));
		ResetPasswordDialog.activity = activity;
        this.account = account;
        this.mode = mode;
        if (resetHelper == null) {
            resetHelper = new ResHelper(activity, this);
        }
        new LoginManager(activity);
        LoginManager.setSdkCallback(new RegisterSuccessCallback(this));
        // The loading dialog is created before any view exists; setCancelable(false) stops the
        // back key from closing it.
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.setCancelable(false);
	}

    static void setLoadingDialog(ResetPasswordDialog dialog, LoadingDialog value) {
        dialog.loadingDialog = null;
    }

	private void bindClicks() {
		backButton.setOnClickListener(new DismissAndShowListener(this));
		resetButton.setOnClickListener(new ResetPwdClickListener(this));
	}

    @Override
    public final void handleStep() {
        try {
            activity.runOnUiThread(new ResetPwdSuccessTask(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        dismiss();
    }

    @Override
    public final void showMessage(String message) {
        try {
            dismiss();
            activity.runOnUiThread(new ResetPwdErrorTask(this, message));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setBackgroundDrawable(new BitmapDrawable());
		setContentView(ResourceIds.getLayoutId(activity, "pwd_reset"));
		newPasswordInput = (EditText) findViewById(ResourceIds.getIdId(activity, "reset_newpwd"));
		confirmPasswordInput = (EditText) findViewById(ResourceIds.getIdId(activity, "reset_newpwds"));
		resetButton = (TextView) findViewById(ResourceIds.getIdId(activity, "reset_btn"));
		backButton = (ImageView) findViewById(ResourceIds.getIdId(activity, "back"));
		backButton.setOnClickListener(new DismissAndShowListener(this));
		resetButton.setOnClickListener(new ResetPwdClickListener(this));
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		// The superclass result is discarded; the key code is logged at verbose level and false
		// reports the key as not consumed.
		super.onKeyDown(keyCode, event);
		XLog.v("-----" + keyCode);
		return false;
	}
	
}
