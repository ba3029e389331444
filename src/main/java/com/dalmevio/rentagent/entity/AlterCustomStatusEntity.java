/*
 * Holds the result of a status change: a success flag and a description string, filled in as a
 * ParserEntity. success stays false until it is set.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class AlterCustomStatusEntity implements ParserEntity, Serializable {
    private String desc;
    private boolean success;

    public String getDesc() {
        return desc;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
