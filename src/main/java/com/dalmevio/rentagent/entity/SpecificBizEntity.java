/*
 * Describes one business area with its city and district ids and names, plus a selected flag, and
 * defines equality by the district and business area ids.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

/**
 * 商区实体
 */
public class SpecificBizEntity implements ParserEntity, Serializable {
    private String biz_area_id;
    private String biz_area_name;
    private String city_id;
    private String city_name;
    private String district_id;
    private String district_name;
    /**
     * selected plays no part in equals, so toggling it does not change which entries compare
     * equal.
     */
    private boolean selected; // 是否为已选择的标志

    /**
     * Two entities are equal when both district_id and biz_area_id match; names, city and selected
     * are ignored. So district "3" with area "7" equals another district "3" with area "7" even if
     * their names differ. This object's two ids must be non-null or equals throws
     * NullPointerException, while a null id on the other object just gives false.
     */
    @Override
    public boolean equals(Object o) {
        return (o instanceof SpecificBizEntity)
                && (getDistrict_id().equals(((SpecificBizEntity) o).getDistrict_id()))
                && (getBiz_area_id().equals(((SpecificBizEntity) o).getBiz_area_id()));
    }

    public String getBiz_area_id() {
        return biz_area_id;
    }

    public String getBiz_area_name() {
        return biz_area_name;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public boolean isSelected() {
        return selected;
    }


    public void setBiz_area_id(String biz_area_id) {
        this.biz_area_id = biz_area_id;
    }

    public void setBiz_area_name(String biz_area_name) {
        this.biz_area_name = biz_area_name;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
