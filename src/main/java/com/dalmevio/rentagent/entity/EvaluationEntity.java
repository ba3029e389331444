/*
 * Holds one evaluation: a customer name, free text, three separate float grades (honest, service
 * and professional) plus an average, and ids for the record, agent and customer, with creation and
 * update times. The average is stored as given and is not computed from the three grades here.
 * Accessors use underscore names over camelCase fields.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

/**
 * 评价实体
 */
public class EvaluationEntity implements ParserEntity,Serializable {
    private String customerName;
    /**
     * Set independently of the other three grades, so a caller that changes one grade must also
     * set the average if the two must agree.
     */
    private float averageGrade;
    private String content;
    private float honestGrade;
    private float serviceGrade;
    private float professionalGrade;


    /**
     * All three ids are kept as strings here, unlike the int ids in DetailHouseRemarkEntity.
     */
    private String id;
    private String agentId;
    private String customerId;

    /**
     * Creation and update times are longs, so values beyond 32 bits fit. This class does no
     * conversion to dates.
     */
    private long createTime;
    /**
     * 更新时间
     */
    private long updateTime;

    public String getAgent_id() {
        return agentId;
    }

    public float getAverage_grade() {
        return averageGrade;
    }

    public String getContent() {
        return content;
    }

    public long getCreate_time() {
        return createTime;
    }

    public String getCustomer_id() {
        return customerId;
    }

    public String getCustomer_name() {
        return customerName;
    }

    public float getHonest_grade() {
        return honestGrade;
    }

    public String getId() {
        return id;
    }

    public float getProfessional_grade() {
        return professionalGrade;
    }

    public float getService_grade() {
        return serviceGrade;
    }

    public long getUpdate_time() {
        return updateTime;
    }

    public void setAgent_id(String agentId) {
        this.agentId = agentId;
    }

    public void setAverage_grade(float averageGrade) {
        this.averageGrade = averageGrade;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(long createTime) {
        this.createTime = createTime;
    }

    public void setCustomer_id(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomer_name(String customerName) {
        this.customerName = customerName;
    }

    public void setHonest_grade(float honestGrade) {
        this.honestGrade = honestGrade;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProfessional_grade(float professionalGrade) {
        this.professionalGrade = professionalGrade;
    }

    public void setService_grade(float serviceGrade) {
        this.serviceGrade = serviceGrade;
    }

    public void setUpdate_time(long updateTime) {
        this.updateTime = updateTime;
    }
}
