/*
 * Holds the house reference attached to a viewing record: a description plus room, house and
 * rent-type values, all Strings that this class stores and returns unchanged through snake_case
 * accessors.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

/**
 * Serializable, as is CustomerLookRecordEntity, which holds an instance as houseInfo.
 */
public class CustomerLookRecordContentEntity implements ParserEntity,Serializable {

    private String houseDesc;

    private String roomId;

    private String houseId;

    private String rentType;

    public String getHouse_desc() {
        return houseDesc;
    }

    public String getHouse_id() {
        return houseId;
    }

    public String getRent_type() {
        return rentType;
    }

    public String getRoom_id() {
        return roomId;
    }

    public void setHouse_desc(String house_desc) {
        this.houseDesc = house_desc;
    }

    public void setHouse_id(String house_id) {
        this.houseId = house_id;
    }

    public void setRent_type(String rent_type) {
        this.rentType = rent_type;
    }

    public void setRoom_id(String room_id) {
        this.roomId = room_id;
    }

}
