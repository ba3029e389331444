/*
 * Holds the single RentItemDetailEntity that RentReceiveTaskEntity reaches through
 * getItem().getDetail() to build its display lines.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class RentReceiveTaskItemEntity implements ParserEntity,Serializable{
    private RentItemDetailEntity detail;

    public RentItemDetailEntity getDetail() {
        return detail;
    }

    public void setDetail(RentItemDetailEntity detail) {
        this.detail = detail;
    }
}
