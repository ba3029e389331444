/*
 * Serializable map overlay record for one community, holding place names, string coordinates,
 * numeric ids for district, business area and city, sale and rent house counts, a price and two
 * timestamps. Every getter and setter uses a snake_case name such as getBiz_area_id over a
 * camelCase field. JavaBeans-style property binding therefore sees names like biz_area_id rather
 * than the field names.
 */
package com.dalmevio.rentagent.entity.map;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

/**
 * 地图覆盖物实体类
 */
public class MapOverlayEntity implements ParserEntity, Serializable {

	/**
	 * Numeric overlay id, 0 until set.
	 */
	private int id;

	private String community;

	private String district;

	private String city;

	/**
	 * Coordinates are strings, so they must be parsed before any numeric use; they stay null until
	 * set.
	 */
	private String longitude;

	private String latitude;

	private String type;

	private String title;

	/**
	 * Creation and update times are longs; the class fixes no unit for them.
	 */
	private long createTime;

	private long updateTime;

	/**
	 * The community id is a String, while district, business area and city ids are ints defaulting
	 * to 0.
	 */
	private String communityId;

	private int districtId;

	private int bizAreaId;

	private int cityId;

	/**
	 * House counts are ints, yet the ERP house count below is kept as a String.
	 */
	private int saleHouseCount;

	private int rentHouseCount;

	/**
	 * Average price is text, so no numeric formatting happens here.
	 */
	private String averagePrice;

	private String erpHouseCount;

	private String bizArea;

	/**
	 * Getter names keep snake_case, so averagePrice is exposed as Average_price, paired with
	 * setAverage_price.
	 */
	public String getAverage_price() {
		return averagePrice;
	}

	public String getBiz_area() {
		return bizArea;
	}

	public int getBiz_area_id() {
		return bizAreaId;
	}

	public String getCity() {
		return city;
	}

	public int getCity_id() {
		return cityId;
	}

	public String getCommunity() {
		return community;
	}

	public String getCommunity_id() {
		return communityId;
	}

	public long getCreate_time() {
		return createTime;
	}

	public String getDistrict() {
		return district;
	}

	public int getDistrict_id() {
		return districtId;
	}

	public String getErp_house_count() {
		return erpHouseCount;
	}

	public int getId() {
		return id;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public int getRent_house_count() {
		return rentHouseCount;
	}

	public int getSale_house_count() {
		return saleHouseCount;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	public long getUpdate_time() {
		return updateTime;
	}

	public void setAverage_price(String averagePrice) {
		this.averagePrice = averagePrice;
	}

	public void setBiz_area(String bizArea) {
		this.bizArea = bizArea;
	}

	public void setBiz_area_id(int bizAreaId) {
		this.bizAreaId = bizAreaId;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCity_id(int cityId) {
		this.cityId = cityId;
	}

	public void setCommunity(String community) {
		this.community = community;
	}

	public void setCommunity_id(String communityId) {
		this.communityId = communityId;
	}

	public void setCreate_time(long createTime) {
		this.createTime = createTime;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public void setDistrict_id(int districtId) {
		this.districtId = districtId;
	}

	public void setErp_house_count(String erpHouseCount) {
		this.erpHouseCount = erpHouseCount;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setRent_house_count(int rentHouseCount) {
		this.rentHouseCount = rentHouseCount;
	}

	public void setSale_house_count(int saleHouseCount) {
		this.saleHouseCount = saleHouseCount;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUpdate_time(long updateTime) {
		this.updateTime = updateTime;
	}

}
