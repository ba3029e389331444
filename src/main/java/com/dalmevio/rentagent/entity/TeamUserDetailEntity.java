/*
 * Holds one team member's account, name, duty, avatar, gender, activity state and coordinates, and
 * is the element type of the member lists in TeamUsersEntity.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

/**
 * 团队成员实体
 */
public class TeamUserDetailEntity implements ParserEntity, Serializable {

    /**账户ID*/
    private String account_id;
    /**账号*/
    private String account;
    /**姓名*/
    private String user_name;
    /**职务*/
    private String user_duty;
    /**用户头像*/
    private String user_avatar;
    /**用户性别*/
    private String user_gender;
    /**用户活动状态*/
    private int active;
    /**经度*/
    private String longitude;
    /**纬度*/
    private String latitude;

    /**
     * Leaves every String null and active at 0.
     */
    public TeamUserDetailEntity() {}

    /**
     * Sets seven fields but not user_gender or active, which stay null and 0 until their setters
     * run. The argument order puts longitude before latitude, so swapped arguments store each
     * coordinate in the other's field.
     */
    public TeamUserDetailEntity(String account_id, String account, String user_name, String user_duty, String user_avatar, String longitude, String latitude) {
        this.account_id=account_id;
        this.account=account;
        this.user_name=user_name;
        this.user_duty=user_duty;
        this.user_avatar=user_avatar;
        // Coordinates are kept as Strings exactly as passed, with no parsing or range check.
        this.longitude=longitude;
        this.latitude=latitude;
    }

    public String getAccount() {
        return account;
    }

    public String getAccount_id() {
        return account_id;
    }

    /**
     * active is an int, and the class places no limit on its values.
     */
    public int getActive() {
        return active;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_duty() {
        return user_duty;
    }

    /**
     * Returns null unless setUser_gender was called, since no constructor sets it.
     */
    public String getUser_gender() {
        return user_gender;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setUser_duty(String user_duty) {
        this.user_duty = user_duty;
    }

    public void setUser_gender(String user_gender) {
        this.user_gender = user_gender;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
