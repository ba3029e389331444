/*
 * Describes one community with its id, name, coordinates, district and business area, plus a
 * choose flag, and can wrap its id as a SelectionEntity.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;
import com.galmerel.ui.filter.entity.SelectionEntity;

import java.io.Serializable;

/**
 * 社区实体
 */
public class SpecificCommunityEntity implements ParserEntity, Serializable {
    /**
     * community_id is a String here, so ids are kept as text.
     */
    private String community_id;
    private String community;
    /**
     * Coordinates are Strings, so they need parsing before any numeric use.
     */
    private String longitude;
    private String latitude;
    private String district;
    private String biz_area;
    /**
     * choose is read through isChoose but written through setIsChoose, so the setter name does not
     * follow the getter's.
     */
    private boolean choose;

    public String getBiz_area() {
        return biz_area;
    }

    public String getCommunity() {
        return community;
    }

    public String getCommunity_id() {
        return community_id;
    }

    public String getDistrict() {
        return district;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }


    public boolean isChoose() {
        return choose;
    }

    public void setBiz_area(String biz_area) {
        this.biz_area = biz_area;
    }

    public void setCommunity(String community) {
        this.community = community;
    }


    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setIsChoose(boolean choose) {
        this.choose = choose;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Wraps only community_id under the key "community_id"; the first argument is always an empty
     * string.
     */
    public SelectionEntity warpSelectionEntity() {
        // community_id is passed as it stands, so an entity whose id was never set builds the
        // selection with null.
        return new SelectionEntity("", "community_id", community_id);
    }

}
