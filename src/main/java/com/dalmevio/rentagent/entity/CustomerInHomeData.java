/*
 * Holds two counters read from JSON, a new count and a total.
 */
package com.dalmevio.rentagent.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class CustomerInHomeData implements ParserEntity, Serializable {

    /**
     * The JSON key is "new", a Java keyword, so this annotation on the field and on the setter
     * maps that key onto newOn.
     */
    @JSONField(name = "new")
    private int newOn;

    private int total;

    public int getNew_on() {
        return newOn;
    }

    public int getTotal() {
        return total;
    }

    @JSONField(name = "new")
    public void setNew_on(int new_on) {
        this.newOn = new_on;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
