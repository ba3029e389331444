/*
 * A line entry used as a second-level item in ThreeLevelView: it holds the line name, an id and
 * its stations, and as IFilterEntitySelections it offers the line name as both title and value.
 * wrapChildList turns the stations into the third-level list, and warpEntity packs the line name
 * into a one-entry SelectionEntity array, whose first entry ThreeLevelView records when the line
 * is clicked. Parent key and filter type are always null.
 */
package com.dalmevio.rentagent.widget.ThreeLevelView.entity;

import com.galmerel.core.entity.ParserEntity;
import com.galmerel.ui.filter.entity.IFilterEntitySelections;
import com.galmerel.ui.filter.entity.SelectionEntity;
import com.galmerel.ui.filter.type.EFilterType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubwayEntity implements ParserEntity, IFilterEntitySelections, Serializable { //线路地铁
    private String stationLine;
    private String id;
    private List<SubwayStationEntity> stations;

    @Override
    public String getFilterParentKey() {
        return null;
    }

    @Override
    public String getFilterTitle() {
        return stationLine;
    }

    @Override
    public EFilterType getFilterType() {
        return null;
    }

    @Override
    public String getFilterValue() {
        return stationLine;
    }

    @Override
    public int getIcon() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getStation_line() {
        return stationLine;
    }

    public List<SubwayStationEntity> getSubwaystation() {
        return stations;
    }

    @Override
    public boolean isCustomEntity() {
        return false;
    }

    /**
     * The argument is discarded, so getIcon keeps returning 0 whatever is set.
     */
    @Override
    public void setIcon(int icon) {
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStation_line(String station_line) {
        this.stationLine = station_line;
    }

    public void setSubwaystation(List<SubwayStationEntity> subwaystation) {
        this.stations = subwaystation;
    }

    @Override
    public SelectionEntity[] warpEntity() {
        // A single entry, with the line name as first and third argument around the fixed key
        // string; ThreeLevelView reads index 0, so the array must not be empty.
        return new SelectionEntity[]{
                new SelectionEntity(stationLine, "station_line", stationLine)
        };
    }

    @Override
    public List<IFilterEntitySelections> wrapChildList() {
        List<IFilterEntitySelections> stationList = new ArrayList<IFilterEntitySelections>();
        // stations must be set before this is called; an empty station list gives an empty result,
        // which ThreeLevelView treats as having no third level.
        for(SubwayStationEntity entity:stations){
            stationList.add(entity);
        }
        return stationList;
    }
}
