/*
 * Wraps a list of ComeHouseAgentEntity rows together with one HouseStatisticCountEntity summary.
 * Both are held by reference exactly as given, with no copying and no checks. With the no-argument
 * constructor both start as null; with the one-argument constructor the statistic does.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;
import java.util.List;

public class ComeHouseAgentBodyEntity implements ParserEntity, Serializable{

    private List<ComeHouseAgentEntity> data;
    private HouseStatisticCountEntity statistic;

    public ComeHouseAgentBodyEntity() {
    }

    /**
     * Leaves statistic null, so any caller of getStatistic on an object built this way must allow
     * for a missing count.
     */
    public ComeHouseAgentBodyEntity(List<ComeHouseAgentEntity> data) {
        this.data = data;
    }

    public ComeHouseAgentBodyEntity(List<ComeHouseAgentEntity> data, HouseStatisticCountEntity statistic) {
        this.data = data;
        this.statistic = statistic;
    }

    public List<ComeHouseAgentEntity> getData() {
        return data;
    }

    public HouseStatisticCountEntity getStatistic() {
        return statistic;
    }

    public void setData(List<ComeHouseAgentEntity> data) {
        this.data = data;
    }

    public void setStatistic(HouseStatisticCountEntity statistic) {
        this.statistic = statistic;
    }
}
