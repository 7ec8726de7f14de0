/*
 * STAND-IN for the Heepay plug-in's pay screen (see HeepayPlugin): it answers unpaid at once.
 */
package com.heepay.plugin.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class HeepayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra("respCode", "-1");
        data.putExtra("respMessage", "unpaid: " + getIntent().getStringExtra("info"));
        setResult(4128, data);
        finish();
    }
}
