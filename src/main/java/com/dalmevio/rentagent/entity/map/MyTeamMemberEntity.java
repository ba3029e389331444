/*
 * Serializable team member with an int account id and String account, name, avatar, duty and
 * position. Accessors use snake_case names such as getUser_name over camelCase fields, so
 * property-based binding sees user_name, not userName.
 */
package com.dalmevio.rentagent.entity.map;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

/**
 * 我的团队成员
 *
 */
public class MyTeamMemberEntity implements ParserEntity, Serializable {

	/**
	 * Int id, 0 until set, separate from the String account field.
	 */
	private int accountId;

	private String account;

	private String userName;

	private String userAvatar;

	private String userDuty;

	/**
	 * 中介职位
	 */
	private String position;


	public String getAccount() {
		return account;
	}

	/**
	 * Getter and setter share the Account_id name, forming one property.
	 */
	public int getAccount_id() {
		return accountId;
	}

	public String getPosition() {
		return position;
	}

	public String getUser_avatar() {
		return userAvatar;
	}

	public String getUser_duty() {
		return userDuty;
	}

	public String getUser_name() {
		return userName;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public void setAccount_id(int accountId) {
		this.accountId = accountId;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public void setUser_avatar(String userAvatar) {
		this.userAvatar = userAvatar;
	}

	public void setUser_duty(String userDuty) {
		this.userDuty = userDuty;
	}

	public void setUser_name(String userName) {
		this.userName = userName;
	}



}
