/*
 * Describes one house in a come-agent report's house_info list as fourteen String fields, each
 * read and written through a plain getter and setter with no parsing or checks.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class MyReportComeAgentContentItemEntity implements ParserEntity,
		Serializable {
	/**
	 * Dates, times, area and price are all kept as raw text, so any number or date parsing falls
	 * to the code that reads them.
	 */
	private String bank_date;
	private String bank_end_date;
	private String direction;
	private String free_end_date;
	private String free_start_date;
	/**
	 * Both id and uid are stored, and nothing here ties one to the other.
	 */
	private String id;
	private String name;
	private String open_time;
	private String rent_area;
	/**
	 * Kept as String and never formatted here, unlike NewRentHouseListEntity, which holds its rent
	 * price as int.
	 */
	private String rent_price;
	private String rent_type;
	private String start_time;
	private String title;
	private String uid;

	public String getBank_date() {
		return bank_date;
	}

	public String getBank_end_date() {
		return bank_end_date;
	}

	public String getDirection() {
		return direction;
	}

	public String getFree_end_date() {
		return free_end_date;
	}

	public String getFree_start_date() {
		return free_start_date;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getOpen_time() {
		return open_time;
	}

	public String getRent_area() {
		return rent_area;
	}

	public String getRent_price() {
		return rent_price;
	}

	public String getRent_type() {
		return rent_type;
	}

	public String getStart_time() {
		return start_time;
	}

	public String getTitle() {
		return title;
	}

	public String getUid() {
		return uid;
	}

	/**
	 * Setters keep the value given, including null; no field has a default other than null.
	 */
	public void setBank_date(String bank_date) {
		this.bank_date = bank_date;
	}

	public void setBank_end_date(String bank_end_date) {
		this.bank_end_date = bank_end_date;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public void setFree_end_date(String free_end_date) {
		this.free_end_date = free_end_date;
	}

	public void setFree_start_date(String free_start_date) {
		this.free_start_date = free_start_date;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOpen_time(String open_time) {
		this.open_time = open_time;
	}

	public void setRent_area(String rent_area) {
		this.rent_area = rent_area;
	}

	public void setRent_price(String rent_price) {
		this.rent_price = rent_price;
	}

	public void setRent_type(String rent_type) {
		this.rent_type = rent_type;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

}
