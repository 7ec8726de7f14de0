/*
 * Callback pair for success or failure; neither passes any data.
 */
package com.sdk.callbask;

public interface ResultCallback {
	public void onSuccess();
	public void onFailure();
}
