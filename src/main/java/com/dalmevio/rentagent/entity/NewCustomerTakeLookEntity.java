/*
 * Pairs one viewed house with the time its appointment ended. That time is stored as long here,
 * unlike the int appointment_over_time inside the house entity itself.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class NewCustomerTakeLookEntity implements ParserEntity, Serializable{
    /**
     * Null until setHouse is called.
     */
    private  NewComeHouseItemHousesEntity house;
    private long appointment_over_time;
    
    
    public long getAppointment_over_time() {
        return appointment_over_time;
    }
    public void setAppointment_over_time(long appointment_over_time) {
        this.appointment_over_time = appointment_over_time;
    }
    public NewComeHouseItemHousesEntity getHouse() {
        return house;
    }
    public void setHouse(NewComeHouseItemHousesEntity house) {
        this.house = house;
    }
    
    
    
}
