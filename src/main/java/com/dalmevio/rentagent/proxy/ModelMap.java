package com.dalmevio.rentagent.proxy;

import java.util.HashMap;
import java.util.List;

/**
 * The results a control hands to its host. GInteger and GString keys find the same entries as the
 * raw int and String keys.
 */
public class ModelMap {

	private final HashMap<Object, Object> values = new HashMap<Object, Object>();

	public void put(Object key, Object value) {
		values.put(raw(key), value);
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
