/*
 * Wraps one incoming-agent report: string metadata for times, ids, reason and report type, plus a
 * nested MyReportInComeAgentContentEntity with the house details. All fields use plain accessors.
 * Callers reach the formatted price through getHouse_info().getRent_priceFormat(), so house_info
 * must be set first.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class MyReportInComeAgentEntity implements ParserEntity, Serializable {
	/**
	 * Kept as text here, while other entities in this package store such times as int or long.
	 */
	private String create_time;
	private MyReportInComeAgentContentEntity house_info;
	private String id;
	private String reason;
	private String report_type;
	private String task_id;

	public String getCreate_time() {
		return create_time;
	}

	public MyReportInComeAgentContentEntity getHouse_info() {
		return house_info;
	}

	public String getId() {
		return id;
	}

	public String getReason() {
		return reason;
	}

	public String getReport_type() {
		return report_type;
	}

	public String getTask_id() {
		return task_id;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public void setHouse_info(MyReportInComeAgentContentEntity house_info) {
		this.house_info = house_info;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public void setReport_type(String report_type) {
		this.report_type = report_type;
	}

	public void setTask_id(String task_id) {
		this.task_id = task_id;
	}

}
