/*
 * Shows an exit dialog with an embedded WebView that loads a fixed page. Its style, layout and ids
 * are looked up by name through PubUtils.getIdentifier. btn_quit taps go to WebExitOkListener and
 * btn_cannel taps to WebExitCancelListener. Both listeners dismiss the dialog before reporting to
 * the package-visible callback.
 */
package com.sdk.floatwindow;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;

import com.sdk.utils.ExitCallBack;
import com.sdk.utils.PubUtils;

public final class WebExitDialog extends Dialog{

	private Button confirmButton;
	private Button cancelButton;
	private Context context;
	ExitCallBack callback;
	private WebView webView;
	
	public WebExitDialog(Context context, ExitCallBack callback) {
		super(context, PubUtils.getIdentifier(context, "dialog", "style"));
		this.context=context;
		this.callback = callback;
	}
	
	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setBackgroundDrawable(new BitmapDrawable());
		setContentView(PubUtils.getIdentifier(context, "float_quit_webview_dialog", "layout"));
		confirmButton =  (Button) findViewById(PubUtils.getIdentifier(context, "btn_quit", "id"));
		cancelButton = (Button) findViewById(PubUtils.getIdentifier(context, "btn_cannel", "id"));
		webView = (WebView) findViewById(PubUtils.getIdentifier(context, "float_quit_webview", "id"));
		// The page begins loading when the dialog is first created, not when it is constructed.
		webView.loadUrl("http://res.gamesite.example/sdk/tuijian/games.html");
		cancelButton.setOnClickListener(new WebExitCancelListener(this));
		confirmButton.setOnClickListener(new WebExitOkListener(this));
	}
	
	
	 

}
