/*
 * Holds one rental application summary row. Its fields are contract and document ids, property
 * address, client name and phone, payment stages, planned price count, price method, start and end
 * times as text, an int timeout and a uid. Field names mix underscore and camelCase forms, but
 * every accessor uses the underscore form, so property names derived from accessors are uniform.
 * Unlike the detail entity, it has no submit or photo logic and only stores and returns values.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class ExpendRentApplyForEntity implements ParserEntity, Serializable {

	private String contractId;
	private String document_id;
	private String property_address;
	private String clientName;
	private String clientTel;
	private String pay_stages;
	private String planPriceNum;
	private String priceWay;
	private String endTime;
	/**
	 * The only int field; every other value, including times and prices, is kept as a string for
	 * callers to parse.
	 */
	private int timeout;
	private String startTime;
	private String uid;

	public String getClient_name() {
		return clientName;
	}

	public String getClient_tel() {
		return clientTel;
	}

	public String getContract_id() {
		return contractId;
	}

	public String getDocument_id() {
		return document_id;
	}

	public String getEnd_time() {
		return endTime;
	}

	public String getPay_stages() {
		return pay_stages;
	}

	public String getPlan_price_num() {
		return planPriceNum;
	}

	public String getPrice_way() {
		return priceWay;
	}

	public String getProperty_address() {
		return property_address;
	}

	public String getStart_time() {
		return startTime;
	}

	public int getTimeout() {
		return timeout;
	}

	public String getUid() {
		return uid;
	}

	public void setClient_name(String clientName) {
		this.clientName = clientName;
	}

	public void setClient_tel(String clientTel) {
		this.clientTel = clientTel;
	}

	public void setContract_id(String contractId) {
		this.contractId = contractId;
	}

	public void setDocument_id(String document_id) {
		this.document_id = document_id;
	}

	public void setEnd_time(String endTime) {
		this.endTime = endTime;
	}

	public void setPay_stages(String pay_stages) {
		this.pay_stages = pay_stages;
	}

	public void setPlan_price_num(String planPriceNum) {
		this.planPriceNum = planPriceNum;
	}

	public void setPrice_way(String priceWay) {
		this.priceWay = priceWay;
	}

	public void setProperty_address(String property_address) {
		this.property_address = property_address;
	}

	public void setStart_time(String startTime) {
		this.startTime = startTime;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

}
