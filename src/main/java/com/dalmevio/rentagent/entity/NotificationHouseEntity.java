/*
 * Describes the house named in a notification. Community, building, unit, room and title are kept
 * as separate strings, alongside two ids, house_uid and rent_house_uid. Nothing here joins the
 * address parts, so any full address is built by the reader.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class NotificationHouseEntity implements ParserEntity, Serializable {
	private String building;
	private String community;
	/**
	 * The two uids are kept apart, and neither is derived from the other here.
	 */
	private String house_uid;
	private String rent_house_uid;
	private String room;
	private String title;
	private String unit;

	public String getBuilding() {
		return building;
	}

	public String getCommunity() {
		return community;
	}

	public String getHouse_uid() {
		return house_uid;
	}

	public String getRent_house_uid() {
		return rent_house_uid;
	}

	public String getRoom() {
		return room;
	}

	public String getTitle() {
		return title;
	}

	public String getUnit() {
		return unit;
	}

	public void setBuilding(String building) {
		this.building = building;
	}

	public void setCommunity(String community) {
		this.community = community;
	}

	public void setHouse_uid(String house_uid) {
		this.house_uid = house_uid;
	}

	public void setRent_house_uid(String rent_house_uid) {
		this.rent_house_uid = rent_house_uid;
	}

	public void setRoom(String room) {
		this.room = room;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

}
