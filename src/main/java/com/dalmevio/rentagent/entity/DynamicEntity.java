/*
 * Wraps a single type string with a getter and setter, and puts no checks on its value.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class DynamicEntity implements ParserEntity,
        Serializable {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
