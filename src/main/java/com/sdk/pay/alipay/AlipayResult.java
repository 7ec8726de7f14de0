package com.sdk.pay.alipay;

import java.util.Map;

/** The map that PayTask.payV2 returns: resultStatus ("9000" paid) and result. */
final class AlipayResult {
	private final String resultStatus;
	private final String result;

	AlipayResult(Map<String, String> map) {
		resultStatus = map == null ? null : map.get("resultStatus");
		result = map == null ? null : map.get("result");
	}

	String getResultStatus() {
		return resultStatus;
	}

	String getResult() {
		return result;
	}
}
