/*
 * Checks two background paths against the stub server. After a login, a footprint is uploaded and
 * recorded both in LocationSharedPreference and in the server's footprints table. A boot broadcast
 * starts the IM service only once a token is stored. start gives each test a fresh app state and a
 * fixed location through the rentagent.location properties, and noFix clears them so later tests
 * get no fix.
 */
package com.dalmevio.rentagent.background;

import static com.dalmevio.rentagent.Hosts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dalmevio.rentagent.AppTestRunner;
import com.dalmevio.rentagent.Hosts;
import com.dalmevio.rentagent.im.service.IMMainService;
import com.dalmevio.rentagent.module.AppLocationHelper;
import com.dalmevio.rentagent.shareprefrence.LocationSharedPreference;
import com.dalmevio.rentagent.ui.activity.LoginFlowTest;

import de.devland.esperandro.Esperandro;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The footprint reported after login, and the start-up receiver. */
@RunWith(AppTestRunner.class)
public class BackgroundTest {

	private Application app;

	@Before
	public void start() throws Exception {
		app = (Application) Hosts.foreground();
		System.setProperty("rentagent.location.lat", "39.9087");
		System.setProperty("rentagent.location.lng", "116.3975");
	}

	@After
	public void noFix() {
		System.clearProperty("rentagent.location.lat");
		System.clearProperty("rentagent.location.lng");
	}

	@Test
	public void loginReportsTheFootprintAndRecordsTheUpload() throws Exception {
		// The stub server knows this login as uid 10001, which the footprint must carry.
		LoginFlowTest.logIn("13800000001");
		final LocationSharedPreference location = Esperandro.getPreferences(LocationSharedPreference.class, app);
		// Waiting on the stored upload time gives the exact time to look for in the table.
		await(() -> location.lastUploadTimeStamp() > 0);
		JSONObject recorded = null;
		// Rows are matched by time, not by taking the last one, because the server is shared by
		// the whole run and earlier tests leave footprints too.
		for (Object point : JSON.parseArray(AppTestRunner.server.tableJson("footprints"))) {
			if (((JSONObject) point).getLongValue("time") == location.lastUploadTimeStamp()) {
				recorded = (JSONObject) point;
			}
		}
		assertNotNull("no footprint at the recorded upload time", recorded);
		assertEquals("10001", recorded.getString("uid"));
		assertEquals(116.3975, recorded.getDoubleValue("longitude"), 1e-9);
		assertEquals(39.9087, recorded.getDoubleValue("latitude"), 1e-9);
		// ten minutes on, the next fix is reported once, though a second helper was made meanwhile
		// (as a launch with a stored token and the logout make one)
		new AppLocationHelper(app);
		// Counted before the clock moves, so only uploads made after this point raise the count.
		int reported = JSON.parseArray(AppTestRunner.server.tableJson("footprints")).size();
		// Ten simulated minutes fire the timed fixes at once. The await then lets the upload's
		// worker thread reach the server.
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(10));
		await(() -> JSON.parseArray(AppTestRunner.server.tableJson("footprints")).size() > reported);
		// The pause gives a second upload, from the extra helper, time to arrive before the count
		// must be exactly one more.
		Thread.sleep(500);
		assertEquals(reported + 1, JSON.parseArray(AppTestRunner.server.tableJson("footprints")).size());
	}

	@Test
	public void bootConnectsImOnlyWithAToken() throws Exception {
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		// foreground cleared the token, so the boot receiver must start no service.
		assertEquals(null, shadowOf(app).getNextStartedService());

		LoginFlowTest.logIn("13800000001");
		// Drains the queue of started services, so the one read below is the boot's.
		while (shadowOf(app).getNextStartedService() != null) {
			// the services the login itself started
		}
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		Intent connect = shadowOf(app).getNextStartedService();
		assertNotNull(connect);
		assertEquals(IMMainService.class.getName(), connect.getComponent().getClassName());
		// Checking both the component and the action means a start of IMMainService for any other
		// action fails the test.
		assertEquals("com.dalmevio.chow.action.CONNECT", connect.getAction());
	}
}
