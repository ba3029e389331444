package com.dalmevio.rentagent.ui.activity;

import static com.dalmevio.rentagent.Hosts.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dalmevio.rentagent.App;
import com.dalmevio.rentagent.AppTestRunner;
import com.dalmevio.rentagent.Hosts;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.api.UrlManager;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Start, log in with the SMS code, the main screen, and log out. */
@RunWith(AppTestRunner.class)
public class LoginFlowTest {

	private Context app;

	@Before
	public void foreground() {
		app = Hosts.foreground();
	}

	static <T extends Activity> T next(Activity from, Class<T> expected) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	static LoginActivity startToLogin() {
		WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		return next(splash, LoginActivity.class);
	}

	static void type(Activity activity, int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	@Test
	public void splashOpensLoginThenSmsCodeOpensMainScreen() throws Exception {
		UrlManager.cleanUpToken();
		final LoginActivity login = startToLogin();
		type(login, R.id.et_company_id, "1001");
		type(login, R.id.et_account, "13800000001");
		type(login, R.id.et_verify_code, "123456");
		login.findViewById(R.id.btn_login).performClick();
		await(() -> shadowOf(login).peekNextStartedActivity() != null);
		VerifyMobileActivity verify = next(login, VerifyMobileActivity.class);

		String code = AppTestRunner.server.lastSmsCode("13800000001");
		type(verify, R.id.edit_first, code.substring(0, 1));
		type(verify, R.id.edit_second, code.substring(1, 2));
		type(verify, R.id.edit_third, code.substring(2, 3));
		type(verify, R.id.edit_fourth, code.substring(3, 4));
		await(() -> shadowOf(verify).peekNextStartedActivity() != null);
		MainActivity main = next(verify, MainActivity.class);
		assertTrue(UrlManager.checkToken());
		assertNotNull(main.findViewById(android.R.id.tabhost));
	}

	@Test
	public void emptyCompanyIdIsRefusedOnTheScreen() throws Exception {
		UrlManager.cleanUpToken();
		LoginActivity login = startToLogin();
		type(login, R.id.et_company_id, "");
		type(login, R.id.et_account, "13800000001");
		type(login, R.id.et_verify_code, "123456");
		login.findViewById(R.id.btn_login).performClick();
		assertEquals(app.getString(R.string.login_activity_input_conpany_id_hint), ShadowToast.getTextOfLatestToast());
		assertFalse(UrlManager.checkToken());
	}
}
