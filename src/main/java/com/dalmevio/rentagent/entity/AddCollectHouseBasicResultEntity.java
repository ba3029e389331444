/*
 * Holds the id string from a parsed response, as a ParserEntity with one getter and one setter.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class AddCollectHouseBasicResultEntity implements ParserEntity, Serializable {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
