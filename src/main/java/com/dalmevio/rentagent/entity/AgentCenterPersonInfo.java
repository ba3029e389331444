/*
 * Holds an agent's avatar, id, name and department, plus a list of workbench entries, filled in
 * from a response as a ParserEntity.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;
import com.dalmevio.rentagent.entity.erp.WorkBenchEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 个人信息
 *
 */
public class AgentCenterPersonInfo implements ParserEntity, Serializable {
    private String agent_avatar;
    private String agent_id;
    private String agent_name;
    private String department;
    /**
     * Read and written through getIcons and setIcons, whose names do not match the field name. The
     * setter keeps the caller's list by reference, so later changes to that list show here.
     */
    private List<WorkBenchEntity> iconList;

    public String getAgent_avatar() {
        return agent_avatar;
    }

    public String getAgent_id() {
        return agent_id;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public String getDepartment() {
        return department;
    }

    public List<WorkBenchEntity> getIcons() {
        return iconList;
    }

    public void setAgent_avatar(String agent_avatar) {
        this.agent_avatar = agent_avatar;
    }

    public void setAgent_id(String agent_id) {
        this.agent_id = agent_id;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setIcons(List<WorkBenchEntity> icons) {
        this.iconList = icons;
    }
}
