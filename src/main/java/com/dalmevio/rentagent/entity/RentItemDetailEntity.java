/*
 * Holds one rental listing's customer and house details as parsed data, and turns them into
 * display text and a chat user record. formatMonitorDescInfo and formatMonitorTitleInfo only read
 * fields, so the setters must have run first. warpUserEntity builds a new UserEntity from the
 * customer fields on each call. Instances also sit inside RentReceiveTaskItemEntity, where
 * RentReceiveTaskEntity reads them to build its own display lines.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;
import com.dalmevio.rentagent.im.db.UserEntity;
import com.dalmevio.rentagent.util.DateUtil;
import com.dalmevio.rentagent.util.StringUtils;

import java.io.Serializable;

public class RentItemDetailEntity implements ParserEntity, Serializable{


    private String unit;
    private String building;
    private String customer_name;
    private String customer_gender;
    private String customer_im;
    private String customer_avatar;

    private String hall;
    private String expect_price;
    private String district;
    private String community;
    private String room_code;
    private String room;
    /**
     * formatMonitorTitleInfo multiplies this by 1000 before DateUtil formats it, so it is stored
     * at one thousandth of the value that call receives.
     */
    private long survey_time;


    /**
     * RentReceiveTaskEntity.getStatusLine compares this with 1. A value of 1 gives the signed
     * label; any other value, including the default 0, gives the unsigned one.
     */
    private int is_signed;

    private String house_id;
    private String follow_type;


    /**
     * Joins name, gender, a rent label, community and expected monthly rent, with two spaces
     * between parts and none between name and gender. For example, name N, gender G, community C
     * and price 3000 give "NG  出租  C  期望租价3000元/月". The StringBuilder(String) constructor throws
     * NullPointerException when customer_name is null, while a null in any later field is appended
     * as the text "null".
     */
    public String formatMonitorDescInfo(){

        StringBuilder stringBuilder=new StringBuilder(getCustomer_name());
        stringBuilder.append(getCustomer_gender()).append("  ");
        stringBuilder.append("出租").append("  ");
        stringBuilder.append(getCommunity()).append("  ");
        // The price is joined to the per-month unit with + before being appended, so a null price
        // shows as "null元/月".
        stringBuilder.append("期望租价").append(getExpect_price()+"元/月");
        return stringBuilder.toString();
    }

    public String formatMonitorTitleInfo(){
        // The multiplication is done in long, so a value such as 1700000000 becomes 1700000000000
        // without int overflow.
        return "实勘时间 "+ DateUtil.getSpecificDateFormat(getSurvey_time()*1000);
    }


    public String getBuilding() {
        return building;
    }

    public String getCommunity() {
        return community;
    }

    public String getCustomer_avatar() {
        return customer_avatar;
    }

    public String getCustomer_gender() {
        return customer_gender;
    }

    public String getCustomer_im() {
        return customer_im;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getDistrict() {
        return district;
    }

    public String getExpect_price() {
        return expect_price;
    }

    public String getFollow_type() {
        return follow_type;
    }

    public String getHall() {
        return hall;
    }

    public String getHouse_id() {
        return house_id;
    }

    public int getIs_signed() {
        return is_signed;
    }

    public String getRoom() {
        return room;
    }

    public String getRoom_code() {
        return room_code;
    }

    public long getSurvey_time() {
        return survey_time;
    }

    public String getUnit() {
        return unit;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public void setCustomer_avatar(String customer_avatar) {
        this.customer_avatar = customer_avatar;
    }

    public void setCustomer_gender(String customer_gender) {
        this.customer_gender = customer_gender;
    }

    public void setCustomer_im(String customer_im) {
        this.customer_im = customer_im;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setExpect_price(String expect_price) {
        this.expect_price = expect_price;
    }

    public void setFollow_type(String follow_type) {
        this.follow_type = follow_type;
    }

    public void setHall(String hall) {
        this.hall = hall;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public void setIs_signed(int is_signed) {
        this.is_signed = is_signed;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public void setRoom_code(String room_code) {
        this.room_code = room_code;
    }

    public void setSurvey_time(long survey_time) {
        this.survey_time = survey_time;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Copies avatar, gender and name unchanged, and sets the uid from customer_im passed through
     * StringUtils.getJIDWithoutHost. A new UserEntity is returned each call, so assigning fields
     * on it leaves this entity unchanged.
     */
    public UserEntity warpUserEntity(){
        UserEntity user=new UserEntity();
        user.setUser_avatar(getCustomer_avatar());
        user.setUser_gender(getCustomer_gender());
        user.setUser_name(getCustomer_name());
        user.setUser_uid(StringUtils.getJIDWithoutHost(getCustomer_im()));

        return user;
    }
}
