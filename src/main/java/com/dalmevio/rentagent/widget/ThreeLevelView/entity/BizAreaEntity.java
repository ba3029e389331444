/*
 * Serializable data holder for a business area with an id, a name, latitude, longitude and a
 * selected flag. Several getters give the same field under two names: getITitle returns what
 * getBiz_area does, getIValue what getBiz_area_id does, and getILatitude and getILongitude match
 * getLatitude and getLongitude.
 */
package com.dalmevio.rentagent.widget.ThreeLevelView.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;
import java.util.List;

public class BizAreaEntity implements ParserEntity, Serializable { //当前无第三级
    private String bizAreaId;
    private String bizArea;
    private String latitude;
    private String longitude;
    private boolean selected;

    public String getBiz_area() {
        return bizArea;
    }

    public String getBiz_area_id() {
        return bizAreaId;
    }

    public String getILatitude() {
        return latitude;
    }

    /**
     * Returns null rather than an empty list, unlike DistrictEntity's version, so callers must
     * check before iterating.
     */
    public List<Object> getILevelList() {
        return null;
    }

    public String getILongitude() {
        return longitude;
    }

    public String getITitle() {
        return bizArea;
    }

    public String getIValue() {
        return bizAreaId;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public boolean isSelect() {
        return selected;
    }

    public void setBiz_area(String biz_area) {
        this.bizArea = biz_area;
    }

    public void setBiz_area_id(String biz_area_id) {
        this.bizAreaId = biz_area_id;
    }

    /**
     * Only this setter changes the flag that isSelect reports.
     */
    public void setIsSelect(boolean isSelect) {
        this.selected = isSelect;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
