/*
 * Describes one house as six String fields (building area, community, hall and room counts, sale
 * price, uid), read and written through plain accessors; AvailabilityLookRecordEntity holds one of
 * these as its house_info.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class AvailabilityLookRecordContentRecordEntity implements ParserEntity, Serializable {
    /**
     * Numeric values such as area, counts and price are kept as Strings, so arithmetic or sorting
     * on them needs parsing first; compared as text, "10" sorts before "9".
     */
    private String building_area;
    private String community;
    private String hall_count;
    private String room_count;
    private String sale_price;
    private String uid;

    public String getBuilding_area() {
        return building_area;
    }

    public String getCommunity() {
        return community;
    }

    public String getHall_count() {
        return hall_count;
    }

    public String getRoom_count() {
        return room_count;
    }

    public String getSale_price() {
        return sale_price;
    }

    public String getUid() {
        return uid;
    }

    public void setBuilding_area(String building_area) {
        this.building_area = building_area;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public void setHall_count(String hall_count) {
        this.hall_count = hall_count;
    }

    public void setRoom_count(String room_count) {
        this.room_count = room_count;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
