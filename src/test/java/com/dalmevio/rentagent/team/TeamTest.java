package com.dalmevio.rentagent.team;

import static com.dalmevio.rentagent.Hosts.await;
import static com.dalmevio.rentagent.ui.activity.LoginFlowTest.logIn;
import static com.dalmevio.rentagent.ui.activity.LoginFlowTest.next;
import static com.dalmevio.rentagent.ui.activity.LoginFlowTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.dalmevio.rentagent.AppTestRunner;
import com.dalmevio.rentagent.Hosts;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.activity.MainActivity;
import com.dalmevio.rentagent.ui.activity.MyTeamActivity;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The team and its departments, colleagues, reports, the referral programme and today's rooms. */
@RunWith(AppTestRunner.class)
public class TeamTest {

	@Before
	public void foreground() throws Exception {
		Hosts.foreground();
	}

	/** The shown view with the text (in an AdapterView, in the rows its adapter makes), or null. */
	static TextView find(View view, String text) {
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
			return (TextView) view;
		}
		if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null && view.isShown()) {
			Adapter adapter = ((AdapterView<?>) view).getAdapter();
			for (int i = 0; i < adapter.getCount(); i++) {
				View row = adapter.getView(i, null, (ViewGroup) view);
				if (find(row, text) != null) {
					return find(row, text);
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

	static void awaitText(Activity activity, String text) throws Exception {
		await(() -> find(activity.getWindow().getDecorView(), text) != null);
	}

	/** Taps the row of an AdapterView that shows the text. */
	static void tapRow(Activity activity, int listId, String text) throws Exception {
		awaitText(activity, text);
		AdapterView<?> list = (AdapterView<?>) activity.findViewById(listId);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (find(list.getAdapter().getView(i, null, list), text) != null) {
				list.performItemClick(null, i, i);
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
		}
		throw new AssertionError(text);
	}

	/** Taps the home screen's tile with the name. */
	static void tile(MainActivity main, String name) throws Exception {
		awaitText(main, name);
		((View) find(main.getWindow().getDecorView(), name).getParent()).findViewById(R.id.iv_action).performClick();
	}

	/** The markers and lines on the screen's map (its field, of the class that declares it). */
	static int overlays(Activity screen, Class<?> declaring) throws Exception {
		Field map = declaring.getDeclaredField("baiduMap");
		map.setAccessible(true);
		Field field = BaiduMap.class.getDeclaredField("overlays");
		field.setAccessible(true);
		return ((List<?>) field.get(map.get(screen))).size();
	}

	@Test
	public void myTeamListsMembersSearchesByNameAndShowsActiveOnesOnTheMap() throws Exception {
		MainActivity main = logIn("13800000001");
		tile(main, "我的团队");
		MyTeamActivity team = next(main, MyTeamActivity.class);
		awaitText(team, "李娜");
		assertTrue(texts(team).contains("望京一组"));
		assertFalse(texts(team).contains("王磊"));
		((EditText) team.findViewById(R.id.et_search)).setText("zhou");
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(texts(team).contains("周婷"));
		assertFalse(texts(team).contains("李娜"));
		team.findViewById(R.id.tv_cancel_search).performClick();
		team.findViewById(R.id.tv_right).performClick();
		assertTrue(team.findViewById(R.id.fl_map_container).isShown());
		// 张伟 and 李娜 are active, 周婷 is not
		assertEquals(2, overlays(team, MyTeamActivity.class));
	}
}
