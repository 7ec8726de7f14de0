/*
 * Presenter for the account dialogs. The public constructor chosen decides which view is stored,
 * and the other view stays null. Each request method forwards to its own LoginManager with this
 * object as the callback. Every result method collapses into success or failure, which post to the
 * UI thread and call either the login view or the step view.
 */
package com.sdk.helper;

import android.app.Activity;

import com.sdk.login.LoginManager;
import com.sdk.view.ForgotPasswordView;
import com.sdk.view.LoginView;

/**
 * The account dialogs' presenter: maps each request of a dialog onto com.sdk.login.LoginManager,
 * and hands each result back to the dialog on the UI thread ("success" or a message).
 */
public class ResHelper {
	private final Activity activity;
	private final LoginManager loginManager;
	private LoginView loginView;
	private ForgotPasswordView stepView;

	public ResHelper(Activity activity, LoginView view) {
		this(activity);
		this.loginView = view;
	}

	public ResHelper(Activity activity, ForgotPasswordView view) {
		this(activity);
		this.stepView = view;
	}

	private ResHelper(Activity activity) {
		this.activity = activity;
		// Each ResHelper builds its own LoginManager for the given activity.
		this.loginManager = new LoginManager(activity);
	}

	/** LoginDialog's login button: the account login (mid 1024). */
	public void loginByAccount(String account, String pwd) {
		loginManager.loginByAccount(account, pwd, this);
	}

	/**
	 * sendCode, sendVerifyCode and requestVerifyCode all make the same sendVerifyCode call; only
	 * the caller's name differs.
	 */
	public void sendCode(String phone, String type) {
		loginManager.sendVerifyCode(phone, type, this);
	}

	public void sendVerifyCode(String phone, String type) {
		loginManager.sendVerifyCode(phone, type, this);
	}

	public void requestVerifyCode(String account, String type) {
		loginManager.sendVerifyCode(account, type, this);
	}

	/** BindPhoneFormDialog's code check. */
	public void checkBindCode(String phone, String code, String type) {
		loginManager.checkVerifyCode(phone, code, type, this);
	}

	public void checkVerifyCode(String phone, String code, String type) {
		loginManager.checkVerifyCode(phone, code, type, this);
	}

	/** Register checks its code (mid 1022); the change of phone checks the old one (mid 1057). */
	public void verifyCode(String phone, String code, String type) {
		// Only the exact, case-sensitive "register" checks the code this way; any other type, null
		// included, goes to bindPhoneVerify.
		if ("register".equals(type)) {
			loginManager.checkVerifyCode(phone, code, type, this);
		} else {
			loginManager.bindPhoneVerify(phone, code, type, this);
		}
	}

	/**
	 * bindAccount, register and resetPassword all reach registerAccount, so the type argument
	 * alone tells the server which action is meant.
	 */
	public void bindAccount(String phone, String pwd, String type) {
		loginManager.registerAccount(phone, pwd, type, this);
	}

	public void register(String account, String pwd, String type) {
		loginManager.registerAccount(account, pwd, type, this);
	}

	public void resetPassword(String account, String pwd, String type) {
		loginManager.registerAccount(account, pwd, type, this);
	}

	public void changePhone(String newPhone, String newCode, String oldPhone, String oldCode) {
		loginManager.changeBindPhone(newPhone, newCode, oldPhone, oldCode, this);
	}

	public void onLoginComplete() {
		success();
	}

	public void onLoginFail(String msg) {
		failure(msg);
	}

	public void onVerifySuccess() {
		success();
	}

	public void onVerifyFail(String msg) {
		failure(msg);
	}

	public void onRealNameSuccess() {
		success();
	}

	public void onRealNameFail(String msg) {
		failure(msg);
	}

	public void showSuccess() {
		success();
	}

	public void showFailure(String msg) {
		failure(msg);
	}

	/**
	 * Prefers loginView when it is set, else stepView. BindPhoneFormDialog.handleStep posts again
	 * itself, so its step work runs one UI message later.
	 */
	private void success() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (loginView != null) {
					loginView.onLoginSuccess();
				} else {
					stepView.handleStep();
				}
			}
		});
	}

	/**
	 * Routes the message like success does, to whichever of the two views this helper was built
	 * with.
	 */
	private void failure(final String msg) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (loginView != null) {
					loginView.showMessage(msg);
				} else {
					stepView.showMessage(msg);
				}
			}
		});
	}
}
