/*
 * Carries the statistic block of a rent room list: a single int count that defaults to 0.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class NewRentRomeStaticField implements ParserEntity, Serializable{
    private int count;
    public int getCount() {
        return count;
    }
    public void setCount(int count) {
        this.count = count;
    }
    
    
}
