/*
 * Drives the app's instant-messaging path end to end against a local chat server. Each test logs
 * in through the real screens, lets Robolectric hand the started IMMainService its commands, and
 * then talks to it from a second Smack connection that plays the colleague. Static IM singletons
 * are cleared before each test, and the service and colleague connection are torn down after it.
 * Most tests rely on one loop: until polls a condition while idling the main looper and passing
 * newly started service intents to deliver, so work on both the service thread and the UI thread
 * moves forward. A packet listener queues what the colleague receives, and received reads it back.
 */
package com.dalmevio.rentagent.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.view.ViewGroup;
import android.widget.TabHost;

import com.dalmevio.rentagent.AppTestRunner;
import com.dalmevio.rentagent.Hosts;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.im.db.ChowDBManager;
import com.dalmevio.rentagent.im.db.EALLChatEntity;
import com.dalmevio.rentagent.im.interfaces.IMInterfaces;
import com.dalmevio.rentagent.im.db.EALLConversationEntity;
import com.dalmevio.rentagent.im.service.IMMainService;
import com.dalmevio.rentagent.im.service.IMSettingsManager;
import com.dalmevio.rentagent.im.service.IMXmppManager;
import com.dalmevio.rentagent.im.ui.activity.EALLChatActivity;
import com.dalmevio.rentagent.im.ui.activity.EALLChatImagePreviewActivity;
import com.dalmevio.rentagent.im.ui.activity.ShowLocationPageActivity;
import com.dalmevio.rentagent.im.ui.entity.ImageEntity;
import com.dalmevio.rentagent.im.ui.entity.TextEntity;
import com.dalmevio.rentagent.im.utils.EALLMessageParser;
import com.dalmevio.rentagent.im.utils.EALLMessageMaker;
import com.dalmevio.rentagent.im.xmpp.XmppBuddies;
import com.dalmevio.rentagent.shareprefrence.AccountSharePreference;
import com.dalmevio.rentagent.shareprefrence.DefaultSharePrefrence;
import com.dalmevio.rentagent.ui.activity.LoginFlowTest;
import com.dalmevio.rentagent.ui.activity.MainActivity;
import com.dalmevio.rentagent.ui.activity.NewMainEntryActivity;
import com.dalmevio.rentagent.ui.activity.SettingActivity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.widget.swipemenulistview.SwipeMenuLayout;
import com.dalmevio.rentagent.widget.swipemenulistview.SwipeMenuListView;

import de.devland.esperandro.Esperandro;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.util.StringUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

/** IM over the chat server (prosody): the app's session, conversations, chat and pushes. */
@RunWith(AppTestRunner.class)
public class ImTest {

	/**
	 * Application context from Hosts.foreground, used for every system service and preference
	 * lookup in the tests.
	 */
	private Context app;
	/**
	 * Created lazily by deliver on the first IMMainService start intent; stays null in a test
	 * where the app never starts the service, which stop checks.
	 */
	private ServiceController<IMMainService> service;
	/**
	 * Incremented before each startCommand so every delivered command gets a distinct id, as
	 * Android would give.
	 */
	private int startId;
	/**
	 * Set by colleague() only; stop disconnects it when a test opened it.
	 */
	private XMPPConnection colleague;
	/**
	 * A blocking queue because the packet listener is called from Smack's own threads while the
	 * test thread takes from it.
	 */
	private final BlockingQueue<Message> toColleague = new LinkedBlockingQueue<>();

	/**
	 * The four static fields are reset by name, so renaming any of them makes getDeclaredField
	 * throw NoSuchFieldException and every test fails in setup.
	 */
	@Before
	public void foreground() throws Exception {
		app = Hosts.foreground();
		// a new process: the IM statics would keep the previous test's application and session
		set(IMXmppManager.class, "instance", null);
		set(IMSettingsManager.class, "settingsManager", null);
		set(IMMainService.class, "xmppManager", null);
		set(XmppBuddies.class, "connection", null);
	}

	/**
	 * getDeclaredField finds only fields declared on that exact class, not inherited ones;
	 * setAccessible lets private fields be read and written.
	 */
	private static Field field(Class<?> type, String name) throws ReflectiveOperationException {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}

	/**
	 * Passes null as the target object, so it works only on static fields; an instance field would
	 * make Field.set throw NullPointerException.
	 */
	private static void set(Class<?> type, String name, Object value) throws ReflectiveOperationException {
		field(type, name).set(null, value);
	}

	@After
	public void stop() throws Exception {
		// Destroys the service only if deliver built it.
		if (service != null) {
			service.destroy();
		}
		if (colleague != null) {
			// Smack 3.2.1's packet writer can miss disconnect's wake-up and never close the stream; disconnect
			// then waits for ever on the reader's read, which closing the socket ends.
			Thread disconnect = new Thread(colleague::disconnect);
			disconnect.start();
			disconnect.join(2000);
			if (disconnect.isAlive()) {
				((java.net.Socket) field(XMPPConnection.class, "socket").get(colleague)).close();
				// This join has no limit; it relies on the socket close unblocking the disconnect
				// thread.
				disconnect.join();
			}
		}
	}

	/** The services the app started go to IMMainService, as Android would deliver them. */
	private void deliver() throws ReflectiveOperationException, InterruptedException {
		// Takes each start intent the application recorded, in order; Robolectric records
		// startService calls but runs nothing, so without this loop the service would never see a
		// command. Intents for other components are consumed and dropped, not re-queued. On the
		// first IMMainService intent the service is built and created, then the static xmppManager
		// set by onCreate's thread is polled for up to 5 seconds; if it never appears, delivery
		// goes ahead anyway. Every intent, the first included, then goes through startCommand with
		// flags 0.
		Intent intent;
		while ((intent = shadowOf((android.app.Application) app).getNextStartedService()) != null) {
			if (!IMMainService.class.getName().equals(intent.getComponent().getClassName())) {
				continue;
			}
			if (service == null) {
				service = Robolectric.buildService(IMMainService.class, intent).create();
				// as on a device, the thread onCreate starts is under way before the first command
				long end = System.currentTimeMillis() + 5000;
				while (field(IMMainService.class, "xmppManager").get(null) == null && System.currentTimeMillis() < end) {
					Thread.sleep(10);
				}
			}
			service.withIntent(intent).startCommand(0, ++startId);
		}
	}

	/**
	 * Checks the condition before waiting, so a condition that already holds returns at once
	 * without idling the looper or delivering anything. Otherwise every 20 ms it runs pending
	 * main-looper tasks and delivers started services, and it fails with "timed out" once 15
	 * seconds have passed.
	 */
	private void until(Hosts.Condition condition) throws Exception {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.met()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
			deliver();
		}
	}

	/** Logs in through the screens, then waits until the IM service has logged in too. */
	private MainActivity logIn(String mobile) throws Exception {
		// Waiting for the connection also delivers the service intents that the login started;
		// that delivery is what creates the IM service at all.
		MainActivity main = LoginFlowTest.logIn(mobile);
		until(XmppBuddies::isConnected);
		return main;
	}

	/** A second client on the chat server: the colleague agent10002. */
	private XMPPConnection colleague() throws Exception {
		// Connects over loopback to the test chat server's port with service name "localhost", the
		// domain that send addresses the agent under.
		ConnectionConfiguration config = new ConnectionConfiguration("127.0.0.1", AppTestRunner.chat.port, "localhost");
		// Security mode disabled, so the stream is set up without TLS.
		config.setSecurityMode(ConnectionConfiguration.SecurityMode.disabled);
		colleague = new XMPPConnection(config);
		colleague.connect();
		colleague.login("agent10002", "im10002", "test");
		// A null filter passes every packet; only Messages with a body are queued, so body-less
		// messages cannot make received() return early.
		colleague.addPacketListener((Packet p) -> {
			if (p instanceof Message && ((Message) p).getBody() != null) {
				toColleague.add((Message) p);
			}
		}, null);
		return colleague;
	}

	@Test
	public void loginConnectsToTheChatServer() throws Exception {
		logIn("13800000001");
		until(() -> service.get().getConnectionStatus() == 3);
		// The IM username the settings manager keeps after login is the account that send and
		// received address as the agent.
		assertEquals("agent10001", IMSettingsManager.getSettingsManager(app).getUsername());
	}

	/** The colleague's message reaches the app's session: stored, and notified as chat notification 200. */
	@Test
	public void receivedMessageIsStoredAndNotified() throws Exception {
		logIn("13800000001");
		// An empty range turns quiet hours off, so the notification is posted whatever the
		// wall-clock hour.
		quietHours("");
		// MakeUpTextBody wraps the text in the app's message body format; the trailing arguments
		// are left empty.
		send(colleague(), EALLMessageMaker.MakeUpTextBody(app, "今晚七点看房", "", "", ""));
		NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		until(() -> shadowOf(notifications).getNotification(200) != null);
		Notification shown = shadowOf(notifications).getNotification(200);
		// with the official account's welcome still unread, the text sums up both conversations
		assertEquals("李娜：今晚七点看房", shown.tickerText.toString());
		assertEquals("2个联系人 发来2条消息", shadowOf(shown).getContentText().toString());
		Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
		assertEquals(NewMainEntryActivity.class.getName(), tap.getComponent().getClassName());
		assertEquals("conversation", tap.getStringExtra("goto"));
		// One unread message in the conversation between the colleague and the agent: the one just
		// sent.
		assertEquals(1, ChowDBManager.getUnreadByTarget("agent10002", "agent10001"));
		// the tap opens the chat tab with the conversation
		NewMainEntryActivity entry = Robolectric.buildActivity(NewMainEntryActivity.class, tap).setup().get();
		until(() -> LoginFlowTest.texts(entry).contains("今晚七点看房"));
	}

	/** The chat tab's row of the conversation with the colleague. */
	private static int colleagueRow(SwipeMenuListView list) {
		int row = 0;
		while (!"agent10002".equals(((EALLConversationEntity) list.getItemAtPosition(row)).getTarget())) {
			row++;
		}
		return row;
	}

	/** The chat tab lists the conversation under the colleague's name and deletes it (openChat opens one). */
	@Test
	public void chatTabListsAndDeletesConversations() throws Exception {
		MainActivity main = logIn("13800000001");
		send(colleague(), EALLMessageMaker.MakeUpTextBody(app, "合同已签", "", "", ""));
		((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(2);
		until(() -> LoginFlowTest.texts(main).contains("李娜") && LoginFlowTest.texts(main).contains("合同已签"));
		SwipeMenuListView list = (SwipeMenuListView) main.findViewById(R.id.smlv_conversation);
		int row = colleagueRow(list);
		// The row view is built from the adapter directly; opening its swipe menu exposes child 1,
		// the menu, whose first item the following assertions show deletes the conversation and
		// its messages.
		SwipeMenuLayout swipeRow = (SwipeMenuLayout) list.getAdapter().getView(row, null, list);
		swipeRow.smoothOpen();
		((ViewGroup) swipeRow.getChildAt(1)).getChildAt(0).performClick();
		until(() -> !LoginFlowTest.texts(main).contains("李娜"));
		assertEquals(0, ChowDBManager.getUnreadByTarget("agent10002", "agent10001"));
		assertEquals(0, ChowDBManager.getMessages("agent10002", "agent10001", 0, 10).size());
		// the official account's row that stays, and its welcome in the chat, show its bundled head
		View official = list.getAdapter().getView(0, null, list);
		assertEquals(R.drawable.official_head, shadowOf(((ImageView) official.findViewById(R.id.avatar)).getDrawable()).getCreatedFromResId());
		list.performItemClick(official, 0, 0);
		EALLChatActivity chat = LoginFlowTest.next(main, EALLChatActivity.class);
		until(() -> LoginFlowTest.texts(chat).contains("欢迎使用"));
		ListView messages = (ListView) chat.findViewById(R.id.lv_chat);
		View welcome = messages.getAdapter().getView(0, null, messages);
		assertEquals(R.drawable.official_head, shadowOf(((ImageView) welcome.findViewById(R.id.iv_userhead)).getDrawable()).getCreatedFromResId());
	}

	/** The colleague writes first; the agent opens the conversation from the chat tab. */
	private EALLChatActivity openChat(String firstText) throws Exception {
		MainActivity main = logIn("13800000001");
		send(colleague(), EALLMessageMaker.MakeUpTextBody(app, firstText, "", "", ""));
		((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(2);
		until(() -> LoginFlowTest.texts(main).contains(firstText));
		SwipeMenuListView list = (SwipeMenuListView) main.findViewById(R.id.smlv_conversation);
		int row = colleagueRow(list);
		list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
		EALLChatActivity chat = LoginFlowTest.next(main, EALLChatActivity.class);
		until(() -> LoginFlowTest.texts(chat).contains(firstText));
		return chat;
	}

	/**
	 * until keeps the looper and service running while waiting, so take never blocks; parseName
	 * strips the domain and resource from the sender address, leaving only the account name to
	 * compare.
	 */
	private Message received() throws Exception {
		until(() -> !toColleague.isEmpty());
		Message message = toColleague.take();
		assertEquals("agent10001", StringUtils.parseName(message.getFrom()));
		return message;
	}

	@Test
	public void chatSendsAndReceivesText() throws Exception {
		EALLChatActivity chat = openChat("到小区门口了吗");
		((TextView) chat.findViewById(R.id.et_chat_input)).setText("马上到");
		chat.findViewById(R.id.btn_chat_send).performClick();
		// MessageAllocator's argument selects the entity kind: 0 yields the TextEntity cast here,
		// and 3 the ImageEntity used in the image test.
		TextEntity sent = (TextEntity) new EALLMessageParser(received().getBody()).MessageAllocator(0);
		assertEquals("马上到", sent.getText());
		send(colleague, EALLMessageMaker.MakeUpTextBody(app, "好的，等你", "", "", ""));
		until(() -> LoginFlowTest.texts(chat).contains("好的，等你") && LoginFlowTest.texts(chat).contains("马上到"));
		// a long press on a text offers copy and delete
		View bubble = Hosts.find(chat.getWindow().getDecorView(), "好的，等你");
		// Climbs to the nearest long-clickable ancestor, because the view holding the text is not
		// the one with the long-click handler.
		while (!bubble.isLongClickable()) {
			bubble = (View) bubble.getParent();
		}
		bubble.performLongClick();
		Hosts.tapDialog("复制");
		assertEquals("好的，等你", ((android.content.ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
		// read while the chat is open
		until(() -> ChowDBManager.getUnreadByTarget("agent10002", "agent10001") == 0);
	}

	@Test
	public void chatSendsAndReceivesImages() throws Exception {
		EALLChatActivity chat = openChat("发张照片看看");
		chat.findViewById(R.id.btn_chat_image).performClick();
		// Peeking keeps the preview intent queued for next(), and the same intent is later used to
		// return the preview's result to the chat.
		Intent previewIntent = shadowOf(chat).peekNextStartedActivity();
		EALLChatImagePreviewActivity preview = LoginFlowTest.next(chat, EALLChatImagePreviewActivity.class);
		Intent pick = shadowOf(preview).getNextStartedActivity();
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		Uri picked = Uri.parse("content://media/external/images/1");
		byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");
		// The content resolver serves these bytes for the picked URI, as if the user had chosen a
		// stored image.
		shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png));
		shadowOf(preview).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
		// Confirms the preview; its result intent is then handed back to the chat with the
		// original intent, so the chat's result handling matches its request.
		preview.findViewById(R.id.tv_right).performClick();
		shadowOf(chat).receiveResult(previewIntent, Activity.RESULT_OK, shadowOf(preview).getResultIntent());
		ImageEntity image = (ImageEntity) new EALLMessageParser(received().getBody()).MessageAllocator(3);
		// The sent message carries the URL the image was uploaded to on the test HTTP server.
		assertTrue(image.getUrl(), image.getUrl().startsWith(AppTestRunner.server.baseUrl()));
		assertEquals(1, image.getWidth());
		// Row 0 is the colleague's first text and row 1 the sent image, whose stored status is
		// waited on until it becomes 1.
		until(() -> ChowDBManager.getMessages("agent10002", "agent10001", 0, 10).get(1).getStatus() == 1);
		// the colleague sends it back: the chat keeps a local copy of a received image
		send(colleague, EALLMessageMaker.MakeUpImageBody(app, image.getUrl(), 1, 1, "", "", ""));
		// Row 2 is the received image; its parsed URL is a local file path, and a length equal to
		// png's byte count shows the download was stored whole.
		until(() -> ChowDBManager.getMessages("agent10002", "agent10001", 0, 10).size() == 3
				&& new File(((ImageEntity) new EALLMessageParser(ChowDBManager.getMessages("agent10002", "agent10001", 0, 10)
						.get(2).getText()).MessageAllocator(3)).getUrl()).length() == png.length);
	}

	@Test
	public void receivedLocationOpensOnTheMap() throws Exception {
		EALLChatActivity chat = openChat("我在这里");
		// Row 0 is the first text, so the location message becomes row 1 of the chat list.
		send(colleague, EALLMessageMaker.MakeUpShareLocationBody(app, "望京SOHO", "阜通东大街1号", 39.996, 116.481, "", "", ""));
		until(() -> LoginFlowTest.texts(chat).contains("望京SOHO"));
		ListView list = (ListView) chat.findViewById(R.id.lv_chat);
		View row = list.getAdapter().getView(1, null, list);
		row.findViewById(R.id.content_layout).performClick();
		Intent map = shadowOf(chat).getNextStartedActivity();
		assertEquals(ShowLocationPageActivity.class.getName(), map.getComponent().getClassName());
		// A delta of 1e-9 demands the latitude arrive unchanged through the message body and the
		// intent extra.
		assertEquals(39.996, map.getDoubleExtra("lat", 0), 1e-9);
		// Starting the map screen with this intent checks that it can be set up from these extras.
		Robolectric.buildActivity(ShowLocationPageActivity.class, map).setup();
	}

	/** The system reports the network gone (or back), as a connectivity broadcast. */
	private void network(NetworkInfo active) {
		// A null active network reports no connection; the connectivity broadcast is what makes
		// the app look at it again.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(active);
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
	}

	/** No network: the session waits (6); back online it logs in again and gets what came meanwhile. */
	@Test
	public void sessionWaitsForTheNetworkAndReconnects() throws Exception {
		logIn("13800000001");
		// Saved so network(wifi) can restore the same connection later.
		NetworkInfo wifi = ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		network(null);
		until(() -> service.get().getConnectionStatus() == 6 && !XmppBuddies.isConnected());
		send(colleague(), EALLMessageMaker.MakeUpTextBody(app, "离线时发的", "", "", ""));
		// Waits without idling, then checks the offline message was not stored; once back online
		// the server's delayed delivery raises the unread count to 1.
		Thread.sleep(300);
		assertEquals(0, ChowDBManager.getUnreadByTarget("agent10002", "agent10001"));
		network(wifi);
		until(() -> XmppBuddies.isConnected() && service.get().getConnectionStatus() == 3
				&& ChowDBManager.getUnreadByTarget("agent10002", "agent10001") == 1);
	}

	/** A message typed while the session is down fails; once reconnected, the failure icon resends it. */
	@Test
	public void failedMessageIsResentFromTheChat() throws Exception {
		EALLChatActivity chat = openChat("在吗");
		network(null);
		until(() -> service.get().getConnectionStatus() == 6);
		chat.findViewById(R.id.btn_chat_send).performClick(); // nothing typed: nothing sent
		((TextView) chat.findViewById(R.id.et_chat_input)).setText("在的");
		chat.findViewById(R.id.btn_chat_send).performClick();
		// Two rows: the colleague's first text and the message typed offline; a stored empty send
		// would have made three.
		until(() -> ChowDBManager.getMessages("agent10002", "agent10001", 0, 10).size() == 2);
		EALLChatEntity failed = ChowDBManager.getMessages("agent10002", "agent10001", 0, 10).get(1);
		// Status -2 marks the message that failed while the session was down.
		assertEquals(-2, failed.getStatus());
		until(XmppBuddies::isConnected); // the control asked the service to connect again
		ListView list = (ListView) chat.findViewById(R.id.lv_chat);
		// Row 1 is the failed message; its failure icon opens the dialog whose resend choice sends
		// it again.
		list.getAdapter().getView(1, null, list).findViewById(R.id.failure).performClick();
		Hosts.tapDialog("重新发送");
		assertEquals("在的", ((TextEntity) new EALLMessageParser(received().getBody()).MessageAllocator(0)).getText());
		// An empty queue after the resend shows the message reached the colleague exactly once.
		assertTrue(toColleague.isEmpty());
	}

	/** Logging out closes the IM session. */
	@Test
	public void logoutClosesTheSession() throws Exception {
		// Uses a second account, so this logout does not reuse the first account's login.
		MainActivity main = logIn("13800000002");
		NavigateManager.gotoMySettingActivity(main);
		SettingActivity settings = LoginFlowTest.next(main, SettingActivity.class);
		settings.findViewById(R.id.exit_app).performClick();
		Hosts.tapDialog(settings.getString(R.string.new_profile_exit_dialog_exit));
		until(() -> service.get().getConnectionStatus() == 1 && !XmppBuddies.isConnected());
	}

	/** Refused credentials leave the session waiting to try again (5), not connected. */
	@Test
	public void refusedImPasswordWaitsToRetry() throws Exception {
		// Starts the IM login directly, not through the screens; the service exists only once
		// until has delivered the started intent, hence the null check.
		IMInterfaces.login(app, "agent10001", "wrong");
		until(() -> service != null && service.get().getConnectionStatus() == 5);
		assertFalse(XmppBuddies.isConnected());
	}

	/** The server's pushes over IM: an announcement, a viewing task to grab, a circle dot, a report to review. */
	@Test
	public void serverPushesReachTheMainScreen() throws Exception {
		MainActivity main = logIn("13800000001");
		quietHours("");
		// Marks the main screen as the top activity before the pushes arrive.
		onTop(MainActivity.class);
		// Pushes go to the agent's session through the test chat server; the JSON type numbers
		// appear in the order the method's comment lists the kinds.
		AppTestRunner.chat.push("agent10001", "{\"type\":13,\"content\":{\"notice_title\":\"周五例会\","
				+ "\"notice_info\":\"本周五下午全员例会\",\"notice_url\":\"http://notice.test/notice/7\"}}");
		NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		until(() -> shadowOf(notifications).getNotification(300) != null && LoginFlowTest.texts(main).contains("周五例会"));
		assertEquals("周五例会", shadowOf(shadowOf(notifications).getNotification(300)).getContentText().toString());
		AppTestRunner.chat.push("agent10001", "{\"type\":9,\"content\":{\"text\":\"新的带看任务\",\"subtype\":\"competition\","
				+ "\"expire_at\":" + (System.currentTimeMillis() / 1000 + 600) + ",\"t\":\"task\",\"task_id\":\"501\"}}");
		until(() -> LoginFlowTest.texts(main).contains("抢带看啦")
				&& "新的带看任务".equals(shadowOf(shadowOf(notifications).getNotification(300)).getContentText().toString()));
		AppTestRunner.chat.push("agent10001", "{\"type\":16,\"content\":{\"type\":\"elite\"}}");
		// Polled because the preference is written asynchronously after the push is handled.
		until(() -> Esperandro.getPreferences(AccountSharePreference.class, app).eliteTag() == 1);
		AppTestRunner.chat.push("agent10001", "{\"type\":14,\"content\":{\"document_id\":\"601\",\"user_name\":\"李娜\","
				+ "\"user_tel\":\"13800000002\",\"department_name\":\"望京店\",\"info\":\"带看报备\",\"client_name\":\"王先生\","
				+ "\"client_tel\":\"13900000001\",\"report_time\":\"2026-12-15 10:00\",\"apply_time\":\"1781490000\",\"type\":\"报备\",\"t\":\"baobei\"}}");
		until(() -> LoginFlowTest.texts(main).contains("王先生"));
	}

	/** Quiet hours that hold now: the message is stored, but no chat notification is posted. */
	@Test
	public void noChatNotificationInQuietHours() throws Exception {
		logIn("13800000001");
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		// The range covers the current hour: at 23 it is "23:00-0:00", since (23 + 1) % 24 is 0,
		// and hours are written without zero padding, as "9:00-10:00".
		quietHours(hour + ":00-" + (hour + 1) % 24 + ":00");
		send(colleague(), EALLMessageMaker.MakeUpTextBody(app, "在吗", "", "", ""));
		// Storing the message is waited on first, so the missing notification cannot be explained
		// by the message not having arrived.
		until(() -> ChowDBManager.getUnreadByTarget("agent10002", "agent10001") == 1);
		Thread.sleep(500);
		until(() -> true);
		NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		assertNull(shadowOf(notifications).getNotification(200));
	}

	/** Android reports this activity on top of the app's task. */
	private void onTop(Class<?> activity) {
		// The shadow's task list is replaced by a single task whose top activity is the given
		// class.
		ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
		top.topActivity = new ComponentName(app, activity.getName());
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
	}

	/** No chat notification for the colleague whose chat is open on top. */
	@Test
	public void noChatNotificationFromTheOpenChat() throws Exception {
		// outside the default quiet hours, the first message's notification is posted before it is cleared
		Hosts.clockAt(12, 0);
		EALLChatActivity chat = openChat("看到了吗");
		quietHours("");
		onTop(EALLChatActivity.class);
		NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// Waits for the first message's notification and cancels it, so any notification 200 found
		// afterwards must come from the second message.
		until(() -> shadowOf(notifications).getNotification(200) != null);
		notifications.cancelAll();
		send(colleague, EALLMessageMaker.MakeUpTextBody(app, "看到了", "", "", ""));
		until(() -> LoginFlowTest.texts(chat).contains("看到了|"));
		Thread.sleep(300);
		until(() -> true);
		assertNull(shadowOf(notifications).getNotification(200));
	}

	/** The "do not disturb" range the app keeps (WelcomeActivity writes its default, 22:00-07:00). */
	private void quietHours(String range) {
		// Written through Esperandro's generated preferences; the tests pass an empty string to
		// turn quiet hours off.
		Esperandro.getPreferences(DefaultSharePrefrence.class, app).no_disturb(range);
	}

	private static void send(XMPPConnection from, String body) {
		// Addressed to the agent's bare address as a chat message; sendPacket returns without
		// waiting for delivery, so callers poll for the result.
		Message message = new Message("agent10001@localhost", Message.Type.chat);
		message.setBody(body);
		from.sendPacket(message);
	}
}
