/*
 * Plain holder for the agent's profile, set field by field and returned unchanged; nothing here
 * converts or checks a value.
 */
package com.dalmevio.rentagent.entity;

import java.io.Serializable;

/**
 * The agent's own profile inside AccountPersonalInfoEntity. good_evaluation_rate is a whole
 * percentage as text, "-1" when there is no rating yet; work_status 0 means at work.
 */
public class PersonalInfoEntity implements Serializable {

	private String account;
	private String user_name;
	private String avatar;
	private String introduce;
	/**
	 * Kept as text, so "-1" has to be compared as a string, or parsed, before it is used as a
	 * number.
	 */
	private String good_evaluation_rate;
	/**
	 * An int that was never set reads 0, which counts as at work.
	 */
	private int work_status;

	public String getAccount() {
		return account;
	}

	public String getUser_name() {
		return user_name;
	}

	public String getAvatar() {
		return avatar;
	}

	public String getIntroduce() {
		return introduce;
	}

	public String getGood_evaluation_rate() {
		return good_evaluation_rate;
	}

	public int getWork_status() {
		return work_status;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}

	public void setGood_evaluation_rate(String good_evaluation_rate) {
		this.good_evaluation_rate = good_evaluation_rate;
	}

	public void setWork_status(int work_status) {
		this.work_status = work_status;
	}
}
