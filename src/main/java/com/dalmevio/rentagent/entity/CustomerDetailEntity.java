/*
 * Holds the full detail of one customer demand, with three nested lists: follow-up records,
 * matched houses and viewing records. Fields take different types by meaning: ids and room counts
 * are ints, times are longs, and prices and areas stay strings. The class only stores values; no
 * accessor derives or checks anything.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;
import java.util.List;

public class CustomerDetailEntity implements ParserEntity, Serializable {

	/**
	 * Primitive fields default to 0 until set, so 0 cannot be told apart from a missing value.
	 */
	private int id;
	private int demandId;
	private String customerName;
	/**
	 * Each list is stored and returned by reference, and a caller that modifies one changes this
	 * entity.
	 */
	private List<FollowCustomerEntity> demandFollow;
	private String status;
	/**
	 * This field is named in snake_case, unlike its neighbours, but its accessors follow the same
	 * getTel_owner and setTel_owner pattern.
	 */
	private String tel_owner;
	private int agentId;
	/**
	 * followCount and seeCount are stored counts, not computed from demandFollow or demandSee, so
	 * they can differ from the sizes of those lists.
	 */
	private int followCount;
	private int districtId;
	private String district;
	private int bizAreaId;
	private String bizArea;
	/**
	 * Price and area bounds are strings while room bounds are ints; no order between min and max
	 * is enforced.
	 */
	private String minExpectPrice;
	private String maxExpectPrice;
	private String minArea;
	private String maxArea;
	private int minRoomNum;
	private int maxRoomNum;
	/**
	 * cityId is a String although the other ids are ints.
	 */
	private String cityId;
	/**
	 * Matched houses and viewing records are only held here; nothing in this class reads into
	 * their elements.
	 */
	private List<SaleHouseListEntity> matchHouse;
	private String floorLevel;
	private String payType;
	private String note;
	/**
	 * createTime, updateTime and lastSeeTime are raw longs whose unit this class does not define.
	 */
	private long createTime;
	private long updateTime;
	/**
	 * An int flag to which this class gives no meaning.
	 */
	private int ifDeleted;
	private String uid;
	private String invalidEvidence;
	private int seeCount;
	private long lastSeeTime;
	private String customerGender;
	/**
	 * Free text; no set of allowed values is checked.
	 */
	private String toward;
	private List<AvailabilityLookRecordEntity> demandSee;
	private String tel;

	public int getAgent_id() {
		return agentId;
	}

	public String getBiz_area() {
		return bizArea;
	}

	public int getBiz_area_id() {
		return bizAreaId;
	}

	public String getCity_id() {
		return cityId;
	}

	public long getCreate_time() {
		return createTime;
	}

	public String getCustomer_gender() {
		return customerGender;
	}

	public String getCustomer_name() {
		return customerName;
	}

	public List<FollowCustomerEntity> getDemand_follow() {
		return demandFollow;
	}

	public int getDemand_id() {
		return demandId;
	}

	public List<AvailabilityLookRecordEntity> getDemand_see() {
		return demandSee;
	}

	public String getDistrict() {
		return district;
	}

	public int getDistrict_id() {
		return districtId;
	}

	public String getFloor_level() {
		return floorLevel;
	}

	public int getFollow_count() {
		return followCount;
	}

	public int getId() {
		return id;
	}

	public int getIf_deleted() {
		return ifDeleted;
	}

	public String getInvalid_evidence() {
		return invalidEvidence;
	}

	public long getLast_see_time() {
		return lastSeeTime;
	}

	public List<SaleHouseListEntity> getMatch_house() {
		return matchHouse;
	}

	public String getMax_area() {
		return maxArea;
	}

	public String getMax_expect_price() {
		return maxExpectPrice;
	}

	public int getMax_room_num() {
		return maxRoomNum;
	}

	public String getMin_area() {
		return minArea;
	}

	public String getMin_expect_price() {
		return minExpectPrice;
	}

	public int getMin_room_num() {
		return minRoomNum;
	}

	public String getNote() {
		return note;
	}

	public String getPay_type() {
		return payType;
	}

	public int getSee_count() {
		return seeCount;
	}

	public String getStatus() {
		return status;
	}

	public String getTel() {
		return tel;
	}

	public String getTel_owner() {
		return tel_owner;
	}

	public String getToward() {
		return toward;
	}

	public String getUid() {
		return uid;
	}

	public long getUpdate_time() {
		return updateTime;
	}

	public void setAgent_id(int agent_id) {
		this.agentId = agent_id;
	}

	public void setBiz_area(String biz_area) {
		this.bizArea = biz_area;
	}

	public void setBiz_area_id(int biz_area_id) {
		this.bizAreaId = biz_area_id;
	}

	public void setCity_id(String city_id) {
		this.cityId = city_id;
	}

	public void setCreate_time(long create_time) {
		this.createTime = create_time;
	}

	public void setCustomer_gender(String customer_gender) {
		this.customerGender = customer_gender;
	}

	public void setCustomer_name(String customer_name) {
		this.customerName = customer_name;
	}

	public void setDemand_follow(List<FollowCustomerEntity> demand_follow) {
		this.demandFollow = demand_follow;
	}

	public void setDemand_id(int demand_id) {
		this.demandId = demand_id;
	}

	public void setDemand_see(List<AvailabilityLookRecordEntity> demand_see) {
		this.demandSee = demand_see;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public void setDistrict_id(int district_id) {
		this.districtId = district_id;
	}

	public void setFloor_level(String floor_level) {
		this.floorLevel = floor_level;
	}

	public void setFollow_count(int follow_count) {
		this.followCount = follow_count;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIf_deleted(int if_deleted) {
		this.ifDeleted = if_deleted;
	}

	public void setInvalid_evidence(String invalid_evidence) {
		this.invalidEvidence = invalid_evidence;
	}

	public void setLast_see_time(long last_see_time) {
		this.lastSeeTime = last_see_time;
	}

	public void setMatch_house(List<SaleHouseListEntity> match_house) {
		this.matchHouse = match_house;
	}

	public void setMax_area(String max_area) {
		this.maxArea = max_area;
	}

	public void setMax_expect_price(String max_expect_price) {
		this.maxExpectPrice = max_expect_price;
	}

	public void setMax_room_num(int max_room_num) {
		this.maxRoomNum = max_room_num;
	}

	public void setMin_area(String min_area) {
		this.minArea = min_area;
	}

	public void setMin_expect_price(String min_expect_price) {
		this.minExpectPrice = min_expect_price;
	}

	public void setMin_room_num(int min_room_num) {
		this.minRoomNum = min_room_num;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public void setPay_type(String pay_type) {
		this.payType = pay_type;
	}

	public void setSee_count(int see_count) {
		this.seeCount = see_count;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public void setTel_owner(String tel_owner) {
		this.tel_owner = tel_owner;
	}

	public void setToward(String toward) {
		this.toward = toward;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setUpdate_time(long update_time) {
		this.updateTime = update_time;
	}
}
