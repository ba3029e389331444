/*
 * Holds the same member fields as TeamUserDetailEntity plus a department and a title, with plain
 * getters and setters and only the implicit no-argument constructor.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

/**
 * 团队成员实体
 */
public class TeamUserFormatEntity implements ParserEntity, Serializable {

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
    private String user_gender="男";
    /**用户活动状态*/
    private int active;
    /**经度*/
    private String longitude;
    /**纬度*/
    private String latitude;

    /**所在部门/组*/
    private String department;
    /**部门/组*/
    private String title;


    /**
     * No method here converts to or from TeamUserDetailEntity, so copying between the two goes
     * field by field.
     */
    public String getAccount() {
        return account;
    }

    public String getAccount_id() {
        return account_id;
    }

    /**
     * active starts at 0 because no constructor or initializer sets it.
     */
    public int getActive() {
        return active;
    }

    /**
     * department and title are separate Strings; setting one does not affect the other.
     */
    public String getDepartment() {
        return department;
    }

    /**
     * Coordinates are Strings, stored and returned unchanged.
     */
    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getTitle() {
        return title;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_duty() {
        return user_duty;
    }

    /**
     * Unlike in TeamUserDetailEntity, user_gender starts as the literal "男" rather than null, so
     * this getter returns that string until setUser_gender changes it.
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

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setUser_duty(String user_duty) {
        this.user_duty = user_duty;
    }

    /**
     * Replaces the default outright; passing null makes getUser_gender return null.
     */
    public void setUser_gender(String user_gender) {
        this.user_gender = user_gender;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
