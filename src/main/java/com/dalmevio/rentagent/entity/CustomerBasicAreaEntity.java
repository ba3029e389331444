/*
 * Describes one district with its business areas, and can stamp the district's id and name onto
 * each area entry so that every entry carries its district.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class CustomerBasicAreaEntity implements ParserEntity, Serializable {

    private String districtId;

    private String districtName;

    private ArrayList<SpecificBizEntity> bizArea;

    public ArrayList<SpecificBizEntity> getBiz_area() {
        return bizArea;
    }

    /**
     * Mutates the entries in place and returns the same list, or null when unset; for example,
     * district "5" is written into every SpecificBizEntity before the return.
     */
    public ArrayList<SpecificBizEntity> getConfigBiz() {

        if (bizArea != null && !bizArea.isEmpty()) {

            for (int i = 0; i < bizArea.size(); i++) {
                bizArea.get(i).setDistrict_id(getDistrict_id());
                bizArea.get(i).setDistrict_name(getDistrict_name());
            }
        }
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
