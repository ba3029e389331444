/*
 * Holds four comment values, agent, cost performance, surrounding and traffic, each as a String
 * and filled in as a ParserEntity.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class AgentCommentEntity implements ParserEntity, Serializable {
    private String agent;
    private String costPerformance;
    private String surrounding;
    private String traffic;

    public String getAgent() {
        return agent;
    }

    /**
     * The accessor uses the snake_case name cost_performance, while the field is named
     * costPerformance.
     */
    public String getCost_performance() {
        return costPerformance;
    }

    public String getSurrounding() {
        return surrounding;
    }

    public String getTraffic() {
        return traffic;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public void setCost_performance(String cost_performance) {
        this.costPerformance = cost_performance;
    }

    public void setSurrounding(String surrounding) {
        this.surrounding = surrounding;
    }

    public void setTraffic(String traffic) {
        this.traffic = traffic;
    }
}
