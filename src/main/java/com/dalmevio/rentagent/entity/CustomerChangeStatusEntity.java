/*
 * Carries a status change for one document: the new status, a reason and a rent expiry value.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class CustomerChangeStatusEntity implements ParserEntity, Serializable {

    /**
     * A primitive int, so an unset id reads as 0.
     */
    private int documentId;

    private String status;

    /**
     * 原因
     */
    private String reason;

    /**
     * Stored as a long whose unit is not fixed here; an unset value reads as 0.
     */
    private long rentExpireDate;

    public int getDocument_id() {
        return documentId;
    }

    public String getReason() {
        return reason;
    }

    public long getRent_expire_date() {
        return rentExpireDate;
    }

    public String getStatus() {
        return status;
    }

    public void setDocument_id(int documentId) {
        this.documentId = documentId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRent_expire_date(long rentExpireDate) {
        this.rentExpireDate = rentExpireDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
