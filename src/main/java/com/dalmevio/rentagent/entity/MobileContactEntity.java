/*
 * Holds contact fields (name, key, phone) and record fields (name, phone, date, duration, key)
 * side by side, plus an int type, a location and a letter. Every value except type is a String, so
 * dates and durations are kept as text.
 */
package com.dalmevio.rentagent.entity;

import com.dalmevio.rentagent.util.CN2Pinyin;

import java.io.Serializable;

public class MobileContactEntity implements Serializable {
	private int type;
	private String contactName;
	private String contactKey;
	private String contactPhone;
	private String recordName;
	/**
	 * The accessors keep the recodePhone spelling, so any code that binds by property name must
	 * use that spelling rather than recordPhone.
	 */
	private String recodePhone;
	private String recordDate;
	private String recordDuration;
	private String recordKey;
	private String letter;
	private String location;

	public String getContactKey() {
		return contactKey;
	}

	public String getContactName() {
		return contactName;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	/**
	 * Ignores the stored letter field and derives the value on every call from contactName through
	 * CN2Pinyin.getPinYinHeadChar, so it always follows the current name; whatever setLetter
	 * stored does not affect what this returns.
	 */
	public String getLetter() {
		return CN2Pinyin.getPinYinHeadChar(contactName);
	}

	public String getLocation() {
		return location;
	}

	public String getRecodePhone() {
		return recodePhone;
	}

	public String getRecordDate() {
		return recordDate;
	}

	public String getRecordDuration() {
		return recordDuration;
	}

	public String getRecordKey() {
		return recordKey;
	}

	public String getRecordName() {
		return recordName;
	}

	public int getType() {
		return type;
	}

	public void setContactKey(String contactKey) {
		this.contactKey = contactKey;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public void setLetter(String letter) {
		this.letter = letter;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setRecodePhone(String recodePhone) {
		this.recodePhone = recodePhone;
	}

	public void setRecordDate(String recordDate) {
		this.recordDate = recordDate;
	}

	public void setRecordDuration(String recordDuration) {
		this.recordDuration = recordDuration;
	}

	public void setRecordKey(String recordKey) {
		this.recordKey = recordKey;
	}

	public void setRecordName(String recordName) {
		this.recordName = recordName;
	}

	public void setType(int type) {
		this.type = type;
	}

}
