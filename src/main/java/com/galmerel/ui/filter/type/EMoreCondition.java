/*
 * Groups the EFilterType conditions shown together inside one "more" drop-down, in display order.
 * getListMoreViews returns one view per type in that order. Each view comes from that type's cache
 * keyed by this condition, so repeated calls with the same Context return the same views.
 */
package com.galmerel.ui.filter.type;

import android.content.Context;

import com.galmerel.ui.filter.view.MoreConditionItemView;
import com.galmerel.ui.filter.view.drop.AbsMoreConditionView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选中更多
 */

public enum EMoreCondition {

    MORE_RENT(EFilterType.RENT_TYPE, EFilterType.RENT_STATUS, EFilterType.RENT_AREA),
    MORE_CHUFANG_CLIENT(Arrays.asList(EFilterType.CLIENT_STATUS, EFilterType.VISIT_STATUS)),
    MORE_COLLECT(Arrays.asList(EFilterType.STATUS)),

    MORE_WAIT_COLLECT(Arrays.asList(EFilterType.DEVELOP_HOUSE_STATUS)),
    MORE_COMMUNITY_RENT(EFilterType.RENT_TYPE, EFilterType.ROOM, EFilterType.RENT_AREA,
            EFilterType.HEAT_WAY, EFilterType.SORT, EFilterType.HOUSE_FEATURES);

    private List<EFilterType> filterTypes;

    EMoreCondition(List<EFilterType> filterTypes) {
        this.filterTypes = filterTypes;
    }

    /**
     * Copies the varargs into a growable ArrayList, while the list constructor keeps the
     * fixed-size Arrays.asList list as given.
     */
    EMoreCondition(EFilterType... filterTypes) {
        this.filterTypes = new ArrayList<EFilterType>();
        for (EFilterType filterType : filterTypes) {
            this.filterTypes.add(filterType);
        }
    }

    public List<AbsMoreConditionView> getListMoreViews(Context context, MoreConditionItemView.OnCustomClickListener listener) {
        List<AbsMoreConditionView> result = new ArrayList<>();
        for (EFilterType filterType : filterTypes) {
            AbsMoreConditionView itemView = filterType.getMoreConditionItemView(context, this, listener);
            result.add(itemView);
        }
        return result;
    }
}
