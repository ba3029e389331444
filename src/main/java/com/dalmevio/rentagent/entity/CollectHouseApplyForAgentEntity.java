/*
 * Agent's id, IM account, name and phone, as nested in an application's detail. getUserEntity
 * turns it into a UserEntity for the IM side.
 */
package com.dalmevio.rentagent.entity;

import com.dalmevio.rentagent.im.db.UserEntity;
import com.dalmevio.rentagent.util.StringUtils;

import java.io.Serializable;

public class CollectHouseApplyForAgentEntity implements Serializable{
	private String agentId;
	private String agentIm;
	private String agentName;
	private String agentTel;

	public String getAgent_id() {
		return agentId;
	}

	public String getAgent_im() {
		return agentIm;
	}

	public String getAgent_name() {
		return agentName;
	}

	public String getAgent_tel() {
		return agentTel;
	}

	/**
	 * Builds a new UserEntity on each call, with only a uid and a name set. The uid is agentIm
	 * passed through StringUtils.getJIDWithoutHost.
	 */
	public UserEntity getUserEntity() {
		UserEntity userEntity = new UserEntity();
		userEntity.setUser_uid(StringUtils.getJIDWithoutHost(agentIm));
		userEntity.setUser_name(agentName);
		return userEntity;
	}

	public void setAgent_id(String agentId) {
		this.agentId = agentId;
	}

	public void setAgent_im(String agentIm) {
		this.agentIm = agentIm;
	}

	public void setAgent_name(String agentName) {
		this.agentName = agentName;
	}

	public void setAgent_tel(String agentTel) {
		this.agentTel = agentTel;
	}

}
