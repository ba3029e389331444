/*
 * Carries a status string, an int document id, a long expiry value and a content string, each read
 * and written through a plain getter and setter with no checks or conversion.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class AlterHouseResultEntity implements ParserEntity, Serializable {
    private String status;
    /**
     * document_id is an int here, whereas AppointmentViewInfoEntity and AwaitCollectHouseEntity
     * keep it as a String, so moving it between them needs conversion.
     */
    private int document_id;
    private long rent_expire_date;
    private String content;

    public String getContent() {
        return content;
    }

    public int getDocument_id() {
        return document_id;
    }

    public long getRent_expire_date() {
        return rent_expire_date;
    }

    public String getStatus() {
        return status;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDocument_id(int document_id) {
        this.document_id = document_id;
    }

    public void setRent_expire_date(long rent_expire_date) {
        this.rent_expire_date = rent_expire_date;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
