/*
 * Holds one viewing record: an agent id and name, a time and a count, with plain getters and
 * setters.
 */
package com.dalmevio.rentagent.entity;

/**
 * Unlike the other entities here, it implements neither ParserEntity nor Serializable.
 */
public class SeeEntity {

    private String agent_id;
    private String agent_name;
    /**
     * see_time is a long, while see_count is an int.
     */
    private long see_time;
    private int see_count;

    public String getAgent_id() {
        return agent_id;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public int getSee_count() {
        return see_count;
    }

    public long getSee_time() {
        return see_time;
    }

    public void setAgent_id(String agent_id) {
        this.agent_id = agent_id;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public void setSee_count(int see_count) {
        this.see_count = see_count;
    }

    public void setSee_time(long see_time) {
        this.see_time = see_time;
    }
}
