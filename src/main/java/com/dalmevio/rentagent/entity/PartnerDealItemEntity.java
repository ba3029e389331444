package com.dalmevio.rentagent.entity;

import java.io.Serializable;

/**
 * One partner in the "my partners" list: name, photo URL, whether a deal was made ("未成交" when
 * not) and the date rows are grouped under.
 */
public class PartnerDealItemEntity implements Serializable {

	private String username;
	private String id_card_img;
	private String deal;
	private String date;

	public String getUsername() {
		return username;
	}

	public String getId_card_img() {
		return id_card_img;
	}

	public String getDeal() {
		return deal;
	}

	public String getDate() {
		return date;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setId_card_img(String id_card_img) {
		this.id_card_img = id_card_img;
	}

	public void setDeal(String deal) {
		this.deal = deal;
	}

	public void setDate(String date) {
		this.date = date;
	}
}
