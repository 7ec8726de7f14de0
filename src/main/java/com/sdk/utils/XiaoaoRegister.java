/*
 * Holds one registration report. postregister fills it with parsed ids, device data and a
 * timestamp, signs a map of the same values, sets sign last and serializes it with fastjson. Int
 * fields stay 0 if they are never set.
 */
package com.sdk.utils;

public class XiaoaoRegister {
private int accountid ;
private int gameid ;
private int connectionid ;
private int serverid ;
private int channel ;
/**
 * devicecode, models, opersystem and ip each hold the value read for this report and must equal
 * what was signed.
 */
private String devicecode ;
private String models ;
private String opersystem ;
private String ip ;

private String roleid;
private String createDate ;
/**
 * MD5 hex of the signing string built in postregister.
 */
private String sign ;

public int getAccountid() {
	return accountid;
}
public void setAccountid(int accountid) {
	this.accountid = accountid;
}
public int getGameid() {
	return gameid;
}
public void setGameid(int gameid) {
	this.gameid = gameid;
}
public int getConnectionid() {
	return connectionid;
}
public void setConnectionid(int connectionid) {
	this.connectionid = connectionid;
}
public int getServerid() {
	return serverid;
}
public void setServerid(int serverid) {
	this.serverid = serverid;
}
public int getChannel() {
	return channel;
}
public void setChannel(int channel) {
	this.channel = channel;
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
public String getIp() {
	return ip;
}
public void setIp(String ip) {
	this.ip = ip;
}
public String getRoleid() {
	return roleid;
}
public void setRoleid(String roleid) {
	this.roleid = roleid;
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
