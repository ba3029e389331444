/*
 * Carries the people shown on a retail house detail page: the agent's id, name, avatar, IM id and
 * phone, the agent's house count, and a client's name, phone, IM id and gender, plus a department.
 * The snake-style accessors expose the raw fields. Two helper methods turn either the agent or the
 * client side into a UserEntity, stripping the host part from the IM id with
 * StringUtils.getJIDWithoutHost. Each call builds a fresh UserEntity from the current field
 * values.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;
import com.dalmevio.rentagent.im.db.UserEntity;
import com.dalmevio.rentagent.util.StringUtils;

import java.io.Serializable;

/**
 * 零售房源---房源详情页面---带看客户Entity
 */
public class RentHouseDetailAgentInfoEntity implements ParserEntity, Serializable {

	private String agentId;
	private String agentName;
	private String agentAvatar;
	private String agentIm;
	private String agentTel;
	private int houseCount;
	private String clientName;
	private String clientTel;
	private String clientIm;
	private String clientGender;
	private String department;

	public String getAgent_avatar() {
		return agentAvatar;
	}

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
	 * Builds a new UserEntity from the client fields on every call, so later edits to the returned
	 * object never reach this entity.
	 */
	public UserEntity getClienEntity() {
		UserEntity userEntity = new UserEntity();
		userEntity.setUser_uid(StringUtils.getJIDWithoutHost(clientIm));
		userEntity.setUser_name(clientName);
		userEntity.setUser_avatar(clientGender);
		return userEntity;
	}

	public String getClient_gender() {
		return clientGender;
	}

	public String getClient_im() {
		return clientIm;
	}

	public String getClient_name() {
		return clientName;
	}

	public String getClient_tel() {
		return clientTel;
	}

	public String getDepartment() {
		return department;
	}

	public int getHouse_count() {
		return houseCount;
	}

	/**
	 * Builds the agent's UserEntity through the public getters: the user id is the agent IM id
	 * with its host removed, plus the agent name and avatar.
	 */
	public UserEntity getUserEntity() {
		UserEntity uEntity = new UserEntity();
		uEntity.setUser_uid(StringUtils.getJIDWithoutHost(getAgent_im()));
		uEntity.setUser_name(getAgent_name());
		uEntity.setUser_avatar(getAgent_avatar());
		return uEntity;
	}

	public void setAgent_avatar(String agent_avatar) {
		this.agentAvatar = agent_avatar;
	}

	public void setAgent_id(String agent_id) {
		this.agentId = agent_id;
	}

	public void setAgent_im(String agent_im) {
		this.agentIm = agent_im;
	}

	public void setAgent_name(String agent_name) {
		this.agentName = agent_name;
	}

	public void setAgent_tel(String agent_tel) {
		this.agentTel = agent_tel;
	}

	public void setClient_gender(String client_gender) {
		this.clientGender = client_gender;
	}

	public void setClient_im(String client_im) {
		this.clientIm = client_im;
	}

	public void setClient_name(String client_name) {
		this.clientName = client_name;
	}

	public void setClient_tel(String client_tel) {
		this.clientTel = client_tel;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public void setHouse_count(int house_count) {
		this.houseCount = house_count;
	}

}
