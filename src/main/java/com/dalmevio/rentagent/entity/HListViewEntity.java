/*
 * Holds one item for HListView: a title, an optional subtitle, a double value, and selected and
 * enable flags that callers toggle through the setters.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

/**
 * HListView
 */
public class HListViewEntity implements ParserEntity, Serializable {
    private String title;
    private String subTitle;
    private double value;
    private boolean selected;
    private boolean enable;

    /**
     * Neither constructor sets selected or enable, so each new item starts unselected and with
     * enable false; this one also leaves subTitle null.
     */
    public HListViewEntity(String title, double value) {
        this.title = title;
        this.value = value;
    }

    public HListViewEntity(String title, String subTitle, double value) {
        this.title = title;
        this.subTitle = subTitle;
        this.value = value;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public double getValue() {
        return value;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * Sets the flag that isSelected reads; note the name is setIsSelected, not setSelected.
     */
    public void setIsSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
