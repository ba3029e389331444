/*
 * Base for the message content entities, giving AudioEntity, BonusEntity, HouseEntity,
 * ImageEntity, ShareLocationEntity and TextEntity three extra strings.
 */
package com.dalmevio.rentagent.im.ui.entity;

public class BaseEntity {
    /**
     * Each extra field starts as an empty string, not null, so a fresh entity's getters return
     * empty text until set.
     */
    private String extra="";
    private String extra_uid = "";
    private String extra_hid = "";

    public String getExtra() {
        return extra;
    }

    public String getExtra_hid() {
        return extra_hid;
    }

    public String getExtra_uid() {
        return extra_uid;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setExtra_hid(String extra_hid) {
        this.extra_hid = extra_hid;
    }

    public void setExtra_uid(String extra_uid) {
        this.extra_uid = extra_uid;
    }
}
