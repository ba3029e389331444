/*
 * Wraps one come-agent report: report metadata as strings, the nested appointment content, and a
 * showMore flag that is set apart from the parsed fields. getList and getTitleTime both reach into
 * appointment_info, so it must be set before either is called. getTitleTime also parses the
 * content's visit_time as a long, passes it to DateUtil and appends " 约看".
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;
import com.dalmevio.rentagent.util.DateUtil;

import java.io.Serializable;
import java.util.ArrayList;

public class MyReportComeAgentEntity implements ParserEntity, Serializable {
	private MyReportComeAgentContentEntity appointment_info;
	private String create_time;
	private String id;
	private String reason;
	private String report_type;
	private String task_id;
	/**
	 * Defaults to false and changes only through setIsShowMore.
	 */
	private boolean showMore;

	public MyReportComeAgentContentEntity getAppointment_info() {
		return appointment_info;
	}

	public String getCreate_time() {
		return create_time;
	}

	public String getId() {
		return id;
	}

	/**
	 * Throws NullPointerException when appointment_info is null, and returns null when the content
	 * has no house list.
	 */
	public ArrayList<MyReportComeAgentContentItemEntity> getList() {
		return appointment_info.getHouse_info();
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

	/**
	 * Long.parseLong throws NumberFormatException if visit_time is null or not a whole number, for
	 * example "1.5".
	 */
	public String getTitleTime() {
		return DateUtil.getSpecificDateFormatTwo(Long.parseLong(appointment_info
				.getVisit_time())) +" 约看";

	}

	public boolean isShowMore() {
		return showMore;
	}

	public void setAppointment_info(MyReportComeAgentContentEntity appointment_info) {
		this.appointment_info = appointment_info;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIsShowMore(boolean isShowMore) {
		this.showMore = isShowMore;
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
