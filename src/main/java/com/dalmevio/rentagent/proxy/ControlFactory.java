package com.dalmevio.rentagent.proxy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.dalmevio.rentagent.proxy.filter.AsyncMethodFilter;
import com.dalmevio.rentagent.proxy.filter.InterceptorFilter;
import com.dalmevio.rentagent.ui.control.BaseControl;
import com.orhanobut.logger.Logger;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.bytebuddy.ByteBuddy;
import net.bytebuddy.dynamic.loading.ClassLoadingStrategy;
import net.bytebuddy.implementation.MethodDelegation;
import net.bytebuddy.implementation.bind.annotation.Origin;
import net.bytebuddy.implementation.bind.annotation.RuntimeType;
import net.bytebuddy.implementation.bind.annotation.SuperCall;
import net.bytebuddy.implementation.bind.annotation.This;

import static net.bytebuddy.matcher.ElementMatchers.isDeclaredBy;
import static net.bytebuddy.matcher.ElementMatchers.isFinal;
import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.isStatic;
import static net.bytebuddy.matcher.ElementMatchers.not;

/**
 * Gives each host a fresh control whose public methods pass through the interceptor that
 * AsyncMethodFilter chooses (0: the async one). An @AsyncMethod called from outside an async call
 * returns at once and its body runs on the worker (on the main thread when it takes a View), between
 * the loading dialog's show and hide when asked; nested calls and other methods run directly.
 */
public class ControlFactory {

	private static final InterceptorFilter FILTER = new AsyncMethodFilter();
	private static final ThreadLocal<Boolean> INSIDE_ASYNC = new ThreadLocal<Boolean>();
	// One worker, as Android's AsyncTask runs by default: calls end in the order they were made. The
	// model keys that controls reuse are put back before each callback (ModelMap.callResults), so
	// each callback reads its own call's results even when a later call has ended before it runs.
	private static final ExecutorService WORKERS = Executors.newSingleThreadExecutor();
	private static final Map<Class<?>, Class<?>> PROXY_TYPES = new ConcurrentHashMap<Class<?>, Class<?>>();
	private static Handler mainThread = new Handler(Looper.getMainLooper());

	public static void init(Context context) {
		mainThread = new Handler(context.getMainLooper());
	}

	public static BaseControl getControlInstance(Class<?> type, MessageProxy messageProxy) {
		try {
			Class<?> proxyType = PROXY_TYPES.get(type);
			if (proxyType == null) {
				proxyType = new ByteBuddy().subclass(type)
						.method(isPublic().and(not(isStatic())).and(not(isFinal())).and(not(isDeclaredBy(Object.class))))
						.intercept(MethodDelegation.to(AsyncInterceptor.class))
						.make()
						.load(type.getClassLoader(), ClassLoadingStrategy.UsingLookup.of(
								MethodHandles.privateLookupIn(type, MethodHandles.lookup())))
						.getLoaded();
				PROXY_TYPES.put(type, proxyType);
			}
			return (BaseControl) proxyType.getConstructor(MessageProxy.class).newInstance(messageProxy);
		} catch (Exception e) {
			throw new IllegalStateException("cannot build control " + type.getName(), e);
		}
	}

	public static class AsyncInterceptor {

		private static Field messageProxyField;

		@RuntimeType
		public static Object intercept(@This final Object control, @Origin Method method,
				@SuperCall final Callable<?> body) throws Exception {
			final AsyncMethod async = method.getAnnotation(AsyncMethod.class);
			if (FILTER.accept(method) != 0 || async == null || Boolean.TRUE.equals(INSIDE_ASYNC.get())) {
				return body.call();
			}
			final MessageProxy messageProxy = messageProxyOf(control);
			final int dialog = async.withCancelableDialog() ? 2 : async.withDialog() ? 1 : 0;
			Executor executor = WORKERS;
			for (Class<?> parameter : method.getParameterTypes()) {
				if (View.class.isAssignableFrom(parameter)) {
					executor = new Executor() {
						@Override
						public void execute(Runnable command) {
							mainThread.post(command);
						}
					};
				}
			}
			executor.execute(new Runnable() {
				@Override
				public void run() {
					INSIDE_ASYNC.set(true);
					ModelMap.CALL_RESULTS.set(new HashMap<ModelMap, Map<Object, Object>>());
					if (dialog != 0) {
						messageProxy.sendDialogMessage(dialog);
					}
					try {
						if (async.methodType() == AsyncMethod.ArgType.atom) {
							synchronized (control) {
								body.call();
							}
						} else {
							body.call();
						}
					} catch (Exception e) {
						Logger.e(e, "AsyncMethod");
					} finally {
						if (dialog != 0) {
							messageProxy.sendDialogMessage(0);
						}
						INSIDE_ASYNC.remove();
						ModelMap.CALL_RESULTS.remove();
					}
				}
			});
			Class<?> returnType = method.getReturnType();
			return returnType.isPrimitive() && returnType != void.class ? Array.get(Array.newInstance(returnType, 1), 0) : null;
		}

		private static synchronized MessageProxy messageProxyOf(Object control) throws Exception {
			if (messageProxyField == null) {
				messageProxyField = BaseControl.class.getDeclaredField("messageProxy");
				messageProxyField.setAccessible(true);
			}
			return (MessageProxy) messageProxyField.get(control);
		}
	}
}
