package com.dalmevio.rentagent.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dalmevio.rentagent.AppTestRunner;
import com.dalmevio.rentagent.Hosts;
import com.dalmevio.rentagent.im.service.IMMainService;
import com.dalmevio.rentagent.im.service.IMSettingsManager;
import com.dalmevio.rentagent.im.service.IMXmppManager;
import com.dalmevio.rentagent.im.xmpp.XmppBuddies;
import com.dalmevio.rentagent.ui.activity.LoginFlowTest;
import com.dalmevio.rentagent.ui.activity.MainActivity;

import java.lang.reflect.Field;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Packet;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

/** IM over the chat server (prosody): the app's session, conversations, chat and pushes. */
@RunWith(AppTestRunner.class)
public class ImTest {

	private Context app;
	private ServiceController<IMMainService> service;
	private int startId;
	private XMPPConnection colleague;
	private final BlockingQueue<Message> toColleague = new LinkedBlockingQueue<>();

	@Before
	public void foreground() throws Exception {
		app = Hosts.foreground();
		for (Class<?> type : new Class<?>[] {IMXmppManager.class, IMSettingsManager.class}) {
			for (Field f : type.getDeclaredFields()) {
				if (f.getType() == type) {
					f.setAccessible(true);
					f.set(null, null);
				}
			}
		}
	}

	@After
	public void stop() {
		if (service != null) {
			service.destroy();
		}
		if (colleague != null) {
			colleague.disconnect();
		}
	}

	/** The services the app started go to IMMainService, as Android would deliver them. */
	private void deliver() {
		Intent intent;
		while ((intent = shadowOf((android.app.Application) app).getNextStartedService()) != null) {
			if (!IMMainService.class.getName().equals(intent.getComponent().getClassName())) {
				continue;
			}
			service = service == null ? Robolectric.buildService(IMMainService.class, intent).create() : service;
			service.withIntent(intent).startCommand(0, ++startId);
		}
	}

	private void until(Hosts.Condition condition) throws InterruptedException {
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
		MainActivity main = LoginFlowTest.logIn(mobile);
		until(XmppBuddies::isConnected);
		return main;
	}

	/** A second client on the chat server: the colleague agent10002. */
	private XMPPConnection colleague() throws Exception {
		ConnectionConfiguration config = new ConnectionConfiguration("127.0.0.1", AppTestRunner.chat.port, "localhost");
		config.setSecurityMode(ConnectionConfiguration.SecurityMode.disabled);
		colleague = new XMPPConnection(config);
		colleague.connect();
		colleague.login("agent10002", "im10002", "test");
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
		assertEquals(3, service.get().getConnectionStatus());
		assertEquals("agent10001", IMSettingsManager.getSettingsManager(app).getUsername());
	}
}
