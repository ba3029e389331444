/*
 * Wraps a list of LayoutItemEntity items; getData returns the stored list itself, which is null
 * until setData runs.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;
import com.dalmevio.rentagent.entity.erp.LayoutItemEntity;

import java.util.List;

public class HomeLayoutEntity implements ParserEntity {

    private List<LayoutItemEntity> data;

    public List<LayoutItemEntity> getData() {
        return data;
    }

    public void setData(List<LayoutItemEntity> data) {
        this.data = data;
    }
}
