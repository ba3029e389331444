/*
 * Connects a row of filter tabs, their drop-down panels and a mask layer. fillFilterViewV3 has to
 * run before anything else: it moves each tab into tableLayout and each panel into maskLayout,
 * hides the panels, and records them in tabToFilterMap and filterViews. Methods that work by
 * position index filterViews, whose order follows the map's key iteration order. A tab click swaps
 * the visible panel. On the first click, after the next layout pass, it animates the tab bar up
 * and the drop container down while fading the mask in. hideFilter undoes this. selectedTab being
 * null is what marks the filter as collapsed.
 */
package com.galmerel.ui.filter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.galmerel.ui.ChowTitleBar;
import com.galmerel.ui.filter.callback.OnFilterViewClickCallBack;
import com.galmerel.ui.filter.entity.IFilterEntitySelections;
import com.galmerel.ui.filter.type.EFilterType;
import com.galmerel.ui.filter.view.TabFilterView;
import com.galmerel.ui.filter.view.drop.AbsDropFilter;
import com.galmerel.ui.filter.view.drop.AreaDropFilterView;
import com.galmerel.ui.filter.view.drop.MoreDropFilterView;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FilterManager implements View.OnClickListener {

    /**
     * Panels in the order fillFilterViewV3 added them; position 0 and the last position have
     * special meaning in several methods.
     */
    private List<AbsDropFilter> filterViews = new ArrayList<AbsDropFilter>();
    private FrameLayout dropContainer;
    /**
     * Zero until the first tab click measures it inside the posted Runnable.
     */
    private int dropContainerHeight;
    private Context context;
    private LinearLayout tableLayout;
    private FrameLayout maskLayout;
    private int tableLayoutHeight;
    /**
     * Null while collapsed; set by onClick and cleared by hideFilter.
     */
    private TabFilterView selectedTab;
    private ChowTitleBar titleBar;
    /**
     * Null until fillFilterViewV3 runs, so onClick and hideFilter would throw if a tab were active
     * before that call.
     */
    private Map<TabFilterView, AbsDropFilter> tabToFilterMap;

    public FilterManager(LinearLayout tableLayout, FrameLayout maskLayout, FrameLayout dropContainer, Context context
            , ChowTitleBar titleBar) {
        this.tableLayout = tableLayout;
        this.maskLayout = maskLayout;
        this.dropContainer = dropContainer;
        this.context = context;
        this.titleBar = titleBar;
    }

    /**
     * Runs three 1000 ms animations at once. The tab bar slides up by the title height plus its
     * own height; with a 48 px title and a 40 px bar that is -88. The drop container moves down by
     * its height plus the bar height, and the mask fades from 0 to 1. The title bar is hidden at
     * once, not when the animation ends.
     */
    private void expandFilterHeader() {
        ObjectAnimator headerAnimator = ObjectAnimator.ofFloat(tableLayout, "translationY"
                , 0, -(titleBar.getTitleHeight() + tableLayoutHeight));
        ObjectAnimator dropAnimator = ObjectAnimator
                .ofFloat(dropContainer, "translationY", 0, dropContainerHeight + tableLayoutHeight);
        ObjectAnimator maskFadeAnimator = ObjectAnimator.ofFloat(maskLayout, "alpha", 0.0f, 1.0f);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(1000);
        set.playTogether(headerAnimator, dropAnimator, maskFadeAnimator);
        set.start();
        titleBar.setVisibility(View.GONE);
    }

    /**
     * A View can have only one parent, and addView throws IllegalStateException for a view that
     * already has one, so this removal comes before re-adding.
     */
    private void detachFromParent(View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
    }

    private void addTabView(ViewGroup parent, TabFilterView tabFilterView) {
        parent.addView(tabFilterView);
    }

    /**
     * The manager is set before the panel is attached, so the panel can reach back to this
     * manager.
     */
    private void addDropFilter(ViewGroup parent, AbsDropFilter childAbsDropFilter) {
        childAbsDropFilter.setManager(this);
        parent.addView(childAbsDropFilter);
    }

    private void bindTabClick(TabFilterView view) {
        view.setOnClickListener(this);
    }

    /**
     * Exact reverse of expandFilterHeader, using the same heights, so those fields must not have
     * changed between the two calls. The title bar comes back as soon as the animation starts.
     */
    private void collapseFilterHeader() {
        ObjectAnimator headerAnimator = ObjectAnimator.ofFloat(tableLayout, "translationY"
                , -(titleBar.getTitleHeight() + tableLayoutHeight), 0);
        ObjectAnimator dropAnimator = ObjectAnimator
                .ofFloat(dropContainer, "translationY", dropContainerHeight + tableLayoutHeight, 0);
        ObjectAnimator maskFadeAnimator = ObjectAnimator.ofFloat(maskLayout, "alpha", 1.0f, 0.0f);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(1000);
        set.playTogether(headerAnimator, dropAnimator, maskFadeAnimator);
        set.start();
        titleBar.setVisibility(View.VISIBLE);
    }

    public <P1 extends IFilterEntitySelections, P2 extends IFilterEntitySelections, P3 extends IFilterEntitySelections> void
    fillDistrictData(List<P1> districtList, List<P2> mrtList, List<P3> tradeAreaList, boolean isShowNearFilter) {
        // Affects only panel 0, and only when it is an AreaDropFilterView and the first entry is
        // DISTRICT. Throws if districtList or filterViews is empty.
        if (districtList.get(0).getFilterType().equals(EFilterType.DISTRICT) && filterViews
                .get(0) instanceof AreaDropFilterView) {
            AreaDropFilterView view = (AreaDropFilterView) filterViews.get(0);
            view.setIsShowNear(isShowNearFilter);
            view.fillData(districtList, mrtList, tradeAreaList);
        }
    }

    /**
     * Sub-list i feeds panel i. An empty sub-list leaves that panel's current data alone, and more
     * sub-lists than panels throws IndexOutOfBoundsException.
     */
    public void fillFilterData(List<List> conditionList) {
        for (int i = 0; i < conditionList.size(); i++) {
            List list = conditionList.get(i);
            if (!list.isEmpty()) {
                filterViews.get(i).fillData(list);
            }
        }
    }

    /**
     * Calling this a second time appends the panels to filterViews again, even though the map is
     * replaced.
     */
    public void fillFilterViewV3(Map<TabFilterView, AbsDropFilter> map, OnFilterViewClickCallBack listener) {
        this.tabToFilterMap = map;
        for (TabFilterView tab : tabToFilterMap.keySet()) {
            AbsDropFilter childAbsDropFilter = tabToFilterMap.get(tab);
            detachFromParent(childAbsDropFilter);
            detachFromParent(tab);
            bindTabClick(tab);
            addTabView(tableLayout, tab);
            addDropFilter(maskLayout, childAbsDropFilter);
            childAbsDropFilter.setVisibility(View.INVISIBLE);
            filterViews.add(childAbsDropFilter);
        }
    }

    /**
     * Does nothing when collapsed. The closed panel is set to GONE, whereas fillFilterViewV3 and
     * initFilterListViewStatus use INVISIBLE.
     */
    public void hideFilter() {
        if (selectedTab != null) {
            selectedTab.setChecked(false);
            tabToFilterMap.get(selectedTab).setVisibility(View.GONE);
            selectedTab = null;
            collapseFilterHeader();
        }
    }

    public void hideTableFilter() {
        tableLayout.setVisibility(View.GONE);
    }

    /**
     * INVISIBLE keeps each panel's layout space, unlike the GONE used when a tab is closed.
     */
    public void initFilterListViewStatus() {
        for (AbsDropFilter filter : filterViews) {
            filter.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Ignores any view that is not a TabFilterView. When another tab is already open, the old tab
     * is unchecked and its panel set to GONE, with no animation. Clicking the open tab again only
     * re-shows its panel.
     */
    @Override
    public void onClick(View view) {
        if (view instanceof TabFilterView) {
            TabFilterView tabView = (TabFilterView) view;
            EFilterType filterType = (EFilterType) tabView.getTag();
            // Captured before selectedTab is overwritten; the Runnable relies on it to decide
            // whether to expand.
            final boolean wasExpanded = selectedTab != null;
            if (wasExpanded && selectedTab != tabView) {
                selectedTab.setChecked(false);
                tabToFilterMap.get(selectedTab).setVisibility(View.GONE);
            }
            selectedTab = tabView;
            showCurrentFilterList();
            // Posted so that the heights are read after a layout pass; before views are measured,
            // getHeight returns 0 and the animation distances would be wrong.
            tableLayout.post(new Runnable() {
                @Override
                public void run() {
                    tableLayoutHeight = tableLayout.getHeight();
                    dropContainerHeight = dropContainer.getHeight();
                    if (!wasExpanded) {
                        expandFilterHeader();
                    }
                }
            });
        }
    }

    public void resetAllCondition() {
        for (AbsDropFilter filter : filterViews) {
            filter.reset();
        }
    }

    public void resetMore() {
        for (AbsDropFilter filter : filterViews) {
            if (filter instanceof MoreDropFilterView) {
                filter.reset();
            }
        }
    }

    /**
     * Resets only the last registered panel, and does nothing when no panels exist.
     */
    public void resetMoreCondition() {
        if (!filterViews.isEmpty()) {
            int size = filterViews.size();
            AbsDropFilter filter = filterViews.get(size - 1);
            if (filter != null) {
                filter.reset();
            }
        }
    }

    /**
     * Throws IndexOutOfBoundsException when no panels have been registered yet.
     */
    public void setAreaListNearEnable(boolean flag) {
        if (filterViews.get(0) instanceof AreaDropFilterView) {
            ((AreaDropFilterView) filterViews.get(0)).setAreaListNearEnable(flag);
        }
    }

    /**
     * Reaches only the panels registered so far; panels added later by fillFilterViewV3 do not get
     * this listener.
     */
    public void setFilterExecuteListener(OnFilterViewClickCallBack listener) {
        for (AbsDropFilter filter : filterViews) {
            filter.setListener(listener);
        }
    }

    /**
     * Shows the panel mapped to the current tab; it does nothing when no tab is selected.
     */
    public void showCurrentFilterList() {
        if (selectedTab != null) {
            EFilterType filterType = (EFilterType) selectedTab.getTag();
            tabToFilterMap.get(selectedTab).setVisibility(View.VISIBLE);
        }
    }

    public void showTableFilter() {
        tableLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Relabels the current tab; it is ignored when no tab is selected.
     */
    public void updateFilterTitle(String title) {
        if (selectedTab != null) {
            selectedTab.setText(title);
        }
    }

    /**
     * Static, so one value is shared by every FilterManager instance.
     */
    public static boolean enabled = true;
}
