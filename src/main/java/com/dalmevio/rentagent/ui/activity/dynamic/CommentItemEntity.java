/*
 * Holds one comment on a feed post: its text, the author's user and department ids and names, and
 * for a reply the same four values for the person replied to. isReply selects the display form.
 * Accessors use underscored names that differ from the field names. The class is Serializable and
 * a ParserEntity, and DynamicActivity builds instances directly when sending replies.
 */
package com.dalmevio.rentagent.ui.activity.dynamic;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class CommentItemEntity implements ParserEntity, Serializable {

    private int toDepartmentId;

    private String toDepartmentName;

    /**
     * The comment adapter renders 0 as a plain comment and any other value as a reply.
     * DynamicActivity sets 1 on the replies it sends.
     */
    private int isReply;

    /**
     * The int fields default to 0 and the String fields to null when not set, as in a reply built
     * with only the target fields filled.
     */
    private int toUserId;

    private String msg;

    private String toUserName;

    private int userId;

    private String userName;

    private int departmentId;

    private String departmentName;

    public int getDepartment_id() {
        return departmentId;
    }

    public String getDepartment_name() {
        return departmentName;
    }

    public int getIs_reply() {
        return isReply;
    }

    public String getMsg() {
        return msg;
    }

    public int getTo_department_id() {
        return toDepartmentId;
    }

    public String getTo_department_name() {
        return toDepartmentName;
    }

    public int getTo_user_id() {
        return toUserId;
    }

    public String getTo_user_name() {
        return toUserName;
    }

    public int getUser_id() {
        return userId;
    }

    public String getUser_name() {
        return userName;
    }

    public void setDepartment_id(int departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartment_name(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setIs_reply(int isReply) {
        this.isReply = isReply;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTo_department_id(int toDepartmentId) {
        this.toDepartmentId = toDepartmentId;
    }

    public void setTo_department_name(String toDepartmentName) {
        this.toDepartmentName = toDepartmentName;
    }

    public void setTo_user_id(int toUserId) {
        this.toUserId = toUserId;
    }

    public void setTo_user_name(String toUserName) {
        this.toUserName = toUserName;
    }

    public void setUser_id(int userId) {
        this.userId = userId;
    }

    public void setUser_name(String userName) {
        this.userName = userName;
    }

}
