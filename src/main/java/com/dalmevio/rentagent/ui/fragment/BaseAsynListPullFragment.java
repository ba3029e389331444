/*
 * Base for a pull-to-refresh list screen that loads pages asynchronously and switches between
 * loading, empty, failed and filled states. onViewCreated builds the views in a fixed order: title
 * bar and status layouts, then the list with its footer and wrapped adapter, then the no-data
 * view. Result callbacks such as getDataAdequate and getMoreDataAdequate read page lists from the
 * shared modelMap under keys 1 and 2. They refill or extend the adapter, remember the last item,
 * and either show the footer's loading spinner or its end message. When the list comes to rest at
 * its end while the spinner is visible, onScrollLast asks the subclass for the next page, so the
 * spinner's visibility works as the "more pages exist" flag.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galmerel.core.adapter.BaseListAdapter;
import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.proxy.ModelMap;
import com.dalmevio.rentagent.ui.control.BaseControl;
import com.dalmevio.rentagent.ui.listener.WrapperScroll;
import com.nhaarman.listviewanimations.appearance.AnimationAdapter;
import com.nhaarman.listviewanimations.appearance.simple.ScaleInAnimationAdapter;

import java.util.List;

/**
 * T is the control the base fragment drives, E the item type of a page and T2 the list adapter;
 * adapter must be assigned before onViewCreated, because initListView wraps it and most data
 * callbacks use it without a null check.
 */
public abstract class BaseAsynListPullFragment<T extends BaseControl, E, T2 extends BaseListAdapter> extends BaseAsynPullFragment<T> implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener {

    protected T2 adapter;
    private RelativeLayout noDataLayout;
    private RelativeLayout loadFailedLayout;
    private RelativeLayout loadingLayout;
    private AnimationDrawable loadingAnimation;
    /**
     * Written by onScroll and read by onScrollStateChanged; the footer row counts in the total, so
     * it turns true once the footer comes into view.
     */
    private boolean isAtListEnd;
    protected View footerView;
    protected View lastDivider;
    protected ChowTitleBar titleBar;
    private WrapperScroll wrapperScroll;
    private View rootView;
    public ListView listView;

    /**
     * Last row of the most recent non-empty page; empty or failed loads leave it at the previous
     * page's value.
     */
    private E lastEntity;

    /**
     * titleBar is null when the layout has no title_bar view, so this step is skipped for such
     * layouts.
     */
    private void attachTitleBarActivity() {
        if (titleBar != null) {
            titleBar.setParentActivity(getActivity());
        }
    }

    /**
     * Starts the loading animation here; only getDataComplete stops it and hides loadingLayout.
     */
    private void initViews(View view) {
        titleBar = (ChowTitleBar) view.findViewById(R.id.title_bar);
        loadFailedLayout = (RelativeLayout) view.findViewById(R.id.load_failed);
        loadingLayout = (RelativeLayout) view.findViewById(R.id.loading_rl);
        ImageView loadingImg = (ImageView) view.findViewById(R.id.loading_img);
        loadingImg.clearAnimation();
        // R.drawable.loading must be an animation list, otherwise this cast throws
        // ClassCastException.
        loadingAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.loading);
        loadingImg.setImageDrawable(loadingAnimation);
        loadingAnimation.start();
        initListView(view);
        initNoDataView(view);
    }

    private void initNoDataView(View view) {
        View noDataViewStub = view.findViewById(R.id.stub_nodate_1);
        noDataViewStub.setVisibility(View.VISIBLE);
        noDataLayout = (RelativeLayout) view.findViewById(R.id.no_date);
        TextView tv = (TextView) noDataLayout.findViewById(R.id.tv_no_date);
        tv.setText(getNoDataTextRes());
    }

    /**
     * String resource id for the empty message, used both at setup and again by getDataEmpty.
     */
    abstract int getNoDataTextRes();

    /**
     * Hook for subclasses; whatever it returns is the adapter the ListView actually holds, while
     * adapter keeps the inner one that the data callbacks update.
     */
    protected ListAdapter wrapAdapter(T2 adapter) {
        return wrapWithAnimation(adapter);
    }

    /**
     * The footer is added before setAdapter because older platform versions reject addFooterView
     * after an adapter is set; listView must also be found before wrapAdapter, which binds the
     * animation to it.
     */
    protected void initListView(View view) {
        listView = (ListView) view.findViewById(R.id.pull_refresh_list);
        initFooter();
        addFooterTo(listView);
        beforeSetAdapter();
        listView.setAdapter(wrapAdapter(adapter));
        afterSetAdapter();
        configureListView(listView);
    }

    /**
     * The divider is drawn from a color resource at a height of one pixel.
     */
    protected void configureListView(ListView listView) {
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(this);
        listView.setDivider(getResources().getDrawable(R.color.divider_1));
        listView.setDividerHeight(1);
    }

    protected void setTitle(String title) {
        if (titleBar != null) {
            titleBar.setTitle(title);
        }
    }

    public interface OnClickRightAction {
        void onClickRight();
        void onClickRightTwo();
    }

    /**
     * Arrays longer than two are ignored entirely; a null action throws NullPointerException;
     * res[0] becomes the first icon, and res[1] is used only when the array has exactly two
     * entries; titleBar must be non-null here.
     */
    protected void setRightActions(int[] res, final OnClickRightAction action) {
        if (res.length >= 0 && res.length <= 2) {
            if (action == null) {
                throw new NullPointerException("OnClickRightAction is null");
            } else {
                titleBar.setRightFirstIcon(res[0]);
                if (res.length == 2) {
                    titleBar.setRightSecondIcon(res[1]);
                }
                titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
                    @Override
                    public void onClickRightOne(View v) {
                        // The super calls keep the title bar's default click handling before the
                        // caller's action runs.
                        super.onClickRightOne(v);
                        action.onClickRight();
                    }

                    @Override
                    public void onClickRightTwo(View v) {
                        super.onClickRightTwo(v);
                        action.onClickRightTwo();
                    }
                });
            }
        }
    }

    /**
     * Binds the scale-in animation to listView, so listView must already be assigned when this is
     * called.
     */
    protected final ListAdapter wrapWithAnimation(T2 adapter) {
        AnimationAdapter selfAdapter = new ScaleInAnimationAdapter(adapter);
        selfAdapter.setAbsListView(listView);
        return selfAdapter;
    }

    protected void addFooterTo(ListView listView) {
        // The footer is added with no data and as non-selectable, so taps on it are not treated as
        // item selections; footer dividers are off, and lastDivider inside the footer draws the
        // line instead.
        listView.addFooterView(footerView,null,false);
        listView.setFooterDividersEnabled(false);
    }

    /**
     * Called after each page has been put into the adapter.
     */
    protected void loadDateFinshCallBack(){};

    protected void beforeSetAdapter(){}

    protected void afterSetAdapter(){}

    /**
     * Inflated with no parent, so any layout params on the root of foot_load_more_2 are not
     * applied.
     */
    protected void initFooter() {
        footerView = getLayoutInflater(null).inflate(R.layout.foot_load_more_2, null);
        lastDivider = footerView.findViewById(R.id.last_divider);
    }

    /**
     * Searches under the view inflated in onCreateView, so it works only after onCreateView has
     * run.
     */
    public View findViewById(int id) {
        return rootView.findViewById(id);
    }

    /**
     * Full first page: replaces all rows with the page stored under key 1 and shows the spinner,
     * so that scrolling to the end requests page two. The list must be non-empty, because reading
     * size() - 1 of an empty list throws IndexOutOfBoundsException.
     */
    public void getDataAdequate() {
        loadFailedLayout.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.GONE);
        footerView.setVisibility(View.VISIBLE);
        lastDivider.setVisibility(View.GONE);
        footerView.findViewById(R.id.rl_foot_loading).setVisibility(View.VISIBLE);
        footerView.findViewById(R.id.tv_load_more_err).setVisibility(View.GONE);
        List<E> pageItems = modelMap.getList(new ModelMap.GInteger(1));
        adapter.clearAll();
        adapter.addALL(pageItems);
        adapter.notifyDataSetChanged();
        lastEntity = pageItems.get(pageItems.size() - 1);
        loadDateFinshCallBack();
    }

    /**
     * Called whatever the outcome: stops the loading animation, hides the loading overlay and ends
     * the pull-to-refresh indicator.
     */
    public void getDataComplete() {
        loadingAnimation.stop();
        loadingLayout.setVisibility(View.GONE);
        completeRefresh();
    }

    /**
     * Clears the rows and hides the footer, so no further page is requested until a new load
     * succeeds.
     */
    public void getDataEmpty() {
        adapter.clearAll();
        adapter.notifyDataSetChanged();
        loadFailedLayout.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        updateNoData(getNoDataTextRes());
        footerView.setVisibility(View.GONE);
    }

    public void updateNoData(int resId) {
        TextView tv = (TextView) noDataLayout.findViewById(R.id.tv_no_date);
        tv.setText(getString(resId));
    }

    /**
     * Shows the failure view only when the list is empty; if earlier rows exist, they stay on
     * screen unchanged.
     */
    public void getDataFail() {
        if (adapter == null || (adapter != null && adapter.getCount() <= 0)) {
            footerView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.GONE);
            loadFailedLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Short first page: fills the rows, hides the spinner and shows lastDivider, so
     * onScrollStateChanged never asks for more. The page must not be empty, for the same size() -
     * 1 reason as in getDataAdequate.
     */
    public void getDataInadequate() {
        noDataLayout.setVisibility(View.GONE);
        loadFailedLayout.setVisibility(View.GONE);
        footerView.setVisibility(View.VISIBLE);
        lastDivider.setVisibility(View.VISIBLE);
        footerView.findViewById(R.id.rl_foot_loading).setVisibility(View.GONE);
        footerView.findViewById(R.id.tv_load_more_err).setVisibility(View.GONE);
        List<E> pageItems = modelMap.getList(new ModelMap.GInteger(1));
        adapter.clearAll();
        adapter.addALL(pageItems);
        adapter.notifyDataSetChanged();
        lastEntity = pageItems.get(pageItems.size() - 1);
        pageItems.clear();
        loadDateFinshCallBack();
    }

    public E getLastEntity() {
        return lastEntity;
    }

    /**
     * Full follow-up page: appends the key-2 list after the existing rows and keeps the spinner
     * visible, so the next scroll to the end loads again.
     */
    public void getMoreDataAdequate() {
        List<E> pageItems = modelMap.getList(new ModelMap.GInteger(2));
        adapter.addALL(pageItems);
        adapter.notifyDataSetChanged();
        lastEntity = pageItems.get(pageItems.size() - 1);
        footerView.setVisibility(View.VISIBLE);
        lastDivider.setVisibility(View.GONE);
        footerView.findViewById(R.id.rl_foot_loading).setVisibility(View.VISIBLE);
        footerView.findViewById(R.id.tv_load_more_err).setVisibility(View.GONE);
        pageItems.clear();
        loadDateFinshCallBack();
    }

    public void getMoreDataEmpty() {
        /**
         * 上拉已经没更多数据了。
         */
        footerView.setVisibility(View.VISIBLE);
        lastDivider.setVisibility(View.GONE);
        // Hiding the spinner also stops onScrollStateChanged from calling onScrollLast again.
        footerView.findViewById(R.id.rl_foot_loading).setVisibility(View.GONE);
        footerView.findViewById(R.id.tv_load_more_err).setVisibility(View.VISIBLE);
    }

    public void getMoreDataFail() {
    }

    /**
     * Short last page: appends it, then swaps the spinner for the end text, which stops further
     * paging.
     */
    public void getMoreDataInadequate() {
        List<E> pageItems = modelMap.getList(new ModelMap.GInteger(2));
        adapter.addALL(pageItems);
        adapter.notifyDataSetChanged();
        lastEntity = pageItems.get(pageItems.size() - 1);
        pageItems.clear();
        footerView.setVisibility(View.VISIBLE);
        lastDivider.setVisibility(View.GONE);
        footerView.findViewById(R.id.rl_foot_loading).setVisibility(View.GONE);
        footerView.findViewById(R.id.tv_load_more_err).setVisibility(View.VISIBLE);
        loadDateFinshCallBack();
    }

    /**
     * Layout inflated by onCreateView; BaseFilterFragment overrides it with its own layout.
     */
    public int getPullLayout() {
        return R.layout.pullrefresh_list_view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent container; rootView is kept so that findViewById can search it.
        rootView = inflater.inflate(getPullLayout(), null);
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves whether the spinner is showing, meaning whether more pages can load;
        // onViewStateRestored reads this back under the same key.
        if (footerView != null) {
            outState.putBoolean("footshow", footerView.findViewById(R.id.rl_foot_loading).getVisibility() == View.VISIBLE ? true : false);
        }

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For example, with first 10, visible 8 and total 18, 10 + 8 >= 18 gives true; with total
        // 0 it stays false even though 0 >= 0.
        isAtListEnd = (firstVisibleItem + visibleItemCount) >= totalItemCount && totalItemCount > 0;
        if (wrapperScroll != null)
            wrapperScroll.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    /**
     * Subclasses load the next page here; it is reached only from onScrollStateChanged.
     */
    abstract void onScrollLast();

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Fires only when scrolling stops at the end and the spinner is visible, so a hidden
        // spinner, from an empty, short or end state, blocks further page requests.
        if ((isAtListEnd && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) && footerView.findViewById(com.dalmevio.rentagent.R.id.rl_foot_loading).getVisibility() == View.VISIBLE) {
            onScrollLast();
        }
        if (wrapperScroll != null)
            wrapperScroll.onScrollStateChanged(view, scrollState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The super call first inserts the pull-to-refresh layout into view; the views are looked
        // up only after that.
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        attachTitleBarActivity();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        // A missing bundle, or a saved false, leaves the spinner hidden, so a new fragment starts
        // with paging off until a data callback shows the spinner; footerView exists here because
        // onViewCreated runs first.
        if (savedInstanceState != null && savedInstanceState.getBoolean("footshow")) {
            footerView.findViewById(R.id.rl_foot_loading).setVisibility(View.VISIBLE);
        } else {
            footerView.findViewById(R.id.rl_foot_loading).setVisibility(View.GONE);
        }
        super.onViewStateRestored(savedInstanceState);
    }

    public void setFootDividerVisibility(int visible) {
        lastDivider.setVisibility(visible);
    }

    /**
     * The null check covers calls made before initFooter has created the footer.
     */
    public void setFootViewVisibility(int visible) {
        if (footerView != null) {
            footerView.setVisibility(visible);
        }
    }

    /**
     * The wrapper receives every scroll event after this class has done its own end-of-list
     * tracking.
     */
    public void setWrapperScroll(WrapperScroll wrapperScroll) {
        this.wrapperScroll = wrapperScroll;
    }

}
