/*
 * Exercises pushed tasks, task lists, calls, follow-ups and viewings end to end against the stub
 * server. Tests log in, reach screens by posting EventCenter messages or calling NavigateManager,
 * act on views by id or shown text, and then read the server's tables with record to check what
 * was written. Tests that post a COMINGPUSH message first set, through onTop, the activity Android
 * reports on top of the app's task. find, row, clickText and collect walk the view tree by shown
 * text. Hosts.clockAt fixes the clock before a time picker opens, so the expected times are fixed
 * values.
 */
package com.dalmevio.rentagent.tasks;

import static com.dalmevio.rentagent.Hosts.await;
import static com.dalmevio.rentagent.ui.activity.LoginFlowTest.logIn;
import static com.dalmevio.rentagent.ui.activity.LoginFlowTest.next;
import static com.dalmevio.rentagent.ui.activity.LoginFlowTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import com.dalmevio.rentagent.entity.ComeHouseCustomerOrderHouseContentEntity;
import com.dalmevio.rentagent.ui.activity.WriteViewActivity;
import com.dalmevio.rentagent.ui.activity.WatchStepMonitorActivity;
import com.dalmevio.rentagent.ui.activity.CustomerLookRecordActivity;
import com.dalmevio.rentagent.ui.activity.WriteMultiWithLookActivity;
import com.dalmevio.rentagent.ui.activity.WriteWithLookRecordActivity;
import com.dalmevio.rentagent.ui.activity.SelectWithLookHouseActivity;
import com.dalmevio.rentagent.entity.ComeHouseCustomerDetailEntity;
import com.dalmevio.rentagent.entity.ComeHouseCustomerOrderHouseEntity;
import com.dalmevio.rentagent.entity.RentItemDetailEntity;
import com.dalmevio.rentagent.shareprefrence.DefaultSharePrefrence;
import de.devland.esperandro.Esperandro;
import com.dalmevio.rentagent.ui.activity.SetAppointmentInfoActivity;
import com.dalmevio.rentagent.widget.HListViewLayout;
import com.dalmevio.rentagent.ui.activity.ReportTaskActivity;
import com.dalmevio.rentagent.ui.activity.RentTaskListActivity;
import com.dalmevio.rentagent.ui.activity.FakeRecordActivity;
import com.solok.datetime.WheelView;
import android.widget.GridView;
import org.robolectric.shadows.ShadowTelephonyManager;
import com.dalmevio.rentagent.ui.activity.CallLaterActivity;
import com.dalmevio.rentagent.ui.activity.CallEndActivity;
import android.telephony.TelephonyManager;
import android.content.Intent;
import com.galmerel.ui.filter.type.EFilterList;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.activity.AddFollowUpActivity;
import com.dalmevio.rentagent.ui.activity.FollowUPRecordListActivity;
import com.dalmevio.rentagent.ui.activity.FilterContainerActivity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dalmevio.rentagent.AppTestRunner;
import com.dalmevio.rentagent.Hosts;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.event.message.EventCenter;
import com.dalmevio.rentagent.event.message.EventMessage;
import com.dalmevio.rentagent.event.message.MessageType;
import com.dalmevio.rentagent.im.ui.entity.BaoBeiEntity;
import com.dalmevio.rentagent.im.ui.entity.PushEntity;
import com.dalmevio.rentagent.ui.activity.MainActivity;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Pushed tasks and registrations, the task lists, calls, follow-ups and viewings. */
/* A tall screen, so that a list lays out all its rows. */
@Config(qualifiers = "h2400dp")
@RunWith(AppTestRunner.class)
public class TasksTest {

	private Context app;

	@Before
	public void foreground() throws Exception {
		app = Hosts.foreground();
	}

	/** A record of the stub server's store. */
	private static JSONObject record(String table, String field, String value) {
		// Each call re-reads and parses the whole table, so it sees writes made since the last
		// call; the first record whose field equals the value wins, and null is returned when none
		// does.
		for (Object record : JSON.parseArray(AppTestRunner.server.tableJson(table))) {
			if (value.equals(((JSONObject) record).getString(field))) {
				return (JSONObject) record;
			}
		}
		return null;
	}

	/** Android reports the activity on top of the app's task. */
	private void onTop(Activity activity) {
		ActivityManager.RunningTaskInfo info = new ActivityManager.RunningTaskInfo();
		// The app's single reported task has the welcome activity at its base and the given
		// activity on top.
		info.baseActivity = new ComponentName(app, "com.dalmevio.rentagent.ui.activity.WelcomeActivity");
		info.topActivity = new ComponentName(app, activity.getClass().getName());
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(info));
	}

	private static void push(String subtype, String taskId) {
		PushEntity push = new PushEntity();
		push.setSubtype(subtype);
		push.setTask_id(taskId);
		// The message is posted as if a push had arrived, with just a subtype and task id; the app
		// fetches the rest.
		EventCenter.getInstance().addMessage(new EventMessage(MessageType.COMINGPUSH, push));
	}

	private static void click(Activity activity, int id) {
		activity.getWindow().getDecorView().findViewById(id).performClick();
		// Idling runs whatever the click posted to the main thread before the caller checks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void pushedViewingTaskIsGrabbed() throws Exception {
		MainActivity main = logIn("13800000001");
		onTop(main);
		push("competition", "501");
		// The grab offer appears with the task's house, layout and rent in one line.
		await(() -> texts(main).contains("抢带看啦"));
		assertTrue(texts(main).contains("望京花园 3室2厅 8800元/月"));
		Hosts.tap(main, "抢单");
		// The grab is done once the server records the logged-in agent, uid 10001, as the grabber.
		await(() -> "10001".equals(record("tasks", "id", "501").getString("grabbed_by")));
		Hosts.awaitDialog(main.getString(R.string.message_dialog_suc_hid_call));
	}

	@Test
	public void taskGrabbedByAnotherShowsWhoTookIt() throws Exception {
		MainActivity main = logIn("13800000001");
		onTop(main);
		push("reception", "502");
		// The other agent's name is read from the server's agents table, so the test does not
		// depend on its value.
		String other = record("agents", "uid", "10002").getString("username");
		await(() -> texts(main).contains(other));
		assertTrue(texts(main).contains("望京花园"));
	}

	@Test
	public void registrationIsApproved() throws Exception {
		MainActivity main = logIn("13800000001");
		BaoBeiEntity baobei = new BaoBeiEntity("601", "刘强", "13800000002", "望京店", "带看报备", "王先生",
				"13900000001", "2026-12-15 10:00", "1781490000", "报备", "baobei");
		EventCenter.getInstance().addMessage(new EventMessage(MessageType.BAOBEIAPPLYPUSH, baobei));
		// The registration message is delivered on the main looper, so idling shows it before the
		// text check.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(texts(main).contains("王先生"));
		Hosts.tap(main, "批准");
		Hosts.tapDialog("批准");
		await(() -> "已成功批准".equals(ShadowToast.getTextOfLatestToast()));
		// Approving stores the approval word in the task's review field.
		assertTrue("批准".equals(record("tasks", "id", "601").getString("review")));
	}

	/** The receive task list, as the filter container shows it. */
	private static FilterContainerActivity receiveList(MainActivity main) throws Exception {
		// The default waits for the first agent's list to show its first community.
		return receiveList(main, "五道口嘉园");
	}

	private static FilterContainerActivity receiveList(MainActivity main, String shown) throws Exception {
		NavigateManager.gotoEmptyHouseContainer(main, EFilterList.TYPE_RENT_RECEIVE_TASK);
		FilterContainerActivity list = next(main, FilterContainerActivity.class);
		// Its two first loads have both ended: the rows stay.
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
		// The list is ready once the given text is shown.
		await(() -> texts(list).contains(shown));
		return list;
	}

	/** The list row, or the text view, whose texts hold the text. */
	private static View find(View view, String text, boolean rows) {
		// In row mode only ListView children are matched, and a row matches if any of its shown
		// texts contains the text.
		if (rows && view instanceof ListView) {
			for (int i = 0; i < ((ListView) view).getChildCount(); i++) {
				if (collect(((ListView) view).getChildAt(i)).contains(text)) {
					return ((ListView) view).getChildAt(i);
				}
			}
		}
		// In text mode a shown TextView must equal the text exactly, not just contain it.
		if (!rows && view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
			return view;
		}
		// The search is depth first and returns the first match in child order, or null if nothing
		// matches.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = find(((ViewGroup) view).getChildAt(i), text, rows);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private static View row(Activity list, String text) {
		return find(list.getWindow().getDecorView(), text, true);
	}

	private static void clickText(Activity activity, String text) {
		View view = find(activity.getWindow().getDecorView(), text, false);
		// The text view is often not clickable itself, so the click goes to its nearest clickable
		// ancestor.
		while (!view.isClickable()) {
			view = (View) view.getParent();
		}
		view.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String collect(View view) {
		if (view instanceof TextView) {
			// Each shown TextView adds its text and a bar, hidden ones add nothing: two shown
			// views with A and B give A|B|.
			return view.isShown() ? ((TextView) view).getText() + "|" : "";
		}
		StringBuilder out = new StringBuilder();
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			out.append(collect(((ViewGroup) view).getChildAt(i)));
		}
		return out.toString();
	}

	@Test
	public void receiveListShowsFreeAndOwnTasksAndGrabs() throws Exception {
		MainActivity main = logIn("13800000001");
		FilterContainerActivity list = receiveList(main);
		assertTrue(texts(list).contains("团结湖小区"));
		// The list shows free tasks and the agent's own, and leaves out this one.
		assertFalse(texts(list).contains("望京花园"));
		// The row's reception button grabs task 505 for the logged-in agent.
		row(list, "团结湖小区").findViewById(R.id.tv_reception).performClick();
		await(() -> "10001".equals(record("tasks", "id", "505").getString("grabbed_by")));
	}

	@Test
	public void followUpsAreListedAndWritten() throws Exception {
		MainActivity main = logIn("13800000001");
		FilterContainerActivity list = receiveList(main);
		row(list, "陈先生").findViewById(R.id.tv_see_follow).performClick();
		FollowUPRecordListActivity records = next(list, FollowUPRecordListActivity.class);
		await(() -> texts(records).contains("已加微信发房源照片"));
		// The two follow-ups must be listed in this order.
		assertTrue(texts(records).indexOf("已加微信发房源照片") < texts(records).indexOf("业主下周回京再约"));
		clickText(records, records.getString(R.string.write_followup));
		AddFollowUpActivity write = next(records, AddFollowUpActivity.class);
		((EditText) write.findViewById(R.id.tv_follow_content)).setText("业主同意周六看房");
		Hosts.tap(write, "提交");
		await(write::isFinishing);
		// The written follow-up is appended to task 503's follow-up array.
		assertTrue(record("tasks", "id", "503").getJSONArray("follow_ups").toString().contains("业主同意周六看房"));
	}

	@Test
	public void serviceCallAfterAGrabEndsOnTheCallEndPageAndIsPostponed() throws Exception {
		MainActivity main = logIn("13800000001");
		onTop(main);
		push("competition", "506");
		await(() -> texts(main).contains("国贸公寓 3室1厅 12000元/月"));
		Hosts.tap(main, "抢单");
		// The app arms the call-end page (receiveCall) once the grab's reply is in, after the server's record.
		DefaultSharePrefrence flags = Esperandro.getPreferences(DefaultSharePrefrence.class, app);
		await(() -> "10001".equals(record("tasks", "id", "506").getString("grabbed_by")) && flags.receiveCall());
		// The phone rings from the service line, then hangs up.
		ShadowTelephonyManager phone = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
		// The phone-state broadcast is sent and handled before the shadow's call state goes from
		// ringing to idle.
		app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
		shadowOf(Looper.getMainLooper()).idle();
		phone.setCallState(TelephonyManager.CALL_STATE_RINGING, "4008001234");
		phone.setCallState(TelephonyManager.CALL_STATE_IDLE, null);
		shadowOf(Looper.getMainLooper()).idle();
		// The call end page opens on top of the main page after the call ends.
		CallEndActivity end = next(main, CallEndActivity.class);
		// 确认约看 sets the grabbed task's viewing (the pushed task reaches the form with no document id)
		Hosts.tap(end, "确认约看");
		SetAppointmentInfoActivity set = next(end, SetAppointmentInfoActivity.class);
		((HListViewLayout) set.findViewById(R.id.hlv_agent_info)).setHintText("周先生");
		// The time row opens a picker, and confirming it keeps the time it starts on.
		set.findViewById(R.id.caet_view_time).findViewById(R.id.tv_right_hint).performClick();
		Hosts.tap(set, "确定");
		Hosts.tap(set, "完成");
		await(set::isFinishing);
		// Confirming the viewing from the call end page wrote the name onto the grabbed task 506.
		assertEquals("周先生", record("tasks", "id", "506").getString("customer_name"));
		// at 12:10 the picker starts on 12 noon, the half hour begun
		Hosts.clockAt(12, 10);
		Hosts.tap(end, "稍后联系");
		CallLaterActivity later = next(end, CallLaterActivity.class);
		// With the clock at 12:10 the picker starts on 12:00 in the afternoon half of the day.
		assertTrue(texts(later), texts(later).contains("下午 12点00分"));
		Hosts.tap(later, "确定");
		await(later::isFinishing);
		assertEquals(16, shadowOf(later).getResultCode());
		// Postponing returns code 16 and stores today's 12:00 as the task's pending time.
		assertEquals(Hosts.today(12, 0), record("tasks", "id", "506").getLongValue("pending_time"));
	}

	@Test
	public void clientGivesUpAViewingAfterConfirming() throws Exception {
		MainActivity main = logIn("13800000001");
		NavigateManager.goToFakeRecordActivity(main, "4002", "3005");
		FakeRecordActivity fake = next(main, FakeRecordActivity.class);
		GridView reasons = (GridView) fake.findViewById(R.id.cagv_report_type).findViewById(R.id.gv_gridview);
		// Position 1 picks the second reason in the grid.
		reasons.performItemClick(null, 1, 1);
		((EditText) fake.findViewById(R.id.et_commit_content)).setText("客户已在别处租到");
		Hosts.tap(fake, "提交");
		// Tapping submit only asks for confirmation: the room's status is still unset until the
		// dialog is confirmed.
		assertEquals(null, record("tasks", "id", "507").getJSONObject("item").getJSONArray("data").getJSONObject(0).get("status"));
		Hosts.tapDialog("确定");
		await(fake::isFinishing);
		assertEquals(100, shadowOf(fake).getResultCode());
		JSONObject room = record("tasks", "id", "507").getJSONObject("item").getJSONArray("data").getJSONObject(0);
		// After confirming, the room's status is 6 and the note is stored with it.
		assertEquals(6, room.getIntValue("status"));
		assertEquals("客户已在别处租到", room.getString("more_info"));
	}

	private static RentTaskListActivity viewingTasks() throws Exception {
		MainActivity main = logIn("13800000001");
		NavigateManager.gotoRentTaskListActivity(main);
		RentTaskListActivity list = next(main, RentTaskListActivity.class);
		// The list is ready once both viewing tasks are shown.
		await(() -> texts(list).contains("五道口嘉园 1室1厅") && texts(list).contains("团结湖小区 2室1厅"));
		return list;
	}

	@Test
	public void viewingTaskIsGrabbedFromThePool() throws Exception {
		RentTaskListActivity list = viewingTasks();
		// The row shows the viewing time, here at 11 in the morning.
		assertTrue(collect(row(list, "五道口嘉园 1室1厅")).contains(" 上午11点 约看："));
		// The tap is limited to this row, so the grab goes to task 508.
		Hosts.tap(row(list, "五道口嘉园 1室1厅"), "抢单");
		await(() -> "10001".equals(record("tasks", "id", "508").getString("grabbed_by")));
	}

	@Test
	public void customerIsCalledThroughTheMaskedLine() throws Exception {
		RentTaskListActivity list = viewingTasks();
		View own = row(list, "团结湖小区 2室1厅");
		// The row's icons show once its houses are tapped.
		Hosts.tap(own, "团结湖小区 2室1厅 6500.0元/月");
		own.findViewById(R.id.iv_call).performClick();
		// The masked-line call is counted on task 507 on the server before the confirmation dialog
		// shows.
		await(() -> record("tasks", "id", "507").getIntValue("calls") == 1);
		Dialog ok = Hosts.awaitDialog("确定");
		assertTrue(ok.findViewById(R.id.tv_ok) != null);
		Hosts.tapDialog("确定");
		// Tapping the dialog's button closes it.
		assertFalse(ok.isShowing());
	}

	@Test
	public void grabOfATaskAlreadyTakenShowsItGrabbed() throws Exception {
		RentTaskListActivity list = viewingTasks();
		onTop(list);
		push("competition", "509");
		// The pushed grab panel is ready once its remaining-time text shows.
		await(() -> texts(list).contains("剩余"));
		Hosts.tap(list.findViewById(R.id.tl_content_grab), "抢单");
		await(() -> "10001".equals(record("tasks", "id", "509").getString("grabbed_by")));
		// The list still offers the task: a second grab is refused as taken.
		Hosts.tap(row(list, "国贸公寓 3室1厅"), "抢单");
		await(() -> list.getWindow().getDecorView().findViewById(R.id.ll_grabed).isShown());
	}

	@Test
	public void taskIsReportedFromTheCallEndPageWithEvidence() throws Exception {
		MainActivity main = logIn("13800000001");
		// The null is cast to pick the overload that takes a Serializable.
		NavigateManager.gotoCallEndActivity(main, "504", (java.io.Serializable) null);
		CallEndActivity end = next(main, CallEndActivity.class);
		Hosts.tap(end, "报告任务");
		ReportTaskActivity report = next(end, ReportTaskActivity.class);
		// Submitting with no content is refused and the page stays open.
		Hosts.tap(report, "提交");
		assertFalse(report.isFinishing());
		((EditText) report.findViewById(R.id.et_report_content)).setText("业主电话为空号");
		Hosts.tap(report, "提交");
		await(report::isFinishing);
		assertEquals(16, shadowOf(report).getResultCode());
		// The report is stored first in the task's reports, with the typed reason and type 1.
		assertEquals("业主电话为空号", record("tasks", "id", "504").getJSONArray("reports").getJSONObject(0).getString("reason"));
		assertEquals("1", record("tasks", "id", "504").getJSONArray("reports").getJSONObject(0).getString("type"));
	}

	@Test
	public void viewingAppointmentNeedsATimeAndIsSet() throws Exception {
		RentTaskListActivity list = viewingTasks();
		View own = row(list, "团结湖小区 2室1厅");
		Hosts.tap(own, "团结湖小区 2室1厅 6500.0元/月");
		// the picker opens in the hour after midnight on 12点 上午
		Hosts.clockAt(0, 43);
		own.findViewById(R.id.iv_set).performClick();
		SetAppointmentInfoActivity set = next(list, SetAppointmentInfoActivity.class);
		((EditText) set.findViewById(R.id.et_note)).setText("周六上午十点小区门口见");
		// Submitting without a viewing time is refused: no note reaches the server.
		Hosts.tap(set, "完成");
		assertEquals(null, record("tasks", "id", "507").get("note"));
		set.findViewById(R.id.caet_view_time).findViewById(R.id.tv_right_hint).performClick();
		Hosts.tap(set, "确定");
		Hosts.tap(set, "完成");
		await(set::isFinishing);
		assertEquals(16, shadowOf(set).getResultCode());
		JSONObject task = record("tasks", "id", "507");
		assertEquals("周六上午十点小区门口见", task.getString("note"));
		// The customer name comes from the task itself, not from the form.
		assertEquals("吴女士", task.getString("customer_name"));
		// With the clock at 0:43 the picker starts on 12:00 in the morning half, shown as
		// midnight.
		assertTrue(texts(set), texts(set).contains("上午 12点00分"));
		// The viewing time stored is today's 0:00, matching the picker's start.
		assertEquals(Hosts.today(0, 0), task.getLongValue("visit_time"));
	}

	@Test
	public void visitNoteNeedsTextAndIsWritten() throws Exception {
		MainActivity main = logIn("13800000001");
		ComeHouseCustomerOrderHouseContentEntity house = new ComeHouseCustomerOrderHouseContentEntity();
		house.setAppointment_room_id("3006");
		house.setTitle("团结湖小区 2室1厅");
		house.setRent_price("6500");
		NavigateManager.gotoWriteViewActivity(main, "C21", house, null);
		WriteViewActivity write = next(main, WriteViewActivity.class);
		// The rent given as a bare number is shown with its unit.
		assertTrue(texts(write).contains("6500元/月"));
		Hosts.tap(write, "提交");
		// An empty note is refused and the page stays open.
		assertFalse(write.isFinishing());
		((EditText) write.findViewById(R.id.et_view_content)).setText("客户满意采光，考虑中");
		Hosts.tap(write, "提交");
		await(write::isFinishing);
		// The note goes to room 3006, the second room (index 1) of task 507's data.
		assertEquals("客户满意采光，考虑中", record("tasks", "id", "507").getJSONObject("item").getJSONArray("data").getJSONObject(1).getString("visit_note"));
	}

	/** The on-site check-in of a house of customer 5003's booked viewing. */
	private static WatchStepMonitorActivity checkIn(MainActivity main, int houseIndex) throws Exception {
		// The third booking in the appointments table (index 2) is the one used, with customer
		// 5003 read from the customers table.
		ComeHouseCustomerOrderHouseEntity booking = ((JSONObject) JSON.parseArray(AppTestRunner.server.tableJson("appointments")).get(2))
				.toJavaObject(ComeHouseCustomerOrderHouseEntity.class);
		ComeHouseCustomerDetailEntity customer = record("customers", "document_id", "5003").toJavaObject(ComeHouseCustomerDetailEntity.class);
		NavigateManager.gotoWatchStepMonitorActivity(main, booking.getHouses().get(houseIndex), booking, customer);
		return next(main, WatchStepMonitorActivity.class);
	}

	@Test
	public void checkInGoesOnFromTheStepReachedAndReportsANoShow() throws Exception {
		MainActivity main = logIn("13800000001");
		WatchStepMonitorActivity first = checkIn(main, 1);
		// A fresh check-in starts at the step of going to the viewing place.
		await(() -> texts(first).contains(first.getString(R.string.step_goto_visit_location)));
		click(first, R.id.tv_sign);
		// Signing in stores process 1 for the house on the server.
		await(() -> record("appointments", "document_id", "6003").getJSONArray("houses").getJSONObject(1).getIntValue("process") == 1);
		// Reopening the same house resumes at the step the server holds, not from the start.
		first.finish();
		WatchStepMonitorActivity again = checkIn(main, 1);
		await(() -> texts(again).contains(again.getString(R.string.step_goto_location_client)));
		// The agent's sign-in time from the first step is shown.
		assertFalse(((TextView) again.findViewById(R.id.tv_agent_time)).getText().toString().isEmpty());
		click(again, R.id.tv_take_in);
		FakeRecordActivity fake = next(again, FakeRecordActivity.class);
		// The no-show report carries the house's appointment room id.
		assertEquals("7006", fake.getIntent().getStringExtra("appointment_room_id"));
		((GridView) fake.findViewById(R.id.cagv_report_type).findViewById(R.id.gv_gridview)).performItemClick(null, 1, 1);
		((EditText) fake.findViewById(R.id.et_commit_content)).setText("客户临时有事不来了");
		click(fake, R.id.tv_commit);
		Hosts.tapDialog(fake.getString(R.string.confirm));
		await(fake::isFinishing);
		JSONObject house = record("appointments", "document_id", "6003").getJSONArray("houses").getJSONObject(1);
		// The house is marked status 6 with the typed note.
		assertEquals(6, house.getIntValue("status"));
		assertEquals("客户临时有事不来了", house.getString("more_info"));
	}

	@Test
	public void viewingIsCheckedInOnSiteInThreeSteps() throws Exception {
		MainActivity main = logIn("13800000001");
		// The visit count is read before the check-in, so the later check is relative.
		int visits = record("customers", "document_id", "5003").getIntValue("visit_num");
		WatchStepMonitorActivity watch = checkIn(main, 0);
		assertTrue(texts(watch).contains("望京花园 2室1厅"));
		await(() -> texts(watch).contains(watch.getString(R.string.step_goto_visit_location)));
		click(watch, R.id.iv_call);
		// The call to the customer is counted on the first house before signing in.
		await(() -> record("appointments", "document_id", "6003").getJSONArray("houses").getJSONObject(0).getIntValue("calls") == 1);
		click(watch, R.id.tv_sign);
		await(() -> texts(watch).contains(watch.getString(R.string.step_goto_location_client)));
		click(watch, R.id.tv_sign);
		// The arrival step asks for confirmation before moving on.
		Hosts.tapDialog("确定");
		// At the final step the take-in button is hidden.
		await(() -> texts(watch).contains(watch.getString(R.string.step_finish_visit)) && !watch.findViewById(R.id.tv_take_in).isShown());
		click(watch, R.id.tv_sign);
		Hosts.tapDialog("完成带看");
		// Write the viewing record now.
		Hosts.tapDialog("写带看");
		WriteViewActivity write = next(watch, WriteViewActivity.class);
		// Finishing raises the customer's visit count by one.
		await(() -> record("customers", "document_id", "5003").getIntValue("visit_num") == visits + 1);
		JSONObject house = record("appointments", "document_id", "6003").getJSONArray("houses").getJSONObject(0);
		// The house ends with process 3, status 2 and a customer sign-in time.
		assertEquals(3, house.getIntValue("process"));
		assertEquals(2, house.getIntValue("status"));
		assertTrue(house.getLongValue("customer_signin_time") > 0);
		((EditText) write.findViewById(R.id.et_view_content)).setText("客户喜欢这套");
		click(write, R.id.tv_commite);
		await(write::isFinishing);
		assertEquals("客户喜欢这套", record("appointments", "document_id", "6003").getJSONArray("houses").getJSONObject(0).getString("visit_note"));
	}

	@Test
	public void collectionAgentReportsAFakeOwnerWithASurveyTime() throws Exception {
		MainActivity main = logIn("13800000019");
		// The house detail is taken from task 511's stored item.
		RentItemDetailEntity house = record("tasks", "id", "511").getJSONObject("item").getJSONObject("detail").toJavaObject(RentItemDetailEntity.class);
		NavigateManager.goToFakeRecordActivity(main, "511", house);
		FakeRecordActivity fake = next(main, FakeRecordActivity.class);
		assertTrue(texts(fake).contains(fake.getString(R.string.step_fake_by_agent)));
		((GridView) fake.findViewById(R.id.cagv_report_type).findViewById(R.id.gv_gridview)).performItemClick(null, 0, 0);
		fake.findViewById(R.id.caet_view_time).performClick();
		((WheelView) fake.findViewById(R.id.wv_ampm)).setCurrentItem(1);
		((WheelView) fake.findViewById(R.id.wv_hour)).setCurrentItem(11);
		Hosts.tap(fake, "确定");
		((EditText) fake.findViewById(R.id.et_commit_content)).setText("业主说下月才能腾房");
		Hosts.tap(fake, "提交");
		await(fake::isFinishing);
		assertEquals(100, shadowOf(fake).getResultCode());
		// The survey holds the chosen reason's text, the note and the picked time.
		JSONObject survey = record("tasks", "id", "511").getJSONObject("survey");
		assertEquals("业主暂不出租", survey.getString("type"));
		assertEquals("业主说下月才能腾房", survey.getString("note"));
		// 下午 12点 is noon
		assertEquals(12, java.time.Instant.ofEpochSecond(survey.getLongValue("survey_time")).atZone(java.time.ZoneId.systemDefault()).getHour());
	}

	@Test
	public void anotherReasonDropsThePickedSurveyTime() throws Exception {
		MainActivity main = logIn("13800000019");
		RentItemDetailEntity house = record("tasks", "id", "511").getJSONObject("item").getJSONObject("detail").toJavaObject(RentItemDetailEntity.class);
		NavigateManager.goToFakeRecordActivity(main, "511", house);
		FakeRecordActivity fake = next(main, FakeRecordActivity.class);
		GridView reasons = (GridView) fake.findViewById(R.id.cagv_report_type).findViewById(R.id.gv_gridview);
		// A reason that asks for a time is picked and a time confirmed first.
		reasons.performItemClick(null, 0, 0);
		fake.findViewById(R.id.caet_view_time).performClick();
		Hosts.tap(fake, "确定");
		reasons.performItemClick(null, 2, 2);
		// Switching to another reason hides the time row.
		assertFalse(fake.findViewById(R.id.caet_view_time).isShown());
		Hosts.tap(fake, "提交");
		await(fake::isFinishing);
		assertEquals("价格不符", record("tasks", "id", "511").getJSONObject("survey").getString("type"));
		// The time is dropped on submit, stored as -1.
		assertEquals(-1, record("tasks", "id", "511").getJSONObject("survey").getLongValue("survey_time"));
	}

	@Test
	public void collectionQueueGrabEndsOnTheCallEndPageThenCallsAndDeletes() throws Exception {
		MainActivity main = logIn("13800000019");
		FilterContainerActivity list = receiveList(main, "双井小区");
		// Grabbing task 512 from the collection queue arms the call end page once the server has
		// recorded it.
		row(list, "潘家园小区").findViewById(R.id.tv_reception).performClick();
		DefaultSharePrefrence flags = Esperandro.getPreferences(DefaultSharePrefrence.class, app);
		await(() -> "10019".equals(record("tasks", "id", "512").getString("grabbed_by")) && flags.receiveCall());
		// The service line rings the agent; the call ends.
		app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
		shadowOf(Looper.getMainLooper()).idle();
		CallEndActivity end = next(list, CallEndActivity.class);
		// The call end page is opened for the grabbed task.
		assertEquals("512", end.getIntent().getStringExtra("task_id"));
		View own = row(list, "劲松小区");
		// Tapping the row's info area shows its action icons.
		own.findViewById(R.id.rl_info).performClick();
		assertTrue(own.findViewById(R.id.iv_call).isShown());
		own.findViewById(R.id.iv_call).performClick();
		// The call is counted on task 511.
		await(() -> record("tasks", "id", "511").getIntValue("calls") == 1);
		View done = row(list, "双井小区");
		done.findViewById(R.id.rl_info).performClick();
		// Deleting asks for confirmation, which runs after the looper is idled.
		done.findViewById(R.id.iv_delete).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Hosts.tapDialog("删除");
		// Task 510 is marked deleted on the server and its row leaves the list.
		await(() -> record("tasks", "id", "510").getBooleanValue("deleted") && !texts(list).contains("双井小区"));
	}

	/** A collection task's step monitor, opened from its row of the receive-task list found by the search; it names the owner and house. */
	private static WatchStepMonitorActivity surveyMonitor(String agent, String search, String community, String header) throws Exception {
		FilterContainerActivity list = receiveList(logIn(agent), search);
		// The row's write button opens the step monitor for that task.
		row(list, community).findViewById(R.id.tv_write).performClick();
		WatchStepMonitorActivity watch = next(list, WatchStepMonitorActivity.class);
		// The header joins owner, lease type, community and expected rent.
		assertTrue(texts(watch).contains(header));
		return watch;
	}

	@Test
	public void stepMonitorKeyOpensTheLockOfTheTasksHouse() throws Exception {
		WatchStepMonitorActivity watch = surveyMonitor("13800000002", "吴先生 出租 望京花园6号楼1单元302", "望京花园", "吴先生  出租  望京花园  期望租价7000元/月");
		click(watch, R.id.iv_key);
		// The key button records an opening of house 4002 by agent 10002.
		await(() -> AppTestRunner.server.tableJson("door_openings").contains("{\"house_id\":\"4002\",\"agent_uid\":\"10002\"}"));
	}

	@Test
	public void viewingRecordsOfSeveralHousesNeedATimeAndAreWritten() throws Exception {
		MainActivity main = logIn("13800000001");
		NavigateManager.goToCustomerWithLookRecordActivity(main, 25, "5001", true);
		CustomerLookRecordActivity visits = next(main, CustomerLookRecordActivity.class);
		click(visits, R.id.tv_right);
		WriteWithLookRecordActivity pick = next(visits, WriteWithLookRecordActivity.class);
		// The recent tab lists only houses the customer viewed lately.
		clickText(pick, "最近浏览");
		await(() -> texts(pick).contains("望京花园 2室1厅") && texts(pick).contains("国贸公寓 1室1厅"));
		assertFalse(texts(pick).contains("中关村小区"));
		row(pick, "望京花园 2室1厅").findViewById(R.id.iv_choice).performClick();
		row(pick, "国贸公寓 1室1厅").findViewById(R.id.iv_choice).performClick();
		// The button counts the chosen houses.
		assertEquals("确定(2)", ((TextView) pick.findViewById(R.id.btn_next)).getText().toString());
		click(pick, R.id.btn_next);
		WriteMultiWithLookActivity write = next(pick, WriteMultiWithLookActivity.class);
		ViewGroup houses = (ViewGroup) write.findViewById(R.id.ll_container);
		((EditText) houses.getChildAt(0).findViewById(R.id.edit)).setText("客户喜欢南向主卧");
		onTop(write);
		Hosts.tap(write, "提交");
		// A submit without a viewing time shows the time hint and sends nothing.
		assertEquals(write.getString(R.string.write_multi_with_look_activity_select_start_end_time_hint), ShadowToast.getTextOfLatestToast());
		Hosts.tap(write, "带看时间");
		// Opening the time row and confirming keeps its default times.
		click(write, R.id.btn_confirm);
		Hosts.tap(write, "提交");
		// A house still without a record shows the record hint.
		assertEquals(write.getString(R.string.write_multi_with_look_activity_input_with_record_hint), ShadowToast.getTextOfLatestToast());
		((EditText) houses.getChildAt(1).findViewById(R.id.edit)).setText("客户嫌租金贵");
		Hosts.tap(write, "提交");
		// Both houses' records raise the customer's visit count to 4.
		await(() -> record("customers", "document_id", "5001").getIntValue("visit_num") == 4);
		assertTrue(AppTestRunner.server.tableJson("appointments").contains("\"record\":\"客户嫌租金贵\""));
		// After submitting, the page opens the customer's viewing records.
		await(() -> shadowOf(write).peekNextStartedActivity() != null);
		next(write, CustomerLookRecordActivity.class);
	}

	@Test
	public void viewingRecordsOfHousesFoundByCommunity() throws Exception {
		MainActivity main = logIn("13800000001");
		NavigateManager.goToCustomerWithLookRecordActivity(main, 25, "5003", true);
		CustomerLookRecordActivity visits = next(main, CustomerLookRecordActivity.class);
		click(visits, R.id.tv_right);
		WriteWithLookRecordActivity pick = next(visits, WriteWithLookRecordActivity.class);
		// The title bar's tagged right action opens the house search.
		pick.findViewById(R.id.title_bar).findViewWithTag("right_action_one").performClick();
		SelectWithLookHouseActivity search = next(pick, SelectWithLookHouseActivity.class);
		((EditText) search.findViewById(R.id.et_search)).setText("望京");
		ListView found = (ListView) search.findViewById(R.id.lv_search_list);
		// Searching finds one community.
		await(() -> found.getAdapter() != null && found.getAdapter().getCount() == 1);
		found.performItemClick(null, 0, 0);
		// Picking the community lists its seven houses, and none shows a missing value as text.
		await(() -> search.listView.getCount() == 7);
		assertFalse(texts(search), texts(search).contains("null"));
		// Rows 0 and 2 are chosen through views built by the adapter.
		search.listView.getAdapter().getView(0, null, search.listView).findViewById(R.id.iv_choice).performClick();
		search.listView.getAdapter().getView(2, null, search.listView).findViewById(R.id.iv_choice).performClick();
		click(search, R.id.btn_confirm);
		WriteMultiWithLookActivity write = next(search, WriteMultiWithLookActivity.class);
		ViewGroup houses = (ViewGroup) write.findViewById(R.id.ll_container);
		// Each chosen house gets its own record field.
		assertEquals(2, houses.getChildCount());
		// the houses found by community are written as viewed
		((EditText) houses.getChildAt(0).findViewById(R.id.edit)).setText("客户想看高层");
		((EditText) houses.getChildAt(1).findViewById(R.id.edit)).setText("小区离地铁近");
		onTop(write);
		click(write, R.id.rl_date);
		click(write, R.id.btn_confirm);
		click(write, R.id.btn_submit);
		// The second house's record is stored on the server's appointments.
		await(() -> AppTestRunner.server.tableJson("appointments").contains("\"record\":\"小区离地铁近\""));
	}

	@Test
	public void collectionTaskSurveyIsCheckedInThenFollowedUp() throws Exception {
		WatchStepMonitorActivity watch = surveyMonitor("13800000019", "十里河小区", "十里河小区", "蒋先生  出租  十里河小区  期望租价5900元/月");
		// A survey starts at the step of going to the house.
		await(() -> texts(watch).contains(watch.getString(R.string.step_goto_watch_location)));
		click(watch, R.id.tv_sign);
		await(() -> texts(watch).contains(watch.getString(R.string.step_goto_location_owner)));
		click(watch, R.id.tv_sign);
		// The owner step asks for confirmation before moving on.
		Hosts.tapDialog("确定");
		await(() -> texts(watch).contains(watch.getString(R.string.step_finish_watch)) && !watch.findViewById(R.id.tv_take_in).isShown());
		click(watch, R.id.tv_sign);
		// Finishing the survey offers a follow-up, which opens the follow-up page for task 513.
		Hosts.tapDialog("完成实勘");
		Hosts.tapDialog("写跟进");
		assertEquals("513", next(watch, AddFollowUpActivity.class).getIntent().getStringExtra("task_id"));
		// The task's detail ends with process 3.
		await(() -> record("tasks", "id", "513").getJSONObject("item").getJSONObject("detail").getIntValue("process") == 3);
	}
}
