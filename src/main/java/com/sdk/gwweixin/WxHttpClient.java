package com.sdk.gwweixin;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.sdk.utils.PubUtils;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * The WeChat paths' HTTP client: a blocking form POST in the given charset. The reply goes to the
 * handler as okWhat (obj = the trimmed body), failWhat (obj = the HTTP code) or errorWhat
 * (obj = the error text).
 */
public final class WxHttpClient {
	private static WxHttpClient instance;

	public static synchronized WxHttpClient getInstance() {
		if (instance == null) {
			instance = new WxHttpClient();
		}
		return instance;
	}

	public void request(Context context, Map params, String url, String charset, Handler handler,
			int okWhat, int failWhat, int errorWhat) {
		Message msg;
		try {
			StringBuilder body = new StringBuilder();
			for (Object o : params.entrySet()) {
				Map.Entry e = (Map.Entry) o;
				body.append(body.length() == 0 ? "" : "&").append(e.getKey()).append('=')
						.append(URLEncoder.encode(String.valueOf(e.getValue()), charset));
			}
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=" + charset);
			OutputStream out = conn.getOutputStream();
			out.write(body.toString().getBytes(charset));
			out.close();
			int code = conn.getResponseCode();
			if (code != 200) {
				msg = handler.obtainMessage(failWhat, String.valueOf(code));
			} else {
				msg = handler.obtainMessage(okWhat, PubUtils.readBody(conn, charset).trim());
			}
		} catch (Exception e) {
			msg = handler.obtainMessage(errorWhat, String.valueOf(e.getMessage()));
		}
		handler.sendMessage(msg);
	}
}
