/*
 * Pairs a list of AwaitCollectHouseEntity rows in data with an AwaitCollectStaticEnity of house
 * and prospect counts in statistic; AwaitCollectHouseBodyEntity has the same list but a
 * HouseStatisticCountEntity instead.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 待回收房源整个实体
 */
public class AwaitCollectBodyEntity implements ParserEntity, Serializable {

    private List<AwaitCollectHouseEntity> data;
    private AwaitCollectStaticEnity statistic;

    public List<AwaitCollectHouseEntity> getData() {
        return data;
    }

    public AwaitCollectStaticEnity getStatistic() {
        return statistic;
    }

    public void setData(List<AwaitCollectHouseEntity> data) {
        this.data = data;
    }

    public void setStatistic(AwaitCollectStaticEnity statistic) {
        this.statistic = statistic;
    }
}
