/*
 * Carries one deal record: client identity and contact fields, contract and client codes, the deal
 * price as text, and start and end dates as ints. Accessors use underscore names such as
 * getClient_code while the fields are camelCase, so JavaBeans property names come out as
 * client_code, deal_price and so on.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class DealInfoEntity implements  ParserEntity,Serializable{
	private String clientCode;
	private String contractCode;
	private String clientName;
	private String clientGender;
	private String clientTel;
	private String clientIdCard;
	/**
	 * Typed Object, so it can hold any value, including a nested structure or null; callers must
	 * check its type before use.
	 */
	private Object clientProfession;
	/**
	 * Kept as text, so formatting and any numeric parsing are left to callers.
	 */
	private String dealPrice;
	/**
	 * Both dates are ints, so any value stored here must fit in 32 bits.
	 */
	private int endDate;
	private int startDate;

	public String getClient_code() {
		return clientCode;
	}

	public String getClient_gender() {
		return clientGender;
	}

	public String getClient_id_card() {
		return clientIdCard;
	}

	public String getClient_name() {
		return clientName;
	}

	public Object getClient_profession() {
		return clientProfession;
	}

	public String getClient_tel() {
		return clientTel;
	}

	public String getContract_code() {
		return contractCode;
	}

	public String getDeal_price() {
		return dealPrice;
	}

	public int getEnd_date() {
		return endDate;
	}

	public int getStart_date() {
		return startDate;
	}

	public void setClient_code(String clientCode) {
		this.clientCode = clientCode;
	}

	public void setClient_gender(String clientGender) {
		this.clientGender = clientGender;
	}

	public void setClient_id_card(String clientIdCard) {
		this.clientIdCard = clientIdCard;
	}

	public void setClient_name(String clientName) {
		this.clientName = clientName;
	}

	public void setClient_profession(Object clientProfession) {
		this.clientProfession = clientProfession;
	}

	public void setClient_tel(String clientTel) {
		this.clientTel = clientTel;
	}

	public void setContract_code(String contractCode) {
		this.contractCode = contractCode;
	}

	public void setDeal_price(String dealPrice) {
		this.dealPrice = dealPrice;
	}

	public void setEnd_date(int endDate) {
		this.endDate = endDate;
	}

	public void setStart_date(int startDate) {
		this.startDate = startDate;
	}

}
