/*
 * Collects the parsed filter conditions by name, one Condition per field, fifteen in all across
 * two field groups. Each accessor has an underscored name such as getRent_type while its field is
 * camel case. Nothing here checks values, so any field stays null until its setter is called.
 * Callers read a single Condition and then use its own getSelections or getFilterType.
 */
package com.galmerel.ui.filter.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class ConditionsEntity implements ParserEntity, Serializable {
	/**
	 * First group: property, room, rent type, house features and the four status conditions.
	 */
	private Condition property;
	private Condition room;
	private Condition rentType;
	private Condition houseFeatures;
	private Condition status;
	private Condition bankStatus;
	private Condition visitStatus;
	private Condition clientStatus;

	public Condition getBank_status() {
		return bankStatus;
	}

	public Condition getClient_status() {
		return clientStatus;
	}

	public Condition getHouse_features() {
		return houseFeatures;
	}

	public Condition getProperty() {
		return property;
	}

	public Condition getRent_type() {
		return rentType;
	}

	public Condition getRoom() {
		return room;
	}

	public Condition getStatus() {
		return status;
	}

	public Condition getVisit_status() {
		return visitStatus;
	}

	public void setBank_status(Condition bank_status) {
		this.bankStatus = bank_status;
	}

	public void setClient_status(Condition client_status) {
		this.clientStatus = client_status;
	}

	public void setHouse_features(Condition house_features) {
		this.houseFeatures = house_features;
	}

	public void setProperty(Condition property) {
		this.property = property;
	}

	public void setRent_type(Condition rent_type) {
		this.rentType = rent_type;
	}

	public void setRoom(Condition room) {
		this.room = room;
	}

	public void setStatus(Condition status) {
		this.status = status;
	}

	public void setVisit_status(Condition visit_status) {
		this.visitStatus = visit_status;
	}

	/**
	 * Second group, declared after the first group's accessors: prices, rent area, heat way and
	 * further status conditions, each stored and returned the same way as the first group.
	 */
	private Condition salePrice;
	private Condition dealStatus;
	private Condition developHouseStatus;
	private Condition heatWay;
	private Condition rentArea;
	private Condition rentPrice;
	private Condition rentStatus;

	/**
	 * The getters and setters of the second group follow the same underscored naming as those of
	 * the first.
	 */
	public Condition getDeal_status() {
		return dealStatus;
	}

	public Condition getDevelop_house_status() {
		return developHouseStatus;
	}

	public Condition getHeat_way() {
		return heatWay;
	}

	public Condition getRent_area() {
		return rentArea;
	}

	public Condition getRent_price() {
		return rentPrice;
	}

	public Condition getRent_status() {
		return rentStatus;
	}

	public Condition getSale_price() {
		return salePrice;
	}

	public void setDeal_status(Condition deal_status) {
		this.dealStatus = deal_status;
	}

	public void setDevelop_house_status(Condition develop_house_status) {
		this.developHouseStatus = develop_house_status;
	}

	public void setHeat_way(Condition heat_way) {
		this.heatWay = heat_way;
	}

	public void setRent_area(Condition rent_area) {
		this.rentArea = rent_area;
	}

	public void setRent_price(Condition rent_price) {
		this.rentPrice = rent_price;
	}

	public void setRent_status(Condition rent_status) {
		this.rentStatus = rent_status;
	}

	public void setSale_price(Condition sale_price) {
		this.salePrice = sale_price;
	}
}
