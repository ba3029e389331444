/*
 * Holds one pair of longitude and latitude Strings with getters and setters.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

/**
 * 团队成员组织位置实体
 */
public class TeamUsersLocationEntity implements ParserEntity, Serializable {
    private String longitude;
    private String latitude;

    /**
     * Leaves both coordinates null.
     */
    public TeamUsersLocationEntity() {
    }

    /**
     * Takes longitude first, then latitude; both are stored as passed with no parsing.
     */
    public TeamUsersLocationEntity(String longitude,String latitude) {
        this.longitude=longitude;
        this.latitude=latitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
