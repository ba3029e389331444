/*
 * Holds one offered house exactly as it was set, returned unchanged by the getters. Two methods
 * derive values: CreateRentTaskDataEntity turns the house into an appointment entry, and
 * getFreeDateFormat turns the free-rent timestamps into a range. This object's choose flag is
 * separate from the entry's flag, which is always set true.
 */
package com.dalmevio.rentagent.entity;

import android.text.TextUtils;

import com.galmerel.core.entity.ParserEntity;
import com.dalmevio.rentagent.util.FormatUtil;
import com.dalmevio.rentagent.util.IsNullOrEmpty;

import java.io.Serializable;

/**
 * A house offered for recommending or appointing. It travels between screens as a Serializable
 * list. Price, area and dates are text; document_id is the house id as an int.
 */
public class RecommendHouseResourceEntity implements ParserEntity, Serializable {

	private String uid;
	/**
	 * An int that reads 0 when never set, so such a house becomes an entry with house uid "0".
	 */
	private int document_id;
	private String title;
	private String community;
	private String room;
	private String region;
	private String rent_area;
	private String rent_type;
	private String rent_price;
	private String rent_unit;
	/**
	 * Kept as text; nothing in this class interprets it.
	 */
	private String status;
	private String cover_photo;
	private String free_day;
	private String free_start_date;
	private String free_end_date;
	/**
	 * Selection flag, false until setIsChoose is called.
	 */
	private boolean choose;

	/**
	 * A chosen appointment entry for this house: title, the rent as a number (0 when empty or
	 * "0") and the document id as the house uid.
	 */
	public RentTaskDataEntity CreateRentTaskDataEntity() {
		RentTaskDataEntity task = new RentTaskDataEntity();
		task.setTitle(title);
		// Any other text goes to Double.parseDouble, so "2500" gives 2500.0 and "abc" throws
		// NumberFormatException out of this method.
		task.setRent_price(IsNullOrEmpty.isEmptyZero(rent_price) ? 0 : Double.parseDouble(rent_price));
		// Takes document_id rather than uid, as text: 1024 becomes "1024".
		task.setHouse_uid("" + document_id);
		// Marked chosen whatever this house's own choose flag is.
		task.setIsChoose(true);
		return task;
	}

	public String getUid() {
		return uid;
	}

	public int getDocument_id() {
		return document_id;
	}

	public String getTitle() {
		return title;
	}

	public String getCommunity() {
		return community;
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

	public String getStatus() {
		return status;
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
		// Both dates must be non-empty, null and "" counting alike, or the result is "".
		if (!TextUtils.isEmpty(free_start_date) && !TextUtils.isEmpty(free_end_date)) {
			// Date text that is not a whole number makes Long.parseLong throw
			// NumberFormatException.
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

	public void setDocument_id(int document_id) {
		this.document_id = document_id;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setCommunity(String community) {
		this.community = community;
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

	public void setStatus(String status) {
		this.status = status;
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
	 * The only writer of choose, which isChoose reads.
	 */
	public void setIsChoose(boolean choose) {
		this.choose = choose;
	}
}
