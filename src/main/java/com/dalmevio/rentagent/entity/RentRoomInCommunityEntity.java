/*
 * Holds one rentable room listed under a community, as parsed fields with plain accessors and no
 * logic. Here floor, rent_area, rent_price and room are ints. RentTaskDataEntity keeps rent_price
 * as a double and rent_area as a String, so values moved between the two classes need conversion.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class RentRoomInCommunityEntity implements ParserEntity, Serializable{


    private String community;
    private String cover_photo;
    private String description;
    private String direction;
    private String district;
    /**
     * floor and top_floor are independent ints; nothing here checks that floor stays within
     * top_floor.
     */
    private int floor;
    private String name;
    /**
     * open_time is an int, so it is limited to int range, unlike the long date fields in
     * RentTaskDataEntity.
     */
    private int open_time;
    private String region;
    private int rent_area;
    /**
     * As an int, rent_price cannot hold fractional amounts. rent_type and rent_unit are separate
     * strings set independently of it.
     */
    private int rent_price;
    private String rent_type;
    private String rent_unit;
    /**
     * room is an int and room_number is a String; the two are set independently.
     */
    private int room;
    private String room_number;
    /**
     * status is a String here, unlike the int status codes of RentReceiveTaskEntity and
     * RentTaskEntity, so their STATUS_ constants do not apply to it.
     */
    private String status;
    private String title;
    private int top_floor;
    private String uid;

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

    public int getFloor() {
        return floor;
    }

    public String getName() {
        return name;
    }

    public int getOpen_time() {
        return open_time;
    }

    public String getRegion() {
        return region;
    }

    public int getRent_area() {
        return rent_area;
    }

    public int getRent_price() {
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

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpen_time(int open_time) {
        this.open_time = open_time;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRent_area(int rent_area) {
        this.rent_area = rent_area;
    }

    public void setRent_price(int rent_price) {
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
