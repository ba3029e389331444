/*
 * Collects the editable fields of a customer profile and packs them into HTTP form parameters for
 * submission. Setters fill the strings, and getSubmitEditInfo reads them back through the getters
 * into a fixed list of fifteen pairs. Every value, range bounds included, is a string passed on
 * unchanged.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;
import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;

public class CustomerEditInfoEntity implements ParserEntity, Serializable {

    private String customerName;

    /**
     * Sent under the uid key; the class never checks that it is set.
     */
    private String uid;

    private String customerGender;

    private String tel;

    /**
     * Sent under tel_owner next to tel, with no link between the two checked.
     */
    private String telOwner;

    /**
     * A single string rather than a list, sent as one areas value, so any structure must be
     * encoded by whoever sets it.
     */
    private String areas;

    /**
     * Range bounds are plain strings; nothing checks that they parse as numbers or that min is not
     * above max.
     */
    private String minExpectPrice;

    private String maxExpectPrice;

    private String minArea;

    private String maxArea;

    private String minRoomNum;

    private String maxRoomNum;

    private String floorLevel;

    private String payType;

    private String note;

    public String getAreas() {
        return areas;
    }

    public String getCustomer_gender() {
        return customerGender;
    }

    public String getCustomer_name() {
        return customerName;
    }

    public String getFloor_level() {
        return floorLevel;
    }

    public String getMax_area() {
        return maxArea;
    }

    public String getMax_expect_price() {
        return maxExpectPrice;
    }

    public String getMax_room_num() {
        return maxRoomNum;
    }

    public String getMin_area() {
        return minArea;
    }

    public String getMin_expect_price() {
        return minExpectPrice;
    }

    public String getMin_room_num() {
        return minRoomNum;
    }

    public String getNote() {
        return note;
    }

    public String getPay_type() {
        return payType;
    }

    /**
     * Always yields exactly fifteen pairs in the order below, with null or empty values sent as
     * they are; minRoomNum "1" and maxRoomNum "3" become min_room_num=1 and max_room_num=3. Values
     * are read through the getters, so a subclass that overrides one changes what is submitted.
     */
    public BasicNameValuePair[] getSubmitEditInfo() {
        ArrayList<BasicNameValuePair> nameNameValuePairs = new ArrayList<BasicNameValuePair>();
        nameNameValuePairs.add(new BasicNameValuePair("customer_name",
                getCustomer_name()));
        nameNameValuePairs.add(new BasicNameValuePair("uid", getUid()));
        nameNameValuePairs.add(new BasicNameValuePair("customer_gender",
                getCustomer_gender()));
        nameNameValuePairs.add(new BasicNameValuePair("tel", getTel()));
        nameNameValuePairs.add(new BasicNameValuePair("tel_owner",
                getTel_owner()));
        nameNameValuePairs.add(new BasicNameValuePair("areas",
                getAreas()));
        nameNameValuePairs.add(new BasicNameValuePair("min_expect_price",
                getMin_expect_price()));
        nameNameValuePairs.add(new BasicNameValuePair("max_expect_price",
                getMax_expect_price()));
        nameNameValuePairs
                .add(new BasicNameValuePair("min_area", getMin_area()));
        nameNameValuePairs
                .add(new BasicNameValuePair("max_area", getMax_area()));
        nameNameValuePairs.add(new BasicNameValuePair("min_room_num",
                getMin_room_num()));
        nameNameValuePairs.add(new BasicNameValuePair("max_room_num",
                getMax_room_num()));
        nameNameValuePairs.add(new BasicNameValuePair("floor_level",
                getFloor_level()));
        nameNameValuePairs
                .add(new BasicNameValuePair("pay_type", getPay_type()));
        // The note goes out under the key note and is included even when empty, unlike the
        // appointment request, which drops an empty note.
        nameNameValuePairs.add(new BasicNameValuePair("note", getNote()));
        // The array is sized to the list, so toArray fills it directly without allocating another.
        return nameNameValuePairs.toArray(new BasicNameValuePair[nameNameValuePairs
                .size()]);
    }

    public String getTel() {
        return tel;
    }

    public String getTel_owner() {
        return telOwner;
    }

    public String getUid() {
        return uid;
    }

    public void setAreas(String areas) {
        this.areas = areas;
    }

    public void setCustomer_gender(String customer_gender) {
        this.customerGender = customer_gender;
    }

    public void setCustomer_name(String customer_name) {
        this.customerName = customer_name;
    }

    public void setFloor_level(String floor_level) {
        this.floorLevel = floor_level;
    }

    public void setMax_area(String max_area) {
        this.maxArea = max_area;
    }

    public void setMax_expect_price(String max_expect_price) {
        this.maxExpectPrice = max_expect_price;
    }

    public void setMax_room_num(String max_room_num) {
        this.maxRoomNum = max_room_num;
    }

    public void setMin_area(String min_area) {
        this.minArea = min_area;
    }

    public void setMin_expect_price(String min_expect_price) {
        this.minExpectPrice = min_expect_price;
    }

    public void setMin_room_num(String min_room_num) {
        this.minRoomNum = min_room_num;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPay_type(String pay_type) {
        this.payType = pay_type;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTel_owner(String tel_owner) {
        this.telOwner = tel_owner;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}
