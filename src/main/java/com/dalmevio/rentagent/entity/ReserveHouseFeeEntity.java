/*
 * Holds the text of one fee entry: a title and a content, each with its own hint text, plus a flag
 * for whether a divider is shown with it. The constructor sets everything except cover_img, which
 * stays null until setCover_img is called.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

/**
 * 费用
 */
public class ReserveHouseFeeEntity implements ParserEntity,Serializable {
    private String cover_img;
    private String fee_title;
    private String fee_title_hint;
    private String  fee_content;
    private String  fee_content_hint;
    /**
     * Its setter is named setIsDividerVisible, while its getter is isDividerVisible.
     */
    private boolean dividerVisible;

    /**
     * This is the only constructor declared, so code that creates an entry must supply all four
     * texts and the divider flag at once; there is no no-argument constructor.
     */
    public ReserveHouseFeeEntity(String fee_title, String fee_title_hint, String fee_content, String fee_content_hint,boolean dividerVisible) {
        this.fee_title = fee_title;
        this.fee_title_hint = fee_title_hint;
        this.fee_content = fee_content;
        this.fee_content_hint = fee_content_hint;
        this.dividerVisible=dividerVisible;
    }

    public String getCover_img() {
        return cover_img;
    }

    public String getFee_content() {
        return fee_content;
    }

    public String getFee_content_hint() {
        return fee_content_hint;
    }

    public String getFee_title() {
        return fee_title;
    }

    public String getFee_title_hint() {
        return fee_title_hint;
    }

    public boolean isDividerVisible() {
        return dividerVisible;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public void setFee_content(String fee_content) {
        this.fee_content = fee_content;
    }

    public void setFee_content_hint(String fee_content_hint) {
        this.fee_content_hint = fee_content_hint;
    }

    public void setFee_title(String fee_title) {
        this.fee_title = fee_title;
    }

    public void setFee_title_hint(String fee_title_hint) {
        this.fee_title_hint = fee_title_hint;
    }

    public void setIsDividerVisible(boolean dividerVisible) {
        this.dividerVisible = dividerVisible;
    }
}
