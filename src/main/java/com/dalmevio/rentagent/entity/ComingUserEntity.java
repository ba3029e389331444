/*
 * Holds an account record for a user, with ids, department, name, gender text, user type and an im
 * value, and converts it into the im package's UserEntity.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;
import com.dalmevio.rentagent.im.db.UserEntity;

import java.io.Serializable;

public class ComingUserEntity implements ParserEntity,Serializable{

	private String account;
	private String account_id;
	private String department_id;
	/**
	 * Supplies the user_uid of the UserEntity built by getUserEntity.
	 */
	private String im;
	private String user_gender;
	private String user_name;
	private String user_type;
	public String getAccount() {
		return account;
	}
	public String getAccount_id() {
		return account_id;
	}
	public String getDepartment_id() {
		return department_id;
	}
	public String getIm() {
		return im;
	}
	/**
	 * Copies im into user_uid, copies the name unchanged and sets an empty avatar. Gender is
	 * mapped by exact match: only "男" becomes "M", and any other value, including null, becomes
	 * "F".
	 */
	public UserEntity getUserEntity(){
		UserEntity entity=new UserEntity();
		entity.setUser_uid(getIm());
		entity.setUser_name(getUser_name());
		entity.setUser_gender("男".equals(getUser_gender())?"M":"F");
		entity.setUser_avatar("");
		return entity;
	}
	public String getUser_gender() {
		return user_gender;
	}
	public String getUser_name() {
		return user_name;
	}
	public String getUser_type() {
		return user_type;
	}
	public void setAccount(String account) {
		this.account = account;
	}
	public void setAccount_id(String account_id) {
		this.account_id = account_id;
	}
	public void setDepartment_id(String department_id) {
		this.department_id = department_id;
	}
	public void setIm(String im) {
		this.im = im;
	}
	public void setUser_gender(String user_gender) {
		this.user_gender = user_gender;
	}
	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}
	public void setUser_type(String user_type) {
		this.user_type = user_type;
	}
	
}
