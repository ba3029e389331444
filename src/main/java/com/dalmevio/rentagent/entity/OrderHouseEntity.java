/*
 * Plain holder for one reserved house, filled through the setters and returned unchanged by the
 * getters; no setter checks or converts its value. Only getFreeDateFormat derives anything,
 * turning the two timestamp strings into a date range.
 */
package com.dalmevio.rentagent.entity;

import android.text.TextUtils;

import com.galmerel.core.entity.ParserEntity;
import com.dalmevio.rentagent.util.FormatUtil;

import java.io.Serializable;

/**
 * A house in a customer's reservation list. Every value is kept as text; the free-rent dates are
 * numeric timestamp strings that only getFreeDateFormat parses.
 */
public class OrderHouseEntity implements ParserEntity, Serializable {

	private String uid;
	private String title;
	private String room;
	private String region;
	private String rent_area;
	private String rent_type;
	private String rent_price;
	private String rent_unit;
	private String cover_photo;
	/**
	 * free_day is kept apart from the two dates and is never checked against them.
	 */
	private String free_day;
	private String free_start_date;
	private String free_end_date;
	/**
	 * Selection flag, false until setIsChoose is called.
	 */
	private boolean choose;

	public String getUid() {
		return uid;
	}

	public String getTitle() {
		return title;
	}

	public String getRoom() {
		return room;
	}

	public String getRegion() {
		return region;
	}

	public String getRent_area() {
		return rent_area;
	}

	public String getRent_type() {
		return rent_type;
	}

	public String getRent_price() {
		return rent_price;
	}

	public String getRent_unit() {
		return rent_unit;
	}

	public String getCover_photo() {
		return cover_photo;
	}

	public String getFree_day() {
		return free_day;
	}

	public String getFree_start_date() {
		return free_start_date;
	}

	public String getFree_end_date() {
		return free_end_date;
	}

	/**
	 * "start至end" with both dates formatted, or "" when either date is empty.
	 */
	public String getFreeDateFormat() {
		// Both dates must be non-empty, so a lone start or end date gives "" rather than half a
		// range; TextUtils.isEmpty counts null and "" alike.
		if (!TextUtils.isEmpty(free_start_date) && !TextUtils.isEmpty(free_end_date)) {
			// Each string is parsed as a long and formatted by FormatUtil, and the two are joined
			// with 至; text that is not a whole number makes Long.parseLong throw
			// NumberFormatException out of this getter.
			return FormatUtil.convertLongToString(Long.parseLong(free_start_date)) + "至" + FormatUtil.convertLongToString(Long.parseLong(free_end_date));
		}
		return "";
	}

	public boolean isChoose() {
		return choose;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setRoom(String room) {
		this.room = room;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public void setRent_area(String rent_area) {
		this.rent_area = rent_area;
	}

	public void setRent_type(String rent_type) {
		this.rent_type = rent_type;
	}

	public void setRent_price(String rent_price) {
		this.rent_price = rent_price;
	}

	public void setRent_unit(String rent_unit) {
		this.rent_unit = rent_unit;
	}

	public void setCover_photo(String cover_photo) {
		this.cover_photo = cover_photo;
	}

	public void setFree_day(String free_day) {
		this.free_day = free_day;
	}

	public void setFree_start_date(String free_start_date) {
		this.free_start_date = free_start_date;
	}

	public void setFree_end_date(String free_end_date) {
		this.free_end_date = free_end_date;
	}

	/**
	 * The only place choose changes; isChoose reads it back.
	 */
	public void setIsChoose(boolean choose) {
		this.choose = choose;
	}
}
