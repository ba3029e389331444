/*
 * Holds the appointment part of a come-agent report: a list of house items plus two visit time
 * strings, all as plain fields with no checks. MyReportComeAgentEntity parses visit_time with
 * Long.parseLong and exposes house_info as its list.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class MyReportComeAgentContentEntity implements ParserEntity,
		Serializable {
	/**
	 * Null until setHouse_info is called; the getter returns this same list, so a caller's changes
	 * show here.
	 */
	private ArrayList<MyReportComeAgentContentItemEntity> house_info;
	private String visit_time;
	private String visit_time_free;

	public ArrayList<MyReportComeAgentContentItemEntity> getHouse_info() {
		return house_info;
	}

	public String getVisit_time() {
		return visit_time;
	}

	public String getVisit_time_free() {
		return visit_time_free;
	}

	public void setHouse_info(
			ArrayList<MyReportComeAgentContentItemEntity> house_info) {
		this.house_info = house_info;
	}

	public void setVisit_time(String visit_time) {
		this.visit_time = visit_time;
	}

	public void setVisit_time_free(String visit_time_free) {
		this.visit_time_free = visit_time_free;
	}

}
