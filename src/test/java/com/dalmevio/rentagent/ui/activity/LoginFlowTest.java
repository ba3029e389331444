/*
 * Robolectric tests that drive sign-in through the real screens: the welcome screen, the login
 * form, the SMS verification screen when the server asks for it, and the main screen, then leave
 * it through settings or a token-expiry event. The @Before method runs Hosts.foreground() before
 * every test, and its context is used to read strings and preferences. startToLogin feeds logIn,
 * and next moves the flow from one activity to the next by taking the intent the previous one
 * started. Each test then checks the outcome through UrlManager.checkToken(), stored preferences,
 * the latest toast, or the text that texts() collects from the window.
 */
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
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.TabHost;
import android.widget.TextView;

import com.dalmevio.rentagent.App;
import com.dalmevio.rentagent.AppTestRunner;
import com.dalmevio.rentagent.Hosts;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.api.UrlManager;
import com.dalmevio.rentagent.event.message.EventCenter;
import com.dalmevio.rentagent.event.message.EventMessage;
import com.dalmevio.rentagent.event.message.MessageType;
import com.dalmevio.rentagent.shareprefrence.AccountSharePreference;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.fragment.MainChatFragment;
import com.dalmevio.rentagent.ui.fragment.MainDiscoverFragment;
import com.dalmevio.rentagent.ui.fragment.MainHomeFragment;
import com.dalmevio.rentagent.ui.fragment.MainMeFragment;

import de.devland.esperandro.Esperandro;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Start, log in with the SMS code, the main screen, and log out. */
@RunWith(AppTestRunner.class)
public class LoginFlowTest {

	/**
	 * Set by Hosts.foreground() before each test; used to read string resources and the Esperandro
	 * account preferences.
	 */
	private Context app;

	@Before
	public void foreground() throws Exception {
		app = Hosts.foreground();
	}

	/**
	 * getNextStartedActivity consumes the intent, so a second call on the same activity sees the
	 * next one started. The activity is built with that intent, so its extras reach the new
	 * screen.
	 */
	public static <T extends Activity> T next(Activity from, Class<T> expected) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	/**
	 * idleFor runs every main-looper task due within 3 seconds, which lets the welcome screen's
	 * delayed navigation start the login screen.
	 */
	static LoginActivity startToLogin() {
		WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		return next(splash, LoginActivity.class);
	}

	/**
	 * setText fires any text watchers, so typing alone can drive a screen;
	 * wrongSmsCodeIsRefusedOnTheScreen relies on this.
	 */
	static void type(Activity activity, int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	/** Logs in through the screens; the SMS step comes only while the device is not yet trusted. */
	public static MainActivity logIn(String mobile) throws Exception {
		final LoginActivity login = startToLogin();
		type(login, R.id.et_company_id, "1001");
		type(login, R.id.et_account, mobile);
		type(login, R.id.et_verify_code, "123456");
		login.findViewById(R.id.btn_login).performClick();
		// peek leaves the intent in place, so the branch below can inspect it and next can still
		// consume it.
		await(() -> shadowOf(login).peekNextStartedActivity() != null);
		// When the login form went straight to anything other than the verification screen, the
		// device counts as trusted and the target must be MainActivity.
		if (!shadowOf(login).peekNextStartedActivity().getComponent().getClassName().equals(VerifyMobileActivity.class.getName())) {
			return next(login, MainActivity.class);
		}
		final VerifyMobileActivity verify = next(login, VerifyMobileActivity.class);
		// The code comes from the test server. Each box gets one character, so the code needs at
		// least four characters, or substring throws.
		String code = AppTestRunner.server.lastSmsCode(mobile);
		type(verify, R.id.edit_first, code.substring(0, 1));
		type(verify, R.id.edit_second, code.substring(1, 2));
		type(verify, R.id.edit_third, code.substring(2, 3));
		type(verify, R.id.edit_fourth, code.substring(3, 4));
		await(() -> shadowOf(verify).peekNextStartedActivity() != null);
		return next(verify, MainActivity.class);
	}

	@Test
	public void splashOpensLoginThenSmsCodeOpensMainScreen() throws Exception {
		MainActivity main = logIn("13800000001");
		assertTrue(UrlManager.checkToken());
		assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof MainHomeFragment);
	}

	/** Agent 13800000001 is "1" (a man) in the seed; his company id 1001 must not land in the gender. */
	@Test
	public void loginStoresTheAgentsGender() throws Exception {
		logIn("13800000001");
		assertEquals("1", Esperandro.getPreferences(AccountSharePreference.class, app).user_gender());
	}

	@Test
	public void mainScreenTabsOpenAndLoadFromServer() throws Exception {
		final MainActivity main = logIn("13800000001");
		TabHost tabs = (TabHost) main.findViewById(android.R.id.tabhost);
		Class<?>[] expected = {MainHomeFragment.class, MainDiscoverFragment.class, MainChatFragment.class, MainMeFragment.class};
		String[] tabImages = {"selector_main_home", "selector_main_discovery", "selector_main_chat", "selector_main_me"};
		for (int i = 0; i < expected.length; i++) {
			// the tab bar under the content, one tab a fragment
			assertTrue(tabs.getTabWidget().getTop() > 0 && tabs.getTabWidget().getHeight() > 0);
			tabs.getTabWidget().getChildTabViewAt(i).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(expected[i], main.getSupportFragmentManager().findFragmentById(R.id.fl_container).getClass());
			// the selected tab shows its placeholder's selected form, the image with its word (首页, 发现, 消息, 我的)
			Drawable shown = tabs.getTabWidget().getChildTabViewAt(i).findViewById(R.id.bottom_tab_image).getBackground().getCurrent();
			// getCurrent() gives the drawable for the view's present state, so its source resource
			// must be the selected one; for i = 1 that is "selector_main_discovery_selected".
			assertEquals(tabImages[i] + "_selected", main.getResources().getResourceEntryName(shadowOf(shown).getCreatedFromResId()));
			// Only the home and chat tabs are checked for server data inside the loop.
			if (i == 0) {
				await(() -> texts(main).contains("待收房源"));
			} else if (i == 2) {
				await(() -> texts(main).contains("示例租房支持团队"));
				// the official account has no department: its row shows none, not the word "null"
				assertFalse(texts(main).contains("示例租房支持团队|null|"));
			}
		}
		// Checked once the loop has selected the last tab.
		await(() -> texts(main).contains("张伟"));
	}

	/**
	 * Walks the window's view tree depth-first and joins the text of every shown TextView, each
	 * followed by '|'; two views "A" and "B" give "A|B|". isShown() also skips views whose
	 * ancestors are hidden.
	 */
	public static String texts(Activity activity) {
		StringBuilder out = new StringBuilder();
		collect(activity.getWindow().getDecorView(), out);
		return out.toString();
	}

	private static void collect(android.view.View view, StringBuilder out) {
		if (view instanceof TextView && view.isShown()) {
			out.append(((TextView) view).getText()).append('|');
		}
		if (view instanceof android.view.ViewGroup) {
			for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
				collect(((android.view.ViewGroup) view).getChildAt(i), out);
			}
		}
	}

	@Test
	public void wrongSmsCodeIsRefusedOnTheScreen() throws Exception {
		final LoginActivity login = startToLogin();
		type(login, R.id.et_company_id, "1001");
		type(login, R.id.et_account, "13800000003");
		type(login, R.id.et_verify_code, "654321");
		login.findViewById(R.id.btn_login).performClick();
		await(() -> shadowOf(login).peekNextStartedActivity() != null);
		VerifyMobileActivity verify = next(login, VerifyMobileActivity.class);
		// Only needs to differ from the sent code as a whole: a code of "0000" gives "1111", and
		// any other code gives "0000".
		String wrong = AppTestRunner.server.lastSmsCode("13800000003").equals("0000") ? "1111" : "0000";
		// Every box gets the same first character, so the entered code is that digit four times.
		for (int id : new int[] {R.id.edit_first, R.id.edit_second, R.id.edit_third, R.id.edit_fourth}) {
			type(verify, id, wrong.substring(0, 1));
		}
		// There is no click: the refusal must come from typing the fourth digit.
		assertEquals(app.getString(R.string.verify_mobile_error_hint), ShadowToast.getTextOfLatestToast());
		assertFalse(UrlManager.checkToken());
	}

	@Test
	public void storedTokenOpensMainScreenFromSplash() throws Exception {
		logIn("13800000002");
		// A second welcome screen after a login finds the stored token and must go to the main
		// screen rather than the login form.
		WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		next(splash, MainActivity.class);
	}

	@Test
	public void logoutFromSettingsReturnsToLoginWithoutToken() throws Exception {
		MainActivity main = logIn("13800000002");
		NavigateManager.gotoMySettingActivity(main);
		final SettingActivity settings = next(main, SettingActivity.class);
		settings.findViewById(R.id.exit_app).performClick();
		// Confirms the exit dialog by tapping the button with this text.
		Hosts.tapDialog(settings.getString(R.string.new_profile_exit_dialog_exit));
		await(() -> shadowOf(settings).peekNextStartedActivity() != null);
		next(settings, LoginActivity.class);
		assertFalse(UrlManager.checkToken());
	}

	@Test
	public void tokenExpiredEventReturnsToLogin() throws Exception {
		MainActivity main = logIn("13800000002");
		EventCenter.getInstance().addMessage(new EventMessage(MessageType.TOKENEXPRICE, "登录已失效"));
		// Idling the main looper runs whatever the event delivery posted, which must start the
		// login screen and drop the token.
		shadowOf(Looper.getMainLooper()).idle();
		next(main, LoginActivity.class);
		assertFalse(UrlManager.checkToken());
	}

	@Test
	public void emptyCompanyIdIsRefusedOnTheScreen() throws Exception {
		LoginActivity login = startToLogin();
		type(login, R.id.et_company_id, "");
		type(login, R.id.et_account, "13800000001");
		type(login, R.id.et_verify_code, "123456");
		// No await here: the empty company id must be refused at once on click, and no token may
		// be stored.
		login.findViewById(R.id.btn_login).performClick();
		assertEquals(app.getString(R.string.login_activity_input_conpany_id_hint), ShadowToast.getTextOfLatestToast());
		assertFalse(UrlManager.checkToken());
	}
}
