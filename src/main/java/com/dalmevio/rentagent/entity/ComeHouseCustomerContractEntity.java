/*
 * Holds a short summary of one customer contract: an int status, a type, a failure reason, a rent
 * and a title. There are only plain getters and setters with no validation.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class ComeHouseCustomerContractEntity implements ParserEntity, Serializable {
    //    status	int类型	状态
//    type	String类型	类型
//    reason	String类型	失败原因
//    rent_price	String类型	租金
    private int status;
    /**
     * The type, reason, rent and title fields are free strings that may each be null.
     */
    private String type;
    private String reason;
    /**
     * Rent is text, not a number, so callers parse it before any comparison or sum.
     */
    private String rent_price;
    /**
     * The one field not covered by the note above; it is handled like the others.
     */
    private String title;

    public String getReason() {
        return reason;
    }

    public String getRent_price() {
        return rent_price;
    }

    /**
     * status is a primitive int, so an unset status reads as 0; this class gives no meaning to
     * particular values.
     */
    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRent_price(String rent_price) {
        this.rent_price = rent_price;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
