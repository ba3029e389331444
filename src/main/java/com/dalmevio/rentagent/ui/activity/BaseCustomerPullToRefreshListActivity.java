/*
 * Runs a pull-to-refresh list screen with a load-more footer, for subclasses that supply the
 * adapter, the no-data text and the load-more request. onCreate sets the content view, attaches
 * the pull header over the window, then looks up the status layouts and builds the list with its
 * footer and a scale-in animated adapter wrapper. Result callbacks then switch between the
 * loading, failed, no-data and list states, and replace or append rows from modelMap. The footer's
 * spinner is the load-more switch: onScrollStateChanged calls onScrollLast only while the footer
 * and its spinner are shown, and the short or empty load-more callbacks hide that spinner.
 */
package com.dalmevio.rentagent.ui.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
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
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.proxy.ModelMap;
import com.dalmevio.rentagent.ui.control.BaseControl;
import com.nhaarman.listviewanimations.appearance.AnimationAdapter;
import com.nhaarman.listviewanimations.appearance.simple.ScaleInAnimationAdapter;

import java.util.List;

import uk.co.senab.actionbarpulltorefresh.extras.actionbarcompat.PullToRefreshLayout;
import uk.co.senab.actionbarpulltorefresh.library.ActionBarPullToRefresh;
import uk.co.senab.actionbarpulltorefresh.library.Options;
import uk.co.senab.actionbarpulltorefresh.library.listeners.OnRefreshListener;

/**
 * T is the control type handed to BaseActivity, E the row type read from modelMap, and T2 the
 * adapter type; this class never assigns adapter, so a subclass must set it before initListView
 * runs inside onCreate.
 */
public abstract class BaseCustomerPullToRefreshListActivity<T extends BaseControl, E, T2 extends BaseListAdapter>
        extends BaseActivity<T> implements AbsListView.OnScrollListener,
        AdapterView.OnItemClickListener, OnRefreshListener {

    /**
     * Null until initListView runs from onCreate.
     */
    public ListView listView;

    /**
     **************** 下拉刷新
     *****************************************************************
     */
    /**
     * 下拉刷新控件
     */
    protected PullToRefreshLayout pullToRefreshLayout;
    /**
     * Shown only when a refresh fails while the adapter is empty; each successful or empty refresh
     * hides it again.
     */
    private RelativeLayout loadFailedLayout;
    private RelativeLayout loadingLayout;
    protected T2 adapter;
    /**
     * Together with its rl_foot_loading child this is the load-more switch: footer and spinner
     * both visible means another page may be requested.
     */
    protected View footView;
    private AnimationDrawable loadingAnimation;
    private RelativeLayout noDateLayout;
    /**
     * Written by onScroll and read by onScrollStateChanged, so it holds the last position reported
     * before the list comes to rest.
     */
    private boolean isAtBottom;

    /**
     * Both abstract methods are package-private, so only subclasses in this package can implement
     * them; the returned id goes to TextView.setText(int), so it must be a string resource.
     */
    abstract int getNoDataTextRes();

    /**
     * Called from onScrollStateChanged when the list settles at the bottom while the footer and
     * its spinner are shown.
     */
    abstract void onScrollLast();

    /**
     * 初始化下拉刷新控件
     */
    private void initPullToRefresh() {
        // The layout is created empty here and configured by setup at the end of the chain below.
        pullToRefreshLayout = new PullToRefreshLayout(this);

        // Pullable children are named by resource id, a grid id among them, so this call does not
        // depend on the view fields that initViews assigns afterwards.
        ActionBarPullToRefresh.from(this)
                .insertLayoutInto((ViewGroup) getWindow().getDecorView())
                .options(Options.create().headerLayout(R.layout.pull_header)
                        .build())
                .theseChildrenArePullable(R.id.load_failed, R.id.no_date,
                        R.id.pull_refresh_list, R.id.pull_refresh_grid_view)
                .listener(this).setup(pullToRefreshLayout);
    }

    /**
     * Order matters: initListView creates footView and listView. Every view field set here is
     * dereferenced by the getData callbacks without null checks.
     */
    private void initViews() {
        initLoadFailedView();
        initLoadingView();
        initListView();
        // initNoDateView calls getNoDataTextRes while super.onCreate is still running, so a
        // subclass implementation must not rely on fields it sets after that call.
        initNoDateView();
    }

    /**
     * 初始化加载失败视图
     */
    private void initLoadFailedView() {
        loadFailedLayout = (RelativeLayout) findViewById(R.id.load_failed);
    }

    /**
     * 初始化初始化时加载中动画
     */
    private void initLoadingView() {
        loadingLayout = (RelativeLayout) findViewById(R.id.loading_rl);
        // The image's drawable must be an AnimationDrawable or this cast throws
        // ClassCastException; the animation runs from here until getDataComplete stops it.
        loadingAnimation = (AnimationDrawable) ((ImageView) findViewById(R.id.loading_img)).getDrawable();
        loadingAnimation.start();
    }

    private void initNoDateView() {
        // stub_nodate_1 is made visible before no_date is looked up; if it is a ViewStub, this
        // call is what inflates no_date.
        findViewById(R.id.stub_nodate_1).setVisibility(View.VISIBLE);
        noDateLayout = (RelativeLayout) findViewById(R.id.no_date);
        TextView textView = (TextView) noDateLayout.findViewById(R.id.tv_no_date);
        textView.setText(getNoDataTextRes());
    }

    /**
     * Create a simple {@link android.widget.ListAdapter} which animates its
     * items.
     *
     * @param impl The adapter to wrap.
     * @return A simple {@link android.widget.ListAdapter}.
     */
    protected ListAdapter createListAdapter(T2 impl) {
        // Subclasses may override this to use another wrapper or none; the default returns the
        // scale-in wrapper.
        return wrapWithAnimation(impl);
    }

    /**
     * Adds a footer. The default implementation adds the load-more footer view.
     *
     * @param listView The {@link ListView} which requires a footer.
     */
    protected void addFooter(ListView listView) {
        // The footer is added with isSelectable false, so taps on it are not item clicks. On older
        // Android, addFooterView must come before setAdapter, and initListView keeps that
        // order.
        listView.addFooterView(footView, null, false);
        listView.setFooterDividersEnabled(false);
    }

    protected final ListAdapter wrapWithAnimation(T2 impl) {
        // listView must already be assigned, as initListView ensures, or the wrapper is bound
        // to null.
        AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(impl);
        animationAdapter.setAbsListView(listView);
        return animationAdapter;
    }

    /**
     * Called last in initListView, after the adapter is set.
     */
    protected void setupListView(ListView listView) {
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(this);
        // setDivider resets the divider height to the drawable's intrinsic height, which a color
        // drawable lacks, so setDividerHeight(1) must follow it to get a one-pixel line.
        listView.setDivider(getResources().getDrawable(R.color.divider_1));
        listView.setDividerHeight(1);
    }

    /**
     * Hook between adding the footer and setAdapter, for subclasses that must add headers or
     * adjust the list before any adapter is attached.
     */
    public void beforeSetAdapter() {

    }

    protected void initListView() {
        listView = (ListView) findViewById(R.id.pull_refresh_list);
        initFootView();
        addFooter(listView);
        beforeSetAdapter();
        // The list gets the wrapper, but the callbacks below always change rows through adapter
        // itself.
        listView.setAdapter(createListAdapter(adapter));
        setupListView(listView);
    }

    protected void initFootView() {
        footView = getLayoutInflater().inflate(R.layout.foot_load_more_2,
                null);
    }

    protected void completeRefresh() {
        // pullToRefreshLayout stays null until onCreate has run initPullToRefresh.
        if (pullToRefreshLayout != null)
            pullToRefreshLayout.setRefreshComplete();
    }

    /**
     * A full first page: the failed and empty layouts are hidden, the footer shows its spinner so
     * scrolling to the end can call onScrollLast, and all rows are replaced by the list modelMap
     * holds under GInteger(1).
     */
    public void getDataAdequate() {
        loadFailedLayout.setVisibility(View.GONE);
        noDateLayout.setVisibility(View.GONE);
        footView.setVisibility(View.VISIBLE);
        footView.findViewById(R.id.rl_foot_loading).setVisibility(View.VISIBLE);
        footView.findViewById(R.id.tv_load_more_err).setVisibility(View.GONE);

        final List<E> resultList = modelMap
                .getList(new ModelMap.GInteger(1));
        adapter.clearAll();
        adapter.addALL(resultList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Stops the loading overlay and the pull-refresh indicator; it touches neither the rows nor
     * the status layouts.
     */
    public void getDataComplete() {
        loadingAnimation.stop();
        loadingLayout.setVisibility(View.GONE);
        completeRefresh();
    }

    /**
     * No rows at all: the adapter is emptied and the no-data layout shown, and hiding the footer
     * also keeps onScrollLast from firing.
     */
    public void getDataEmpty() {
        adapter.clearAll();
        adapter.notifyDataSetChanged();
        loadFailedLayout.setVisibility(View.GONE);
        noDateLayout.setVisibility(View.VISIBLE);
        footView.setVisibility(View.GONE);
    }

    /**
     * When rows are already on screen a failed refresh changes nothing, so the earlier list stays
     * visible; the failed layout appears only for a null adapter or one with zero rows.
     */
    public void getDataFail() {
        if (adapter == null || adapter.getCount() <= 0) {
            footView.setVisibility(View.GONE);
            noDateLayout.setVisibility(View.GONE);
            loadFailedLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 下拉刷新时，数据不足一页
     */
    public void getDataInadequate() {
        // Same replacement as getDataAdequate, but the footer is hidden, so reaching the end calls
        // onScrollLast only after a later full refresh shows it again.
        noDateLayout.setVisibility(View.GONE);
        loadFailedLayout.setVisibility(View.GONE);
        footView.setVisibility(View.GONE);

        final List<E> resultList = modelMap
                .getList(new ModelMap.GInteger(1));
        adapter.clearAll();
        adapter.addALL(resultList);
        adapter.notifyDataSetChanged();
    }

    /**
     * 上拉加载时，数据足够一页
     */
    public void getMoreDataAdequate() {
        // A full next page: rows under GInteger(2) are appended after the existing ones, and the
        // spinner stays on so the next stop at the bottom asks for more.
        final List<E> resultList = modelMap
                .getList(new ModelMap.GInteger(2));
        adapter.addALL(resultList);
        adapter.notifyDataSetChanged();
        footView.setVisibility(View.VISIBLE);
        footView.findViewById(R.id.rl_foot_loading).setVisibility(View.VISIBLE);
        footView.findViewById(R.id.tv_load_more_err).setVisibility(View.GONE);
    }

    /**
     * No further rows: the spinner is swapped for the tv_load_more_err text, which also turns off
     * onScrollLast because that needs the spinner visible.
     */
    public void getMoreDataEmpty() {
        footView.setVisibility(View.VISIBLE);
        footView.findViewById(R.id.rl_foot_loading).setVisibility(
                View.GONE);
        footView.findViewById(R.id.tv_load_more_err).setVisibility(View.VISIBLE);
    }

    public void getMoreDataFail() {
    }

    /**
     * 上拉加载更多时，数据不足
     */
    public void getMoreDataInadequate() {
        // A short next page: its rows are appended, then the footer shows the tv_load_more_err
        // text instead of the spinner, ending load more just as getMoreDataEmpty does.
        final List<E> resultList = modelMap
                .getList(new ModelMap.GInteger(2));
        adapter.addALL(resultList);
        resultList.clear();
        adapter.notifyDataSetChanged();
        footView.setVisibility(View.VISIBLE);
        footView.findViewById(R.id.rl_foot_loading).setVisibility(View.GONE);
        footView.findViewById(R.id.tv_load_more_err).setVisibility(View.VISIBLE);
    }

    /**
     * Called from onCreate, so an override must not depend on fields a subclass sets after
     * super.onCreate; the layout must contain every id that initViews looks up.
     */
    public int getPullLayout() {
        return R.layout.pullrefresh_list_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getPullLayout());
        initPullToRefresh();
        initViews();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getBoolean yields false when the key is absent, so the spinner is then hidden; footView
        // needs no null check because onCreate has already built it.
        if (savedInstanceState != null
                && savedInstanceState.getBoolean("footshow")) {
            footView.findViewById(R.id.rl_foot_loading).setVisibility(
                    View.VISIBLE);
        } else {
            footView.findViewById(R.id.rl_foot_loading).setVisibility(
                    View.GONE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the spinner's visibility is saved under "footshow", not the footer's own visibility
        // or any rows.
        if (footView != null) {
            outState.putBoolean("footshow",
                    footView.findViewById(R.id.rl_foot_loading).getVisibility() == View.VISIBLE);
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {


        // Example: firstVisibleItem 8 plus visibleItemCount 7 against totalItemCount 15 gives 15
        // >= 15, so true; an empty list with totalItemCount 0 is never at the bottom.
        isAtBottom = ((firstVisibleItem + visibleItemCount) >= totalItemCount)
                && totalItemCount > 0;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        // Fires only once scrolling has settled; hiding either the footer or its spinner is enough
        // to switch load more off.
        if (isAtBottom && i == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            if (footView.findViewById(R.id.rl_foot_loading).getVisibility() == View.VISIBLE) {
                if (footView.getVisibility() == View.VISIBLE) {
                    onScrollLast();
                }
            }
        }
    }
}
