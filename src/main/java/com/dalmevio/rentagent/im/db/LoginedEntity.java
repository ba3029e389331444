package com.dalmevio.rentagent.im.db;

import com.orm.SugarRecord;

/**
 * Sugar ORM record of a uid that has logged in on this device, so its welcome messages are added
 * only once. Sugar builds loaded rows through the no-argument constructor, so it has to stay.
 */
public class LoginedEntity extends SugarRecord {

    String uid;

    public LoginedEntity() {
    }

    public LoginedEntity(String uid) {
        this.uid = uid;
    }
}
