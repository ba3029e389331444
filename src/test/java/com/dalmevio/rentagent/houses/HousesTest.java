/*
 * Drives the app's house screens under Robolectric with AppTestRunner: each test logs in an
 * account, opens a screen through NavigateManager, picks up the started activity with next, and
 * polls with await until the data shows. Checks read view text, toasts, dialogs, list rows and the
 * JSON of tables kept by AppTestRunner.server. The helpers collectDetail, rentDetail, myHouses and
 * bookingForm bring a screen to a known state before the test goes on. Robolectric does not hand
 * activity results back to the caller, so tests pass results on by hand with receiveResult, in
 * reverse order of opening. bookingForm stores the notice screen in a field so that the booking
 * test can deliver the final result to it.
 */
package com.dalmevio.rentagent.houses;

import static com.dalmevio.rentagent.Hosts.await;
import static com.dalmevio.rentagent.ui.activity.LoginFlowTest.logIn;
import static com.dalmevio.rentagent.ui.activity.LoginFlowTest.next;
import static com.dalmevio.rentagent.ui.activity.LoginFlowTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.dalmevio.rentagent.AppTestRunner;
import com.dalmevio.rentagent.Hosts;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.ComeHouseAgentEntity;
import com.dalmevio.rentagent.entity.CustomerEvaluationEntity;
import com.dalmevio.rentagent.entity.DetailHouseRemarkEntity;
import com.dalmevio.rentagent.entity.IHouseListEntity;
import com.dalmevio.rentagent.entity.SpecificCommunityEntity;
import com.dalmevio.rentagent.entity.imagepick.ImageInfoEntity;
import com.dalmevio.rentagent.ui.activity.AddCollectHouseImageActivity;
import com.dalmevio.rentagent.ui.activity.AddCommunityActivity;
import com.dalmevio.rentagent.ui.activity.AddHouseImageActivity;
import com.dalmevio.rentagent.ui.activity.RentHouseDetailActivity;
import com.dalmevio.rentagent.ui.activity.CollectHouseDetailActivity;
import com.dalmevio.rentagent.ui.activity.ComeHouseAgentProfileActivity;
import com.dalmevio.rentagent.ui.activity.MyHouseListsActivity;
import com.dalmevio.rentagent.ui.activity.CommunityDetailActivity;
import com.dalmevio.rentagent.ui.activity.CustomerEvaluationListActivity;
import com.dalmevio.rentagent.ui.activity.HouseDetailRemarkHistoryActivity;
import com.dalmevio.rentagent.ui.activity.ImagePagerActivity;
import com.dalmevio.rentagent.ui.fragment.ImageFragment;
import com.dalmevio.rentagent.ui.activity.MainActivity;
import com.dalmevio.rentagent.ui.activity.MapHouseActivity;
import com.dalmevio.rentagent.ui.activity.ModifyRentPriceActivity;
import com.dalmevio.rentagent.ui.activity.NotificationActivity;
import com.dalmevio.rentagent.ui.activity.ReserveHouseDetailActivity;
import com.dalmevio.rentagent.ui.activity.ReserveHouseEditActivity;
import com.dalmevio.rentagent.ui.activity.ReserveHousePayActivity;
import com.dalmevio.rentagent.ui.activity.SelectOrderHouseActivity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.fragment.BaseAsynListPullFragment;
import com.dalmevio.rentagent.ui.fragment.HouseRemarkHistoryFragment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** House detail pages: remarks, smart lock, photos, evaluations, communities, lists, map, booking. */
@RunWith(AppTestRunner.class)
public class HousesTest {

	/**
	 * Application context, set again before every test; tests use it to resolve string resources
	 * and compare them with tips and dialogs.
	 */
	private Context app;

	@Before
	public void foreground() throws Exception {
		app = Hosts.foreground();
	}

	/** The collected house's detail, loaded, as the collected-house list opens it. */
	private static CollectHouseDetailActivity collectDetail(Activity host, String uid) throws Exception {
		NavigateManager.gotoCollectHouseDetailActivity(host, uid);
		final CollectHouseDetailActivity detail = next(host, CollectHouseDetailActivity.class);
		// The remark-writing title existing is the sign the detail has been laid out, so callers
		// can read its views without waiting again.
		await(() -> detail.findViewById(R.id.tv_title_write_remark) != null);
		return detail;
	}

	private static String text(android.app.Activity root, int id) {
		// findViewById returns null for an id that is not in the layout, which makes this throw
		// NullPointerException; a view that is not a TextView throws ClassCastException.
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** The text of the latest tip (TipTool shows its own toast view). */
	private static String tip() {
		// Throws NullPointerException when no toast has been shown yet, so callers that poll check
		// getLatestToast() for null before calling this.
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tips_message)).getText().toString();
	}

	private static int rows(ListView list) {
		// Counts data rows only: a list with one header, two items and one footer has getCount 4,
		// and this returns 2.
		return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	@Test
	public void collectedHouseDetailShowsTheHouseAndCallsItsOwner() throws Exception {
		// The owner's number is shown in the tv_agent_gender view, and the call button starts an
		// activity whose data is that number as a tel: URI.
		CollectHouseDetailActivity detail = collectDetail(logIn("13800000001"), "4001");
		assertEquals("五道口嘉园 2室1厅", text(detail, R.id.tv_title));
		assertEquals("13911112222", text(detail, R.id.tv_agent_gender));
		detail.findViewById(R.id.iv_call).performClick();
		assertEquals("tel:13911112222", shadowOf(detail).getNextStartedActivity().getDataString());
	}

	@Test
	public void remarkWrittenOnACollectedHouseShowsAtTheTopOfItsRemarks() throws Exception {
		CollectHouseDetailActivity detail = collectDetail(logIn("13800000001"), "4002");
		// House 4002 starts with no remark, so the block that shows the latest remark is hidden.
		assertEquals(View.GONE, detail.findViewById(R.id.ll_have_remark_info).getVisibility());
		Hosts.tap(detail, "写备注");
		final Dialog dialog = Hosts.awaitDialog("提交");
		((TextView) dialog.findViewById(R.id.et_introduce)).setText("  ");
		dialog.findViewById(R.id.btn_save).performClick();
		assertEquals(app.getString(R.string.remark_please_input_info), tip());
		((TextView) dialog.findViewById(R.id.et_introduce)).setText("业主急租，可议价");
		Hosts.tap(dialog.getWindow().getDecorView(), "提交");
		// The dialog closes only after the submit has been handled, so the remark block is checked
		// after that.
		await(() -> !dialog.isShowing());
		assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_have_remark_info).getVisibility());
		assertEquals("业主急租，可议价", text(detail, R.id.tv_remark_info));
	}

	/** Under native graphics, where a row's height comes from its measured text. */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void remarkHistoryListsTheHouseRemarksAndSwipeDeletesOne() throws Exception {
		// The second account sees the remarks already stored on house 4001, and the newest of them
		// is shown on the detail.
		CollectHouseDetailActivity detail = collectDetail(logIn("13800000002"), "4001");
		assertEquals("钥匙在物业", text(detail, R.id.tv_remark_info));
		Hosts.tap(detail, "查看全部备注");
		HouseDetailRemarkHistoryActivity history = next(detail, HouseDetailRemarkHistoryActivity.class);
		final HouseRemarkHistoryFragment fragment = (HouseRemarkHistoryFragment) history.getSupportFragmentManager()
				.findFragmentByTag("HouseRemarkHistoryFragment.class");
		// Waits both for the fragment to create its list and for the two stored remarks to arrive
		// as data rows.
		await(() -> fragment.listView != null && rows(fragment.listView) == 2);
		// Lets a second of main-looper time pass so layout and posted work finish before the rows
		// are measured.
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
		ListView list = fragment.listView;
		// each remark is a row as tall as its text, so both show
		assertTrue("rows shown: " + list.getChildCount(), list.getLastVisiblePosition() >= 1);
		View row = list.getChildAt(0);
		// Touches at the vertical middle of the first row, so the whole gesture stays inside that
		// row.
		float y = row.getTop() + row.getHeight() / 2f;
		long now = android.os.SystemClock.uptimeMillis();
		// A leftward swipe from x 300 to x 60 in steps 20 ms apart: a short first move, then one
		// of 220 px, then the release. This horizontal drag is what reveals the row's delete menu.
		list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 280, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, 60, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, 60, y, 0));
		// Idles again so the menu's opening animation can finish before the button is measured.
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
		// the revealed menu reads 删除, white and whole within the row
		TextView delete = Hosts.find(row, "删除");
		assertEquals(android.graphics.Color.WHITE, delete.getCurrentTextColor());
		// The text layout must fit in the button's height and the button must end within the row,
		// so the label is not clipped.
		assertTrue("删除 shows whole", delete.getLayout().getHeight() <= delete.getHeight() && delete.getBottom() <= row.getHeight());
		Hosts.tap(row, "删除");
		// The confirm dialog is found by its message text, and deletion goes ahead only after its
		// confirm area is clicked.
		Hosts.awaitDialog(app.getString(R.string.remark_dialog_info)).findViewById(R.id.confirm_rl).performClick();
		await(() -> rows(fragment.listView) == 1);
		// Only the other remark remains once the first row's remark is deleted.
		assertEquals("房东周末在家", ((DetailHouseRemarkEntity) fragment.listView.getItemAtPosition(0)).getRemark());
	}

	@Test
	public void smartLockOpensOnlyForAHouseWithALock() throws Exception {
		CollectHouseDetailActivity detail = collectDetail(logIn("13800000001"), "4001");
		Hosts.tap(detail, "开门");
		// The null check keeps tip() from throwing while the open-door result is still on its way.
		await(() -> app.getString(R.string.opendoor_suc).equals(ShadowToast.getLatestToast() == null ? null : tip()));
		// Opened with the first detail as host, so a second detail stacks on top of it.
		CollectHouseDetailActivity unlocked = collectDetail(detail, "4004");
		assertEquals("五道口嘉园 2室1厅 合租", text(unlocked, R.id.tv_title));
		Hosts.tap(unlocked, "开门");
		// House 4004 has no lock, so the failure dialog shows instead of the success tip.
		Hosts.awaitDialog(app.getString(R.string.opendoor_fail_message));
		// The table holds a single door opening, for house 4001, so the refused try stored
		// nothing.
		assertEquals("[{\"house_id\":\"4001\",\"agent_uid\":\"10001\"}]", AppTestRunner.server.tableJson("door_openings"));
	}

	/** A rental house's detail, loaded, opened as the app opens it (the room gallery uses "selfaddhouse"). */
	private static RentHouseDetailActivity rentDetail(Activity host, String documentId, String titleType) throws Exception {
		NavigateManager.gotoRentHouseDetailActivity(host, documentId, titleType);
		final RentHouseDetailActivity detail = next(host, RentHouseDetailActivity.class);
		// A child in ll_container is the sign the house data has been bound, so callers can use
		// the detail right away.
		await(() -> ((ViewGroup) detail.findViewById(R.id.ll_container)).getChildCount() > 0);
		return detail;
	}

	@Test
	public void photosPickedByCategoryAreUploadedAndSavedOnTheHouse() throws Exception {
		RentHouseDetailActivity detail = rentDetail(logIn("13800000001"), "3002", "selfaddhouse");
		detail.findViewById(R.id.iv_add_photo).performClick();
		final AddCollectHouseImageActivity add = next(detail, AddCollectHouseImageActivity.class);
		// Asks for photos of category 1, which starts the image picker for a result.
		add.onAddHousePhotoChangeListener(1);
		Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
		// Returns one generated image of type 1 under request code 11, as the picker would.
		shadowOf(add).receiveResult(pick, 11, new Intent().putExtra("type", 1).putExtra("images", images(1)));
		Hosts.tap(add, "提交");
		await(add::isFinishing);
		// The add-photo screen finishes with result code 22 after the upload is saved.
		assertEquals(22, shadowOf(add).getResultCode());
		String photos = AppTestRunner.server.tableJson("rent_houses");
		// The new photo is stored on house 3002 under id 3002-1 with the category label shown in
		// the assertion.
		assertTrue(photos, photos.contains("\"image_id\":\"3002-1\",\"house_id\":\"3002\",\"type\":\"卧室\""));
	}

	@Test
	public void photoOpenedFullScreenIsDeletedFromTheHouse() throws Exception {
		RentHouseDetailActivity detail = rentDetail(logIn("13800000001"), "3003", "selfaddhouse");
		// Takes the first ImageFragment on the detail; get() throws NoSuchElementException if the
		// gallery has none.
		final ImageFragment first = (ImageFragment) detail.getSupportFragmentManager().getFragments().stream()
				.filter(f -> f instanceof ImageFragment).findFirst().get();
		// Waits until the fragment's view has a click listener, since a click made before that
		// would start nothing.
		await(() -> first.getView().hasOnClickListeners());
		first.getView().performClick();
		ImagePagerActivity pager = next(detail, ImagePagerActivity.class);
		// The pager holds both of house 3003's photos.
		assertEquals(2, ((ViewPager) pager.findViewById(R.id.pager)).getAdapter().getCount());
		Hosts.tap(pager, "删除");
		await(pager::isFinishing);
		// The pager finishes with result code 23 once the shown photo has been deleted.
		assertEquals(23, shadowOf(pager).getResultCode());
		String houses = AppTestRunner.server.tableJson("rent_houses");
		// Only the deleted photo, 3003-1, is gone from the house; 3003-2 stays.
		assertFalse(houses, houses.contains("3003-1"));
		assertTrue(houses, houses.contains("3003-2"));
	}

	/** Local image files as the image picker returns them. */
	private static ArrayList<ImageInfoEntity> images(int count) throws Exception {
		ArrayList<ImageInfoEntity> images = new ArrayList<>();
		for (int i = 0; i < count; i++) {
			// Each file goes in its own new temporary directory, so names such as photo0.png never
			// clash between calls.
			File file = new File(Files.createTempDirectory("photos").toFile(), "photo" + i + ".png");
			// A blank 40 by 30 RGB image is written as a real PNG, so code that decodes or uploads
			// the file can read it.
			ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
			ImageInfoEntity image = new ImageInfoEntity();
			image.setImagePath(file.getPath());
			images.add(image);
		}
		return images;
	}

	@Test
	public void housePhotosPickedByCategoryNeedThreeInnerOnes() throws Exception {
		MainActivity main = logIn("13800000001");
		NavigateManager.gotoAddHouseImageActivity(main);
		AddHouseImageActivity pick = next(main, AddHouseImageActivity.class);
		Hosts.tap(pick, "完成");
		// With no inner photos chosen, 完成 is refused with the inner-image tip and the screen stays
		// open.
		assertEquals(app.getString(R.string.image_type_inner), tip());
		ViewGroup inner = (ViewGroup) pick.findViewById(R.id.container_inner);
		inner.getChildAt(0).performClick();
		Intent picker = shadowOf(pick).getNextStartedActivityForResult().intent;
		// The first tile of the inner container opens the picker with type 2.
		assertEquals(2, picker.getIntExtra("type", 0));
		shadowOf(pick).receiveResult(picker, 11, new Intent().putExtra("type", 2).putExtra("images", images(3)));
		// The three picked images bring the inner container to four children.
		assertEquals(4, inner.getChildCount());
		Hosts.tap(pick, "完成");
		assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
		// The result map is keyed by type; map.get(2) boxes to Integer 2, so the lookup hits only
		// for Integer keys.
		java.util.Map<?, ?> map = (java.util.Map<?, ?>) shadowOf(pick).getResultIntent().getSerializableExtra("map");
		assertEquals(3, ((ArrayList<?>) map.get(2)).size());
	}

	@Test
	public void customersEvaluationsOfAHouseAreListedNewestFirst() throws Exception {
		MainActivity main = logIn("13800000001");
		NavigateManager.goToCustomerEvaluationListActivity(main, "3001");
		final CustomerEvaluationListActivity list = next(main, CustomerEvaluationListActivity.class);
		final ListView rows = (ListView) list.findViewById(R.id.pull_refresh_list);
		// Waits for the adapter to be set and both stored evaluations to arrive as rows.
		await(() -> rows.getAdapter() != null && rows(rows) == 2);
		// The first data row sits right after the headers, so its index is the header count.
		assertEquals("回复及时", ((CustomerEvaluationEntity) rows.getItemAtPosition(rows.getHeaderViewsCount())).getNote());
	}

	@Test
	public void communityDetailShowsItsFactsAndRentalHouseCount() throws Exception {
		MainActivity main = logIn("13800000001");
		NavigateManager.gotoCommunityDetailActivity(main, "2002", "rent");
		final CommunityDetailActivity detail = next(main, CommunityDetailActivity.class);
		// Waits on one of the community's facts, then checks the others in the same screen text.
		await(() -> texts(detail).contains("国贸物业"));
		String texts = texts(detail);
		assertTrue(texts, texts.contains("国贸地产") && texts.contains("塔楼"));
	}

	/** The list of the agent's houses that the entry of MyHouseLists (from the Me tab) opens. */
	private static ListView myHouses(MainActivity main, String entry) throws Exception {
		((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
		// Idling after the tab switch lets the fourth tab's content be created before tv_my_house
		// is looked up.
		shadowOf(Looper.getMainLooper()).idle();
		main.findViewById(R.id.tv_my_house).performClick();
		MyHouseListsActivity lists = next(main, MyHouseListsActivity.class);
		// The entry is chosen by its label; each label opens its own kind of list in the profile
		// screen.
		Hosts.tap(lists, entry);
		final ComeHouseAgentProfileActivity profile = next(lists, ComeHouseAgentProfileActivity.class);
		// Waits for both the list view and its adapter, since the screen sets them up
		// asynchronously.
		await(() -> profile.findViewById(R.id.pull_refresh_list) != null
				&& ((ListView) profile.findViewById(R.id.pull_refresh_list)).getAdapter() != null);
		return (ListView) profile.findViewById(R.id.pull_refresh_list);
	}

	@Test
	public void myHouseListsShowTheHousesISignedAndShowed() throws Exception {
		MainActivity main = logIn("13800000001");
		// Each call starts again from the main screen, so one test can open several lists in turn.
		final ListView signed = myHouses(main, "签约的房源");
		await(() -> rows(signed) == 2);
		assertEquals("3001", ((ComeHouseAgentEntity) signed.getItemAtPosition(signed.getHeaderViewsCount())).getDocument_id());
		// Signed rows show their lease period, as well as house type and area.
		assertTrue(texts((Activity) signed.getContext()).contains("租期：2026-03-01至2027-02-28"));
		// each row with its house type and area
		assertTrue(texts((Activity) signed.getContext()), texts((Activity) signed.getContext()).contains("2室1厅|75㎡|"));
		final ListView shown = myHouses(main, "带看的房源");
		// Waits both for the rows and for the summary of showings, which can arrive apart.
		await(() -> rows(shown) == 2 && texts((Activity) shown.getContext()).contains("已约看3次，共2套房源"));
		assertEquals("3002", ((ComeHouseAgentEntity) shown.getItemAtPosition(shown.getHeaderViewsCount())).getDocument_id());
		assertTrue(texts((Activity) shown.getContext()), texts((Activity) shown.getContext()).contains("1室1厅|60㎡|"));
	}

	@Test
	public void myHouseListsShowTheHousesISurveyedAndViewedLately() throws Exception {
		MainActivity main = logIn("13800000001");
		final ListView surveyed = myHouses(main, "实勘房源");
		await(() -> rows(surveyed) == 2 && texts((Activity) surveyed.getContext()).contains("已实勘2次，共2套房源"));
		assertTrue(texts((Activity) surveyed.getContext()), texts((Activity) surveyed.getContext()).contains("2室1厅|88㎡|"));
		// Clicks list position 2, which here starts the detail of the surveyed house with uid
		// 5003.
		surveyed.performItemClick(null, 2, 2);
		Intent detail = shadowOf((Activity) surveyed.getContext()).getNextStartedActivity();
		assertEquals("5003", detail.getStringExtra("uid"));
		// Opening house 3003's detail records it as viewed, so the recent list then starts with
		// it.
		rentDetail(main, "3003", "selfaddhouse");
		final ListView viewed = myHouses(main, "最近查看的房源");
		// At least three rows, since houses viewed before this test stay in the list too.
		await(() -> rows(viewed) >= 3);
		// the latest view first
		assertEquals("3003", ((ComeHouseAgentEntity) viewed.getItemAtPosition(0)).getDocument_id());
		assertTrue(texts((Activity) viewed.getContext()), texts((Activity) viewed.getContext()).contains("3室1厅|90㎡|"));
	}

	/**
	 * Only id and name are set, as the community screens here read only those.
	 */
	private static SpecificCommunityEntity community(String id) {
		SpecificCommunityEntity community = new SpecificCommunityEntity();
		community.setCommunity_id(id);
		community.setCommunity("小区" + id);
		return community;
	}

	/** Focus communities as the profile opens them (type 1: saved on the server), one picked and added. */
	@Test
	public void focusCommunityPickedIsAddedAndSaved() throws Exception {
		MainActivity main = logIn("13800000007");
		// Opens the focus list with two communities already chosen and type 1.
		NavigateManager.goToAddCommunityActivity(main, 5, 6, new ArrayList<>(Arrays.asList(community("2003"), community("2004"))), 1);
		AddCommunityActivity add = next(main, AddCommunityActivity.class);
		add.findViewById(R.id.iv_add_community).performClick();
		Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
		// The picked community comes back under request code 8, as the community picker would
		// return it.
		shadowOf(add).receiveResult(pick, 8, new Intent().putExtra("entity", community("2001")));
		Hosts.tap(add, "完成");
		await(add::isFinishing);
		// The add screen finishes with result code 6 after saving.
		assertEquals(6, shadowOf(add).getResultCode());
		String agents = AppTestRunner.server.tableJson("agents");
		// The saved ids keep the existing ones first and append the new one: 2003, 2004, then
		// 2001.
		assertTrue(agents, agents.contains("\"community_ids\":[\"2003\",\"2004\",\"2001\"],\"im\":{\"jid\":\"agent10007"));
	}

	@Test
	public void tenthFocusCommunityHidesTheAddButton() throws Exception {
		MainActivity main = logIn("13800000001");
		ArrayList<SpecificCommunityEntity> nine = new ArrayList<>();
		// Nine communities with ids 2001 to 2009.
		for (int i = 0; i < 9; i++) {
			nine.add(community(String.valueOf(2001 + i)));
		}
		NavigateManager.goToAddCommunityActivity(main, 5, 6, nine, 2);
		AddCommunityActivity add = next(main, AddCommunityActivity.class);
		add.findViewById(R.id.iv_add_community).performClick();
		Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
		shadowOf(add).receiveResult(pick, 8, new Intent().putExtra("entity", community("2999")));
		// The picked community makes ten in the grid.
		assertEquals(10, ((GridView) add.findViewById(R.id.gv_view)).getAdapter().getCount());
		// INVISIBLE rather than GONE, so the hidden add button still takes its space in the
		// layout.
		assertEquals(View.INVISIBLE, add.findViewById(R.id.iv_add_community).getVisibility());
	}

	/** A tap on the map view at the place. */
	private static void tap(MapView map, LatLng place) {
		// Converts the coordinates to screen pixels through the map's current projection, which
		// depends on its center and zoom.
		android.graphics.Point at = map.getMap().getProjection().toScreenLocation(place);
		long now = android.os.SystemClock.uptimeMillis();
		// A down and an up 50 ms apart at the same point, 3 px above the projected place.
		map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y - 3, 0));
		map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.x, at.y - 3, 0));
		// Idles so the map's click handling runs before the caller checks the screen.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void mapDrillsFromBusinessAreaToCommunityAndShowsItsHouses() throws Exception {
		MainActivity main = logIn("13800000007");
		NavigateManager.MapView.gotoMapHouseActivity(main);
		final MapHouseActivity map = next(main, MapHouseActivity.class);
		final MapView view = (MapView) map.findViewById(R.id.bmapView);
		final LatLng guomao = new LatLng(39.9121, 116.4625);
		// Centers the map on the place at zoom 12.5 before tapping there.
		view.getMap().setMapStatus(MapStatusUpdateFactory.newLatLngZoom(guomao, 12.5f));
		// Taps again on every poll, so a tap that only zooms in from the business area is followed
		// by another until the community list shows.
		await(() -> {
			tap(view, guomao);
			return map.findViewById(R.id.community_list).getVisibility() == View.VISIBLE;
		});
		assertEquals("国贸公寓 (6套)", text(map, R.id.map_search_community_name));
		// the community's houses under the marker: as many rows, each opening its own detail as a rent-out house
		final ListView houses = ((BaseAsynListPullFragment<?, ?, ?>) map.getSupportFragmentManager().findFragmentById(R.id.fl_container)).listView;
		await(() -> houses.getAdapter() != null && rows(houses) == 6);
		// Header count plus 5 is the sixth and last of the six data rows.
		int row = houses.getHeaderViewsCount() + 5;
		houses.performItemClick(null, row, row);
		IHouseListEntity house = (IHouseListEntity) houses.getItemAtPosition(row);
		final RentHouseDetailActivity detail = next(map, RentHouseDetailActivity.class);
		// The detail receives the uid of the house in the clicked row.
		assertEquals(house.getIUid(), detail.getIntent().getStringExtra("uid"));
		await(() -> ((ViewGroup) detail.findViewById(R.id.ll_container)).getChildCount() > 0);
		assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_share_favourite).getVisibility());
		// The detail shows the list's price without its unit suffix.
		assertTrue(texts(detail).contains(house.getIRentPrice().replace("元/月", "")));
	}

	@Test
	public void rentPriceChangedFromTheHouseDetailIsSaved() throws Exception {
		RentHouseDetailActivity detail = rentDetail(logIn("13800000001"), "3003", "selfaddhouse");
		// The modify button is found by its drawable, as it has no text.
		Hosts.tapImage(detail, R.drawable.icon_modify_price);
		final ModifyRentPriceActivity modify = next(detail, ModifyRentPriceActivity.class);
		EditText price = (EditText) modify.findViewById(R.id.et_price);
		// The price field opens filled with the house's current rent.
		assertEquals("2600", price.getText().toString());
		price.setText(" ");
		Hosts.tap(modify, "保存");
		// A price of only spaces is refused with a toast.
		assertEquals("请输入租价", ShadowToast.getTextOfLatestToast());
		price.setText(" 2800 ");
		Hosts.tap(modify, "保存");
		await(modify::isFinishing);
		// Surrounding spaces are dropped: " 2800 " comes back as "2800" and is stored as the
		// number 2800.
		assertEquals("2800", shadowOf(modify).getResultIntent().getStringExtra("price"));
		assertTrue(AppTestRunner.server.tableJson("rent_houses").contains("\"rent_price\":2800"));
		// Back on the detail, the new price shows.
		shadowOf(detail).receiveResult(modify.getIntent(), Activity.RESULT_OK, shadowOf(modify).getResultIntent());
		await(() -> texts(detail).contains("2800"));
	}

	@Test
	public void favouriteIsMarkedAndUnmarked() throws Exception {
		// Opened as vavant_house, under which the favourite button is shown.
		RentHouseDetailActivity detail = rentDetail(logIn("13800000002"), "3002", "vavant_house");
		detail.findViewById(R.id.iv_favourite).performClick();
		await(() -> ShadowToast.getLatestToast() != null && app.getString(R.string.house_attention_success).equals(tip()));
		// Marking stores the second account's id, 10002, in the house's favorite_of list.
		String favourite = "\"favorite_of\":[\"10002\"]";
		assertTrue(AppTestRunner.server.tableJson("rent_houses").contains(favourite));
		detail.findViewById(R.id.iv_favourite).performClick();
		// A second click on the same button unmarks, and the id leaves the list.
		await(() -> app.getString(R.string.house_un_attention_success).equals(tip()));
		assertFalse(AppTestRunner.server.tableJson("rent_houses").contains(favourite));
	}

	@Test
	public void communityFoundBySearchShowsItsHousesOnTheMap() throws Exception {
		MainActivity main = logIn("13800000001");
		NavigateManager.MapView.gotoMapHouseActivity(main);
		final MapHouseActivity map = next(main, MapHouseActivity.class);
		map.findViewById(R.id.search).performClick();
		// The search button starts the search screen for a result, which is answered below without
		// running it.
		Intent search = shadowOf(map).getNextStartedActivityForResult().intent;
		// A type 3 result names one community with its house count and coordinates, all passed as
		// strings.
		shadowOf(map).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("type", 3)
				.putExtra("community_name", "中关村小区").putExtra("community_id", "2003").putExtra("community_count", "1")
				.putExtra("search_lat", "39.9862").putExtra("search_lon", "116.3205"));
		await(() -> map.findViewById(R.id.community_list).getVisibility() == View.VISIBLE);
		// The name and house count in the result are shown together in the list header.
		assertEquals("中关村小区 (1套)", text(map, R.id.map_search_community_name));
	}

	/** Picks the choice at the position in a row of choices (HorizontalViewLayout). */
	private static void pick(Activity screen, int row, int position) {
		// Finds the grid inside the given row container; the clicked view is the grid's child at
		// that index, so the choice has to be on screen.
		GridView grid = (GridView) screen.findViewById(row).findViewById(R.id.gv_gridview);
		grid.performItemClick(grid.getChildAt(position), position, position);
	}

	/** The booking form opened from the lease notice's renew button, filled in up to the fees (the electricity alone). */
	private NotificationActivity notices;

	/**
	 * Stores the notice screen in the notices field, so a test that uses notices must call this
	 * first.
	 */
	private ReserveHouseEditActivity bookingForm() throws Exception {
		MainActivity main = logIn("13800000001");
		NavigateManager.goToNotificationActivity(main);
		// Kept in a final local as well, so the lambdas below can use it.
		final NotificationActivity notices = this.notices = next(main, NotificationActivity.class);
		await(() -> texts(notices).contains("国贸公寓"));
		ListView list = (ListView) notices.findViewById(R.id.pull_refresh_list);
		// Builds the view of the second item through the adapter and clicks its renew button; this
		// works only because getView binds the button's listener.
		list.getAdapter().getView(1, null, list).findViewById(R.id.tv_contract_renew).performClick();
		final ReserveHouseEditActivity edit = next(notices, ReserveHouseEditActivity.class);
		// The customer's name appears once the form has loaded the lease, so the fields are filled
		// only after that.
		await(() -> "陈静".equals(text(edit, R.id.et_name)));
		// Picks the first choice for lease length and for payment type.
		pick(edit, R.id.hv_rent_time, 0);
		pick(edit, R.id.hv_pay_type, 0);
		// Opens the start-date picker and confirms its default date through the btn_confirm found
		// in the window.
		edit.findViewById(R.id.tv_rent_start_time).performClick();
		edit.getWindow().getDecorView().findViewById(R.id.btn_confirm).performClick();
		((TextView) ((ViewGroup) edit.findViewById(R.id.ll_container)).getChildAt(1).findViewById(R.id.et_fee_content)).setText("12");
		// The second fee row now holds a reading of 12 and still has no photo, which the refusal
		// test depends on.
		return edit;
	}

	@Test
	public void houseBookedFromALeaseNoticeIsKeptWithTheMeterPhoto() throws Exception {
		final ReserveHouseEditActivity edit = bookingForm();
		((ViewGroup) edit.findViewById(R.id.ll_container)).getChildAt(1).findViewById(R.id.iv_cover_img).performClick();
		// Idles so the photo-choice sheet has shown before it is looked up.
		shadowOf(Looper.getMainLooper()).idle();
		// The first child of the dialog's content view is the sheet, and the sheet's first entry
		// is the camera choice.
		ViewGroup sheet = (ViewGroup) ((ViewGroup) Hosts.awaitDialog("拍照").findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("拍照", ((TextView) sheet.getChildAt(0)).getText().toString());
		sheet.getChildAt(0).performClick();
		Intent camera = shadowOf(edit).getNextStartedActivityForResult().intent;
		// The camera intent names in EXTRA_OUTPUT the file the app reads back, so the test writes
		// a real JPEG there, making the parent directories first.
		File shot = new File(((android.net.Uri) camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT)).getPath());
		shot.getParentFile().mkdirs();
		ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", shot);
		// RESULT_OK with no data, since the photo is in that file, not in the returned intent.
		shadowOf(edit).receiveResult(camera, Activity.RESULT_OK, null);
		edit.findViewById(R.id.tv_next).performClick();
		ReserveHouseDetailActivity detail = next(edit, ReserveHouseDetailActivity.class);
		// The summary shows the remaining electricity and the new order number.
		assertTrue(texts(detail), texts(detail).contains("电剩余12度") && texts(detail).contains("YD3002-1"));
		detail.findViewById(R.id.tv_confirm).performClick();
		final ReserveHousePayActivity pay = next(detail, ReserveHousePayActivity.class);
		// Picks the second payment choice and confirms the picker's default date before
		// committing.
		pick(pay, R.id.hv_deal_pay_type, 1);
		pay.findViewById(R.id.tv_latest_deal_time).performClick();
		pay.getWindow().getDecorView().findViewById(R.id.btn_confirm).performClick();
		pay.findViewById(R.id.tv_commit).performClick();
		await(pay::isFinishing);
		// The pay screen finishes with result code 27 once the booking is stored.
		assertEquals(27, shadowOf(pay).getResultCode());
		String houses = AppTestRunner.server.tableJson("rent_houses");
		assertTrue(houses, houses.contains("\"order_number\":\"YD3002-1\",\"customer_id\":\"5002\",\"client_name\":\"陈静\""));
		// Water is saved with empty info, and electricity with 12 and an uploaded image URL; the
		// house also lists 10001 as the one who reserved it.
		assertTrue(houses, houses.contains("{\"name\":\"自来水 (饮用水)\",\"info\":\"\"},{\"name\":\"电\",\"info\":\"12\",\"img\":\"http") && houses.contains("\"reserved_by\":[\"10001\"]"));
		// Each screen's result is handed back by hand, in reverse order of opening, until it
		// reaches the notice screen.
		shadowOf(detail).receiveResult(pay.getIntent(), 27, shadowOf(pay).getResultIntent());
		shadowOf(edit).receiveResult(detail.getIntent(), 27, shadowOf(detail).getResultIntent());
		shadowOf(notices).receiveResult(edit.getIntent(), 27, shadowOf(edit).getResultIntent());
		String signing = ((TextView) Hosts.awaitDialog("订房成功").findViewById(R.id.tv_content)).getText().toString();
		// The notice screen then shows the success dialog, whose message ends with the
		// sign-at-store text.
		assertTrue(signing, signing.endsWith("之前到望京门店签约"));
	}

	@Test
	public void meterReadingWithoutAPhotoIsRefused() throws Exception {
		ReserveHouseEditActivity edit = bookingForm();
		// The electricity fee has a reading but no photo, so the next step is refused.
		edit.findViewById(R.id.tv_next).performClick();
		assertEquals("请添加费用照片", ShadowToast.getTextOfLatestToast());
		// No activity was started, so the form stays where it is.
		assertEquals(null, shadowOf(edit).getNextStartedActivity());
	}

	@Test
	public void bookingFromTheCustomersAppointmentHousesNeedsAHousePicked() throws Exception {
		MainActivity main = logIn("13800000001");
		// Opens customer 5001's appointment houses, with the booking form as the screen to open
		// next.
		NavigateManager.goToCustomerSelectOrderHouseActivity(main, "5001", ReserveHouseEditActivity.class);
		final SelectOrderHouseActivity select = next(main, SelectOrderHouseActivity.class);
		final ListView list = (ListView) select.findViewById(R.id.pull_refresh_list);
		// Waits until all four houses have arrived as rows.
		await(() -> list.getAdapter() != null && rows(list) == 4);
		select.findViewById(R.id.btn_confirm).performClick();
		// Confirming with no house chosen is refused with the please-choose toast.
		assertEquals(app.getString(R.string.select_order_house_activity_check), ShadowToast.getTextOfLatestToast());
		// Picks the second data row through the choice icon on a view built by the adapter.
		list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list).findViewById(R.id.iv_choice).performClick();
		select.findViewById(R.id.btn_confirm).performClick();
		final ReserveHouseEditActivity edit = next(select, ReserveHouseEditActivity.class);
		await(() -> "刘洋".equals(text(edit, R.id.et_name)));
		// The chosen house's id reaches the booking form as uid.
		assertEquals("3002", edit.getIntent().getStringExtra("uid"));
	}
}
