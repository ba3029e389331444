/*
 * Holds one report's feedback as six Strings: the report time, the reviewer's name and duty, the
 * review time, a status and a type, each set and read without checks.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

/**
 * 报备反馈
 */
public class BaobeiFeedBackEntity implements ParserEntity, Serializable {
    private String report_time;
    private String review_duty;
    private String review_name;
    /**
     * Both time fields are Strings in whatever format the setter received, so ordering them needs
     * parsing rather than text comparison.
     */
    private String review_time;
    /**
     * status and type are free Strings, with no fixed set of values enforced here.
     */
    private String status;
    private String type;

    public String getReport_time() {
        return report_time;
    }

    public String getReview_duty() {
        return review_duty;
    }

    public String getReview_name() {
        return review_name;
    }

    public String getReview_time() {
        return review_time;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setReport_time(String report_time) {
        this.report_time = report_time;
    }

    public void setReview_duty(String review_duty) {
        this.review_duty = review_duty;
    }

    public void setReview_name(String review_name) {
        this.review_name = review_name;
    }

    public void setReview_time(String review_time) {
        this.review_time = review_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
