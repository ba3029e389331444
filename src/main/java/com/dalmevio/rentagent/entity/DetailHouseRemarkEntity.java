/*
 * Holds a remark text linked to an agent id and a house id, with its own id and creation and
 * update times. It exposes them through underscore-named accessors over camelCase fields.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class DetailHouseRemarkEntity  implements ParserEntity,Serializable{
    private int id;
    private int agentId;
    private int houseId;
    private String remark;

    /**
     * Both times are ints, so any value must fit in 32 bits; this class does no conversion to
     * dates.
     */
    private int createTime;
    private int updateTime;

    public int getAgent_id() {
        return agentId;
    }
    public int getCreate_time() {
        return createTime;
    }
    public int getHouse_id() {
        return houseId;
    }
    public int getId() {
        return id;
    }
    public String getRemark() {
        return remark;
    }
    public int getUpdate_time() {
        return updateTime;
    }

    public void setAgent_id(int agentId) {
        this.agentId = agentId;
    }
    public void setCreate_time(int createTime) {
        this.createTime = createTime;
    }
    public void setHouse_id(int houseId) {
        this.houseId = houseId;
    }
    public void setId(int id) {
        this.id = id;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }
    public void setUpdate_time(int updateTime) {
        this.updateTime = updateTime;
    }

}
