/*
 * Holds one valuation entry for a house: an id, String fields for orientation, floor, house type,
 * rent, surroundings, transport, education, medicine, community and disgust facilities, the
 * agent's name and a long creation time. It is not Serializable, unlike most entities beside it.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

public class HouseValuationEntity implements ParserEntity {
	private String id;
	private String orientation;
	private String floor;
	private String house_type;
	private String rent_reward;
	private String life_periphery;
	private String transport;
	private String education;
	private String medicine;
	private String community_environment;
	private String disgust_facilities;
	private String agent_name;
	/**
	 * create_time is a long, unlike the int times in HouseLookedInfoEntity.
	 */
	private long create_time;

	public String getAgent_name() {
		return agent_name;
	}

	/**
	 * Appending "" turns a null field into the four-letter string "null" instead of returning
	 * null; every getter below that appends "" behaves the same. Example: with
	 * community_environment never set, this returns "null", so an emptiness check on the result
	 * will not catch the unset case.
	 */
	public String getCommunity_environment() {
		return community_environment + "";
	}

	public long getCreate_time() {
		return create_time;
	}

	public String getDisgust_facilities() {
		return disgust_facilities + "";
	}

	public String getEducation() {
		return education + "";
	}

	public String getFloor() {
		return floor + "";
	}

	public String getHouse_type() {
		return house_type + "";
	}

	/**
	 * getId and getAgent_name return the raw field, so these two can still yield null.
	 */
	public String getId() {
		return id;
	}

	public String getLife_periphery() {
		return life_periphery + "";
	}

	public String getMedicine() {
		return medicine + "";
	}

	public String getOrientation() {
		return orientation + "";
	}

	public String getRent_reward() {
		return rent_reward + "";
	}

	public String getTransport() {
		return transport + "";
	}

	public void setAgent_name(String agent_name) {
		this.agent_name = agent_name;
	}

	public void setCommunity_environment(String community_environment) {
		this.community_environment = community_environment;
	}

	public void setCreate_time(long create_time) {
		this.create_time = create_time;
	}

	public void setDisgust_facilities(String disgust_facilities) {
		this.disgust_facilities = disgust_facilities;
	}

	public void setEducation(String education) {
		this.education = education;
	}

	public void setFloor(String floor) {
		this.floor = floor;
	}

	public void setHouse_type(String house_type) {
		this.house_type = house_type;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLife_periphery(String life_periphery) {
		this.life_periphery = life_periphery;
	}

	public void setMedicine(String medicine) {
		this.medicine = medicine;
	}

	public void setOrientation(String orientation) {
		this.orientation = orientation;
	}

	public void setRent_reward(String rent_reward) {
		this.rent_reward = rent_reward;
	}

	public void setTransport(String transport) {
		this.transport = transport;
	}

}
