/*
 * Holds the house details of an incoming-agent report as four strings. getRent_priceFormat builds
 * a display line from the raw price.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class MyReportInComeAgentContentEntity implements ParserEntity,
		Serializable {
	private String community;
	private String hall_number;
	private String rent_price;
	private String room_number;

	public String getCommunity() {
		return community;
	}

	public String getHall_number() {
		return hall_number;
	}

	public String getRent_price() {
		return rent_price;
	}
	
	/**
	 * Concatenates with no checks: a price of "3000" gives "期望租价3000元/年", and a null price gives
	 * "期望租价null元/年".
	 */
	public String getRent_priceFormat() {
		return "期望租价" + rent_price +"元/年";
	}

	public String getRoom_number() {
		return room_number;
	}

	public void setCommunity(String community) {
		this.community = community;
	}

	public void setHall_number(String hall_number) {
		this.hall_number = hall_number;
	}

	public void setRent_price(String rent_price) {
		this.rent_price = rent_price;
	}

	public void setRoom_number(String room_number) {
		this.room_number = room_number;
	}

}
