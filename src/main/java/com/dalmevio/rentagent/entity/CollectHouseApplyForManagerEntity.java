/*
 * Manager's id, IM account, name and phone, as nested in an application's detail. It mirrors the
 * agent entity, including the conversion to UserEntity.
 */
package com.dalmevio.rentagent.entity;

import com.dalmevio.rentagent.im.db.UserEntity;
import com.dalmevio.rentagent.util.StringUtils;

import java.io.Serializable;

public class CollectHouseApplyForManagerEntity implements Serializable {

	private String managerId;
	private String managerIm;
	private String managerName;
	private String managerTel;

	public String getManager_id() {
		return managerId;
	}

	public String getManager_im() {
		return managerIm;
	}

	public String getManager_name() {
		return managerName;
	}

	public String getManager_tel() {
		return managerTel;
	}

	/**
	 * New UserEntity per call. Its uid is managerIm passed through StringUtils.getJIDWithoutHost,
	 * its name is managerName, and no other fields are set.
	 */
	public UserEntity getUserEntity() {
		UserEntity userEntity = new UserEntity();
		userEntity.setUser_uid(StringUtils.getJIDWithoutHost(managerIm));
		userEntity.setUser_name(managerName);
		return userEntity;
	}

	public void setManager_id(String managerId) {
		this.managerId = managerId;
	}

	public void setManager_im(String managerIm) {
		this.managerIm = managerIm;
	}

	public void setManager_name(String managerName) {
		this.managerName = managerName;
	}

	public void setManager_tel(String managerTel) {
		this.managerTel = managerTel;
	}
}
