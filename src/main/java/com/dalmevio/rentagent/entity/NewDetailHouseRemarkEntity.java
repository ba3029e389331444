/*
 * Holds one remark attached to a house record: the text, the document id and the type as strings,
 * and the creation time as int, all through plain accessors.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class NewDetailHouseRemarkEntity implements ParserEntity, Serializable{

    private String remark;
    /**
     * String here but int in NewRentHouseListEntity and NewComeHouseCustomerOrderHouseEntity, so
     * comparing ids across them needs a conversion.
     */
    private String document_id;
    private int create_time;
    private String type;
    
    public int getCreate_time() {
        return create_time;
    }
    public String getDocument_id() {
        return document_id;
    }

    public String getRemark() {
        return remark;
    }

    public String getType() {
        return type;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }
    public void setDocument_id(String document_id) {
        this.document_id = document_id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setType(String type) {
        this.type = type;
    }
    
    
}
