/*
 * Represents one row of a rental house list and adapts it to IHouseListEntity, whose methods map
 * onto the raw fields: getITitle returns the community, getIUid the document id as text,
 * getIStatus the status and getVacancy the empty days. Display text is built on each call.
 * getIHouseInfo joins the non-empty parts, getIRentPrice formats the price or falls back to a
 * fixed text, and getSpannableDes passes the vacancy text and the substrings to mark to
 * SpecialViewUtil. NewRentRoomListEntity holds lists of it.
 */
package com.dalmevio.rentagent.entity;

import android.text.SpannableString;
import android.text.TextUtils;

import com.galmerel.core.entity.ParserEntity;
import com.dalmevio.rentagent.util.SpecialViewUtil;

import java.io.Serializable;
import java.util.ArrayList;

public class NewRentHouseListEntity implements ParserEntity, IHouseListEntity, Serializable {
  private String community;
  private String house_type;
  private int if_separate;
  private int open_time;
  private String region;
  /**
   * rent_price and build_area are int, so an absent value reads as 0, which the display methods
   * treat as missing.
   */
  private int rent_price;
  private String rent_type;
  private int create_time;
  private int if_special;
  private int empty_day_num;
  private String cover_photo;
  private int document_id;
  private int build_area;
  private int cost_price;
  private String room_number;
  private String direction;
  private String status;

  /**
   * Compares with the exact string "0", so callers first turn ints into text with + "". Strings
   * such as " 0" or "00" do not count as zero.
   */
  private boolean isZeroValue(String value) {
    boolean isZero = false;
    if ("0".equals(value)) {
      isZero = true;
    }
    return isZero;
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

  public String getHouse_type() {
    return house_type;
  }

  @Override
  public String getICoverPhoto() {
    return cover_photo;
  }

  @Override
  public String getIHouseInfo() {
    // Each present part is followed by two spaces, except rent_type, which ends the line. For
    // example, region "R", house_type "H", area 80 and rent_type "W" give "R  H  80㎡  W". If
    // rent_type is empty the string ends in two spaces, and if every part is missing it is empty.
    StringBuffer buffer = new StringBuffer();

    if (!TextUtils.isEmpty(getRegion())) {
      buffer.append(getRegion() + "  ");
    }

    if (!TextUtils.isEmpty(getHouse_type())) {
      buffer.append(getHouse_type() + "  ");
    }
    // Zero or negative area is left out, and an unset int field reads 0.
    if (getBuild_area() > 0) {
      buffer.append(getBuild_area() + "㎡" + "  ");
    }
    if (!TextUtils.isEmpty(getRent_type())) {
      buffer.append(getRent_type());

    }
    return buffer.toString();
  }

  @Override
  public String getIRentPrice() {
    // Only a positive price is shown: 2500 gives "2500元/月", while 0 or less gives "租金面议".
    return getRent_price() > 0 ? getRent_price() + "元/月" : "租金面议";
  }

  @Override
  public String getIStatus() {
    return getStatus();
  }

  @Override
  public String getITitle() {
    return getCommunity();
  }

  @Override
  public String getIUid() {
    // Appending "" turns the int id into text, which is "0" when the id was never set.
    return getDocument_id() + "";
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

  public String getRoom_number() {
    return room_number;
  }

  @Override
  public SpannableString getSpannableDes() {
    ArrayList<String> targets = new ArrayList<String>();
    StringBuffer buffer = new StringBuffer();
    // Shown only when empty_day_num is not 0, and negative values are still shown. For example, 15
    // gives "空置期15 " with "15" as the only entry in targets. 0 gives an empty string and an empty
    // list.
    if (!isZeroValue(getEmpty_day_num() + "")) {
      buffer.append("空置期" + getEmpty_day_num()).append(" ");
      targets.add(getEmpty_day_num() + "");
    }
    return SpecialViewUtil.getSpannableString(buffer.toString(), targets);
  }

  public String getStatus() {
    return status;
  }

  @Override
  public String getTodayStatus() {
    // Always returns an empty string for this entity.
    return "";
  }

  @Override
  public int getVacancy() {
    // Same value as getEmpty_day_num, with no check for zero or negative.
    return getEmpty_day_num();
  }

  public void setBuild_area(int build_area) {
    this.build_area = build_area;
  }

  public void setCommunity(String community) {
    this.community = community;
  }

  public void setCost_price(int cost_price) {
    this.cost_price = cost_price;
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

  public void setRoom_number(String room_number) {
    this.room_number = room_number;
  }

  public void setStatus(String status) {
    this.status = status;
  }

}
