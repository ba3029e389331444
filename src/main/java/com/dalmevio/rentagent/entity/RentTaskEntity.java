/*
 * Holds one rent task: the customer's name, gender, avatar and IM identifier, its status, stage
 * and visit time, and an item listing the task's houses as RentTaskDataEntity rows. getUserEntity
 * is the only method with logic, and it builds a new UserEntity from the customer fields on each
 * call. Unlike RentReceiveTaskEntity, the customer fields sit on the task itself, so no item needs
 * to be set before building the user.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;
import com.dalmevio.rentagent.im.db.UserEntity;
import com.dalmevio.rentagent.util.FormatUtil;
import com.dalmevio.rentagent.util.StringUtils;

import java.io.Serializable;

public class RentTaskEntity implements ParserEntity,Serializable{

    private String id;
    private String customer_name;
    private String customer_gender;
    private String customer_avatar;
    private String customer_im;
    /**
     * This is an int code, but the STATUS_ constants are declared on RentReceiveTaskEntity, not
     * here, and nothing in this class switches on it.
     */
    private int status;
    private String note;
    private String document_id;
    private String type;
    /**
     * visit_time is an int and visit_time_free is a String. They are set separately, and nothing
     * keeps them consistent.
     */
    private int visit_time;
    private String visit_time_free;
    private int time_remind;
    /**
     * Holds the list of RentTaskDataEntity rows. It stays null until setItem is called, and no
     * method in this class reads it.
     */
    private RentTaskItemEntity item;
    private int stage;
    private String client_id;


    public String getClient_id() {
        return client_id;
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

    public String getDocument_id() {
        return document_id;
    }

    public String getId() {
        return id;
    }

    public RentTaskItemEntity getItem() {
        return item;
    }

    public String getNote() {
        return note;
    }

    public int getStage() {
        return stage;
    }

    public int getStatus() {
        return status;
    }

    public int getTime_remind() {
        return time_remind;
    }

    public String getType() {
        return type;
    }
    /**
     * Sets the uid from customer_im via StringUtils.getJIDWithoutHost and maps gender through
     * FormatUtil.getGender. Name and avatar are copied unchanged, and a new UserEntity is returned
     * each time.
     */
    public UserEntity getUserEntity(){
    	UserEntity user=new UserEntity();
    	user.setUser_uid(StringUtils.getJIDWithoutHost(getCustomer_im()));
    	user.setUser_name(getCustomer_name());
    	user.setUser_avatar(getCustomer_avatar());
        user.setUser_gender(FormatUtil.getGender(getCustomer_gender()));
    	return user;
    }
    public int getVisit_time() {
        return visit_time;
    }

    public String getVisit_time_free() {
        return visit_time_free;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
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

    public void setDocument_id(String document_id) {
        this.document_id = document_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItem(RentTaskItemEntity item) {
        this.item = item;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime_remind(int time_remind) {
        this.time_remind = time_remind;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVisit_time(int visit_time) {
        this.visit_time = visit_time;
    }

    public void setVisit_time_free(String visit_time_free) {
        this.visit_time_free = visit_time_free;
    }
}
