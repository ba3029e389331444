/*
 * Collects the fields of a house form and turns them into HTTP form parameters. Values arrive as
 * text through the setters, and submitInfo emits them under snake_case keys that match the
 * accessor names. The isAdd flag decides whether document_id joins the parameters.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;
import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.TextUtils;

public class AddAwaitCollectHouseSubmitEntity implements ParserEntity,
		Serializable {

	private String area;
	private String balcony;
	private String block;
	private String communityId;
	/**
	 * Sent only when non-empty; every other field is sent even if null.
	 */
	private String decoration;
	private String direction;
	/**
	 * Sent only when isAdd is false.
	 */
	private String documentId;
	private String family;
	private String floor;
	/**
	 * When true, no document_id is sent. It defaults to false, so the id is sent unless
	 * setAdd(true) is called.
	 */
	private boolean isAdd;
	private String ladder;
	private String livingRoom;
	private String ownerGender;
	private String ownerName;
	/**
	 * Prices, counts and sizes are kept as strings and sent without conversion or validation.
	 */
	private String rentPrice;
	private String rentType;
	private String rentUnit;
	private String room;
	private String roomCode;
	private String tel;
	private String topFloor;
	private String unitName;
	private String washroom;

	public String getArea() {
		return area;
	}

	public String getBalcony() {
		return balcony;
	}

	public String getBlock() {
		return block;
	}

	public String getCommunity_id() {
		return communityId;
	}

	public String getDecoration() {
		return decoration;
	}

	public String getDirection() {
		return direction;
	}

	public String getDocument_id() {
		return documentId;
	}

	public String getFamily() {
		return family;
	}

	public String getFloor() {
		return floor;
	}

	public String getLadder() {
		return ladder;
	}

	public String getLiving_room() {
		return livingRoom;
	}

	public String getOwner_gender() {
		return ownerGender;
	}

	public String getOwner_name() {
		return ownerName;
	}

	public String getRent_price() {
		return rentPrice;
	}

	public String getRent_type() {
		return rentType;
	}

	public String getRent_unit() {
		return rentUnit;
	}

	public String getRoom() {
		return room;
	}

	public String getRoom_code() {
		return roomCode;
	}

	public String getTel() {
		return tel;
	}

	public String getTop_floor() {
		return topFloor;
	}

	public String getUnit_name() {
		return unitName;
	}

	public String getWashroom() {
		return washroom;
	}

	public boolean isAdd() {
		return isAdd;
	}

	public void setAdd(boolean isAdd) {
		this.isAdd = isAdd;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public void setBalcony(String balcony) {
		this.balcony = balcony;
	}

	public void setBlock(String block) {
		this.block = block;
	}

	public void setCommunity_id(String community_id) {
		this.communityId = community_id;
	}

	public void setDecoration(String decoration) {
		this.decoration = decoration;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public void setDocument_id(String document_id) {
		this.documentId = document_id;
	}

	public void setFamily(String family) {
		this.family = family;
	}

	public void setFloor(String floor) {
		this.floor = floor;
	}

	public void setLadder(String ladder) {
		this.ladder = ladder;
	}

	public void setLiving_room(String living_room) {
		this.livingRoom = living_room;
	}

	public void setOwner_gender(String owner_gender) {
		this.ownerGender = owner_gender;
	}

	public void setOwner_name(String owner_name) {
		this.ownerName = owner_name;
	}

	public void setRent_price(String rent_price) {
		this.rentPrice = rent_price;
	}

	public void setRent_type(String rent_type) {
		this.rentType = rent_type;
	}

	public void setRent_unit(String rent_unit) {
		this.rentUnit = rent_unit;
	}

	public void setRoom(String room) {
		this.room = room;
	}

	public void setRoom_code(String room_code) {
		this.roomCode = room_code;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public void setTop_floor(String top_floor) {
		this.topFloor = top_floor;
	}

	public void setUnit_name(String unit_name) {
		this.unitName = unit_name;
	}

	public void setWashroom(String washroom) {
		this.washroom = washroom;
	}

	/**
	 * Builds the array in a fixed order: twenty pairs always, then decoration when it is neither
	 * null nor "", then document_id when isAdd is false. Example: isAdd false with decoration ""
	 * gives 21 pairs, the last being document_id.
	 */
	public BasicNameValuePair[] submitInfo() {
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// Null values go into the pairs as they are, and no field except decoration is checked
		// here.
		params.add(new BasicNameValuePair("owner_name", this.getOwner_name()));
		params.add(new BasicNameValuePair("owner_gender", this.getOwner_gender()));
		params.add(new BasicNameValuePair("tel", this.getTel()));
		params.add(new BasicNameValuePair("community_id", this
				.getCommunity_id()));
		params.add(new BasicNameValuePair("block", this.getBlock()));
		params.add(new BasicNameValuePair("unit_name", this.getUnit_name()));
		params.add(new BasicNameValuePair("room_code", this.getRoom_code()));
		params.add(new BasicNameValuePair("rent_price", this.getRent_price()));
		params.add(new BasicNameValuePair("rent_unit", this.getRent_unit()));
		params.add(new BasicNameValuePair("rent_type", this.getRent_type()));
		params.add(new BasicNameValuePair("room", this.getRoom()));
		params.add(new BasicNameValuePair("living_room", this.getLiving_room()));
		params.add(new BasicNameValuePair("washroom", this.getWashroom()));
		params.add(new BasicNameValuePair("balcony", this.getBalcony()));
		params.add(new BasicNameValuePair("direction", this.getDirection()));
		params.add(new BasicNameValuePair("area", this.getArea()));
		params.add(new BasicNameValuePair("floor", this.getFloor()));
		params.add(new BasicNameValuePair("top_floor", this.getTop_floor()));
		params.add(new BasicNameValuePair("ladder", this.getLadder()));
		params.add(new BasicNameValuePair("family", this.getFamily()));
		// TextUtils.isEmpty covers both null and "", so a blank decoration leaves the key out
		// rather than sending an empty value.
		if (!TextUtils.isEmpty(this.getDecoration())) {
			params.add(new BasicNameValuePair("decoration", this.getDecoration()));
		}
		// Leaving isAdd at its default of false includes document_id, even when it is null.
		if (!isAdd) {
			params.add(new BasicNameValuePair("document_id", this
					.getDocument_id()));
		}
		// Sizing the target array exactly lets toArray fill it instead of allocating another.
		return params.toArray(new BasicNameValuePair[params.size()]);
	}
}
