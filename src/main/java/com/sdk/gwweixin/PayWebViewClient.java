/*
 * WebViewClient for the H5 pay page. http and https links are loaded into the same WebView. Any
 * other scheme goes out as an ACTION_VIEW intent. If no app handles it, the user is told to
 * install WeChat and the activity is sent result -1.
 */
package com.sdk.gwweixin;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

/** The H5 pay page: weixin:// links go to WeChat; web links load in the page. */
final class PayWebViewClient extends WebViewClient {
	private final PayInterfaceActivity activity;

	PayWebViewClient(PayInterfaceActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (url.startsWith("http://") || url.startsWith("https://")) {
			view.loadUrl(url);
			// Returning true after loading it by hand keeps the navigation in this view.
			return true;
		}
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} catch (ActivityNotFoundException e) {
			Toast.makeText(activity, "请先安装微信", Toast.LENGTH_SHORT).show();
			activity.sendResult(-1);
		}
		// true in both branches, so the WebView never tries to load a non-web scheme itself.
		return true;
	}
}
