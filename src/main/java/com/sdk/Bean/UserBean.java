/*
 * Holds one user's account and session data as plain strings, each read and written through a
 * matching getter and setter with no checks or conversion. Flag-like values such as isBinding,
 * isNewUser and the kick-out settings are strings too, so callers compare text rather than
 * booleans. Most fields start as null; showkickout and closekickout are the only ones with
 * defaults. Those two fields are public, so code can change them directly or through their
 * setters, and both paths touch the same field.
 */
package com.sdk.Bean;

public class UserBean {
	
	private String userId;
	private String phone;
	private String payrealname;
	private String email;
	private String userName;
	private String token;
	private String shareUrl;
	private String gameUrl;
	private String serverUrl;
	private String isBinding;
    
	/**
	 * Like AcloginName and Acloginpwd, this field name starts with a capital letter, so its setter
	 * assigns it without this.
	 */
	private String RealName;
	private String isOpenRealName;
	private String age;
	private String worktype;
	private String isNewUser;
	private String AcloginName;
	private String Acloginpwd;
	
    /**
     * Unlike the other fields, this one is left out of toString.
     */
    private String showexitdialog;
    /**
     * A fresh bean returns "false" here and "0" for closekickout until a setter or direct
     * assignment replaces them.
     */
    public String showkickout = "false";
    public String closekickout = "0";
    
	public String getAcloginName() {
		return AcloginName;
	}
	public String getAcloginpwd() {
		return Acloginpwd;
	}

	public String getAge() {
		return age;
	}
	public String getClosekickout() {
		return closekickout;
	}
	public String getEmail() {
		return email;
	}
	public String getGameUrl() {
		return gameUrl;
	}
	public String getIsBinding() {
		return isBinding;
	}
	public String getIsNewUser() {
		return isNewUser;
	}
	public String getIsOpenRealName() {
		return isOpenRealName;
	}
	public String getPayrealname() {
		return payrealname;
	}
	public String getPhone() {
		return phone;
	}

	public String getRealName() {
		return RealName;
	}

	public String getServerUrl() {
		return serverUrl;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public String getShowexitdialog() {
		return showexitdialog;
	}
	
	public String getShowkickout() {
		return showkickout;
	}
	
	public String getToken() {
		return token;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public String getWorktype() {
		return worktype;
	}

	public void setAcloginName(String acloginName) {
		AcloginName = acloginName;
	}
	
	public void setAcloginpwd(String acloginpwd) {
		Acloginpwd = acloginpwd;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public void setClosekickout(String closekickout) {
		this.closekickout = closekickout;
	}
	
	public void setEmail(String email) {
		this.email = email;
	}
	
	public void setGameUrl(String gameUrl) {
		this.gameUrl = gameUrl;
	}
	
	public void setIsBinding(String isBinding) {
		this.isBinding = isBinding;
	}
	
	public void setIsNewUser(String isNewUser) {
		this.isNewUser = isNewUser;
	}

	public void setIsOpenRealName(String isOpenRealName) {
		this.isOpenRealName = isOpenRealName;
	}
    
	public void setPayrealname(String payrealname) {
		this.payrealname = payrealname;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setRealName(String realName) {
		RealName = realName;
	}

	public void setServerUrl(String serverUrl) {
		this.serverUrl = serverUrl;
	}
	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}
	public void setShowexitdialog(String showexitdialog) {
		this.showexitdialog = showexitdialog;
	}
	public void setShowkickout(String showkickout) {
		this.showkickout = showkickout;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public void setWorktype(String worktype) {
		this.worktype = worktype;
	}

	/**
	 * Builds the string by concatenation in a fixed order, and null fields print as the text
	 * "null". The output includes the token and Acloginpwd values exactly as stored.
	 */
	@Override
	public String toString() {
		return "UserBean [userId=" + userId + ", phone=" + phone
				+ ",payrealname=" + payrealname + ", email=" + email
				+ ", userName=" + userName + ", token=" + token
				+ ", shareUrl=" + shareUrl + ", gameUrl=" + gameUrl
				+ ", serverUrl=" + serverUrl + ", isBinding=" + isBinding
				+ ", RealName=" + RealName + ", isOpenRealName=" + isOpenRealName
				+ ", showkickout=" + showkickout + ", closekickout=" + closekickout
				+ ", age=" + age + ", worktype=" + worktype + ", isNewUser=" + isNewUser
				+ ", AcloginName=" + AcloginName + ", Acloginpwd=" + Acloginpwd
				+ "]";
	}
	
}
