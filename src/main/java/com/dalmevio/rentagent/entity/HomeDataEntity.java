/*
 * Groups integer counts, a long server timestamp and three nested data objects into one mutable
 * holder with a getter and setter per field and no logic of its own. Counts that are never set
 * read 0 and the nested objects read null, so callers must null-check getHouse, getCustomer and
 * getReceivehouseapply before using them. Nothing here checks that counts are non-negative or that
 * the total_ counts are at least as large as any related count.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class HomeDataEntity implements ParserEntity, Serializable {

    private int customer_visit_count;
    private int customer_reception_count;
    /**
     * server_time is a long, unlike the int counts, and this class fixes no unit for it.
     */
    private long server_time;
    private int total_receive_count;
    private int total_reception_count;
    private int total_sign_count;
    private int develop_house_count;
    /**
     * These three references are returned as stored, so changes made through a returned object
     * also show in this instance.
     */
    private HouseInHomeData house;
    private CustomerInHomeData customer;
    private HouseReceiveData receivehouseapply;

    /**
     * pay_rent_apply_count follows the same rule as the other counts and reads 0 when never set.
     */
    private int pay_rent_apply_count;

    public int getPay_rent_apply_count() {
        return pay_rent_apply_count;
    }

    public void setPay_rent_apply_count(int pay_rent_apply_count) {
        this.pay_rent_apply_count = pay_rent_apply_count;
    }

    public CustomerInHomeData getCustomer() {
        return customer;
    }

    public int getCustomer_reception_count() {
        return customer_reception_count;
    }

    public int getCustomer_visit_count() {
        return customer_visit_count;
    }

    public int getDevelop_house_count() {
        return develop_house_count;
    }

    public HouseInHomeData getHouse() {
        return house;
    }

    public HouseReceiveData getReceivehouseapply() {
        return receivehouseapply;
    }

    public long getServer_time() {
        return server_time;
    }

    public int getTotal_receive_count() {
        return total_receive_count;
    }

    public int getTotal_reception_count() {
        return total_reception_count;
    }

    public int getTotal_sign_count() {
        return total_sign_count;
    }

    public void setCustomer(CustomerInHomeData customer) {
        this.customer = customer;
    }

    public void setCustomer_reception_count(int customer_reception_count) {
        this.customer_reception_count = customer_reception_count;
    }

    public void setCustomer_visit_count(int customer_visit_count) {
        this.customer_visit_count = customer_visit_count;
    }

    public void setDevelop_house_count(int develop_house_count) {
        this.develop_house_count = develop_house_count;
    }

    public void setHouse(HouseInHomeData house) {
        this.house = house;
    }

    public void setReceivehouseapply(HouseReceiveData receivehouseapply) {
        this.receivehouseapply = receivehouseapply;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }

    public void setTotal_receive_count(int total_receive_count) {
        this.total_receive_count = total_receive_count;
    }

    public void setTotal_reception_count(int total_reception_count) {
        this.total_reception_count = total_reception_count;
    }

    public void setTotal_sign_count(int total_sign_count) {
        this.total_sign_count = total_sign_count;
    }
}
