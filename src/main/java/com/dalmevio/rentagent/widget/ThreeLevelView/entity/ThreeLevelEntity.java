/*
 * One first-column item: a title shown and matched in the list, a value, a selected flag and the
 * second-level items a click loads. The constructor sets only title and value, so the second-level
 * list stays null until set, and ThreeLevelView then hides the deeper columns.
 */
package com.dalmevio.rentagent.widget.ThreeLevelView.entity;

import com.galmerel.ui.filter.entity.IFilterEntitySelections;

import java.util.List;

public class ThreeLevelEntity {
    private String title;
    private String value;
    private boolean selected;
    private List<IFilterEntitySelections> secondLevelList;

    public ThreeLevelEntity(String title, String value){
        this.title = title;
        this.value = value;
    }

    public List<IFilterEntitySelections> getSecondLevelList() {
        return secondLevelList;
    }

    /**
     * FirstLevelAdapter calls equals on this, so it must not be null.
     */
    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return selected;
    }

    public void setIsSelect(boolean isSelect) {
        selected = isSelect;
    }

    public void setSecondLevelList(
            List<IFilterEntitySelections> secondLevelList) {
        this.secondLevelList = secondLevelList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
