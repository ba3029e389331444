/*
 * Collects a customer's entered details and search wishes (name, gender, phone and its owner,
 * district and business area, price, area and room ranges, floor level, pay type, note, task id,
 * uid) and turns them into BasicNameValuePair arrays for a request. getNameValuePairs builds a
 * sparse list that drops empty values and carries task_id; getEditNameValuePairs builds a full
 * list that keeps every key and carries uid instead. Both read areas through getAreas, which
 * derives and caches it from district_id and biz_area_id, so those two should be set before either
 * builder runs.
 */
package com.dalmevio.rentagent.entity;

import android.text.TextUtils;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;
import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;

public class InputCustomerEntity implements ParserEntity, Serializable {
	private String customer_name;
	private String customer_gender;
	private String tel;
	private String tel_owner;

	private String uid;

	private String district_id;
	private String biz_area_id;
	private String min_expect_price;
	private String max_expect_price;
	private String min_area;
	private String max_area;
	private String min_room_num;
	private String max_room_num;
	private String floor_level;
	private String pay_type;
	private String note;
	private String task_id;

	/**
	 * Cached "district,business area" string; null means not yet derived, and setAreas can
	 * override it directly.
	 */
	private String areas;

	/**
	 * Skips null and "" values, since TextUtils.isEmpty treats both as empty, and returns the same
	 * list it was given so calls chain by reassignment.
	 */
	private ArrayList<BasicNameValuePair> addPairIfNotEmpty(ArrayList<BasicNameValuePair> list, String k, String v) {
		if (!TextUtils.isEmpty(v)) {
			list.add(new BasicNameValuePair(k, v));
		}
		return list;
	}

	public String getAreas() {
		// Derived once and then cached: later changes to district_id or biz_area_id are not picked
		// up unless setAreas(null) clears the cache first. Example: district "12" and business
		// area "305" give "12,305"; if both are null the result is "null,null".
		if (areas == null) {
			areas = this.district_id + "," + this.biz_area_id;
		}
		return areas;
	}

	public String getBiz_area_id() {
		return biz_area_id;
	}

	public String getCustomer_gender() {
		return customer_gender;
	}

	public String getCustomer_name() {
		return customer_name;
	}

	public String getDistrict_id() {
		return district_id;
	}

	/**
	 * Adds all fifteen keys in fixed order, including those whose value is null or empty, and
	 * sends uid but not task_id.
	 */
	public BasicNameValuePair[] getEditNameValuePairs() {
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("customer_name", getCustomer_name()));
		params.add(new BasicNameValuePair("uid", getUid()));
		params.add(new BasicNameValuePair("customer_gender", getCustomer_gender()));
		params.add(new BasicNameValuePair("tel", getTel()));
		params.add(new BasicNameValuePair("tel_owner", getTel_owner()));
		// Calling getAreas here fills the areas cache as a side effect.
		params.add(new BasicNameValuePair("areas", getAreas()));

		params.add(new BasicNameValuePair("min_expect_price", getMin_expect_price()));
		params.add(new BasicNameValuePair("max_expect_price", getMax_expect_price()));
		params.add(new BasicNameValuePair("min_area", getMin_area()));
		params.add(new BasicNameValuePair("max_area", getMax_area()));
		params.add(new BasicNameValuePair("min_room_num", getMin_room_num()));
		params.add(new BasicNameValuePair("max_room_num", getMax_room_num()));
		params.add(new BasicNameValuePair("floor_level", getFloor_level()));
		params.add(new BasicNameValuePair("pay_type", getPay_type()));
		params.add(new BasicNameValuePair("note", getNote()));

		return params.toArray(new BasicNameValuePair[params.size()]);
	}

	public String getFloor_level() {
		return floor_level;
	}

	public String getMax_area() {
		return max_area;
	}

	public String getMax_expect_price() {
		return max_expect_price;
	}

	public String getMax_room_num() {
		return max_room_num;
	}

	public String getMin_area() {
		return min_area;
	}

	public String getMin_expect_price() {
		return min_expect_price;
	}

	public String getMin_room_num() {
		return min_room_num;
	}

	/**
	 * task_id comes first and uid is never sent here. The areas pair is nearly always present,
	 * since a derived value contains a comma and is never empty; it drops out only when setAreas
	 * was given an empty string.
	 */
	public BasicNameValuePair[] getNameValuePairs() {
		ArrayList<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
		nameValuePairs = addPairIfNotEmpty(nameValuePairs, "task_id", task_id);
		nameValuePairs = addPairIfNotEmpty(nameValuePairs, "customer_name", customer_name);
		nameValuePairs = addPairIfNotEmpty(nameValuePairs, "customer_gender", customer_gender);
		nameValuePairs = addPairIfNotEmpty(nameValuePairs, "tel", tel);
		nameValuePairs = addPairIfNotEmpty(nameValuePairs, "tel_owner", tel_owner);
		nameValuePairs = addPairIfNotEmpty(nameValuePairs, "areas", getAreas());
		nameValuePairs = addPairIfNotEmpty(nameValuePairs, "min_expect_price", min_expect_price);
		nameValuePairs = addPairIfNotEmpty(nameValuePairs, "max_expect_price", max_expect_price);
		nameValuePairs = addPairIfNotEmpty(nameValuePairs, "min_area", min_area);
		nameValuePairs = addPairIfNotEmpty(nameValuePairs, "max_area", max_area);
		nameValuePairs = addPairIfNotEmpty(nameValuePairs, "min_room_num", min_room_num);
		nameValuePairs = addPairIfNotEmpty(nameValuePairs, "max_room_num", max_room_num);
		nameValuePairs = addPairIfNotEmpty(nameValuePairs, "floor_level", floor_level);
		nameValuePairs = addPairIfNotEmpty(nameValuePairs, "pay_type", pay_type);
		nameValuePairs = addPairIfNotEmpty(nameValuePairs, "note", note);
		return nameValuePairs.toArray(new BasicNameValuePair[nameValuePairs.size()]);
	}

	public String getNote() {
		return note;
	}

	public String getPay_type() {
		return pay_type;
	}

	public String getTask_id() {
		return task_id;
	}

	public String getTel() {
		return tel;
	}

	public String getTel_owner() {
		return tel_owner;
	}

	public String getUid() {
		return uid;
	}

	public void setAreas(String areas) {
		this.areas = areas;
	}

	public void setBiz_area_id(String biz_area_id) {
		this.biz_area_id = biz_area_id;
	}

	public void setCustomer_gender(String customer_gender) {
		this.customer_gender = customer_gender;
	}

	public void setCustomer_name(String customer_name) {
		this.customer_name = customer_name;
	}

	public void setDistrict_id(String district_id) {
		this.district_id = district_id;
	}

	public void setFloor_level(String floor_level) {
		this.floor_level = floor_level;
	}

	public void setMax_area(String max_area) {
		this.max_area = max_area;
	}

	public void setMax_expect_price(String max_expect_price) {
		this.max_expect_price = max_expect_price;
	}

	public void setMax_room_num(String max_room_num) {
		this.max_room_num = max_room_num;
	}

	public void setMin_area(String min_area) {
		this.min_area = min_area;
	}

	public void setMin_expect_price(String min_expect_price) {
		this.min_expect_price = min_expect_price;
	}

	public void setMin_room_num(String min_room_num) {
		this.min_room_num = min_room_num;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public void setPay_type(String pay_type) {
		this.pay_type = pay_type;
	}

	public void setTask_id(String task_id) {
		this.task_id = task_id;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public void setTel_owner(String tel_owner) {
		this.tel_owner = tel_owner;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	/**
	 * Prints the raw areas field rather than getAreas, so it shows null until a pair builder or
	 * getAreas has run; uid is not included.
	 */
	@Override
	public String toString() {
		return "InputCustomerEntity{" + "customer_name='" + customer_name + '\'' + ", customer_gender='"
				+ customer_gender + '\'' + ", tel='" + tel + '\'' + ", tel_owner='" + tel_owner + '\''
				+ ", district_id='" + district_id + '\'' + ", biz_area_id='" + biz_area_id + '\''
				+ ", min_expect_price='" + min_expect_price + '\'' + ", max_expect_price='" + max_expect_price + '\''
				+ ", min_area='" + min_area + '\'' + ", max_area='" + max_area + '\'' + ", min_room_num='"
				+ min_room_num + '\'' + ", max_room_num='" + max_room_num + '\'' + ", floor_level='" + floor_level
				+ '\'' + ", pay_type='" + pay_type + '\'' + ", note='" + note + '\'' + ", task_id='" + task_id + '\''
				+ ", areas='" + areas + '\'' + '}';
	}
}
