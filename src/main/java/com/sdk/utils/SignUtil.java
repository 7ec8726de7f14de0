package com.sdk.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Signs the statistics payloads: MD5 of the filtered, joined params followed by the app key. */
public final class SignUtil {
	public static String SIGN = "";

	public static void setAppKey(String appKey) {
		SIGN = appKey == null ? "" : appKey;
	}

	/** Drops empty values and the "sign" entry itself. */
	public static Map<String, String> paraFilter(Map<String, String> params) {
		Map<String, String> result = new HashMap<String, String>();
		for (Map.Entry<String, String> e : params.entrySet()) {
			if (!PubUtils.isEmpty(e.getValue()) && !"sign".equalsIgnoreCase(e.getKey())) {
				result.put(e.getKey(), e.getValue());
			}
		}
		return result;
	}

	/** Joins as "k=v&k=v"; sort orders the keys by name, withKeys false joins the values only. */
	public static String createLinkString(Map<String, String> params, boolean sort, boolean withKeys) {
		List<String> keys = new ArrayList<String>(params.keySet());
		if (sort) {
			Collections.sort(keys);
		}
		StringBuilder sb = new StringBuilder();
		for (String key : keys) {
			if (sb.length() > 0) {
				sb.append('&');
			}
			sb.append(withKeys ? key + "=" + params.get(key) : params.get(key));
		}
		return sb.toString();
	}

	public static String getMD5Str(String s) {
		return XiaoaoPlatform.getMD5Str(s);
	}
}
