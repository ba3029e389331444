/*
 * Serializable search result for one housing listing, combining parsed listing fields with two UI
 * flags, choose and show. Identity rests on document_id alone: equals and hashCode ignore every
 * other field. Two entries with the same id therefore match in lists and hash sets even when their
 * titles or flags differ. getHouseInfo joins region, house type, area and rent type into one
 * display line.
 */
package com.dalmevio.rentagent.entity.search;

import android.text.TextUtils;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class SearchAppoinmentEntity implements ParserEntity, Serializable {

	/**
	 * Selection flag, false by default; it takes no part in equals or hashCode.
	 */
	private boolean choose;

	/**
	 * 是否显示条目下面的按钮
	 */
	private boolean show = false;

	private String status;

	/**
	 * Sole identity key; since an int defaults to 0, entries never given an id all compare equal.
	 */
	private int document_id; //keyId

	private String house_type;// 户型

	private String room_number;// 房间号

	private String direction; // 朝向

	/**
	 * Whole-number area; getHouseInfo prints it followed by m².
	 */
	private int build_area; // 面积

	/**
	 * Cost and rent prices are plain ints; this class applies no unit or formatting.
	 */
	private int cost_price; // 成本

	private int if_separate; // 是否隔段

	private int rent_price; // 价格

	private int open_time; // 开放时间

	private int if_special; // 特殊配套

	private String rent_type; // 租期

	/**
	 * Creation time is an int, not a long like the times in MapOverlayEntity.
	 */
	private int create_time; // 创建时间

	private int empty_day_num; // 空置天数

	private int if_reserved;

	private String title; // 标题

	private String community; // 小区名称

	private String region; // 城市--区域

	private int room;

	/**
	 * Typed Object, unlike the String cover_photo, so readers must check its runtime type before
	 * use.
	 */
	private Object cover_image_url;

	private String cover_photo;

    @Override
	public boolean equals(Object o) {
		// instanceof is false for null and true for subclasses, so a null argument returns false
		// without a cast.
		if (o instanceof SearchAppoinmentEntity) {
			SearchAppoinmentEntity entity = (SearchAppoinmentEntity)o;
			// Converting the int id to text never gives an empty string (0 becomes "0"), and
			// entity is already non-null, so only the id comparison decides.
			if (!TextUtils.isEmpty(entity != null ? entity.getDocument_id() + "" : "") && entity.getDocument_id() == this.getDocument_id()) {
				return true;
			}
		}
		return false;
	}

	public int getBuild_area() {
		return build_area;
	}

	public String getCommunity() {
		return community;
	}

	public int getCost_price() {
		return cost_price;
	}

	public Object getCover_image_url() {
		return cover_image_url;
	}

	public String getCover_photo() {
		return cover_photo;
	}

	public int getCreate_time() {
		return create_time;
	}

	public String getDirection() {
		return direction;
	}

	public int getDocument_id() {
		return document_id;
	}

	public int getEmpty_day_num() {
		return empty_day_num;
	}

	/**
	 * 拼接区域、户型、面积和租期
	 */
	public String getHouseInfo() {
		// For example, region "East", house type "2B1B", area 80 and rent type "yearly" give "East
		// 2B1B  80m²  yearly", with parts split by two spaces; a null String field appends as
		// "null".
		return new StringBuffer().append(getRegion()).append("  ")
				.append(getHouse_type()).append("  ").append(getBuild_area())
				.append("m\u00B2").append("  ").append(getRent_type())
				.toString();
	}

	public String getHouse_type() {
		return house_type;
	}

	public int getIf_reserved() {
		return if_reserved;
	}

	public int getIf_separate() {
		return if_separate;
	}

	public int getIf_special() {
		return if_special;
	}

	public int getOpen_time() {
		return open_time;
	}

	public String getRegion() {
		return region;
	}

	public int getRent_price() {
		return rent_price;
	}

	public String getRent_type() {
		return rent_type;
	}

	public int getRoom() {
		return room;
	}

	public String getRoom_number() {
		return room_number;
	}

	public String getStatus() {
		return status;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * The document id alone, as equals compares, so toggling choose or show keeps the value.
	 */
	@Override
	public int hashCode() {
		return document_id;
	}

	public boolean isChoose() {
		return choose;
	}

	public boolean isShow() {
		return show;
	}

	public void setBuild_area(int build_area) {
		this.build_area = build_area;
	}

	public void setChoose(boolean choose) {
		this.choose = choose;
	}

	public void setCommunity(String community) {
		this.community = community;
	}

	public void setCost_price(int cost_price) {
		this.cost_price = cost_price;
	}

	public void setCover_image_url(Object cover_image_url) {
		this.cover_image_url = cover_image_url;
	}

	public void setCover_photo(String cover_photo) {
		this.cover_photo = cover_photo;
	}

	public void setCreate_time(int create_time) {
		this.create_time = create_time;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public void setDocument_id(int document_id) {
		this.document_id = document_id;
	}

	public void setEmpty_day_num(int empty_day_num) {
		this.empty_day_num = empty_day_num;
	}

	public void setHouse_type(String house_type) {
		this.house_type = house_type;
	}

	public void setIf_reserved(int if_reserved) {
		this.if_reserved = if_reserved;
	}

	public void setIf_separate(int if_separate) {
		this.if_separate = if_separate;
	}

	public void setIf_special(int if_special) {
		this.if_special = if_special;
	}

	public void setOpen_time(int open_time) {
		this.open_time = open_time;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public void setRent_price(int rent_price) {
		this.rent_price = rent_price;
	}

	public void setRent_type(String rent_type) {
		this.rent_type = rent_type;
	}

	public void setRoom(int room) {
		this.room = room;
	}

	public void setRoom_number(String room_number) {
		this.room_number = room_number;
	}

	public void setShow(boolean show) {
		this.show = show;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
