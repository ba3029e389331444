package com.dalmevio.rentagent;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmevio.rentagent.api.UrlManager;

import com.dalmevio.rentagent.event.message.EventCenter;
import com.dalmevio.rentagent.module.LocationEngine;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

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

	/**
	 * The device's clock reads hour:minute from now on: the app reads the time of day through the
	 * default time zone, which AppTestRunner puts back after the test.
	 */
	public static void clockAt(int hour, int minute) {
		long day = 24 * 60 * 60 * 1000L;
		TimeZone.setDefault(new SimpleTimeZone((int) (((hour * 60 + minute) * 60000L - System.currentTimeMillis() % day + day) % day), "clock"));
	}

	/** Today at hour:minute on the device's clock, in seconds, as the app sends times. */
	public static long today(int hour, int minute) {
		Calendar time = Calendar.getInstance();
		time.set(Calendar.HOUR_OF_DAY, hour);
		time.set(Calendar.MINUTE, minute);
		time.set(Calendar.SECOND, 0);
		time.set(Calendar.MILLISECOND, 0);
		return time.getTimeInMillis() / 1000;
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

	/** The shown view with the text (in an AdapterView, in the rows its adapter makes), or null. */
	public static TextView find(View view, String text) {
		if (view.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return (TextView) view;
		}
		if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
			Adapter adapter = ((AdapterView<?>) view).getAdapter();
			for (int i = 0; i < adapter.getCount(); i++) {
				TextView found = find(adapter.getView(i, null, (ViewGroup) view), text);
				if (found != null) {
					return found;
				}
			}
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			TextView found = find(((ViewGroup) view).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/**
	 * The newest showing dialog that shows the text, once one does: a call's loading dialog may open
	 * before or after it, so the latest dialog need not be the one meant.
	 */
	public static Dialog awaitDialog(String text) throws InterruptedException {
		await(() -> dialogShowing(text) != null);
		return dialogShowing(text);
	}

	private static Dialog dialogShowing(String text) {
		for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
			Dialog dialog = ShadowDialog.getShownDialogs().get(i);
			if (dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null) {
				return dialog;
			}
		}
		return null;
	}

	/** Taps the text in the newest showing dialog that shows it. */
	public static void tapDialog(String text) throws InterruptedException {
		tap(awaitDialog(text).getWindow().getDecorView(), text);
	}

	public static void awaitText(Activity activity, String text) throws Exception {
		await(() -> find(activity.getWindow().getDecorView(), text) != null);
	}

	public static View clickable(View view) {
		if (view.hasOnClickListeners()) {
			return view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = clickable(((ViewGroup) view).getChildAt(i));
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** Taps the text, or the tappable view of the smallest item that shows it. */
	public static void tap(Activity activity, String text) throws Exception {
		awaitText(activity, text);
		tap(activity.getWindow().getDecorView(), text);
	}

	/** Taps the text in a window (a dialog's, a popup's), or the tappable view of the smallest item that shows it. */
	public static void tap(View window, String text) {
		View view = find(window, text);
		assertTrue("no shown text " + text, view != null);
		while (clickable(view) == null) {
			view = (View) view.getParent();
		}
		clickable(view).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps the shown control that shows the image alone (a placeholder that carries its word, e.g. 搜索). */
	public static void tapImage(Activity activity, int drawable) throws Exception {
		View root = activity.getWindow().getDecorView();
		await(() -> image(root, drawable) != null);
		image(root, drawable).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static View image(View view, int drawable) {
		if (view.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (view.getBackground() != null && shadowOf(view.getBackground()).getCreatedFromResId() == drawable
				|| view instanceof ImageView && ((ImageView) view).getDrawable() != null
				&& ((ImageView) view).getDrawable().getConstantState() == view.getContext().getDrawable(drawable).getConstantState()) {
			return view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = image(((ViewGroup) view).getChildAt(i), drawable);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** Taps the row of a shown list that shows the text (as a tap on an item does). */
	public static void tapRow(Activity activity, String text) throws Exception {
		awaitText(activity, text);
		assertTrue(text, tapRow(activity.getWindow().getDecorView(), text));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static boolean tapRow(View view, String text) {
		if (view.getVisibility() != View.VISIBLE) {
			return false;
		}
		if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
			AdapterView<?> list = (AdapterView<?>) view;
			for (int i = 0; i < list.getAdapter().getCount(); i++) {
				if (find(list.getAdapter().getView(i, null, list), text) != null) {
					return list.performItemClick(null, i, i) || true;
				}
			}
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			if (tapRow(((ViewGroup) view).getChildAt(i), text)) {
				return true;
			}
		}
		return false;
	}
}
