/*
 * Base for pull-to-refresh list screens with a fixed title bar: it builds the list with a
 * load-more footer and an animated adapter wrapper, attaches the pull header over the window, and
 * offers result callbacks that switch between loading, failed, no-data and list states. onCreate
 * sets the layout from getPullLayout, runs initViews, then initPullToRefresh with the found views
 * as pullable children, then gives the title bar its parent activity. Refresh callbacks replace
 * the rows with the modelMap list under GInteger(1); load-more callbacks append the list under
 * GInteger(2). The footer spinner's visibility is the load-more switch read by
 * onScrollStateChanged, and scroll events are also passed to an optional WrapperScroll.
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
import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.proxy.ModelMap;
import com.dalmevio.rentagent.ui.control.BaseControl;
import com.dalmevio.rentagent.ui.listener.WrapperScroll;
import com.nhaarman.listviewanimations.appearance.AnimationAdapter;
import com.nhaarman.listviewanimations.appearance.simple.ScaleInAnimationAdapter;

import java.util.List;

import uk.co.senab.actionbarpulltorefresh.extras.actionbarcompat.PullToRefreshLayout;
import uk.co.senab.actionbarpulltorefresh.library.ActionBarPullToRefresh;
import uk.co.senab.actionbarpulltorefresh.library.Options;
import uk.co.senab.actionbarpulltorefresh.library.listeners.OnRefreshListener;

/**
 * 包含下拉刷新列表的基类 这种下拉刷新列表的标题栏都是固定的
 *
 * @param <T>  Control 类
 * @param <E>  数据对象
 * @param <T2> Adapter 适配器
 */
public abstract class BasePullToRefreshListActivity<T extends BaseControl, E, T2 extends BaseListAdapter>
        extends BaseActivity<T> implements AbsListView.OnScrollListener,
        AdapterView.OnItemClickListener, OnRefreshListener {

    /**
     * Null until initFootView runs; initPullToRefresh passes this reference as pullable, so it
     * must be set by then.
     */
    public ListView listView;
    /**
     * **************** 标题栏
     * *****************************************************************
     */
    protected ChowTitleBar titleBar;
    /**
     * **************** 下拉刷新
     * *****************************************************************
     */
    /**
     * 下拉刷新控件
     */
    protected PullToRefreshLayout pullToRefreshLayout;
    /**
     * Like noDateLayout and listView, passed by reference to theseChildrenArePullable, so it must
     * be found before initPullToRefresh runs.
     */
    private RelativeLayout loadFailedLayout;
    private RelativeLayout loadingLayout;
    /**
     * Never assigned in this class; a subclass must set it before initViews runs in onCreate,
     * since initFootView wraps it for the list and the refill callbacks use it without a null
     * check.
     */
    protected T2 adapter;
    /**
     * With its rl_foot_loading child, the load-more switch: onScrollLast is called only while both
     * are visible.
     */
    protected View footView;
    private AnimationDrawable loadingAnimation;
    private RelativeLayout noDateLayout;
    /**
     * Set by onScroll and read by onScrollStateChanged.
     */
    private boolean isAtBottom;
    /**
     * Optional; when set, it receives every scroll callback after this class has handled it.
     */
    private WrapperScroll wrapperScroll;

    private void initTitleBarParent() {
        titleBar.setParentActivity(this);
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        // Order matters. initFootView sets listView and the adapter, and initNoDateView reads
        // getNoDataTextRes for its text. All views must exist before initPullToRefresh registers
        // them as pullable.
        initTitleBarView();
        initLoadFailedView();
        initLoadingView();
        initFootView();
        initNoDateView();
        afterInitViews();
    }

    /**
     * 设置标题栏
     */
    private void initTitleBarView() {
        titleBar = (ChowTitleBar) findViewById(R.id.title_bar);
    }

    /**
     * Usable only after onCreate has run initTitleBarView; before that titleBar is null.
     */
    protected void setTitleText(String title) {
        titleBar.setTitle(title);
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
        // ClassCastException; it animates until getDataComplete stops it.
        loadingAnimation = (AnimationDrawable) ((ImageView) findViewById(R.id.loading_img)).getDrawable();
        loadingAnimation.start();
    }

    private void initNoDateView() {
        // stub_nodate_1 is made visible before no_date is looked up; if it is a ViewStub, this
        // call is what inflates no_date.
        findViewById(R.id.stub_nodate_1).setVisibility(View.VISIBLE);
        noDateLayout = (RelativeLayout) findViewById(R.id.no_date);
        TextView textView = (TextView) noDateLayout.findViewById(R.id.tv_no_date);
        // getNoDataTextRes is called during super.onCreate, so an override must not rely on fields
        // the subclass sets after that call.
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
        // Subclasses may override this to use another wrapper or none.
        return wrapWithAnimation(impl);
    }

    /**
     * Adds a footer. The default implementation adds the load-more footer view.
     *
     * @param listView The {@link ListView} which requires a footer.
     */
    protected void addFooter(ListView listView) {
        // Added as non-selectable, so taps on the footer are not item clicks; it has to be added
        // before setAdapter, and initFootView keeps that order.
        listView.addFooterView(footView, null, false);
        listView.setFooterDividersEnabled(false);
    }

    protected final ListAdapter wrapWithAnimation(T2 listAdapter) {
        AnimationAdapter animationAdapter = new ScaleInAnimationAdapter(
                listAdapter);
        // listView is already set here, because initFootView assigns it before createListAdapter
        // runs.
        animationAdapter.setAbsListView(listView);
        return animationAdapter;
    }

    protected void setupListView(ListView listView) {
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(this);
        // setDivider resets the height to the drawable's intrinsic height, which a color drawable
        // lacks, so setDividerHeight(1) must follow to get a one-pixel line.
        listView.setDivider(getResources().getDrawable(R.color.divider_1));
        listView.setDividerHeight(1);
    }

    /**
     * Hook between adding the footer and setAdapter, for subclasses that must adjust the list
     * before an adapter is attached.
     */
    public void beforeSetAdapter() {

    }

    /**
     * @return R.string.text_xxx
     */
    protected abstract int getNoDataTextRes();

    /**
     * 滑动到列表底部时加载更多
     */
    protected abstract void onScrollLast();

    /**
     * Overridable, but an override must still call setup for the pull header to work; views are
     * passed by reference, so all three must already be found.
     */
    protected void initPullToRefresh() {

        // 下拉刷新控件
        pullToRefreshLayout = new PullToRefreshLayout(this);
        ActionBarPullToRefresh
                .from(this)
                .insertLayoutInto((ViewGroup) getWindow().getDecorView())
                .options(Options.create().headerLayout(R.layout.pull_header)
                        .build())
                .theseChildrenArePullable(loadFailedLayout, noDateLayout,
                        listView).listener(this).setup(pullToRefreshLayout);
    }

    /**
     * Hook at the end of initViews, after every view field and the list adapter are set but before
     * the pull header exists.
     */
    protected void afterInitViews() {
    }

    /**
     * 下拉刷新时，数据足够一页
     */
    public void getDataAdequate() {
        // Shows the footer with its spinner, which lets onScrollLast fire, then replaces every row
        // with the GInteger(1) list.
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
     * Stops the loading overlay and the pull indicator; rows and status layouts are left
     * untouched.
     */
    public void getDataComplete() {
        loadingAnimation.stop();
        loadingLayout.setVisibility(View.GONE);
        completeRefresh();
    }

    /**
     * Hiding the footer here also keeps onScrollLast from firing on the empty list.
     */
    public void getDataEmpty() {
        adapter.clearAll();
        adapter.notifyDataSetChanged();
        loadFailedLayout.setVisibility(View.GONE);
        noDateLayout.setVisibility(View.VISIBLE);
        footView.setVisibility(View.GONE);
    }

    public void getDataFail() {
        // With rows already shown a failed refresh changes nothing; the failed layout appears only
        // for a null adapter or zero rows.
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
        // Same replacement as getDataAdequate, but the hidden footer turns load more off until a
        // later full refresh shows it.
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
        // Rows are appended after the existing ones, and the spinner stays on so the next stop at
        // the bottom requests another page.
        final List<E> resultList = modelMap
                .getList(new ModelMap.GInteger(2));
        adapter.addALL(resultList);
        adapter.notifyDataSetChanged();
        footView.setVisibility(View.VISIBLE);
        footView.findViewById(R.id.rl_foot_loading).setVisibility(View.VISIBLE);
        footView.findViewById(R.id.tv_load_more_err).setVisibility(View.GONE);
    }

    /**
     * 上拉刷新，数据不足
     */
    public void getMoreDataEmpty() {
        // Swapping the spinner for the tv_load_more_err text also stops onScrollLast, which needs
        // the spinner visible.
        footView.setVisibility(View.VISIBLE);
        footView.findViewById(R.id.rl_foot_loading).setVisibility(View.GONE);
        footView.findViewById(R.id.tv_load_more_err).setVisibility(View.VISIBLE);
    }

    /**
     * 上拉加载更多时，数据错误
     */
    public void getMoreDataFail() {
    }

    /**
     * 上拉加载更多时，数据不足
     */
    public void getMoreDataInadequate() {
        final List<E> resultList = modelMap
                .getList(new ModelMap.GInteger(2));
        // Rows are appended first; the footer then shows the tv_load_more_err text instead of the
        // spinner, ending load more.
        adapter.addALL(resultList);
        resultList.clear();
        adapter.notifyDataSetChanged();
        footView.setVisibility(View.VISIBLE);
        footView.findViewById(R.id.rl_foot_loading).setVisibility(View.GONE);
        footView.findViewById(R.id.tv_load_more_err).setVisibility(View.VISIBLE);
    }

    /**
     * 获取列表页面布局文件
     */
    public int getPullLayout() {
        // Called from onCreate before any view lookup; the returned layout must contain every id
        // that initViews finds.
        return R.layout.pullrefresh_list_view;
    }

    /**
     * Finds listView, inflates and adds the footer, calls beforeSetAdapter, sets the wrapped
     * adapter and attaches listeners; an override that skips super skips all of these.
     */
    protected void initFootView() {
        listView = (ListView) findViewById(R.id.pull_refresh_list);
        inflateFootView();
        addFooter(listView);
        beforeSetAdapter();
        listView.setAdapter(createListAdapter(adapter));
        setupListView(listView);
    }

    protected void inflateFootView() {
        // Inflated without a parent, since it is attached later through addFooterView.
        footView = getLayoutInflater().inflate(R.layout.foot_load_more_2,
                null);
    }

    protected void completeRefresh() {
        // The null check covers calls that arrive before initPullToRefresh has built the layout.
        if (pullToRefreshLayout != null) {
            pullToRefreshLayout.setRefreshComplete();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getPullLayout());
        // initViews must precede initPullToRefresh, which needs its views, and
        // initTitleBarParent, which needs titleBar.
        initViews();
        initPullToRefresh();
        initTitleBarParent();

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getBoolean yields false for an absent key, so the spinner is then hidden; footView is
        // already built by onCreate, which runs first.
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
        if (footView != null) {
            // Only the spinner's visibility is saved, not the footer's own or the rows.
            outState.putBoolean("footshow",
                    footView.findViewById(R.id.rl_foot_loading).getVisibility() == View.VISIBLE);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        // Example: firstVisibleItem 8 plus visibleItemCount 7 against totalItemCount 15 gives 15
        // >= 15, so true; an empty list with totalItemCount 0 is never at the bottom.
        isAtBottom = ((firstVisibleItem + visibleItemCount) >= totalItemCount)
                && totalItemCount > 0;
        // Forwarded after isAtBottom is updated, with the same arguments.
        if (wrapperScroll != null) {
            wrapperScroll.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        // onScrollLast fires only on stopping at the bottom with both the footer and its
        // spinner visible.
        if (isAtBottom && i == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            if (footView.findViewById(R.id.rl_foot_loading).getVisibility() == View.VISIBLE) {
                if (footView.getVisibility() == View.VISIBLE) {
                    onScrollLast();
                }
            }
        }
        // Forwarded on every state change, whether or not onScrollLast was just called.
        if (wrapperScroll != null) {
            wrapperScroll.onScrollStateChanged(absListView, i);
        }

    }

    /**
     * May be set or cleared with null at any time; both scroll callbacks check it on each event.
     */
    public void setWrapperScroll(WrapperScroll wrapperScroll) {
        this.wrapperScroll = wrapperScroll;
    }
}
