/*
 * Serializable point of interest with a title, a detail and an integer distance, ordered by
 * ascending distance so that sorting puts the nearest first.
 */
package com.dalmevio.rentagent.entity.map;

import java.io.Serializable;

/**
 * 周边的内容实体
 *
 */
public class PoiEntity implements Serializable, Comparable {
    
    private String title;
    
    private String detail;

    private int distance;

    @Override
    public int compareTo(Object another) {
        PoiEntity entity = (PoiEntity) another;
        // For example, this entry at 120 and another at 300 gives -1; equal distances give 0. A
        // non-PoiEntity argument throws ClassCastException.
        return entity.getDistance() > distance ? -1 : (entity.getDistance() < distance ? 1 : 0);
    }

    public String getDetail() {
        return detail;
    }

    public int getDistance() {
        return distance;
    }

    public String getTitle() {
        return title;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
