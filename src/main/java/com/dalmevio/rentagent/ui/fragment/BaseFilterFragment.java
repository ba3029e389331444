/*
 * Puts filter tabs and drop-down lists above the paged list and turns filter choices into reloads.
 * onCreate reads filterListType and houseType from the arguments and sets the title. onViewCreated
 * adds the selected city to filterCondition, lets the subclass configure, and builds the
 * FilterManager. onActivityCreated asks FilterControl for filter config and districts when filters
 * are shown, then runs the first loadByCondition. Control callbacks fill the FilterManager from
 * modelMap, and each filter click adds its selections to the shared filterCondition, reloads and
 * closes the drop-down. onResume rebuilds the tab views, and onStop removes them and resets
 * conditionCount.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.galmerel.core.adapter.BaseListAdapter;
import com.galmerel.ui.ChowTitleBar;
import com.galmerel.ui.ThreeLevelView;
import com.galmerel.ui.filter.FilterManager;
import com.galmerel.ui.filter.callback.OnFilterViewClickCallBack;
import com.galmerel.ui.filter.entity.BusinessZoneEntity;
import com.galmerel.ui.filter.entity.District;
import com.galmerel.ui.filter.entity.FilterConditionEntity;
import com.galmerel.ui.filter.entity.FilterConfigEntity;
import com.galmerel.ui.filter.entity.SelectionEntity;
import com.galmerel.ui.filter.entity.SubwayEntity;
import com.galmerel.ui.filter.type.EFilterList;
import com.galmerel.ui.filter.view.TabFilterView;
import com.galmerel.ui.filter.view.drop.AbsDropFilter;
import com.galmerel.ui.filter.view.drop.AreaDropFilterView;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.City;
import com.dalmevio.rentagent.ui.control.FilterControl;
import com.dalmevio.rentagent.util.SpUtil;

import java.util.List;
import java.util.Map;

public abstract class BaseFilterFragment<T extends FilterControl, E, T2 extends BaseListAdapter>
        extends BaseAsynListPullFragment<T, E, T2> implements OnFilterViewClickCallBack {


    protected LinearLayout filterTabContainer;
    protected FrameLayout filterListContainer;
    private FrameLayout listContainer;
    protected FilterManager filterManager;
    /**
     * Passed to FilterManager together with the district data when that data is filled.
     */
    private boolean isShowNear;
    /**
     * Level list of the area drop-down found in initFilterData; onStop resets its selection.
     */
    protected ThreeLevelView levelView;
    protected EFilterList filterListType;

    private void fillFilterData(FilterConfigEntity filterConfigEntity, EFilterList houseType) {
        filterManager.fillFilterData(getFilterLists(filterListType, filterConfigEntity, houseType));
    }

    private void updateFilterTitle(String title) {
        filterManager.updateFilterTitle(title);
    }

    /**
     * Rebuilds the tab and drop-down views on each resume, registering this fragment for both
     * clicks and execution; it keeps the level list of the first AreaDropFilterView met in the
     * map's iteration order.
     */
    private void initFilterData() {
        Map<TabFilterView, AbsDropFilter> map = filterListType.getTabWithListMap(getActivity());
        filterManager.fillFilterViewV3(map, this);
        filterManager.setFilterExecuteListener(this);
        for (TabFilterView tabFilterView : map.keySet()) {
            AbsDropFilter dropFilter = map.get(tabFilterView);
            if (dropFilter instanceof AreaDropFilterView) {
                levelView = ((AreaDropFilterView) dropFilter).getLvLevelList();
                break;
            }
        }

    }


    private void fillDistrictData(List<District> districts, List<SubwayEntity> defaultSubWay, List<BusinessZoneEntity> businessZoneEntityList) {
        filterManager.fillDistrictData(districts, defaultSubWay, businessZoneEntityList, isShowNear);
    }

    /**
     * findViewById searches rootView; each stub is shown before its contents are looked up.
     * FilterManager receives titleBar, which the parent's initViews assigns, so this must run
     * after super.onViewCreated.
     */
    private void initFilterViews() {
        filterTitleBar = (ChowTitleBar) findViewById(R.id.title_bar);
        setTitleBarVisiable();
        findViewById(R.id.stub_rg_filter).setVisibility(View.VISIBLE);
        filterTabContainer = (LinearLayout) findViewById(R.id.rg_filter);
        findViewById(R.id.stub_rg_filter_list).setVisibility(View.VISIBLE);
        filterListContainer = (FrameLayout) findViewById(R.id.fl_filter_list_container);
        listContainer = (FrameLayout) findViewById(R.id.fl_list_container);
        filterManager = new FilterManager(filterTabContainer, filterListContainer, listContainer, getActivity(), titleBar);
    }

    //the main source of filter data
    protected FilterConditionEntity filterCondition = new FilterConditionEntity();
    /**
     * Defaults to false, which skips config loading and the tab rebuild in onResume; it must be
     * set before onActivityCreated to have any effect.
     */
    private boolean isShowFilter = false;

    public void setIsShowFilter(boolean isShowFilter) {
        this.isShowFilter = isShowFilter;
    }

    public void setIsShowNear(boolean isShowNear) {
        this.isShowNear = isShowNear;
    }

    /**
     * The config and district requests run through the control, whose results come back through
     * the callbacks below. The first list load runs whether or not filters are shown.
     */
    private void loadFilterConfig() {
        if (isShowFilter) {
            final City city = SpUtil.getSelectedCity(getActivity());
            ((FilterControl) control).getFilterConfig(city);
            if (needLoadDistrict) {
                ((FilterControl) control).loadDistrict(city);
            }
        }
        refreshWithCondition(filterCondition);
    }

    abstract protected void loadByCondition(FilterConditionEntity condition);

    protected List<List> getFilterLists(EFilterList currFilterList, FilterConfigEntity curFilterConfigEntity, EFilterList houseType) {
        return currFilterList.getListFilterList(curFilterConfigEntity, currFilterList, houseType);
    }

    /**
     * Each load increments conditionCount, so getDataEmpty can tell the first load since the last
     * onStop, when the count is 1.
     */
    private void refreshWithCondition(FilterConditionEntity condition) {
        loadByCondition(condition);
        conditionCount++;
    }

    abstract protected void configureFilter();


    public void inMoreViewAndBack() {
        filterManager.resetMore();
    }


    public void setDropAreaListNearEnable(boolean enable) {
        filterManager.setAreaListNearEnable(enable);
    }

    public void hideFilter() {
        filterManager.hideFilter();
    }

    public void hideTabContiner() {
        filterManager.hideTableFilter();
    }

    public void resetMoreCondition() {
        filterManager.resetMoreCondition();
    }

    public void resetAllCondition() {
        filterManager.resetAllCondition();
        filterListType.resetView();
    }

    /**
     * Returns false after restoring a hidden title bar and closing the filter, so the caller stays
     * on this screen; returns true when the title bar is already visible.
     */
    public boolean canBack() {

        boolean result = false;
        if (titleBar.getVisibility() == View.GONE) {
            titleBar.setVisibility(View.VISIBLE);
            hideFilter();
        } else {
            result = true;
        }
        return result;
    }


    @Override
    public void onClickMoreActionFilter(List<SelectionEntity[]> selectionEntityList) {

        int len = selectionEntityList.size();
        for (int i = 0; i < len; i++) {
            SelectionEntity[] selectionEntities = selectionEntityList.get(i);
            if (selectionEntities.length == 1) {
                filterCondition.addFilterCondition(selectionEntities[0]);
            }
            if (selectionEntities.length == 2) {
                filterCondition.addFilterCondition(selectionEntities[0]);
                filterCondition.addFilterCondition(selectionEntities[1]);
            }
        }
        refreshWithCondition(filterCondition);
        hideFilter();
    }

    @Override
    public void onClickPriceActionFilter(SelectionEntity selectionEntities) {
        if (null != selectionEntities) {
            filterCondition.addFilterCondition(selectionEntities);
            refreshWithCondition(filterCondition);
            updateFilterTitle(selectionEntities.getTitle());
            hideFilter();
        }
    }

    @Override
    public void onThreeListItemClicked(SelectionEntity selectionEntity, SelectionEntity[] selectionEntityList) {
        filterCondition.addFilterCondition(selectionEntity);
        if (selectionEntityList.length > 0) {
            filterCondition.addFilterCondition(selectionEntityList[0]);
            if (selectionEntityList.length == 3) {
                filterCondition.addFilterCondition(selectionEntityList[1]);
                filterCondition.addFilterCondition(selectionEntityList[2]);
            }
        }
        refreshWithCondition(filterCondition);

        if (getString(R.string.buxian).equals(selectionEntity.getFilterTitle())) {
            updateFilterTitle(getString(R.string.buxian));
        } else {
            if (getString(R.string.buxian).equals(selectionEntityList[0].getFilterTitle())) {
                updateFilterTitle(selectionEntity.getFilterTitle());
            } else {
                updateFilterTitle(selectionEntity.getFilterTitle() + "-" + selectionEntityList[0].getFilterTitle());
            }
        }
        hideFilter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The order matters: super builds the list views, the city condition is added, and
        // configureFilter runs before initFilterViews, so on the first pass it can set flags but
        // filterManager does not exist yet.
        super.onViewCreated(view, savedInstanceState);
        filterCondition.addFilterCondition(new SelectionEntity("city", "city_id", SpUtil.getSelectedCity(getActivity()).getId()));
        configureFilter();
        initFilterViews();
        afterFilterInit();
        filterManager.initFilterListViewStatus();
    }

    protected void afterFilterInit() {

    }

    private boolean needLoadDistrict;

    public void setLoadDistrict(boolean needLoadDistrict) {
        this.needLoadDistrict = needLoadDistrict;
    }

    /**
     * Static, so one value is shared by every instance of every subclass. onCreate resets it to
     * true, so setTitleBarIsVisiable takes effect only when called after onCreate and before
     * onViewCreated reads it.
     */
    protected static boolean titleBarVisible = true;

    public void setTitleBarIsVisiable(boolean isVisiable) {
        titleBarVisible = isVisiable;
    }

    protected EFilterList houseType;

    /**
     * When the title bar is visible, the filter layout is pushed down by title_bar_height;
     * otherwise it sits at the top. The FrameLayout params assume the parent of filter_layout is a
     * FrameLayout.
     */
    public void setTitleBarVisiable() {
        LinearLayout layout = (LinearLayout) findViewById(R.id.filter_layout);
        FrameLayout.LayoutParams fparam = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        if (titleBarVisible) {
            filterTitleBar.setVisibility(View.VISIBLE);
            fparam.setMargins(0, getResources().getDimensionPixelSize(R.dimen.title_bar_height), 0, 0);
        } else {
            filterTitleBar.setVisibility(View.GONE);
            fparam.setMargins(0, 0, 0, 0);
        }
        layout.setLayoutParams(fparam);
    }

    protected ChowTitleBar filterTitleBar;
    protected String title;

    //number of loads since the last stop
    protected int conditionCount = 0;

    @Override
    public void getDataEmpty() {
        super.getDataEmpty();

        // hide the filter tabs when the first load returns no data
        if (conditionCount == 1) {
            // Empty results on later loads keep the tabs, so a filter can still be changed.
            filterManager.hideTableFilter();
        }
    }

    /**
     * Only scrolls to the first row; it does not stop the loading animation or the refresh
     * indicator.
     */
    public void getDataCompleteAndScrollTop() {
        listView.smoothScrollToPosition(0);
    }

    /**
     * Fills only the filter lists; unlike the network callback, it never touches district data.
     */
    public void getFilterConfigLocalCallBack() {
        FilterConfigEntity filterConfigEntity = (FilterConfigEntity) modelMap.get("filterConfigEntity");
        fillFilterData(filterConfigEntity, houseType);
    }

    /**
     * Fills the filter lists, then, when needLoadDistrict is set, reads districts, subway and
     * business zones from modelMap and passes them on together with isShowNear.
     */
    public void getFilterConfigNetCallBack() {
        FilterConfigEntity filterConfigEntity = (FilterConfigEntity) modelMap.get("filterConfigEntity");
        fillFilterData(filterConfigEntity, houseType);
        if (needLoadDistrict) {
            List<District> districts = modelMap.getList("districts");
            List<SubwayEntity> subwayEntityList = modelMap.getList("subway");
            List<BusinessZoneEntity> businessZone = modelMap.getList("businessZone");
            fillDistrictData(districts, subwayEntityList, businessZone);
        }
    }

    public void getDistrictsFromLocalCallBack() {
        if (needLoadDistrict) {
            List<District> localDistricts = modelMap.getList("districts");
            List<SubwayEntity> subwayEntityList = modelMap.getList("subway");
            List<BusinessZoneEntity> businessZone = modelMap.getList("businessZone");
            fillDistrictData(localDistricts, subwayEntityList, businessZone);
        }
    }

    /**
     * Supplies the layout that holds the filter stubs and containers used by initFilterViews.
     */
    @Override
    public int getPullLayout() {
        return R.layout.fragment_filter_pull_list_v2;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the activity exists, so getActivity() is available for reading the selected
        // city.
        loadFilterConfig();
    }

    protected boolean isCollectType;

    /**
     * A missing arguments bundle makes getArguments() null, and the getSerializable call then
     * throws. isCollectType is true only for the title that TYPE_HOUSE_COLLECT and
     * TYPE_HOUSE_SEARCH_COLLECT set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        filterListType = (EFilterList) args.getSerializable("filterListType");
        setTitleByType(filterListType);
        isCollectType = "收房".equals(title);
        houseType = (EFilterList) args.getSerializable("houseType");
        if (filterListType == null) {
            throw new RuntimeException("请在启动这个Fragment时，通过 fragment.setArguments(data); 设置列表的类型参数  语言描述 " +
                    "待优化");
        }
        // Each new instance resets the shared static flag to true.
        titleBarVisible = true;
    }

    /**
     * Types outside the six listed cases leave title at null.
     */
    private void setTitleByType(EFilterList filterListType) {
        switch (filterListType) {
            case TYPE_HOUSE_RENT:
                title = "出房";

                break;
            case TYPE_HOUSE_COLLECT:
                title = "收房";
                break;
            case TYPE_HOUSE_SEARCH_AGENT:
                title = "出房";
                break;
            case TYPE_HOUSE_SEARCH_COLLECT:
                title = "收房";
                break;
            case TYPE_WAIT_HOUSE_COLLECT:
                title = "收房待收房源";
                break;
            case TYPE_WAIT_HOUSE_SEARCH_COLLECT:
                title = "收房待收房源";
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isShowFilter) {
            initFilterData();
            filterManager.showCurrentFilterList();
        }
    }


    @Override
    public void onStop() {
        // After this, the next resume rebuilds the tabs and the next load counts as the first
        // again, with conditionCount back at 1.
        super.onStop();
        if (levelView != null) {
            levelView.resetCondition();
        }
        filterTabContainer.removeAllViews();
        filterListContainer.removeAllViews();
        conditionCount = 0;
    }
}
