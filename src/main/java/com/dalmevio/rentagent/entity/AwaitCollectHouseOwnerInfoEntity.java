/*
 * Holds an owner's name, phone, gender and IM value and exposes name and phone through
 * DetailBottomView.AgentInfoInterface, so code that takes that interface receives the owner's name
 * and phone when it asks for the agent's.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;
import com.dalmevio.rentagent.views.DetailBottomView;

import java.io.Serializable;

/**
 * 待回收经纪人信息封装
 */
public class AwaitCollectHouseOwnerInfoEntity implements ParserEntity, DetailBottomView.AgentInfoInterface, Serializable {

    private String owner_name;
    private String owner_tel;
    private String owner_gender;
    private String owner_im;

    /**
     * Delegates to getOwner_name, so overriding that getter also changes what the interface
     * reports; getAgentTel relates to getOwner_tel the same way.
     */
    @Override
    public String getAgentName() {
        return getOwner_name();
    }

    @Override
    public String getAgentTel() {
        return getOwner_tel();
    }

    public String getOwner_gender() {
        return owner_gender;
    }

    public String getOwner_im() {
        return owner_im;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public String getOwner_tel() {
        return owner_tel;
    }

    public void setOwner_gender(String owner_gender) {
        this.owner_gender = owner_gender;
    }

    public void setOwner_im(String owner_im) {
        this.owner_im = owner_im;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }

    public void setOwner_tel(String owner_tel) {
        this.owner_tel = owner_tel;
    }
}
