/*
 * Holds one follow-up record as plain mutable fields, with one getter and one setter per field and
 * no other logic. No setter checks or converts its argument, and no getter derives anything, so
 * rules about ranges, formats or which values may be missing belong to the code that fills or
 * reads the object. Implementing ParserEntity and Serializable lets instances be passed to code
 * that accepts either type.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class FollowInfoEntity implements ParserEntity, Serializable {
    /**
     * The int identifiers read 0 when never set, so a 0 here cannot be told apart from a missing
     * value.
     */
    private int document_id;
    private String house_code;
    private int house_id;
    private String type;
    /**
     * follow_up_date is kept as text with no parsing or format check, so code that sorts or
     * compares dates must parse it first.
     */
    private String follow_up_date;
    private String follow_way;
    private String content;
    private int department_id;
    private String username;
    private int user_id;
    /**
     * if_abnormal and if_stick are Strings while if_deleted below is an int, so these flags need
     * different kinds of checks when read.
     */
    private String if_abnormal;
    private String if_stick;
    private String house_status;
    private String community;
    private int community_id;
    private int company_id;
    /**
     * if_deleted is an unrestricted int; nothing here limits it to particular values.
     */
    private int if_deleted;
    /**
     * The two timestamps use boxed Long, so unlike the int fields they stay null when unset;
     * assigning a null one to a primitive long or using it in arithmetic throws
     * NullPointerException.
     */
    private Long create_time;
    private Long update_time;
    /**
     * The ERP identifiers are Strings held apart from the int house_id and user_id; the class
     * keeps no link between each pair.
     */
    private String erp_house_id;
    private String erp_user_id;

    public String getCommunity() {
        return community;
    }

    public int getCommunity_id() {
        return community_id;
    }

    public int getCompany_id() {
        return company_id;
    }

    public String getContent() {
        return content;
    }

    public Long getCreate_time() {
        return create_time;
    }

    public int getDepartment_id() {
        return department_id;
    }

    public int getDocument_id() {
        return document_id;
    }

    public String getErp_house_id() {
        return erp_house_id;
    }

    public String getErp_user_id() {
        return erp_user_id;
    }

    public String getFollow_up_date() {
        return follow_up_date;
    }

    public String getFollow_way() {
        return follow_way;
    }

    public String getHouse_code() {
        return house_code;
    }

    public int getHouse_id() {
        return house_id;
    }

    public String getHouse_status() {
        return house_status;
    }

    public String getIf_abnormal() {
        return if_abnormal;
    }

    public int getIf_deleted() {
        return if_deleted;
    }

    public String getIf_stick() {
        return if_stick;
    }

    public String getType() {
        return type;
    }

    public Long getUpdate_time() {
        return update_time;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public void setCommunity_id(int community_id) {
        this.community_id = community_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Passing null is accepted, and getCreate_time then returns null.
     */
    public void setCreate_time(Long create_time) {
        this.create_time = create_time;
    }

    public void setDepartment_id(int department_id) {
        this.department_id = department_id;
    }

    public void setDocument_id(int document_id) {
        this.document_id = document_id;
    }

    public void setErp_house_id(String erp_house_id) {
        this.erp_house_id = erp_house_id;
    }

    public void setErp_user_id(String erp_user_id) {
        this.erp_user_id = erp_user_id;
    }

    public void setFollow_up_date(String follow_up_date) {
        this.follow_up_date = follow_up_date;
    }

    public void setFollow_way(String follow_way) {
        this.follow_way = follow_way;
    }

    public void setHouse_code(String house_code) {
        this.house_code = house_code;
    }

    public void setHouse_id(int house_id) {
        this.house_id = house_id;
    }

    public void setHouse_status(String house_status) {
        this.house_status = house_status;
    }

    public void setIf_abnormal(String if_abnormal) {
        this.if_abnormal = if_abnormal;
    }

    public void setIf_deleted(int if_deleted) {
        this.if_deleted = if_deleted;
    }

    public void setIf_stick(String if_stick) {
        this.if_stick = if_stick;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdate_time(Long update_time) {
        this.update_time = update_time;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
