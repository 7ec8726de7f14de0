/*
 * Shows an exit confirmation dialog whose style, layout and view ids are all looked up by name
 * through PubUtils.getIdentifier. onCreate sends Exit_quit taps to ExitConfirmOkListener and
 * Exit_cannel taps to ExitConfirmCancelListener. Both listeners dismiss the dialog, then report to
 * the package-visible callback, so one ExitCallBack handles both choices.
 */
package com.sdk.floatwindow;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.TextView;

import com.sdk.utils.ExitCallBack;
import com.sdk.utils.PubUtils;

/**
 *	确认退出类
 */
public final class ExitConfirmDialog extends Dialog {

	private TextView confirmView;
	private TextView cancelView;
	private Context context;
	ExitCallBack callback;
	
	public ExitConfirmDialog(Context context, ExitCallBack callback) {
		super(context, PubUtils.getIdentifier(context, "dialog", "style"));
		this.context=context;
		this.callback = callback;
	}
	
	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// An empty BitmapDrawable draws nothing, so the layout supplies the visible background.
		getWindow().setBackgroundDrawable(new BitmapDrawable());
		setContentView(PubUtils.getIdentifier(context, "float_quit_exit_null", "layout"));
		confirmView =  (TextView) findViewById(PubUtils.getIdentifier(context, "Exit_quit", "id"));
		cancelView = (TextView) findViewById(PubUtils.getIdentifier(context, "Exit_cannel", "id"));
		cancelView.setOnClickListener(new ExitConfirmCancelListener(this));
		confirmView.setOnClickListener(new ExitConfirmOkListener(this));
	}
	
}
