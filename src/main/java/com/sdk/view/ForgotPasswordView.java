package com.sdk.view;

/** A step dialog as its presenter sees it: the current step succeeded, or a message to show. */
public interface ForgotPasswordView {
	void handleStep();

	void showMessage(String message);
}
