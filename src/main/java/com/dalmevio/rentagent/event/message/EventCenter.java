/*
 * Dispatches EventMessage objects to listeners registered per MessageType, through one lazily
 * created shared instance. addMessage calls each matching listener's notifyed synchronously on the
 * posting thread. sendRefreshMessage wraps a class and a request code in a Bundle and posts it as
 * REFRENSH.
 */
package com.dalmevio.rentagent.event.message;

import android.os.Bundle;

import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class EventCenter {
	/**
	 * A set is created on the first registration for a type and kept even after it is emptied.
	 */
	private HashMap<MessageType, Set<EventListener>> listenersByType = new HashMap<MessageType, Set<EventListener>>();
	private static EventCenter instance = null;

	private EventCenter() {
	}

	public static EventCenter getInstance() {
		if (instance == null) {
			synchronized (EventCenter.class) {
				if (instance == null)
					instance = new EventCenter();
			}
		}
		return instance;
	}

	public void addMessage(final EventMessage msg) {

		Set<EventListener> listeners = this.listenersByType.get(msg.type);

		if (listeners == null || listeners.size() == 0) {
			return;
		}
		for (final EventListener listener : listeners) {
			// A Bundle payload reaches listeners only when it holds a non-null message_clazz; any
			// other payload, null included, goes to every listener.
			if (msg.payload instanceof Bundle) {
				Bundle returnBundle = (Bundle) msg.payload;
				Class obj = (Class) returnBundle
						.getSerializable("message_clazz");
				if (obj == null)
					continue;
			}
			listener.notifyed(msg);
			Logger.i("send Message:" + msg.type);
		}

	}

	public void regiestListener(final EventListener listener,
			MessageType msgType) {
		if (listenersByType.containsKey(msgType)) {
			listenersByType.get(msgType).add(listener);
		} else {
			// A HashSet, so registering the same listener twice for one type still notifies it
			// once.
			Set<EventListener> listeners = new HashSet<EventListener>();
			listeners.add(listener);
			listenersByType.put(msgType, listeners);
		}
	}

	public void unregiestListener(final EventListener listener,
			MessageType msgType) {
		Set<EventListener> listeners = listenersByType.get(msgType);
		if (listeners != null) {
			listeners.remove(listener);

		}
	}

	public interface EventListener {

		public void notifyed(EventMessage msg);

	}

	public void sendRefreshMessage(Class clazz, int requestCode, Bundle bundle) {
		Bundle returnBundle = null;
		if (bundle == null) {
			returnBundle = new Bundle();
		} else {
			returnBundle = bundle;
		}
		// Writes into the caller's bundle when one is given; a null clazz makes addMessage skip
		// every listener.
		returnBundle.putSerializable("message_clazz", clazz);
		returnBundle.putInt("message_requestCode", requestCode);
		addMessage(new EventMessage(MessageType.REFRENSH, returnBundle));
	}
}
