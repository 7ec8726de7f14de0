/*
 * Bridges OkHttp results to an HttpResultListener. A transport failure reports the exception
 * message through onError. A received response has its body read and is passed, with its HTTP
 * status, to RealNameApi.handleResponse.
 */
package com.sdk.realname;

import android.util.Log;

import com.sdk.core.HttpResultListener;
import com.sdk.utils.XLog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

final class ApiCallback implements Callback {

    private final HttpResultListener callback;

    ApiCallback(HttpResultListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
    	Log.v("hc", "onFailureessssss:" + e);
        callback.onError(e.getMessage());
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        String json;
        try {
            json = response.body().string();
        } catch (IOException e) {
            // A failed body read reuses the failure path, then returns so handleResponse never
            // runs.
            onFailure(call, e);
            return;
        }
        int exceptCode = response.code();
        XLog.v("json:" + json);
        RealNameApi.handleResponse(exceptCode, json, callback);
    }
}
