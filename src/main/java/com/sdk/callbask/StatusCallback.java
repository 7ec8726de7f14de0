package com.sdk.callbask;

/**
 *	CallBask回调
 */
public interface StatusCallback {
	/**
	 * 成功回调
	 */
	public void onSuccess();

	/**
	 * 失败回调
	 */
	public void onFailure();
}
