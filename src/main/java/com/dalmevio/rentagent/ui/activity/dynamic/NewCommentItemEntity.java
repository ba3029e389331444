/*
 * Holds one new-message entry parsed from a response: who acted, with user id, name, avatar and
 * department, when it happened, what they wrote and which original post it concerns. It has a
 * getter and setter for each field. NewCommentAdapter turns each entry into one row.
 */
package com.dalmevio.rentagent.ui.activity.dynamic;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

/**
 * 新消息列表对象
 *
 */
public class NewCommentItemEntity implements ParserEntity,
        Serializable {
    /**
     * Shown after being multiplied by 1000 as text, by appending three zeros.
     */
    private int create_time;
    private int department_id;
    private String department_name;
    private int dynamic_id;
    private String msg;
    /**
     * NewCommentAdapter shows origin_img only when origin_msg is empty; otherwise it shows
     * origin_msg and hides the picture.
     */
    private String origin_img;
    private String origin_msg;
    /**
     * NewCommentAdapter shows the like icon when type is 1, and shows msg as comment text for any
     * other value.
     */
    private int type;
    private String user_avatar;
    private int user_id;
    private String user_name;

    public int getCreate_time() {
        return create_time;
    }

    public int getDepartment_id() {
        return department_id;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public int getDynamic_id() {
        return dynamic_id;
    }

    public String getMsg() {
        return msg;
    }

    public String getOrigin_img() {
        return origin_img;
    }

    public String getOrigin_msg() {
        return origin_msg;
    }

    public int getType() {
        return type;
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

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setDepartment_id(int department_id) {
        this.department_id = department_id;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public void setDynamic_id(int dynamic_id) {
        this.dynamic_id = dynamic_id;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOrigin_img(String origin_img) {
        this.origin_img = origin_img;
    }

    public void setOrigin_msg(String origin_msg) {
        this.origin_msg = origin_msg;
    }

    public void setType(int type) {
        this.type = type;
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
