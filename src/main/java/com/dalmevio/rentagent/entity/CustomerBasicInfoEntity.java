/*
 * Holds a customer's demand record as strings, including a list of districts that each carry their
 * business areas. getBizList flattens those districts into one list of business-area entries
 * through each district's getConfigBiz, which writes the district id and name into the entries as
 * it goes. Everything else is plain storage, read and written through snake_case accessors.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class CustomerBasicInfoEntity implements ParserEntity, Serializable {

    private String id;
    private String demandId;
    private String customerName;
    private String customerGender;
    /**
     * No format is checked on either phone string.
     */
    private String tel;
    private String telOwner;
    private String agentId;
    private String cityId;
    /**
     * districtId, district, bizAreaId and bizArea hold a single selection apart from the areas
     * list; nothing keeps the two in step.
     */
    private String districtId;
    private String district;
    private String bizAreaId;
    private String bizArea;
    /**
     * Range bounds are stored as strings, so nothing is parsed here and nothing ensures that min
     * is not above max.
     */
    private String minExpectPrice;
    private String maxExpectPrice;
    private String minArea;
    private String maxArea;
    private String minRoomNum;
    private String maxRoomNum;
    private String floorLevel;
    private String payType;
    private String note;
    /**
     * Timestamps stay in whatever string form they arrive in; no parsing happens.
     */
    private String createTime;
    private String updateTime;
    /**
     * A string flag whose values this class does not interpret.
     */
    private String ifDeleted;
    //是否无效的原因
    private String invalidEvidence;
    /**
     * A stored string, not derived from any list in this class.
     */
    private String seeCount;
    private String lastSeeTime;
    //面积区域
    private ArrayList<CustomerBasicAreaEntity> areas;

    public String getAgent_id() {
        return agentId;
    }

    /**
     * Returns the live list, so changes made by the caller alter this entity.
     */
    public ArrayList<CustomerBasicAreaEntity> getAreas() {
        return areas;
    }

    /**
     * Always returns a new, non-null list; two districts with 2 and 3 entries give 5, and a
     * district with a null or empty list adds nothing. getConfigBiz runs up to three times per
     * district, rewriting the same district fields each time, and the entries are shared rather
     * than copied.
     */
    public ArrayList<SpecificBizEntity> getBizList() {
        ArrayList<SpecificBizEntity> bizList = new ArrayList<SpecificBizEntity>();
        if (areas != null && !areas.isEmpty()) {
            for (int i = 0; i < areas.size(); i++) {
                if (areas.get(i).getConfigBiz() != null && !areas.get(i).getConfigBiz().isEmpty()) {

                    bizList.addAll(areas.get(i).getConfigBiz());
                }
            }
        }

        return bizList;
    }

    /**
     * A single business-area name, separate from what getBizList returns.
     */
    public String getBiz_area() {
        return bizArea;
    }

    public String getBiz_area_id() {
        return bizAreaId;
    }

    public String getCity_id() {
        return cityId;
    }

    public String getCreate_time() {
        return createTime;
    }

    public String getCustomer_gender() {
        return customerGender;
    }

    public String getCustomer_name() {
        return customerName;
    }

    public String getDemand_id() {
        return demandId;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrict_id() {
        return districtId;
    }

    public String getFloor_level() {
        return floorLevel;
    }

    public String getId() {
        return id;
    }

    public String getIf_deleted() {
        return ifDeleted;
    }

    public String getInvalid_evidence() {
        return invalidEvidence;
    }

    public String getLast_see_time() {
        return lastSeeTime;
    }

    public String getMax_area() {
        return maxArea;
    }

    public String getMax_expect_price() {
        return maxExpectPrice;
    }

    public String getMax_room_num() {
        return maxRoomNum;
    }

    public String getMin_area() {
        return minArea;
    }

    public String getMin_expect_price() {
        return minExpectPrice;
    }

    public String getMin_room_num() {
        return minRoomNum;
    }

    public String getNote() {
        return note;
    }

    public String getPay_type() {
        return payType;
    }

    public String getSee_count() {
        return seeCount;
    }

    public String getTel() {
        return tel;
    }

    public String getTel_owner() {
        return telOwner;
    }

    public String getUpdate_time() {
        return updateTime;
    }

    public void setAgent_id(String agent_id) {
        this.agentId = agent_id;
    }

    /**
     * Stores the given reference; getBizList reads it afresh on every call.
     */
    public void setAreas(ArrayList<CustomerBasicAreaEntity> areas) {
        this.areas = areas;
    }

    public void setBiz_area(String biz_area) {
        this.bizArea = biz_area;
    }

    public void setBiz_area_id(String biz_area_id) {
        this.bizAreaId = biz_area_id;
    }

    public void setCity_id(String city_id) {
        this.cityId = city_id;
    }

    public void setCreate_time(String create_time) {
        this.createTime = create_time;
    }

    public void setCustomer_gender(String customer_gender) {
        this.customerGender = customer_gender;
    }

    public void setCustomer_name(String customer_name) {
        this.customerName = customer_name;
    }

    public void setDemand_id(String demand_id) {
        this.demandId = demand_id;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrict_id(String district_id) {
        this.districtId = district_id;
    }

    public void setFloor_level(String floor_level) {
        this.floorLevel = floor_level;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIf_deleted(String if_deleted) {
        this.ifDeleted = if_deleted;
    }

    public void setInvalid_evidence(String invalid_evidence) {
        this.invalidEvidence = invalid_evidence;
    }

    public void setLast_see_time(String last_see_time) {
        this.lastSeeTime = last_see_time;
    }

    public void setMax_area(String max_area) {
        this.maxArea = max_area;
    }

    public void setMax_expect_price(String max_expect_price) {
        this.maxExpectPrice = max_expect_price;
    }

    public void setMax_room_num(String max_room_num) {
        this.maxRoomNum = max_room_num;
    }

    public void setMin_area(String min_area) {
        this.minArea = min_area;
    }

    public void setMin_expect_price(String min_expect_price) {
        this.minExpectPrice = min_expect_price;
    }

    public void setMin_room_num(String min_room_num) {
        this.minRoomNum = min_room_num;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPay_type(String pay_type) {
        this.payType = pay_type;
    }

    public void setSee_count(String see_count) {
        this.seeCount = see_count;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTel_owner(String tel_owner) {
        this.telOwner = tel_owner;
    }

    public void setUpdate_time(String update_time) {
        this.updateTime = update_time;
    }
}
