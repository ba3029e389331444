/*
 * Describes one house inside a viewing order and converts it into other entity types. It derives a
 * string uid from the int document_id, builds a RentItemDetailEntity carrying only the house id,
 * and builds a RentTaskDataEntity by copying selected fields and parsing rent_price into a double.
 * The int fields if_reserved, document_id, is_recommend and process default to 0, so an unset
 * if_reserved or document_id turns into "0" wherever it is converted to text.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class ComeHouseCustomerOrderHouseContentEntity implements ParserEntity ,Serializable {
	/**
	 * Stored as an int here, whereas the customer entity keeps if_reserved as a String;
	 * getRentTaskDataEntity converts it by string concatenation.
	 */
	private int if_reserved;
	/**
	 * This is the source of getUid and of both uid and house_uid in getRentTaskDataEntity; while
	 * unset, all three read "0".
	 */
	private int document_id;
	private String room_number;
	private String rent_unit;
	private String region;
	/**
	 * This is separate from document_id: warpHouse passes id as the house id, while getUid uses
	 * document_id.
	 */
	private String id;
	private String top_floor;
	private String rent_area;
	private String floor;
	private String status;
	private String community;
	/**
	 * Must be text that Double.parseDouble accepts before getRentTaskDataEntity runs; null throws
	 * NullPointerException and non-numeric text throws NumberFormatException.
	 */
	private String rent_price;
	private String district;
	private String rent_type;
	private String room;
	private String name;
	private String title;
	private String direction;
	private String free_start_date;
	private String free_end_date;
	private String bank_date;
	private String bank_end_date;
	private String open_time;
	private String start_time;
	private int is_recommend;
	/**
	 * Has its own getter and setter; neither conversion method copies it.
	 */
	private int  process;
	private String  appointment_room_id;
	private String room_status;
	
	public String getAppointment_room_id() {
		return appointment_room_id;
	}


	public String getRoom_status() {
		return room_status;
	}


	public void setRoom_status(String room_status) {
		this.room_status = room_status;
	}


	public void setAppointment_room_id(String appointment_room_id) {
		this.appointment_room_id = appointment_room_id;
	}
	public int getProcess() {
		return process;
	}

	public void setProcess(int process) {
		this.process = process;
	}

	public String getBank_date() {
		return bank_date;
	}

	public String getBank_end_date() {
		return bank_end_date;
	}

	public String getCommunity() {
		return community;
	}

	public String getDirection() {
		return direction;
	}

	public String getDistrict() {
		return district;
	}

	public int getDocument_id() {
		return document_id;
	}

	public String getFloor() {
		return floor;
	}

	public String getFree_end_date() {
		return free_end_date;
	}

	public String getFree_start_date() {
		return free_start_date;
	}

	public String getId() {
		return id;
	}

	public int getIf_reserved() {
		return if_reserved;
	}
	public int getIs_recommend() {
		return is_recommend;
	}
	public String getName() {
		return name;
	}

	public String getOpen_time() {
		return open_time;
	}

	public String getRegion() {
		return region;
	}

	public String getRent_area() {
		return rent_area;
	}

	public String getRent_price() {
		return rent_price;
	}

	public String getRent_type() {
		return rent_type;
	}

	public String getRent_unit() {
		return rent_unit;
	}

	public String getRoom() {
		return room;
	}

	public String getRoom_number() {
		return room_number;
	}

	public String getStart_time() {
		return start_time;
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

	public void setBank_date(String bank_date) {
		this.bank_date = bank_date;
	}

	public void setBank_end_date(String bank_end_date) {
		this.bank_end_date = bank_end_date;
	}

	public void setCommunity(String community) {
		this.community = community;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public void setDocument_id(int document_id) {
		this.document_id = document_id;
	}

	public void setFloor(String floor) {
		this.floor = floor;
	}

	public void setFree_end_date(String free_end_date) {
		this.free_end_date = free_end_date;
	}

	public void setFree_start_date(String free_start_date) {
		this.free_start_date = free_start_date;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIf_reserved(int if_reserved) {
		this.if_reserved = if_reserved;
	}
	public void setIs_recommend(int is_recommend) {
		this.is_recommend = is_recommend;
	}
	public void setName(String name) {
		this.name = name;
	}

	public void setOpen_time(String open_time) {
		this.open_time = open_time;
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

	public void setRoom(String room) {
		this.room = room;
	}

	public void setRoom_number(String room_number) {
		this.room_number = room_number;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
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
	
	/**
	 * Concatenating with "" formats the int in decimal, so document_id 1024 gives "1024".
	 */
	public String getUid(){
		return document_id+"";
	}
	/**
	 * Creates a fresh RentItemDetailEntity and fills only its house id, taken from id rather than
	 * document_id.
	 */
	public RentItemDetailEntity warpHouse(){
		RentItemDetailEntity entity=new RentItemDetailEntity();
		entity.setHouse_id(getId());
		return entity;
	}


	/**
	 * Copies title, appointment_room_id, rent_unit, room_status and is_recommend unchanged, and
	 * writes the same document_id text into both uid and house_uid. If the rent_price parse
	 * throws, the method exits and the partly filled entity is dropped.
	 */
	public RentTaskDataEntity getRentTaskDataEntity() {
		RentTaskDataEntity entity=new RentTaskDataEntity();
		entity.setTitle(getTitle());
		entity.setAppointment_room_id(getAppointment_room_id());
		entity.setUid(document_id+"");
		// For example "3500" becomes 3500.0, while "3,500" throws NumberFormatException.
		entity.setRent_price( Double.parseDouble(getRent_price()));
		entity.setRent_unit(getRent_unit());
		entity.setRoom_status(getRoom_status());
		// Sends if_reserved as text, so 0 becomes "0" and 1 becomes "1".
		entity.setIf_reserved(if_reserved+"");
		entity.setHouse_uid(document_id + "");
		entity.setIs_recommend(is_recommend);
		return entity;
	}
}
