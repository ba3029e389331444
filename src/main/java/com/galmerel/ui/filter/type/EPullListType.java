package com.galmerel.ui.filter.type;

/**
 * 弹出框类型: the kind of drop-down panel a filter tab opens.
 */
public enum EPullListType {
    TYPE_LIST,
    TYPE_AREA,
    TYPE_PRICE,
    TYPE_MORE,
    TYPE_TIME_CATEGORY,
    TYPE_STATUS_CATEGORY
}
