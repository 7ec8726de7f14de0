/*
 * Adapts an OkHttp Callback to ResultListener. A transport failure reports code -1 with the
 * exception message. A received response has its body read as text and passed to
 * ServerRequest.handleResponse with the HTTP status.
 */
package com.sdk.utils;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

final class ResponseCallback implements Callback {

    private final ResultListener callback;

    ResponseCallback(ResultListener resultListener) {
        this.callback = resultListener;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        Log.v("hc", "onFailureessssss:" + e);
        this.callback.onError(-1, e.getMessage());
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        String body;
        try {
            body = response.body().string();
        } catch (IOException e) {
            // A failure while reading the body is treated as a network failure, so the listener
            // gets -1 instead of the HTTP code.
            onFailure(call, e);
            return;
        }
        ServerRequest.handleResponse(response.code(), body, this.callback);
    }
}
