/*
 * Carries two int totals, house_count and prospect_count, with plain accessors;
 * AwaitCollectBodyEntity exposes one as its statistic, and both counts read 0 until set.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

/**
 * 待回收房源数量实体
 */
public class AwaitCollectStaticEnity implements ParserEntity, Serializable {

    /**
     * 房源数量
     */
    private int house_count;
    /**
     * 客源数量
     */
    private int prospect_count;

    public int getHouse_count() {
        return house_count;
    }

    public int getProspect_count() {
        return prospect_count;
    }

    public void setHouse_count(int house_count) {
        this.house_count = house_count;
    }

    public void setProspect_count(int prospect_count) {
        this.prospect_count = prospect_count;
    }
}
