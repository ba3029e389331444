/*
 * Serializable data holder for a district: id, name, coordinates, a selected flag and the business
 * areas inside it. Like BizAreaEntity it gives values under paired names, getITitle matching
 * getDistrict and getIValue matching getDistrict_id, while getILevelList turns the area list into
 * a list of plain objects.
 */
package com.dalmevio.rentagent.widget.ThreeLevelView.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DistrictEntity implements ParserEntity, Serializable {
    private boolean selected;
    private String districtId;
    private String district;
    private String latitude;
    private String longitude;
    private List<BizAreaEntity> bizAreaList;

    /**
     * Returns the stored list itself, so changes made through it change this district.
     */
    public List<BizAreaEntity> getBiz_area() {
        return bizAreaList;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrict_id() {
        return districtId;
    }

    public String getILatitude() {
        return latitude;
    }

    /**
     * Builds a new list on each call, copying the area references one by one; a null area list
     * gives an empty list, not null. Example: three areas give a three-element list, and adding to
     * that list leaves bizAreaList unchanged.
     */
    public List<Object> getILevelList() {
        List<Object> levelList = new ArrayList<Object>();
        if(bizAreaList != null){
            for(BizAreaEntity entity:bizAreaList){
                levelList.add(entity);
            }
        }
        return levelList;
    }

    public String getILongitude() {
        return longitude;
    }

    public String getITitle() {
        return district;
    }

    public String getIValue() {
        return districtId;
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

    /**
     * Stores the caller's list as is, so later edits to it show through getBiz_area and
     * getILevelList.
     */
    public void setBiz_area(List<BizAreaEntity> biz_area) {
        this.bizAreaList = biz_area;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrict_id(String district_id) {
        this.districtId = district_id;
    }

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
