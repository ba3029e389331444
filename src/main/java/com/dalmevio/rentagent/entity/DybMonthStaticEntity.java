/*
 * Holds one row of monthly figures: date and month labels, a count kept as text and a float price.
 * There are only plain getters and setters, with no checks or conversion, so callers must parse
 * num themselves.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class DybMonthStaticEntity implements  ParserEntity,Serializable{
	private String date;
	private String month;
	private String num;
	private float price;

	public String getDate() {
		return date;
	}

	public String getMonth() {
		return month;
	}

	public String getNum() {
		return num;
	}

	public float getPrice() {
		return price;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public void setPrice(float price) {
		this.price = price;
	}

}
