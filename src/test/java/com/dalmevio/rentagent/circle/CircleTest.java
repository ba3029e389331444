/*
 * Drives the circle feed through its screens against the stub API server that AppTestRunner holds,
 * then checks what the screen, the toasts and a freshly reopened feed show. Each test logs in with
 * LoginFlowTest.logIn, opens a circle with feed(), and acts on rows bound anew by row(). send()
 * and comments() work on the shared comment bar and on one post's comment list. Rows are rebound
 * on every row() call, so checks poll with await until a fresh binding shows the change. One test
 * swaps a server route and puts the original back in a finally block, so later tests see the
 * normal handler.
 */
package com.dalmevio.rentagent.circle;

import static com.dalmevio.rentagent.Hosts.await;
import static com.dalmevio.rentagent.ui.activity.LoginFlowTest.logIn;
import static com.dalmevio.rentagent.ui.activity.LoginFlowTest.next;
import static com.dalmevio.rentagent.ui.activity.LoginFlowTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.dalmevio.rentagent.AppTestRunner;
import com.dalmevio.rentagent.Hosts;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.shareprefrence.AccountSharePreference;
import com.dalmevio.rentagent.ui.activity.MainActivity;
import com.dalmevio.rentagent.ui.activity.dynamic.DynamicActivity;
import com.dalmevio.rentagent.ui.activity.dynamic.DynamicImagePickerActivity;
import com.dalmevio.rentagent.ui.activity.dynamic.DynamicItemEntity;
import com.dalmevio.rentagent.ui.activity.dynamic.NewCommentListActivity;
import com.dalmevio.rentagent.ui.activity.dynamic.NormalImagePreviewActivity;
import com.dalmevio.rentagent.ui.activity.dynamic.PublishDynamicActivity;
import com.dalmevio.rentagent.entity.imagepick.ImageInfoEntity;

import de.devland.esperandro.Esperandro;

import stubserver.StubApiServer;

import device.MediaStoreProvider;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The circle feed: discover tab, posts, likes, comments, pinning, deleting, publishing. */
@RunWith(AppTestRunner.class)
public class CircleTest {

	@Before
	public void foreground() throws Exception {
		// The returned context is not kept; these tests get their activities from logIn and feed
		// instead.
		Hosts.foreground();
	}

	/** The feed of a circle, opened as the discover tab opens it, loaded. */
	private static DynamicActivity feed(MainActivity main, int circle, String title) throws Exception {
		// The circle number goes in the "type" extra and the title in "title"; the discover-tab
		// test shows that a click on a circle starts this same activity.
		Intent intent = new Intent(main, DynamicActivity.class).putExtra("type", circle).putExtra("title", title);
		// setup() runs create, start and resume, which starts the feed's load.
		final DynamicActivity feed = Robolectric.buildActivity(DynamicActivity.class, intent).setup().get();
		// The feed counts as loaded once its loading overlay is GONE. Returning earlier would
		// leave row() with no posts to find.
		await(() -> feed.findViewById(R.id.loading_rl).getVisibility() == View.GONE);
		return feed;
	}

	/** A freshly bound row of the post (the adapter's own binding, as the list shows it). */
	private static View row(DynamicActivity feed, int postId) {
		ListView list = feed.listView;
		// Positions here count header views too, because getItemAtPosition and getAdapter both
		// work on the header-wrapped list, so i always names the same item in both calls.
		for (int i = 0; i < list.getCount(); i++) {
			Object item = list.getItemAtPosition(i);
			if (item instanceof DynamicItemEntity && ((DynamicItemEntity) item).getId() == postId) {
				// A null convertView makes the adapter inflate and bind a new row from its current
				// data, so a later call sees a like or a comment that an earlier row view would
				// not show.
				return list.getAdapter().getView(i, null, list);
			}
		}
		// Fails with the post id rather than returning null, so a missing post is reported as such
		// and not as a NullPointerException in the caller.
		throw new AssertionError("post " + postId + " not listed");
	}

	@Test
	public void discoverTabListsCirclesWithUnreadDotAndOpensTheFeed() throws Exception {
		MainActivity main = logIn("13800000001");
		AccountSharePreference prefs = Esperandro.getPreferences(AccountSharePreference.class, main);
		// An elite tag of 1 should make the first circle show its unread dot; the click below must
		// reset it to 0.
		prefs.eliteTag(1);
		((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(1);
		shadowOf(Looper.getMainLooper()).idle();
		final ListView circles = (ListView) main.findViewById(R.id.lv_discovery_listview);
		await(() -> circles.getAdapter() != null && circles.getChildCount() == 3);
		// texts() joins the visible texts with "|", so this checks the circle's name, description
		// and count shown next to each other.
		assertTrue(texts(main).contains("精英圈|优秀经纪人的经验分享|3|"));
		// The dot shows only on the first row, the one the elite tag drives; the second row has
		// none.
		assertEquals(View.VISIBLE, circles.getChildAt(0).findViewById(R.id.new_comment).getVisibility());
		assertEquals(View.GONE, circles.getChildAt(1).findViewById(R.id.new_comment).getVisibility());
		// The click must clear the elite tag at once, before the feed has loaded.
		circles.performItemClick(circles.getChildAt(0), 0, 0);
		assertEquals(0, prefs.eliteTag());
		DynamicActivity feed = next(main, DynamicActivity.class);
		await(() -> feed.findViewById(R.id.loading_rl).getVisibility() == View.GONE);
		assertTrue(texts(feed), texts(feed).contains("精英圈"));
		assertTrue(texts(feed).contains("带看前先确认钥匙和业主时间。"));
	}

	@Test
	public void likeCommentAndReplyAppearInThePostAndOnTheServer() throws Exception {
		MainActivity main = logIn("13800000001");
		final DynamicActivity feed = feed(main, 1, "精英圈");
		row(feed, 5).findViewById(R.id.thumb_up).performClick();
		// A like is shown when who_like names the agent of this login, 张伟.
		await(() -> ((TextView) row(feed, 5).findViewById(R.id.who_like)).getText().toString().equals("张伟"));
		// Tapping comment opens the input bar, and send() asserts that it is visible.
		row(feed, 5).findViewById(R.id.comment).performClick();
		send(feed, "欢迎大家来看");
		await(() -> comments(feed, 5).getCount() == 1);
		// Tapping an existing comment turns the next message into a reply to its author, as the
		// hint shows.
		comments(feed, 5).getView(0, null, null).performClick();
		assertEquals("回复张伟", ((EditText) feed.findViewById(R.id.message_content_edittext)).getHint().toString());
		send(feed, "周六有空");
		await(() -> comments(feed, 5).getCount() == 2);
		// A second, freshly loaded feed reads the comments back from the server rather than from
		// the first feed's memory.
		ListAdapter stored = comments(feed(main, 1, "精英圈"), 5);
		assertEquals("张伟：欢迎大家来看", text(stored.getView(0, null, null), R.id.tv_comment));
		// A reply is shown as author 回复 addressee: message.
		assertEquals("张伟 回复 张伟：周六有空", text(stored.getView(1, null, null), R.id.tv_comment));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void firstLikeAndCommentOfAPostListedWithoutItsCommentBlock() throws Exception {
		MainActivity main = logIn("13800000001");
		// The private handler lookup returns the route's current handler, so it can be wrapped and
		// put back later.
		Method handlerOf = StubApiServer.class.getDeclaredMethod("handler", String.class);
		handlerOf.setAccessible(true);
		StubApiServer.Handler list = (StubApiServer.Handler) handlerOf.invoke(AppTestRunner.server, "dynamic/getDynamicList");
		// The wrapping handler serves the normal list but drops the "comment" key from every post,
		// so posts arrive with no comment block at all.
		AppTestRunner.server.route("dynamic/getDynamicList", request -> {
			Map<String, Object> data = (Map<String, Object>) list.handle(request);
			for (Object post : (List<Object>) data.get("data")) {
				((Map<String, Object>) post).remove("comment");
			}
			return data;
		});
		final DynamicActivity feed;
		try {
			// Only this load uses the stripped list. The finally block restores the handler even
			// if loading fails, so other tests and later reloads see posts as usual.
			feed = feed(main, 3, "公告圈");
		} finally {
			AppTestRunner.server.route("dynamic/getDynamicList", list);
		}
		// Post 4 arrived without a comment block, yet a like and a first comment must still show
		// on it.
		row(feed, 4).findViewById(R.id.thumb_up).performClick();
		await(() -> ((TextView) row(feed, 4).findViewById(R.id.who_like)).getText().toString().equals("张伟"));
		row(feed, 4).findViewById(R.id.comment).performClick();
		send(feed, "收到");
		await(() -> comments(feed, 4).getCount() == 1);
	}

	private static void send(DynamicActivity feed, String message) {
		// The bar must already be open, which proves that the comment or reply tap opened it.
		assertEquals(View.VISIBLE, feed.findViewById(R.id.input_relativelayout).getVisibility());
		((EditText) feed.findViewById(R.id.message_content_edittext)).setText(message);
		feed.findViewById(R.id.send_message_btn).performClick();
	}

	private static ListAdapter comments(DynamicActivity feed, int postId) {
		ListAdapter comments = ((ListView) row(feed, postId).findViewById(R.id.lv_comment)).getAdapter();
		return comments == null ? new ArrayAdapter<String>(feed, 0) : comments;
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	@Test
	public void adminPinsAndDeletesPostsAfterConfirming() throws Exception {
		MainActivity main = logIn("13800000001");
		final DynamicActivity feed = feed(main, 2, "战斗圈");
		// Post 3 starts unpinned, its button reading 置顶.
		assertEquals("置顶", text(row(feed, 3), R.id.up_top));
		row(feed, 3).findViewById(R.id.up_top).performClick();
		// The button labelled 放弃 in this dialog is the one that goes on with the pin, as the wait
		// that follows expects.
		Hosts.tap(Hosts.awaitDialog("您确定要置顶这条发现吗？").getWindow().getDecorView(), "放弃");
		await(() -> "取消置顶".equals(text(row(feed, 3), R.id.up_top)));
		// Once pinned, post 3 is the first item after the list's header views.
		assertEquals(3, ((DynamicItemEntity) feed.listView.getItemAtPosition(feed.listView.getHeaderViewsCount())).getId());
		row(feed, 6).findViewById(R.id.delete).performClick();
		Hosts.tap(Hosts.awaitDialog("您确定要删除这条发现吗？").getWindow().getDecorView(), "放弃");
		await(() -> !texts(feed).contains("本月目标：成交五单。"));
		// Reopening the feed shows that the server dropped the deleted post, not only this screen.
		assertFalse(texts(feed(main, 2, "战斗圈")).contains("本月目标：成交五单。"));
	}

	@Test
	public void agentWhoIsNoManagerGetsNoPinOrDelete() throws Exception {
		// The second login does not manage the circle, so its rows hide both the delete and the
		// pin button.
		DynamicActivity feed = feed(logIn("13800000002"), 1, "精英圈");
		assertEquals(View.GONE, row(feed, 2).findViewById(R.id.delete).getVisibility());
		assertEquals(View.GONE, row(feed, 2).findViewById(R.id.up_top).getVisibility());
	}

	@Test
	public void publishTextWithGalleryPhotosKeepsTheUploadedOnesAndReloadsTheFeed() throws Exception {
		// The photo list is static and shared across tests; clearing it first makes the picker
		// show exactly these two photos.
		MediaStoreProvider.photos.clear();
		MediaStoreProvider.photos.add(photo("a.png"));
		MediaStoreProvider.photos.add(photo("b.png"));
		final DynamicActivity feed = feed(logIn("13800000001"), 3, "公告圈");
		feed.findViewById(R.id.tv_right).performClick();
		// Peeking keeps the publish intent so that its result can be handed back later; next()
		// then takes it off the queue.
		Intent publishIntent = shadowOf(feed).peekNextStartedActivity();
		final PublishDynamicActivity publish = next(feed, PublishDynamicActivity.class);
		((EditText) publish.findViewById(R.id.et_reason)).setText("新的带看流程");
		publish.findViewById(R.id.pick_photo).performClick();
		Intent pickIntent = shadowOf(publish).peekNextStartedActivity();
		final DynamicImagePickerActivity picker = next(publish, DynamicImagePickerActivity.class);
		final GridView grid = (GridView) picker.findViewById(R.id.gridview);
		await(() -> grid.getAdapter().getCount() == 2);
		for (int i = 0; i < 2; i++) {
			// Each cell is bound anew and its photo view tapped, which selects both photos.
			grid.getAdapter().getView(i, null, grid).findViewById(R.id.qiv_photo).performClick();
		}
		picker.findViewById(R.id.confirm).performClick();
		// Robolectric does not pass results between activities by itself, so the picker's result
		// is delivered to the publish screen by hand.
		shadowOf(publish).receiveResult(pickIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		final GridView images = (GridView) publish.findViewById(R.id.images);
		await(() -> images.getAdapter().getCount() == 2);
		// the second photo's upload failed (the app keeps such a photo without a URL and sends "null")
		((ImageInfoEntity) images.getAdapter().getItem(1)).setUploadedURL(null);
		publish.findViewById(R.id.tv_right).performClick();
		await(publish::isFinishing);
		// Only the result code is handed back; the feed needs no data to reload.
		shadowOf(feed).receiveResult(publishIntent, shadowOf(publish).getResultCode(), null);
		await(() -> texts(feed).contains("新的带看流程"));
		// after the pinned post
		String[] urls = ((DynamicItemEntity) feed.listView.getItemAtPosition(2)).getPictures().split(",");
		// Only one URL survives: the photo without an upload URL is left out, and the other points
		// into the server's files path.
		assertEquals(1, urls.length);
		assertTrue(urls[0].startsWith(AppTestRunner.server.baseUrl() + "files/"));
	}

	private static String photo(String name) throws Exception {
		// A new temporary directory for each photo keeps equal names from clashing. ImageIO writes
		// a 40×30 RGB PNG, all black because the new image's pixels start at zero.
		File file = new File(Files.createTempDirectory("gallery").toFile(), name);
		ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
		return file.getPath();
	}

	@Test
	public void newCommentsHeaderOpensTheirListAndTheyAreReadThen() throws Exception {
		MainActivity main = logIn("13800000001");
		final DynamicActivity feed = feed(main, 1, "精英圈");
		// The header announces the two unread comments that are waiting for this agent.
		await(() -> texts(feed).contains("2条新消息"));
		feed.findViewById(R.id.wrap_layout).performClick();
		final NewCommentListActivity list = next(feed, NewCommentListActivity.class);
		await(() -> texts(list).contains("学到了，谢谢分享"));
		assertTrue(texts(list).contains("王磊|"));
		// A reopened feed no longer shows the header, so opening the list marked the comments read
		// on the server.
		DynamicActivity again = feed(main, 1, "精英圈");
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(texts(again).contains("条新消息"));
	}

	@Test
	public void feedPhotoOpensItsPreview() throws Exception {
		DynamicActivity feed = feed(logIn("13800000001"), 1, "精英圈");
		// Post 2 carries two photos; a tap on the second must open the preview with that photo's
		// full URL.
		GridView photos = (GridView) row(feed, 2).findViewById(R.id.gv_listView_main_gridView);
		assertEquals(2, photos.getAdapter().getCount());
		photos.getAdapter().getView(1, null, photos).findViewById(R.id.iv_img).performClick();
		NormalImagePreviewActivity preview = next(feed, NormalImagePreviewActivity.class);
		assertEquals(AppTestRunner.server.baseUrl() + "files/seed-share-2.jpg", preview.getIntent().getStringExtra("imagePath"));
	}

	@Test
	public void secondLikeOfTheSamePostIsRefusedOnTheScreen() throws Exception {
		DynamicActivity feed = feed(logIn("13800000001"), 1, "精英圈");
		row(feed, 2).findViewById(R.id.thumb_up).performClick();
		// The toast uses a custom view, so its text is read from toast_tips_message rather than
		// with getTextOfLatestToast.
		await(() -> ShadowToast.getLatestToast() != null);
		assertEquals("你已经点过赞了", text(ShadowToast.getLatestToast().getView(), R.id.toast_tips_message));
	}

	@Test
	public void emptyPostIsRefusedOnTheScreen() throws Exception {
		DynamicActivity feed = feed(logIn("13800000001"), 3, "公告圈");
		feed.findViewById(R.id.tv_right).performClick();
		PublishDynamicActivity publish = next(feed, PublishDynamicActivity.class);
		// Publishing with no text and no photo is refused with a tip, and the screen stays open.
		publish.findViewById(R.id.tv_right).performClick();
		assertEquals("写点什么的吧", text(ShadowToast.getLatestToast().getView(), R.id.toast_tips_message));
		assertFalse(publish.isFinishing());
	}
}
