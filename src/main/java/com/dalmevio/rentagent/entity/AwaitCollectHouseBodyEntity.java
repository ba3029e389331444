/*
 * Pairs a list of AwaitCollectHouseEntity rows with a HouseStatisticCountEntity summary; it
 * mirrors AwaitCollectBodyEntity except for the statistic type, so code moving between the two
 * must change how it reads statistic.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 待回收房源body
 */
public class AwaitCollectHouseBodyEntity implements ParserEntity, Serializable {

    private List<AwaitCollectHouseEntity> data;

    private HouseStatisticCountEntity statistic;

    public List<AwaitCollectHouseEntity> getData() {
        return data;
    }

    public HouseStatisticCountEntity getStatistic() {
        return statistic;
    }

    public void setData(List<AwaitCollectHouseEntity> data) {
        this.data = data;
    }

    public void setStatistic(HouseStatisticCountEntity statistic) {
        this.statistic = statistic;
    }
}
