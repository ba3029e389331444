/*
 * A station entry used as a third-level item: it holds a station id, a name, a line id and a
 * position string, and as IFilterEntitySelections it shows the station name as both title and
 * value. Parent key and filter type are always null, the icon is always 0, and warpEntity packs
 * the name into a one-entry SelectionEntity array. It has no children of its own.
 */
package com.dalmevio.rentagent.widget.ThreeLevelView.entity;

import com.galmerel.core.entity.ParserEntity;
import com.galmerel.ui.filter.entity.IFilterEntitySelections;
import com.galmerel.ui.filter.entity.SelectionEntity;
import com.galmerel.ui.filter.type.EFilterType;

import java.io.Serializable;
import java.util.List;

public class SubwayStationEntity implements ParserEntity, IFilterEntitySelections, Serializable {
    private String stationId;
    private String stationName;
    private String stationLineId;
    private String position;

    @Override
    public String getFilterParentKey() {
        return null;
    }

    @Override
    public String getFilterTitle() {
        return stationName;
    }

    @Override
    public EFilterType getFilterType() {
        return null;
    }

    @Override
    public String getFilterValue() {
        return stationName;
    }

    @Override
    public int getIcon() {
        return 0;
    }

    public String getPosition() {
        return position;
    }

    public String getStation_id() {
        return stationId;
    }

    public String getStation_line_id() {
        return stationLineId;
    }

    public String getStation_name() {
        return stationName;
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

    public void setPosition(String position) {
        this.position = position;
    }

    public void setStation_id(String station_id) {
        this.stationId = station_id;
    }

    public void setStation_line_id(String station_line_id) {
        this.stationLineId = station_line_id;
    }

    public void setStation_name(String station_name) {
        this.stationName = station_name;
    }

    @Override
    public SelectionEntity[] warpEntity() {
        // A single entry, with the station name as first and third argument around the fixed key
        // string; ThreeLevelView reads index 0 of such arrays.
        return new SelectionEntity[]{
                new SelectionEntity(stationName, "station_name", stationName)
        };
    }

    @Override
    public List<IFilterEntitySelections> wrapChildList() {
        // Returns null rather than an empty list; ThreeLevelView's second-level branch checks for
        // null and hides the third list.
        return null;
    }
}
