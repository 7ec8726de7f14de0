/*
 * Static fields with plain getters and setters hold the session and order state. Every caller in
 * the process reads and writes the same values. Nothing resets them, so each value stays until the
 * next setter call. Text fields start as "", except testflag "1" and showkickout "false". The two
 * ints start at 0.
 */
package com.sdk.utils;

/**
 * The logged-in account and the current order, as the server and the game gave them. XoSdk is a
 * singleton, so the state is kept statically.
 */
public class SdkAccount {
	private static String accountid = "";
	private static String roleid = "";
	private static String serverid = "";
	private static String orderid = "";
	private static String amt = "";
	private static String goodid = "";
	private static String goodname = "";
	private static String payType = "";
	/**
	 * Starts as "1" rather than "", so a reader sees "1" until set_testflag is called.
	 */
	private static String testflag = "1";
	private static String openXoLog = "";
	private static String realName = "";
	/**
	 * Starts as "false", so a string comparison with "true" fails until a setter changes it.
	 */
	private static String showkickout = "false";
	private static String closekickout = "";
	/**
	 * Defaults to 0; PayTypeRequestTask treats age 0 in a real-name game as unverified, so it
	 * stays unverified until setAge stores a non-zero age.
	 */
	private static int age;
	private static int workType;

	public static String get_accountid() {
		return accountid;
	}

	public static void set_accountid(String id) {
		accountid = id;
	}

	public static String get_roleid() {
		return roleid;
	}

	public static void set_roleid(String id) {
		roleid = id;
	}

	public static String get_serverid() {
		return serverid;
	}

	public static void set_serverid(String id) {
		serverid = id;
	}

	/** The order being paid: order id, amount in fen, product id and product name. */
	public static void set_param(String orderId, String amount, String goodId, String goodName) {
		// All four are replaced together; the previous order's values stay readable until the next
		// call.
		orderid = orderId;
		amt = amount;
		goodid = goodId;
		goodname = goodName;
	}

	public static String get_orderid() {
		return orderid;
	}

	public static String get_amt() {
		return amt;
	}

	public static String get_goodid() {
		return goodid;
	}

	public static String get_goodname() {
		return goodname;
	}

	public static String get_payType() {
		return payType;
	}

	public static void set_payType(String type) {
		payType = type;
	}

	public static String get_testflag() {
		return testflag;
	}

	public static void set_testflag(String flag) {
		testflag = flag;
	}

	public static String getOpenXoLog() {
		return openXoLog;
	}

	public static void setOpenXoLog(String isClose) {
		openXoLog = isClose;
	}

	public static String getRealName() {
		return realName;
	}

	public static void setRealName(String s) {
		realName = s;
	}

	public static int getAge() {
		return age;
	}

	public static void setAge(int a) {
		age = a;
	}

	public static int getWorkType() {
		return workType;
	}

	public static void setWorkType(int w) {
		workType = w;
	}

	public static String getShowkickout() {
		return showkickout;
	}

	public static void setShowkickout(String s) {
		showkickout = s;
	}

	public static String getClosekickout() {
		return closekickout;
	}

	public static void setClosekickout(String s) {
		closekickout = s;
	}
}
