/*
 * Describes one house within a viewing record: an appointment room id, a process value, title,
 * uid, rent price and unit, and the positions and times of the agent sign-in and of the
 * appointment end. It is built either empty and filled by setters, or in one call through the full
 * constructor. HouseLookedInfoEntity holds a list of these.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class HouseLookedInfoDetailEntity implements ParserEntity, Serializable {
	/**
	 * Kept as an int here, whereas MonitorStatusEntity holds appointment_room_id as a String.
	 */
	private int appointment_room_id;
	private int process;
	private String title;
	private String uid;
	private int rent_price;
	private String rent_unit;
	private String agent_signin_position;
	/**
	 * Times here are ints, so any value must fit the 32-bit signed range; the matching fields in
	 * MonitorStatusEntity are Strings.
	 */
	private int agent_signin_time;
	private String appointment_over_position;
	private int appointment_over_time;

	public HouseLookedInfoDetailEntity() {
	}

	/**
	 * Arguments map one to one onto fields in declaration order; with ten positional parameters
	 * and several of the same type in a row, swapping two ints or two Strings still compiles and
	 * silently stores values in the wrong fields.
	 */
	public HouseLookedInfoDetailEntity(int appointment_room_id, int process, String title, String uid,
			int rent_price, String rent_unit, String agent_signin_position, int agent_signin_time,
			String appointment_over_position, int appointment_over_time) {
		super();
		this.appointment_room_id = appointment_room_id;
		this.process = process;
		this.title = title;
		this.uid = uid;
		this.rent_price = rent_price;
		this.rent_unit = rent_unit;
		this.agent_signin_position = agent_signin_position;
		this.agent_signin_time = agent_signin_time;
		this.appointment_over_position = appointment_over_position;
		this.appointment_over_time = appointment_over_time;
	}

	public String getAgent_signin_position() {
		return agent_signin_position;
	}

	public int getAgent_signin_time() {
		return agent_signin_time;
	}

	public String getAppointment_over_position() {
		return appointment_over_position;
	}

	public int getAppointment_over_time() {
		return appointment_over_time;
	}

	public int getAppointment_room_id() {
		return appointment_room_id;
	}

	public int getProcess() {
		return process;
	}

	public int getRent_price() {
		return rent_price;
	}

	public String getRent_unit() {
		return rent_unit;
	}

	public String getTitle() {
		return title;
	}

	public String getUid() {
		return uid;
	}

	public void setAgent_signin_position(String agent_signin_position) {
		this.agent_signin_position = agent_signin_position;
	}

	public void setAgent_signin_time(int agent_signin_time) {
		this.agent_signin_time = agent_signin_time;
	}

	public void setAppointment_over_position(String appointment_over_position) {
		this.appointment_over_position = appointment_over_position;
	}

	public void setAppointment_over_time(int appointment_over_time) {
		this.appointment_over_time = appointment_over_time;
	}

	public void setAppointment_room_id(int appointment_room_id) {
		this.appointment_room_id = appointment_room_id;
	}

	public void setProcess(int process) {
		this.process = process;
	}

	public void setRent_price(int rent_price) {
		this.rent_price = rent_price;
	}

	public void setRent_unit(String rent_unit) {
		this.rent_unit = rent_unit;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

}
