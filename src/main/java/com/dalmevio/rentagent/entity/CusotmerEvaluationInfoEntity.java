/*
 * Holds an evaluation summary entirely as strings: a total count, five per-level fields from
 * one_star to five_star, star, and rate. No value is parsed or derived here, so count is not
 * checked against the sum of the five per-level fields.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

/**
 * 客源评估信息全部object
 */

public class CusotmerEvaluationInfoEntity implements ParserEntity, Serializable
{
    private String count; // 评价总数
    private String one_star;
    private String two_star;
    private String three_star;
    private String four_star; // 四星
    private String five_star; // 五星
    /**
     * star is kept as given text; nothing here ties it to the per-level fields.
     */
    private String star;
    /**
     * Held as text, so any format is kept unchanged, and callers must parse it before using it as
     * a number.
     */
    private String rate; // 百分比

    public String getCount() {
        return count;
    }

    public String getFive_star() {
        return five_star;
    }

    public String getFour_star() {
        return four_star;
    }

    public String getOne_star() {
        return one_star;
    }

    public String getRate() {
        return rate;
    }

    public String getStar() {
        return star;
    }

    public String getThree_star() {
        return three_star;
    }

    public String getTwo_star() {
        return two_star;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setFive_star(String five_star) {
        this.five_star = five_star;
    }

    public void setFour_star(String four_star) {
        this.four_star = four_star;
    }

    public void setOne_star(String one_star) {
        this.one_star = one_star;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public void setThree_star(String three_star) {
        this.three_star = three_star;
    }

    public void setTwo_star(String two_star) {
        this.two_star = two_star;
    }
}
