/*
 * Records one entry with an agent name, a company code, a house count, a house id, a see_time
 * value and free-text content as Strings, plus a nested AvailabilityLookRecordContentRecordEntity
 * carrying the house's details.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class AvailabilityLookRecordEntity implements ParserEntity, Serializable {
    private String agent_name;
    private String company_code;
    /**
     * house_count is a String, not an int, so callers must parse it before comparing or adding.
     */
    private String house_count;
    private String house_id;
    private String see_time;
    /**
     * house_info stays null until set, so reading its fields needs a null check on getHouse_info
     * first.
     */
    private AvailabilityLookRecordContentRecordEntity house_info;
    private String content;

    public String getAgent_name() {
        return agent_name;
    }

    public String getCompany_code() {
        return company_code;
    }

    public String getContent() {
        return content;
    }

    public String getHouse_count() {
        return house_count;
    }

    public String getHouse_id() {
        return house_id;
    }

    public AvailabilityLookRecordContentRecordEntity getHouse_info() {
        return house_info;
    }

    public String getSee_time() {
        return see_time;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public void setCompany_code(String company_code) {
        this.company_code = company_code;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHouse_count(String house_count) {
        this.house_count = house_count;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public void setHouse_info(AvailabilityLookRecordContentRecordEntity house_info) {
        this.house_info = house_info;
    }

    public void setSee_time(String see_time) {
        this.see_time = see_time;
    }

}
