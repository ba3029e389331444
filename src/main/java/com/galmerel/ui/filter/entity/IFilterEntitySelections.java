package com.galmerel.ui.filter.entity;

import com.galmerel.ui.filter.type.EFilterType;

import java.util.List;

/**
 * An entry of the filter lists: what a list row shows, the request parameter it stands for, and
 * the entries of the next level below it.
 */
public interface IFilterEntitySelections {

    String getFilterParentKey();

    String getFilterTitle();

    EFilterType getFilterType();

    String getFilterValue();

    /**
     * -1 when the entry has no icon.
     */
    int getIcon();

    void setIcon(int icon);

    /**
     * True for an entry built from a custom range rather than one given by the config.
     */
    boolean isCustomEntity();

    /**
     * The request parameters this entry selects.
     */
    SelectionEntity[] warpEntity();

    /**
     * The next level's entries, or null for a leaf.
     */
    List<IFilterEntitySelections> wrapChildList();
}
