/*
 * Profile record bound by fastjson, covering identity, avatar, city, company and department
 * fields, a nested IMEntity, a manager flag, and user gender and type. Underscored accessor names
 * give the JSON keys, so setCity_id fills city_id into cityId.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class AccountInfoEntity implements ParserEntity, Serializable {

	private String account;
	private String accountId;
	private String avatar;
	private String cityId;
	private String cityName;
	/**
	 * Stored as recordId but exposed as getId/setId, so it binds the JSON key id.
	 */
	private String recordId;
	private String companyCode;
	private String companyId;
	private String departmentId;
	/**
	 * Nested object built from the im key.
	 */
	private IMEntity im;
	/**
	 * An int, so an absent is_manager reads as 0.
	 */
	private int isManager;
	private String uid;
	private String userGender;
	/**
	 * Gender and type are kept as raw strings, and no mapping to fixed values is done here.
	 */
	private String userType;
	private String username;

	public String getAccount() {
		return account;
	}

	public String getAccount_id() {
		return accountId;
	}

	public String getAvatar() {
		return avatar;
	}

	public String getCity_id() {
		return cityId;
	}

	public String getCity_name() {
		return cityName;
	}

	public String getCompany_code() {
		return companyCode;
	}

	public String getCompany_id() {
		return companyId;
	}

	public String getDepartment_id() {
		return departmentId;
	}

	public String getId() {
		return recordId;
	}

	public IMEntity getIm() {
		return im;
	}

	public int getIs_manager() {
		return isManager;
	}

	public String getUid() {
		return uid;
	}

	public String getUser_gender() {
		return userGender;
	}

	public String getUser_type() {
		return userType;
	}

	public String getUsername() {
		return username;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public void setAccount_id(String account_id) {
		this.accountId = account_id;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setCity_id(String city_id) {
		this.cityId = city_id;
	}

	public void setCity_name(String city_name) {
		this.cityName = city_name;
	}

	public void setCompany_code(String company_code) {
		this.companyCode = company_code;
	}

	public void setCompany_id(String company_id) {
		this.companyId = company_id;
	}

	public void setDepartment_id(String department_id) {
		this.departmentId = department_id;
	}

	public void setId(String id) {
		this.recordId = id;
	}

	public void setIm(IMEntity im) {
		this.im = im;
	}

	public void setIs_manager(int is_manager) {
		this.isManager = is_manager;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setUser_gender(String user_gender) {
		this.userGender = user_gender;
	}

	public void setUser_type(String user_type) {
		this.userType = user_type;
	}

	public void setUsername(String username) {
		this.username = username;
	}

}
