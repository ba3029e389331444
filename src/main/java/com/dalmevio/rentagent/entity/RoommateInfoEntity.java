/*
 * Describes one room in a shared rental: identifiers, price, direction, status, area and several
 * date and time values, plus optional deal details in deal_info. Apart from uid, room_code,
 * direction and status, every scalar field is an int, including the time-like ones, and is 0 when
 * never set. The nested Deal_infoEntity holds the gender, job, birthday and constellation strings
 * and is attached through setDeal_info.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

/**
 * 合租
 */
public class RoommateInfoEntity implements ParserEntity,Serializable {

    private String uid;
    private String room_code;
    /**
     * rent_price and rent_area are ints, so fractional amounts cannot be stored.
     */
    private int rent_price;
    private String direction;
    private String status;
    /**
     * This field and the date and time fields after it are ints, unlike the long times in the
     * other entities here, so no value beyond the int range can be held.
     */
    private int bank_date;
    private int bank_end_date;
    private int free_start_date;
    private int free_end_date;
    private int start_time;
    private int end_time;
    private int rent_area;
    private int open_time;

    /**
     * May be null. Deal_infoEntity is Serializable, so it is written along with this object.
     */
    private Deal_infoEntity deal_info;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setRoom_code(String room_code) {
        this.room_code = room_code;
    }

    public void setRent_price(int rent_price) {
        this.rent_price = rent_price;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setBank_date(int bank_date) {
        this.bank_date = bank_date;
    }

    public void setBank_end_date(int bank_end_date) {
        this.bank_end_date = bank_end_date;
    }

    public void setFree_start_date(int free_start_date) {
        this.free_start_date = free_start_date;
    }

    public void setFree_end_date(int free_end_date) {
        this.free_end_date = free_end_date;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public void setRent_area(int rent_area) {
        this.rent_area = rent_area;
    }

    public void setOpen_time(int open_time) {
        this.open_time = open_time;
    }

    public void setDeal_info(Deal_infoEntity deal_info) {
        this.deal_info = deal_info;
    }

    public String getUid() {
        return uid;
    }

    public String getRoom_code() {
        return room_code;
    }

    public int getRent_price() {
        return rent_price;
    }

    public String getDirection() {
        return direction;
    }

    public String getStatus() {
        return status;
    }

    public int getBank_date() {
        return bank_date;
    }

    public int getBank_end_date() {
        return bank_end_date;
    }

    public int getFree_start_date() {
        return free_start_date;
    }

    public int getFree_end_date() {
        return free_end_date;
    }

    public int getStart_time() {
        return start_time;
    }

    public int getEnd_time() {
        return end_time;
    }

    public int getRent_area() {
        return rent_area;
    }

    public int getOpen_time() {
        return open_time;
    }

    public Deal_infoEntity getDeal_info() {
        return deal_info;
    }

    /**
     * A non-static inner class: each instance keeps a hidden reference to a RoommateInfoEntity.
     * Plain Java code must therefore create it as outer.new Deal_infoEntity(), and serializing one
     * on its own also writes that enclosing object.
     */
    public class Deal_infoEntity implements Serializable {
        /**
         * All four fields are strings, so birthday is kept as text, not as a date type.
         */
        private String gender;
        private String job;
        private String birthday;
        private String constellation;

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public String getGender() {
            return gender;
        }

        public String getJob() {
            return job;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getConstellation() {
            return constellation;
        }
    }
}
