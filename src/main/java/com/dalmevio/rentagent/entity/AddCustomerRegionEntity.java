/*
 * Holds one district's id and name and the business areas in it, as parsed from a response.
 * AddCustomerSubmitEntity.getSpecificBizList reads each of these and copies the district id and
 * name onto every entry in bizArea, so bizArea must be non-null when that runs.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class AddCustomerRegionEntity implements ParserEntity, Serializable {
    private ArrayList<SpecificBizEntity> bizArea;
    private String districtId;
    private String districtName;

    public ArrayList<SpecificBizEntity> getBiz_area() {
        return bizArea;
    }

    public String getDistrict_id() {
        return districtId;
    }

    public String getDistrict_name() {
        return districtName;
    }

    public void setBiz_area(ArrayList<SpecificBizEntity> biz_area) {
        this.bizArea = biz_area;
    }

    public void setDistrict_id(String district_id) {
        this.districtId = district_id;
    }

    public void setDistrict_name(String district_name) {
        this.districtName = district_name;
    }
}
