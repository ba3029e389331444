/*
 * Holds one house as flat fields, mostly Strings, and derives display values from them: getDesc
 * joins region, room count, area and rent type into one line, getRent_unit supplies a default
 * unit, getRent_area renders the int area as text, and getComeHouseAgentEntity copies a subset
 * into a new ComeHouseAgentEntity. The derived methods read through the other getters, so the rent
 * unit default also flows into the copied entity. Setters store values as given.
 */
package com.dalmevio.rentagent.entity;

import android.content.Context;

import com.galmerel.core.entity.ParserEntity;
import com.dalmevio.rentagent.util.IsNullOrEmpty;

import java.io.Serializable;

/**
 * 待回收房源
 */
public class AwaitCollectHouseEntity implements ParserEntity, Serializable {
	/**
	 * area is an int while rent_price and bank_price are Strings; getDesc treats a value of 0 or
	 * less as missing and leaves it out.
	 */
	private int area;
	private String block;
	private String bank_description;
	private String balcony;
	/**
	 * Date fields such as bank_date, free_start_date and free_end_date are plain Strings, in
	 * whatever format the setter received.
	 */
	private String bank_date;
	private String free_end_date;
	private String status;
	private String community;
	private String direction;
	private String district;
	private String document_id;
	private String kitchen;
	private int follow_count;
	private String room;
	private String rent_price;
	private String rent_type;
	private String rent_unit;
	private String bank_user_id;
	/**
	 * floor and top_floor are Strings with no parsing here, so comparing them as numbers needs
	 * conversion first.
	 */
	private String floor;
	private String cover_photo;
	private String room_code;
	private String rent_area;
	private String bank_price;
	private String owner_gender;
	private String available_rooms;
	private String has_lock;
	private String decoration_end_date;
	private String fitment;
	private String free_start_date;
	private String ledger_code;
	private String owner_name;
	private String unit_name;
	private String top_floor;
	private String rented_rooms;
	private String decoration;
	private String title;
	private String lock_code;
	private String washroom;
	private String region;
	private String bank_end_date;
	private String living_room;
	private String community_id;
	private String sorter;
	private String if_decoration;

	/**
	 * Builds a new ComeHouseAgentEntity on each call, copying community, document_id, status, rent
	 * price, rent unit, rent type and area, and combining two pairs of fields into text.
	 */
	public ComeHouseAgentEntity getComeHouseAgentEntity() {
		ComeHouseAgentEntity entity = new ComeHouseAgentEntity();
		entity.setCommunity(getCommunity());
		entity.setDocument_id(getDocument_id());
		entity.setStatus(getStatus());
		entity.setRent_price(getRent_price());
		// Goes through getRent_unit, so a rent_unit that IsNullOrEmpty.isEmpty reports empty
		// arrives in the copy as "元/月".
		entity.setRent_unit(getRent_unit());
		entity.setRent_type(getRent_type());
		entity.setArea(getArea());
		// Concatenates the room and living-room counts around the characters 室 and 厅: room "2" and
		// living_room "1" give "2室1厅"; a null count appears as the text "null", since Java string
		// concatenation renders null that way.
		entity.setHouse_type(getRoom()+"室"+getLiving_room()+"厅");
		// District and region are joined with no separator: district "A" and region "B" give "AB",
		// and a null part shows as "null".
		entity.setRegion(getDistrict()+getRegion());
		return entity;
	}

	public int getArea() {
		return area;
	}

	public String getAvailable_rooms() {
		return available_rooms;
	}

	public String getBalcony() {
		return balcony;
	}

	public String getBank_date() {
		return bank_date;
	}

	public String getBank_description() {
		return bank_description;
	}

	public String getBank_end_date() {
		return bank_end_date;
	}

	public String getBank_price() {
		return bank_price;
	}

	public String getBank_user_id() {
		return bank_user_id;
	}

	public String getBlock() {
		return block;
	}

	public String getCommunity() {
		return community;
	}

	public String getCommunity_id() {
		return community_id;
	}

	public String getCover_photo() {
		return cover_photo;
	}

	public String getDecoration() {
		return decoration;
	}

	public String getDecoration_end_date() {
		return decoration_end_date;
	}

	/**
	 * Appends each part only when it has a value, each followed by a space except the last:
	 * region, then room count with 居, then area with ㎡ when above 0, then rent type. Example:
	 * region "R", room "2", area 60 and rent type "T" give "R 2居 60㎡ T"; with no rent type the
	 * result ends in a trailing space, "R 2居 60㎡ ". If every part is missing the result is "".
	 */
	public String getDesc(Context context) {
		StringBuilder desc = new StringBuilder();
		if (!IsNullOrEmpty.isEmpty(getRegion())) {
			desc.append(getRegion() + " ");
		}
		if (!IsNullOrEmpty.isEmpty(getRoom())) {
			desc.append(getRoom() + "居 ");
		}
		// An area that was never set is 0 and so prints nothing rather than "0㎡".
		if (getArea() > 0) {
			desc.append(getArea() + "㎡ ");
		}
		if (!IsNullOrEmpty.isEmpty(getRent_type())) {
			desc.append(getRent_type());
		}
		return desc.toString();
	}

	public String getDirection() {
		return direction;
	}

	public String getDistrict() {
		return district;
	}

	public String getDocument_id() {
		return document_id;
	}

	public String getFitment() {
		return fitment;
	}

	public String getFloor() {
		return floor;
	}

	public int getFollow_count() {
		return follow_count;
	}

	public String getFree_end_date() {
		return free_end_date;
	}

	public String getFree_start_date() {
		return free_start_date;
	}

	public String getHas_lock() {
		return has_lock;
	}

	public String getIf_decoration() {
		return if_decoration;
	}

	public String getKitchen() {
		return kitchen;
	}

	public String getLedger_code() {
		return ledger_code;
	}

	public String getLiving_room() {
		return living_room;
	}

	public String getLock_code() {
		return lock_code;
	}

	public String getOwner_gender() {
		return owner_gender;
	}

	public String getOwner_name() {
		return owner_name;
	}

	public String getRegion() {
		return region;
	}

	/**
	 * Built from the int area: area 85 gives "85", and an unset area gives "0", never null.
	 */
	public String getRent_area() {
		return "" + getArea();
	}

	public String getRent_price() {
		return rent_price;
	}

	public String getRent_type() {
		return rent_type;
	}

	public String getRent_unit() {
		// Falls back to "元/月" whenever IsNullOrEmpty.isEmpty reports the stored unit empty; the
		// field itself keeps whatever was set.
		return IsNullOrEmpty.isEmpty(rent_unit) ? "元/月" : rent_unit;
	}

	public String getRented_rooms() {
		return rented_rooms;
	}

	public String getRoom() {
		return room;
	}

	public String getRoom_code() {
		return room_code;
	}

	public String getSorter() {
		return sorter;
	}

	public String getStatus() {
		return status;
	}

	public String getTitle() {
		return title;
	}

	public String getTop_floor() {
		return top_floor;
	}

	public String getUnit_name() {
		return unit_name;
	}

	public String getWashroom() {
		return washroom;
	}

	public void setArea(int area) {
		this.area = area;
	}

	public void setAvailable_rooms(String available_rooms) {
		this.available_rooms = available_rooms;
	}

	public void setBalcony(String balcony) {
		this.balcony = balcony;
	}

	public void setBank_date(String bank_date) {
		this.bank_date = bank_date;
	}

	public void setBank_description(String bank_description) {
		this.bank_description = bank_description;
	}

	public void setBank_end_date(String bank_end_date) {
		this.bank_end_date = bank_end_date;
	}

	public void setBank_price(String bank_price) {
		this.bank_price = bank_price;
	}

	public void setBank_user_id(String bank_user_id) {
		this.bank_user_id = bank_user_id;
	}

	public void setBlock(String block) {
		this.block = block;
	}

	public void setCommunity(String community) {
		this.community = community;
	}

	public void setCommunity_id(String community_id) {
		this.community_id = community_id;
	}

	public void setCover_photo(String cover_photo) {
		this.cover_photo = cover_photo;
	}

	public void setDecoration(String decoration) {
		this.decoration = decoration;
	}

	public void setDecoration_end_date(String decoration_end_date) {
		this.decoration_end_date = decoration_end_date;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public void setDocument_id(String document_id) {
		this.document_id = document_id;
	}

	public void setFitment(String fitment) {
		this.fitment = fitment;
	}

	public void setFloor(String floor) {
		this.floor = floor;
	}

	public void setFollow_count(int follow_count) {
		this.follow_count = follow_count;
	}

	public void setFree_end_date(String free_end_date) {
		this.free_end_date = free_end_date;
	}

	public void setFree_start_date(String free_start_date) {
		this.free_start_date = free_start_date;
	}

	public void setHas_lock(String has_lock) {
		this.has_lock = has_lock;
	}

	public void setIf_decoration(String if_decoration) {
		this.if_decoration = if_decoration;
	}

	public void setKitchen(String kitchen) {
		this.kitchen = kitchen;
	}

	public void setLedger_code(String ledger_code) {
		this.ledger_code = ledger_code;
	}

	public void setLiving_room(String living_room) {
		this.living_room = living_room;
	}

	public void setLock_code(String lock_code) {
		this.lock_code = lock_code;
	}

	public void setOwner_gender(String owner_gender) {
		this.owner_gender = owner_gender;
	}

	public void setOwner_name(String owner_name) {
		this.owner_name = owner_name;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public void setRent_area(String rent_area) {
		this.rent_area = rent_area;
	}

	public void setRent_price(String rent_price) {
		this.rent_price = rent_price;
	}

	public void setRent_type(String rent_type) {
		this.rent_type = rent_type;
	}

	public void setRent_unit(String rent_unit) {
		this.rent_unit = rent_unit;
	}

	public void setRented_rooms(String rented_rooms) {
		this.rented_rooms = rented_rooms;
	}

	public void setRoom(String room) {
		this.room = room;
	}

	public void setRoom_code(String room_code) {
		this.room_code = room_code;
	}

	public void setSorter(String sorter) {
		this.sorter = sorter;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTop_floor(String top_floor) {
		this.top_floor = top_floor;
	}

	public void setUnit_name(String unit_name) {
		this.unit_name = unit_name;
	}

	public void setWashroom(String washroom) {
		this.washroom = washroom;
	}

}
