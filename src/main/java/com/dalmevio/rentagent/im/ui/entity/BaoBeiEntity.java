/*
 * Holds one record of eleven string fields about a user, their department, a client, two times, a
 * type and a tag. It is filled either all at once by the eleven-argument constructor or field by
 * field through the setters, and nothing here checks or converts any value.
 */
package com.dalmevio.rentagent.im.ui.entity;

/**
 * 
 * @Description:报备实体
 */
public class BaoBeiEntity {
	private String document_id;
	private String user_name;
	private String user_tel;
	private String department_name;
	private String info;
	private String client_name;
	private String client_tel;
	/**
	 * report_time and apply_time are kept as plain strings, so no date format is parsed or checked
	 * here.
	 */
	private String report_time;
	private String apply_time;
	private String type;
	/**
	 * tag has package access, unlike the other private fields, so classes in this package can read
	 * and write it directly as well as through getT and setT.
	 */
	String tag;

	
	/**
	 * Leaves every field null; callers then fill them through the setters.
	 */
	public BaoBeiEntity() {
		
	}

	/**
	 * All eleven arguments are Strings taken by position, so swapping two at a call site still
	 * compiles and silently stores them in the wrong fields; the order here must match every
	 * caller.
	 */
	public BaoBeiEntity(String document_id, String user_name, String user_tel,
			String department_name, String info, String client_name,
			String client_tel, String report_time, String apply_time, String type,String tag) {
		this.document_id = document_id;
		this.user_name = user_name;
		this.user_tel = user_tel;
		this.department_name = department_name;
		this.info = info;
		this.client_name = client_name;
		this.client_tel = client_tel;
		this.report_time = report_time;
		this.apply_time = apply_time;
		this.type = type;
		this.tag = tag;
	}

	public String getApply_time() {
		return apply_time;
	}

	public String getClient_name() {
		return client_name;
	}

	public String getClient_tel() {
		return client_tel;
	}

	public String getDepartment_name() {
		return department_name;
	}

	public String getDocument_id() {
		return document_id;
	}

	public String getInfo() {
		return info;
	}

	public String getReport_time() {
		return report_time;
	}

	/**
	 * Returns the tag field; its accessor pair is named getT and setT rather than after the field.
	 */
	public String getT() {
		return tag;
	}

	public String getType() {
		return type;
	}

	public String getUser_name() {
		return user_name;
	}

	public String getUser_tel() {
		return user_tel;
	}

	public void setApply_time(String apply_time) {
		this.apply_time = apply_time;
	}

	public void setClient_name(String client_name) {
		this.client_name = client_name;
	}

	public void setClient_tel(String client_tel) {
		this.client_tel = client_tel;
	}

	public void setDepartment_name(String department_name) {
		this.department_name = department_name;
	}

	public void setDocument_id(String document_id) {
		this.document_id = document_id;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public void setReport_time(String report_time) {
		this.report_time = report_time;
	}

	public void setT(String tag) {
		this.tag = tag;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public void setUser_tel(String user_tel) {
		this.user_tel = user_tel;
	}
}
