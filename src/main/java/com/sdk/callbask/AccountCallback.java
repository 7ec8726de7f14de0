/*
 * Callback pair for an account result: a UserBean or an error string.
 */
package com.sdk.callbask;

import com.sdk.Bean.UserBean;

public interface AccountCallback {
	public void onAccountSuccess(UserBean userBean);
	public void onAccountFailed(String error);
}
