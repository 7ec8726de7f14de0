/*
 * Dialog that finds its style, layout and root view by name at runtime through ResourceFinder, and
 * makes that root's background partly transparent.
 */
package com.sdk.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;


public final class LoadingDialog extends Dialog {
    private Context context;

    public LoadingDialog(Context context) {
        // The style is looked up before the super constructor runs, so a missing
        // "waitingDialogStyle" throws IllegalArgumentException during construction.
        super(context, ResourceFinder.getStyle(context, "waitingDialogStyle"));
        this.context = context;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceFinder.getLayout(context, "dialog_waiting"));
        LinearLayout lo = (LinearLayout) findViewById(ResourceFinder.getId(context, "linearLayout"));
        // An alpha of 200 out of 255 leaves the background about 78% opaque.
        lo.getBackground().setAlpha(200);
    }
}
