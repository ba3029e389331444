/*
 * Holds the result of a successful reserved signing, a signing address and a closing time kept as
 * a long, both set and read through plain accessors.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

/**
 * 预约签约成功
 */
public class ReserveHouseSuccessEntity implements ParserEntity,Serializable {
    private String sign_address;
    private long   sign_closing_time;

    public String getSign_address() {
        return sign_address;
    }

    public long getSign_closing_time() {
        return sign_closing_time;
    }

    public void setSign_address(String sign_address) {
        this.sign_address = sign_address;
    }

    public void setSign_closing_time(long sign_closing_time) {
        this.sign_closing_time = sign_closing_time;
    }
}
