/*
 * Robolectric tests that drive the customer screens end to end. Each test logs in as an agent with
 * LoginFlowTest.logIn, reaches a screen through NavigateManager or a tap, waits with Hosts.await
 * for the asynchronous loads, and then asserts on the shown texts, the started intents, the toasts
 * and the rows that AppTestRunner.server.tableJson returns for the server's tables. Helpers at the
 * bottom find views, count list rows and look up stored customer records. The contact-picking
 * tests first install fake content providers and apply the MissingBitmaps shadow. Hosts.foreground
 * runs before every test.
 */
package com.dalmevio.rentagent.customers;

import static com.dalmevio.rentagent.Hosts.await;
import static com.dalmevio.rentagent.ui.activity.LoginFlowTest.logIn;
import static com.dalmevio.rentagent.ui.activity.LoginFlowTest.next;
import static com.dalmevio.rentagent.ui.activity.LoginFlowTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmevio.rentagent.App;
import com.dalmevio.rentagent.AppTestRunner;
import com.dalmevio.rentagent.Hosts;
import com.dalmevio.rentagent.entity.RentTaskEntity;
import com.dalmevio.rentagent.entity.search.SearchAppoinmentEntity;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.api.EallApi;
import com.dalmevio.rentagent.entity.ComeHouseCustomerEntity;
import com.dalmevio.rentagent.entity.RecommendHouseResourceEntity;
import com.dalmevio.rentagent.ui.activity.AddCustomerActivity;
import com.dalmevio.rentagent.ui.activity.AddMobileContactActivity;
import com.dalmevio.rentagent.ui.activity.AlterCustomerStatusActivity;
import com.dalmevio.rentagent.ui.activity.CustomAppointmentListActivity;
import com.dalmevio.rentagent.ui.activity.CustomTakeLookHouseActivity;
import com.dalmevio.rentagent.ui.activity.CustomerSetAppointmentInfoActiivty;
import com.dalmevio.rentagent.ui.activity.CustomerDetailActivity;
import com.dalmevio.rentagent.ui.activity.CustomerModifyStatusActivity;
import com.dalmevio.rentagent.ui.activity.FilterContainerActivity;
import com.dalmevio.rentagent.ui.activity.CustomerListActivity;
import com.dalmevio.rentagent.ui.activity.CustomerLookRecordActivity;
import com.dalmevio.rentagent.ui.activity.CustomerOverdueNotPayRecordActivity;
import com.dalmevio.rentagent.ui.activity.HouseDetailRemarkHistoryActivity;
import com.dalmevio.rentagent.ui.activity.CustomerRecommendHouseActivity;
import com.dalmevio.rentagent.ui.activity.CustomerRepaymentRecordActivity;
import com.dalmevio.rentagent.ui.activity.MainActivity;
import com.dalmevio.rentagent.ui.activity.OrderLookHouseListActivity;
import com.dalmevio.rentagent.ui.activity.SetAppointmentInfoActivity;
import com.dalmevio.rentagent.ui.activity.WriteWithLookRecordActivity;
import com.dalmevio.rentagent.ui.activity.RecommendHouseResourceActivity;
import com.dalmevio.rentagent.ui.activity.SearchAppoinementCommunityActivity;
import com.dalmevio.rentagent.ui.activity.SearchCommunityActivity;
import com.dalmevio.rentagent.ui.activity.SearchCustomerActivity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.fragment.BaseAsynListPullFragment;

import com.dalmevio.rentagent.widget.CAEditText;

import com.galmerel.ui.filter.type.EFilterList;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;
import java.util.Collections;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

/** The agent's customers: list, add and edit, detail, status. */
@RunWith(AppTestRunner.class)
public class CustomersTest {

	/**
	 * Runs before every test, so each test starts from whatever state Hosts.foreground sets up.
	 */
	@Before
	public void foreground() throws Exception {
		Hosts.foreground();
	}

	@Test
	public void clientListFiltersByVisitAndOpensDetail() throws Exception {
		// Logging in returns the home screen, whose tiles load asynchronously, so the test waits
		// for the 带看客户 label before looking the tile up by its text.
		final MainActivity main = logIn("13800000001");
		await(() -> texts(main).contains("带看客户"));
		// The label itself is not the click target: tile goes from the label to its parent and
		// clicks the iv_action view inside it.
		tile(main, "带看客户").performClick();
		// next picks up the activity that the home screen just started and returns it as the given
		// class.
		final FilterContainerActivity screen = next(main, FilterContainerActivity.class);
		final ListView list = houseList(screen);
		// rows counts only the wrapped adapter's items, so header or footer views are left out:
		// three customers before filtering.
		await(() -> rows(list) == 3);
		((ViewGroup) screen.findViewById(R.id.rg_filter)).getChildAt(0).performClick();
		ViewGroup conditions = (ViewGroup) screen.findViewById(R.id.ll_more_condition_container);
		((Gallery) ((ViewGroup) conditions.getChildAt(1).findViewById(R.id.pick_view)).getChildAt(1)).setSelection(2);
		screen.findViewById(R.id.bt_action).performClick();
		await(() -> rows(list) == 1);
		assertEquals("陈静", ((ComeHouseCustomerEntity) list.getItemAtPosition(0)).getCustomer_name());
		// A null view is enough for the click: the screen reads the item at position 0 and starts
		// the detail screen with that customer's document id as the "id" extra.
		list.performItemClick(null, 0, 0);
		Intent detail = shadowOf(screen).getNextStartedActivity();
		assertEquals(CustomerDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("5002", detail.getStringExtra("id"));
	}

	@Test
	public void searchCustomersByNameOpensDetail() throws Exception {
		MainActivity main = logIn("13800000001");
		// Opens the client list directly by its filter type, without going through the home tile.
		NavigateManager.gotoHouseContainer(main, EFilterList.TYPE_HOUSE_CLIENT_LIST);
		FilterContainerActivity screen = next(main, FilterContainerActivity.class);
		// The search entry is the title-bar view tagged right_action_one.
		screen.findViewById(R.id.title_bar).findViewWithTag("right_action_one").performClick();
		final SearchCustomerActivity search = next(screen, SearchCustomerActivity.class);
		((TextView) search.findViewById(R.id.et_search)).setText("不存在");
		await(() -> texts(search).contains(search.getString(R.string.empty_search_customer)));
		((TextView) search.findViewById(R.id.et_search)).setText("陈");
		final ListView found = (ListView) search.findViewById(R.id.lv_search_list);
		// The adapter stays null until the first results arrive, so the null check comes before
		// the count. A one-character name query matches a single customer.
		await(() -> found.getAdapter() != null && found.getAdapter().getCount() == 1);
		found.performItemClick(null, 0, 0);
		// The found customer's document id reaches the detail screen as the "id" extra, as it does
		// from the list.
		assertEquals("5002", shadowOf(search).getNextStartedActivity().getStringExtra("id"));
	}

	@Test
	public void addCustomerChecksNameAndRentThenSaves() throws Exception {
		// Logs in as the second agent; the add form is built directly with type 1, while the edit
		// path from the detail screen sends type 2.
		logIn("13800000002");
		AddCustomerActivity add = Robolectric.buildActivity(AddCustomerActivity.class,
				new Intent().putExtra("type", 1)).setup().get();
		// Checks come in order: an empty form is rejected first for the missing name, with the
		// name hint shown as a toast.
		Hosts.tap(add, "保存");
		assertEquals(add.getString(R.string.add_customer_activity_input_customer_name_hint), ShadowToast.getTextOfLatestToast());
		type(add, R.id.hlv_customer_info, R.id.et_right_hint, "周杰");
		type(add, R.id.hlv_customer_info_tel, R.id.et_right_hint, "13900000099");
		Hosts.tap(add, "请输入");
		// A rent range whose lower value (4000) is above its upper value (3000) is refused with
		// the rent hint; raising the upper value to 5000 lets the save through.
		type(add, R.id.cetl_money, R.id.et_input_first, "4000");
		type(add, R.id.cetl_money, R.id.et_input_second, "3000");
		Hosts.tap(add, "保存");
		assertEquals(add.getString(R.string.add_customer_activity_input_right_rent_price_hint), ShadowToast.getTextOfLatestToast());
		type(add, R.id.cetl_money, R.id.et_input_second, "5000");
		// The move-in date: the wheels open on today.
		((CAEditText) add.findViewById(R.id.caet_time)).getRightHintTextView().performClick();
		add.getWindow().getDecorView().findViewById(R.id.btn_confirm).performClick();
		Hosts.tap(add, "保存");
		// Saving posts to the server asynchronously; the form finishes only after that succeeds.
		await(add::isFinishing);
		String customers = AppTestRunner.server.tableJson("customers");
		// The check is a substring match on the serialised table, so it needs the fields written
		// next to each other in exactly this order.
		assertTrue(customers.contains("\"customer_name\":\"周杰\",\"tel\":\"13900000099\""));
		assertTrue(customers.contains("\"pay_min\":\"4000\",\"pay_max\":\"5000\""));
		JSONArray all = new JSONArray(customers);
		// The new customer is the table's last row. expect_date is a string of epoch seconds; for
		// example "86400" becomes the second day after the epoch in UTC, and here it must match
		// today in the system zone.
		long moveIn = Long.parseLong(all.getJSONObject(all.length() - 1).getString("expect_date"));
		assertEquals(java.time.LocalDate.now(), java.time.Instant.ofEpochSecond(moveIn).atZone(java.time.ZoneId.systemDefault()).toLocalDate());
	}

	/** As on a device, a resource id that is not there decodes to no bitmap (the contacts side bar asks for -1). */
	@Implements(BitmapFactory.class)
	public static class MissingBitmaps extends ShadowBitmapFactory {
		@Implementation
		protected static Bitmap decodeResource(Resources res, int id, BitmapFactory.Options options) {
			// Only a missing resource turns into null; every other failure of the default shadow
			// still throws.
			try {
				return ShadowBitmapFactory.decodeResource(res, id, options);
			} catch (Resources.NotFoundException e) {
				return null;
			}
		}
	}

	/**
	 * The contacts screen asks for a bitmap by a missing id, so this test needs MissingBitmaps to
	 * avoid a NotFoundException.
	 */
	@Test
	@Config(shadows = MissingBitmaps.class)
	public void contactPickedFromPhoneFillsAddForm() throws Exception {
		// The columns follow the contacts provider's phone rows: data1 holds the number, together
		// with display_name, sort_key and contact_id.
		MatrixCursor rows = new MatrixCursor(new String[] {"data1", "display_name", "sort_key", "contact_id"});
		rows.addRow(new Object[] {"13900000031", "吴敏", "wu min", 1});
		rows.addRow(new Object[] {"13900000032", "郑强", "zheng qiang", 2});
		// From here on, every query under the contacts authority returns these two rows.
		provide(ContactsContract.AUTHORITY, rows);
		logIn("13800000002");
		AddCustomerActivity add = Robolectric.buildActivity(AddCustomerActivity.class, new Intent()).setup().get();
		add.findViewById(R.id.hlv_customer_info).findViewById(R.id.iv_add_contact).performClick();
		// The add-contact icon starts the picker through the add form; its intent is captured so
		// that the picker can be built from it and its result sent back.
		Intent pick = shadowOf(add).getNextStartedActivity();
		final AddMobileContactActivity contacts = Robolectric.buildActivity(AddMobileContactActivity.class, pick).setup().get();
		final ListView list = (ListView) contacts.findViewById(R.id.list_view);
		// The two contacts make the list adapter report three entries; position 2, clicked below,
		// gives the second contact.
		await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
		// a tap on the search field opens the search panel and the field takes the typed name
		EditText search = (EditText) contacts.findViewById(R.id.et_search);
		assertEquals("搜索", search.getHint().toString());
		// A down and an up at the same point, 50 ms apart, make up a tap. Idling the main looper
		// afterwards runs the work the tap posted before the panel's visibility is checked.
		long now = android.os.SystemClock.uptimeMillis();
		search.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		search.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, contacts.findViewById(R.id.ll_search).getVisibility());
		assertTrue(search.isFocused());
		// The text goes in through the field's input connection, as a keyboard would commit it, so
		// the screen's text listeners run the search.
		search.onCreateInputConnection(new EditorInfo()).commitText("郑强", 1);
		final ListView found = (ListView) contacts.findViewById(R.id.list_search_view);
		await(() -> found.getAdapter() != null && found.getAdapter().getCount() == 1);
		// The matching row shows the name and the number as adjacent entries in the texts listing.
		await(() -> texts(contacts).contains("郑强|13900000032"));
		// Cancelling closes the search panel so that the click reaches the main list.
		Hosts.tap(contacts, "取消");
		list.performItemClick(null, 2, 2);
		assertTrue(contacts.isFinishing());
		// The two activities were built separately, so the picker's result code and intent are
		// handed to the add form by hand; the form then fills in the name and number fields.
		shadowOf(add).receiveResult(pick, shadowOf(contacts).getResultCode(), shadowOf(contacts).getResultIntent());
		assertEquals("郑强", text(add, R.id.hlv_customer_info, R.id.et_right_hint));
		assertEquals("13900000032", text(add, R.id.hlv_customer_info_tel, R.id.et_right_hint));
	}

	/** Puts a device content provider in place that answers every query with the given rows. */
	static void provide(String authority, final MatrixCursor rows) {
		// Registering under an authority sends every resolver call for it to this provider; query
		// returns the same cursor object each time.
		ShadowContentResolver.registerProviderInternal(authority, new ContentProvider() {
			@Override
			public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
				return rows;
			}

			// Only query matters to these tests: writes are accepted and ignored, and getType
			// gives no type.
			@Override public boolean onCreate() { return true; }
			@Override public String getType(Uri uri) { return null; }
			@Override public Uri insert(Uri uri, ContentValues values) { return null; }
			@Override public int delete(Uri uri, String s, String[] a) { return 0; }
			@Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
		});
	}

	@Test
	@Config(shadows = MissingBitmaps.class)
	public void callLogNumberPickedFillsAddForm() throws Exception {
		// An empty contacts cursor keeps the first tab empty, so the only row in play is the
		// call-log row.
		provide(ContactsContract.AUTHORITY, new MatrixCursor(new String[] {"data1", "display_name", "sort_key", "contact_id"}));
		MatrixCursor calls = new MatrixCursor(new String[] {"name", "number", "date", "duration", "geocoded_location"});
		// The call has no name, so only its number can reach the form; the date is the current
		// time in milliseconds, given as a string.
		calls.addRow(new Object[] {null, "13900000041", String.valueOf(System.currentTimeMillis()), "60", "北京"});
		provide(CallLog.AUTHORITY, calls);
		// The call-log tab is allowed to read the call log only because this permission is granted
		// first.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALL_LOG);
		logIn("13800000002");
		AddCustomerActivity add = Robolectric.buildActivity(AddCustomerActivity.class, new Intent()).setup().get();
		add.findViewById(R.id.hlv_customer_info).findViewById(R.id.iv_add_contact).performClick();
		Intent pick = shadowOf(add).getNextStartedActivity();
		final AddMobileContactActivity contacts = Robolectric.buildActivity(AddMobileContactActivity.class, pick).setup().get();
		((android.widget.RadioButton) contacts.findViewById(R.id.rb_right)).setChecked(true);
		contacts.getSupportFragmentManager().executePendingTransactions();
		final ListView list = (ListView) contacts.getSupportFragmentManager().findFragmentByTag("record_tag").getView().findViewById(R.id.list_view);
		await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
		list.performItemClick(null, 0, 0);
		// A pick from the call log returns result code 23, and the same code is passed back to the
		// add form, which fills in only the phone field.
		assertEquals(23, shadowOf(contacts).getResultCode());
		shadowOf(add).receiveResult(pick, 23, shadowOf(contacts).getResultIntent());
		assertEquals("13900000041", text(add, R.id.hlv_customer_info_tel, R.id.et_right_hint));
	}

	@Test
	public void detailShowsCustomerAndCalls() throws Exception {
		final MainActivity main = logIn("13800000001");
		// Opens the detail screen for the customer with document id 5001 straight from the home
		// screen.
		NavigateManager.goToRentHouseCustomerDetailActivity(main, "5001");
		final CustomerDetailActivity detail = next(main, CustomerDetailActivity.class);
		// The detail loads asynchronously; once the customer's name shows, the note text is
		// expected to be on screen as well.
		await(() -> texts(detail).contains("刘洋"));
		assertTrue(texts(detail).contains("想要近地铁"));
		// its current appointment and its latest viewing, as the appointment and viewing paths keep them
		assertTrue(texts(detail), texts(detail).contains("望京花园 2室1厅 5200元/月") && texts(detail).contains("  约看")
				&& texts(detail).contains("  带看"));
		Hosts.tap(detail, "拨打电话");
		// The call button starts an intent whose data is a tel: URI with the customer's number.
		Intent call = shadowOf(detail).getNextStartedActivity();
		assertEquals("tel:13900000011", call.getDataString());
		// The change-appointment button opens the appointment screen for the booked house, which
		// lists that house's title.
		detail.findViewById(R.id.tv_alter_appointment_hosue).performClick();
		CustomerSetAppointmentInfoActiivty change = next(detail, CustomerSetAppointmentInfoActiivty.class);
		assertTrue(texts(change), texts(change).contains("望京花园 2室1厅"));
	}

	/** Under native graphics, where a row's height comes from its measured text. */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void remarkWrittenOnTheDetailIsKeptOnTheCustomer() throws Exception {
		final CustomerDetailActivity detail = openDetail("5002");
		Hosts.tap(detail, "写备注");
		// awaitDialog returns the dialog that shows the given text; the remark field and the
		// submit button are inside that dialog's own window.
		final android.app.Dialog dialog = Hosts.awaitDialog("提交");
		((TextView) dialog.findViewById(R.id.et_introduce)).setText("周末才能看房");
		Hosts.tap(dialog.getWindow().getDecorView(), "提交");
		await(() -> !dialog.isShowing());
		assertTrue(texts(detail).contains("周末才能看房"));
		// The remark is written to the customer's record on the server, not only shown on the
		// screen.
		assertEquals("周末才能看房", customer("5002").getString("remark"));
		Hosts.tap(detail, "查看全部备注");
		HouseDetailRemarkHistoryActivity history = next(detail, HouseDetailRemarkHistoryActivity.class);
		await(() -> texts(history).contains("周末才能看房"));
		View row = ((ListView) history.findViewById(R.id.pull_refresh_list)).getChildAt(0);
		// Each row must be less than a quarter of the window's height: with a window 800 px tall,
		// a row has to stay under 200 px.
		assertTrue("a remark's row is " + row.getHeight() + "px tall", row.getHeight() < row.getRootView().getHeight() / 4);
	}

	/**
	 * Several containers reuse the same field id, so the field is looked up inside its container
	 * rather than in the whole activity.
	 */
	static void type(Activity activity, int layout, int field, String text) {
		((TextView) activity.findViewById(layout).findViewById(field)).setText(text);
	}

	@Test
	public void editCustomerFromDetailSavesAndReloads() throws Exception {
		final CustomerDetailActivity detail = openDetail("5003");
		Hosts.tap(detail, "编辑");
		Intent edit = shadowOf(detail).getNextStartedActivity();
		// The edit button starts the add form with type 2, and the form is built from that same
		// intent.
		assertEquals(2, edit.getIntExtra("type", 0));
		final AddCustomerActivity form = Robolectric.buildActivity(AddCustomerActivity.class, edit).setup().get();
		// The form fills in the customer's stored values asynchronously, so the test waits for the
		// name before reading any field.
		await(() -> "赵磊".equals(text(form, R.id.hlv_customer_info, R.id.et_right_hint)));
		assertEquals("8000", text(form, R.id.cetl_money, R.id.et_input_second));
		// the area comes back picked, and is saved by its name
		assertEquals("朝阳区 望京", ((CAEditText) form.findViewById(R.id.caet_area)).getRightHintTextView().getText().toString());
		// Only the upper rent value changes; the stored pay_min of 5000 shows that the lower value
		// loaded into the form is saved back unchanged.
		type(form, R.id.cetl_money, R.id.et_input_second, "9000");
		Hosts.tap(form, "保存");
		await(form::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
		assertTrue(AppTestRunner.server.tableJson("customers").contains("\"pay_min\":\"5000\",\"pay_max\":\"9000\""));
		// The area is stored by its shown name, the same text the picker field showed when it came
		// back.
		assertEquals("朝阳区 望京", customer("5003").getString("prefer_region"));
		// Handing RESULT_OK back to the detail screen makes it reload the customer, so the new
		// upper rent shows there.
		shadowOf(detail).receiveResult(edit, Activity.RESULT_OK, null);
		await(() -> texts(detail).contains("9000"));
	}

	@Test
	public void statusChangeNeedsReasonThenSaves() throws Exception {
		final CustomerDetailActivity detail = openDetail("5001");
		Hosts.tap(detail, "状态");
		Intent intent = shadowOf(detail).getNextStartedActivity();
		final AlterCustomerStatusActivity status = Robolectric.buildActivity(AlterCustomerStatusActivity.class, intent).setup().get();
		Hosts.tap(status, "保存");
		// With no reason typed, saving is refused with the reason toast, before the follow-up type
		// is checked.
		assertEquals("请输入跟进内容", ShadowToast.getTextOfLatestToast());
		((TextView) status.findViewById(R.id.et_reason)).setText("客户出差一个月");
		GridView kinds = (GridView) status.findViewById(R.id.hlv_follow_type).findViewById(R.id.gv_gridview);
		// Picks the third follow-up type in the grid by position; the view clicked is the grid's
		// child at that same index.
		kinds.performItemClick(kinds.getChildAt(2), 2, 2);
		Hosts.tap(status, "保存");
		await(status::isFinishing);
		// A saved status change finishes the screen with result code 10, and the customer's stored
		// status and reason change.
		assertEquals(10, shadowOf(status).getResultCode());
		JSONObject record = customer("5001");
		assertEquals("暂缓", record.getString("status"));
		assertEquals("客户出差一个月", record.getString("status_reason"));
		// Opens the modify-status screen directly with the detail's loaded customer entity.
		NavigateManager.goToCustomerModifyStatusActivity(detail, detail.getComeHouseCustomerDetailEntity(), 2);
		CustomerModifyStatusActivity modify = next(detail, CustomerModifyStatusActivity.class);
		Hosts.tap(modify, "提交");
		assertEquals("请输入修改原因", ShadowToast.getTextOfLatestToast());
		((TextView) modify.findViewById(R.id.et_introduce)).setText("客户已签约");
		Hosts.tap(modify, "提交");
		// After a reason is typed, submitting asks for confirmation in a dialog that names the
		// customer, and 确定 closes it.
		android.app.Dialog confirm = Hosts.awaitDialog("修改客户刘洋的状态");
		Hosts.tap(confirm.getWindow().getDecorView(), "确定");
		assertTrue(!confirm.isShowing());
	}

	@Test
	public void statusChangeNeedsAPickedStatus() throws Exception {
		CustomerDetailActivity detail = openDetail("5001");
		String before = customer("5001").getString("status");
		Hosts.tap(detail, "状态");
		AlterCustomerStatusActivity status = Robolectric.buildActivity(AlterCustomerStatusActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
		((TextView) status.findViewById(R.id.et_reason)).setText("客户出差一个月");
		Hosts.tap(status, "保存");
		// A reason alone is not enough: without a picked follow-up type the toast asks for one,
		// the screen stays open and the stored status keeps its earlier value.
		assertEquals("请选择跟进方式", ShadowToast.getTextOfLatestToast());
		assertTrue(!status.isFinishing());
		assertEquals(before, customer("5001").getString("status"));
	}

	@Test
	public void endViewingMovesHouseToViewedList() throws Exception {
		CustomerDetailActivity detail = openDetail("5001");
		NavigateManager.gotoCustomAppointmentListActivity(detail, "5001");
		final CustomAppointmentListActivity booked = next(detail, CustomAppointmentListActivity.class);
		await(() -> booked.listView.getAdapter() != null && texts(booked).contains("国贸公寓 1室1厅 7800元/月"));
		// Each booking row holds its own nested list of houses; this first booking lists two.
		ListView houses = (ListView) booked.listView.getChildAt(0).findViewById(R.id.lv_house_info);
		assertEquals(2, houses.getAdapter().getCount());
		// getView builds a fresh row for the second house off screen; its end-viewing button works
		// there because the listener is attached as the row is built.
		houses.getAdapter().getView(1, null, houses).findViewById(R.id.tv_end_look_hosue).performClick();
		// The confirmation dialog is found by its question string, and confirm_rl accepts it.
		Hosts.awaitDialog(detail.getString(R.string.string_arr_you_sure_end_take_look)).findViewById(R.id.confirm_rl).performClick();
		// Ending the viewing drops that house from the booking while the other house stays, and
		// the stored visit count becomes 3.
		await(() -> !texts(booked).contains("国贸公寓 1室1厅"));
		assertTrue(texts(booked).contains("望京花园 2室1厅"));
		assertEquals(3, customer("5001").getInt("visit_num"));
		// The detail's 查看更多 link for viewings is the one in the parent of the 带看 label, which sets
		// it apart from other links with the same text.
		Hosts.tap((View) Hosts.find(detail.getWindow().getDecorView(), "带看").getParent(), "查看更多");
		final CustomTakeLookHouseActivity viewed = next(detail, CustomTakeLookHouseActivity.class);
		await(() -> texts(viewed).contains("国贸公寓 1室1厅 7800元/月"));
		// The viewed list shows the house just ended as well as an earlier viewing of the same
		// flat at another rent.
		assertTrue(texts(viewed).contains("国贸公寓 1室1厅 3750元/月"));
	}

	@Test
	public void changeAppointmentDropsHouseAndKeepsNote() throws Exception {
		CustomerDetailActivity detail = openDetail("5003");
		NavigateManager.gotoCustomAppointmentListActivity(detail, "5003");
		final CustomAppointmentListActivity booked = next(detail, CustomAppointmentListActivity.class);
		// The first booking row has to exist and carry its change button before it can be clicked.
		await(() -> booked.listView.getChildCount() > 0 && booked.listView.getChildAt(0).findViewById(R.id.tv_alter_appointment_hosue) != null);
		booked.listView.getChildAt(0).findViewById(R.id.tv_alter_appointment_hosue).performClick();
		final CustomerSetAppointmentInfoActiivty change = next(booked, CustomerSetAppointmentInfoActiivty.class);
		// the booked time, from the seed's visit_time 1797400000 in seconds
		assertTrue(texts(change), texts(change).contains(new java.text.SimpleDateFormat("M月dd日").format(new java.util.Date(1797400000L * 1000))));
		ViewGroup houses = (ViewGroup) change.findViewById(R.id.ll_appointment_info);
		assertEquals(2, houses.getChildCount());
		// Deleting the first house, after confirming, removes room 3005 from the booking; room
		// 3006 and the typed note are saved with it.
		houses.getChildAt(0).findViewById(R.id.iv_delete_item).performClick();
		Hosts.awaitDialog("确定要删除房源么？").findViewById(R.id.tv_ok).performClick();
		((TextView) change.findViewById(R.id.et_note)).setText("带上身份证");
		Hosts.tap(change, "完成");
		await(change::isFinishing);
		String appointments = AppTestRunner.server.tableJson("appointments");
		assertTrue(appointments.contains("\"more_info\":\"带上身份证\""));
		assertTrue(!appointments.contains("\"room_id\":3005") && appointments.contains("\"room_id\":3006"));
	}

	@Test
	public void inviteCustomerPicksHousesAndBooksViewing() throws Exception {
		CustomerDetailActivity detail = openDetail("5002");
		Hosts.tap(detail, "预约看房");
		final RecommendHouseResourceActivity pick = next(detail, RecommendHouseResourceActivity.class);
		await(() -> rows(pick.listView) == 2);
		// Going on with nothing picked is refused with the select-house toast.
		pick.findViewById(R.id.btn_next).performClick();
		assertEquals(pick.getString(R.string.recommend_house_resource_activity_select_house_hint), ShadowToast.getTextOfLatestToast());
		// a second tap takes the house back out, a third picks it again
		for (String count : new String[] {"1", "0", "1"}) {
			// Each loop builds a fresh row view, so the picked state that flips 1, 0, 1 in the
			// button's count lives in the list's data, not in the view.
			pick.listView.getAdapter().getView(1, null, pick.listView).findViewById(R.id.iv_choice).performClick();
			assertTrue(((TextView) pick.findViewById(R.id.btn_next)).getText().toString().contains(count));
		}
		// The title is read after the loop, and the booking saved later has to carry exactly that
		// title.
		String picked = ((RecommendHouseResourceEntity) pick.listView.getItemAtPosition(1)).getTitle();
		pick.findViewById(R.id.btn_next).performClick();
		final CustomerSetAppointmentInfoActiivty set = next(pick, CustomerSetAppointmentInfoActiivty.class);
		assertEquals(1, ((ViewGroup) set.findViewById(R.id.ll_appointment_info)).getChildCount());
		Hosts.tap(set, "完成");
		// Finishing without a viewing time is refused with a toast; opening caet_view_time and
		// accepting its 确定 sets one.
		assertEquals("请设置约看时间", ShadowToast.getTextOfLatestToast());
		set.findViewById(R.id.caet_view_time).performClick();
		Hosts.tap(set, "确定");
		Hosts.tap(set, "完成");
		await(set::isFinishing);
		String appointments = AppTestRunner.server.tableJson("appointments");
		// the house booked is the one picked
		assertTrue(appointments, appointments.contains("\"customer_id\":\"5002\"") && appointments.contains("\"title\":\"" + picked + "\""));
		// Once the booking is saved, the screen goes back to the customer's detail screen.
		assertEquals(CustomerDetailActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void withLookRecordsListViewsAndOpenWriting() throws Exception {
		MainActivity main = logIn("13800000001");
		// Opens the viewing records of customer 5001; the 9 and the true flag are passed as they
		// are.
		NavigateManager.goToCustomerWithLookRecordActivity(main, 9, "5001", true);
		final CustomerLookRecordActivity records = next(main, CustomerLookRecordActivity.class);
		await(() -> texts(records).contains("国贸公寓 1室1厅 3750元/月"));
		assertTrue(texts(records).contains("客户嫌离地铁远"));
		Hosts.tap(records, records.getString(R.string.tv_write_see));
		// The write button starts WriteWithLookRecordActivity with the customer's id.
		Intent write = shadowOf(records).getNextStartedActivity();
		assertEquals(WriteWithLookRecordActivity.class.getName(), write.getComponent().getClassName());
		assertEquals("5001", write.getStringExtra("id"));
	}

	@Test
	public void recommendFavouriteHouseToCustomer() throws Exception {
		MainActivity main = logIn("13800000001");
		NavigateManager.goToCustomerRecommendHouseActivity(main, 16, "5001");
		final CustomerRecommendHouseActivity recommended = next(main, CustomerRecommendHouseActivity.class);
		// The customer starts with one recommended house; the + button opens the house picker.
		await(() -> rows(recommended.listView) == 1 && texts(recommended).contains("国贸公寓 1室1厅"));
		Hosts.tap(recommended, "+");
		Intent intent = shadowOf(recommended).getNextStartedActivity();
		final RecommendHouseResourceActivity pick = Robolectric.buildActivity(RecommendHouseResourceActivity.class, intent).setup().get();
		await(() -> rows(pick.listView) == 2);
		RecyclerView tabs = (RecyclerView) pick.findViewById(R.id.recycler_view);
		tabs.getChildAt(0).findViewById(R.id.rl_container).performClick();
		// Switching to the first tab keeps two rows, so the test waits for the second item's uid
		// to become 3003, which tells the new tab's data apart from the old.
		await(() -> rows(pick.listView) == 2 && "3003".equals(((RecommendHouseResourceEntity) pick.listView.getItemAtPosition(1)).getUid()));
		for (String count : new String[] {"1", "0", "1"}) {
			pick.listView.getAdapter().getView(0, null, pick.listView).findViewById(R.id.iv_choice).performClick();
			assertTrue(((TextView) pick.findViewById(R.id.btn_next)).getText().toString().contains(count));
		}
		pick.findViewById(R.id.btn_next).performClick();
		await(pick::isFinishing);
		// Confirming the pick finishes with result code 26 and adds house 3001 to the customer's
		// recommended array on the server.
		assertEquals(26, shadowOf(pick).getResultCode());
		assertTrue(customer("5001").getJSONArray("recommended").toString().contains("3001"));
		// The result is passed back by hand, and the recommendations list reloads to two rows.
		shadowOf(recommended).receiveResult(intent, 26, shadowOf(pick).getResultIntent());
		await(() -> rows(recommended.listView) == 2 && texts(recommended).contains("望京花园 2室1厅"));
	}

	@Test
	public void repaymentHistoryShowsInstalments() throws Exception {
		MainActivity main = logIn("13800000001");
		NavigateManager.goToCustomerRepaymentRecordActivity(main, "5001");
		final CustomerRepaymentRecordActivity history = next(main, CustomerRepaymentRecordActivity.class);
		await(() -> rows(history.listView) == 2);
		// Each instalment row lists its number and its paid or unpaid state as adjacent entries.
		assertTrue(texts(history).contains("第1期|已还款|"));
		assertTrue(texts(history).contains("第2期|未还款|"));
	}

	@Test
	public void demandCustomersListTheAgentsCustomers() throws Exception {
		MainActivity main = logIn("13800000002");
		// one added with no preferred area, as the add form allows
		AddCustomerActivity add = Robolectric.buildActivity(AddCustomerActivity.class, new Intent().putExtra("type", 1)).setup().get();
		type(add, R.id.hlv_customer_info, R.id.et_right_hint, "吴迪");
		type(add, R.id.hlv_customer_info_tel, R.id.et_right_hint, "13900000077");
		add.findViewById(R.id.tv_commit).performClick();
		await(add::isFinishing);
		NavigateManager.gotoCustomerListActivity(main);
		final CustomerListActivity demand = next(main, CustomerListActivity.class);
		// The agent's list shows the customer just added next to an existing one.
		await(() -> demand.listView.getAdapter() != null && texts(demand).contains("吴迪"));
		assertTrue(texts(demand), texts(demand).contains("孙丽"));
	}

	@Test
	public void invitationHousesPickedInOneCommunity() throws Exception {
		CustomerDetailActivity detail = openDetail("5002");
		Hosts.tap(detail, "预约看房");
		RecommendHouseResourceActivity pick = next(detail, RecommendHouseResourceActivity.class);
		// The search icon is found by its drawable, because it carries no text to tap.
		Hosts.tapImage(pick, R.drawable.icon_search_iv);
		final SearchCommunityActivity search = next(pick, SearchCommunityActivity.class);
		search.findViewById(R.id.et_search).performClick();
		((TextView) search.findViewById(R.id.et_search)).setText("望京");
		final ListView found = (ListView) search.findViewById(R.id.lv_search_list);
		await(() -> found.getAdapter() != null && found.getAdapter().getCount() == 1);
		found.performItemClick(null, 0, 0);
		final SearchAppoinementCommunityActivity houses = next(search, SearchAppoinementCommunityActivity.class);
		final ListView list = (ListView) houses.findViewById(R.id.listview_content);
		// Choosing the one matching community lists its six houses; the first and third are
		// chosen.
		await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 6);
		list.getAdapter().getView(0, null, list).findViewById(R.id.iv_choice).performClick();
		list.getAdapter().getView(2, null, list).findViewById(R.id.iv_choice).performClick();
		// a chosen house is the same house, in a hashed set too, as its unchosen copy
		SearchAppoinmentEntity chosen = (SearchAppoinmentEntity) list.getAdapter().getItem(0);
		SearchAppoinmentEntity copy = new SearchAppoinmentEntity();
		copy.setDocument_id(chosen.getDocument_id());
		// The copy carries only the document id, so the set finds it only if equals and hashCode
		// for these entities go by that id alone.
		assertTrue(new HashSet<>(Collections.singleton(chosen)).contains(copy));
		houses.findViewById(R.id.tv_submit).performClick();
		CustomerSetAppointmentInfoActiivty set = next(houses, CustomerSetAppointmentInfoActiivty.class);
		// Both chosen houses reach the appointment screen as two rows.
		assertEquals(2, ((ViewGroup) set.findViewById(R.id.ll_appointment_info)).getChildCount());
	}

	@Test
	public void bookedViewingsListedWithChangeAction() throws Exception {
		// two customers of the agent named 王芳 have booked the same house: the second one's booking is changed
		MainActivity main = logIn("13800000007");
		// The bookings are made straight through the API, so this test needs no form.
		EallApi api = App.getInstance().getApi();
		api.getSubmitNewCustomerInfo(new BasicNameValuePair[] {new BasicNameValuePair("customer_name", "王芳"),
				new BasicNameValuePair("tel", "13900000023"), new BasicNameValuePair("gender", "F")});
		JSONArray customers = new JSONArray(AppTestRunner.server.tableJson("customers"));
		// The customer just added is the customers table's last row; its document id is used from
		// here on.
		String second = customers.getJSONObject(customers.length() - 1).getString("document_id");
		for (String client : new String[] {"5101", second}) {
			// Both customers book house 3006 at the same visit time, given in seconds.
			api.inviteAppointmentNew(new BasicNameValuePair[] {new BasicNameValuePair("client_id", client),
					new BasicNameValuePair("visit_time", "1797500000"), new BasicNameValuePair("uids", "3006")});
		}
		NavigateManager.goToRentHouseCustomerDetailActivity(main, second);
		final CustomerDetailActivity detail = next(main, CustomerDetailActivity.class);
		await(() -> detail.getComeHouseCustomerDetailEntity() != null);
		NavigateManager.goToOrderLookHouseListActivity(detail, 16, second, detail.getComeHouseCustomerDetailEntity());
		final OrderLookHouseListActivity booked = next(detail, OrderLookHouseListActivity.class);
		// The second customer's booking list shows just one row: that customer's own booking.
		await(() -> rows(booked.listView) == 1 && texts(booked).contains("国贸公寓 3室2厅 2750元/月"));
		booked.listView.getChildAt(0).findViewById(R.id.tv_state).performClick();
		Intent change = shadowOf(booked).getNextStartedActivity();
		assertEquals(SetAppointmentInfoActivity.class.getName(), change.getComponent().getClassName());
		// The state button starts SetAppointmentInfoActivity for an update, with type
		// UPDATE_APPOINTMENT_TYPE2 and the booking as a serialised extra.
		assertEquals("UPDATE_APPOINTMENT_TYPE2", change.getStringExtra("type"));
		// a booking at 12:30 today opens at that time, and a change of its note alone keeps it
		RentTaskEntity booking = (RentTaskEntity) change.getSerializableExtra("rentTaskEntity");
		// The booking's time is set to today at 12:30 in seconds before the screen is built; an
		// int holds epoch seconds up to 2147483647.
		booking.setVisit_time((int) Hosts.today(12, 30));
		change.putExtra("rentTaskEntity", booking);
		SetAppointmentInfoActivity set = Robolectric.buildActivity(SetAppointmentInfoActivity.class, change).setup().get();
		assertTrue(texts(set), texts(set).contains("下午 12点30分"));
		((TextView) set.findViewById(R.id.et_note)).setText("改到周日下午");
		ViewGroup form = (ViewGroup) set.findViewById(R.id.et_note).getParent();
		// The save control is the view right after et_note in the same parent, so it is found by
		// position and depends on that layout order.
		form.getChildAt(form.indexOfChild(set.findViewById(R.id.et_note)) + 1).performClick();
		await(set::isFinishing);
		// the change names the booking and its customer: the first one's booking is left as it was
		JSONArray appointments = new JSONArray(AppTestRunner.server.tableJson("appointments"));
		// Only the rows of these two customers are checked: the second gets the new note and time,
		// while the first keeps an empty note.
		for (int i = 0; i < appointments.length(); i++) {
			JSONObject row = appointments.getJSONObject(i);
			if (second.equals(row.getString("customer_id"))) {
				assertEquals("改到周日下午", row.getString("more_info"));
				assertEquals(Hosts.today(12, 30), row.getLong("visit_time"));
			} else if ("5101".equals(row.getString("customer_id"))) {
				assertEquals("", row.getString("more_info"));
			}
		}
		booked.finish();
		// Finishing the bookings screen returns result code 26.
		assertEquals(26, shadowOf(booked).getResultCode());
	}

	/** The agent's two customers owe three instalments past their date (one more is paid, one not yet due). */
	@Test
	public void overdueRentsScreenListsUnpaidInstalmentsPastDue() throws Exception {
		MainActivity main = logIn("13800000007");
		// Opens the overdue-rent list from the home screen.
		NavigateManager.CustomerOverdueNotPayRecordActivity(main);
		final CustomerOverdueNotPayRecordActivity overdue = next(main, CustomerOverdueNotPayRecordActivity.class);
		// the longest overdue first, each value under its title
		await(() -> rows(overdue.listView) == 3 && texts(overdue).contains("望京花园 2室1厅|客户姓名|王芳|客户电话|13900000021|应付金额|5000元|付款方式|月付|"));
		// The title-bar view tagged left_back closes the screen.
		overdue.findViewById(R.id.title_bar).findViewWithTag("left_back").performClick();
		assertTrue(overdue.isFinishing());
	}

	@Test
	public void customerWithoutViewingsShowsNoRecords() throws Exception {
		MainActivity main = logIn("13800000001");
		// With the flag false and a customer who has no viewings, the no-data text shows and the
		// title-bar action view is not shown.
		NavigateManager.goToCustomerWithLookRecordActivity(main, 9, "5002", false);
		final CustomerLookRecordActivity records = next(main, CustomerLookRecordActivity.class);
		await(() -> texts(records).contains(records.getString(R.string.customer_look_record_activity_no_data)));
		assertTrue(!records.findViewById(R.id.title_bar).findViewWithTag("right_action_one").isShown());
	}

	@Test
	public void anotherAgentsCustomerRepaymentsFailToLoad() throws Exception {
		MainActivity main = logIn("13800000001");
		// Customer 5004 is not this agent's: the load-failed view shows and the list stays empty.
		NavigateManager.goToCustomerRepaymentRecordActivity(main, "5004");
		final CustomerRepaymentRecordActivity history = next(main, CustomerRepaymentRecordActivity.class);
		await(() -> history.findViewById(R.id.load_failed).isShown());
		assertEquals(0, rows(history.listView));
	}

	/**
	 * Always logs in as the first agent, then waits until the detail screen has loaded its
	 * customer entity, so callers can use it at once.
	 */
	static CustomerDetailActivity openDetail(String id) throws Exception {
		MainActivity main = logIn("13800000001");
		NavigateManager.goToRentHouseCustomerDetailActivity(main, id);
		final CustomerDetailActivity detail = next(main, CustomerDetailActivity.class);
		await(() -> detail.getComeHouseCustomerDetailEntity() != null);
		return detail;
	}

	/**
	 * Scans the server's customers table for the row whose document_id matches. With no match it
	 * returns null, and a caller's chained getString then throws NullPointerException, which fails
	 * the test.
	 */
	static JSONObject customer(String id) throws Exception {
		JSONArray all = new JSONArray(AppTestRunner.server.tableJson("customers"));
		for (int i = 0; i < all.length(); i++) {
			if (id.equals(all.getJSONObject(i).getString("document_id"))) {
				return all.getJSONObject(i);
			}
		}
		return null;
	}

	/**
	 * Reads a field inside a container, the counterpart of type, for ids that several containers
	 * reuse.
	 */
	static String text(Activity activity, int layout, int field) {
		return ((TextView) activity.findViewById(layout).findViewById(field)).getText().toString();
	}

	/**
	 * The filter screen's list belongs to the fragment in fl_container; this reads that fragment's
	 * listView field.
	 */
	static ListView houseList(FilterContainerActivity screen) {
		return ((BaseAsynListPullFragment<?, ?, ?>) screen.getSupportFragmentManager().findFragmentById(R.id.fl_container)).listView;
	}

	/**
	 * Expects the list to have an adapter and to wrap it in a HeaderViewListAdapter, which
	 * ListView does once headers or footers are added; otherwise the cast throws.
	 */
	static int rows(ListView list) {
		return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
	}

	static View tile(Activity activity, String name) {
		java.util.ArrayList<View> labels = new java.util.ArrayList<>();
		// findViewsWithText matches text views whose text contains the name, ignoring case, and
		// the first match is used; with no match, get(0) throws.
		activity.getWindow().getDecorView().findViewsWithText(labels, name, View.FIND_VIEWS_WITH_TEXT);
		return ((View) labels.get(0).getParent()).findViewById(R.id.iv_action);
	}
}
