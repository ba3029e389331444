/*
 * Holds one customer's rental demand as a flat bean: identity, contact, location, budget, size,
 * room-count and status fields, plus nested follow-up and viewing details and a list of area
 * entries. Fields are camelCase while accessors use snake_case names such as getCustomer_name.
 * formatParams turns an editable subset of the fields into request pairs through addElement, which
 * drops null Strings, so a caller sets the fields it wants sent and then calls formatParams. uid,
 * id, cityId, the String district and bizArea, toward, auditStatus, the times and counts, and the
 * nested objects are read back but never sent.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * No constructor is declared, so every field starts at null or zero until its setter runs, and
 * formatParams reads whatever state the setters have left when it is called.
 */
public class CustomerListEntity implements ParserEntity {

    private String uid;

    private int id;

    private String customerName;

    private String customerGender;

    private String tel;

    private String telOwner;

    /**
     * Stored as a String, unlike the int districtId and bizAreaId, and never included in the
     * formatParams output.
     */
    private String cityId;

    private String district;
    /**
     * Paired with the String district, but the two are set separately and nothing here keeps them
     * in step; the same holds for bizAreaId and bizArea.
     */
    private int districtId;

    private int bizAreaId;

    private String bizArea;

    /**
     * The price, area and room-count bounds are Strings so that null can mean not given, in which
     * case formatParams leaves the key out; nothing here compares a min with its max.
     */
    private String minExpectPrice;

    private String maxExpectPrice;

    private String minArea;

    private String maxArea;

    private String minRoomNum;

    private String maxRoomNum;

    /**
     * Read back only; formatParams does not send it.
     */
    private String toward;

    private String payType;

    private String floorLevel;

    private String note;

    private String auditStatus;

    /**
     * createTime, updateTime and lastSeeTime are longs that are only stored and returned, with no
     * unit conversion in this class.
     */
    private long createTime;


    private long updateTime;

    private int demandId;

    private int agentId;

    private long lastSeeTime;

    /**
     * Independent of SeeInfo's own seeCount; setting one never changes the other.
     */
    private int seeCount;
    private int ifDeleted;

    /**
     * Appends binding=value to args only when value is non-null, so an unset field adds no pair,
     * while an empty String is still appended as an empty value. It changes the list passed in and
     * returns nothing.
     */
    public void addElement(ArrayList<BasicNameValuePair> args, String binding, String value) {
        if (value != null) {
            args.add(new BasicNameValuePair(binding, value));
        }
    }

    /**
     * followInfo, seeInfo and areas are held by reference as given to their setters and are not
     * part of the formatParams output.
     */
    private FollowInfo followInfo;

    private SeeInfo seeInfo;

    private List<CustomerListAreasEntity> areas;

    public int getAgent_id() {
        return agentId;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this entity.
     */
    public List<CustomerListAreasEntity> getAreas() {
        return areas;
    }

    public String getAudit_status() {
        return auditStatus;
    }

    public String getBiz_area() {
        return bizArea;
    }

    public int getBiz_area_id() {
        return bizAreaId;
    }

    public String getCity_id() {
        return cityId;
    }

    public long getCreate_time() {
        return createTime;
    }

    public String getCustomer_gender() {
        return customerGender;
    }

    public String getCustomer_name() {
        return customerName;
    }

    public int getDemand_id() {
        return demandId;
    }

    public String getDistrict() {
        return district;
    }

    public int getDistrict_id() {
        return districtId;
    }

    public String getFloor_level() {
        return floorLevel;
    }

    public FollowInfo getFollow_info() {
        return followInfo;
    }

    public int getId() {
        return id;
    }

    public int getIf_deleted() {
        return ifDeleted;
    }

    public long getLast_see_time() {
        return lastSeeTime;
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

    public int getSee_count() {
        return seeCount;
    }

    public SeeInfo getSee_info() {
        return seeInfo;
    }

    public String getTel() {
        return tel;
    }

    public String getTel_owner() {
        return telOwner;
    }

    public String getToward() {
        return toward;
    }

    public String getUid() {
        return uid;
    }

    public long getUpdate_time() {
        return updateTime;
    }

    /**
     * Builds the pairs in the fixed order of the calls below. Example: with only customerName set
     * to "A", the result holds three pairs, customer_name=A, district_id=0 and biz_area_id=0,
     * because the two int fields can never be null.
     */
    public NameValuePair[] formatParams() {
        ArrayList<BasicNameValuePair> args = new ArrayList<BasicNameValuePair>();
        addElement(args, "customer_name", customerName);
        addElement(args, "customer_gender", customerGender);
        addElement(args, "tel", tel);
        addElement(args, "tel_owner", telOwner);
        // Concatenating with "" turns the int into a non-null String, so this pair and the
        // biz_area_id pair are never skipped, unlike the String fields.
        addElement(args, "district_id", "" + districtId);
        addElement(args, "biz_area_id", "" + bizAreaId);
        addElement(args, "min_expect_price", minExpectPrice);
        addElement(args, "max_expect_price", maxExpectPrice);
        addElement(args, "min_area", minArea);
        addElement(args, "max_area", maxArea);
        // A null room count is omitted, like the other null String fields.
        addElement(args, "min_room_num", minRoomNum);
        addElement(args, "max_room_num", maxRoomNum);
        addElement(args, "pay_type", payType);
        addElement(args, "floor_level", floorLevel);
        addElement(args, "note", note);
        // Passing an array sized to args.size() lets toArray fill it exactly; the
        // BasicNameValuePair[] is returned as NameValuePair[] through array covariance.
        return args.toArray(new BasicNameValuePair[args.size()]);
    }

    /**
     * Setters store their argument as given, with no checks on negative ids, null Strings or empty
     * text.
     */
    public void setAgent_id(int agent_id) {
        this.agentId = agent_id;
    }

    public void setAreas(List<CustomerListAreasEntity> areas) {
        this.areas = areas;
    }

    public void setAudit_status(String audit_status) {
        this.auditStatus = audit_status;
    }

    public void setBiz_area(String biz_area) {
        this.bizArea = biz_area;
    }

    public void setBiz_area_id(int biz_area_id) {
        this.bizAreaId = biz_area_id;
    }

    public void setCity_id(String city_id) {
        this.cityId = city_id;
    }

    public void setCreate_time(long create_time) {
        this.createTime = create_time;
    }

    public void setCustomer_gender(String customer_gender) {
        this.customerGender = customer_gender;
    }

    public void setCustomer_name(String customer_name) {
        this.customerName = customer_name;
    }

    public void setDemand_id(int demand_id) {
        this.demandId = demand_id;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrict_id(int district_id) {
        this.districtId = district_id;
    }

    public void setFloor_level(String floor_level) {
        this.floorLevel = floor_level;
    }

    public void setFollow_info(FollowInfo follow_info) {
        this.followInfo = follow_info;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIf_deleted(int if_deleted) {
        this.ifDeleted = if_deleted;
    }

    public void setLast_see_time(long last_see_time) {
        this.lastSeeTime = last_see_time;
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

    public void setSee_count(int see_count) {
        this.seeCount = see_count;
    }

    public void setSee_info(SeeInfo see_info) {
        this.seeInfo = see_info;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTel_owner(String tel_owner) {
        this.telOwner = tel_owner;
    }

    public void setToward(String toward) {
        this.toward = toward;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdate_time(long update_time) {
        this.updateTime = update_time;
    }

    /**
     * A non-static inner class, so an instance can only be created through an enclosing
     * CustomerListEntity; its two fields have package access and can be read in this package
     * without the getters.
     */
    public class FollowInfo implements ParserEntity, Serializable {

        long followTime;

        String followWay;

        public long getFollow_time() {
            return followTime;
        }

        public String getFollow_way() {
            return followWay;
        }

        public void setFollow_time(long follow_time) {
            this.followTime = follow_time;
        }

        public void setFollow_way(String follow_way) {
            this.followWay = follow_way;
        }

    }

    /**
     * Also a non-static inner class that needs an enclosing instance; unlike FollowInfo, its
     * fields are private and reachable only through the accessors.
     */
    public class SeeInfo implements ParserEntity, Serializable {

        private long seeTime;

        private int seeCount;

        public int getSee_count() {
            return seeCount;
        }

        public long getSee_time() {
            return seeTime;
        }

        public void setSee_count(int see_count) {
            this.seeCount = see_count;
        }

        public void setSee_time(long see_time) {
            this.seeTime = see_time;
        }

    }

}
