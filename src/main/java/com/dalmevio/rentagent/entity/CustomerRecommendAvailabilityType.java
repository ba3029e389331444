/*
 * Pairs a type label with a choose flag that marks whether the option is selected; the constructor
 * sets both, and setType and setIsChoose change them later.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class CustomerRecommendAvailabilityType implements ParserEntity, Serializable {

    private String type;

    private boolean choose;

    /**
     * No no-arg constructor is declared, so instances are built only through this one.
     */
    public CustomerRecommendAvailabilityType(String type, boolean choose) {
        super();
        this.type = type;
        this.choose = choose;
    }

    public String getType() {
        return type;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setIsChoose(boolean choose) {
        this.choose = choose;
    }

    public void setType(String type) {
        this.type = type;
    }

}
