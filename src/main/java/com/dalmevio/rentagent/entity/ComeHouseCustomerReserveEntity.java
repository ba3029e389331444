/*
 * Holds a rent price, a reserve price and a title as strings with plain accessors. It is the type
 * nested in a customer record's reverse_info field, and it does no parsing or checking.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class ComeHouseCustomerReserveEntity implements ParserEntity, Serializable  {

	private String rent_price;
	private String reserve_price;
	private String title;
	public String getRent_price() {
		return rent_price;
	}
	public String getReserve_price() {
		return reserve_price;
	}
	public String getTitle() {
		return title;
	}
	public void setRent_price(String rent_price) {
		this.rent_price = rent_price;
	}
	public void setReserve_price(String reserve_price) {
		this.reserve_price = reserve_price;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	
	
}
