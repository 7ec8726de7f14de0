/*
 * Sends every navigation in the payment WebView through the activity and guards each page load
 * with a timer. onPageStarted replaces the activity's loadTimer with one that runs
 * ProgressTimerTask after 10 seconds. onPageFinished cancels that timer, so only a load still
 * running at that point is checked, and then hands the URL to PageFinishedRunnable on the main
 * thread.
 */
package com.bramelio.plugin.inner_plugin.alipaywp.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bramelio.plugin.log.LogUtils;

import java.util.ArrayList;
import java.util.Timer;

final class AlipayWebViewClient extends WebViewClient {
    final AlipayNotifyActivity activity;

    AlipayWebViewClient(AlipayNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        this.activity.currentUrl = url;
        // Returning true below means the WebView never loads a URL on its own: interceptUrl either
        // takes it, or the activity loads it with urlLoadParams.
        if (!this.activity.interceptUrl(url)) {
            this.activity.loadUrl(webView, url, this.activity.urlLoadParams);
        }
        return true;
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        LogUtils.i("pageStarted = " + url);
        // Seeded with a single 0, so the task can tell a real sample from the seed by the list's
        // size.
        final ArrayList<Integer> progressValues = new ArrayList<Integer>(1);
        progressValues.add(0);
        // A redirect starts a page before the last one finished: only the newest page is checked.
        if (this.activity.loadTimer != null) {
            this.activity.loadTimer.cancel();
        }
        this.activity.loadTimer = new Timer();
        this.activity.loadTimerTask = new ProgressTimerTask(this, progressValues);
        // Check the page load progress once 10 seconds have passed
        this.activity.loadTimer.schedule(this.activity.loadTimerTask, 10000, 1);
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        LogUtils.i("pageFinished = " + url);
        if (this.activity.loadTimer != null) {
            this.activity.loadTimer.cancel();
            this.activity.loadTimer.purge();
        }
        // The follow-up runs 400 ms after the finish, on the main looper.
        new Handler(Looper.getMainLooper()).postDelayed(new PageFinishedRunnable(this, url), 400);
    }
}
