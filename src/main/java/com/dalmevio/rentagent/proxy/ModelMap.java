package com.dalmevio.rentagent.proxy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The results a control hands to its host. GInteger and GString keys find the same entries as the
 * raw int and String keys.
 */
public class ModelMap {

	/**
	 * What the async call running on this thread has put, by model (ControlFactory sets it for the
	 * call), so that each callback of the call reads the call's own results and not those a later
	 * call has put under the same keys.
	 */
	static final ThreadLocal<Map<ModelMap, Map<Object, Object>>> CALL_RESULTS = new ThreadLocal<Map<ModelMap, Map<Object, Object>>>();

	private final HashMap<Object, Object> values = new HashMap<Object, Object>();

	/**
	 * Inside an async call the value waits in the call's results, which its callbacks put back on
	 * the main thread: written at once from the worker, it could land while the main thread runs an
	 * earlier call's callback, which would then read it instead of its own.
	 */
	public void put(Object key, Object value) {
		Map<ModelMap, Map<Object, Object>> call = CALL_RESULTS.get();
		if (call == null) {
			values.put(raw(key), value);
		} else {
			if (!call.containsKey(this)) {
				call.put(this, new HashMap<Object, Object>());
			}
			call.get(this).put(raw(key), value);
		}
	}

	/**
	 * Puts back, when run, what the current async call has put so far; run on the main thread just
	 * before one of its callbacks. Null outside an async call.
	 */
	static Runnable callResults() {
		Map<ModelMap, Map<Object, Object>> call = CALL_RESULTS.get();
		if (call == null) {
			return null;
		}
		final Map<ModelMap, Map<Object, Object>> results = new HashMap<ModelMap, Map<Object, Object>>();
		for (Map.Entry<ModelMap, Map<Object, Object>> entry : call.entrySet()) {
			results.put(entry.getKey(), new HashMap<Object, Object>(entry.getValue()));
		}
		return new Runnable() {
			@Override
			public void run() {
				for (Map.Entry<ModelMap, Map<Object, Object>> entry : results.entrySet()) {
					entry.getKey().values.putAll(entry.getValue());
				}
			}
		};
	}

	public Object get(Object key) {
		return values.get(raw(key));
	}

	@SuppressWarnings("rawtypes")
	public List getList(Object key) {
		return (List) get(key);
	}

	private static Object raw(Object key) {
		if (key instanceof GInteger) {
			return ((GInteger) key).value;
		}
		if (key instanceof GString) {
			return ((GString) key).value;
		}
		return key;
	}

	public static class GInteger {
		private final Integer value;

		public GInteger(int value) {
			this.value = value;
		}
	}

	public static class GString {
		private final String value;

		public GString(String value) {
			this.value = value;
		}
	}
}
