/*
 * Account data bound by fastjson: a nested AccountInfoEntity, several strings (company, device,
 * phone, token seed, user name, verify key and server time) and an int send_verify. Each
 * underscored accessor name gives the JSON key; for example, setToken_seed fills token_seed into
 * tokenSeed, so renaming an accessor changes which key is read.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class AccountEntity implements ParserEntity, Serializable {
	/**
	 * Nested object that fastjson builds from account_info using the same setter-name rule.
	 */
	private AccountInfoEntity accountInfo;
	private String companyId;
	private String deviceId;
	/**
	 * Kept as an int, so a missing key leaves it at 0.
	 */
	private int sendVerify;
	private String serverTime;
	private String tel;
	private String tokenSeed;
	private String username;
	private String verifyKey;

	public AccountInfoEntity getAccount_info() {
		return accountInfo;
	}

	public String getCompany_id() {
		return companyId;
	}

	public String getDevice_id() {
		return deviceId;
	}

	public int getSend_verify() {
		return sendVerify;
	}

	public String getServer_time() {
		return serverTime;
	}

	public String getTel() {
		return tel;
	}

	public String getToken_seed() {
		return tokenSeed;
	}

	public String getUsername() {
		return username;
	}

	public String getVerify_key() {
		return verifyKey;
	}

	public void setAccount_info(AccountInfoEntity account_info) {
		this.accountInfo = account_info;
	}

	public void setCompany_id(String company_id) {
		this.companyId = company_id;
	}

	public void setDevice_id(String device_id) {
		this.deviceId = device_id;
	}

	public void setSend_verify(int send_verify) {
		this.sendVerify = send_verify;
	}

	public void setServer_time(String server_time) {
		this.serverTime = server_time;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public void setToken_seed(String token_seed) {
		this.tokenSeed = token_seed;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setVerify_key(String verify_key) {
		this.verifyKey = verify_key;
	}

}
