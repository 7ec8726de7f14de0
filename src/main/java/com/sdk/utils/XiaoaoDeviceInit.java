/*
 * A plain bean with one getter and one setter for each field. gameid is an int and the other
 * fields are strings.
 */
package com.sdk.utils;

/**
 * The device-init payload, sent with type 5. Its field names must match the keys signed in
 * postDeviceInit.
 */
public class XiaoaoDeviceInit {
/**
 * An int, so an unset gameid reads 0 rather than null.
 */
private int gameid;
private String devicecode;
private String models;
private String opersystem;
private String createDate;
/**
 * When these values pass through SignUtil.paraFilter, an entry keyed "sign" and any empty value
 * are dropped, so the signature never covers itself.
 */
private String sign;

public int getGameid() {
	return gameid;
}
public void setGameid(int gameid) {
	this.gameid = gameid;
}
public String getDevicecode() {
	return devicecode;
}
public void setDevicecode(String devicecode) {
	this.devicecode = devicecode;
}
public String getModels() {
	return models;
}
public void setModels(String models) {
	this.models = models;
}
public String getOpersystem() {
	return opersystem;
}
public void setOpersystem(String opersystem) {
	this.opersystem = opersystem;
}
public String getCreateDate() {
	return createDate;
}
public void setCreateDate(String createDate) {
	this.createDate = createDate;
}
public String getSign() {
	return sign;
}
public void setSign(String sign) {
	this.sign = sign;
}
}
