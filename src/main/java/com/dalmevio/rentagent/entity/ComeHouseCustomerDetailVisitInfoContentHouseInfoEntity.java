/*
 * Identifies one house within a customer visit record by house id, room id, rent type and a short
 * description. All four are plain strings with getter and setter pairs, and nothing validates or
 * links them.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class ComeHouseCustomerDetailVisitInfoContentHouseInfoEntity implements ParserEntity ,Serializable{

    private String house_id;
    private String rent_type;
    /**
     * Both ids are free strings with no format check, and either may be null; nothing here
     * requires room_id to belong to house_id.
     */
    private String room_id;
    private String house_desc;

    public String getHouse_desc() {
        return house_desc;
    }

    public void setHouse_desc(String house_desc) {
        this.house_desc = house_desc;
    }

    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public String getRent_type() {
        return rent_type;
    }

    public void setRent_type(String rent_type) {
        this.rent_type = rent_type;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }
}
