/*
 * Robolectric tests that log in through the login flow and then drive the ERP screens: the
 * attendance and workbench tiles, the discovery bench, the ERP web container, the QR punch screen
 * and the image picker. Each test follows the intents the app starts with next() or the shadow's
 * next started activity. Each inspects the WebView shadow for the last loaded URL, the token
 * header and the JavaScript interface registered as "Android". Bridge methods are called directly,
 * or on a separate thread through fromBridgeThread, and the main looper is idled before UI
 * assertions. Punch and location tests set the rentagent.location system properties first and
 * clear them in finally.
 */
package com.dalmevio.rentagent.erp;

import static com.dalmevio.rentagent.Hosts.await;
import static com.dalmevio.rentagent.Hosts.awaitText;
import static com.dalmevio.rentagent.Hosts.tap;
import static com.dalmevio.rentagent.ui.activity.LoginFlowTest.logIn;
import static com.dalmevio.rentagent.ui.activity.LoginFlowTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalmevio.rentagent.App;
import com.dalmevio.rentagent.AppTestRunner;
import com.dalmevio.rentagent.Hosts;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.api.UrlManager;
import com.dalmevio.rentagent.entity.imagepick.ImageInfoEntity;
import com.dalmevio.rentagent.lists.ListsTest;
import com.dalmevio.rentagent.qrcode.PunchQrCodeActivity;
import com.dalmevio.rentagent.ui.activity.ERPWebContainerActivity;
import com.dalmevio.rentagent.ui.activity.ImagePickActivity;
import com.dalmevio.rentagent.ui.activity.ImagePickedActiivty;
import com.dalmevio.rentagent.ui.activity.MainActivity;
import com.dalmevio.rentagent.ui.activity.MapHouseActivity;
import com.dalmevio.rentagent.ui.activity.MyTeamActivity;
import com.dalmevio.rentagent.ui.activity.bench.activitys.BenchContainerActivity;
import com.dalmevio.rentagent.ui.activity.bench.activitys.BenchWebPageActivity;
import com.dalmevio.rentagent.ui.activity.bench.fragment.AttendanceManagementFragment;
import com.dalmevio.rentagent.ui.activity.bench.fragment.DiscoveryFragment;
import com.dalmevio.rentagent.ui.activity.bench.jsinterface.jsobject.BaseInterfaceObject;
import com.dalmevio.rentagent.ui.activity.bench.EBenchType;
import com.dalmevio.rentagent.ui.activity.erp.AttendanceManagementActivity;
import com.dalmevio.rentagent.ui.activity.erp.WorkbenchActivity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.webview.entity.UploadImageParames;
import com.dalmevio.rentagent.webview.webinterface.ERPWebViewJsInterface;
import com.dalmevio.rentagent.webview.webinterface.WorkBenchJSInterface;
import com.galmerel.ui.ChowTitleBar;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The ERP web app, the workbench and attendance tiles, their JS bridges and the QR punch clock. */
@RunWith(AppTestRunner.class)
public class ErpTest {

	@Before
	public void foreground() throws Exception {
		Hosts.foreground();
	}

	/**
	 * Casts without a check, so an id that names a view of another type fails with
	 * ClassCastException rather than returning null.
	 */
	private static WebView webView(Activity activity, int id) {
		return (WebView) activity.findViewById(id);
	}

	/** A page's bridge call, which arrives on a thread of the WebView's own. */
	private static void fromBridgeThread(Runnable call) throws InterruptedException {
		// A one-slot array lets the lambda hand back whatever the call threw, since a captured
		// local must be effectively final.
		Throwable[] thrown = new Throwable[1];
		Thread bridge = new Thread(() -> {
			try {
				call.run();
			} catch (Throwable t) {
				thrown[0] = t;
			}
		});
		bridge.start();
		// join() both waits for the call to finish and makes the write to thrown[0] visible to
		// this thread before it is read.
		bridge.join();
		if (thrown[0] != null) {
			// Rethrowing here fails the test. Otherwise the throwable would end only the helper
			// thread and the test would pass.
			throw new AssertionError(thrown[0]);
		}
	}

	private static String lastUrl(WebView webView) {
		// This includes javascript: URLs, which is how the tests see what the app told the page to
		// run.
		return shadowOf(webView).getLastLoadedUrl();
	}

	@Test
	public void homeAttendanceTileListsTilesAndOpensTheirPageWithToken() throws Exception {
		MainActivity main = logIn("13800000001");
		tap(main, "考勤管理");
		BenchContainerActivity bench = next(main, BenchContainerActivity.class);
		// The attendance tile opens the bench container with the attendance fragment in
		// fl_container.
		assertTrue(bench.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof AttendanceManagementFragment);
		awaitText(bench, "审批");
		tap(bench, "考勤记录");
		BenchWebPageActivity page = next(bench, BenchWebPageActivity.class);
		WebView web = webView(page, R.id.web_view);
		assertEquals(AppTestRunner.server.baseUrl() + "wap/attendance/record", lastUrl(web));
		assertEquals(UrlManager.getTokenInfo(), shadowOf(web).getLastAdditionalHttpHeaders().get("token"));
		assertTrue(web.getSettings().getJavaScriptEnabled());
		// a link on the company's site stays in the page; one to another site opens in the browser
		WebViewClient links = shadowOf(web).getWebViewClient();
		// A URL under the test server's base is left to the WebView (false). A foreign one is
		// taken over (true) and opens with ACTION_VIEW, as the next assertion checks.
		assertFalse(links.shouldOverrideUrlLoading(web, AppTestRunner.server.baseUrl() + "wap/attendance/apply"));
		assertTrue(links.shouldOverrideUrlLoading(web, "https://www.example.com/news"));
		assertEquals(Intent.ACTION_VIEW, shadowOf(page).getNextStartedActivity().getAction());
		// The page's script: Android.setTitle(...), then Android.stepWorkBench() closes it.
		BaseInterfaceObject android = (BaseInterfaceObject) shadowOf(web).getJavascriptInterface("Android");
		android.setTitle("本月考勤");
		// The title change is applied only after the main looper runs the pending work, so the
		// assertion must wait for idle().
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("本月考勤", ((ChowTitleBar) page.findViewById(R.id.chow_title_bar)).getTitle());
		// Run off the main thread, as a real page's call would be; the toast appears only after
		// the looper is idled.
		fromBridgeThread(() -> android.showAlert("已提交"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("已提交", ListsTest.toastText());
		android.stepWorkBench();
		assertTrue(page.isFinishing());
	}

	@Test
	public void workbenchTilesSwitchToAttendanceAndOpenMyTeam() throws Exception {
		MainActivity main = logIn("13800000001");
		NavigateManager.gotoBenchContainerActivity(main);
		BenchContainerActivity bench = next(main, BenchContainerActivity.class);
		awaitText(bench, "商学院");
		tap(bench, "考勤管理");
		assertTrue(bench.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof AttendanceManagementFragment);
		awaitText(bench, "补录考勤");
		// Back leaves the attendance fragment for the tile grid, so the "我的团队" tile can be tapped
		// again.
		bench.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		tap(bench, "我的团队");
		assertEquals(MyTeamActivity.class.getName(), shadowOf(bench).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void discoveryBenchListsTheCircles() throws Exception {
		MainActivity main = logIn("13800000002");
		NavigateManager.gotoBenchContainerActivity(main, EBenchType.WEBVIEW_DISCOVERY);
		BenchContainerActivity bench = next(main, BenchContainerActivity.class);
		assertTrue(bench.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof DiscoveryFragment);
		awaitText(bench, "精英圈");
		awaitText(bench, "公告圈");
	}

	/** A camera preview frame (NV21: luminance first) holding the QR code of the text. */
	private static byte[] frameWithCode(String text, int width, int height) throws Exception {
		// The code is always drawn at 160 by 160 pixels, whatever the frame size.
		BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 160, 160);
		// NV21 holds width*height luminance bytes followed by half as many interleaved chroma
		// bytes, e.g. 640x480 gives 307200 + 153600 = 460800. Only the luminance part is written,
		// and chroma stays zero.
		byte[] frame = new byte[width * height * 3 / 2];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				// Offsets centre the code: for width 640, (640-160)/2 = 240, so x = 240 maps to cx
				// = 0. In a frame narrower than 160 the offset is negative and only part of the
				// code fits.
				int cx = x - (width - 160) / 2;
				int cy = y - (height - 160) / 2;
				// Anything outside the code's square counts as light, giving the quiet zone around
				// it.
				boolean dark = cx >= 0 && cy >= 0 && cx < 160 && cy < 160 && code.get(cx, cy);
				frame[y * width + x] = (byte) (dark ? 0 : 255);
			}
		}
		return frame;
	}

	/**
	 * The punch screen as the home header's scan item (or the attendance punch tile) opens it on the
	 * first scan, once the camera is granted, with its camera running.
	 */
	private static ActivityController<PunchQrCodeActivity> openPunch(String mobile, boolean fromHome) throws Exception {
		MainActivity main = logIn(mobile);
		Activity from = main;
		if (fromHome) {
			tap(main, "扫一扫");
		} else {
			NavigateManager.gotoBenchContainerActivity(main, EBenchType.BENCH_ATTENDANCE_MANAGEMENT);
			from = next(main, BenchContainerActivity.class);
			tap(from, "打卡");
		}
		// Tapping the scan item or punch tile first asks for permissions. The test checks that the
		// first one is the camera, grants them and reports the grant back, which makes the caller
		// start the punch screen.
		org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(from).getLastRequestedPermission();
		assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
		shadowOf(App.getInstance()).grantPermissions(asked.requestedPermissions);
		from.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(PunchQrCodeActivity.class.getName(), intent.getComponent().getClassName());
		// setup() runs create, start and resume before the surface is handed over.
		ActivityController<PunchQrCodeActivity> punch = Robolectric.buildActivity(PunchQrCodeActivity.class, intent).setup();
		// The surface callback is invoked by hand, which gives the camera manager a camera for
		// scan() to reach.
		punch.get().surfaceCreated(((android.view.SurfaceView) punch.get().findViewById(R.id.preview_view)).getHolder());
		return punch;
	}

	private static void scan(PunchQrCodeActivity punch, String text) throws Exception {
		// The camera sits in a private field named "camera", so it is read by reflection.
		Field field = punch.getCameraManager().getClass().getDeclaredField("camera");
		field.setAccessible(true);
		Camera camera = (Camera) field.get(punch.getCameraManager());
		// The frame is built at the camera's own preview size so its length matches what the
		// preview callback expects.
		Camera.Size size = camera.getParameters().getPreviewSize();
		shadowOf(camera).invokePreviewCallback(frameWithCode(text, size.width, size.height));
	}

	private static String dialogText() {
		android.app.Dialog dialog = ShadowDialog.getLatestDialog();
		// Reports an empty string when no dialog exists or the latest one is dismissed, so await()
		// keeps polling instead of matching an old dialog.
		return dialog == null || !dialog.isShowing() ? "" : texts(dialog.getWindow().getDecorView());
	}

	/**
	 * Collects the text of every TextView in the tree, depth first, each followed by '|'. Buttons
	 * and EditTexts count too, since they are TextViews; two text views holding "A" and "B" give
	 * "A|B|".
	 */
	private static String texts(View view) {
		StringBuilder out = new StringBuilder();
		if (view instanceof TextView) {
			out.append(((TextView) view).getText()).append('|');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				out.append(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return out.toString();
	}

	@Test
	public void scanningTheOfficeCodeAtTheOfficePunchesOnce() throws Exception {
		// Set before the screen opens and cleared in finally, so no later test inherits these
		// coordinates.
		System.setProperty("rentagent.location.lat", "40.0017");
		System.setProperty("rentagent.location.lng", "116.4765");
		ActivityController<PunchQrCodeActivity> controller = null;
		try {
			controller = openPunch("13800000004", true);
			final PunchQrCodeActivity punch = controller.get();
			// A code that is no punch code is refused on the screen, and scanning goes on.
			scan(punch, "https://example.org/");
			await(() -> dialogText().contains("无效的二维码"));
			ShadowDialog.getLatestDialog().dismiss();
			// Advancing the main looper's clock three seconds runs work the screen delayed after
			// the refusal, before the next frame is offered.
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
			scan(punch, "onSL1001-WJ");
			await(() -> dialogText().contains("打卡成功"));
			// A successful punch closes the screen.
			assertTrue(punch.isFinishing());
		} finally {
			if (controller != null) {
				// Takes the screen through the rest of its lifecycle even when an assertion
				// failed, so its camera is not left open for later tests.
				controller.pause().stop().destroy();
			}
			System.clearProperty("rentagent.location.lat");
			System.clearProperty("rentagent.location.lng");
		}
	}

	@Test
	public void punchAwayFromTheOfficeIsRefused() throws Exception {
		System.setProperty("rentagent.location.lat", "39.9895");
		System.setProperty("rentagent.location.lng", "116.3232");
		ActivityController<PunchQrCodeActivity> controller = null;
		try {
			// Opened from the attendance bench's punch tile rather than the home header, with
			// coordinates away from the office.
			controller = openPunch("13800000002", false);
			final PunchQrCodeActivity punch = controller.get();
			scan(punch, "offSL1001-WJ");
			await(() -> dialogText().contains("请在规定地点打卡"));
			// After a refusal the screen stays open for another scan.
			assertFalse(punch.isFinishing());
		} finally {
			if (controller != null) {
				controller.pause().stop().destroy();
			}
			System.clearProperty("rentagent.location.lat");
			System.clearProperty("rentagent.location.lng");
		}
	}

	@Test
	public void workbenchLoadsTheWebAppAndOpensPagesInIt() throws Exception {
		MainActivity main = logIn("13800000001");
		NavigateManager.gotoWorkBenchActivity(main);
		WorkbenchActivity bench = next(main, WorkbenchActivity.class);
		WebView web = webView(bench, R.id.webview_announcement);
		assertTrue(web.getSettings().getJavaScriptEnabled());
		assertEquals(AppTestRunner.server.baseUrl() + "wap/main", lastUrl(web));
		assertEquals(UrlManager.getTokenInfo(), shadowOf(web).getLastAdditionalHttpHeaders().get("token"));
		tap(bench, "业绩排行");
		// A tile does not start a new activity. It loads a javascript:openPage(url, title, key, 0,
		// 1) call into the same WebView.
		assertEquals("javascript:openPage('" + AppTestRunner.server.baseUrl() + "wap/bench/performance','业绩排行','performance',0,1)", lastUrl(web));
		assertEquals(View.VISIBLE, web.getVisibility());
		WorkBenchJSInterface android = (WorkBenchJSInterface) shadowOf(web).getJavascriptInterface("Android");
		android.setTitle("业绩排行榜");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("业绩排行榜", ((ChowTitleBar) bench.findViewById(R.id.chow_title_bar)).getTitle());
		// The page's call bridge starts a dial intent whose data is the tel: URI of the number.
		android.onCall("13800000002");
		assertEquals("tel:13800000002", shadowOf(bench).getNextStartedActivity().getDataString());
		// After stepWorkBench on a bridge thread and a looper idle, the tile grid gv_work_bench is
		// visible, as the later assertion shows.
		fromBridgeThread(android::stepWorkBench);
		fromBridgeThread(() -> android.showAlert("已提交"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("已提交", ListsTest.toastText());
		assertEquals(View.VISIBLE, bench.findViewById(R.id.gv_work_bench).getVisibility());

		tap(bench, "考勤管理");
		AttendanceManagementActivity attendance = next(bench, AttendanceManagementActivity.class);
		assertEquals(AppTestRunner.server.baseUrl() + "wap/main", lastUrl(webView(attendance, R.id.webview_announcement)));
		// Two applications wait for this manager: the approval tile's badge.
		await(() -> attendance.approvalCountEntity != null);
		awaitText(attendance, "审批");
		assertEquals(2, attendance.approvalCountEntity.getCount());
		tap(attendance, "缺勤申请");
		// Only the URL and title are checked; the trailing openPage arguments are not.
		assertTrue(lastUrl(webView(attendance, R.id.webview_announcement)).startsWith(
				"javascript:openPage('" + AppTestRunner.server.baseUrl() + "wap/attendance/leave','缺勤申请'"));
	}

	@Test
	public void erpPageBridgeCallsLocatesAndPicksContacts() throws Exception {
		logIn("13800000002");
		System.setProperty("rentagent.location.lat", "39.9895");
		System.setProperty("rentagent.location.lng", "116.3232");
		try {
			ERPWebContainerActivity erp = Robolectric.buildActivity(ERPWebContainerActivity.class).setup().get();
			WebView web = webView(erp, R.id.webview_announcement);
			assertEquals(AppTestRunner.server.baseUrl() + "wap/main", lastUrl(web));
			assertEquals(UrlManager.getTokenInfo(), shadowOf(web).getLastAdditionalHttpHeaders().get("token"));
			ERPWebViewJsInterface android = (ERPWebViewJsInterface) shadowOf(web).getJavascriptInterface("Android");
			// the page's map button opens the map at a seeded community
			java.net.URLConnection page = new java.net.URL(lastUrl(web)).openConnection();
			page.setRequestProperty("token", UrlManager.getTokenInfo());
			java.util.regex.Matcher map = java.util.regex.Pattern.compile("Android\\.invokeMap\\('(.+?)','(.+?)'\\)")
					.matcher(new String(page.getInputStream().readAllBytes(), "UTF-8"));
			assertTrue(map.find());
			android.invokeMap(map.group(1), map.group(2));
			assertEquals(MapHouseActivity.class.getName(), shadowOf(erp).getNextStartedActivity().getComponent().getClassName());
			android.getLocationInfo();
			// The location answer comes back asynchronously as a geoCallback call whose JSON
			// string carries the coordinates set above.
			await(() -> lastUrl(web).startsWith("javascript:geoCallback("));
			assertEquals("javascript:geoCallback('{\"lat\":\"39.9895\",\"lng\":\"116.3232\"}')", lastUrl(web));
			android.invokeContacts();
			// Picking a contact starts ACTION_PICK; sending a message starts an smsto: intent with
			// the text in the sms_body extra.
			assertEquals(Intent.ACTION_PICK, shadowOf(erp).getNextStartedActivity().getAction());
			android.onSendMessage("13800000001", "明天见");
			Intent sms = shadowOf(erp).getNextStartedActivity();
			assertEquals("smsto:13800000001", sms.getDataString());
			assertEquals("明天见", sms.getStringExtra("sms_body"));
		} finally {
			System.clearProperty("rentagent.location.lat");
			System.clearProperty("rentagent.location.lng");
		}
	}

	private static ImageInfoEntity picture(String name) throws Exception {
		File file = new File(App.getInstance().getCacheDir(), name);
		// A real 40x30 PNG in the cache directory gives the upload an actual file to send.
		Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.BLUE);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		ImageInfoEntity image = new ImageInfoEntity();
		image.setImagePath(file.getPath());
		return image;
	}

	/** Under native graphics, as the start command runs the app. */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void erpFormGetsUploadedImagesWithTypeAndComment() throws Exception {
		logIn("13800000002");
		ActivityController<ERPWebContainerActivity> erpController = Robolectric.buildActivity(ERPWebContainerActivity.class).setup();
		ERPWebContainerActivity erp = erpController.get();
		WebView web = webView(erp, R.id.webview_announcement);
		((ERPWebViewJsInterface) shadowOf(web).getJavascriptInterface("Android")).uploadImg("户型#客厅#卧室", "800", "true", "true");
		Intent pick = shadowOf(erp).getNextStartedActivity();
		assertEquals(ImagePickActivity.class.getName(), pick.getComponent().getClassName());
		// The picker intent carries a maximum of ten images, and the '#'-joined type string passes
		// through unchanged in the parameters.
		assertEquals(10, pick.getIntExtra("maxcount", 0));
		UploadImageParames params = (UploadImageParames) pick.getSerializableExtra("uploadImageParames");
		assertEquals("户型#客厅#卧室", params.getType());

		// The picker hands the chosen pictures on to the list where each gets a type and a comment.
		ArrayList<ImageInfoEntity> images = new ArrayList<ImageInfoEntity>();
		images.add(picture("room1.png"));
		images.add(picture("room2.png"));
		images.add(picture("room3.png"));
		// The test builds the picker's result itself: three pictures, the same upload parameters,
		// and from set to 100.
		Intent picked = new Intent(erp, ImagePickedActiivty.class).putExtra("from", 100)
				.putExtra("uploadImageParames", params).putExtra("images", images);
		ImagePickedActiivty list = Robolectric.buildActivity(ImagePickedActiivty.class, picked).setup().get();
		ListView rows = (ListView) list.findViewById(R.id.image_list);
		// a picture dropped by its worded delete control (删除)
		Hosts.tapImage(list, R.drawable.icon_remove_photo);
		assertEquals(2, rows.getAdapter().getCount());
		// getView builds a fresh row for position 0; the adapter is itself the spinner's selection
		// listener.
		View row = rows.getAdapter().getView(0, null, rows);
		Spinner type = (Spinner) row.findViewById(R.id.filter_position);
		((AdapterView.OnItemSelectedListener) rows.getAdapter()).onItemSelected(type, null, 2, 2);
		((EditText) row.findViewById(R.id.image_comment)).setText("朝南");
		((ChowTitleBar) list.findViewById(R.id.title_bar)).onClickRightOne(null);
		Intent back = shadowOf(list).getNextStartedActivity();
		assertEquals(ERPWebContainerActivity.class.getName(), back.getComponent().getClassName());

		// newIntent delivers that result to the ERP activity already running, which uploads the
		// pictures and then answers the page through uploadImgCallBack.
		erpController.newIntent(back);
		await(() -> lastUrl(web).startsWith("javascript:uploadImgCallBack("));
		String callback = lastUrl(web);
		// The JSON is embedded in a JavaScript string literal, so its quotes appear escaped as \"
		// inside the callback URL.
		assertTrue(callback, callback.contains("\\\"type\\\":\\\"客厅\\\"") && callback.contains("\\\"memo\\\":\\\"朝南\\\""));
		// Uploaded pictures are referenced by URLs under the test server's files/ path.
		assertTrue(callback, callback.contains(AppTestRunner.server.baseUrl() + "files/"));
	}
}
