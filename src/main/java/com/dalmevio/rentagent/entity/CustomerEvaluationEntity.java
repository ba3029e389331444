/*
 * Stores one customer evaluation with plain accessors: three float scores, a creation time, the
 * customer's name and a note.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class CustomerEvaluationEntity implements ParserEntity, Serializable {

    /**
     * attitude, experience and honest are floats with no range enforced; an unset score reads as
     * 0.0.
     */
    private float attitude;

    /**
     * A raw long whose unit is not defined here; an unset value reads as 0.
     */
    private long createTime;

    private String customerName;

    private float experience;

    private float honest;

    private String note;

    public float getAttitude() {
        return attitude;
    }

    public long getCreate_time() {
        return createTime;
    }

    public String getCustomer_name() {
        return customerName;
    }

    public float getExperience() {
        return experience;
    }

    public float getHonest() {
        return honest;
    }

    public String getNote() {
        return note;
    }

    public void setAttitude(float attitude) {
        this.attitude = attitude;
    }

    public void setCreate_time(long create_time) {
        this.createTime = create_time;
    }

    public void setCustomer_name(String customer_name) {
        this.customerName = customer_name;
    }

    public void setExperience(float experience) {
        this.experience = experience;
    }

    public void setHonest(float honest) {
        this.honest = honest;
    }

    public void setNote(String note) {
        this.note = note;
    }

}
