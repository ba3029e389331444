/*
 * Base activity for a pull-to-refresh list driven by callbacks. The getData methods handle a first
 * page that they read from modelMap under key 1. The getMoreData methods append pages that they
 * read under key 2. getDataComplete ends the loading and refresh indicators. The footer's spinner
 * serves as the load-more flag: onScroll records whether the last row is visible, and
 * onScrollStateChanged calls onScrollLast only when the list comes to rest there while the spinner
 * shows.
 */
package com.dalmevio.rentagent.ui.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galmerel.core.adapter.BaseListAdapter;
import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.proxy.ModelMap;
import com.dalmevio.rentagent.ui.control.BaseControl;

import java.util.List;

import uk.co.senab.actionbarpulltorefresh.extras.actionbarcompat.PullToRefreshLayout;
import uk.co.senab.actionbarpulltorefresh.library.ActionBarPullToRefresh;
import uk.co.senab.actionbarpulltorefresh.library.Options;
import uk.co.senab.actionbarpulltorefresh.library.listeners.OnRefreshListener;

/**
 * Base list screen. It switches between loading, failed, empty and footer states, and it loads
 * more rows when the user scrolls to the bottom. Subclasses assign adapter before onCreate, supply
 * the no-data text through getNoDataTextRes, and load more through onScrollLast.
 */
public abstract class CustomerRecommendPullToRefreshListActivity<T extends BaseControl, E, T2 extends BaseListAdapter>
		extends BaseActivity<T> implements AbsListView.OnScrollListener,
		AdapterView.OnItemClickListener, OnRefreshListener {
	/** ListView显示的适配器对象 **/
	protected T2							adapter;

	/** ListView底部显示进度条和加载失败的View **/
	protected View							footerView;

	/** 加载失败 **/
	private RelativeLayout					loadFailedLayout;

	/** 加载成功，但无数据的布局 **/
	private RelativeLayout					noDataLayout;

	/** 加载中 **/
	private RelativeLayout					loadingLayout;

	/** 标题栏 **/
	protected ChowTitleBar					titleBar;

	/** 列表控件 **/
	public ListView							listView;

	/** 加载动画 **/
	private AnimationDrawable				loadingAnimation;

	/** 下拉listView **/
	protected PullToRefreshLayout			pullToRefreshLayout;

	/** 列表是否已滚动到最后一项 **/
	private boolean							isAtBottom;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The layout must be set before setupPullToRefresh and initViews look up views by id, so a
		// layout from getPullLayout must still hold every id used here.
		setContentView(getPullLayout());
		setupPullToRefresh();
		initViews();
		// Runs after initViews because titleBar is only assigned in initTitleBar.
		setupTitleBarParent();
	}

	/**
	 * 添加TitleBar父类的相关设置
	 * */
	private void setupTitleBarParent() {
		titleBar.setParentActivity(this);
	}

	/**
	 * 下拉刷新
	 * */
	private void setupPullToRefresh() {
		pullToRefreshLayout = new PullToRefreshLayout(this);
		// Wraps the decor view in the pull layout and uses pull_header as its header. The failed,
		// no-data, list and grid views can each start a pull, and a pull calls onRefreshStarted,
		// which subclasses supply.
		ActionBarPullToRefresh
				.from(this)
				.insertLayoutInto((ViewGroup) getWindow().getDecorView())
				.options(
						Options.create()
								.headerLayout(R.layout.pull_header).build())
				.theseChildrenArePullable(
						new int[] { R.id.load_failed, R.id.no_date,
								R.id.pull_refresh_list,
								R.id.pull_refresh_grid_view }).listener(this)
				.setup(pullToRefreshLayout);

	}

	/**
	 * 初始化界面，包括加载失败，加载中，TitleBar等 不包括自定义布局
	 * */
	private void initViews() {
		initTitleBar();
		initLoadFailedView();
		initLoadingView();
		// initListView passes adapter to setAdapter here, so an adapter assigned after
		// super.onCreate would never reach the list.
		initListView();
		initNoDataView();
	}

	/**
	 * 初始化TitleBar
	 * */
	private void initTitleBar() {
		titleBar = (ChowTitleBar) findViewById(R.id.title_bar);
	}

	/**
	 * 加载失败
	 * */
	private void initLoadFailedView() {
		loadFailedLayout = (RelativeLayout) findViewById(R.id.load_failed);

	}

	/**
	 * getNoDataTextRes is called during super.onCreate, so a subclass's answer must not depend on
	 * fields it sets after that call.
	 */
	private void initNoDataView() {
		findViewById(R.id.stub_nodate_1).setVisibility(View.VISIBLE);
		noDataLayout = (RelativeLayout) findViewById(R.id.no_date);
		((TextView) noDataLayout.findViewById(R.id.tv_no_date))
				.setText(getNoDataTextRes());

	}

	/**
	 * 更新noDataLayout中文字
	 * 
	 * */
	private void updateNoDataText() {
		((TextView) noDataLayout.findViewById(R.id.tv_no_date))
				.setText(getNoDataTextRes());
	}

	/**
	 * 隐藏所有的异常状态view
	 * */
	private void hideAllStatusViews() {
		// Hiding the footer also blocks load-more until a new first-page callback shows the footer
		// again.
		noDataLayout.setVisibility(View.GONE);
		loadFailedLayout.setVisibility(View.GONE);
		footerView.setVisibility(View.GONE);
	}

	/**
	 * 清除列表数据
	 * */
	private void clearAdapter() {
		if (adapter != null) {
			adapter.clearAll();
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * 表尾加载更多
	 * */
	protected void addFooterToList(ListView listview) {
		// The footer is added before setAdapter in initListView, which older ListView versions
		// require; passing false keeps the footer row from being selected or clicked.
		listview.addFooterView(footerView, null, false);
		listview.setFooterDividersEnabled(false);
	}

	/**
	 * 设置标题
	 * */
	protected void setTitleText(String content) {
		titleBar.setTitle(content);
	}

	/**
	 * 设置列表的样式
	 * */
	protected void setupListStyle(ListView list) {
		list.setOnScrollListener(this);
		list.setDivider(this.getResources().getDrawable(R.color.divider_1));
		list.setDividerHeight(1);
	}

	/**
	 * 留给子类操作父类的listView,在setAdapter之前可以设置
	 * */
	public void beforeSetAdapter() {

	}

	/**
	 * 初始化列表
	 * */
	protected void initListView() {
		listView = (ListView) findViewById(R.id.pull_refresh_list);
		inflateFooterView();
		addFooterToList(listView);
		// Runs after the footer is attached and before setAdapter, so subclass changes to listView
		// apply before rows are bound.
		beforeSetAdapter();
		listView.setAdapter(adapter);
		setupListStyle(listView);
	}

	protected void inflateFooterView() {
		// 实例化页脚布局
		footerView = getLayoutInflater().inflate(R.layout.foot_load_more_2,
				null);
	}

	/** 结束下拉刷新状态 */
	protected void completeRefresh() {
		if (pullToRefreshLayout != null) {
			pullToRefreshLayout.setRefreshComplete();
		}
	}

	/**
	 * 返回无数据时显示的文字资源
	 * 
	 * */
	abstract int getNoDataTextRes();

	/**
	 * 加载更多
	 * 
	 * */
	abstract void onScrollLast();

	/**
	 * 页面加载--数据足够一页
	 */
	public void getDataAdequate() {
		// A full first page: the footer shows its spinner and hides the end text, which arms the
		// load-more check in onScrollStateChanged.
		loadFailedLayout.setVisibility(View.GONE);
		noDataLayout.setVisibility(View.GONE);
		footerView.setVisibility(View.VISIBLE);
		footerView.findViewById(R.id.rl_foot_loading).setVisibility(
				View.VISIBLE);
		footerView.findViewById(R.id.tv_load_more_err).setVisibility(View.GONE);
		@SuppressWarnings("unchecked")
		List<E> list = (List<E>) modelMap
				.getList(new ModelMap.GInteger(1));
		// Clearing first makes a refresh replace the rows instead of adding to them.
		adapter.clearAll();
		adapter.addALL(list);
		adapter.notifyDataSetChanged();
	}

	/**
	 * 页面加载--数据加载完成
	 */
	public void getDataComplete() {
		loadingAnimation.stop();
		loadingLayout.setVisibility(View.GONE);
		this.completeRefresh();
	}

	/**
	 * 页面加载--数据为空
	 */
	public void getDataEmpty() {
		// Clears rows left from an earlier load; hiding the footer stops load-more while the
		// no-data layout shows.
		adapter.clearAll();
		adapter.notifyDataSetChanged();
		loadFailedLayout.setVisibility(View.GONE);
		noDataLayout.setVisibility(View.VISIBLE);
		footerView.setVisibility(View.GONE);
	}

	/**
	 * 页面加载--加载失败
	 */
	public void getDataFail() {
		// The failed layout replaces the list only when it has no rows. If rows are already shown,
		// they stay and the views are left as they are.
		if (adapter == null || adapter.getCount() <= 0) {
			footerView.setVisibility(View.GONE);
			noDataLayout.setVisibility(View.GONE);
			loadFailedLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 页面加载--数据不足一页
	 */
	@SuppressWarnings("unchecked")
	public void getDataInadequate() {
		// Less than a page: the footer is hidden, so scrolling to the bottom never triggers
		// onScrollLast for this result.
		noDataLayout.setVisibility(View.GONE);
		loadFailedLayout.setVisibility(View.GONE);
		footerView.setVisibility(View.GONE);
		List<E> list = (List<E>) modelMap
				.getList(new ModelMap.GInteger(1));
		adapter.clearAll();
		adapter.addALL(list);
		adapter.notifyDataSetChanged();
	}

	/**
	 * 页面加载更多
	 */
	@SuppressWarnings("unchecked")
	public void getMoreDataAdequate() {
		List<E> list = (List<E>) modelMap.getList(new ModelMap.GInteger(
				2));
		// Appends rather than replaces, and keeps the spinner showing so the next rest at the
		// bottom requests another page.
		adapter.addALL(list);
		adapter.notifyDataSetChanged();
		footerView.setVisibility(View.VISIBLE);
		footerView.findViewById(R.id.rl_foot_loading).setVisibility(
				View.VISIBLE);
		footerView.findViewById(R.id.tv_load_more_err).setVisibility(View.GONE);
	}

	/**
	 * 页面加载更多没有数据
	 */
	public void getMoreDataEmpty() {
		// Swapping the spinner for the end text makes the spinner check in onScrollStateChanged
		// fail. Load-more stays off until a first-page callback shows the spinner again.
		footerView.setVisibility(View.VISIBLE);
		footerView.findViewById(R.id.rl_foot_loading).setVisibility(View.GONE);
		footerView.findViewById(R.id.tv_load_more_err).setVisibility(
				View.VISIBLE);
	}

	/**
	 * 页面加载更多出错
	 */
	public void getMoreDataFail() {

	}

	/**
	 * 页面加载更多--数据不足够一页
	 */
	@SuppressWarnings("unchecked")
	public void getMoreDataInadequate() {
		List<E> list = (List<E>) modelMap.getList(new ModelMap.GInteger(
				2));
		// The last partial page is appended, then the footer switches to the end text as in
		// getMoreDataEmpty, so no further page is requested.
		adapter.addALL(list);
		list.clear();
		adapter.notifyDataSetChanged();
		footerView.setVisibility(View.VISIBLE);
		footerView.findViewById(R.id.rl_foot_loading).setVisibility(View.GONE);
		footerView.findViewById(R.id.tv_load_more_err).setVisibility(
				View.VISIBLE);

	}

	/**
	 * 子类实现返回最外层的布局文件
	 * */
	public int getPullLayout() {
		return R.layout.pullrefresh_list_view;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// All four must hold: the last row was visible at the latest onScroll, scrolling has
		// stopped, and both the footer and its spinner are visible. A fling past the end therefore
		// triggers only when it settles.
		if (isAtBottom
				&& scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
				&& footerView.findViewById(R.id.rl_foot_loading)
						.getVisibility() == View.VISIBLE
				&& footerView.getVisibility() == View.VISIBLE) {
			onScrollLast();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Example: 20 rows counted, footer included, with 15 first visible and 5 visible gives 20
		// >= 20, so true. The totalItemCount > 0 test stops an empty list, where 0 + 0 >= 0, from
		// counting as the bottom.
		isAtBottom = (firstVisibleItem + visibleItemCount >= totalItemCount && totalItemCount > 0);

	}

	/**
	 * 重置列表和状态视图，并显示加载中
	 */
	public void initHouseTypeChangeView() {
		// Re-reads the no-data text first because a subclass may now return a different resource,
		// then hides the status views, clears rows and shows loading before a new request.
		updateNoDataText();
		hideAllStatusViews();
		clearAdapter();
		initLoadingView();
	}

	/**
	 * 初始化加载框
	 */
	public void initLoadingView() {
		loadingLayout = (RelativeLayout) findViewById(R.id.loading_rl);
		loadingLayout.setVisibility(View.VISIBLE);
		ImageView loadingImageView = (ImageView) findViewById(R.id.loading_img);
		// 加载变形动画图
		loadingAnimation = (AnimationDrawable) loadingImageView.getDrawable();
		loadingAnimation.start();
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Runs after onCreate, so footerView exists. Without a saved true flag the spinner is
		// hidden, which blocks load-more until a new first-page callback shows it.
		if (savedInstanceState != null
				&& savedInstanceState.getBoolean("footshow")) {
			footerView.findViewById(R.id.rl_foot_loading).setVisibility(
					View.VISIBLE);
		} else {
			footerView.findViewById(R.id.rl_foot_loading).setVisibility(
					View.GONE);
		}

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (footerView != null) {
			// Saves whether the spinner shows, and onRestoreInstanceState reads it back under
			// "footshow".
			outState.putBoolean("footshow",
					footerView.findViewById(R.id.rl_foot_loading)
							.getVisibility() == View.VISIBLE);
		}
	}

}
