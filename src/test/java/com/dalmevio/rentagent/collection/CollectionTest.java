/*
 * Drives the house collection screens: houses awaiting collection with their detail, edit, status
 * and follow-up forms, collection applications that an agent files and a manager rejects or signs,
 * pay-rent applications, surveys of rent-receive tasks and steward notes. Each test logs in by
 * mobile number, opens a screen through NavigateManager or a home tile, works its views, then
 * reads the stub server's tables through AppTestRunner.server.tableJson as JSON arrays. Results
 * between activities are handed back by hand with receiveResult, using the intent peeked before
 * next() takes it off the queue. The tables are shared by all tests, so some expected counts are
 * worked out from the store at run time. houseList, rows and tile have package access so other
 * tests can use them.
 */
package com.dalmevio.rentagent.collection;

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
import android.graphics.Bitmap;
import android.graphics.Color;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalmevio.rentagent.AppTestRunner;
import com.dalmevio.rentagent.Hosts;
import com.dalmevio.rentagent.R;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalmevio.rentagent.entity.AwaitCollectHouseEntity;
import com.dalmevio.rentagent.entity.SpecificCommunityEntity;
import com.dalmevio.rentagent.entity.FollowInfoEntity;
import com.dalmevio.rentagent.entity.RentReceiveTaskEntity;
import com.dalmevio.rentagent.entity.imagepick.ImageInfoEntity;
import com.dalmevio.rentagent.ui.activity.AddCollectHouseApplyForActivity;
import com.dalmevio.rentagent.ui.activity.AddCollectHouseApplyForMoreActivity;
import com.dalmevio.rentagent.ui.activity.SearchCommunityActivity;
import com.dalmevio.rentagent.ui.activity.SetViewInfoActivity;
import com.dalmevio.rentagent.ui.activity.StewardSpeakActivity;
import com.dalmevio.rentagent.ui.activity.AddAwaitCollectHouseActivity;
import com.dalmevio.rentagent.ui.activity.AlterRentHouseStatusActivity;
import com.dalmevio.rentagent.ui.activity.CollectHouseApplyForDetailActivity;
import com.dalmevio.rentagent.ui.activity.CollectHouseApplyForRecordActivity;
import com.dalmevio.rentagent.ui.activity.CollectHouseDetailActivity;
import com.dalmevio.rentagent.ui.activity.DevelopHouseWriteFollowRecordsActivity;
import com.dalmevio.rentagent.ui.activity.HouseWriteFollowInfoActivity;
import com.dalmevio.rentagent.ui.activity.HouseWriteFollowActivity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.widget.CAEditText;
import com.dalmevio.rentagent.widget.CREditText;
import com.dalmevio.rentagent.widget.HListViewLayout;
import com.solok.datetime.WheelView;
import com.galmerel.ui.filter.type.EFilterList;
import com.dalmevio.rentagent.ui.activity.DevelopHouseDetailActivity;
import com.dalmevio.rentagent.ui.activity.FilterContainerActivity;
import com.dalmevio.rentagent.ui.activity.MainActivity;
import com.dalmevio.rentagent.ui.activity.ExpendRentApplyForActivity;
import com.dalmevio.rentagent.ui.activity.ExpendRentApplyForDetailActivity;
import com.dalmevio.rentagent.entity.ExpendRentApplyForEntity;
import com.dalmevio.rentagent.ui.activity.PaintActivity;
import com.dalmevio.rentagent.ui.fragment.BaseAsynListPullFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.robolectric.shadows.ShadowToast;
import org.junit.Test;
import org.junit.runner.RunWith;

/** House collection: houses awaiting collection ("develop houses"). */
@RunWith(AppTestRunner.class)
public class CollectionTest {

	@Before
	public void foreground() throws Exception {
		// The returned context is not kept; each test logs in afresh.
		Hosts.foreground();
	}

	@Test
	public void awaitingHousesListAndOpenDetail() throws Exception {
		final MainActivity main = logIn("13800000001");
		await(() -> texts(main).contains("待收房源"));
		// tile() finds the label 待收房源 among shown views and returns the image beside it, which is
		// what gets clicked.
		tile(main.getWindow().getDecorView(), "待收房源").performClick();
		final FilterContainerActivity screen = next(main, FilterContainerActivity.class);
		final ListView list = houseList(screen);
		// other tests add houses to the shared store: the list shows them all, newest first
		final JSONArray store = JSON.parseArray(AppTestRunner.server.tableJson("develop_houses"));
		int surveyed = 0;
		for (int i = 0; i < store.size(); i++) {
			surveyed += store.getJSONObject(i).getIntValue("follow_count") > 0 ? 1 : 0;
		}
		// rows() counts only the data rows, so this waits until every stored house is listed.
		await(() -> rows(list) == store.size());
		assertTrue(texts(screen).contains("已实勘" + surveyed + "套，共" + store.size() + "套待收房源"));
		// The store appends new houses at its end while the list shows the newest first, so the
		// first house in the list must match the store's last entry.
		AwaitCollectHouseEntity first = (AwaitCollectHouseEntity) list.getItemAtPosition(1);
		assertEquals(store.getJSONObject(store.size() - 1).getString("document_id"), first.getDocument_id());
		list.performItemClick(null, 1, 1);
		// getNextStartedActivity takes the intent off the queue and returns it; the detail screen
		// is only checked by its class, not built.
		Intent detail = shadowOf(screen).getNextStartedActivity();
		assertEquals(DevelopHouseDetailActivity.class.getName(), detail.getComponent().getClassName());
	}

	@Test
	public void addAwaitingHouseThenAddingItAgainOffersTheExistingOne() throws Exception {
		final MainActivity main = logIn("13800000001");
		// Opens the same list screen as the tile, this time directly.
		NavigateManager.gotoHouseContainer(main, EFilterList.TYPE_WAIT_HOUSE_COLLECT);
		final FilterContainerActivity screen = next(main, FilterContainerActivity.class);
		await(() -> rows(houseList(screen)) > 0);
		// The title bar's buttons carry tags; the second right action opens the add form.
		screen.findViewById(R.id.title_bar).findViewWithTag("right_action_two").performClick();
		final AddAwaitCollectHouseActivity add = next(screen, AddAwaitCollectHouseActivity.class);
		fillForm(add, "2002", "6", "101");
		Hosts.tap(add, "保存");
		await(add::isFinishing);
		// 16 is the result code that the add form sets after a successful save.
		assertEquals(16, shadowOf(add).getResultCode());
		JSONArray store = JSON.parseArray(AppTestRunner.server.tableJson("develop_houses"));
		// The new house is the store's last entry.
		JSONObject house = store.getJSONObject(store.size() - 1);
		assertEquals("周先生", house.getString("owner_name"));
		assertEquals("101", house.getString("room_code"));
		assertEquals("6500", house.getString("rent_price"));
		// the same room again: the screen offers the house already there
		NavigateManager.goToAddAwaitHouseActivity(main, 15, 1);
		final AddAwaitCollectHouseActivity again = next(main, AddAwaitCollectHouseActivity.class);
		fillForm(again, "2002", "6", "101");
		Hosts.tap(again, "保存");
		// Saving the same community, block and room brings up the dialog about the existing house,
		// and the store stays one house larger, not two.
		Hosts.awaitDialog(again.getString(R.string.string_house_existed));
		assertEquals(store.size(), JSON.parseArray(AppTestRunner.server.tableJson("develop_houses")).size());
	}

	@Test
	public void addAwaitingHouseNeedsTheOwnerName() throws Exception {
		MainActivity main = logIn("13800000002");
		NavigateManager.goToAddAwaitHouseActivity(main, 15, 1);
		AddAwaitCollectHouseActivity add = next(main, AddAwaitCollectHouseActivity.class);
		// A form left empty is refused on its first required field, the owner's name, and the
		// screen stays open.
		Hosts.tap(add, "保存");
		assertEquals("请输入业主姓名", ShadowToast.getTextOfLatestToast());
		assertFalse(add.isFinishing());
	}

	@Test
	public void detailOpensTheEditFormAndShowsTheNewRent() throws Exception {
		final DevelopHouseDetailActivity detail = detail("13800000001", "5002");
		assertTrue(texts(detail).contains("暂缓"));
		assertTrue(texts(detail).contains("钱女士"));
		Hosts.tap(detail, "编辑");
		// The edit intent is peeked first so the form's result can be delivered to the detail
		// screen afterwards.
		Intent editIntent = shadowOf(detail).peekNextStartedActivity();
		final AddAwaitCollectHouseActivity edit = next(detail, AddAwaitCollectHouseActivity.class);
		// The form opens prefilled with the stored house, block 8 here.
		assertEquals("8", ((CREditText) edit.findViewById(R.id.cret_house_number)).getText());
		((HListViewLayout) edit.findViewById(R.id.hlv_rent_price)).setHintText("7200");
		Hosts.tap(edit, "保存");
		await(edit::isFinishing);
		assertEquals(23, shadowOf(edit).getResultCode());
		// Result code 23 from the edit form makes the detail reload and show the new rent.
		shadowOf(detail).receiveResult(editIntent, 23, shadowOf(edit).getResultIntent());
		await(() -> texts(detail).contains("7200"));
		// Entry 1 of the table is this house: the new rent is saved, and the unchanged owner name
		// is still stored.
		JSONObject house = JSON.parseArray(AppTestRunner.server.tableJson("develop_houses")).getJSONObject(1);
		assertEquals("7200", house.getString("rent_price"));
		assertEquals("钱女士", house.getString("owner_name"));
	}

	@Test
	public void detailColoursTheStatusByTheHousesStatus() throws Exception {
		final DevelopHouseDetailActivity detail = detail("13800000001", "5002");
		TextView status = (TextView) detail.findViewById(R.id.tv_status);
		assertEquals("暂缓", status.getText().toString());
		// The status is coloured by the resource its background was created from; 暂缓 uses
		// shape_suspended_house.
		assertEquals(R.drawable.shape_suspended_house, shadowOf(status.getBackground()).getCreatedFromResId());
	}

	@Test
	public void statusRentedElsewhereNeedsAReasonAndADate() throws Exception {
		final DevelopHouseDetailActivity detail = detail("13800000002", "5003");
		Hosts.tap(detail, "状态");
		Intent statusIntent = shadowOf(detail).peekNextStartedActivity();
		final AlterRentHouseStatusActivity status = next(detail, AlterRentHouseStatusActivity.class);
		// Saving without a reason is refused before any other check.
		Hosts.tap(status, "保存");
		assertEquals("请输入修改原因", ShadowToast.getTextOfLatestToast());
		// Option 1 of the status row is the rented-elsewhere status, which then needs a reason and
		// a date.
		pick(status.findViewById(R.id.hlv_follow_type), 1);
		((TextView) status.findViewById(R.id.et_reason)).setText("业主已租给他人");
		// The start-time tap opens a date picker; its confirm button is looked up from the decor
		// view, and the picker's preset date is accepted.
		status.findViewById(R.id.tv_start_time).performClick();
		status.getWindow().getDecorView().findViewById(R.id.btn_confirm).performClick();
		Hosts.tap(status, "保存");
		await(status::isFinishing);
		// Result code 25 from the status form makes the detail reload and show 他租.
		assertEquals(25, shadowOf(status).getResultCode());
		shadowOf(detail).receiveResult(statusIntent, 25, shadowOf(status).getResultIntent());
		await(() -> texts(detail).contains("他租"));
		JSONObject house = JSON.parseArray(AppTestRunner.server.tableJson("develop_houses")).getJSONObject(2);
		assertEquals("业主已租给他人", house.getString("status_reason"));
		// The chosen date is stored as a positive number.
		assertTrue(house.getLongValue("rent_expire_date") > 0);
	}

	@Test
	public void followUpIsWrittenAndListedFirstInTheRecords() throws Exception {
		final DevelopHouseDetailActivity detail = detail("13800000001", "5001");
		Hosts.tap(detail, "写跟进");
		Intent followIntent = shadowOf(detail).peekNextStartedActivity();
		final HouseWriteFollowInfoActivity follow = next(detail, HouseWriteFollowInfoActivity.class);
		// a survey from 下午3点00分 to 下午5点30分 keeps both times
		pick(follow.findViewById(R.id.hlv_follow_type), 0);
		follow.findViewById(R.id.tv_start_time).performClick();
		// The wheels are set by item index. Item 1 of am/pm is 下午, and hour item 2 is 3 o'clock
		// with minute item 0 for :00, giving 15:00; for the end, hour item 4 with minute item 1
		// gives 17:30, as the two Hosts.today values expect.
		pickTime(follow, 1, 2, 0);
		follow.findViewById(R.id.tv_end_time).performClick();
		pickTime(follow, 1, 4, 1);
		((TextView) follow.findViewById(R.id.et_reason)).setText("电话约业主周六看房");
		Hosts.tap(follow, "保存");
		await(follow::isFinishing);
		// Searching the raw JSON text checks that both times are stored, next to each other and in
		// this order.
		assertTrue(AppTestRunner.server.tableJson("develop_houses").contains("\"follow_start_date\":\"" + Hosts.today(15, 0) + "\",\"follow_end_date\":\"" + Hosts.today(17, 30) + "\""));
		assertEquals(28, shadowOf(follow).getResultCode());
		// Result code 28 from the follow-up form makes the detail reload with the new note.
		shadowOf(detail).receiveResult(followIntent, 28, shadowOf(follow).getResultIntent());
		await(() -> texts(detail).contains("电话约业主周六看房"));
		Hosts.tap(detail, "查看更多跟进");
		final DevelopHouseWriteFollowRecordsActivity records = next(detail, DevelopHouseWriteFollowRecordsActivity.class);
		// Waits for three records: the new one and two older ones.
		await(() -> records.listView.getAdapter() != null && rows(records.listView) == 3);
		// The list wraps its adapter with header views; item 0 of the inner adapter is the newest
		// record.
		FollowInfoEntity newest = (FollowInfoEntity) ((HeaderViewListAdapter) records.listView.getAdapter()).getWrappedAdapter().getItem(0);
		assertEquals("电话约业主周六看房", newest.getContent());
		assertEquals("实勘", newest.getFollow_way());
		// This entry opens the other follow-up form, where the way is chosen by a tapped label,
		// and its save gives the same result code 28.
		NavigateManager.goeWriteFollowActivity(detail, "5001", 27);
		final HouseWriteFollowActivity grid = next(detail, HouseWriteFollowActivity.class);
		Hosts.tap(grid, "面谈");
		((TextView) grid.findViewById(R.id.et_reason)).setText("与业主面谈租金");
		Hosts.tap(grid, "保存");
		await(grid::isFinishing);
		assertEquals(28, shadowOf(grid).getResultCode());
	}

	@Test
	public void managerListsTheDepartmentsApplicationsAndOpensOne() throws Exception {
		MainActivity main = logIn("13800000001");
		NavigateManager.goToCollectHouseApplyForRecordActivity(main);
		final CollectHouseApplyForRecordActivity records = next(main, CollectHouseApplyForRecordActivity.class);
		// The manager sees three applications from the department, each row showing customer and
		// phone. 郑先生's application is not among them.
		await(() -> records.listView.getAdapter() != null && rows(records.listView) == 3);
		assertTrue(texts(records).contains("吴先生 13922220002"));
		assertTrue(texts(records).contains("合同照片不清晰"));
		assertFalse(texts(records).contains("郑先生"));
		// Position 1 is the first data row; only the class of the started screen is checked.
		records.listView.performItemClick(null, 1, 1);
		Intent detail = shadowOf(records).getNextStartedActivity();
		assertEquals(CollectHouseApplyForDetailActivity.class.getName(), detail.getComponent().getClassName());
	}

	@Test
	public void managerRejectsAnApplicationWithAReason() throws Exception {
		MainActivity main = logIn("13800000001");
		// Opens application 6001 with mode 1, as the manager.
		NavigateManager.goToCollectHouseApplyForDetailActivity(main, "6001", 1);
		final CollectHouseApplyForDetailActivity detail = next(main, CollectHouseApplyForDetailActivity.class);
		await(() -> texts(detail).contains("周女士"));
		// The bottom bar with the reject and confirm buttons shows while the application awaits a
		// decision.
		assertTrue(detail.findViewById(R.id.ll_bottom).isShown());
		Hosts.tap(detail, "驳回");
		// The reject dialog is found by its title, and the reason goes in its et_introduce field.
		Dialog dialog = Hosts.awaitDialog(detail.getString(R.string.collect_house_apply_for_detail_reject_dialog_title));
		((TextView) dialog.findViewById(R.id.et_introduce)).setText("业主身份证已过期");
		dialog.findViewById(R.id.btn_save).performClick();
		// After the reject, the bar hides and the status reads 已驳回.
		await(() -> !detail.findViewById(R.id.ll_bottom).isShown() && texts(detail).contains("已驳回"));
		// The first stored application holds the reason and the rejecting manager's id, 10001.
		JSONObject apply = JSON.parseArray(AppTestRunner.server.tableJson("collect_applies")).getJSONObject(0);
		assertEquals("业主身份证已过期", apply.getString("reject_reason"));
		assertEquals("10001", apply.getString("manager_id"));
	}

	@Test
	public void managerApprovesWithADrawnSignature() throws Exception {
		MainActivity main = logIn("13800000001");
		NavigateManager.goToCollectHouseApplyForDetailActivity(main, "6004", 1);
		final CollectHouseApplyForDetailActivity detail = next(main, CollectHouseApplyForDetailActivity.class);
		await(() -> texts(detail).contains("冯女士"));
		Hosts.tap(detail, "确认");
		// Peeking keeps the paint intent so the signature's result can be delivered to the detail
		// screen afterwards.
		Intent paintIntent = shadowOf(detail).peekNextStartedActivity();
		final PaintActivity paint = next(detail, PaintActivity.class);
		sign(paint);
		await(paint::isFinishing);
		// 22 is the result code the signature pad sets for a confirmed application.
		assertEquals(22, shadowOf(paint).getResultCode());
		shadowOf(detail).receiveResult(paintIntent, 22, shadowOf(paint).getResultIntent());
		await(() -> texts(detail).contains("主管已确认") && !detail.findViewById(R.id.ll_bottom).isShown());
		// After the confirm, a hint dialog appears; 确定 must close it.
		Dialog hint = Hosts.awaitDialog(detail.getString(R.string.collect_house_apply_for_commit_manager_dialog_content));
		Hosts.tap(hint.getWindow().getDecorView(), "确定");
		assertFalse(hint.isShowing());
		JSONObject apply = JSON.parseArray(AppTestRunner.server.tableJson("collect_applies")).getJSONObject(2);
		// The signature is stored as a list of image entries; the first entry's url is fetched
		// back from the server.
		String url = apply.getJSONArray("manager_sign_image_url").getJSONObject(0).getString("url");
		// the uploaded signature is served back as the PNG the pad saved
		byte[] png = new java.net.URL(url).openStream().readAllBytes();
		// The first bytes 0x89 and 'P' begin the PNG signature, so the server returns the saved
		// image itself.
		assertEquals((byte) 0x89, png[0]);
		assertEquals('P', png[1]);
	}

	@Test
	public void payRentApplicationsPendingAndConfirmed() throws Exception {
		MainActivity main = logIn("13800000002");
		NavigateManager.ExpendRentApplyForActivity(main);
		final ExpendRentApplyForActivity screen = next(main, ExpendRentApplyForActivity.class);
		// another test applies for one: count each tab from the store
		JSONArray store = JSON.parseArray(AppTestRunner.server.tableJson("pay_rent_applies"));
		int waiting = 0;
		for (int i = 0; i < store.size(); i++) {
			waiting += store.getJSONObject(i).getIntValue("type") == 1 ? 1 : 0;
		}
		final int pendingCount = waiting;
		final int confirmedCount = store.size() - waiting;
		// Each tab is a list fragment found by its tag.
		final ListView pending = houseList(screen, "wait_apply_for_tag");
		await(() -> rows(pending) == pendingCount);
		// A pending row lists title, customer, phone, amount, instalment, pay way and lease, and
		// flags it overdue.
		assertTrue(texts(screen).contains("五道口嘉园 2室1厅|客户姓名|赵先生|客户电话|13933330001|代付金额|5200|分期|第2期|付款方式|月付|租期|2026-11-30 至 2026-12-30|已逾期"));
		// Position 0 is a data row here; a tap opens the application's detail.
		pending.performItemClick(null, 0, 0);
		Intent detail = shadowOf(screen).getNextStartedActivity();
		assertEquals(ExpendRentApplyForDetailActivity.class.getName(), detail.getComponent().getClassName());
		screen.findViewById(R.id.rb_right).performClick();
		// Switching tabs commits a fragment transaction; running it now makes the confirmed
		// fragment findable by its tag.
		screen.getSupportFragmentManager().executePendingTransactions();
		final ListView confirmed = houseList(screen, "already_confirm_tag");
		await(() -> rows(confirmed) == confirmedCount);
		// The last confirmed row is the one with contract HT4001.
		assertEquals("HT4001", ((ExpendRentApplyForEntity) confirmed.getItemAtPosition(confirmedCount - 1)).getContract_id());
	}

	@Test
	public void payRentRowsHouseOpensTheCollectedHouse() throws Exception {
		MainActivity main = logIn("13800000002");
		NavigateManager.ExpendRentApplyForActivity(main);
		ExpendRentApplyForActivity screen = next(main, ExpendRentApplyForActivity.class);
		final ListView pending = houseList(screen, "wait_apply_for_tag");
		await(() -> rows(pending) > 0);
		ListAdapter rows = ((HeaderViewListAdapter) pending.getAdapter()).getWrappedAdapter();
		// The row's title has its own tap target, which opens the collected house rather than the
		// application.
		rows.getView(0, null, pending).findViewById(R.id.tv_title).performClick();
		Intent house = shadowOf(screen).getNextStartedActivity();
		assertEquals(CollectHouseDetailActivity.class.getName(), house.getComponent().getClassName());
		// The house screen is given the row's uid.
		assertEquals(((ExpendRentApplyForEntity) rows.getItem(0)).getUid(), house.getStringExtra("uid"));
	}

	@Test
	public void payRentIsAppliedForWithASignature() throws Exception {
		MainActivity main = logIn("13800000002");
		NavigateManager.ExpendRentApplyForDetailActivity(main, "7002");
		final ExpendRentApplyForDetailActivity detail = next(main, ExpendRentApplyForDetailActivity.class);
		await(() -> texts(detail).contains("钱女士"));
		Hosts.tap(detail, "申请付租");
		Intent paintIntent = shadowOf(detail).peekNextStartedActivity();
		final PaintActivity paint = next(detail, PaintActivity.class);
		sign(paint);
		await(paint::isFinishing);
		// 32 is the signature pad's result code for a pay-rent application.
		assertEquals(32, shadowOf(paint).getResultCode());
		shadowOf(detail).receiveResult(paintIntent, 32, shadowOf(paint).getResultIntent());
		JSONObject apply = JSON.parseArray(AppTestRunner.server.tableJson("pay_rent_applies")).getJSONObject(1);
		// Entry 1 of the store is now confirmed, type 2, with an http URL for the signature.
		assertEquals(2, apply.getIntValue("type"));
		assertTrue(apply.getJSONArray("managersign_image_url").getJSONObject(0).getString("origin").startsWith("http"));
		// the detail reloads with the signature
		await(() -> detail.findViewById(R.id.iv_view) != null);
	}

	@Test
	public void collectHouseApplicationIsSubmittedInTwoSteps() throws Exception {
		// An agent who starts with no applications, so the list must show exactly one at the end.
		MainActivity main = logIn("13800000018");
		NavigateManager.goToCollectHouseApplyForRecordActivity(main);
		final CollectHouseApplyForRecordActivity records = next(main, CollectHouseApplyForRecordActivity.class);
		records.findViewById(R.id.title_bar).findViewWithTag("right_action_one").performClick();
		final AddCollectHouseApplyForActivity add = next(records, AddCollectHouseApplyForActivity.class);
		fillApplication(add);
		// Picture type 0 and type 1 both sit in the ID-card group, as children 0 and 1 for front
		// and back; type 2 is the bank group and type 3 the contact group.
		int[] groups = {R.id.ll_id_card_photo, R.id.ll_id_card_photo, R.id.ll_bank_photo, R.id.ll_contact_photo};
		for (int type = 0; type < 4; type++) {
			ViewGroup group = (ViewGroup) add.findViewById(groups[type]);
			group.getChildAt(type == 1 ? 1 : 0).findViewById(R.id.image_holder).performClick();
			Intent picker = shadowOf(add).getNextStartedActivity();
			// The picker is started with the picture type, and the same type comes back in the
			// result.
			assertEquals(type, picker.getIntExtra("type", -1));
			// Result code 11 with the type and one local picture fills that picture slot.
			shadowOf(add).receiveResult(picker, 11, new Intent().putExtra("type", type).putExtra("images", photos()));
		}
		// With all pictures set, the first tap on next goes on to the signature pad.
		add.findViewById(R.id.btn_next).performClick();
		Intent paintIntent = shadowOf(add).peekNextStartedActivity();
		PaintActivity paint = next(add, PaintActivity.class);
		sign(paint);
		// The signature result, code 23, turns the button into 提交申请.
		shadowOf(add).receiveResult(paintIntent, 23, shadowOf(paint).getResultIntent());
		assertEquals("提交申请", ((TextView) add.findViewById(R.id.btn_next)).getText().toString());
		// The second tap submits step one, closes the form and opens step two.
		add.findViewById(R.id.btn_next).performClick();
		await(add::isFinishing);
		final AddCollectHouseApplyForMoreActivity more = next(add, AddCollectHouseApplyForMoreActivity.class);
		((ViewGroup) more.findViewById(R.id.ll_container)).getChildAt(0).findViewById(R.id.image_holder).performClick();
		// Step two's first picture group gets one picture, delivered as the picker would.
		shadowOf(more).receiveResult(shadowOf(more).getNextStartedActivity(), 11, new Intent().putExtra("type", 0).putExtra("images", photos()));
		more.findViewById(R.id.btn_submit).performClick();
		await(more::isFinishing);
		// Submitting step two opens the new application's detail.
		final CollectHouseApplyForDetailActivity detail = next(more, CollectHouseApplyForDetailActivity.class);
		await(() -> texts(detail).contains("陈女士"));
		JSONArray store = JSON.parseArray(AppTestRunner.server.tableJson("collect_applies"));
		JSONObject apply = store.getJSONObject(store.size() - 1);
		assertEquals("10018", apply.getString("agent_id"));
		// 季付 comes from the pay type that fillApplication picks.
		assertEquals("季付", apply.getString("price_way"));
		// Two ID-card pictures are stored, front and back, and one agent signature.
		assertEquals(2, apply.getJSONArray("idcard_image_url").size());
		assertEquals(1, apply.getJSONArray("agent_sign_image_url").size());
		assertEquals("房产证", apply.getJSONArray("house_property_certificate_image_url").getJSONObject(0).getString("type"));
		// back from the just-submitted application leads to the agent's list, refreshed
		detail.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertEquals("refresh", next(detail, CollectHouseApplyForRecordActivity.class).getIntent().getStringExtra("refresh"));
		// The list opened first is refreshed by hand; it must show the new application as its only
		// row.
		records.onRefreshStarted(null);
		await(() -> rows(records.listView) == 1 && texts(records).contains("陈女士 13922228888"));
	}

	@Test
	public void applicationAsksForTheIdCardBeforeTheSignature() throws Exception {
		MainActivity main = logIn("13800000018");
		NavigateManager.goToAddCollectHouseApplyForActivity(main);
		AddCollectHouseApplyForActivity add = next(main, AddCollectHouseApplyForActivity.class);
		fillApplication(add);
		// Without the ID-card front picture, next shows a tip and starts neither the pad nor any
		// other screen.
		add.findViewById(R.id.btn_next).performClick();
		assertEquals("请上传身份证正面照片", ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(add).getNextStartedActivity());
	}

	@Test
	public void anotherAgentsApplicationCannotBeSupplemented() throws Exception {
		MainActivity main = logIn("13800000018");
		// 6001 belongs to another agent; the server's answer 申请不存在 is shown as a toast, and the
		// screen stays open.
		NavigateManager.goToAddCollectHouseApplyForMoreActivity(main, "6001");
		final AddCollectHouseApplyForMoreActivity more = next(main, AddCollectHouseApplyForMoreActivity.class);
		more.findViewById(R.id.btn_submit).performClick();
		await(() -> "申请不存在".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(more.isFinishing());
	}

	@Test
	public void awaitingHousesAreSearchedByCommunity() throws Exception {
		MainActivity main = logIn("13800000001");
		NavigateManager.gotoHouseContainer(main, EFilterList.TYPE_WAIT_HOUSE_COLLECT);
		FilterContainerActivity screen = next(main, FilterContainerActivity.class);
		// the filter bar keeps the houses put on hold (暂缓)
		final ListView all = houseList(screen);
		await(() -> rows(all) > 0);
		((ViewGroup) screen.findViewById(R.id.rg_filter)).getChildAt(0).performClick();
		ViewGroup conditions = (ViewGroup) screen.findViewById(R.id.ll_more_condition_container);
		((Gallery) ((ViewGroup) conditions.getChildAt(0).findViewById(R.id.pick_view)).getChildAt(1)).setSelection(3);
		screen.findViewById(R.id.bt_action).performClick();
		// Once applied, the list holds exactly as many houses as the store has with status 暂缓.
		await(() -> rows(all) == count("status", "暂缓"));
		assertEquals("暂缓", ((AwaitCollectHouseEntity) all.getItemAtPosition(1)).getStatus());
		// The first right action in the title bar opens the community search.
		screen.findViewById(R.id.title_bar).findViewWithTag("right_action_one").performClick();
		final SearchCommunityActivity search = next(screen, SearchCommunityActivity.class);
		((TextView) search.findViewById(R.id.et_search)).setText("国贸");
		final ListView found = (ListView) search.findViewById(R.id.lv_search_list);
		// Typing 国贸 must find exactly one community; a tap on it opens the result screen.
		await(() -> found.getAdapter() != null && found.getAdapter().getCount() == 1);
		found.performItemClick(null, 0, 0);
		FilterContainerActivity result = next(search, FilterContainerActivity.class);
		final ListView list = houseList(result);
		// The result list shows every stored house of community 2002.
		await(() -> list.getAdapter() != null && rows(list) == count("community_id", "2002"));
		// The search result list has its first house at position 0.
		AwaitCollectHouseEntity first = (AwaitCollectHouseEntity) list.getItemAtPosition(0);
		assertEquals("国贸公寓", first.getCommunity());
		assertTrue(texts(result).contains("搜索结果"));
		list.performItemClick(null, 0, 0);
		Intent detail = shadowOf(result).getNextStartedActivity();
		assertEquals(DevelopHouseDetailActivity.class.getName(), detail.getComponent().getClassName());
		// The detail gets the house's document_id as a string in its "uid" extra.
		assertEquals(first.getDocument_id() + "", detail.getStringExtra("uid"));
	}

	@Test
	public void surveyOfAGrabbedCollectingTaskNeedsATimeAndIsSet() throws Exception {
		MainActivity main = logIn("13800000002");
		// Opens the rent-receive task list in the empty container screen.
		NavigateManager.gotoEmptyHouseContainer(main, EFilterList.TYPE_RENT_RECEIVE_TASK);
		final FilterContainerActivity tasks = next(main, FilterContainerActivity.class);
		final ListView list = houseList(tasks);
		// the first display holds the rows, and the second of its two first loads keeps them
		await(() -> tasks.findViewById(R.id.loading_rl).getVisibility() == View.GONE);
		// Rows are counted once after the first load and again after a pause and a looper idle, so
		// a second load that ran later must not have emptied the list.
		assertTrue(rows(list) > 0);
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(rows(list) > 0);
		ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
		int row = 0;
		// Looks for task 502 by id, since its position depends on the store.
		while (!"502".equals(((RentReceiveTaskEntity) rows.getItem(row)).getId())) {
			row++;
		}
		// The row's set button opens the survey form for that task.
		rows.getView(row, null, list).findViewById(R.id.iv_set).performClick();
		final SetViewInfoActivity survey = next(tasks, SetViewInfoActivity.class);
		((HListViewLayout) survey.findViewById(R.id.hlv_agent_info)).setHintText("刘");
		((CAEditText) survey.findViewById(R.id.caet_building_no)).setText("3");
		((CAEditText) survey.findViewById(R.id.caet_unit_no)).setText("2");
		((CAEditText) survey.findViewById(R.id.caet_room_no)).setText("501");
		Hosts.tap(survey, "提交");
		// Without a survey time, submit is refused with a tip.
		assertEquals("请设置实勘时间", ShadowToast.getTextOfLatestToast());
		Hosts.tap(survey, "请选择");
		// The 请选择 tap opens the time picker; its preset time is confirmed.
		survey.getWindow().getDecorView().findViewById(R.id.btn_confirm).performClick();
		Hosts.tap(survey, "提交");
		await(survey::isFinishing);
		// 16 is the survey form's result code after a successful submit.
		assertEquals(16, shadowOf(survey).getResultCode());
		JSONArray store = JSON.parseArray(AppTestRunner.server.tableJson("tasks"));
		JSONObject detail = null;
		for (int i = 0; i < store.size(); i++) {
			// The loop keeps the last task whose id is 502 and reads its nested item.detail
			// object.
			detail = "502".equals(store.getJSONObject(i).getString("id")) ? store.getJSONObject(i).getJSONObject("item").getJSONObject("detail") : detail;
		}
		assertEquals("刘", detail.getString("customer_name"));
		// 先生 is stored as the gender even though the test never picks one.
		assertEquals("先生", detail.getString("customer_gender"));
		assertEquals("501", detail.getString("room_code"));
		assertTrue(detail.getLongValue("survey_time") > 0);
	}

	@Test
	public void stewardNotesNeedTheRentAndAreSaved() throws Exception {
		MainActivity main = logIn("13800000001");
		// Opens the steward notes for house 4002, with 25 and null as the other arguments.
		NavigateManager.StewardSpeakActivity(main, 25, null, "4002");
		final StewardSpeakActivity notes = next(main, StewardSpeakActivity.class);
		List<EditText> fields = new ArrayList<>();
		edits(notes.findViewById(R.id.ll_content), fields);
		// The notes form has four text fields, collected in layout order.
		assertEquals(4, fields.size());
		fields.get(0).setText("地铁14号线望京站步行5分钟");
		fields.get(1).setText("楼下有超市和菜市场");
		Hosts.tap(notes, "提交");
		// The third field, the rent note, is required; the first two alone are refused.
		assertEquals("请填写租金说明", ShadowToast.getTextOfLatestToast());
		fields.get(2).setText("押一付三，含物业费");
		Hosts.tap(notes, "提交");
		await(notes::isFinishing);
		// 26 is the notes form's result code; entry 1 of collect_houses stores the notes under
		// bank_description.
		assertEquals(26, shadowOf(notes).getResultCode());
		JSONArray store = JSON.parseArray(AppTestRunner.server.tableJson("collect_houses"));
		JSONObject saved = store.getJSONObject(1).getJSONObject("bank_description");
		assertEquals("押一付三，含物业费", saved.getString("rentprice"));
		// The fourth field, left untouched, is stored as an empty string.
		assertEquals("", saved.getString("others"));
	}

	/** How many houses awaiting collection have that value in that field. */
	private static int count(String field, String value) {
		// The store is read again at each call, so the count includes houses that other tests
		// added.
		JSONArray store = JSON.parseArray(AppTestRunner.server.tableJson("develop_houses"));
		int count = 0;
		for (int i = 0; i < store.size(); i++) {
			// A field that a house lacks reads as null and does not match.
			count += value.equals(store.getJSONObject(i).getString(field)) ? 1 : 0;
		}
		return count;
	}

	private static void edits(View view, List<EditText> out) {
		// Walks the tree depth first, parent before children, so the list follows the order of the
		// layout.
		if (view instanceof EditText) {
			out.add((EditText) view);
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			edits(((ViewGroup) view).getChildAt(i), out);
		}
	}

	/** Step 1's owner, phone, amount and pay type (季付). */
	private static void fillApplication(AddCollectHouseApplyForActivity add) {
		((TextView) add.findViewById(R.id.et_name)).setText("陈女士");
		((TextView) add.findViewById(R.id.et_phone)).setText("13922228888");
		((TextView) add.findViewById(R.id.et_money)).setText("5600");
		((GridView) first(add.findViewById(R.id.vertical_view), GridView.class)).getChildAt(1).performClick();
	}

	/** One local picture, as the image picker returns it. */
	private static ArrayList<ImageInfoEntity> photos() throws Exception {
		// Each call writes a new temporary file, so the pictures never share a path.
		File file = File.createTempFile("photo", ".png");
		// A 40×30 bitmap filled with blue and compressed as PNG gives the upload a real image to
		// send.
		Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.BLUE);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		ImageInfoEntity image = new ImageInfoEntity();
		image.setImagePath(file.getPath());
		// Only the image path is set, as for a picture picked from the device.
		return new ArrayList<>(Arrays.asList(image));
	}

	/** Draws a stroke on the signature pad and saves it. */
	private static void sign(PaintActivity paint) throws Exception {
		View pad = paint.findViewById(R.id.paint_view);
		long t = SystemClock.uptimeMillis();
		// Down, two moves and up, with times 10 ms apart, draw one stroke on the pad before 保存.
		pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
		pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
		pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 120, 20, 0));
		pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 120, 20, 0));
		Hosts.tap(paint, "保存");
	}

	/** Taps option i of a row of choices (HListViewLayout). */
	private static void pick(View choices, int i) {
		// The row's options are the first GridView inside it.
		GridView grid = (GridView) first(choices, GridView.class);
		// The child view is passed along with its position, as a real tap would pass it.
		grid.performItemClick(grid.getChildAt(i), i, i);
	}

	/** Sets the time picker's am/pm, hour and minute wheels, then confirms. */
	private static void pickTime(Activity screen, int ampm, int hourItem, int minuteItem) {
		((WheelView) screen.findViewById(R.id.wv_ampm)).setCurrentItem(ampm);
		((WheelView) screen.findViewById(R.id.wv_hour)).setCurrentItem(hourItem);
		((WheelView) screen.findViewById(R.id.wv_minute)).setCurrentItem(minuteItem);
		// Confirming applies the three wheel positions and closes the picker.
		screen.findViewById(R.id.btn_confirm).performClick();
	}

	private static View first(View view, Class<?> type) {
		// Returns the first match found depth first, or null when the tree has none.
		if (type.isInstance(view)) {
			return view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = first(((ViewGroup) view).getChildAt(i), type);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** The develop-house detail screen of house uid, as the list opens it, once loaded. */
	private static DevelopHouseDetailActivity detail(String mobile, String uid) throws Exception {
		MainActivity main = logIn(mobile);
		// Opens house uid as the list does, with 17 as the other argument.
		NavigateManager.goAwaitCollectHouseActivity(main, uid, 17);
		final DevelopHouseDetailActivity detail = next(main, DevelopHouseDetailActivity.class);
		// The detail counts as loaded once its container has child views, which it gets after the
		// house data arrives.
		await(() -> detail.findViewById(R.id.ll_container) != null && ((ViewGroup) detail.findViewById(R.id.ll_container)).getChildCount() > 0);
		return detail;
	}

	/** Fills the add form: owner, phone, the community picked through its search screen, room and rent. */
	private static void fillForm(AddAwaitCollectHouseActivity add, String communityId, String block, String room) throws Exception {
		((HListViewLayout) add.findViewById(R.id.hlv_owner)).setHintText("周先生");
		((HListViewLayout) add.findViewById(R.id.hlv_customer_info_tel)).setHintText("13912345678");
		// The community tap starts the search screen, but the test skips it and sends back result
		// code 18 with a chosen community.
		Hosts.tap(add, "请选择小区");
		Intent pick = shadowOf(add).getNextStartedActivity();
		SpecificCommunityEntity community = new SpecificCommunityEntity();
		community.setCommunity_id(communityId);
		// Every house added here is given the name 国贸公寓, whatever id is passed.
		community.setCommunity("国贸公寓");
		shadowOf(add).receiveResult(pick, 18, new Intent().putExtra("entity", community));
		((CREditText) add.findViewById(R.id.cret_house_number)).setText(block);
		((CREditText) add.findViewById(R.id.cret_house_unit)).setText("1");
		((CREditText) add.findViewById(R.id.cret_house_room_number)).setText(room);
		((HListViewLayout) add.findViewById(R.id.hlv_rent_price)).setHintText("6500");
	}

	static ListView houseList(FragmentActivity screen) {
		// The awaiting-house list lives in the fragment held by fl_container.
		return ((BaseAsynListPullFragment<?, ?, ?>) screen.getSupportFragmentManager().findFragmentById(R.id.fl_container)).listView;
	}

	static ListView houseList(FragmentActivity screen, String tag) {
		// Screens with several lists tell their fragments apart by tag.
		return ((BaseAsynListPullFragment<?, ?, ?>) screen.getSupportFragmentManager().findFragmentByTag(tag)).listView;
	}

	static int rows(ListView list) {
		// Counts only the wrapped adapter's items, leaving out header and footer views. The cast
		// fails if the list has no header-wrapped adapter yet, so some callers first check for an
		// adapter.
		return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
	}

	/** The home tile whose label reads name. */
	static View tile(View view, String name) {
		// Only a shown TextView with exactly this label matches, so a hidden copy of the label
		// elsewhere in the tree is passed over.
		if (view instanceof TextView && name.equals(((TextView) view).getText().toString()) && view.isShown()) {
			// Returns the image in the label's parent, which the callers then click.
			return ((View) view.getParent()).findViewById(R.id.iv_action);
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = tile(((ViewGroup) view).getChildAt(i), name);
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
