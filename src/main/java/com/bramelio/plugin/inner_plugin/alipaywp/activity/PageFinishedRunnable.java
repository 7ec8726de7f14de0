package com.bramelio.plugin.inner_plugin.alipaywp.activity;

/** A finished page: one that did not load fully fails the request, else polling begins. */
final class PageFinishedRunnable implements Runnable {
    final AlipayWebViewClient webViewClient;

    PageFinishedRunnable(AlipayWebViewClient alipayWebViewClient, String url) {
        this.webViewClient = alipayWebViewClient;
    }

    @Override
    public final void run() {
        if (webViewClient.activity.webView.getProgress() < 100) {
            new PaymentRequestFailRunnable(this).run();
        } else {
            webViewClient.activity.startPolling();
        }
    }
}
