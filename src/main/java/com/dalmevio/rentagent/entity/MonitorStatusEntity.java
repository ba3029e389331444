/*
 * Holds the monitored status of one appointment: document, company and room ids, the positions and
 * times where the agent and the customer signed in and where the appointment ended, a line
 * position, creation and update times, extra info, a process value and the appointment room id.
 * Every field is a String except process, so times and ids arrive as text and any arithmetic or
 * comparison on them needs parsing first. It is not Serializable, unlike the viewing record
 * entities.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

public class MonitorStatusEntity implements ParserEntity {
	private String document_id;
	private String company_id;
	private String room_id;
	private String agent_signin_position;
	private String agent_signin_time;
	private String customer_signin_position;
	/**
	 * Customer sign-in fields exist here but not in HouseLookedInfoDetailEntity, which records
	 * only the agent sign-in and the appointment end.
	 */
	private String customer_signin_time;
	private String appointment_over_position;
	private String appointment_over_time;
	private String create_time;
	private String update_time;
	private String more_info;
	private String appointment_line_position;
	/**
	 * The only int field; it reads 0 when never set, while the String fields read null.
	 */
	private int process;
	/**
	 * Held as a String here, unlike the int appointment_room_id in HouseLookedInfoDetailEntity, so
	 * matching the two needs a conversion.
	 */
	private String appointment_room_id;

	public String getAgent_signin_position() {
		return agent_signin_position;
	}

	public String getAgent_signin_time() {
		return agent_signin_time;
	}

	public String getAppointment_line_position() {
		return appointment_line_position;
	}

	public String getAppointment_over_position() {
		return appointment_over_position;
	}

	public String getAppointment_over_time() {
		return appointment_over_time;
	}

	public String getAppointment_room_id() {
		return appointment_room_id;
	}

	public String getCompany_id() {
		return company_id;
	}

	public String getCreate_time() {
		return create_time;
	}

	public String getCustomer_signin_position() {
		return customer_signin_position;
	}

	public String getCustomer_signin_time() {
		return customer_signin_time;
	}

	public String getDocument_id() {
		return document_id;
	}

	public String getMore_info() {
		return more_info;
	}

	public int getProcess() {
		return process;
	}

	public String getRoom_id() {
		return room_id;
	}

	public String getUpdate_time() {
		return update_time;
	}

	public void setAgent_signin_position(String agent_signin_position) {
		this.agent_signin_position = agent_signin_position;
	}

	public void setAgent_signin_time(String agent_signin_time) {
		this.agent_signin_time = agent_signin_time;
	}

	public void setAppointment_line_position(String appointment_line_position) {
		this.appointment_line_position = appointment_line_position;
	}

	public void setAppointment_over_position(String appointment_over_position) {
		this.appointment_over_position = appointment_over_position;
	}

	public void setAppointment_over_time(String appointment_over_time) {
		this.appointment_over_time = appointment_over_time;
	}

	public void setAppointment_room_id(String appointment_room_id) {
		this.appointment_room_id = appointment_room_id;
	}

	public void setCompany_id(String company_id) {
		this.company_id = company_id;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public void setCustomer_signin_position(String customer_signin_position) {
		this.customer_signin_position = customer_signin_position;
	}

	public void setCustomer_signin_time(String customer_signin_time) {
		this.customer_signin_time = customer_signin_time;
	}

	public void setDocument_id(String document_id) {
		this.document_id = document_id;
	}

	public void setMore_info(String more_info) {
		this.more_info = more_info;
	}

	public void setProcess(int process) {
		this.process = process;
	}

	public void setRoom_id(String room_id) {
		this.room_id = room_id;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}

}
