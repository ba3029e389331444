/*
 * Holds one house offered for recommendation, with price, size, location, floor, cover photo and
 * several date fields, all as Strings, plus a choose flag. getFreeDateFormat is the only derived
 * value: it turns the free-period start and end timestamps into a display range through
 * FormatUtil. The choose flag is tied to no other field and only changes through setIsChoose.
 */
package com.dalmevio.rentagent.entity;

import android.text.TextUtils;

import com.galmerel.core.entity.ParserEntity;
import com.dalmevio.rentagent.util.FormatUtil;

import java.io.Serializable;

/**
 * Fields are camelCase while accessors use snake_case names such as getRent_price, unlike
 * CustomerWithLookHouseEntity, where the fields carry the snake_case names themselves.
 */
public class CustomerRecommendHouseEntity implements ParserEntity, Serializable {

    private String uid;

    private String name;

    private String rentType;

    /**
     * rentPrice and rentArea are text, and this class does no arithmetic on them; rentUnit is kept
     * beside rentPrice unchanged.
     */
    private String rentPrice;

    private String rentUnit;

    private String rentArea;

    private String community;

    private String description;


    private String direction;

    private String room;

    private String title;

    /**
     * topFloor and floor are separate Strings, and nothing here checks one against the other.
     */
    private String topFloor;

    private String floor;

    private String region;

    private String coverPhoto;

    private String openTime;

    private String district;

    /**
     * freeStartDate and freeEndDate must hold decimal long values for getFreeDateFormat to parse
     * them.
     */
    private String freeStartDate;

    private String freeEndDate;

    private String status;

    private String freeDay;

    /**
     * rentEndDay, bankDate, bankEndDate, startTime, openTime, freeDay and vacantDay are only
     * stored and returned; no method here formats them.
     */
    private String rentEndDay;

    private String bankDate;

    private String bankEndDate;

    private String startTime;

    private String roomNumber;

    private String vacantDay;

    /**
     * A primitive, so it reads false until setIsChoose(true) is called.
     */
    private boolean choose;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getRent_type() {
        return rentType;
    }

    public String getRent_price() {
        return rentPrice;
    }

    public String getRent_unit() {
        return rentUnit;
    }

    public String getRent_area() {
        return rentArea;
    }

    public String getCommunity() {
        return community;
    }

    public String getDescription() {
        return description;
    }


    public String getDirection() {
        return direction;
    }

    public String getRoom() {
        return room;
    }

    public String getTitle() {
        return title;
    }

    public String getTop_floor() {
        return topFloor;
    }

    public String getFloor() {
        return floor;
    }

    public String getRegion() {
        return region;
    }

    public String getCover_photo() {
        return coverPhoto;
    }

    public String getOpen_time() {
        return openTime;
    }

    public String getDistrict() {
        return district;
    }

    public String getFree_start_date() {
        return freeStartDate;
    }

    public String getFree_end_date() {
        return freeEndDate;
    }

    /**
     * Returns "" unless both dates are non-null and non-empty; otherwise each is parsed as a long,
     * formatted with convertLongToString and joined by 至. Example: start "5" with end null gives
     * "". A non-numeric date that passes the emptiness checks makes Long.parseLong throw
     * NumberFormatException.
     */
    public String getFreeDateFormat() {
        return (getFree_start_date() != null && getFree_end_date() != null && !TextUtils.isEmpty(getFree_start_date()) && !TextUtils.isEmpty(getFree_end_date())) ? FormatUtil.convertLongToString(Long.parseLong(getFree_start_date())) + "至" + FormatUtil.convertLongToString(Long.parseLong(getFree_end_date())) : "";
    }

    public String getStatus() {
        return status;
    }

    public String getFree_day() {
        return freeDay;
    }

    public String getRent_end_day() {
        return rentEndDay;
    }

    public String getBank_date() {
        return bankDate;
    }

    public String getBank_end_date() {
        return bankEndDate;
    }

    public String getStart_time() {
        return startTime;
    }

    public String getRoom_number() {
        return roomNumber;
    }

    public String getVacant_day() {
        return vacantDay;
    }

    public boolean isChoose() {
        return choose;
    }

    /**
     * Setters store values without checks, so an empty or non-numeric date is accepted here and
     * only fails later, in getFreeDateFormat.
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRent_type(String rent_type) {
        this.rentType = rent_type;
    }

    public void setRent_price(String rent_price) {
        this.rentPrice = rent_price;
    }

    public void setRent_unit(String rent_unit) {
        this.rentUnit = rent_unit;
    }

    public void setRent_area(String rent_area) {
        this.rentArea = rent_area;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTop_floor(String top_floor) {
        this.topFloor = top_floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setCover_photo(String cover_photo) {
        this.coverPhoto = cover_photo;
    }

    public void setOpen_time(String open_time) {
        this.openTime = open_time;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setFree_start_date(String free_start_date) {
        this.freeStartDate = free_start_date;
    }

    public void setFree_end_date(String free_end_date) {
        this.freeEndDate = free_end_date;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setFree_day(String free_day) {
        this.freeDay = free_day;
    }

    public void setRent_end_day(String rent_end_day) {
        this.rentEndDay = rent_end_day;
    }

    public void setBank_date(String bank_date) {
        this.bankDate = bank_date;
    }

    public void setBank_end_date(String bank_end_date) {
        this.bankEndDate = bank_end_date;
    }

    public void setStart_time(String start_time) {
        this.startTime = start_time;
    }

    public void setRoom_number(String room_number) {
        this.roomNumber = room_number;
    }

    public void setVacant_day(String vacant_day) {
        this.vacantDay = vacant_day;
    }

    /**
     * Sets the flag read by isChoose; no other method in this class reads it.
     */
    public void setIsChoose(boolean choose) {
        this.choose = choose;
    }

}
