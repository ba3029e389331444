/*
 * Holds one house row for list screens and adapts it to IHouseListEntity. The interface methods
 * derive display text from the stored fields: a title from the community name, an id string from
 * the numeric document_id, and a summary line of region, room count, area and rent type. They also
 * build a monthly price from bank_price and a highlighted description from the vacancy and
 * entrust-deadline counts. Zero or empty values are left out of the built strings rather than
 * printed.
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

/**
 * Several fields share names with CollectHouseDetailEntity but differ in type: document_id and
 * bank_price are ints here, and available_rooms is a String.
 */
public class CollectHouseListEntity implements ParserEntity,IHouseListEntity, Serializable {
    private String fitment;
    private int top_floor;
    private int floor;
    private int room;
    private String decoration;
    private int free_day;
    private int balcony;
    private int entrust_deadline;
    private int area;
    private String community;
    private int vacant_day;
    private String unit_name;
    private String rented_rooms;
    private int community_id;
    private int kitchen;
    private String has_lock;
    private String available_rooms;
    private int bank_end_date;
    private String region;
    private String direction;
    private int free_end_date;
    private int bank_date;
    /**
     * Kept separately from area; getIHouseInfo shows area, not this field.
     */
    private int rent_area;
    private int document_id;
    private String owner_name;
    private String district;
    private String block;
    private String room_code;
    private int end_time;
    private String cover_photo;
    private String rent_type;
    private int washroom;
    private int living_room;
    private int free_start_date;
    private String lock_code;
    private int rent_price;
    private String status;
    private String owner_gender;
    /**
     * getIRentPrice reads this field, not rent_price, for the monthly price it shows.
     */
    private int bank_price;


    public String getFitment() {
        return fitment;
    }

    public void setFitment(String fitment) {
        this.fitment = fitment;
    }

    public int getTop_floor() {
        return top_floor;
    }

    public void setTop_floor(int top_floor) {
        this.top_floor = top_floor;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public int getRoom() {
        return room;
    }

    public void setRoom(int room) {
        this.room = room;
    }

    public String getDecoration() {
        return decoration;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    public int getFree_day() {
        return free_day;
    }

    public void setFree_day(int free_day) {
        this.free_day = free_day;
    }

    public int getBalcony() {
        return balcony;
    }

    public void setBalcony(int balcony) {
        this.balcony = balcony;
    }

    public int getEntrust_deadline() {
        return entrust_deadline;
    }

    public void setEntrust_deadline(int entrust_deadline) {
        this.entrust_deadline = entrust_deadline;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public int getVacant_day() {
        return IsNullOrEmpty.isEmpty("" + vacant_day) ? 0 : vacant_day;
    }

    public void setVacant_day(int vacant_day) {
        this.vacant_day = vacant_day;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getRented_rooms() {
        return rented_rooms;
    }

    public void setRented_rooms(String rented_rooms) {
        this.rented_rooms = rented_rooms;
    }

    public int getCommunity_id() {
        return community_id;
    }

    public void setCommunity_id(int community_id) {
        this.community_id = community_id;
    }

    public int getKitchen() {
        return kitchen;
    }

    public void setKitchen(int kitchen) {
        this.kitchen = kitchen;
    }

    public String getHas_lock() {
        return has_lock;
    }

    public void setHas_lock(String has_lock) {
        this.has_lock = has_lock;
    }

    public String getAvailable_rooms() {
        return available_rooms;
    }

    public void setAvailable_rooms(String available_rooms) {
        this.available_rooms = available_rooms;
    }

    public int getBank_end_date() {
        return bank_end_date;
    }

    public void setBank_end_date(int bank_end_date) {
        this.bank_end_date = bank_end_date;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public int getFree_end_date() {
        return free_end_date;
    }

    public void setFree_end_date(int free_end_date) {
        this.free_end_date = free_end_date;
    }

    public int getBank_date() {
        return bank_date;
    }

    public void setBank_date(int bank_date) {
        this.bank_date = bank_date;
    }

    public int getRent_area() {
        return rent_area;
    }

    public void setRent_area(int rent_area) {
        this.rent_area = rent_area;
    }

    public int getDocument_id() {
        return document_id;
    }

    public void setDocument_id(int document_id) {
        this.document_id = document_id;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getBlock() {
        return block;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public String getRoom_code() {
        return room_code;
    }

    public void setRoom_code(String room_code) {
        this.room_code = room_code;
    }

    public int getEnd_time() {
        return end_time;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public String getCover_photo() {
        return cover_photo;
    }

    public void setCover_photo(String cover_photo) {
        this.cover_photo = cover_photo;
    }

    public String getRent_type() {
        return rent_type;
    }

    public void setRent_type(String rent_type) {
        this.rent_type = rent_type;
    }

    public int getWashroom() {
        return washroom;
    }

    public void setWashroom(int washroom) {
        this.washroom = washroom;
    }

    public int getLiving_room() {
        return living_room;
    }

    public void setLiving_room(int living_room) {
        this.living_room = living_room;
    }

    public int getFree_start_date() {
        return free_start_date;
    }

    public void setFree_start_date(int free_start_date) {
        this.free_start_date = free_start_date;
    }

    public String getLock_code() {
        return lock_code;
    }

    public void setLock_code(String lock_code) {
        this.lock_code = lock_code;
    }

    public int getRent_price() {
        return rent_price;
    }

    public void setRent_price(int rent_price) {
        this.rent_price = rent_price;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOwner_gender() {
        return owner_gender;
    }

    public void setOwner_gender(String owner_gender) {
        this.owner_gender = owner_gender;
    }

    public int getBank_price() {
        return bank_price;
    }

    public void setBank_price(int bank_price) {
        this.bank_price = bank_price;
    }

    @Override
    public String getITitle() {
        // Uses only the community name as the list title, so it is null when community was never
        // set.
        return getCommunity();
    }

    @Override
    public String getIUid() {
        // Converts the int id to text by concatenation, e.g. 1024 gives "1024" and an unset id
        // gives "0".
        return getDocument_id() +"";
    }

    @Override
    public String getIHouseInfo() {
        // Appends region, room count with "居" and area with "㎡", each followed by two spaces, then
        // rent_type with no trailing spaces, skipping empty or non-positive parts; for example,
        // region R, 2 rooms, 60 and an empty rent type give "R  2居  60㎡  ".
        StringBuffer houseInfo = new StringBuffer();
        if (!TextUtils.isEmpty(getRegion())) {
            houseInfo.append(getRegion()+"  ");
        }
        if (getRoom() > 0) {
            houseInfo.append(getRoom()+"居  ");
        }
        if (getArea() > 0) {
            houseInfo.append(getArea()+"㎡  ");
        }
        if (!TextUtils.isEmpty(getRent_type())) {
            houseInfo.append(getRent_type());
        }

        return houseInfo.toString();
    }

    @Override
    public String getIRentPrice() {
        // A positive bank_price gives e.g. "3500元/月"; 0 or less gives the negotiable-price text
        // "租金面议".
        return getBank_price() > 0 ? getBank_price() +"元/月" : "租金面议";
    }

    @Override
    public String getIStatus() {
        return getStatus();
    }

    @Override
    public int getVacancy() {
        // Reports the same day count that getVacant_day returns.
        return getVacant_day();
    }

    @Override
    public SpannableString getSpannableDes() {
        // Builds the sentence text and a parallel list of the substrings inside it, then passes
        // both to SpecialViewUtil.getSpannableString; for example, vacancy 15 and deadline 3 give
        // "空置期15天  还有3个月委托到期" with the substrings "15天" and "3个月".
        List<String> colorStrings = new ArrayList<String>();
        StringBuffer buffer = new StringBuffer();
        if (getFree_day() > 0) {

        }
        if (getVacant_day() > 0) {
            buffer.append("空置期"+getVacant_day()+"天  ");
            // Each added substring is also part of the text just appended to the buffer, so it
            // always occurs in the final sentence.
            colorStrings.add(getVacant_day()+"天");
        }
        if (getEntrust_deadline() > 0) {
            // When both counts are 0 the text is empty and the substring list is empty.
            buffer.append("还有"+getEntrust_deadline()+"个月委托到期");
            colorStrings.add(getEntrust_deadline()+"个月");
        }
        return SpecialViewUtil.getSpannableString(buffer.toString(),colorStrings);
    }

    @Override
    public String getICoverPhoto() {
        // Passes cover_photo through unchanged, null included.
        return getCover_photo();
    }

    @Override
    public String getTodayStatus() {
        // Always null for rows of this type.
        return null;
    }

}
