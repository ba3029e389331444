/*
 * Holds one viewing record: the customer's name and gender, client id, visit time, the user and
 * department that handled it, a room count, extra notes, creation and update times, the houses
 * seen as a list of HouseLookedInfoDetailEntity, and a LocationEntity.
 * HouseLookedInfoWithLocationEntity groups a list of these records with a further location. Fields
 * are filled either through the no-argument constructor plus setters, or all at once through the
 * full constructor.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;
import java.util.List;

public class HouseLookedInfoEntity implements ParserEntity, Serializable {
	private int document_id;
	private int company_id;
	private int client_id;
	private String customer_name;
	private String customer_gender;
	private int visit_time;
	private int user_id;
	private String username;
	private int department_id;
	/**
	 * room_num is its own field and is not computed from the houses list, so the two can differ.
	 */
	private int room_num;
	private String more_info;
	/**
	 * create_time, update_time and visit_time are ints, so their values are limited to the 32-bit
	 * signed range.
	 */
	private int create_time;
	private int update_time;
	/**
	 * Both the constructor and setHouses store the given list reference itself, so later changes
	 * to that list show through getHouses; it stays null until set.
	 */
	private List<HouseLookedInfoDetailEntity> houses;
	private LocationEntity location;

	public HouseLookedInfoEntity() {
	}

	/**
	 * Fifteen positional parameters, with runs of ints side by side; the order must match the
	 * field list exactly, since a swapped pair of ints or Strings still compiles.
	 */
	public HouseLookedInfoEntity(int document_id, int company_id, int client_id, String customer_name,
			String customer_gender, int visit_time, int user_id, String username, int department_id, int room_num,
			String more_info, int create_time, int update_time, List<HouseLookedInfoDetailEntity> houses,
			LocationEntity location) {
		super();
		this.document_id = document_id;
		this.company_id = company_id;
		this.client_id = client_id;
		this.customer_name = customer_name;
		this.customer_gender = customer_gender;
		this.visit_time = visit_time;
		this.user_id = user_id;
		this.username = username;
		this.department_id = department_id;
		this.room_num = room_num;
		this.more_info = more_info;
		this.create_time = create_time;
		this.update_time = update_time;
		this.houses = houses;
		this.location = location;
	}

	public int getClient_id() {
		return client_id;
	}

	public int getCompany_id() {
		return company_id;
	}

	public int getCreate_time() {
		return create_time;
	}

	public String getCustomer_gender() {
		return customer_gender;
	}

	public String getCustomer_name() {
		return customer_name;
	}

	public int getDepartment_id() {
		return department_id;
	}

	public int getDocument_id() {
		return document_id;
	}

	public List<HouseLookedInfoDetailEntity> getHouses() {
		return houses;
	}

	public LocationEntity getLocation() {
		return location;
	}

	public String getMore_info() {
		return more_info;
	}

	public int getRoom_num() {
		return room_num;
	}

	public int getUpdate_time() {
		return update_time;
	}

	public int getUser_id() {
		return user_id;
	}

	public String getUsername() {
		return username;
	}

	public int getVisit_time() {
		return visit_time;
	}

	public void setClient_id(int client_id) {
		this.client_id = client_id;
	}

	public void setCompany_id(int company_id) {
		this.company_id = company_id;
	}

	public void setCreate_time(int create_time) {
		this.create_time = create_time;
	}

	public void setCustomer_gender(String customer_gender) {
		this.customer_gender = customer_gender;
	}

	public void setCustomer_name(String customer_name) {
		this.customer_name = customer_name;
	}

	public void setDepartment_id(int department_id) {
		this.department_id = department_id;
	}

	public void setDocument_id(int document_id) {
		this.document_id = document_id;
	}

	public void setHouses(List<HouseLookedInfoDetailEntity> houses) {
		this.houses = houses;
	}

	public void setLocation(LocationEntity location) {
		this.location = location;
	}

	public void setMore_info(String more_info) {
		this.more_info = more_info;
	}

	public void setRoom_num(int room_num) {
		this.room_num = room_num;
	}

	public void setUpdate_time(int update_time) {
		this.update_time = update_time;
	}

	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setVisit_time(int visit_time) {
		this.visit_time = visit_time;
	}

}
