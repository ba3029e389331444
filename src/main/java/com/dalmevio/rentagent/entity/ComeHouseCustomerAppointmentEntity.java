/*
 * Carries one customer appointment: a free-text note, a viewing time and the count of houses
 * booked. There are only plain accessors, with no checks.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class ComeHouseCustomerAppointmentEntity implements ParserEntity, Serializable {
    //    appointment_time	约看时间 (时间戳)
//    appointment_note	预约备注
//    house_list_count	预约房源数量

    private String appointment_note;
    /**
     * A primitive long, so an appointment whose time was never set reads as 0 rather than null.
     */
    private long appointment_time;
    /**
     * The house count is kept as a string, so any arithmetic on it needs parsing by the caller.
     */
    private String house_list_count;


    public String getAppointment_note() {
        return appointment_note;
    }

    public long getAppointment_time() {
        return appointment_time;
    }

    public String getHouse_list_count() {
        return house_list_count;
    }

    public void setAppointment_note(String appointment_note) {
        this.appointment_note = appointment_note;
    }

    public void setAppointment_time(long appointment_time) {
        this.appointment_time = appointment_time;
    }

    public void setHouse_list_count(String house_list_count) {
        this.house_list_count = house_list_count;
    }
}
