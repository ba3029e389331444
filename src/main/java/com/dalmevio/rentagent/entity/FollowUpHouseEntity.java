/*
 * Describes one house listing under follow-up, with every attribute held as a String, and adds one
 * derived value, getDesc, which turns four fields into display text through an Android string
 * resource. Every other member only stores or returns its field, with no check. Because values
 * that look numeric, such as floor, price, area and room counts, are text, code that sorts, sums
 * or compares them must parse them first and decide how to handle null or non-numeric text. It
 * implements ParserEntity and Serializable.
 */
package com.dalmevio.rentagent.entity;

import android.content.Context;

import com.galmerel.core.entity.ParserEntity;
import com.dalmevio.rentagent.R;

import java.io.Serializable;

/**
 * 跟进房源信息
 *
 */
public class FollowUpHouseEntity implements ParserEntity, Serializable {

    /**
     * uid is a String, so identity checks need equals rather than ==; this class does not override
     * equals or hashCode, so two instances with the same uid are still different keys in sets and
     * maps.
     */
    private String	uid;
    private String	title;
    private String	community_id;
    private String	community;
    private String	unit_name;
    private String	room_code;
    /**
     * room, floor and top_floor are separate strings; nothing here checks that floor stays at or
     * below top_floor.
     */
    private String	room;
    private String	floor;
    private String	top_floor;
    private String status;
    /**
     * Price and area are kept exactly as received, with no unit, rounding or number parsing
     * applied here.
     */
    private String	rent_price;
    private String	rent_area;
    private String	rent_type;
    private String	sorter;
    /**
     * The bank_ fields, with bank_price further down, form one group: user id, start and end date,
     * description and price; the dates are unparsed text, so ordering them needs parsing first.
     */
    private String	bank_user_id;
    private String	bank_date;
    private String	bank_end_date;
    private String	bank_description;
    private String owner_name;
    private String owner_gender;
    private String	bank_price;
    private String direction;
    private String   ledger_code;
    /**
     * free_start_date and free_end_date are independent strings; nothing enforces that the start
     * comes before the end.
     */
    private String   free_start_date;
    private String   free_end_date;
    private String   block;
    /**
     * decoration, fitment and if_decoration are three separate strings; this class neither derives
     * one from another nor keeps them in step.
     */
    private String   decoration;
    private String fitment;
    /**
     * lock_code and has_lock are stored separately, and the class does not keep them consistent
     * with each other.
     */
    private String   lock_code;
    private String   has_lock;
    private String   if_decoration;
    private String   decoration_end_date;
    /**
     * district, region and block are plain strings; no hierarchy or match between them is checked.
     */
    private String   district;
    private String   region;
    private String   balcony;
    /**
     * rented_rooms and available_rooms are counts held as text, and no relation between them is
     * checked.
     */
    private String   rented_rooms;
    private String   available_rooms;
    private String   washroom;
    private String   living_room;
    private String   kitchen;
    private String  cover_photo  ;


    public String getAvailable_rooms() {
        return available_rooms;
    }


    /**
     * Passes title, room, rent_area and rent_type, in that order, as format arguments to the
     * add_await_collect_adapter_info resource, so the resource's placeholders must take them in
     * that order. The text comes from whichever resource variant the Context resolves, which is
     * why a Context is required. Appending to an empty string adds nothing to the formatted
     * result. A null field is passed on as a null argument, and a %s placeholder prints it as the
     * text null.
     */
    public String getDesc(Context context) {
        String desc = "";
        desc += context.getString(R.string.add_await_collect_adapter_info, getTitle(), getRoom(), getRent_area(), getRent_type());
        return desc;
    }


    public String getBalcony() {
        return balcony;
    }

    public String getRented_rooms() {
        return rented_rooms;
    }

    public String getWashroom() {
        return washroom;
    }

    public String getLiving_room() {
        return living_room;
    }

    public String getKitchen() {
        return kitchen;
    }

    public String getCover_photo() {
        return cover_photo;
    }

    public String getBlock() {
        return block;
    }

    public String getDecoration() {
        return decoration;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }



    public String getFitment() {
        return fitment;
    }

    public void setFitment(String fitment) {
        this.fitment = fitment;
    }

    public String getBank_price() {
        return bank_price;
    }

    public void setBank_price(String bank_price) {
        this.bank_price = bank_price;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }

    public String getOwner_gender() {
        return owner_gender;
    }

    public void setOwner_gender(String owner_gender) {
        this.owner_gender = owner_gender;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    /**
     * status is free text; no set of allowed values is enforced here.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLedger_code() {
        return ledger_code;
    }

    public void setLedger_code(String ledger_code) {
        this.ledger_code = ledger_code;
    }

    public String getFree_start_date() {
        return free_start_date;
    }

    public String getFree_end_date() {
        return free_end_date;
    }

    public void setFree_start_date(String free_start_date) {
        this.free_start_date = free_start_date;
    }

    public void setFree_end_date(String free_end_date) {
        this.free_end_date = free_end_date;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getDecoration_end_date() {
        return decoration_end_date;
    }

    public String getDistrict() {
        return district;
    }

    public String getRegion() {
        return region;
    }

    public String getIf_decoration() {
        return if_decoration;
    }

    public String getHas_lock() {
        return has_lock;
    }

    public String getLock_code() {
        return lock_code;
    }

    public void setDecoration_end_date(String decoration_end_date) {
        this.decoration_end_date = decoration_end_date;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setIf_decoration(String if_decoration) {
        this.if_decoration = if_decoration;
    }

    public void setHas_lock(String has_lock) {
        this.has_lock = has_lock;
    }

    public void setLock_code(String lock_code) {
        this.lock_code = lock_code;
    }

    public String getUid() {
        return uid;
    }

    public String getTitle() {
        return title;
    }

    public String getCommunity_id() {
        return community_id;
    }

    public String getCommunity() {
        return community;
    }

    public String getRoom_code() {
        return room_code;
    }

    public String getRoom() {
        return room;
    }

    public String getFloor() {
        return floor;
    }

    public String getTop_floor() {
        return top_floor;
    }

    public String getRent_price() {
        return rent_price;
    }

    public String getRent_area() {
        return rent_area;
    }

    public String getRent_type() {
        return rent_type;
    }


    public String getSorter() {
        return sorter;
    }

    public String getBank_user_id() {
        return bank_user_id;
    }

    public String getBank_date() {
        return bank_date;
    }

    public String getBank_end_date() {
        return bank_end_date;
    }

    public String getBank_description() {
        return bank_description;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public void setRoom_code(String room_code) {
        this.room_code = room_code;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setTop_floor(String top_floor) {
        this.top_floor = top_floor;
    }

    public void setRent_price(String rent_price) {
        this.rent_price = rent_price;
    }

    public void setRent_area(String rent_area) {
        this.rent_area = rent_area;
    }

    public void setRent_type(String rent_type) {
        this.rent_type = rent_type;
    }

    public void setSorter(String sorter) {
        this.sorter = sorter;
    }

    public void setBank_user_id(String bank_user_id) {
        this.bank_user_id = bank_user_id;
    }

    public void setBank_date(String bank_date) {
        this.bank_date = bank_date;
    }

    public void setBank_end_date(String bank_end_date) {
        this.bank_end_date = bank_end_date;
    }

    public void setBank_description(String bank_description) {
        this.bank_description = bank_description;
    }

    public void setAvailable_rooms(String available_rooms) {
        this.available_rooms = available_rooms;
    }

    public void setBalcony(String balcony) {
        this.balcony = balcony;
    }

    public void setRented_rooms(String rented_rooms) {
        this.rented_rooms = rented_rooms;
    }

    public void setWashroom(String washroom) {
        this.washroom = washroom;
    }

    public void setLiving_room(String living_room) {
        this.living_room = living_room;
    }

    public void setKitchen(String kitchen) {
        this.kitchen = kitchen;
    }

}
