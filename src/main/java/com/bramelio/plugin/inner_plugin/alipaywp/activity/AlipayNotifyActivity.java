package com.bramelio.plugin.inner_plugin.alipaywp.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Loads the Alipay web-pay link (intent extra "url") and waits for the payment: app schemes go
 * out as intents, a page that does not load within 10 s fails with PE002, and once the page has
 * loaded the pollers watch for the payment app. The query outcome arrives at queryHandler.
 */
public class AlipayNotifyActivity extends Activity {
    String currentUrl;
    Map<String, String> urlLoadParams = new HashMap<String, String>();
    Timer loadTimer;
    TimerTask loadTimerTask;
    WebView webView;
    volatile boolean wechatDetected;
    volatile boolean pollingStopped;
    Handler mHandler;
    AlipayQueryTaskHandler queryHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new AlipayWebViewClient(this));
        setContentView(webView);
        mHandler = new NotifyHandler(this);
        queryHandler = new AlipayQueryTaskHandler(this);
        currentUrl = getIntent().getStringExtra("url");
        loadUrl(webView, currentUrl, urlLoadParams);
    }

    /** Hands a non-web link to the app that owns its scheme; true when it was not a web link. */
    boolean interceptUrl(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return true;
    }

    void loadUrl(WebView view, String url, Map<String, String> headers) {
        view.loadUrl(url, headers);
    }

    /** Starts watching for the payment app, once the page has loaded. */
    void startPolling() {
        new Thread(new RunningTaskPoller(this)).start();
        new Thread(new RunningProcessPoller(this)).start();
    }

    void cleanUp() {
        pollingStopped = true;
        if (loadTimer != null) {
            loadTimer.cancel();
        }
    }

    void finishAllPresenter() {
        webView.stopLoading();
    }

    static void finishActivity(AlipayNotifyActivity activity) {
        activity.finish();
    }

    /** The payment app took over: the pollers' work is done; the query outcome comes next. */
    static void stopPolling(AlipayNotifyActivity activity) {
        activity.pollingStopped = true;
    }

    @Override
    protected void onDestroy() {
        cleanUp();
        super.onDestroy();
    }
}
