/*
 * Host callbacks for loading state, status codes and successful verification results.
 */
package com.sdk.realname;

public interface RealNameListener {

	void showLoading();

	void hideLoading();

	void onStatusCode(int statusCode);

	void onSuccess(RealNameModel resultModel);
}
