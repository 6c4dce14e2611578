/*
 * Plain mutable holder for a user record: a numeric index, a password, a name and two further
 * string fields, each read and written through a getter and setter that do no checks.
 */
package com.elvorio.wsy.items;

public class UserItem {

	/**
	 * Stays 0 until set.
	 */
	private long userIdx;
	private String userPassword;
	private String userName;
	private String weixin;
	private String weixinQR;

	public long getUserIdx() {
		return userIdx;
	}

	public void setUserIdx(long userIdx) {
		this.userIdx = userIdx;
	}

	public String getUserPassword() {
		return userPassword;
	}

	public void setUserPassword(String userPassword) {
		this.userPassword = userPassword;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getWeixin() {
		return weixin;
	}

	public void setWeixin(String weixin) {
		this.weixin = weixin;
	}

	public String getWeixinQR() {
		return weixinQR;
	}

	public void setWeixinQR(String weixinQR) {
		this.weixinQR = weixinQR;
	}
}
