/*
 * Models one row of a rental house list and feeds list views through IHouseListEntity; it is also
 * a parsed, Serializable entity. The interface methods are mapped onto fields with some renaming:
 * the title comes from community, the uid from documentId, and the price is always shown per
 * month. Vacancy is stored as a string and read three ways: as raw text with "0" as the fallback,
 * as an int, and as a highlighted description built by SpecialViewUtil. A separate isChoose flag
 * holds selection state, set through setIsChoose.
 */
package com.dalmevio.rentagent.entity;

import android.text.SpannableString;
import android.text.TextUtils;

import com.galmerel.core.entity.ParserEntity;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.util.SpecialViewUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RentHouseListEntity implements ParserEntity, IHouseListEntity, Serializable {
	/**
	 * Selection state, read by isChoose() and written by setIsChoose.
	 */
	private boolean isChoose;

	private String region;
	private String name;
	private int bankDate;
	private int freeStartDate;
	private String rentUnit; // 租金单位
	private String coverPhoto;
	private String roomNumber; // 室
	private String direction; // "南/北"
	private String description;
	private String todayStatus;
	/**
	 * Kept as text. getVacancy parses it with Integer.parseInt, which throws NumberFormatException
	 * on any non-empty value that is not a number.
	 */
	private String vacantDay; // "空置期",
	private String district; // "区域",
	private String rentType; // "租赁方式",
	private int rentArea; // "出租面积",
	private String freeDay;
	private int floor; // 房源楼层
	private int topFloor; // 房源总楼层
	private String title;
	private int documentId;
	private int buildArea; // 建筑面积
	private String freeEndDate; // 免租金结束日期
	private String community; // 小区名称
	private String status;

	private int rentPrice;
	private int openTime;
	private int bankEndDate;
	private int startTime;
	private int room;
	private String uid;

	public int getBank_date() {
		return bankDate;
	}

	public int getBank_end_date() {
		return bankEndDate;
	}

	public int getBuild_area() {
		return buildArea;
	}

	public String getCommunity() {
		return community;
	}

	public String getCover_photo() {
		return coverPhoto;
	}

	public String getDescription() {
		return description;
	}

	public String getDirection() {
		return direction;
	}

	public String getDistrict() {
		return district;
	}

	public int getDocument_id() {
		return documentId;
	}

	public int getFloor() {
		return floor;
	}

	public String getFree_day() {
		return freeDay;
	}

	public String getFree_end_date() {
		return freeEndDate;
	}

	public int getFree_start_date() {
		return freeStartDate;
	}

	@Override
	public String getICoverPhoto() {
		return getCover_photo();
	}

	@Override
	public String getIHouseInfo() {
		// Joins the non-empty parts, each followed by two spaces except the last. For example,
		// region "A", 2 rooms, 80 build area and rent type "整租" give "A  2居  80㎡  整租". Missing
		// parts are skipped.
		StringBuffer sb = new StringBuffer();
		if (!TextUtils.isEmpty(getRegion())) {
			sb.append(getRegion() + "  ");
		}
		if (getRoom() > 0) {
			sb.append(getRoom() + "居  ");
		}
		if (getBuild_area() > 0) {
			sb.append(getBuild_area() + "㎡  ");
		}
		if (!TextUtils.isEmpty(getRent_type())) {
			sb.append(getRent_type());
		}
		return sb.toString();
	}

	/**
	 * Always uses the 元/月 unit, whatever rentUnit holds. A price of zero or less gives 租金面议.
	 */
	@Override
	public String getIRentPrice() {
		return getRent_price() > 0 ? getRent_price() + "元/月" : "租金面议";
	}

	@Override
	public String getIStatus() {
		return getStatus();
	}

	/**
	 * The list title shown by the interface is the community name, not the title field.
	 */
	@Override
	public String getITitle() {
		return getCommunity();
	}

	/**
	 * The interface uid is built from documentId, e.g. 42 gives "42"; the uid field is not used
	 * here.
	 */
	@Override
	public String getIUid() {
		return "" + getDocument_id();
	}

	public String getName() {
		return name;
	}

	public int getOpen_time() {
		return openTime;
	}

	public String getRegion() {
		return region;
	}

	/**
	 * Joining an int with "" never yields an empty string, so this always returns buildArea with
	 * ㎡, e.g. 0 gives "0㎡" and 85 gives "85㎡".
	 */
	public String getRentArea() {
		return IsNullOrEmpty.isEmpty("" + buildArea) ? "0" + "㎡" : buildArea + "㎡";
	}

	public int getRent_area() {
		return rentArea;
	}

	public int getRent_price() {
		return rentPrice;
	}

	public String getRent_type() {
		return rentType;
	}

	public String getRent_unit() {
		return rentUnit;
	}

	public int getRoom() {
		return room;
	}

	public String getRoom_number() {
		return roomNumber;
	}

	/**
	 * Adds the vacancy phrase only when the vacancy text is not "0". For example, "15" gives the
	 * text "空置期15 " and the target list ["15"]. An empty or null vacancy turns into "0", which
	 * leaves both the text and the list empty before they go to
	 * SpecialViewUtil.getSpannableString.
	 */
	@Override
	public SpannableString getSpannableDes() {
		List<String> target = new ArrayList<String>();
		StringBuffer sb = new StringBuffer();
		if (!isZero(getVacant_day())) {
			sb.append("空置期" + getVacant_day()).append(" ");
			target.add(getVacant_day());
		}

		return SpecialViewUtil.getSpannableString(sb.toString(), target);
	}

	/**
	 * Matches only the exact string "0", so values such as "00" or " 0" count as non-zero.
	 */
	private boolean isZero(String src) {
		return "0".equals(src);
	}

	public int getStart_time() {
		return startTime;
	}

	public String getStatus() {
		return status;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Same field as getToday_status, returned through the interface.
	 */
	@Override
	public String getTodayStatus() {
		return todayStatus;
	}

	public String getToday_status() {
		return todayStatus;
	}

	public int getTop_floor() {
		return topFloor;
	}

	public String getUid() {
		return uid;
	}

	/**
	 * Returns 0 for a null or empty vacancy and otherwise the parsed integer.
	 */
	@Override
	public int getVacancy() {
		return IsNullOrEmpty.isEmpty(vacantDay) ? 0 : Integer.parseInt(vacantDay);
	}

	/**
	 * Turns a null or empty vacancy into "0", which is what isZero checks for in getSpannableDes.
	 */
	public String getVacant_day() {
		return IsNullOrEmpty.isEmpty(vacantDay) ? "0" : vacantDay;
	}

	public boolean isChoose() {
		return isChoose;
	}

	public void setBank_date(int bank_date) {
		this.bankDate = bank_date;
	}

	public void setBank_end_date(int bank_end_date) {
		this.bankEndDate = bank_end_date;
	}

	public void setBuild_area(int build_area) {
		this.buildArea = build_area;
	}

	public void setCommunity(String communtity) {
		this.community = communtity;
	}

	public void setCover_photo(String cover_photo) {
		this.coverPhoto = cover_photo;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public void setDocument_id(int document_id) {
		this.documentId = document_id;
	}

	public void setFloor(int floor) {
		this.floor = floor;
	}

	public void setFree_day(String free_day) {
		this.freeDay = free_day;
	}

	public void setFree_end_date(String free_end_date) {
		this.freeEndDate = free_end_date;
	}

	public void setFree_start_date(int free_start_date) {
		this.freeStartDate = free_start_date;
	}

	public void setIsChoose(boolean isChoose) {
		this.isChoose = isChoose;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOpen_time(int open_time) {
		this.openTime = open_time;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public void setRent_area(int rv) {
		this.rentArea = rv;
	}

	public void setRent_price(int rent_price) {
		this.rentPrice = rent_price;
	}

	public void setRent_type(String rent_type) {
		this.rentType = rent_type;
	}

	public void setRent_unit(String rent_unit) {
		this.rentUnit = rent_unit;
	}

	public void setRoom(int room) {
		this.room = room;
	}

	public void setRoom_number(String room_number) {
		this.roomNumber = room_number;
	}

	public void setStart_time(int start_time) {
		this.startTime = start_time;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setToday_status(String today_status) {
		this.todayStatus = today_status;
	}

	public void setTop_floor(int top_floor) {
		this.topFloor = top_floor;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setVacant_day(String vacant_day) {
		this.vacantDay = vacant_day;
	}

}
