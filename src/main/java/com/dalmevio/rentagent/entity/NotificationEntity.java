/*
 * Represents one notification: ids and times as strings, an int type, and the nested
 * NotificationContentEntity in msg, which in turn holds the house. House data is read through
 * getMsg().getHouse(), so both levels must be set first.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class NotificationEntity implements ParserEntity, Serializable {
	private String create_time;
	private String customer_id;
	private String id;
	/**
	 * Null until setMsg is called.
	 */
	private NotificationContentEntity msg;
	private String source_id;
	/**
	 * The only numeric field; it defaults to 0, and no value is checked here.
	 */
	private int type;
	private String update_time;

	public String getCreate_time() {
		return create_time;
	}

	public String getCustomer_id() {
		return customer_id;
	}

	public String getId() {
		return id;
	}

	public NotificationContentEntity getMsg() {
		return msg;
	}

	public String getSource_id() {
		return source_id;
	}

	public int getType() {
		return type;
	}

	public String getUpdate_time() {
		return update_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMsg(NotificationContentEntity msg) {
		this.msg = msg;
	}

	public void setSource_id(String source_id) {
		this.source_id = source_id;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}

}
