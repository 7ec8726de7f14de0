package com.sdk.callbask;

import com.sdk.Bean.UserBean;

/**
 *	CallBask回调
 */
public interface LoginCallback {
	/**
	 * 登录成功回调
	 * @param userBean  用户信息存储类
	 */
	public void onLoginSuccess(UserBean userBean);

	/**
	 * 登录失败回调
	 * @param error	 错误信息
	 */
	public void onLoginFailed(String error);
}
