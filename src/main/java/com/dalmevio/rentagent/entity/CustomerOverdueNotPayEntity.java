/*
 * A plain holder whose fields carry the snake_case keys as their own names, so each field matches
 * its accessor suffix. Every value is a String except overdue_days, an int that reads 0 until set,
 * and nothing in this class parses the timestamps or the amounts.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

/**
 * 过期未付款
 * One unpaid instalment past its repay_date, with its customer and the customer's contract. Dates
 * are timestamps in seconds held as Strings; overdue_days counts whole days.
 */
public class CustomerOverdueNotPayEntity implements ParserEntity,Serializable {

    private String customer_name;
    private String tel;
    /**
     * The amount is kept as text, so any sum or comparison must parse it first.
     */
    private String sum_amount;
    private String price_way;
    private String start_time;
    private String end_time;
    /**
     * No formatting happens here; callers that display start_time, end_time or repay_date must
     * convert the seconds themselves.
     */
    private String repay_date;
    private String property_address;
    /**
     * Not derived from repay_date in this class; it holds whatever the setter received, negative
     * values included.
     */
    private int overdue_days;

    public String getCustomer_name() {
        return customer_name;
    }

    public String getTel() {
        return tel;
    }

    public String getSum_amount() {
        return sum_amount;
    }

    public String getPrice_way() {
        return price_way;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getRepay_date() {
        return repay_date;
    }

    public String getProperty_address() {
        return property_address;
    }

    public int getOverdue_days() {
        return overdue_days;
    }

    /**
     * Setters assign the argument without validation or copying.
     */
    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setSum_amount(String sum_amount) {
        this.sum_amount = sum_amount;
    }

    public void setPrice_way(String price_way) {
        this.price_way = price_way;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setRepay_date(String repay_date) {
        this.repay_date = repay_date;
    }

    public void setProperty_address(String property_address) {
        this.property_address = property_address;
    }

    public void setOverdue_days(int overdue_days) {
        this.overdue_days = overdue_days;
    }
}
