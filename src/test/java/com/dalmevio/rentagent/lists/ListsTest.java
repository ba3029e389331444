/*
 * Robolectric tests for the house and community lists. Each test logs in as an agent through
 * LoginFlowTest.logIn and opens a list or a community search. It then polls with Hosts.await until
 * the served rows appear, works the filter tabs, paging or search box, and checks the rows or the
 * intent the screen starts or returns. The static helpers at the bottom reach into the screen.
 * fragment and houseList find the pull-to-refresh list fragment in fl_container, and rows counts
 * only data rows. tile and find locate a visible label in the view tree. The row counts (20, 22,
 * 10, 5 and so on) are the sizes the tests expect from the served data.
 */
package com.dalmevio.rentagent.lists;

import static com.dalmevio.rentagent.Hosts.await;
import static com.dalmevio.rentagent.ui.activity.LoginFlowTest.logIn;
import static com.dalmevio.rentagent.ui.activity.LoginFlowTest.next;
import static com.dalmevio.rentagent.ui.activity.LoginFlowTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmevio.rentagent.AppTestRunner;
import com.dalmevio.rentagent.Hosts;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.activity.FilterContainerActivity;
import com.dalmevio.rentagent.entity.CollectHouseListEntity;
import com.dalmevio.rentagent.entity.IHouseListEntity;
import com.dalmevio.rentagent.entity.NewRentHouseListEntity;
import com.dalmevio.rentagent.entity.SpecificCommunityEntity;
import com.dalmevio.rentagent.ui.activity.AddSpecificCommunityActivity;
import com.dalmevio.rentagent.ui.activity.CollectHouseDetailActivity;
import com.dalmevio.rentagent.ui.activity.FilterSearchActivity;
import com.dalmevio.rentagent.ui.activity.MainActivity;
import com.dalmevio.rentagent.ui.activity.SearchCommunityActivity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.fragment.BaseAsynListPullFragment;
import com.galmerel.ui.filter.type.EFilterList;
import com.galmerel.ui.range.RangeBar;
import com.galmerel.ui.range.RangeTextBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** House and community lists: filter bars, paging and the community pickers. */
@RunWith(AppTestRunner.class)
public class ListsTest {

	/**
	 * Runs before each test. The Context it returns is not kept here.
	 */
	@Before
	public void foreground() throws Exception {
		Hosts.foreground();
	}

	@Test
	public void rentOutHousesPageAndFilterByPrice() throws Exception {
		final MainActivity main = logIn("13800000001");
		// The tile can only be clicked once its label is shown, because find skips views that are
		// not shown.
		await(() -> texts(main).contains("空置房源"));
		tile(main, "空置房源").performClick();
		final FilterContainerActivity screen = next(main, FilterContainerActivity.class);
		final ListView list = houseList(screen);
		// The first page holds 20 rows, while the toast reports 22 houses, so a second page of 2
		// is left to load.
		await(() -> rows(list) == 20);
		assertTrue(toastText().contains("为您找到22套房源"));
		// scrolled to the end: the next page is appended
		fragment(screen).onScroll(list, 0, 21, 21);
		// The fragment loads the next page only once scrolling settles. The onScroll call above
		// passes 21 as both visible and total count so the last item counts as seen, and the
		// wrapped adapter then grows from 20 to 22.
		fragment(screen).onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		await(() -> rows(list) == 22);
		ViewGroup tabs = (ViewGroup) screen.findViewById(R.id.rg_filter);
		// Child 1 of the filter radio group is the price tab, which reveals the preset price grid.
		tabs.getChildAt(1).performClick();
		GridView prices = (GridView) screen.findViewById(R.id.gv_price);
		assertTrue(prices.isShown());
		// Preset 3 is the 4000-6000 range, as the label check below confirms. Picking it reloads
		// the list with 10 rows.
		prices.performItemClick(null, 3, 3);
		await(() -> rows(list) == 10);
		assertTrue(texts(screen).contains("4000-6000元"));
		// Each of the 10 rows must lie inside the range, both ends included.
		for (int i = 0; i < 10; i++) {
			int price = ((NewRentHouseListEntity) list.getItemAtPosition(i)).getRent_price();
			assertTrue(price >= 4000 && price <= 6000);
		}
	}

	@Test
	public void priceTabBelongsToTheScreenThatShowsIt() throws Exception {
		final MainActivity main = logIn("13800000001");
		NavigateManager.gotoHouseContainer(main, EFilterList.TYPE_HOUSE_RENT);
		// Built through an ActivityController instead of next so the test can pause, stop, restart
		// and destroy this screen itself later.
		ActivityController<FilterContainerActivity> rentOut = Robolectric.buildActivity(FilterContainerActivity.class, shadowOf(main).getNextStartedActivity()).setup();
		final ListView list = houseList(rentOut.get());
		await(() -> rows(list) == 20);
		ViewGroup tabs = (ViewGroup) rentOut.get().findViewById(R.id.rg_filter);
		tabs.getChildAt(1).performClick();
		((GridView) rentOut.get().findViewById(R.id.gv_price)).performItemClick(null, 3, 3);
		await(() -> rows(list) == 10);
		// a custom range from 3000 to the bar's end, shown as no upper limit: the dearer houses too
		RangeBar bar = ((RangeTextBar) rentOut.get().findViewById(R.id.rtb_rangeTextBar)).getRangeBar();
		// Every touch is sent at half the bar's height so the thumbs register the press, move and
		// release.
		float y = bar.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		// Press 12 dp inside the bar's left padding, with the density turning dp into pixels. The
		// press is then dragged to the bar's middle and released there.
		bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getPaddingLeft() + 12 * bar.getResources().getDisplayMetrics().density, y, 0));
		bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, bar.getWidth() / 2f, y, 0));
		bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, bar.getWidth() / 2f, y, 0));
		// The custom range only takes effect when the price action button is pressed, which
		// reloads the list to 18 rows.
		rentOut.get().findViewById(R.id.btn_price_action).performClick();
		await(() -> rows(list) == 18);
		// a search result in between, which has a price tab of its own: back on the list, its price tab still lists the presets
		SpecificCommunityEntity community = new SpecificCommunityEntity();
		community.setCommunity_id("2004");
		// The list screen is paused and stopped first, the way it would be when another screen
		// covers it.
		rentOut.pause().stop();
		NavigateManager.gotoHouseContainerSearch(rentOut.get(), EFilterList.TYPE_HOUSE_SEARCH_AGENT, EFilterList.TYPE_HOUSE_RENT, community);
		final FilterContainerActivity result = next(rentOut.get(), FilterContainerActivity.class);
		await(() -> rows(houseList(result)) == 5);
		// Back on the list, the earlier tabs reference still belongs to this screen.
		rentOut.restart().resume();
		tabs.getChildAt(1).performClick();
		// Five entries mean the preset grid is intact, not replaced by the search screen's own
		// price state.
		assertEquals(5, ((GridView) rentOut.get().findViewById(R.id.gv_price)).getAdapter().getCount());
		// left by the title bar's back arrow, the list opens again with no price picked
		rentOut.get().findViewById(R.id.title_bar).findViewWithTag("left_back").performClick();
		// Destroying the screen ensures the next list is a fresh instance, not the one left above.
		rentOut.pause().stop().destroy();
		NavigateManager.gotoHouseContainer(main, EFilterList.TYPE_HOUSE_RENT);
		final FilterContainerActivity again = next(main, FilterContainerActivity.class);
		await(() -> rows(houseList(again)) == 20);
		// The price tab shows its plain label, so no price is preselected.
		assertTrue(texts(again).contains("|租金|"));
	}

	@Test
	public void collectedHousesFilterByStatusAndOpenDetail() throws Exception {
		final MainActivity main = logIn("13800000001");
		await(() -> texts(main).contains("已收房源"));
		tile(main, "已收房源").performClick();
		final FilterContainerActivity screen = next(main, FilterContainerActivity.class);
		final ListView list = houseList(screen);
		await(() -> rows(list) == 4);
		((ViewGroup) screen.findViewById(R.id.rg_filter)).getChildAt(0).performClick();
		ViewGroup conditions = (ViewGroup) screen.findViewById(R.id.ll_more_condition_container);
		((Gallery) ((ViewGroup) conditions.getChildAt(0).findViewById(R.id.pick_view)).getChildAt(1)).setSelection(2);
		screen.findViewById(R.id.bt_action).performClick();
		await(() -> rows(list) == 1);
		final CollectHouseListEntity row = (CollectHouseListEntity) list.getItemAtPosition(0);
		assertEquals("已出租", row.getStatus());
		// Tapping the row starts the detail screen with the house uid as the "uid" extra.
		list.performItemClick(null, 0, 0);
		Intent detail = shadowOf(screen).getNextStartedActivity();
		assertEquals(CollectHouseDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("4002", detail.getStringExtra("uid"));
		// the detail names the row's house: its community and rooms
		final CollectHouseDetailActivity house = Robolectric.buildActivity(CollectHouseDetailActivity.class, detail).setup().get();
		// Polled because the detail loads its data after setup.
		await(() -> ((TextView) house.findViewById(R.id.tv_title)).getText().toString().startsWith(row.getITitle() + " " + row.getRoom() + "室"));
	}

	@Test
	public void searchedCommunityOpensItsRentOutHouses() throws Exception {
		final MainActivity main = logIn("13800000001");
		NavigateManager.gotoHouseContainer(main, EFilterList.TYPE_HOUSE_RENT);
		FilterContainerActivity rentOut = next(main, FilterContainerActivity.class);
		// The title bar's right action, found by its tag, opens the community search.
		rentOut.findViewById(R.id.title_bar).findViewWithTag("right_action_one").performClick();
		final SearchCommunityActivity search = next(rentOut, SearchCommunityActivity.class);
		((TextView) search.findViewById(R.id.et_search)).setText("嘉园");
		final ListView found = (ListView) search.findViewById(R.id.lv_search_list);
		// The results list has an adapter and is shown only once results have arrived.
		await(() -> found.getAdapter() != null && found.isShown());
		assertEquals(1, found.getAdapter().getCount());
		found.performItemClick(null, 0, 0);
		final FilterContainerActivity result = next(search, FilterContainerActivity.class);
		final ListView list = houseList(result);
		await(() -> rows(list) == 5);
		// Each of the 5 rows belongs to the one community found.
		for (int i = 0; i < 5; i++) {
			assertEquals("五道口嘉园", ((IHouseListEntity) list.getItemAtPosition(i)).getITitle());
		}
		assertTrue(texts(result).contains("搜索结果"));
	}

	@Test
	public void mapSearchReturnsThePickedCommunity() throws Exception {
		MainActivity main = logIn("13800000001");
		NavigateManager.MapView.gotoMapFilterSearchActivity(main);
		final FilterSearchActivity search = next(main, FilterSearchActivity.class);
		((TextView) search.findViewById(R.id.et_search)).setText("望京");
		final ListView found = (ListView) search.findViewById(R.id.lv_search_list);
		await(() -> found.getAdapter() != null && found.isShown());
		assertEquals(2, found.getAdapter().getCount());
		assertTrue(texts(search).contains("望京花园|6个房源"));
		found.performItemClick(null, 0, 0);
		// The map search ends itself and hands the pick back as a result instead of opening a
		// list.
		assertTrue(search.isFinishing());
		Intent result = shadowOf(search).getResultIntent();
		assertEquals(3, result.getIntExtra("type", 0));
		assertEquals("2001", result.getStringExtra("community_id"));
		// The count comes back as the string "6", matching the 6个房源 shown on the row.
		assertEquals("6", result.getStringExtra("community_count"));
	}

	@Test
	public void communityPickerReturnsTheTappedCommunity() throws Exception {
		MainActivity main = logIn("13800000001");
		// The 18 passed here is the result code the picker returns at the end of this test.
		NavigateManager.goToAddSpecificCommunityActivity(main, 17, 18, null);
		final AddSpecificCommunityActivity picker = next(main, AddSpecificCommunityActivity.class);
		assertEquals("选择小区", ((TextView) picker.findViewById(R.id.tv_title)).getText().toString());
		((TextView) picker.findViewById(R.id.et_search)).setText("望京");
		final ListView found = (ListView) picker.findViewById(R.id.lv_search_list);
		await(() -> found.getAdapter() != null);
		// the next search's results take the place of these
		((TextView) picker.findViewById(R.id.et_search)).setText("国贸");
		// Waiting for the first item to change shows that the second search replaced the first
		// one's results.
		await(() -> "国贸公寓".equals(((SpecificCommunityEntity) found.getAdapter().getItem(0)).getCommunity()));
		assertEquals(1, found.getAdapter().getCount());
		found.performItemClick(null, 0, 0);
		assertEquals(18, shadowOf(picker).getResultCode());
		SpecificCommunityEntity picked = (SpecificCommunityEntity) shadowOf(picker).getResultIntent().getSerializableExtra("entity");
		assertEquals("2002", picked.getCommunity_id());
		assertEquals("国贸公寓", picked.getCommunity());
	}

	@Test
	public void unknownCommunityShowsNoResultMessage() throws Exception {
		MainActivity main = logIn("13800000001");
		// The screen is opened directly, without going through a list.
		NavigateManager.gotoSearchCommunityActivity(main, "收房");
		final SearchCommunityActivity search = next(main, SearchCommunityActivity.class);
		((TextView) search.findViewById(R.id.et_search)).setText("不存在的小区");
		await(() -> texts(search).contains("没有找到相关小区"));
		// With nothing found, tapping is not possible and no screen is started.
		assertNull(shadowOf(search).getNextStartedActivity());
	}

	/**
	 * The list fragment sits in fl_container. Any other fragment there would fail this cast.
	 */
	static BaseAsynListPullFragment<?, ?, ?> fragment(FragmentActivity screen) {
		return (BaseAsynListPullFragment<?, ?, ?>) screen.getSupportFragmentManager().findFragmentById(R.id.fl_container);
	}

	static ListView houseList(FragmentActivity screen) {
		return fragment(screen).listView;
	}

	/**
	 * The list's adapter is a HeaderViewListAdapter because the list has header or footer views.
	 * The wrapped adapter's count is the data rows alone.
	 */
	static int rows(ListView list) {
		return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
	}

	public static String toastText() {
		// The app's toasts use a custom view, so the text is read from its toast_tips_message
		// view. This throws if no toast has been shown.
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tips_message)).getText().toString();
	}

	static View tile(Activity activity, String name) {
		TextView label = find(activity.getWindow().getDecorView(), name);
		// The clickable part of a tile is the iv_action image beside its label, under the same
		// parent.
		return ((View) label.getParent()).findViewById(R.id.iv_action);
	}

	/**
	 * Depth-first search in child order. It returns the first TextView whose whole text equals
	 * text and that is shown, or null when none matches.
	 */
	static TextView find(View view, String text) {
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
			return (TextView) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				TextView found = find(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

}
