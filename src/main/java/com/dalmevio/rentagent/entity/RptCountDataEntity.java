package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

/**
 * Holds a set of report counters: house, deal, rise, reduce, see and buy counts, with separate
 * difference values for the see and buy counts. Every value is kept as a String, so callers that
 * compare or add them must parse them first and handle null or non-numeric text. The class has no
 * logic beyond plain getters and setters.
 */
public class RptCountDataEntity implements ParserEntity, Serializable {
    private String house_count;
    private String deal_count;
    private String rise_count;
    private String reduce_count;
    private String see_count;
    /**
     * Paired with see_count. Its text is stored exactly as received, so any sign or formatting
     * comes from the source, not from this class.
     */
    private String see_count_diff;
    private String buy_count;
    /**
     * Paired with buy_count in the same way that see_count_diff is paired with see_count.
     */
    private String buy_count_diff;
    private String agent_see_count;
    private String see_house_count;

    public String getAgent_see_count() {
        return agent_see_count;
    }

    public String getBuy_count() {
        return buy_count;
    }

    public String getBuy_count_diff() {
        return buy_count_diff;
    }

    public String getDeal_count() {
        return deal_count;
    }

    public String getHouse_count() {
        return house_count;
    }

    public String getReduce_count() {
        return reduce_count;
    }

    public String getRise_count() {
        return rise_count;
    }

    public String getSee_count() {
        return see_count;
    }

    public String getSee_count_diff() {
        return see_count_diff;
    }

    public String getSee_house_count() {
        return see_house_count;
    }

    public void setAgent_see_count(String agent_see_count) {
        this.agent_see_count = agent_see_count;
    }

    public void setBuy_count(String buy_count) {
        this.buy_count = buy_count;
    }

    public void setBuy_count_diff(String buy_count_diff) {
        this.buy_count_diff = buy_count_diff;
    }

    public void setDeal_count(String deal_count) {
        this.deal_count = deal_count;
    }

    public void setHouse_count(String house_count) {
        this.house_count = house_count;
    }

    public void setReduce_count(String reduce_count) {
        this.reduce_count = reduce_count;
    }

    public void setRise_count(String rise_count) {
        this.rise_count = rise_count;
    }

    public void setSee_count(String see_count) {
        this.see_count = see_count;
    }

    public void setSee_count_diff(String see_count_diff) {
        this.see_count_diff = see_count_diff;
    }

    public void setSee_house_count(String see_house_count) {
        this.see_house_count = see_house_count;
    }
}
