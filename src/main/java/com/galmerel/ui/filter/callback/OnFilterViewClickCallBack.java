package com.galmerel.ui.filter.callback;

import com.galmerel.ui.filter.entity.SelectionEntity;

import java.util.List;

/**
 * Receives the choices made in the drop-down filter panels.
 */
public interface OnFilterViewClickCallBack {

    /**
     * The "more" panel was confirmed: one array per condition row, in row order.
     */
    void onClickMoreActionFilter(List<SelectionEntity[]> selectionEntityList);

    /**
     * A single choice: a price preset or custom range, a time period or a task status.
     */
    void onClickPriceActionFilter(SelectionEntity selectionEntity);

    /**
     * An area was picked: the clicked entry and the path of entries leading to it.
     */
    void onThreeListItemClicked(SelectionEntity selectionEntity, SelectionEntity[] selectionEntityList);
}
