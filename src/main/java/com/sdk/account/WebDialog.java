/*
 * Dialog that shows a web page in a WebView and loads the constructor's URL in onCreate after the
 * settings are applied. It enables JavaScript, script-opened windows and DOM storage, and installs
 * TelLinkWebViewClient so tel: links leave the page. The back button opens a new MenuDialog and
 * closes this dialog.
 */
package com.sdk.account;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sdk.helper.ResHelper;
import com.sdk.utils.ResourceIds;
import com.sdk.utils.PubUtils;

public final class WebDialog extends Dialog {
	private ImageView backButton;

	/**
	 * Package-private so TelLinkWebViewClient can start intents from it and WebDialogCloseListener
	 * can build the menu on it.
	 */
	Activity activity;

	private String url;

	private TextView titleText;

	private WebView webView;
	
	public WebDialog(Activity activity, String url) {
		super(activity, PubUtils.getIdentifier(activity, "dialog", "style"));
		this.activity = activity;
		this.url = url;
	}
	
	private void initWebView() {
		WebSettings ws = webView.getSettings();
		// 设置WebView属性，能够执行Javascript脚本
		ws.setJavaScriptEnabled(true);
		ws.setJavaScriptCanOpenWindowsAutomatically(true);
		ws.setDomStorageEnabled(true);
		webView.setWebViewClient(new TelLinkWebViewClient(this));
	}

	private void bindWebClient()
	{
		webView.setWebViewClient(new TelLinkWebViewClient(this));
	}

	private void configureWebSettings()
	{
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setDomStorageEnabled(true);
	}
	
	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The empty drawable draws nothing, so only the layout's own background shows.
		getWindow().setBackgroundDrawable(new BitmapDrawable());
		setContentView(ResourceIds.getLayoutId(activity, "pwd_other"));
		backButton = (ImageView) findViewById(ResourceIds.getIdId(activity, "back"));
		webView = (WebView) findViewById(ResourceIds.getIdId(activity, "my_webview"));
		// Settings and client are set before loadUrl, so the first page already runs with
		// JavaScript and tel: handling.
		initWebView();
		webView.loadUrl(this.url);
		backButton.setOnClickListener(new WebDialogCloseListener(this));
	}
}
