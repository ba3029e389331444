/*
 * Describes one house recommended to a customer: location, floor, orientation, area, rent with
 * unit, photo, title, room count, free-rent and bank registration dates, viewing time, vacancy and
 * free-rent days, and a description. Every field is a string, including room, vacant_day and
 * free_day, which ComeHouseAgentEntity keeps as ints. There are no formatting helpers, and the
 * rent unit has no default, so display code must parse and supply defaults itself.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class ComeHouseCustomerDetailRecommendHouseEntity implements ParserEntity,Serializable {

//    region	区域
//    community	楼盘
//    room_number	门牌号
//    status	房源状态
//    top_floor	楼层
//    floor	楼层
//    direction	朝向
//    rent_area	面积（㎡）
//    rent_price	租金
//    rent_type	类型
//    district	行政区划

    private String region;
    private String community;
    private String room_number;
    private String status;
    private String top_floor;
    private String floor;
    private String direction;
    /**
     * Area is text here, while ComeHouseAgentEntity holds it as an int, so moving values between
     * the two needs parsing.
     */
    private String rent_area;
    private String rent_price;
    private String rent_type;
    /**
     * Not listed in the note above. Its getter returns it as stored, possibly null or empty.
     */
    private String rent_unit;
    private String district;
    private String cover_photo;
    private String title;
    /**
     * Room count as a string, so "0", "" and null are all distinct values; any comparison or
     * arithmetic needs parsing first.
     */
    private String room;

    //免租期开始日期
    private String free_start_date;
    //免租期结束日期
    private String free_end_date;
    //银行登记时间
    private String bank_date;
    //银行登记结束时间
    private String bank_end_date;
    //    带看时间
    private String open_time;
    /**
     * A start timestamp kept as a string with no parsing in this class, like the other dates.
     */
    private String start_time;
    /**
     * An identifier string with no format check; it may be null.
     */
    private String uid;
    //    空置期
    private String vacant_day;
    //    免租期剩余时间（天）
    private String free_day;
    //    房源描述
    private String description;

    public String getBank_date() {
        return bank_date;
    }

    public String getBank_end_date() {
        return bank_end_date;
    }

    public String getCommunity() {
        return community;
    }

    public String getCover_photo() {
        return cover_photo;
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

    public String getFloor() {
        return floor;
    }

    /**
     * Returns the free-rent day count as the raw string, not as a number.
     */
    public String getFree_day() {
        return free_day;
    }

    public String getFree_end_date() {
        return free_end_date;
    }

    public String getFree_start_date() {
        return free_start_date;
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

    /**
     * Returns the stored unit unchanged. Unlike ComeHouseAgentEntity.getRent_unit, it does not
     * fall back to 元/月 when the value is empty.
     */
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

    public String getUid() {
        return uid;
    }

    /**
     * Returns vacancy days as the raw string; a caller wanting a number or a 天 label must build
     * it.
     */
    public String getVacant_day() {
        return vacant_day;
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

    public void setCover_photo(String cover_photo) {
        this.cover_photo = cover_photo;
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

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setFree_day(String free_day) {
        this.free_day = free_day;
    }

    public void setFree_end_date(String free_end_date) {
        this.free_end_date = free_end_date;
    }

    public void setFree_start_date(String free_start_date) {
        this.free_start_date = free_start_date;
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

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVacant_day(String vacant_day) {
        this.vacant_day = vacant_day;
    }

}
