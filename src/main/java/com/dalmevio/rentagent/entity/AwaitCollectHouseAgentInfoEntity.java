/*
 * Holds an agent's id, name, phone and department as four Strings with plain accessors; unlike
 * AwaitCollectHouseOwnerInfoEntity it does not implement DetailBottomView.AgentInfoInterface, so
 * it cannot be passed where that interface is required.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

/**
 * 待回收下经纪人信息存储
 */
public class AwaitCollectHouseAgentInfoEntity implements ParserEntity, Serializable {

    /**
     * agent_id is a String, so ids are compared with equals rather than ==.
     */
    private String agent_id;
    private String agent_name;
    private String agent_tel;
    private String agent_department;

    public String getAgent_department() {
        return agent_department;
    }

    public String getAgent_id() {
        return agent_id;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public String getAgent_tel() {
        return agent_tel;
    }

    public void setAgent_department(String agent_department) {
        this.agent_department = agent_department;
    }

    public void setAgent_id(String agent_id) {
        this.agent_id = agent_id;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public void setAgent_tel(String agent_tel) {
        this.agent_tel = agent_tel;
    }
}
