/*
 * Holds partner deal totals as four Strings (count_deal_num, count_num, current_deal_num,
 * current_count) together with an ArrayList of PartnerDealItemEntity rows.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.util.ArrayList;

public class MyPartnerEntity implements ParserEntity {

	/**
	 * Counts are Strings, so numeric use needs parsing, and a missing count reads null rather than
	 * 0.
	 */
	private String count_deal_num;
	private String count_num;
	private String current_deal_num;
	private String current_count;
	/**
	 * Stored and returned as the same list reference with no copy; it stays null until setData
	 * runs, so callers iterating it must handle null.
	 */
	private ArrayList<PartnerDealItemEntity> data;

	public String getCount_deal_num() {
		return count_deal_num;
	}

	public String getCount_num() {
		return count_num;
	}

	public String getCurrent_count() {
		return current_count;
	}

	public String getCurrent_deal_num() {
		return current_deal_num;
	}

	public ArrayList<PartnerDealItemEntity> getData() {
		return data;
	}

	public void setCount_deal_num(String count_deal_num) {
		this.count_deal_num = count_deal_num;
	}

	public void setCount_num(String count_num) {
		this.count_num = count_num;
	}

	public void setCurrent_count(String current_count) {
		this.current_count = current_count;
	}

	public void setCurrent_deal_num(String current_deal_num) {
		this.current_deal_num = current_deal_num;
	}

	public void setData(ArrayList<PartnerDealItemEntity> data) {
		this.data = data;
	}

}
