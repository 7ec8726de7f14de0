package com.sdk.callbask;

import com.sdk.Bean.UserBean;

/** The game's login callback. */
public interface XoLoginCallBack {
	void loginSuccess(UserBean user);

	void loginFail(String msg);
}
