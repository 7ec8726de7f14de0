/*
 * Dialog asking the user to bind a phone number now or later. onCreate inflates the layout by
 * name, finds three views by resource id name and wires them: back closes the dialog, bind-now
 * opens the phone form, and later shows a toast and closes. The activity field is package-private
 * so the listeners can use it for toasts and new dialogs.
 */
package com.sdk.account;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.sdk.helper.ResHelper;
import com.sdk.utils.ResourceIds;
import com.sdk.utils.PubUtils;

public final class BindPhoneDialog extends Dialog{

	Activity activity;
	private TextView bindNowView;
	private TextView laterView;
    private ImageView backView;
	
	public BindPhoneDialog(Activity activity) {
		// The theme id is looked up at runtime by the name "dialog" of type "style".
		super(activity, PubUtils.getIdentifier(activity, "dialog", "style"));
		this.activity = activity;
	}

    private void bindListeners() {
        ImageView backView = this.backView;
        DismissClickListener dismissClickListener = new DismissClickListener(this);
        backView.setOnClickListener(dismissClickListener);
		bindNowView.setOnClickListener(new BindNowClickListener(this));
		laterView.setOnClickListener(new LaterBindClickListener(this));
		
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// An empty BitmapDrawable draws nothing, so only the layout's own background shows.
		getWindow().setBackgroundDrawable(new BitmapDrawable());
		// The views are looked up after setContentView, because before it findViewById has nothing
		// to search.
		setContentView(ResourceIds.getLayoutId(activity, "activity_bind_phone"));
		bindNowView = (TextView) findViewById(ResourceIds.getIdId(activity, "imme_bind"));
		laterView = (TextView) findViewById(ResourceIds.getIdId(activity, "later_bind"));
		backView = (ImageView) findViewById(ResourceIds.getIdId(activity, "back"));
        backView.setOnClickListener(new DismissClickListener(this));
		this.bindNowView.setOnClickListener(new BindNowClickListener(this));
		this.laterView.setOnClickListener(new LaterBindClickListener(this));
	}
}
