package com.sdk.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class  TelLinkWebViewClient extends WebViewClient {
	
	private WebDialog owner;
	
	TelLinkWebViewClient(WebDialog paramWebDialog) {
		owner = paramWebDialog;
	}
	
	@Override
	public final void onPageFinished(WebView paramWebView, String paramString) {
		super.onPageFinished(paramWebView, paramString);
	}
	
	@Override
	public final void onPageStarted(WebView paramWebView, String paramString, Bitmap paramBitmap) {
		super.onPageStarted(paramWebView, paramString, paramBitmap);
	}

	@Override
	public final void onReceivedError(WebView paramWebView, int paramInt, String paramString1, String paramString2) {
		super.onReceivedError(paramWebView, paramInt, paramString1, paramString2);
	}
	
	@Override
	public final boolean shouldOverrideUrlLoading(WebView paramWebView, String paramString) {
		if (paramString.startsWith("tel:")) {
			Uri localUri = Uri.parse(paramString);
			Intent localIntent = new Intent("android.intent.action.VIEW", localUri);
			Activity localActivity = owner.activity;
			localActivity.startActivity(localIntent);
			return true;
		}
		return super.shouldOverrideUrlLoading(paramWebView, paramString);
	}

}
