package com.galmerel.ui.filter.view.drop;

import com.galmerel.ui.filter.entity.IFilterEntitySelections;
import com.galmerel.ui.filter.entity.SelectionEntity;

import java.util.List;

/**
 * One condition row of the "more" panel.
 */
public interface IMoreCondition {

    void fillData(List<IFilterEntitySelections> data);

    /**
     * The row's current choice as request parameters.
     */
    SelectionEntity[] getSelectFilterEntity();

    void resetSelect();
}
