/*
 * Describes each filter condition: its label, query key, drop-down kind, custom-range title,
 * dialog title, unit and range. For the MORE_* tabs it also holds the EMoreCondition grouping.
 * Enum constants live for the whole process, so each constant also caches the views built for it:
 * tab and drop-down views per EFilterList, and more-condition views per EMoreCondition. Every view
 * getter rebuilds and replaces a cached view when the stored one belongs to a different Context,
 * so passing the current Context always yields views bound to it.
 */
package com.galmerel.ui.filter.type;

import android.content.Context;
import android.util.Log;

import com.galmerel.ui.filter.view.MoreConditionGirdView;
import com.galmerel.ui.filter.view.MoreConditionItemView;
import com.galmerel.ui.filter.view.TabFilterView;
import com.galmerel.ui.filter.view.drop.AbsDropFilter;
import com.galmerel.ui.filter.view.drop.AbsMoreConditionView;
import com.galmerel.ui.filter.view.drop.AreaDropFilterView;
import com.galmerel.ui.filter.view.drop.MoreDropFilterView;
import com.galmerel.ui.filter.view.drop.PriceDropFilterView;
import com.galmerel.ui.filter.view.drop.TaskStatusDropFilterView;
import com.galmerel.ui.filter.view.drop.TaskTimeDropFilterView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 筛选条件分类 包括按钮分类和筛选条件内容
 */

public enum EFilterType implements Serializable {
    //配置按钮名称
    DISTRICT("区域", "district_id", EPullListType.TYPE_AREA, "", "选择区域"),
    /**
     * The seven-argument form is the only one that sets unit and range. RENT_PRICE, RENT_AREA,
     * BUILDING_AREA, AVERAGE_PRICE and SALE_PRICE use it; every other constant keeps range -1 and
     * a null unit.
     */
    RENT_PRICE("租金", "rent_price", EPullListType.TYPE_PRICE, "自定义租金范围", "选择租金范围", "元/月", 100),


    TIME_PERIOD("全部时间段", "time_period", EPullListType.TYPE_TIME_CATEGORY, "", "选择时间段"),
    TASK_STATUS("全部状态", "task_status", EPullListType.TYPE_STATUS_CATEGORY, "", "选择状态"),


    /**
     * Two-argument constants keep the default TYPE_LIST drop-down kind and have no custom or
     * dialog title.
     */
    RENT_TYPE("租赁方式", "rent_type"),
    RENT_STATUS("出租状态", "rent_status"),
    ROOM("户型 - 居室", "room"),
    RENT_AREA("面积 - 平米", "rent_area", EPullListType.TYPE_MORE, "自定义面积范围", "", "平米", 10),
    HEAT_WAY("供暖方式", "heat_way"),
    SORT("显示顺序", ""),
    HOUSE_FEATURES("房屋特色", "house_features"),

    STATUS("房源状态", "bank_status"),

    RECOVER_HOUSE("排序", "recover_house"),

    DEVELOP_HOUSE_STATUS("房源状态", "develop_house_status"),

    BIZ_AREA("区域", "biz_area_id"),

    ROOM_COUNT("户型 - 居室", "room_count"),

    BUILDING_AREA("面积 - 平米", "building_area", EPullListType.TYPE_MORE, "自定义面积范围", "", "平米", 10),

    TOWARDS("朝向", "towards"),

    HALL_COUNT("室数", "hall_count"),

    WASHROOM_COUNT("卫生间数", "washroom_count"),

    AVERAGE_PRICE("均价", "average_price", EPullListType.TYPE_PRICE, "自定义价格范围", "选择价格范围", "元/㎡", 1000),
    SALE_PRICE("总价", "sale_price", EPullListType.TYPE_PRICE, "自定义价格范围", "选择价格范围", "万", 10),
    /**
     * The only constant using the three-argument form: it gets a custom title but keeps TYPE_LIST.
     */
    EXPECT_PRICE("期望价格", "expect_price", "自定义价格范围"),
    PROPERTY_TYPE("房屋类型", "property_type"),
    PROPERTY("房屋类型", "property"),
    DECORATION("装修", "decoration"),
    PROPERTY_LIMIT("产权", "property_limit"),
    ORDER("排序", "order"),
    SORTER("排序", "sorter"),
    DEAL_STATUS("成交状态", "deal_status"),
    VISIT_STATUS("带看状态", "visit_status"),
    CLIENT_STATUS("客户状态", "client_status"),
    /**
     * The MORE_* constants all use the query key "more" and differ by the EMoreCondition they
     * carry; MORE_WAIT_COLLECT carries MORE_COLLECT.
     */
    MORE_COMMUNITY_RENT("更多", "more", EPullListType.TYPE_MORE, "", "更多查找条件", EMoreCondition.MORE_COMMUNITY_RENT),
    MORE_COLLECT("筛选房源", "more", EPullListType.TYPE_MORE, "", "更多查找条件", EMoreCondition.MORE_COLLECT),
    MORE_WAIT_COLLECT("筛选房源", "more", EPullListType.TYPE_MORE, "", "更多查找条件", EMoreCondition.MORE_COLLECT),
    MORE_CHUFANG_CLIENT("筛选客户", "more", EPullListType.TYPE_MORE, "", "更多查找条件", EMoreCondition.MORE_CHUFANG_CLIENT),
    MORE_RENT("更多", "more", EPullListType.TYPE_MORE, "", "更多查找条件", EMoreCondition.MORE_RENT);

    private int range = -1;
    //自定义
    private String customTitle;
    //选择框标题
    private String filteTilte;

    private EMoreCondition eMoreCondition;

    private String title;

    private String query;

    //弹出框类型
    private EPullListType pullListType = EPullListType.TYPE_LIST;
    //单位
    private String unit;

    /**
     * Views are cached per layout. As fields of enum constants, they are shared by all screens and
     * kept until replaced.
     */
    private Map<EFilterList, TabFilterView> tabViews = new HashMap<>();
    private Map<EFilterList, AbsDropFilter> filterViews = new HashMap<>();

    /**
     * Keyed only by EMoreCondition, not by layout, so layouts that use the same more-condition
     * share one view per type.
     */
    private Map<EMoreCondition, AbsMoreConditionView> moreViews = new HashMap<>();

    EFilterType(String title, String query) {
        // Logs each two-argument constant's creation with a timestamp, which happens once when the
        // enum class is initialised.
        Log.i("----", "title:" + title + " create in " + System.currentTimeMillis());
        this.title = title;

        this.query = query;
    }

    EFilterType(String title, String query, EPullListType pullListType, String customTitle, String filteTilte, EMoreCondition eMoreCondition) {
        this.title = title;
        this.query = query;
        this.pullListType = pullListType;
        this.customTitle = customTitle;
        this.filteTilte = filteTilte;
        this.eMoreCondition = eMoreCondition;
    }

    EFilterType(String title, String query, EPullListType pullListType, String customTitle, String filteTilte) {
        this.title = title;
        this.query = query;
        this.pullListType = pullListType;
        this.customTitle = customTitle;
        this.filteTilte = filteTilte;
    }

    EFilterType(String title, String query, EPullListType pullListType, String customTitle, String filteTilte, String unit, int range) {
        this.title = title;
        this.query = query;
        this.pullListType = pullListType;
        this.customTitle = customTitle;
        this.filteTilte = filteTilte;
        this.unit = unit;
        this.range = range;
    }

    EFilterType(String title, String query, String customTitle) {
        this.title = title;
        this.query = query;
        this.customTitle = customTitle;
    }

    public String getCustomTitle() {
        return customTitle;
    }

    public EMoreCondition getEMoreCondition() {

        return eMoreCondition;
    }

    public String getFilteTilte() {
        return filteTilte;
    }

    /**
     * Returns the drop-down for this tab in the given layout. Only DISTRICT, TIME_PERIOD,
     * TASK_STATUS and the three price types get dedicated views; every other type, including each
     * MORE_* tab, falls to MoreDropFilterView.
     */
    public AbsDropFilter getFilterListView(Context context, EFilterList filterListType) {
        AbsDropFilter result = filterViews.get(filterListType);
        // A view built with another Context, as when a screen opens again, is built anew.
        if (result == null || result.getContext() != context) {
            switch (this) {
                case DISTRICT:
                    result = new AreaDropFilterView(context, this);
                    break;
                case TIME_PERIOD:
                    result = new TaskTimeDropFilterView(context, this);
                    break;
                case TASK_STATUS:
                    result = new TaskStatusDropFilterView(context, this);
                    break;
                case RENT_PRICE:
                case AVERAGE_PRICE:
                case SALE_PRICE:
                    result = new PriceDropFilterView(context, this);
                    break;
                default:
                    result = new MoreDropFilterView(context, this);
                    break;
            }
            // The new view replaces the stale one for this layout, so the view from the old
            // Context is no longer returned.
            filterViews.put(filterListType, result);
        }

        return result;
    }

    /**
     * Cached per more-condition and Context, so the listener and title apply at first creation.
     * Later calls get that first view whatever listener they pass. RENT_TYPE and RENT_AREA get
     * separate views under MORE_RENT and MORE_COMMUNITY_RENT.
     */
    public AbsMoreConditionView getMoreConditionItemView(Context context, EMoreCondition moreCondition, MoreConditionItemView.OnCustomClickListener listener) {
        AbsMoreConditionView result = moreViews.get(moreCondition);

        if (result == null || result.getContext() != context) {
            switch (this) {
                case HOUSE_FEATURES:
                    result = new MoreConditionGirdView(context);
                    break;
                default:
                    result = new MoreConditionItemView(context);
                    ((MoreConditionItemView) result).setCustom(listener, this);
                    break;
            }
            // The label is set only on creation, so a cached view keeps the title it was built
            // with.
            result.setTitle(getTitle());
            moreViews.put(moreCondition, result);
        }

        return result;
    }

    public EPullListType getPullListType() {


        return pullListType;
    }

    public String getQuery() {
        return query;
    }

    public int getRange() {
        return range;
    }

    /**
     * Builds a tab labelled with title and caches it per layout, so each layout has its own tab
     * view for the same type.
     */
    public TabFilterView getTabFilterView(Context context, EFilterList filterListType) {
        TabFilterView result = tabViews.get(filterListType);
        if (result == null || result.getContext() != context) {
            result = new TabFilterView(context, title);
            // The tag holds this constant, so code holding only the view can read back which
            // filter type it shows.
            result.setTag(this);
            tabViews.put(filterListType, result);
        }
        return result;
    }


    public String getTitle() {
        return title;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * Restores the label to title, replacing any text set on the tab since. It does nothing if no
     * tab exists yet for that layout.
     */
    public void resetView(EFilterList filterListType) {
        TabFilterView tabFilterView = tabViews.get(filterListType);
        if (tabFilterView != null) {
            tabFilterView.setText(title);
        }
    }


}
