/*
 * Robolectric tests for the Me tab and the screens reached from it: ratings, QR code, settings,
 * password change, work status, profile, avatar, cities, focus areas, first-time setup,
 * notifications, version updates and announcements. Each test logs in through LoginFlowTest's
 * private logIn, moves between screens with next, and polls with Hosts.await for replies from
 * AppTestRunner.server. store calls the server's methods by reflection to read its tables and
 * records. Tests that change a record through the app or directly save the old value and put it
 * back in a finally block, so later tests start from the same data.
 */
package com.dalmevio.rentagent.me;

import static com.dalmevio.rentagent.ui.activity.LoginFlowTest.texts;
import static com.dalmevio.rentagent.Hosts.await;
import static com.dalmevio.rentagent.Hosts.tap;
import static com.dalmevio.rentagent.Hosts.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.dalmevio.rentagent.AppTestRunner;
import com.dalmevio.rentagent.Hosts;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.api.UrlManager;
import com.dalmevio.rentagent.entity.APPParams;
import com.dalmevio.rentagent.entity.AccountCityEntity;
import com.dalmevio.rentagent.im.ui.entity.PushAnnouncementEntity;
import com.dalmevio.rentagent.entity.SpecificBizEntity;
import com.dalmevio.rentagent.entity.SpecificCommunityEntity;
import com.dalmevio.rentagent.event.message.EventCenter;
import com.dalmevio.rentagent.event.message.EventMessage;
import com.dalmevio.rentagent.event.message.MessageType;
import com.dalmevio.rentagent.ui.activity.*;
import com.dalmevio.rentagent.ui.control.NavigateManager;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The Me tab, settings, profile, ratings, focus areas, notifications, announcements and updates. */
@RunWith(AppTestRunner.class)
public class MeTest {

	/**
	 * Set before each test and used to read string resources for expected texts.
	 */
	private Context app;

	@Before
	public void foreground() throws Exception {
		app = Hosts.foreground();
	}

	/** Logs in as the agent (through LoginFlowTest's screens) and returns the main screen. */
	private static MainActivity logIn(String mobile) throws Exception {
		// Reached by reflection with setAccessible, so the call works whatever LoginFlowTest's
		// access to it allows. The null receiver means logIn is static.
		java.lang.reflect.Method logIn = LoginFlowTest.class.getDeclaredMethod("logIn", String.class);
		logIn.setAccessible(true);
		return (MainActivity) logIn.invoke(null, mobile);
	}

	/**
	 * Pops the next intent started from from, so each call consumes it and calls must follow the
	 * order the screens are opened. It fails with the source screen's name when nothing was
	 * started, and runs the full setup lifecycle on the new screen.
	 */
	private static <T extends Activity> T next(Activity from, Class<T> expected) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	/** A store record or table of the stub server (its fastjson types live outside the sandbox). */
	@SuppressWarnings("unchecked")
	private static <T> T store(String method, Object... args) {
		// A single argument selects method(String), as in store("table", "app_versions"). Three
		// arguments select method(String, String, Object), as in store("find", "agents", "tel",
		// mobile).
		Class<?>[] types = args.length == 1 ? new Class<?>[] {String.class} : new Class<?>[] {String.class, String.class, Object.class};
		try {
			return (T) AppTestRunner.server.getClass().getMethod(method, types).invoke(AppTestRunner.server, args);
		} catch (ReflectiveOperationException e) {
			// Reflection failures are rethrown unchecked so callers need not declare them.
			throw new IllegalStateException(e);
		}
	}

	private static Map<String, Object> agent(String mobile) {
		// The agents record whose tel field equals mobile. Tests put old values back into this map
		// to restore it.
		return store("find", "agents", "tel", mobile);
	}

	private static void type(Activity activity, int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	private static void clickRightOfTitle(Activity activity) {
		activity.findViewById(R.id.tv_right).performClick();
	}

	/** Opens the title bar's share sheet and shares by SMS: the text of the message. */
	private static String shareBySms(Activity activity) {
		clickRightOfTitle(activity);
		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		for (int i = decor.getChildCount() - 1; i >= 0; i--) {
			View sheet = decor.getChildAt(i).findViewById(R.id.gv_share);
			if (sheet != null && sheet.isShown()) {
				((android.widget.GridView) sheet).performItemClick(null, 5, 5);
				break;
			}
		}
		return shadowOf(activity).getNextStartedActivity().getStringExtra("sms_body");
	}

	private static MainActivity meTab(MainActivity main) {
		((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
		// Running the main looper lets the tab's posted work finish before the test reads its
		// views.
		shadowOf(Looper.getMainLooper()).idle();
		return main;
	}

	@Test
	public void meTabShowsRatingAndOpensRatingsQrCodeAndSettings() throws Exception {
		final MainActivity main = meTab(logIn("13800000001"));
		await(() -> texts(main).contains("好评率75%"));
		tap(main, "好评率75%");
		// Each tap is checked with next before the following tap, because next pops only the most
		// recently queued start.
		next(main, RateAgentActivity.class);
		tap(main, "公众号二维码");
		next(main, QRCodeScanActivity.class);
		tap(main, "设置");
		next(main, SettingActivity.class);
	}

	@Test
	public void ratingsShowSummaryCommentsAndCountPerStar() throws Exception {
		MainActivity main = logIn("13800000001");
		NavigateManager.gotoRateAgentActivity(main);
		final RateAgentActivity rates = next(main, RateAgentActivity.class);
		try {
			await(() -> texts(rates).contains("迟到了半小时") && texts(rates).contains("共4条评价（五星2条，四星1条，三星0条）"));
		} catch (AssertionError e) {
			throw new AssertionError(texts(rates));
		}
		tap(rates, "共4条评价（五星2条，四星1条，三星0条）");
		RateCountActivity counts = next(rates, RateCountActivity.class);
		assertTrue(texts(counts), texts(counts).contains("2"));
		// the older rating screen, from the profile: its summary and each comment's time
		NavigateManager.gotoProfileActivity(main, null, 0);
		final ProfileActivity profile = next(main, ProfileActivity.class);
		// The click is repeated on each poll until it starts an activity, so the profile's data
		// can load first.
		await(() -> {
			profile.findViewById(R.id.ll_rate).performClick();
			return shadowOf(profile).peekNextStartedActivity() != null;
		});
		final RateActivity old = next(profile, RateActivity.class);
		await(() -> texts(old).contains("已有4人评价") && Hosts.find(old.getWindow().getDecorView(), "迟到了半小时") != null);
		assertTrue(texts(old), texts(old).contains("好评率75%"));
		// Formatted in the JVM's default time zone, the same pattern the row's time is expected
		// in.
		String time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(1700259200000L));
		assertNotNull(time, Hosts.find(old.getWindow().getDecorView(), time));
	}

	@Test
	public void wechatQrCodeShowsCompanyAccountAndOpensShareSheet() throws Exception {
		MainActivity main = logIn("13800000001");
		NavigateManager.gotoAPPWeChatQRCodeActivity(main);
		final QRCodeScanActivity qr = next(main, QRCodeScanActivity.class);
		await(() -> texts(qr).contains("示例地产租房公众号"));
		// the account's QR picture, served by the server, takes the loading placeholder's place
		final ImageView picture = (ImageView) qr.findViewById(R.id.iv_qrcode);
		// The image counts as loaded once its drawable exists and no longer comes from the
		// default_img_null placeholder resource.
		await(() -> picture.getDrawable() != null && shadowOf(picture.getDrawable()).getCreatedFromResId() != R.drawable.default_img_null);
		assertTrue(shareBySms(qr).contains("https://weixin.example/sl1001"));
	}

	@Test
	public void changePasswordFromSettingsChecksTheOldOne() throws Exception {
		MainActivity main = logIn("13800000005");
		NavigateManager.gotoMySettingActivity(main);
		SettingActivity settings = next(main, SettingActivity.class);
		settings.findViewById(R.id.tv_change_password).performClick();
		final ModifyPasswordActivity modify = next(settings, ModifyPasswordActivity.class);
		type(modify, R.id.et_now_ps, "000000");
		type(modify, R.id.et_new_ps, "abcdef");
		type(modify, R.id.et_confirm_ps, "abcdef");
		modify.findViewById(R.id.btn_modify).performClick();
		// A wrong old password is refused with a toast, and the stored password stays as it was.
		await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
		type(modify, R.id.et_now_ps, "123456");
		modify.findViewById(R.id.btn_modify).performClick();
		try {
			// Success is read from the server's record, since the only sign on screen is the
			// dialog that follows.
			await(() -> "abcdef".equals(agent("13800000005").get("password")));
			String hint = modify.getString(R.string.modify_password_title_update_password_hint_dialog_message);
			Hosts.tap(Hosts.awaitDialog(hint).getWindow().getDecorView(), "确定");
			assertTrue(modify.isFinishing());
		} finally {
			// The password is put back even on failure, so later logins as this agent still use
			// 123456.
			agent("13800000005").put("password", "123456");
		}
	}

	@Test
	public void mismatchedNewPasswordsAreRefusedOnTheScreen() throws Exception {
		MainActivity main = logIn("13800000005");
		NavigateManager.ModifyPasswordActivity(main);
		ModifyPasswordActivity modify = next(main, ModifyPasswordActivity.class);
		type(modify, R.id.et_now_ps, "123456");
		type(modify, R.id.et_new_ps, "abcdef");
		type(modify, R.id.et_confirm_ps, "abcdeg");
		modify.findViewById(R.id.btn_modify).performClick();
		// The toast is checked without waiting, since mismatched new passwords are refused before
		// any request. The stored password below confirms nothing was sent.
		assertEquals(app.getString(R.string.modify_password_title_update_password_hint_same_password), ShadowToast.getTextOfLatestToast());
		assertEquals("123456", agent("13800000005").get("password"));
	}

	@Test
	public void workStatusToggleSwitchesToRest() throws Exception {
		MainActivity main = logIn("13800000002");
		NavigateManager.goToProfileSetActivity(main);
		final ProfileSetActivity set = next(main, ProfileSetActivity.class);
		await(() -> texts(set).contains(app.getString(R.string.profile_set_activity_come_house_set_work)));
		set.findViewById(R.id.toggle_button).performClick();
		try {
			await(() -> texts(set).contains(app.getString(R.string.profile_set_activity_come_house_set_rest)));
			// Toggling from work to rest stores work_status 1. The finally block puts 0 back.
			assertEquals(1, agent("13800000002").get("work_status"));
		} finally {
			agent("13800000002").put("work_status", 0);
		}
	}

	@Test
	public void profileShowsAreasAndCommunitiesAndSavesIntroduction() throws Exception {
		MainActivity main = logIn("13800000002");
		NavigateManager.gotoProfileActivity(main, null, 0);
		final ProfileActivity profile = next(main, ProfileActivity.class);
		await(() -> texts(profile).contains("中关村小区  五道口嘉园"));
		assertTrue(texts(profile).contains("海淀区-中关村/五道口"));
		tap(profile, "自我介绍：海淀区域租房顾问");
		// The introduction editor is the dialog whose view contains the 保存 button.
		View dialog = Hosts.awaitDialog("保存").getWindow().getDecorView();
		Object before = agent("13800000002").get("introduce");
		((TextView) dialog.findViewById(R.id.et_introduce)).setText("擅长海淀整租");
		Hosts.tap(dialog, "保存");
		try {
			await(() -> texts(profile).contains("擅长海淀整租"));
			assertEquals("擅长海淀整租", agent("13800000002").get("introduce"));
		} finally {
			agent("13800000002").put("introduce", before);
		}
	}

	/** The Me tab's avatar opens the picker; a photo shot with the camera is uploaded; the profile's avatar opens the picker again. */
	@Test
	public void avatarShotWithTheCameraIsUploadedAndShownOnProfile() throws Exception {
		MainActivity main = meTab(logIn("13800000005"));
		main.findViewById(R.id.civ_image).performClick();
		final ImagePickActivity pick = next(main, ImagePickActivity.class);
		pick.findViewById(R.id.take_photo).performClick();
		final ImagePreviewActivity preview = next(pick, ImagePreviewActivity.class);
		Intent camera = shadowOf(preview).getNextStartedActivity();
		// The camera intent names the file to write through EXTRA_OUTPUT. The test writes a few
		// bytes there in place of a real shot, then reports RESULT_OK to the preview.
		File photo = new File(((android.net.Uri) camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT)).getPath());
		Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
		shadowOf(preview).receiveResult(camera, Activity.RESULT_OK, null);
		preview.findViewById(R.id.tv_confirm).performClick();
		// Confirming uploads the photo, and the profile screen is started only after the upload
		// replies.
		await(() -> shadowOf(preview).peekNextStartedActivity() != null);
		Intent profile = shadowOf(preview).getNextStartedActivity();
		assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
		String url = profile.getStringExtra("url");
		// The uploaded avatar's address lies under the server's files/ path and is the one saved
		// on the agent.
		assertTrue(url, url.startsWith(AppTestRunner.server.baseUrl() + "files/"));
		assertEquals(url, agent("13800000005").get("avatar"));
		// The avatar is cleared before the profile is built from the intent. Its avatar must still
		// open the picker.
		agent("13800000005").put("avatar", "");
		ProfileActivity shown = Robolectric.buildActivity(ProfileActivity.class, profile).setup().get();
		shown.findViewById(R.id.civ_image).performClick();
		next(shown, ImagePickActivity.class);
	}

	@Test
	public void cityListReturnsTheChosenCity() throws Exception {
		MainActivity main = logIn("13800000001");
		NavigateManager.selectCityActivity(main, 1);
		final SelectCityActivity cities = next(main, SelectCityActivity.class);
		await(() -> texts(cities).contains("上海"));
		ListView list = (ListView) cities.findViewById(R.id.list_view);
		// The list is clicked at position 1, and its city comes back with result code 23 under the
		// "city" extra.
		list.performItemClick(null, 1, 1);
		assertEquals(23, shadowOf(cities).getResultCode());
		AccountCityEntity city = (AccountCityEntity) shadowOf(cities).getResultIntent().getSerializableExtra("city");
		assertEquals("1002", city.getCompany_id());
	}

	@Test
	public void focusAreasChosenOnProfileAreSaved() throws Exception {
		MainActivity main = logIn("13800000002");
		Object before = agent("13800000002").get("biz_area_ids");
		NavigateManager.gotoProfileActivity(main, null, 0);
		final ProfileActivity profile = next(main, ProfileActivity.class);
		await(() -> texts(profile).contains("中关村"));
		tap(profile, "负责商圈：海淀区-中关村/五道口");
		final SelectDistrictBizActivity select = next(profile, SelectDistrictBizActivity.class);
		tapRow(select, "海淀区");
		tapRow(select, "上地");
		tap(select, "确定");
		try {
			await(() -> select.isFinishing());
			assertEquals(10, shadowOf(select).getResultCode());
			// The saved areas are the list left after tapping 海淀区 and then 上地, with the result
			// code 10 returned to the profile.
			assertEquals(Arrays.asList("10201", "10202", "10203"), agent("13800000002").get("biz_area_ids"));
		} finally {
			agent("13800000002").put("biz_area_ids", before);
		}
	}

	@Test
	public void firstTimeSetupSavesAreasAndCommunitiesThenOpensMain() throws Exception {
		MainActivity main = logIn("13800000005");
		Map<String, Object> agent = agent("13800000005");
		Object areasBefore = agent.get("biz_area_ids");
		Object communitiesBefore = agent.get("community_ids");
		NavigateManager.goToSetAreaAndCommunityActivity(main);
		final SetAreaAndCommunityActivity setup = next(main, SetAreaAndCommunityActivity.class);
		tap(setup, "负责商圈");
		Intent areasIntent = shadowOf(setup).getNextStartedActivity();
		assertEquals(SelectDistrictBizActivity.class.getName(), areasIntent.getComponent().getClassName());
		SpecificBizEntity biz = new SpecificBizEntity();
		biz.setDistrict_id("101");
		biz.setBiz_area_id("10103");
		biz.setBiz_area_name("三里屯");
		ArrayList<SpecificBizEntity> areas = new ArrayList<>();
		areas.add(biz);
		// Stands in for the area picker's reply, using result code 10 and the "biz_entities"
		// extra, without opening that screen.
		shadowOf(setup).receiveResult(areasIntent, 10, new Intent().putExtra("biz_entities", areas));
		tap(setup, "提交");
		// Submitting with areas but no communities is refused with the no-community hint.
		assertEquals(app.getString(R.string.set_area_and_community_activity_community_no_data_hint), ShadowToast.getTextOfLatestToast());
		tap(setup, "负责小区");
		Intent communitiesIntent = shadowOf(setup).getNextStartedActivity();
		SpecificCommunityEntity community = new SpecificCommunityEntity();
		community.setCommunity_id("2001");
		community.setCommunity("望京花园");
		ArrayList<SpecificCommunityEntity> communities = new ArrayList<>();
		communities.add(community);
		// The community picker's reply uses result code 6 and a "list" extra.
		shadowOf(setup).receiveResult(communitiesIntent, 6, new Intent().putExtra("list", communities));
		tap(setup, "提交");
		try {
			await(() -> shadowOf(setup).peekNextStartedActivity() != null);
			assertEquals(MainActivity.class.getName(), shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
			// Both lists are saved only by the second submit, after which main is opened.
			assertEquals(Arrays.asList("10103"), agent.get("biz_area_ids"));
			assertEquals(Arrays.asList("2001"), agent.get("community_ids"));
		} finally {
			agent.put("biz_area_ids", areasBefore);
			agent.put("community_ids", communitiesBefore);
		}
	}

	@Test
	public void notificationsListConfirmLeaseAndCallClient() throws Exception {
		MainActivity main = logIn("13800000001");
		// With CALL_PHONE granted, tapping the phone number starts an ACTION_CALL to the notice's
		// client, not a dialer prompt.
		shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
		NavigateManager.goToNotificationActivity(main);
		final NotificationActivity notices = next(main, NotificationActivity.class);
		await(() -> texts(notices).contains("望京花园") && texts(notices).contains("国贸公寓"));
		ListView list = (ListView) notices.findViewById(R.id.pull_refresh_list);
		// Builds the first row straight from the adapter. Its buttons' click listeners are the
		// ones the adapter set.
		View first = list.getAdapter().getView(0, null, list);
		first.findViewById(R.id.tv_contract_tel).performClick();
		Intent call = shadowOf(notices).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:13900000011", call.getDataString());
		// the renew button books the notice's house for its customer
		first.findViewById(R.id.tv_contract_renew).performClick();
		final ReserveHouseEditActivity booking = next(notices, ReserveHouseEditActivity.class);
		await(() -> "刘洋".equals(((TextView) booking.findViewById(R.id.et_name)).getText().toString()));
		assertTrue(booking.findViewById(R.id.hv_rent_time).isShown());
		first.findViewById(R.id.tv_contract_rent).performClick();
		// Confirming the lease marks notification 501 handled and removes its row. The finally
		// block drops the flag again.
		Hosts.tapDialog(notices.getString(R.string.notification_activity_confirm));
		Map<String, Object> notice = store("find", "notifications", "id", "501");
		try {
			await(() -> !texts(notices).contains("望京花园"));
			assertEquals(true, notice.get("handled"));
		} finally {
			notice.remove("handled");
		}
	}

	@Test
	public void settingsVersionCheckHandsTheNewPackageToTheSystem() throws Exception {
		List<Object> versions = store("table", "app_versions");
		@SuppressWarnings("unchecked")
		Map<String, Object> version = (Map<String, Object>) stubserver.StubApiServer.copy(versions.get(0));
		version.put("version", "1.1");
		version.put("url", "download/rentagent-1.1.apk");
		versions.add(version);
		final MainActivity main;
		try {
			// Reset to 0 so the await below sees the check done at login set it to 1.
			APPParams.versionCode = 0;
			main = logIn("13800000002");
			await(() -> APPParams.versionCode == 1);
			// The update dialog at login is dismissed so the test can reach settings.
			Hosts.awaitDialog(main.getString(R.string.string_update_app_now)).dismiss();
		} finally {
			versions.remove(version);
		}
		NavigateManager.gotoMySettingActivity(main);
		SettingActivity settings = next(main, SettingActivity.class);
		assertEquals(View.VISIBLE, settings.findViewById(R.id.iv_red_tips).getVisibility());
		settings.findViewById(R.id.ll_check_new_version).performClick();
		Hosts.tapDialog(settings.getString(R.string.string_update_app_now));
		Intent download = shadowOf(settings.getApplication()).getNextStartedActivity();
		// Starts that are not ACTION_VIEW are skipped until the download's view intent or the end
		// of the queue.
		while (download != null && !Intent.ACTION_VIEW.equals(download.getAction())) {
			download = shadowOf(settings.getApplication()).getNextStartedActivity();
		}
		assertNotNull(download);
		assertEquals(AppTestRunner.server.baseUrl() + "download/rentagent-1.1.apk", download.getDataString());
	}

	@Test
	public void forcedUpdateLogsOutAndStartsTheDownload() throws Exception {
		MainActivity main = logIn("13800000005");
		// the server now holds a minimum above the app's version: its next reply forces the update
		List<Map<String, Object>> policies = store("table", "update_policy");
		Map<String, Object> policy = policies.get(0);
		// put returns the previous minimum, which the finally block restores.
		Object minimum = policy.put("min_version", "1.1");
		android.app.AlertDialog dialog;
		try {
			NavigateManager.gotoRateAgentActivity(main);
			// Opening any screen sends a request, and its reply carries the raised minimum.
			next(main, RateAgentActivity.class);
			dialog = (android.app.AlertDialog) Hosts.awaitDialog(String.format(main.getString(R.string.update_contents), "示例房产"));
		} finally {
			policy.put("min_version", minimum);
		}
		// The forced update dialog cannot be cancelled, so updating is the only way on.
		assertFalse(shadowOf(dialog).isCancelable());
		dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent download = shadowOf(main.getApplication()).getNextStartedActivity();
		while (download != null && !Intent.ACTION_VIEW.equals(download.getAction())) {
			download = shadowOf(main.getApplication()).getNextStartedActivity();
		}
		assertNotNull(download);
		assertEquals(AppTestRunner.server.baseUrl() + "download/rentagent-1.0.apk", download.getDataString());
		// After the download starts, the app drops its token, logging the agent out.
		await(() -> !UrlManager.checkToken());
		// the package is served
		java.net.URLConnection apk = new java.net.URL(download.getDataString()).openConnection();
		assertEquals("application/vnd.android.package-archive", apk.getContentType());
		// The served file starts with PK, the ZIP header every APK begins with.
		assertEquals("PK", new String(apk.getInputStream().readNBytes(2), "UTF-8"));
	}

	@Test
	public void announcementListLoadsTheCompanyPageAndShares() throws Exception {
		MainActivity main = logIn("13800000001");
		NavigateManager.gotoAnnouncementActivity(main);
		AnnouncementActivity announcements = next(main, AnnouncementActivity.class);
		android.webkit.WebView web = (android.webkit.WebView) announcements.findViewById(R.id.webview_announcement);
		// The web view was last told to load the company's notice list, with company_id 1001.
		String url = shadowOf(web).getLastLoadedUrl();
		assertEquals(AppTestRunner.server.baseUrl() + "index/noticelist?company_id=1001", url);
		// The page lists the company's announcement circle.
		String page = new String(new java.net.URL(url).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
		assertTrue(page, page.contains("本周五下午全员例会。") && page.contains("张伟"));
		// each links to its own page
		java.util.regex.Matcher link = java.util.regex.Pattern.compile("href=\"([^\"]+)\"").matcher(page);
		assertTrue(link.find());
		// The first link is resolved against the list page's address.
		String notice = new String(new java.net.URL(new java.net.URL(url), link.group(1)).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
		// titled with the announcement, which AnnouncementActivity's title bar takes from the page
		assertTrue(notice, notice.contains("<title>本周五下午全员例会。</title>"));
		assertTrue(shareBySms(announcements).contains("noticelist?company_id=1001"));
	}

	@Test
	public void pushedAnnouncementOpensItsPage() throws Exception {
		MainActivity main = logIn("13800000001");
		PushAnnouncementEntity push = new PushAnnouncementEntity();
		push.setTitle("周五例会");
		push.setInfo("本周五下午全员例会");
		push.setLinkUrl("http://notice.test/notice/7");
		EventCenter.getInstance().addMessage(new EventMessage(MessageType.ANNOUNCEMENT, push));
		// Delivering the event on the main looper shows the announcement on the main screen.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(texts(main).contains("周五例会"));
		Hosts.tap(main, "查看详情");
		AnnouncementDetailActivity detail = next(main, AnnouncementDetailActivity.class);
		android.webkit.WebView web = (android.webkit.WebView) detail.findViewById(R.id.webview_announcement);
		// The detail page loads the pushed link as given, and shares that same link.
		assertEquals("http://notice.test/notice/7", shadowOf(web).getLastLoadedUrl());
		assertTrue(shareBySms(detail).contains("http://notice.test/notice/7"));
	}
}
