/*
 * Drives sharing, QR binding and image picking through Robolectric activities: each test logs in
 * with LoginFlowTest.logIn, opens a screen through NavigateManager, takes the started activity
 * with next, then taps views and checks toasts, started intents, result codes or stub server
 * state. houseDetail and share open a loaded house detail and its six-channel share sheet. scan
 * starts the scanner by hand and feeds it a camera frame that frame draws from a QR code.
 * houseImageForm puts two JPEGs into MediaStoreProvider.photos before picker opens the gallery.
 */
package com.dalmevio.rentagent.share;

import static com.dalmevio.rentagent.Hosts.await;
import static com.dalmevio.rentagent.Hosts.tapRow;
import static com.dalmevio.rentagent.ui.activity.LoginFlowTest.logIn;
import static com.dalmevio.rentagent.ui.activity.LoginFlowTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.GridView;
import android.widget.TextView;

import com.dalmevio.rentagent.AppTestRunner;
import com.dalmevio.rentagent.Hosts;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.qrcode.DetailCaptureActivity;
import com.dalmevio.rentagent.qrcode.camera.CameraManager;
import com.dalmevio.rentagent.ui.activity.AddHouseImageActivity;
import com.dalmevio.rentagent.ui.activity.CollectHouseDetailActivity;
import com.dalmevio.rentagent.ui.activity.ImagePickActivity;
import com.dalmevio.rentagent.ui.activity.ImagePreviewActivity;
import com.dalmevio.rentagent.ui.activity.MainActivity;
import com.dalmevio.rentagent.ui.activity.RentHouseDetailActivity;
import com.dalmevio.rentagent.ui.activity.WeiboActivity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.util.AccessTokenKeeper;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;

import device.MediaStoreProvider;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Sharing houses (WeChat, Moments, Weibo, QQ, Qzone, SMS), binding a QR code, picking images. */
@RunWith(AppTestRunner.class)
public class ShareTest {

	private Context app;

	@Before
	public void foreground() throws Exception {
		app = Hosts.foreground();
	}

	/** A vacant rental house's detail, loaded, as the vacant-house list opens it (with share). */
	private static RentHouseDetailActivity houseDetail(String documentId) throws Exception {
		// The house detail needs a logged-in agent, so each call logs in first.
		MainActivity main = logIn("13800000001");
		NavigateManager.gotoRentHouseDetailActivity(main, documentId, "vavant_house", "vacant_house");
		final RentHouseDetailActivity detail = next(main, RentHouseDetailActivity.class);
		// The detail counts as loaded once its container has at least one child view.
		await(() -> detail.findViewById(R.id.ll_container) != null
				&& ((android.view.ViewGroup) detail.findViewById(R.id.ll_container)).getChildCount() > 0);
		return detail;
	}

	/** Opens the share sheet with the share button and taps the channel with the name. */
	private static void share(Activity host, int shareButton, String channel) throws Exception {
		host.findViewById(shareButton).performClick();
		GridView sheet = (GridView) host.getWindow().getDecorView().findViewById(R.id.gv_share);
		// The sheet always offers six channels; a different count fails here before any channel is
		// tapped.
		assertEquals(6, sheet.getAdapter().getCount());
		tapRow(host, channel);
	}

	@Test
	public void houseSharedBySmsOpensTheSmsAppWithTheLink() throws Exception {
		RentHouseDetailActivity detail = houseDetail("3001");
		share(detail, R.id.iv_share, "短信");
		// The SMS channel starts an activity instead of showing a toast, so the next started
		// intent is the SMS app.
		Intent sms = shadowOf(detail).getNextStartedActivity();
		assertEquals("vnd.android-dir/mms-sms", sms.getType());
		String body = sms.getStringExtra("sms_body");
		// The body carries the house's community and rent, and ends with the house link for the
		// logged-in agent.
		assertTrue(body, body.contains("望京花园") && body.contains("5200")
				&& body.endsWith("/buyHouse/detail/3001/agent10001"));
	}

	@Test
	public void weChatQqAndUnauthorisedWeiboReportTheMissingApps() throws Exception {
		RentHouseDetailActivity detail = houseDetail("3002");
		share(detail, R.id.iv_share, "朋友圈");
		// The first channel's missing app is reported at once with a toast.
		assertEquals(app.getString(R.string.share_weixin_not_install), ShadowToast.getTextOfLatestToast());
		share(detail, R.id.iv_share, "QQ");
		// The QQ and Weibo results arrive through posted work, so the main looper is idled before
		// the toast is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(app.getString(R.string.share_fail) + " QQ not installed", ShadowToast.getTextOfLatestToast());
		share(detail, R.id.iv_share, "新浪微博");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
		// None of the three channels opened another activity.
		assertNull(shadowOf(detail).getNextStartedActivity());
	}

	@Test
	public void weiboPostWithKeptTokenIsSentThroughTheServer() throws Exception {
		RentHouseDetailActivity detail = houseDetail("3001");
		// A kept access token lets the Weibo channel skip authorising and open the compose page.
		AccessTokenKeeper.keepAccessToken(detail, new Oauth2AccessToken("token-1", "3600"));
		share(detail, R.id.iv_share, "新浪微博");
		final WeiboActivity weibo = next(detail, WeiboActivity.class);
		String text = ((TextView) weibo.findViewById(R.id.et_content)).getText().toString();
		assertTrue(text, text.contains("望京花园") && text.endsWith("/buyHouse/detail/3001/agent10001"));
		// The counter shows the characters left out of 140: a 60-character text shows 80.
		assertEquals(String.valueOf(140 - text.length()), ((TextView) weibo.findViewById(R.id.tv_limit)).getText().toString());
		shadowOf(weibo).clickMenuItem(R.id.action_send);
		// Sending goes through the stub server, and the page finishes once the reply is in.
		await(weibo::isFinishing);
	}

	/** The collector's house detail, its link prompt tapped, and the code shown to the camera. */
	private static DetailCaptureActivity scan(CollectHouseDetailActivity detail, String code) throws Exception {
		await(() -> detail.findViewById(R.id.tv_connect_qrcode) != null);
		// The QR area is hidden while no code is bound to the house.
		assertEquals(View.GONE, detail.findViewById(R.id.ll_qrcode).getVisibility());
		detail.findViewById(R.id.tv_connect_qrcode).performClick();
		// The link prompt starts the scanner for a result; its intent is used to build the scanner
		// activity.
		Intent intent = shadowOf(detail).getNextStartedActivityForResult().intent;
		DetailCaptureActivity capture = Robolectric.buildActivity(DetailCaptureActivity.class, intent).setup().get();
		// The surface callback is called by hand so that the camera manager opens its camera.
		capture.surfaceCreated(((SurfaceView) capture.findViewById(R.id.preview_view)).getHolder());
		// The camera is a private field of CameraManager, read by reflection to reach its shadow.
		Field field = CameraManager.class.getDeclaredField("camera");
		field.setAccessible(true);
		Camera camera = (Camera) field.get(capture.getCameraManager());
		// The frame is sized to the camera's preview size, so the decoder reads it as a real
		// preview frame.
		shadowOf(camera).invokePreviewCallback(frame(camera.getParameters().getPreviewSize(), code));
		return capture;
	}

	@Test
	public void scannedQrCodeIsBoundToTheCollectedHouseAndShown() throws Exception {
		MainActivity main = logIn("13800000006");
		NavigateManager.gotoCollectHouseDetailActivity(main, "4001");
		final CollectHouseDetailActivity detail = next(main, CollectHouseDetailActivity.class);
		final DetailCaptureActivity capture = scan(detail, "RENT-QR-0002");
		await(capture::isFinishing);
		// The scanner finishes with result code 85 once the binding is accepted; the detail is
		// then handed that result as if the scanner had returned.
		assertEquals(85, shadowOf(capture).getResultCode());
		shadowOf(detail).receiveResult(capture.getIntent(), 85, null);
		assertEquals("关联成功", ShadowToast.getTextOfLatestToast());
		await(() -> detail.findViewById(R.id.ll_qrcode).getVisibility() == View.VISIBLE);
		assertNotNull(((ImageView) detail.findViewById(R.id.iv_code)).getDrawable());
	}

	@Test
	public void codeBoundToAnotherHouseIsRefusedAndTheScannerStays() throws Exception {
		MainActivity main = logIn("13800000006");
		NavigateManager.gotoCollectHouseDetailActivity(main, "4003");
		final DetailCaptureActivity capture = scan(next(main, CollectHouseDetailActivity.class), "RENT-QR-0001");
		await(() -> "该二维码已关联其他房源".equals(ShadowToast.getTextOfLatestToast()));
		// A code already bound elsewhere is refused with a toast and the scanner stays open for
		// another scan.
		assertFalse(capture.isFinishing());
	}

	/** A camera preview frame (NV21, sensor turned 90 degrees) showing the QR code of the text. */
	private static byte[] frame(Camera.Size size, String text) throws Exception {
		// The code's side is 30% of the shorter preview edge: a 640x480 preview gives 144 pixels.
		int side = Math.min(size.width, size.height) * 3 / 10;
		BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
		// An NV21 frame holds width times height luminance bytes plus half as many chroma bytes.
		byte[] frame = new byte[size.width * size.height * 3 / 2];
		// Every byte starts white (255), so everything outside the code reads as a blank
		// background.
		java.util.Arrays.fill(frame, (byte) 255);
		// The code is centred in upright coordinates, whose width is the sensor height: for
		// 640x480 and side 144, left is 168 and top is 248.
		int left = (size.height - side) / 2;
		int top = (size.width - side) / 2;
		for (int row = 0; row < side; row++) {
			for (int col = 0; col < side; col++) {
				// Upright pixel (left + col, top + row) is sensor pixel x = top + row, y = height - 1 - (left + col).
				int index = (top + row) + (size.height - 1 - left - col) * size.width;
				// Only luminance bytes are written: set modules become black (0), the rest stay
				// white.
				frame[index] = code.get(col, row) ? 0 : (byte) 255;
			}
		}
		return frame;
	}

	private static void photo(File file) throws Exception {
		file.getParentFile().mkdirs();
		// Writes a 40x30 JPEG, creating its directory first.
		ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", file);
	}

	/** The house photo form, its inner-room picker opened on a gallery of two photos. */
	private static ImagePickActivity picker(AddHouseImageActivity form) throws Exception {
		ViewGroup inner = (ViewGroup) form.findViewById(R.id.container_inner);
		// The last child of the inner-room container is clicked, and it starts the picker for a
		// result.
		inner.getChildAt(inner.getChildCount() - 1).performClick();
		Intent intent = shadowOf(form).getNextStartedActivityForResult().intent;
		final ImagePickActivity pick = Robolectric.buildActivity(ImagePickActivity.class, intent).setup().get();
		final GridView grid = (GridView) pick.findViewById(R.id.gridview);
		// The picker loads the gallery asynchronously; it is ready once both photos from
		// houseImageForm are listed.
		await(() -> grid.getAdapter().getCount() == 2);
		return pick;
	}

	private static AddHouseImageActivity houseImageForm() throws Exception {
		// The provider's list is static and shared, so it is cleared first so that only these two
		// photos are listed.
		MediaStoreProvider.photos.clear();
		for (String name : new String[] {"IMG_1.jpg", "IMG_2.jpg"}) {
			// Each photo gets its own temporary directory.
			File file = new File(Files.createTempDirectory("DCIM").toFile(), name);
			photo(file);
			MediaStoreProvider.photos.add(file.getPath());
		}
		MainActivity main = logIn("13800000001");
		NavigateManager.gotoAddHouseImageActivity(main);
		return next(main, AddHouseImageActivity.class);
	}

	private static void tapPhoto(ImagePickActivity pick, int position) {
		GridView grid = (GridView) pick.findViewById(R.id.gridview);
		// The adapter builds a row view for the position, and its photo view's click toggles that
		// photo's selection.
		grid.getAdapter().getView(position, null, grid).findViewById(R.id.qiv_photo).performClick();
	}

	@Test
	public void photosPickedFromTheGalleryAndShotWithTheCameraFillTheForm() throws Exception {
		AddHouseImageActivity form = houseImageForm();
		ViewGroup inner = (ViewGroup) form.findViewById(R.id.container_inner);
		ImagePickActivity pick = picker(form);
		assertEquals("全部图片", ((TextView) pick.findViewById(R.id.image_category)).getText().toString());
		tapPhoto(pick, 0);
		tapPhoto(pick, 1);
		pick.findViewById(R.id.confirm).performClick();
		// Confirming returns result code 11, and after it the form's inner container holds three
		// children: the two picked photos and the remaining last child.
		assertEquals(11, shadowOf(pick).getResultCode());
		shadowOf(form).receiveResult(pick.getIntent(), 11, shadowOf(pick).getResultIntent());
		assertEquals(3, inner.getChildCount());
		ImagePickActivity shoot = picker(form);
		// Taking a photo goes through the preview page, which starts the system camera with an
		// output URI.
		shoot.findViewById(R.id.take_photo).performClick();
		ImagePreviewActivity preview = next(shoot, ImagePreviewActivity.class);
		Intent camera = shadowOf(preview).getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		// A real file is written at the camera's output path, so the preview finds a photo when
		// the result arrives.
		photo(new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
		shadowOf(preview).receiveResult(camera, Activity.RESULT_OK, null);
		preview.findViewById(R.id.tv_confirm).performClick();
		shadowOf(shoot).receiveResult(preview.getIntent(), Activity.RESULT_OK, shadowOf(preview).getResultIntent());
		// The preview's result is passed back to the picker, which then finishes with code 12; the
		// form gets one more photo, four children in all.
		assertEquals(12, shadowOf(shoot).getResultCode());
		shadowOf(form).receiveResult(shoot.getIntent(), 12, shadowOf(shoot).getResultIntent());
		assertEquals(4, inner.getChildCount());
	}

	@Test
	public void leavingThePickerWithAChangedSelectionAsksFirst() throws Exception {
		ImagePickActivity pick = picker(houseImageForm());
		tapPhoto(pick, 1);
		// Back is pressed after one photo's selection has changed, so the picker asks before
		// leaving and stays open.
		pick.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Hosts.awaitDialog(pick.getString(R.string.dialog_give_up_pic_update));
		assertFalse(pick.isFinishing());
	}
}
