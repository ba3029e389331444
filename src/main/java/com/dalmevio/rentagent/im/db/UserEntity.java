/*
 * Holds a contact's profile strings as a Sugar ORM record that is also a ParserEntity,
 * Serializable and Comparable. Sorting goes by uid, and the display initial is derived from the
 * name. saveOrUpdate uses the uid to choose between refreshing a stored row and inserting this
 * one, while update merges fields in memory only.
 */
package com.dalmevio.rentagent.im.db;

import com.galmerel.core.entity.ParserEntity;
import com.dalmevio.rentagent.util.CN2Pinyin;
import com.orm.SugarRecord;

import java.io.Serializable;
import java.util.List;

public class UserEntity extends SugarRecord implements ParserEntity,Serializable,Comparable<UserEntity> {

    private String user_uid;
    private String user_id;
    private String user_name;
    private String department_name;
    private String user_avatar;
    private String user_gender;
    private String user_tel;
    private String host;
    private String letter;
    public UserEntity() {
    }

    /**
     * host is not a parameter here and stays null until setHost is called.
     */
    public UserEntity(String user_uid, String user_id, String user_name,
                      String department_name, String user_gender, String user_tel,
                      String user_avatar) {
        this.user_avatar=user_avatar;
        this.department_name=department_name;
        this.user_name=user_name;
        this.user_uid=user_uid;
        this.user_id=user_id;
        this.user_avatar=user_avatar;
        this.user_gender=user_gender;
        this.user_tel=user_tel;
    }

    @Override
    public int compareTo(UserEntity o) {
        // Orders by user_uid in String lexicographic order, so this entity's uid must be non-null.
        return this.user_uid.compareTo(o.getUser_uid());
    }

    public String getDepartment_name() {
        return department_name;
    }

    public String getHost() {
        return host;
    }

    public String getLetter() {
        // Computed from user_name on every call through CN2Pinyin, not read from the letter field.
        return CN2Pinyin.getPinYinHeadChar(this.user_name);
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_gender() {
        return user_gender;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_tel() {
        return user_tel;
    }

    public String getUser_uid() {
        return user_uid;
    }

    public void saveOrUpdate(){
        // Finds stored rows whose uid matches this entity's uid, and the result picks update or
        // insert.
        List<UserEntity> userEntities = find(UserEntity.class, "userUid=?", this.getUser_uid());
        if (userEntities!= null &&userEntities.size()!=0){
            // Only the first match is refreshed, and only its avatar and name change, so the
            // stored row keeps its other fields.
            UserEntity oldEntity = userEntities.get(0);
            oldEntity.setUser_avatar(getUser_avatar());
            oldEntity.setUser_name(getUser_name());
            oldEntity.save();
        }else {
            save();
        }
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setUser_gender(String user_gender) {
        this.user_gender = user_gender;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_tel(String user_tel) {
        this.user_tel = user_tel;
    }

    public void setUser_uid(String user_uid) {
        this.user_uid = user_uid;
    }
    /**
     * Copies department, name and avatar into this object and returns this; nothing is saved, so
     * persisting needs a later save call.
     */
    public UserEntity update(UserEntity userEntity){
        setDepartment_name(userEntity.getDepartment_name());
        setUser_name(userEntity.getUser_name());
        setUser_avatar(userEntity.getUser_avatar());
        return this;
    }
}
