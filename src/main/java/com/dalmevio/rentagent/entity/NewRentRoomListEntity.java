/*
 * Wraps a rental house list response: the NewRentHouseListEntity rows in data and a
 * NewRentRomeStaticField holding the count. Both are plain references that stay null until set.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;
import java.util.List;

public class NewRentRoomListEntity implements ParserEntity, Serializable{
    /**
     * getData returns this same list, not a copy.
     */
    private List<NewRentHouseListEntity> data;
    private NewRentRomeStaticField statistic;
    public List<NewRentHouseListEntity> getData() {
        return data;
    }
    public NewRentRomeStaticField getStatistic() {
        return statistic;
    }
    public void setData(List<NewRentHouseListEntity> data) {
        this.data = data;
    }
    public void setStatistic(NewRentRomeStaticField statistic) {
        this.statistic = statistic;
    }
    
    
    
}
