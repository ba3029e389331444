/*
 * Carries one customer's booked viewing: a document id, a visit time held as int, and the list of
 * NewComeHouseItemHousesEntity houses in it, all through plain accessors.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;
import java.util.List;

public class NewComeHouseCustomerOrderHouseEntity implements ParserEntity, Serializable{
    private int document_id;
    private int visit_time;
    /**
     * Null until set; getHouses returns the stored list itself, not a copy.
     */
    private List<NewComeHouseItemHousesEntity> houses;
    public int getDocument_id() {
        return document_id;
    }
    public List<NewComeHouseItemHousesEntity> getHouses() {
        return houses;
    }
    public int getVisit_time() {
        return visit_time;
    }
    public void setDocument_id(int document_id) {
        this.document_id = document_id;
    }
    public void setHouses(List<NewComeHouseItemHousesEntity> houses) {
        this.houses = houses;
    }
    public void setVisit_time(int visit_time) {
        this.visit_time = visit_time;
    }

    
}
