/*
 * Builds the option lists for the filter panels through independent static methods that share no
 * state and return a new ArrayList on each call, so callers may change the result freely. Option
 * lists hold SelectionEntity or SortEntity items, each made of a display label, a request key
 * shared by the whole list and a value string. Some items also carry a selector drawable id. The
 * icon methods return bare drawable ids, which a caller can only match to options by position.
 * Range values are encoded as "lt:N", "range:A;B", "ge:N" or "gt:N". Most lists put a no-limit
 * entry at index 0.
 */
package com.galmerel.ui.filter;

import com.galmerel.ui.R;
import com.galmerel.ui.filter.entity.SelectionEntity;
import com.galmerel.ui.filter.entity.SortEntity;
import com.galmerel.ui.filter.type.EFilterList;

import java.util.ArrayList;
import java.util.List;

public class ConditionDrawableFactory {

    /**
     * Area bands under the key "building_area", each with its own selector drawable. Index 0 is
     * the no-limit entry, and its empty value string means no bound. The bands then run in
     * ascending order, so for example "70-90" is sent as "range:70;90", with the lower and upper
     * bound separated by a semicolon.
     */
    public static List<SelectionEntity> getListArea() {

        // Every entry in this list uses this one key; the other methods follow the same pattern
        // with their own local key.
        String mi = "building_area";

        List<SelectionEntity> list = new ArrayList<SelectionEntity>();
        list.add(new SelectionEntity("-", mi, "", R.drawable.selector_condition_no_limit));
        list.add(new SelectionEntity("<70", mi, "lt:70", R.drawable.selector_condition_area_mi1));
        list.add(new SelectionEntity("70-90", mi, "range:70;90", R.drawable.selector_condition_area_mi2));
        list.add(new SelectionEntity("90-110", mi, "range:90;110", R.drawable.selector_condition_area_mi3));
        list.add(new SelectionEntity("110-130", mi, "range:110;130", R.drawable.selector_condition_area_mi4));
        list.add(new SelectionEntity("130-150", mi, "range:130;150", R.drawable.selector_condition_area_mi5));
        list.add(new SelectionEntity("150-200", mi, "range:150;200", R.drawable.selector_condition_area_mi6));
        list.add(new SelectionEntity(">200", mi, "ge:200", R.drawable.selector_condition_area_mi7));

        return list;
    }

    /**
     * Drawable ids only: the no-limit selector first, then the area selectors in numeric order
     * from mi1 to mi8.
     */
    public static List<Integer> getListAreaIcons() {
        List<Integer> list = new ArrayList<Integer>();
        list.add(R.drawable.selector_condition_no_limit);

        list.add(R.drawable.selector_condition_area_mi1);
        list.add(R.drawable.selector_condition_area_mi2);
        list.add(R.drawable.selector_condition_area_mi3);
        list.add(R.drawable.selector_condition_area_mi4);
        list.add(R.drawable.selector_condition_area_mi5);
        list.add(R.drawable.selector_condition_area_mi6);
        list.add(R.drawable.selector_condition_area_mi7);
        list.add(R.drawable.selector_condition_area_mi8);

        return list;
    }

    /**
     * Client status options under the key "status", built with the constructor that takes no
     * drawable. Each value equals its label, the first entry included, so the no-limit choice is
     * sent as a literal word and not as an empty string.
     */
    public static List<SelectionEntity> getListClientStatus() {

        String mi = "status";

        List<SelectionEntity> list = new ArrayList<SelectionEntity>();
        list.add(new SelectionEntity("不限", mi, "不限"));
        list.add(new SelectionEntity("有效", mi, "有效"));
        list.add(new SelectionEntity("暂缓", mi, "暂缓"));
        list.add(new SelectionEntity("他租", mi, "他租"));
        list.add(new SelectionEntity("有误", mi, "有误"));
        return list;
    }

    /**
     * Deal status icons: the no-limit selector at index 0 followed by three status selectors, with
     * no matching entity list in this class.
     */
    public static List<Integer> getListDealStatus () {
        List<Integer> list = new ArrayList<Integer>();
        list.add(R.drawable.selector_condition_no_limit);
        list.add(R.drawable.deal_yjdj_selector);
        list.add(R.drawable.deal_yqy_selector);
        list.add(R.drawable.deal_wcj_selector);
        return list;
    }

    /**
     * Heating options under the key "gongnuan": the no-limit entry has an empty value, and the
     * three heating types are sent as the numeric codes "1" to "3".
     */
    public static List<SelectionEntity> getListGongnuanWay() {
        String mi = "gongnuan";
        List<SelectionEntity> list = new ArrayList<SelectionEntity>();
        list.add(new SelectionEntity("-", mi, ""));
        list.add(new SelectionEntity("独立供暖", mi, "1"));
        list.add(new SelectionEntity("集中供暖", mi, "2"));
        list.add(new SelectionEntity("中央空调供暖", mi, "3"));
        return list;
    }

    /**
     * Heating icons, with the no-limit selector at index 0 followed by three selectors.
     */
    public static List<Integer> getListHeatWayType () {
        List<Integer> list = new ArrayList<Integer>();
        list.add(R.drawable.selector_condition_no_limit);
        list.add(R.drawable.jzgn_selector);
        list.add(R.drawable.dlgn_selector);
        list.add(R.drawable.zykt_selector);
        return list;
    }

    /**
     * Eight price drawables; unlike the other icon lists, this one has no no-limit entry at index
     * 0.
     */
    public static List<Integer> getListPrice () {
        List<Integer> list = new ArrayList<Integer>();
        list.add(R.drawable.price_1_selected);
        list.add(R.drawable.price_2_selected);
        list.add(R.drawable.price_3_selected);
        list.add(R.drawable.price_4_selected);
        list.add(R.drawable.price_5_selected);
        list.add(R.drawable.price_6_selected);
        list.add(R.drawable.price_7_selected);
        list.add(R.drawable.price_8_selected);

        return list;
    }

    /**
     * Property types under the key "property_type". Each value repeats its label, except the
     * no-limit entry, whose value is empty; every entry carries a selector drawable.
     */
    public static List<SelectionEntity> getListProperty() {

        String mi = "property_type";

        List<SelectionEntity> list = new ArrayList<SelectionEntity>();
        list.add(new SelectionEntity("-", mi, "", R.drawable.selector_condition_no_limit));
        list.add(new SelectionEntity("住宅", mi, "住宅", R.drawable.selector_condition_zhuzhai));
        list.add(new SelectionEntity("公寓", mi, "公寓", R.drawable.selector_condition_gongyu));
        list.add(new SelectionEntity("别墅", mi, "别墅", R.drawable.selector_condition_bieshu));
        return list;
    }

    /**
     * Rent bands under the key "rent_price", in the same encoding as the area bands: "lt:1500",
     * then ranges such as "range:1500;2000", then "ge:7000". Neighbouring ranges share an
     * endpoint, so 2000 is the top of one band and the bottom of the next. Whether such a boundary
     * is inclusive depends on whoever reads the string.
     */
    public static List<SelectionEntity> getListRentPrice() {
        String mi = "rent_price";
        List<SelectionEntity> list = new ArrayList<SelectionEntity>();
        list.add(new SelectionEntity("-", mi, ""));
        list.add(new SelectionEntity("1500元以下", mi, "lt:1500"));
        list.add(new SelectionEntity("1500-2000元", mi, "range:1500;2000"));
        list.add(new SelectionEntity("2000-2500元", mi, "range:2000;2500"));
        list.add(new SelectionEntity("2500-3000元", mi, "range:2500;3000"));
        list.add(new SelectionEntity("3000-4000元", mi, "range:3000;4000"));
        list.add(new SelectionEntity("4000-5000元", mi, "range:4000;5000"));
        list.add(new SelectionEntity("5000-6000元", mi, "range:5000;6000"));
        list.add(new SelectionEntity("6000-7000元", mi, "range:6000;7000"));
        list.add(new SelectionEntity("7000元以上", mi, "ge:7000"));

        return list;
    }

    /**
     * Six sort labels, all with the same key and the value "1", so the entries can be told apart
     * only by label and position.
     */
    public static List<SortEntity> getListRentSort() {

        String mi = "gongnuan";

        List<SortEntity> list = new ArrayList<SortEntity>();
        list.add(new SortEntity("时间从近到远", mi, "1"));
        list.add(new SortEntity("时间从远到近", mi, "1"));
        list.add(new SortEntity("租金从高到低", mi, "1"));
        list.add(new SortEntity("租金从低到高", mi, "1"));
        list.add(new SortEntity("面积从大到小", mi, "1"));
        list.add(new SortEntity("面积从小到大", mi, "1"));
        return list;
    }

    /**
     * Sort icons: the no-limit selector followed by three sort selectors.
     */
    public static List<Integer> getListRentSortIcons() {
        List<Integer> list = new ArrayList<Integer>();
        list.add(R.drawable.selector_condition_no_limit);
        list.add(R.drawable.selector_condition_sort_1);
        list.add(R.drawable.selector_condition_sort_2);
        list.add(R.drawable.selector_condition_sort_3);
        return list;
    }

    /**
     * Rent status icons: the no-limit selector followed by three status selectors.
     */
    public static List<Integer> getListRentStatus () {
        List<Integer> list = new ArrayList<Integer>();
        list.add(R.drawable.selector_condition_no_limit);
        list.add(R.drawable.rent_status_ing_selector);
        list.add(R.drawable.rent_status_ding_selector);
        list.add(R.drawable.rent_status_ed_selector);
        return list;
    }

    /**
     * Rent type icons: the no-limit selector followed by two selectors.
     */
    public static List<Integer> getListRentType () {
        List<Integer> list = new ArrayList<Integer>();
        list.add(R.drawable.selector_condition_no_limit);
        list.add(R.drawable.hezu_selector);
        list.add(R.drawable.zhengzu_selector);
        return list;
    }

    /**
     * Rent way options under the key "rent_way": an empty value for no limit, then the codes "1"
     * and "2".
     */
    public static List<SelectionEntity> getListRentWay() {
        String mi = "rent_way";
        List<SelectionEntity> list = new ArrayList<SelectionEntity>();
        list.add(new SelectionEntity("-", mi, ""));
        list.add(new SelectionEntity("合租", mi, "1"));
        list.add(new SelectionEntity("整租", mi, "2"));
        return list;
    }

    /**
     * Room counts under the key "room_count", where 1 to 5 are sent as exact values. The last
     * entry, "5+", is sent as "gt:5", a strict greater-than, so a count of 5 falls only under the
     * "5" entry.
     */
    public static List<SelectionEntity> getListRoom() {
        String mi = "room_count";
        List<SelectionEntity> list = new ArrayList<SelectionEntity>();
        list.add(new SelectionEntity("-", mi, ""));
        list.add(new SelectionEntity("1", mi, "1"));
        list.add(new SelectionEntity("2", mi, "2"));
        list.add(new SelectionEntity("3", mi, "3"));
        list.add(new SelectionEntity("4", mi, "4"));
        list.add(new SelectionEntity("5", mi, "5"));
        list.add(new SelectionEntity("5+", mi, "gt:5"));
        return list;
    }

    /**
     * Sort icons by list type. TYPE_HOUSE_RENT yields seven ids: no-limit first, then time, price
     * and area selectors in pairs. Any other type falls through the switch and returns an empty
     * list. A null type throws NullPointerException, because a Java switch on an enum dereferences
     * it.
     */
    public static List<Integer> getListSortV3(EFilterList type) {
        List<Integer> list = new ArrayList<Integer>();
        switch (type) {
            case TYPE_HOUSE_RENT:
                list.add(R.drawable.selector_condition_no_limit);
                list.add(R.drawable.selector_condition_time_desc);
                list.add(R.drawable.selector_condition_time_asc);
                list.add(R.drawable.selector_condition_price_asc);
                list.add(R.drawable.selector_condition_price_desc);
                list.add(R.drawable.selector_condition_area_asc);
                list.add(R.drawable.selector_condition_area_desc);
                break;
        }
        return list;
    }

    /**
     * Listing status options under the key "status", each with a drawable. The no-limit entry
     * shows "-" but sends a literal word as its value, not an empty string.
     */
    public static List<SelectionEntity> getListStatus() {

        String mi = "status";

        List<SelectionEntity> list = new ArrayList<SelectionEntity>();
        list.add(new SelectionEntity("-", mi, "不限", R.drawable.selector_condition_no_limit));
        list.add(new SelectionEntity("出租中", mi, "出租中", R.drawable.selector_condition_status_renting));
        list.add(new SelectionEntity("已出租", mi, "已出租", R.drawable.selector_condition_status_rented));
        return list;
    }

    /**
     * Status icons in the same order as getListStatus: no-limit, then renting, then rented.
     */
    public static List<Integer> getListStatusIcons() {
        List<Integer> list = new ArrayList<Integer>();
        list.add(R.drawable.selector_condition_no_limit);

        list.add(R.drawable.selector_condition_status_renting);
        list.add(R.drawable.selector_condition_status_rented);
        return list;
    }

    /**
     * Visit status icons: the no-limit selector followed by two selectors.
     */
    public static List<Integer> getListVisitStatus () {
        List<Integer> list = new ArrayList<Integer>();
        list.add(R.drawable.selector_condition_no_limit);
        list.add(R.drawable.visit_selector);
        list.add(R.drawable.unvisit_selector);
        return list;
    }
}
