/*
 * Phone registration dialog driven by a step counter. Requesting a code sets step 1, a valid
 * submit sets step 2, and RegisterRunnable sets step 3 before sending the registration.
 * handleStep, exposed through ForgotPasswordView to the ResHelper built with this dialog, runs the
 * UI-thread runnable for the current step. showMessage shows errors and usually closes the dialog.
 */
package com.sdk.register;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sdk.login.LoginManager;
import com.sdk.utils.ResourceIds;
import com.sdk.helper.ResHelper;
import com.sdk.utils.LoadingDialog;
import com.sdk.utils.PubUtils;
import com.sdk.utils.XLog;
import com.sdk.view.ForgotPasswordView;

/**手机号验证码注册界面
 * 
 *
 */
public final class RegisterDialog extends Dialog implements ForgotPasswordView{
	/**
	 * Static and overwritten by each new RegisterDialog; helpers use it for toasts and for opening
	 * LoginDialog.
	 */
	static Activity context;
	private ImageView backButton;
	EditText accountInput;
	EditText codeInput;
	EditText passwordInput;
	TextView getCodeButton;
	private TextView submitButton;
	/**
	 * CodeSentRunnable cancels any earlier timer before replacing it; the timer is also cancelled
	 * on back, on step 2 and on closing messages.
	 */
	CodeCountDownTimer countDownTimer;
	private int codeCountdown;
	
	private long lastClickTime;
	
	/**
	 * Sent unchanged with the code request, the code check and the registration.
	 */
	String registerType = "register";
	
	// 1:已请求验证码 2:校验验证码 3:提交注册
	int step = -1;
	
	ResHelper resHelper;
	LoadingDialog loadingDialog;
	public RegisterDialog(Activity context) {
		super(context, PubUtils.getIdentifier(context, "dialog", "style"));
		RegisterDialog.context = context;
		step = -1;
		if (resHelper == null) {
			resHelper = new ResHelper(context, this);
		}
		new LoginManager(context);
		LoginManager.setSdkCallback(new RegisterStatusCallback(this));
		loadingDialog = new LoadingDialog(context);
		loadingDialog.setCancelable(false);
	}
	private void bindListeners() {
		backButton.setOnClickListener(new OpenLoginClickListener(this));
		
		getCodeButton.setOnClickListener(new GetCodeClickListener(this));
		
		submitButton.setOnClickListener(new SubmitClickListener(this));
	}
	
	@Override
	public final void handleStep() {
		try {
			XLog.v("step=="+step);
			if (step == 1) {
				context.runOnUiThread(new CodeSentRunnable(this));
				return;
			}
			// Step 2 follows the code check; RegisterRunnable moves to step 3 and sends the
			// registration, and the resend countdown stops. Any step other than 1, 2 or 3 does
			// nothing.
			if (step == 2) {
				context.runOnUiThread(new RegisterRunnable(this));
				if (countDownTimer != null) {
					countDownTimer.cancel();
				}
			} else if (step == 3) {
				context.runOnUiThread(new RegisterSuccessRunnable(this));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public final void showMessage(String message) {
		try {
			context.runOnUiThread(new ShowMessageRunnable(this, message));
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		// Example: an empty message, or one containing 已经被注册, leaves the dialog open; any other
		// message cancels the countdown and closes the dialog after the toast is posted.
		if (!"".equals(message) && !message.contains("已经被注册")) {
			if (countDownTimer != null) {
				countDownTimer.cancel();
			}
			dismiss();
		}
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setBackgroundDrawable(new BitmapDrawable());
		setContentView(ResourceIds.getLayoutId(context,
				"activity_one_key__regis"));
		
		// Views are looked up by name through ResourceIds, so the layout must define these ids.
		accountInput = ((EditText)findViewById(ResourceIds.getIdId(context,"register_new_phone")));
		
		codeInput = ((EditText)findViewById(ResourceIds.getIdId(context,
				"register_verify_input")));

		passwordInput = ((EditText)findViewById(ResourceIds.getIdId(context,"regis_verification_pwd")));

		getCodeButton = ((TextView)findViewById(ResourceIds.getIdId(context,"regis_get_code")));

		submitButton = ((TextView)findViewById(ResourceIds.getIdId(context,"regis_phone_btn")));
		backButton = ((ImageView)findViewById(ResourceIds.getIdId(context,"back")));
		backButton.setOnClickListener(new OpenLoginClickListener(this));
		
		getCodeButton.setOnClickListener(new GetCodeClickListener(this));
		
		submitButton.setOnClickListener(new SubmitClickListener(this));
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		super.onKeyDown(keyCode, event);
		
		XLog.v("-----"+keyCode);
		return false;
	}
}
