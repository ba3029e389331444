/*
 * Describes one house or room attached to a rent task, as an element of the data list in
 * RentTaskItemEntity. Most fields are parsed values with plain accessors. The choose and
 * expand_house_list flags are only stored, with no logic tying them to the other fields.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class RentTaskDataEntity  implements ParserEntity,Serializable{

	private String status;
	private String name;//名称
	private String uid;
	private String process;
	
	
	/**
	 * start_time and open_time are ints, while the bank and free-period dates are longs; any
	 * arithmetic that mixes them widens to long.
	 */
	private int start_time;


	private String direction;//朝向
	private String community;//小区
	private String region;
	private String district;
	/**
	 * rent_area is a String here but an int in RentRoomInCommunityEntity, so callers parse it
	 * before any numeric use.
	 */
	private String rent_area;

	private String title;
	private int room;//房间数
	/**
	 * bank_date and bank_end_date are stored as given; nothing here checks that the end comes
	 * after the start.
	 */
	private long bank_date;
	private long bank_end_date;
	/**
	 * Nothing in this class checks that free_start_date is at or before free_end_date.
	 */
	private long free_start_date;//空租期起始时间
	private long free_end_date;//空租期结束时间
	private String house_uid;//房源id
	private String room_number;
	private String rent_type;//出租方式
	/**
	 * This is a String, not a boolean, so callers must compare its text.
	 */
	private String if_reserved;//是否接受预约
	 
	/**
	 * As a double, rent_price keeps fractions such as 2500.5, which the int rent_price of
	 * RentRoomInCommunityEntity cannot.
	 */
	private double rent_price;
	private int floor;//楼层
	private int top_floor;//顶楼层数
	private int open_time;
	private String rent_unit;
	/**
	 * is_recommend is an int rather than a boolean, and the class places no range on it.
	 */
	private int is_recommend;
	private String appointment_room_id;

	/**
	 * The getter is isChoose and the setter is setIsChoose, so callers must use those exact names
	 * rather than setChoose.
	 */
	private boolean choose;//是否选择该房源
	/**
	 * Accessed through isExpandHouseList and setIsExpandHouseList, which do not follow the field's
	 * snake_case spelling.
	 */
	private boolean expand_house_list; //是否展开小区的房源列表
	/**
	 * room_status is a separate String from status; setting one does not affect the other.
	 */
	private String room_status;//房源状态
	
	public String getAppointment_room_id() {
		return appointment_room_id;
	}
	public long getBank_date() {
		return bank_date;
	}
	public long getBank_end_date() {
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
	public int getFloor() {
		return floor;
	}
	public long getFree_end_date() {
		return free_end_date;
	}
	public long getFree_start_date() {
		return free_start_date;
	}
	public String getHouse_uid() {
		return house_uid;
	}
	public String getIf_reserved() {
		return if_reserved;
	}
	public int getIs_recommend() {
		return is_recommend;
	}
	public String getName() {
		return name;
	}
	public int getOpen_time() {
		return open_time;
	}
	public String getProcess() {
		return process;
	}
	public String getRegion() {
		return region;
	}
	public String getRent_area() {
		return rent_area;
	}
	public double getRent_price() {
		return rent_price;
	}
	public String getRent_type() {
		return rent_type;
	}
	public String getRent_unit() {
		return rent_unit;
	}
	public int getRoom() {
		return room;
	}
	public String getRoom_number() {
		return room_number;
	}
	public String getRoom_status() {
		return room_status;
	}
	public int getStart_time() {
		return start_time;
	}
	public String getStatus() {
		return status;
	}
	public String getTitle() {
		return title;
	}
	public int getTop_floor() {
		return top_floor;
	}
	public String getUid() {
		return uid;
	}
	public boolean isChoose() {
		return choose;
	}
	public boolean isExpandHouseList() {
		return expand_house_list;
	}
	public void setAppointment_room_id(String appointment_room_id) {
		this.appointment_room_id = appointment_room_id;
	}
	public void setBank_date(long bank_date) {
		this.bank_date = bank_date;
	}
	public void setBank_end_date(long bank_end_date) {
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
	public void setFloor(int floor) {
		this.floor = floor;
	}
	public void setFree_end_date(long free_end_date) {
		this.free_end_date = free_end_date;
	}

	public void setFree_start_date(long free_start_date) {
		this.free_start_date = free_start_date;
	}
	public void setHouse_uid(String house_uid) {
		this.house_uid = house_uid;
	}
	public void setIf_reserved(String if_reserved) {
		this.if_reserved = if_reserved;
	}
	public void setIsChoose(boolean choose) {
		this.choose = choose;
	}
	public void setIsExpandHouseList(boolean expand_house_list) {
		this.expand_house_list = expand_house_list;
	}

	public void setIs_recommend(int is_recommend) {
		this.is_recommend = is_recommend;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setOpen_time(int open_time) {
		this.open_time = open_time;
	}
	public void setProcess(String process) {
		this.process = process;
	}
	public void setRegion(String region) {
		this.region = region;
	}
	public void setRent_area(String rent_area) {
		this.rent_area = rent_area;
	}
	public void setRent_price(double rent_price) {
		this.rent_price = rent_price;
	}
	public void setRent_type(String rent_type) {
		this.rent_type = rent_type;
	}

	public void setRent_unit(String rent_unit) {
		this.rent_unit = rent_unit;
	}
	public void setRoom(int room) {
		this.room = room;
	}
	public void setRoom_number(String room_number) {
		this.room_number = room_number;
	}
	public void setRoom_status(String room_status) {
		this.room_status = room_status;
	}
	public void setStart_time(int start_time) {
		this.start_time = start_time;
	}
	public void setStatus(String status) {
		this.status = status;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	public void setTop_floor(int top_floor) {
		this.top_floor = top_floor;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	
}
