package com.sdk.view;

/** A login dialog as its presenter sees it: the login went through, or a message to show. */
public interface LoginView {
	void onLoginSuccess();

	void showMessage(String message);
}
