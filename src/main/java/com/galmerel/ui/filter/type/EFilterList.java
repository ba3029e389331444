/*
 * Defines filter-bar layouts, each an ordered list of EFilterType tabs. getTabWithListMap fetches
 * each tab's cached tab and drop-down views. getListFilterList turns a FilterConfigEntity into one
 * selection list per tab in the same order, so the two results line up by index. resetView
 * restores every tab label through the same per-layout cache held in EFilterType.
 */
package com.galmerel.ui.filter.type;

import android.content.Context;

import com.galmerel.ui.filter.ConditionDrawableFactory;
import com.galmerel.ui.filter.entity.FilterConfigEntity;
import com.galmerel.ui.filter.entity.IFilterEntitySelections;
import com.galmerel.ui.filter.entity.SelectionEntity;
import com.galmerel.ui.filter.view.TabFilterView;
import com.galmerel.ui.filter.view.drop.AbsDropFilter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public enum EFilterList implements Serializable {
    TYPE_HOUSE_RENT(Arrays.asList(EFilterType.DISTRICT, EFilterType.RENT_PRICE, EFilterType.MORE_RENT)),
    TYPE_HOUSE_COLLECT(Arrays.asList(EFilterType.MORE_COLLECT)),
    TYPE_APPOINMENT_SEARCH(Arrays.asList(EFilterType.MORE_COLLECT)),
    TYPE_WAIT_HOUSE_COLLECT(Arrays.asList(EFilterType.MORE_WAIT_COLLECT)),
    TYPE_RENT_RECEIVE_TASK(Arrays.asList(EFilterType.TIME_PERIOD)),
    TYPE_HOUSE_SEARCH_AGENT(Arrays.asList(EFilterType.RENT_PRICE, EFilterType.MORE_RENT)),
    TYPE_HOUSE_CLIENT_LIST(Arrays.asList(EFilterType.MORE_CHUFANG_CLIENT)),
    TYPE_HOUSE_COMMUNITY_RENT(Arrays.asList(EFilterType.RENT_PRICE, EFilterType.MORE_COMMUNITY_RENT)),
    TYPE_HOUSE_SEARCH_COLLECT(Arrays.asList(EFilterType.DISTRICT, EFilterType.MORE_COLLECT)),
    TYPE_WAIT_HOUSE_SEARCH_COLLECT(Arrays.asList(EFilterType.DISTRICT, EFilterType.MORE_COLLECT));


    /**
     * Sets the tab order for both getTabWithListMap and the lists getListFilterList builds; lists
     * made by Arrays.asList are fixed-size.
     */
    private List<EFilterType> filterTypes;

    EFilterList(List<EFilterType> filterTypes) {
        this.filterTypes = filterTypes;
    }

    /**
     * Pairs entries and icons by index up to the shorter list. With 4 entries and 3 icons the
     * fourth entry is left as it was, and spare icons are ignored.
     */
    private <P extends IFilterEntitySelections> void applyIcons(List<P> entries, List<Integer> icons) {


        for (int i = 0; i < icons.size() && i < entries.size(); i++) {
            IFilterEntitySelections selectionEntity = entries.get(i);
            selectionEntity.setIcon(icons.get(i));
        }
    }


    /**
     * Works from listType, not from the constant it is called on. A null listType, or one with no
     * case below, gives an empty list.
     */
    public List<List> getListFilterList(FilterConfigEntity filterConfigEntity, EFilterList listType, EFilterList preList) {
        List<List> result = new ArrayList<>();
        if (listType != null) {
            switch (listType) {

                case TYPE_HOUSE_SEARCH_AGENT:
                    // Calls again with the two types swapped, so preList chooses the selections
                    // and listType is no longer null. With preList TYPE_HOUSE_RENT this returns
                    // [prices, [types, statuses, areas]] for this layout's RENT_PRICE and
                    // MORE_RENT tabs; a null preList gives an empty list.
                    result = getListFilterList(filterConfigEntity, preList, listType);
                    break;
                case TYPE_HOUSE_SEARCH_COLLECT:
                    // Same swap: preList TYPE_HOUSE_COLLECT gives [[statuses]] before the slot
                    // below is inserted.
                    result = getListFilterList(filterConfigEntity, preList, listType);
                    // Empty slot for the DISTRICT tab ahead of the collect selections.
                    if (!result.isEmpty()) {
                        result.add(0, new ArrayList<>());
                    }
                    break;
                case TYPE_HOUSE_RENT:
                    List<SelectionEntity> rentPrices = filterConfigEntity.getConditions().getRent_price().getSelections();


                    List<SelectionEntity> rentTypes = filterConfigEntity.getConditions().getRent_type().getSelections();
                    List<SelectionEntity> rentStatuses = filterConfigEntity.getConditions().getRent_status().getSelections();
                    List<SelectionEntity> rentAreas = filterConfigEntity.getConditions().getRent_area().getSelections();

                    List<Integer> rentTypeIcon = ConditionDrawableFactory.getListRentType();
                    List<Integer> rentStatusIcons = ConditionDrawableFactory.getListRentStatus();
                    List<Integer> rentAreaIcons = ConditionDrawableFactory.getListAreaIcons();

                    applyIcons(rentTypes, rentTypeIcon);
                    applyIcons(rentStatuses, rentStatusIcons);
                    applyIcons(rentAreas, rentAreaIcons);


                    // An empty first list fills the DISTRICT tab only on a direct call. When
                    // reached through TYPE_HOUSE_SEARCH_AGENT, which has no district tab, preList
                    // is set and the slot is left out.
                    if (preList == null) {
                        result.add(new ArrayList<>());
                    }
                    result.add(rentPrices);
                    // One entry grouping the three MORE_RENT sections in EMoreCondition order:
                    // type, status, area.
                    result.add(Arrays.asList(rentTypes, rentStatuses, rentAreas));
                    break;
                case TYPE_HOUSE_CLIENT_LIST:
                    List<SelectionEntity> signStatus = filterConfigEntity.getConditions().getClient_status().getSelections();
                    List<SelectionEntity> visitStatus = filterConfigEntity.getConditions().getVisit_status().getSelections();

                    List<Integer> vsIcons = ConditionDrawableFactory.getListVisitStatus();
                    applyIcons(visitStatus, vsIcons);

                    // One entry for the MORE_CHUFANG_CLIENT tab, client status then visit status;
                    // only the visit statuses get icons.
                    result.add(Arrays.asList(signStatus, visitStatus));
                    break;
                case TYPE_HOUSE_COLLECT:
                    List<SelectionEntity> statusList = filterConfigEntity.getConditions().getStatus().getSelections();
                    List<Integer> statusIcons = ConditionDrawableFactory.getListStatusIcons();
                    applyIcons(statusList, statusIcons);
                    // Wrapped so the one more-condition tab gets a list of sections, here just
                    // one.
                    result.add(Arrays.asList(statusList));
                    break;
                case TYPE_WAIT_HOUSE_COLLECT:
                    List<SelectionEntity> waitCollectList = filterConfigEntity.getConditions().getDevelop_house_status().getSelections();


                    result.add(Arrays.asList(waitCollectList));
                    break;
                case TYPE_RENT_RECEIVE_TASK:
                    // Keeps one entry for the TIME_PERIOD tab even though it has no selections.
                    result.add(new ArrayList());
                    break;
                default:
                    break;
            }

        }
        return result;
    }

    public Map<TabFilterView, AbsDropFilter> getTabWithListMap(Context context) {
        // LinkedHashMap keeps tab order. Views are cached per list type and Context.
        Map<TabFilterView, AbsDropFilter> result = new LinkedHashMap<>();
        AbsDropFilter listFilterView;
        TabFilterView tabFilterView;
        // A tab type listed twice would leave a single entry, because both lookups return the same
        // cached tab view as the key.
        for (EFilterType filterType : filterTypes) {
            tabFilterView = filterType.getTabFilterView(context, this);
            listFilterView = filterType.getFilterListView(context, this);
            result.put(tabFilterView, listFilterView);
        }
        return result;
    }

    /**
     * Tabs not yet built for this layout are skipped inside EFilterType.resetView.
     */
    public void resetView() {
        for (EFilterType filterType : filterTypes) {
            filterType.resetView(this);
        }
    }


}
