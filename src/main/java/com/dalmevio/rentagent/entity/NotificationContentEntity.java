/*
 * Carries the message body of a notification: client details, a date count and an end date, a
 * house id string and a nested NotificationHouseEntity, all held as given. NotificationEntity
 * holds one of these as its msg field.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class NotificationContentEntity implements ParserEntity, Serializable {
	private String client_id;
	private String client_name;
	private String client_tel;
	/**
	 * date_count and end_date stay text; any numeric or date parsing is left to the reader.
	 */
	private String date_count;
	private String end_date;
	private NotificationHouseEntity house;
	/**
	 * Stored apart from house, so nothing here keeps the two in step.
	 */
	private String house_id;

	public String getClient_id() {
		return client_id;
	}

	public String getClient_name() {
		return client_name;
	}

	public String getClient_tel() {
		return client_tel;
	}

	public String getDate_count() {
		return date_count;
	}

	public String getEnd_date() {
		return end_date;
	}

	public NotificationHouseEntity getHouse() {
		return house;
	}

	public String getHouse_id() {
		return house_id;
	}

	public void setClient_id(String client_id) {
		this.client_id = client_id;
	}

	public void setClient_name(String client_name) {
		this.client_name = client_name;
	}

	public void setClient_tel(String client_tel) {
		this.client_tel = client_tel;
	}

	public void setDate_count(String date_count) {
		this.date_count = date_count;
	}

	public void setEnd_date(String end_date) {
		this.end_date = end_date;
	}

	public void setHouse(NotificationHouseEntity house) {
		this.house = house;
	}

	public void setHouse_id(String house_id) {
		this.house_id = house_id;
	}

}
