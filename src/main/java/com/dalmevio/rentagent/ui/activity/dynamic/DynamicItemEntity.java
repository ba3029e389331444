/*
 * Holds one dynamic post: author and department ids and names, avatar, text content, a pictures
 * string, integer flags for admin, self and top, an integer creation time, and a nested comment
 * wrapper. It implements ParserEntity and Serializable, so it can travel in Intent extras or
 * bundles. Field names use snake_case, and each field has a plain getter and setter with no checks
 * or conversions.
 */
package com.dalmevio.rentagent.ui.activity.dynamic;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the default one is computed from the class structure and
 * changes whenever its fields change.
 */
public class DynamicItemEntity implements ParserEntity,Serializable{

private int  id;
private int user_id;
/**
 * Flags are kept as ints; the class does not convert them to booleans.
 */
private int is_admin;
private String user_name;
private int department_id;
private String department_name;
private String user_avatar;
private String content;
/**
 * Pictures are kept as one String, not a list.
 */
private String pictures;
private int is_self;
private int is_top;
/**
 * Stored as an int, so it is limited to the signed 32-bit range.
 */
private int create_time;

/**
 * A non-null comment must itself be serializable, or serializing this object fails with
 * NotSerializableException.
 */
private CommentWrapEntity  comment;
    public CommentWrapEntity getComment() {
        return comment;
    }

    public String getContent() {
        return content;
    }

    public int getCreate_time() {
        return create_time;
    }

    public int getDepartment_id() {
        return department_id;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public int getId() {
        return id;
    }

    public int getIs_admin() {
        return is_admin;
    }

    public int getIs_self() {
        return is_self;
    }

    public int getIs_top() {
        return is_top;
    }

    public String getPictures() {
        return pictures;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setComment(CommentWrapEntity comment) {
        this.comment = comment;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setDepartment_id(int department_id) {
        this.department_id = department_id;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_admin(int is_admin) {
        this.is_admin = is_admin;
    }

    public void setIs_self(int is_self) {
        this.is_self = is_self;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }






}
