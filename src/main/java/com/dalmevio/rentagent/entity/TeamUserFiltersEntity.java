/*
 * Pairs a filter id with a department name, both Strings.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

/**
 * 团队筛选实体
 */
public class TeamUserFiltersEntity implements ParserEntity, Serializable {

    private String filter_id;
    private String department;

    public TeamUserFiltersEntity() {}

    /**
     * Stores both values as given; the no-argument constructor leaves them null.
     */
    public TeamUserFiltersEntity(String filter_id, String department) {
        this.filter_id=filter_id;
        this.department=department;
    }

    public String getDepartment() {
        return department;
    }

    /**
     * getId and setId read and write filter_id, so the accessor names do not match the field name.
     */
    public String getId() {
        return filter_id;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setId(String filter_id) {
        this.filter_id = filter_id;
    }

}
