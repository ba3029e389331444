/*
 * These Robolectric tests check the team screens against the stub API server that AppTestRunner
 * holds. Each test logs in as a seeded agent by phone number. It then reaches a screen by tapping
 * tiles and rows, or by building the activity directly, and asserts on what is visible: on-screen
 * texts, the intents the screen starts, map overlay counts read by reflection, window-manager
 * views and toasts. The helpers center, tile and overlays are shared across tests, and referrals
 * is shared by the referral tests. One test temporarily swaps a server route and restores it
 * before finishing.
 */
package com.dalmevio.rentagent.team;

import static com.dalmevio.rentagent.Hosts.await;
import static com.dalmevio.rentagent.Hosts.awaitText;
import static com.dalmevio.rentagent.Hosts.find;
import static com.dalmevio.rentagent.Hosts.tap;
import static com.dalmevio.rentagent.Hosts.tapImage;
import static com.dalmevio.rentagent.Hosts.tapRow;
import static com.dalmevio.rentagent.ui.activity.LoginFlowTest.logIn;
import static com.dalmevio.rentagent.ui.activity.LoginFlowTest.next;
import static com.dalmevio.rentagent.ui.activity.LoginFlowTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.dalmevio.rentagent.AppTestRunner;
import com.dalmevio.rentagent.Hosts;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.im.ui.activity.EALLChatActivity;
import com.dalmevio.rentagent.qrcode.PunchQrCodeActivity;
import com.dalmevio.rentagent.ui.activity.AgentDetailActivity;
import com.dalmevio.rentagent.ui.activity.AllyProfitDetailActivity;
import com.dalmevio.rentagent.ui.activity.ContactsActivity;
import com.dalmevio.rentagent.ui.activity.ContactsFilterActivity;
import com.dalmevio.rentagent.ui.activity.DuoYongBaoContainerActivity;
import com.dalmevio.rentagent.ui.activity.InviterFriendsScanQRCode;
import com.dalmevio.rentagent.ui.activity.LookedHouseSourceActivity;
import com.dalmevio.rentagent.ui.activity.MainActivity;
import com.dalmevio.rentagent.ui.activity.MyReportActivity;
import com.dalmevio.rentagent.ui.activity.MyTeamActivity;
import com.dalmevio.rentagent.ui.activity.RentHouseDetailActivity;
import com.dalmevio.rentagent.ui.activity.TeamUserFilterActivity;
import com.dalmevio.rentagent.ui.activity.TodayRoomsInfoInActivity;
import com.dalmevio.rentagent.ui.activity.erp.AgentPersonCenterActivity;
import com.dalmevio.rentagent.ui.activity.map.AgentPersonActivity;
import com.dalmevio.rentagent.ui.activity.map.AnytimeLocationActivity;
import com.dalmevio.rentagent.ui.activity.map.AppointmentRecordsMapActivity;
import com.dalmevio.rentagent.ui.activity.map.BaseMapHouseActivity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.widget.LookedHouseInfoLinearLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import stubserver.StubApiServer;

/** The team and its departments, colleagues, reports, the referral programme and today's rooms. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // as on a device, a bitmap of a missing resource is null (ContactsSideBar)
public class TeamTest {

	/**
	 * JUnit runs this before every test method, so each test begins from the state
	 * Hosts.foreground sets up.
	 */
	@Before
	public void foreground() throws Exception {
		Hosts.foreground();
	}

	/** Logs in as agent 01 and opens the profile center of a member of the team. */
	static AgentPersonCenterActivity center(String member) throws Exception {
		// Only agent 01's team is reachable this way, so the member name must appear in that
		// agent's team list or the tap has nothing to hit.
		MainActivity main = logIn("13800000001");
		tile(main, "我的团队");
		MyTeamActivity team = next(main, MyTeamActivity.class);
		tap(team, member);
		AgentPersonCenterActivity center = next(team, AgentPersonCenterActivity.class);
		// Waiting for the location tile's label means the center's content has arrived, so callers
		// can tap any tile right away.
		awaitText(center, "随时定位");
		return center;
	}

	/** Taps the home screen's tile with the name. */
	static void tile(MainActivity main, String name) throws Exception {
		// The click goes to the R.id.iv_action view inside the label's parent, so the label and
		// its icon must share one parent in the home layout; the label alone is not what gets
		// clicked.
		awaitText(main, name);
		((View) find(main.getWindow().getDecorView(), name).getParent()).findViewById(R.id.iv_action).performClick();
	}

	/** The markers and lines on the screen's map (its field, of the class that declares it). */
	static int overlays(Activity screen, Class<?> declaring) {
		// getDeclaredField sees only fields declared on that exact class, not inherited ones,
		// which is why callers pass the declaring class, e.g. BaseMapHouseActivity for the
		// location screen.
		try {
			Field map = declaring.getDeclaredField("baiduMap");
			map.setAccessible(true);
			Field field = BaiduMap.class.getDeclaredField("overlays");
			field.setAccessible(true);
			// The count covers every overlay in the list, so markers and polylines both add one
			// each.
			return ((List<?>) field.get(map.get(screen))).size();
		} catch (ReflectiveOperationException e) {
			// Any missing field or access failure is rethrown unchecked, so the test fails with
			// the reflective cause attached.
			throw new AssertionError(e);
		}
	}

	@Test
	public void myTeamListsMembersSearchesByNameAndShowsActiveOnesOnTheMap() throws Exception {
		// Agent 01 is not a region manager, so the list shows only that agent's own group and not
		// the other department's members.
		MainActivity main = logIn("13800000001");
		tile(main, "我的团队");
		MyTeamActivity team = next(main, MyTeamActivity.class);
		awaitText(team, "李娜");
		assertTrue(texts(team).contains("望京一组"));
		assertFalse(texts(team).contains("王磊"));
		// only a region manager (is_manager 3) may filter by department
		assertFalse(team.findViewById(R.id.tv_right_three).isShown());
		// The search icon opens the search box; typing pinyin must match a member by name.
		tapImage(team, R.drawable.icon_come_house_customer_list_search);
		((EditText) team.findViewById(R.id.et_search)).setText("zhou");
		// Filtering runs on the main looper, so pending tasks are drained before the texts are
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(texts(team).contains("周婷"));
		assertFalse(texts(team).contains("李娜"));
		// Cancelling the search restores the full list before switching to the map view.
		tap(team, "取消");
		tapImage(team, R.drawable.menu_map);
		assertTrue(team.findViewById(R.id.fl_map_container).isShown());
		// 张伟 and 李娜 are active, 周婷 is not
		assertEquals(2, overlays(team, MyTeamActivity.class));
	}

	@Test
	public void regionManagerPicksADepartmentThenFiltersItsTeam() throws Exception {
		// Agent 10 is the region manager, whose home screen offers the department picker instead
		// of the plain team tile.
		MainActivity main = logIn("13800000010");
		tile(main, "团队管理");
		TeamUserFilterActivity departments = next(main, TeamUserFilterActivity.class);
		awaitText(departments, "望京一组");
		tapRow(departments, "中关村二组");
		MyTeamActivity team = next(departments, MyTeamActivity.class);
		awaitText(team, "王磊");
		assertFalse(texts(team).contains("李娜"));
		// From the team list, the filter icon opens the same picker again, now limited to the
		// current department.
		tapImage(team, R.drawable.icon_filter);
		TeamUserFilterActivity filter = next(team, TeamUserFilterActivity.class);
		awaitText(filter, "中关村二组");
		assertFalse(texts(filter).contains("望京一组"));
		tapRow(filter, "中关村二组");
		// The picked department's id goes out under both extra keys, here "12" for each.
		Intent intent = shadowOf(filter).getNextStartedActivity();
		assertEquals("12", intent.getStringExtra("department_id"));
		assertEquals("12", intent.getStringExtra("department_filter_id"));
	}

	@Test
	public void memberProfileCenterShowsTheMemberAndTheTiles() throws Exception {
		AgentPersonCenterActivity center = center("李娜");
		awaitText(center, "李娜");
		assertTrue(find(center.getWindow().getDecorView(), "望京一组") != null);
		// The attendance tile does not open a new screen; it loads a javascript: URL into the
		// WebView that calls openPage with the page address and title.
		tap(center, "查看考勤");
		String page = AppTestRunner.server.baseUrl() + "wap/member/attendance?agent_id=10002";
		assertTrue(shadowOf((WebView) center.findViewById(R.id.webview_announcement)).getLastLoadedUrl()
				.startsWith("javascript:openPage('" + page + "','查看考勤'"));
		// the page, opened with the manager's token, shows the member's attendance
		java.net.URLConnection web = new java.net.URL(page).openConnection();
		web.setRequestProperty("token", com.dalmevio.rentagent.api.UrlManager.getTokenInfo());
		// readAllBytes reads the whole body, decoded as UTF-8, and the html is passed as the
		// assertion message so a failure shows the page.
		String html = new String(web.getInputStream().readAllBytes(), "UTF-8");
		assertTrue(html, html.contains("<p>李娜</p>"));
	}

	@Test
	public void anytimeLocationMarksTheMemberAndNamesThePlace() throws Exception {
		AgentPersonCenterActivity center = center("李娜");
		tap(center, "随时定位");
		AnytimeLocationActivity where = next(center, AnytimeLocationActivity.class);
		awaitText(where, "北京海淀区中关村中关村小区");
		// Exactly one overlay is expected: the member's position marker.
		assertEquals(1, overlays(where, BaseMapHouseActivity.class));
	}

	@Test
	public void viewingRecordsListThenReplayOnTheMap() throws Exception {
		// The member chosen here has viewing records with sign-in and end points, which the map
		// replay needs.
		AgentPersonCenterActivity center = center("张伟");
		tap(center, "预约记录");
		LookedHouseSourceActivity records = next(center, LookedHouseSourceActivity.class);
		awaitText(records, "国贸公寓 1室1厅");
		// a house's dividing line can be hidden
		View house = find(records.getWindow().getDecorView(), "国贸公寓 1室1厅");
		// Walks up from the matched text view to its row layout; if no ancestor is a
		// LookedHouseInfoLinearLayout, the walk fails with an exception at the top of the tree.
		while (!(house instanceof LookedHouseInfoLinearLayout)) {
			house = (View) house.getParent();
		}
		((LookedHouseInfoLinearLayout) house).hideViewLine();
		// INVISIBLE, not GONE, so the row keeps the line's space.
		assertEquals(View.INVISIBLE, house.findViewById(R.id.view_line).getVisibility());
		tapImage(records, R.drawable.menu_map);
		AppointmentRecordsMapActivity map = next(records, AppointmentRecordsMapActivity.class);
		// Switching to the map finishes the list, so going back later starts a fresh list screen.
		assertTrue(records.isFinishing());
		// two houses with sign-in and end points: a line and two markers each
		await(() -> overlays(map, AppointmentRecordsMapActivity.class) == 6);
		// the second house's end marker: the house, its price and the place the geocoder names
		MapView view = (MapView) map.findViewById(R.id.baiduMapView);
		// Projects the end marker's coordinate to screen pixels so the synthetic touch lands on
		// the marker.
		Point at = view.getMap().getProjection().toScreenLocation(new LatLng(39.9160, 116.4700));
		long now = SystemClock.uptimeMillis();
		// A down event and an up event 50 ms later at the same point make one tap on the map view.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.x, at.y, 0));
		awaitText(map, "国贸公寓 2室1厅");
		awaitText(map, "北京朝阳区国贸国贸公寓");
		// The change button returns to the list view, checked by the next list activity being
		// started.
		tapImage(map, R.drawable.selector_menu_change);
		next(map, LookedHouseSourceActivity.class);
	}

	@Test
	public void addressBookSearchesByPinyinAndFiltersByDepartment() throws Exception {
		MainActivity main = logIn("13800000001");
		tap(main, "通讯录");
		ContactsActivity book = next(main, ContactsActivity.class);
		awaitText(book, "王磊");
		assertTrue(find(book.getWindow().getDecorView(), "陈刚") != null);
		// each number ends left of the A-Z side bar
		View number = ((ListView) book.findViewById(R.id.tab_address_listView)).getChildAt(1).findViewById(R.id.contacts_number);
		int[] location = new int[2];
		number.getLocationInWindow(location);
		// The number's right edge is in window coordinates, while the side bar's left edge is
		// relative to its parent.
		assertTrue(location[0] + number.getWidth() <= book.findViewById(R.id.sideBarContact).getLeft());
		tapImage(book, R.drawable.icon_come_house_customer_list_search);
		((EditText) book.findViewById(R.id.et_search)).setText("zhang");
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(find(book.getWindow().getDecorView(), "张伟") != null);
		// A search for "zhang" must drop members whose names do not match.
		assertTrue(find(book.getWindow().getDecorView(), "王磊") == null);
		tap(book, "取消");
		tapImage(book, R.drawable.icon_filter);
		ContactsFilterActivity filter = next(book, ContactsFilterActivity.class);
		// The filter is two-level: a region row first, then a department row inside it.
		tapRow(filter, "北京大区");
		tapRow(filter, "中关村二组");
		// The filter opens a new address book scoped to that department, whose name also shows on
		// screen.
		ContactsActivity department = next(filter, ContactsActivity.class);
		awaitText(department, "王磊");
		assertTrue(find(department.getWindow().getDecorView(), "李娜") == null);
		assertTrue(texts(department).contains("中关村二组"));
	}

	@Test
	public void addressBookSearchCancelledBeforeTheListAndLetterOverlayGoneWithTheScreen() throws Exception {
		MainActivity main = logIn("13800000001");
		// the list held on the server meanwhile: search opened and cancelled before it comes
		Method handlerOf = StubApiServer.class.getDeclaredMethod("handler", String.class);
		handlerOf.setAccessible(true);
		StubApiServer.Handler list = (StubApiServer.Handler) handlerOf.invoke(AppTestRunner.server, "agent/getAddressList");
		CountDownLatch held = new CountDownLatch(1);
		// The wrapping handler blocks the server thread on the latch, so the list response stays
		// pending while the UI is driven.
		AppTestRunner.server.route("agent/getAddressList", request -> {
			held.await();
			return list.handle(request);
		});
		tap(main, "通讯录");
		// The activity is built from the intent the home screen started, keeping its controller so
		// the test can later drive the lifecycle to destroy.
		ActivityController<ContactsActivity> screen = Robolectric.buildActivity(ContactsActivity.class, shadowOf(main).getNextStartedActivity()).setup();
		ContactsActivity book = screen.get();
		try {
			// Opening and cancelling search happens while the list request is still held.
			book.findViewById(R.id.tv_right).performClick();
			book.findViewById(R.id.tv_cancel_search).performClick();
			// After cancelling, the title bar must be visible again even though no list has
			// arrived yet.
			assertEquals(View.VISIBLE, book.findViewById(R.id.title_bar).getVisibility());
		} finally {
			// Releasing the latch and restoring the original handler in finally keeps a failed
			// assertion from leaving the server thread blocked or the wrapper routed for later
			// tests.
			held.countDown();
			AppTestRunner.server.route("agent/getAddressList", list);
		}
		awaitText(book, "王磊");
		WindowManager windows = (WindowManager) book.getSystemService(Context.WINDOW_SERVICE);
		// The letter overlay is a TextView added straight to the window manager, not part of the
		// activity's layout.
		assertTrue(letterOverlayShown(windows));
		// After destroy, no such window may remain.
		screen.pause().stop().destroy();
		assertFalse(letterOverlayShown(windows));
	}

	private static boolean letterOverlayShown(WindowManager windows) {
		// Returns true as soon as any added window view is a TextView, so any TextView window, not
		// only the letter overlay, counts.
		for (View window : ((ShadowWindowManagerImpl) shadowOf(windows)).getViews()) {
			if (window instanceof TextView) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void colleagueCardCallsSavesAndChats() throws Exception {
		MainActivity main = logIn("13800000001");
		tap(main, "通讯录");
		ContactsActivity book = next(main, ContactsActivity.class);
		tap(book, "李娜");
		AgentDetailActivity card = next(book, AgentDetailActivity.class);
		assertTrue(texts(card).contains("13800000002"));
		tap(card, "打电话");
		// getNextStartedActivity removes the intent it returns, so each tap's intent is read in
		// turn.
		Intent dial = shadowOf(card).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:13800000002", dial.getDataString());
		tap(card, "存入通讯录");
		Intent save = shadowOf(card).getNextStartedActivity();
		assertEquals(Intent.ACTION_INSERT_OR_EDIT, save.getAction());
		// The contact insert carries the colleague's name in the standard Contacts insert extra.
		assertEquals("李娜", save.getStringExtra(ContactsContract.Intents.Insert.NAME));
		tap(card, "发消息");
		assertEquals(EALLChatActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void myTaskReportsOfARentOutAgent() throws Exception {
		MainActivity main = logIn("13800000010");
		// The report screen is built directly with Robolectric rather than reached through a tile.
		MyReportActivity reports = Robolectric.buildActivity(MyReportActivity.class, new Intent(main, MyReportActivity.class)).setup().get();
		awaitText(reports, "客户已租到房");
		assertTrue(find(reports.getWindow().getDecorView(), "客户联系不上") != null);
		assertTrue(find(reports.getWindow().getDecorView(), "电话打不通") != null);
		// Both the house line and the day label must appear; the screen's texts are the failure
		// message.
		assertTrue(texts(reports), texts(reports).contains("五道口嘉园 2室1厅南,6100元/月") && texts(reports).contains("1月01日 周二"));
	}

	@Test
	public void aCollectingAgentSeesTheReportsOfCollectingTasks() throws Exception {
		// Agent 19 works collecting tasks, so the report reasons differ from the rent-out ones
		// above.
		MainActivity main = logIn("13800000019");
		MyReportActivity reports = Robolectric.buildActivity(MyReportActivity.class, new Intent(main, MyReportActivity.class)).setup().get();
		awaitText(reports, "房源信息有误");
		// A rent-out reason must be absent for this agent.
		assertTrue(find(reports.getWindow().getDecorView(), "客户联系不上") == null);
	}

	@Test
	public void todaysRoomsInMyAreasWithTheirCounts() throws Exception {
		MainActivity main = logIn("13800000010");
		TodayRoomsInfoInActivity today = Robolectric.buildActivity(TodayRoomsInfoInActivity.class,
				new Intent(main, TodayRoomsInfoInActivity.class)).setup().get();
		awaitText(today, "今日新增1套");
		// The updated and rented counts share one text view, joined by a bar.
		assertTrue(texts(today).contains("今日更新1套|今日出租0套"));
		tapRow(today, "国贸公寓");
		Intent detail = shadowOf(today).getNextStartedActivity();
		assertEquals(RentHouseDetailActivity.class.getName(), detail.getComponent().getClassName());
		// Only checks that the house id appears somewhere in the extras, not under which key.
		assertTrue(detail.getExtras().toString().contains("3002"));
	}

	private static DuoYongBaoContainerActivity referrals() throws Exception {
		// Agent 10 is used for every referral test; the wait on a month heading ensures the month
		// list has loaded.
		MainActivity main = logIn("13800000010");
		DuoYongBaoContainerActivity referrals = Robolectric.buildActivity(DuoYongBaoContainerActivity.class,
				new Intent(main, DuoYongBaoContainerActivity.class)).setup().get();
		awaitText(referrals, "2026-11收益");
		return referrals;
	}

	@Test
	public void referralProfitByMonthPartnersAndInviteLink() throws Exception {
		DuoYongBaoContainerActivity referrals = referrals();
		// three orders of two partners, 1250 in all
		assertTrue(texts(referrals).contains("1250"));
		assertTrue(find(referrals.getWindow().getDecorView(), "2026-10收益") != null);
		// A click on the tab's radio button switches to the partners page.
		find(referrals.getWindow().getDecorView(), "我的伙伴").performClick(); // a tab (radio button)
		awaitText(referrals, "吴昊");
		assertTrue(find(referrals.getWindow().getDecorView(), "韩梅") != null);
		tap(referrals, "扫一扫");
		// The scan button opens the invite QR scanner.
		next(referrals, InviterFriendsScanQRCode.class);
		tap(referrals, "邀请");
		// The invite menu's SMS row starts a message intent whose body carries the text.
		tapRow(referrals, "短信");
		String body = shadowOf(referrals).getNextStartedActivity().getStringExtra("sms_body");
		// The body must end with the download link carrying the agent's own phone number; the body
		// is the failure message.
		assertTrue(body, body.endsWith("http://m.rentshare.example/download/download?phone=13800000010"));
	}

	@Test
	public void oneMonthsReferralOrders() throws Exception {
		DuoYongBaoContainerActivity referrals = referrals();
		// Tapping a month row opens that month's order details.
		tapRow(referrals, "2026-11收益");
		AllyProfitDetailActivity month = next(referrals, AllyProfitDetailActivity.class);
		awaitText(month, "李雷");
		assertTrue(find(month.getWindow().getDecorView(), "韩梅") != null);
		// A partner with no orders in that month must not be listed.
		assertTrue(find(month.getWindow().getDecorView(), "马丽") == null);
	}

	@Test
	public void tappingTheReferralTotalsOpensNoMonth() throws Exception {
		DuoYongBaoContainerActivity referrals = referrals();
		tapRow(referrals, "1250"); // the totals header, row 0 of the month list
		// A null next started activity means the header tap opened no screen.
		assertTrue(shadowOf(referrals).getNextStartedActivity() == null);
	}

	@Test
	public void agentPersonalCardOpensThePunchClock() throws Exception {
		MainActivity main = logIn("13800000001");
		// The card is opened through NavigateManager directly, by the colleague's agent id.
		NavigateManager.goToIntoAgentInfoView(main, "10003");
		AgentPersonActivity card = next(main, AgentPersonActivity.class);
		awaitText(card, "王磊");
		assertTrue(texts(card).contains("中关村二组"));
		tap(card, "打卡");
		// The punch button starts the QR punch screen.
		assertEquals(PunchQrCodeActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void anOfflineMemberIsShownOfflineWithoutAMarker() throws Exception {
		AgentPersonCenterActivity center = center("周婷");
		tap(center, "随时定位");
		AnytimeLocationActivity where = next(center, AnytimeLocationActivity.class);
		// The offline notice replaces the address text.
		awaitText(where, "该经纪人当前不在线");
		// With the member offline, no marker is drawn.
		assertEquals(0, overlays(where, BaseMapHouseActivity.class));
	}

	@Test
	public void aCardOfNoColleagueIsRefusedByTheServer() throws Exception {
		MainActivity main = logIn("13800000001");
		// An id that matches no colleague still opens the card screen.
		NavigateManager.goToIntoAgentInfoView(main, "99999");
		next(main, AgentPersonActivity.class);
		// The constant goes first in equals because the latest toast text can be null before any
		// toast is shown.
		await(() -> "没有这个同事".equals(ShadowToast.getTextOfLatestToast()));
	}
}
