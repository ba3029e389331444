package com.dalmevio.rentagent;

import android.os.Environment;
import android.provider.MediaStore;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.TestLifecycle;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadows.ShadowEnvironment;

import device.MediaStoreProvider;
import stubserver.ChatServer;
import stubserver.StubApiServer;

/**
 * Robolectric with the stub API server up before the app starts: one server for the whole run,
 * outside the sandboxes, and the app pointed at it by the rentagent.server property (its company web
 * pages by rentagent.web); likewise the chat server (prosody) and rentagent.xmpp.port. Each test's
 * app runs on a device with its storage mounted and its media store (stubs/device).
 */
public class AppTestRunner extends RobolectricTestRunner {

	public static StubApiServer server;
	public static ChatServer chat;

	public AppTestRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
		synchronized (AppTestRunner.class) {
			if (server == null) {
				server = StubApiServer.start();
				System.setProperty("rentagent.server", server.baseUrl());
				System.setProperty("rentagent.geocoder", server.baseUrl());
				System.setProperty("rentagent.web", server.baseUrl());
				chat = ChatServer.start(server);
				if (chat != null) {
					System.setProperty("rentagent.xmpp.port", String.valueOf(chat.port));
				}
			}
		}
	}

	/**
	 * Lets the test's last server calls end before the sandbox is reset, which drops the callbacks
	 * they queue; otherwise they would run in the next test.
	 */
	@Override
	protected void afterTest(FrameworkMethod method, java.lang.reflect.Method bootstrappedMethod) {
		try {
			Thread.sleep(300);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		// the device's clock as it was (Hosts.clockAt)
		java.util.TimeZone.setDefault(null);
		super.afterTest(method, bootstrappedMethod);
	}

	@Override
	protected Class<? extends TestLifecycle> getTestLifecycleClass() {
		return Device.class;
	}

	/** Runs in the test's sandbox once its app is set up. */
	public static class Device extends DefaultTestLifecycle {
		@Override
		public void beforeTest(java.lang.reflect.Method method) {
			super.beforeTest(method);
			ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
			Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
		}
	}

	@Override
	protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
		return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
				.doNotAcquirePackage("stubserver").doNotAcquireClass(AppTestRunner.class.getName())
				// HttpClient 4.5 from the class path, not android-all's legacy org.apache.http.
				.doNotAcquirePackage("org.apache.http").build();
	}
}
