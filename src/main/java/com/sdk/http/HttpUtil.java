/*
 * Shares one lazily created OkHttpClient across all calls. post turns a map into a form body,
 * leaving out entries whose value PubUtils.isEmpty rejects, and enqueues the request, so the
 * method returns at once and the outcome arrives through the given Callback. The two private GET
 * helpers build the same kind of asynchronous request with no body.
 */
package com.sdk.http;

import com.sdk.utils.PubUtils;

import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HttpUtil {

	private static OkHttpClient client;

	/**
	 * The class lock makes concurrent first calls create only one client; later calls just return
	 * it.
	 */
	private static OkHttpClient getClient() {
		synchronized (HttpUtil.class) {
			if (null == client) {
				client = new OkHttpClient();
			}
		}
		return client;
	}

	/**
	 * Posts the non-empty entries of the map as a form body.
	 */
	public static void post(final String endPoint, final Map paramsMap,
			final Callback callback) {
		OkHttpClient client = getClient();

		FormBody.Builder formBuilder = new FormBody.Builder();
		Set<String> keys = paramsMap.keySet();
		for (String key : keys) {
			// Every value is cast to String, so a map holding any other value type fails here with
			// ClassCastException.
			if (!PubUtils.isEmpty((String) paramsMap.get(key)))
				formBuilder.add(key, (String) paramsMap.get(key));
		}

		Request.Builder builder = new Request.Builder().url(endPoint);

		Request request = builder.post(formBuilder.build()).build();

		Call call = client.newCall(request);
		// enqueue runs the call on OkHttp's own threads, so the callback does not run on the
		// Android main thread.
		call.enqueue(callback);
	}

	private static void get(final String endPoint, final Callback callback) {
		OkHttpClient client = getClient();
		Request request = new Request.Builder().url(endPoint).build();
		Call call = client.newCall(request);
		call.enqueue(callback);
	}

	private static void getRetry(final String endPoint, final Callback callback) {
		OkHttpClient client = getClient();

		Request request = new Request.Builder().url(endPoint).build();
		Call call = client.newCall(request);
		call.enqueue(callback);
	}

}
