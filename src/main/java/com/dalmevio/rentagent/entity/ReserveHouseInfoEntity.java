/*
 * Holds the information for a reserved signing: the customer's name and phone, the property
 * address, the order number, the signing address and a list of end dates. It has no logic of its
 * own. Every field is read and written through a plain getter and setter and starts as null.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 预约签约信息实体
 */
public class ReserveHouseInfoEntity implements ParserEntity,Serializable{
    private String customer_name;
    private String customer_tel;
    private String property_address;
    /**
     * A list of long values rather than a single value; it stays null until setEnd_date is called,
     * so callers must check for null as well as for an empty list.
     */
    private List<Long> end_date;
    private String order_number;
    private String sign_address;


    public String getCustomer_name() {
        return customer_name;
    }

    public String getCustomer_tel() {
        return customer_tel;
    }

    public List<Long> getEnd_date() {
        return end_date;
    }

    public String getOrder_number() {
        return order_number;
    }

    public String getProperty_address() {
        return property_address;
    }

    public String getSign_address() {
        return sign_address;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public void setCustomer_tel(String customer_tel) {
        this.customer_tel = customer_tel;
    }

    public void setEnd_date(List<Long> end_date) {
        this.end_date = end_date;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public void setProperty_address(String property_address) {
        this.property_address = property_address;
    }

    public void setSign_address(String sign_address) {
        this.sign_address = sign_address;
    }
}
