package com.sdk.session;

/** The open id of a platform login; none is made here, so the device report leaves it out. */
public final class LoginSession {
	private static String openId = "";

	public static String getOpenId() {
		return openId;
	}
}
