/*
 * Persists a uid with two boolean flags, show_bonus and jump_number, as a Sugar ORM record. A new
 * instance starts with an empty uid and both flags false.
 */
package com.dalmevio.rentagent.im.db;

import com.orm.SugarRecord;

import java.io.Serializable;

/**
 * 房源状态 表实体类
 */
public class HouseStatusEntity extends SugarRecord implements Serializable {
    public String uid = "";
    public boolean show_bonus = false;
    public boolean jump_number = false;

    public HouseStatusEntity() {
        super();
    }

    public HouseStatusEntity(String uid, boolean show_bonus, boolean jump_number) {
        this.uid = uid;
        this.show_bonus = show_bonus;
        this.jump_number = jump_number;
    }

    public String getUid() {
        return uid;
    }

    public boolean isJump_number() {
        return jump_number;
    }

    public boolean isShow_bonus() {
        return show_bonus;
    }

    public void setJump_number(boolean jump_number) {
        this.jump_number = jump_number;
    }

    public void setShow_bonus(boolean show_bonus) {
        this.show_bonus = show_bonus;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
    /**
     * Copies only the two flags from the argument and keeps this record's uid, then saves this
     * record, so the argument itself is never written.
     */
    public void update(HouseStatusEntity houseStatusEntity){
        setJump_number(houseStatusEntity.isJump_number());
        setShow_bonus(houseStatusEntity.isShow_bonus());
        save();
    }
}
