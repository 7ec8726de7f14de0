/*
 * Groups the payment request keys, the two pay-server endpoints, two request codes and three state
 * numbers as private static fields, so as declared only code inside this class can read them.
 */
package com.sdk.gwweixin;

public final class PayConstants {
	
	private static String CHARSET_UTF8 = "UTF-8";
	private static String CHARSET_GB2312 = "gb2312";
	
	/**
	 * Each key text matches an intent extra or pay-URL query name that PayInterfaceActivity writes
	 * out as its own literal, so changing a value here does not change what that activity sends.
	 */
	private static String KEY_ORDER_NAME = "mhtOrderName";          //商品名称
	private static String KEY_ORDER_NO = "mhtOrderNo";            //商户订单号
	private static String KEY_ORDER_AMT = "mhtOrderAmt";           //金额
	private static String KEY_GAME_ID = "gameid";	   //游戏id
	private static String KEY_CHANNEL_ID = "channelid"; //渠道id
	private static String KEY_USER_IP = "user_ip";
	private static String KEY_APP_NAME = "appName";
	private static String KEY_PAY_TYPE = "payType";         //支付方式
	private static String KEY_SDK_VERSION = "sdkVersion";           //sdk版本
	private static String KEY_VERSION_CODE = "versionCode";    //app版本号
	private static String KEY_OS = "os";         //操作系统
	
	
	private static String URL_PAY = "https://pay.example/PayServer/Web/pay.do";
	private static String URL_CHECK_ORDER = "https://pay.example/PayServer/PayVerify/checkOrder.do";

	
	/**
	 * 0x1030 is 4144, the same number PayInterfaceActivity.sendResult puts under "requestCode".
	 */
	private static int REQUEST_PAY = 0x1020;
	private static int REQUEST_RESULT = 0x1030;
	
	private static int STATE_FOUR = 4;
	private static int STATE_FIVE = 5;
	private static int STATE_SIX = 6;

}
