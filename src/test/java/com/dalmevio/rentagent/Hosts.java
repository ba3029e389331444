package com.dalmevio.rentagent;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;

import com.dalmevio.rentagent.api.UrlManager;

import com.dalmevio.rentagent.event.message.EventCenter;
import com.dalmevio.rentagent.module.LocationEngine;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

/** What the tests share inside the sandbox: the device state the app expects, and waiting. */
public final class Hosts {

	public interface Condition {
		boolean met();
	}

	/**
	 * A fresh start, as a new process would have it: statics outlive a test in the sandbox, so the
	 * cached token, the event listeners and the location listeners of earlier tests are dropped.
	 * On a device getRunningTasks lists the app's own task; TipTool toasts only then.
	 */
	public static Context foreground() throws ReflectiveOperationException {
		UrlManager.cleanUpToken();
		Field events = EventCenter.class.getDeclaredField("instance");
		events.setAccessible(true);
		events.set(null, null);
		Field listeners = LocationEngine.class.getDeclaredField("listeners");
		listeners.setAccessible(true);
		((List<?>) listeners.get(LocationEngine.getInstance())).clear();
		Context app = App.getInstance();
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.baseActivity = new ComponentName(app, "com.dalmevio.rentagent.ui.activity.WelcomeActivity");
		task.topActivity = task.baseActivity;
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
		return app;
	}

	/** Runs the main looper until the condition holds (work on the controls' worker threads). */
	public static void await(Condition condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.met()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
