/*
 * Holds the fields of a payment server reply. PayResponseParser fills order-reply fields through
 * setters, and a BillInfo string of key=value pairs split by '|' is searched by findValue.
 */
package com.sdk.wxpay;

import android.text.TextUtils;

/**
 * 充值操作的返回信息
 * 
 * 
 */
public final class PayResult {

	private String tokenId;
	private String agentId;
	private String billNo; // 商户生成的唯一流水号
	private boolean error;
	private String message;

	/**
	 * Stays -2 until setBillInfo parses a result; getResult instead gives -1 for values it cannot
	 * parse.
	 */
	private int resultCodeValue = -2; // 支付结果代码
	private String billInfo; // 充值结果信息
	private String billSerial; // 支付流水号

	private String prepayId;
	private void setResultCode(int code) {
		this.resultCodeValue = code;
	}

	private int getResultCode() {
		return resultCodeValue;
	}
	private String getPrepayId() {
		return prepayId;
	}

	private String getBillSerial() {
		return billSerial;
	}

	private String getAgentId() {
		return agentId;
	}

	private String getBillInfo() {
		return billInfo;
	}

	private void setPrepayId(String prepayId) {
		this.prepayId = prepayId;
	}

	private void setBillSerial(String billSerial) {
		this.billSerial = billSerial;
	}

	private boolean isError() {
		return error;
	}

	/**
	 * Finds "key=" anywhere in billInfo and returns the text up to the next '|' or the end. E.g.
	 * billInfo "result=1|pay_amt=0.01" with key "pay_amt" gives "0.01". A null billInfo or a
	 * missing key gives null.
	 */
	private String findValue(String key) {
		if (billInfo == null) {
			return null;
		}

		String keyPart = key + "=";
		int index = billInfo.indexOf(keyPart);
		if (index < 0) {
			return null;
		}

		int end = billInfo.indexOf('|', index);
		if (end >= 0) {
			return billInfo.substring(index + keyPart.length(), end);
		}

		return billInfo.substring(index + keyPart.length());
	}

	private boolean hasError() {
		return error;
	}

	private String getMessage() {
		return message;
	}

	private String getBillNo() {
		return billNo;
	}

	/**
	 * A missing or non-numeric result gives -1 instead of throwing.
	 */
	private int getResult() {
		String result = findValue("result");
		int resultCode = -1;
		try {
			resultCode = Integer.parseInt(result);
		} catch (Exception e) {
			// do nothing
		}
		return resultCode;
	}

	private String getPayAmount() {
		return findValue("pay_amt");
	}

	private String getJnetBillNo() {
		return findValue("jnet_bill_no");
	}

	public String getTokenId() {
		return tokenId;
	}

	public void setAgentId(String agentId) {
		this.agentId = agentId;
	}

	public void setError(boolean hasError) {
		this.error = hasError;
	}

	/**
	 * Non-empty text overwrites billNo with agent_bill_id, which is null if absent, and sets
	 * resultCodeValue from result.
	 */
	public void setBillInfo(String billInfo) {
		this.billInfo = billInfo;
		if (!TextUtils.isEmpty(billInfo)) {
			this.billNo = findValue("agent_bill_id");
			String result = findValue("result");
			this.resultCodeValue = Integer.parseInt(result);
		}
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	public void setTokenId(String tokenId) {
		this.tokenId = tokenId;
	}

	@Override
	public String toString() {
		// Leaves out resultCodeValue, billSerial and prepayId.
		return "PaymentInfo{" + "tokenID='" + tokenId + '\'' + ", billNo='" + billNo + '\'' + ", agentId='" + agentId + '\'' + ", hasError="
				+ error + ", message='" + message + '\'' + ", billInfo='" + billInfo + '\'' + '}';
	}
}
