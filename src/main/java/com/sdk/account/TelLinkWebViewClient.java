/*
 * WebViewClient for WebDialog that hands "tel:" links to the system as ACTION_VIEW intents started
 * from the dialog's activity, instead of loading them in the page. All other URLs fall through to
 * the default handling. The page-start, page-finish and error overrides only call super.
 */
package com.sdk.account;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class  TelLinkWebViewClient extends WebViewClient {
	
	private WebDialog owner;
	
	TelLinkWebViewClient(WebDialog webDialog) {
		owner = webDialog;
	}
	
	@Override
	public final void onPageFinished(WebView webView, String url) {
		super.onPageFinished(webView, url);
	}
	
	@Override
	public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
		super.onPageStarted(webView, url, bitmap);
	}

	@Override
	public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
		super.onReceivedError(webView, errorCode, description, failingUrl);
	}
	
	@Override
	public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
		// Example: for "tel:123" the Uri is parsed, the intent is started, and returning true
		// keeps the WebView from loading it.
		if (url.startsWith("tel:")) {
			Uri uri = Uri.parse(url);
			owner.activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
			return true;
		}
		// The default returns false, so the WebView loads the URL itself.
		return super.shouldOverrideUrlLoading(webView, url);
	}

}
