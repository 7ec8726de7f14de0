/*
 * Holds the code, status and description text that parseRegistResponse copies from a server reply;
 * any field missing from the reply stays null.
 */
package com.sdk.utils;

final class LoginResult {

	private String status;
	private String code;
	private String description;

	private LoginManager manager;

	LoginResult(LoginManager manager) {
		this.manager = manager;
	}

	private String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
