/*
 * Tests the control layer by binding each test host to its control with onCreate, calling control
 * methods from the test thread and polling with await until the host's callback or shared state
 * shows the result. LoginHost records its callbacks by tag and exposes the control and model map.
 * ProbeControl and ProbeHost share static counters and thread names, so the tests can see whether
 * atom calls overlap, whether each callback reads its own call's model value, and on which thread
 * a nested async call runs. The last test uses ModelMap on its own to check that wrapped keys
 * reach raw-key entries. Every test starts from Hosts.foreground().
 */
package com.dalmevio.rentagent.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.dalmevio.rentagent.Hosts.await;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.dalmevio.rentagent.App;
import com.dalmevio.rentagent.AppTestRunner;
import com.dalmevio.rentagent.Hosts;
import com.dalmevio.rentagent.api.UrlManager;
import com.dalmevio.rentagent.common.BaseAsynObject;
import com.dalmevio.rentagent.entity.AccountEntity;
import com.dalmevio.rentagent.event.message.EventCenter;
import com.dalmevio.rentagent.event.message.EventMessage;
import com.dalmevio.rentagent.event.message.MessageType;
import com.dalmevio.rentagent.ui.control.BaseControl;
import com.dalmevio.rentagent.ui.control.LoginControl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** The control layer: controls reach the stub server on a worker and call back on the main thread. */
@RunWith(AppTestRunner.class)
public class ControlLayerTest {

	/** A non-UI host, bound to its control the way the app binds every host. */
	public static class LoginHost extends BaseAsynObject<LoginControl> {
		/**
		 * Filled by the callbacks and read by the test's await polls, so it is a synchronized
		 * list; tests check membership, not order.
		 */
		public final List<String> callbacks = Collections.synchronizedList(new ArrayList<String>());

		/**
		 * Each callback only appends a tag, so a test can tell which login step the control
		 * finished.
		 */
		public void newVerifyCodeSuccessCallBack() {
			callbacks.add("verify");
		}

		public void newLoginSuccessCallBack() {
			callbacks.add("login");
		}

		/**
		 * Gives the test the inherited control and model map, which the host's subclasses hold but
		 * tests could not otherwise reach.
		 */
		LoginControl control() {
			return control;
		}

		ModelMap model() {
			return modelMap;
		}
	}

	/** A control whose methods show what the proxy does with atom and nested calls. */
	public static class ProbeControl extends BaseControl {
		/**
		 * running counts page calls in progress and maxRunning keeps its peak; calls counts
		 * finished calls. All are static and never reset here, so values carry over between tests
		 * in one run.
		 */
		public static final AtomicInteger running = new AtomicInteger();
		public static final AtomicInteger calls = new AtomicInteger();
		public static volatile int maxRunning;
		public static volatile String innerThread, outerThread;
		public static volatile int innerResult = -1;

		public ProbeControl(MessageProxy messageProxy) {
			super(messageProxy);
		}

		@AsyncMethod(methodType = AsyncMethod.ArgType.atom)
		public void page() throws InterruptedException {
			// The increment happens before the 100 ms sleep and the decrement after it, so two
			// overlapping page calls would push maxRunning to 2.
			maxRunning = Math.max(maxRunning, running.incrementAndGet());
			Thread.sleep(100);
			running.decrementAndGet();
			// The value is stored before calls is incremented, so each call stores one more than
			// the previous call: with calls at 4 the call stores 5, then calls becomes 5.
			model.put(1, calls.get() + 1);
			calls.incrementAndGet();
			sendCallBackMessage("done");
		}

		@AsyncMethod
		public void outer() {
			outerThread = Thread.currentThread().getName();
			// inner is called directly on the control, and its return value is used at once; the
			// test expects 7 and the same thread name, so the nested call must run inline on the
			// worker.
			innerResult = inner();
			sendCallBackMessage("done");
		}

		@AsyncMethod
		public int inner() {
			innerThread = Thread.currentThread().getName();
			return 7;
		}
	}

	public static class ProbeHost extends BaseAsynObject<ProbeControl> {
		public final AtomicInteger done = new AtomicInteger();
		public final List<Object> results = new ArrayList<Object>();
		/** A callback reads only once that many calls have put their result. */
		public volatile int readAfter;

		/**
		 * The done count is raised before the wait, so await on done can succeed while results is
		 * still being filled.
		 */
		public void done() throws InterruptedException {
			done.incrementAndGet();
			// With readAfter left at 0 the loop is skipped and the callback reads model key 1 at
			// once; a higher value holds it until that many calls have stored their result.
			while (ProbeControl.calls.get() < readAfter) {
				Thread.sleep(5);
			}
			results.add(modelMap.get(1));
		}

		ProbeControl control() {
			return control;
		}
	}

	private Context app;

	@Before
	public void foreground() throws Exception {
		app = Hosts.foreground();
	}

	@Test
	public void loginReachesServerAndCallsHostBackWithAccount() throws Exception {
		final LoginHost host = new LoginHost();
		host.onCreate(app);
		// The password step is answered with a pending account that asks for a code, and the stub
		// server records an SMS code for the phone.
		host.control().newAgentLogin("1001", "13800000004", "123456");
		await(() -> host.callbacks.contains("verify"));
		AccountEntity pending = (AccountEntity) host.model().get(1);
		assertEquals(1, pending.getSend_verify());
		assertNotNull(AppTestRunner.server.lastSmsCode("13800000004"));

		// The second step reuses the phone and device id from the pending account, so it must run
		// after the first callback.
		host.control().newMSEAgentVerifyLogin(pending.getTel(), pending.getDevice_id(), "1001");
		await(() -> host.callbacks.contains("login"));
		AccountEntity account = (AccountEntity) host.model().get(1);
		assertEquals("赵敏", account.getAccount_info().getUsername());
		assertTrue(UrlManager.checkToken());
	}

	@Test
	public void wrongPasswordReachesHostAsServerDescInToast() throws Exception {
		LoginHost host = new LoginHost();
		host.onCreate(app);
		host.control().newAgentLogin("1001", "13800000002", "wrong");
		// A rejected password surfaces only as a toast carrying the server's message; no callback
		// is added.
		await(() -> ShadowToast.getLatestToast() != null);
		assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
		assertTrue(host.callbacks.isEmpty());
	}

	@Test
	public void unknownTokenPostsTokenExpired() throws Exception {
		final List<EventMessage> posted = Collections.synchronizedList(new ArrayList<EventMessage>());
		// The listener is registered for the token-expired type only and removed in finally, so
		// later tests see no leftover listener.
		EventCenter.EventListener listener = posted::add;
		EventCenter.getInstance().regiestListener(listener, MessageType.TOKENEXPRICE);
		try {
			// The token is built from a seed the stub server never issued, so the logout request
			// is rejected as an unknown token.
			UrlManager.initTokenWithSeed("not-a-seed-the-server-gave");
			App.getInstance().getApi().logout();
		} catch (Exception expected) {
			// NonException stops the normal result; the event is the outcome.
		} finally {
			EventCenter.getInstance().unregiestListener(listener, MessageType.TOKENEXPRICE);
		}
		// Exactly one event is expected for the one rejected request.
		assertEquals(1, posted.size());
	}

	@Test
	public void atomMethodRunsOneCallAtATime() throws Exception {
		final ProbeHost host = new ProbeHost();
		host.onCreate(app);
		// Three calls are made back to back without waiting, so they would overlap if the proxy
		// did not serialise atom methods.
		host.control().page();
		host.control().page();
		host.control().page();
		await(() -> host.done.get() == 3);
		assertEquals(1, ProbeControl.maxRunning);
	}

	/**
	 * Both calls end before the main thread runs a callback, or the second ends while the first's
	 * callback runs: each callback still reads its own call's result.
	 */
	@Test
	public void eachCallbackReadsItsOwnCallsResult() throws Exception {
		final ProbeHost host = new ProbeHost();
		host.onCreate(app);
		host.control().page();
		host.control().page();
		// Each page call sleeps 100 ms, so after 500 ms both calls have ended before any
		// main-thread callback has been run.
		Thread.sleep(500);
		await(() -> host.done.get() == 2);
		// Consecutive values show the two callbacks read different calls' results: with calls at 3
		// beforehand, the results are 4 and 5.
		assertEquals((Integer) host.results.get(0) + 1, host.results.get(1));
		// With calls at 5, readAfter becomes 7, so both callbacks wait until both calls have
		// stored a value, the case where a later call has already overwritten key 1.
		host.readAfter = ProbeControl.calls.get() + 2;
		host.control().page();
		host.control().page();
		await(() -> host.done.get() == 4);
		assertEquals((Integer) host.results.get(2) + 1, host.results.get(3));
	}

	@Test
	public void nestedAsyncCallRunsInline() throws Exception {
		final ProbeHost host = new ProbeHost();
		host.onCreate(app);
		host.control().outer();
		await(() -> host.done.get() == 1);
		assertEquals(7, ProbeControl.innerResult);
		assertEquals(ProbeControl.outerThread, ProbeControl.innerThread);
		// outer itself ran on a worker, not on the main looper's thread.
		assertTrue(!ProbeControl.outerThread.equals(Looper.getMainLooper().getThread().getName()));
	}

	@Test
	public void wrappedKeysFindRawKeyEntries() {
		ModelMap model = new ModelMap();
		List<String> list = Collections.singletonList("a");
		model.put(1, list);
		model.put("list", "b");
		// A raw Integer key and a GInteger wrapping the same number must find the same entry, and
		// likewise for strings.
		assertSame(list, model.getList(new ModelMap.GInteger(1)));
		assertEquals("b", model.get(new ModelMap.GString("list")));
	}
}
