/*
 * Gives a host component a control object found through the generic type arguments of its class
 * hierarchy. The control is built with a MessageProxy over the handler and a fresh ModelMap.
 * Lifecycle calls from the host are forwarded to the control once it is bound. REFRENSH events
 * aimed at the host's exact class are queued and replayed through host.onRefresh at the next
 * onResume. onCreate must run first: it registers the refresh listener and does the first bind.
 */
package com.dalmevio.rentagent.proxyhelper;

import android.content.Context;
import android.os.Bundle;

import com.dalmevio.rentagent.common.IRefreshBack;
import com.dalmevio.rentagent.event.message.EventCenter;
import com.dalmevio.rentagent.event.message.EventMessage;
import com.dalmevio.rentagent.event.message.MessageType;
import com.dalmevio.rentagent.proxy.ControlFactory;
import com.dalmevio.rentagent.proxy.MessageProxy;
import com.dalmevio.rentagent.proxy.ModelMap;
import com.dalmevio.rentagent.proxy.handler.BaseHandler;
import com.dalmevio.rentagent.ui.control.BaseControl;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

/**
 * T is the control type looked up by reflection; R is the host that receives onRefresh callbacks.
 */
@SuppressWarnings("unchecked")
public abstract class BaseAsyncHelper<T extends BaseControl, R extends IRefreshBack> implements EventCenter.EventListener {

	/**
	 * Refresh events for this host that wait for the next onResume; null when none are queued.
	 */
	private Set<EventMessage> pendingRefreshes;
	protected R host;
	/**
	 * Passed to the MessageProxy, so the control's output is delivered through this handler and
	 * its host checks.
	 */
	protected BaseHandler handler;
	protected ModelMap modelMap;
	protected T control;
	protected MessageProxy messageProxy;

	public BaseAsyncHelper(R host, BaseHandler handler) {
		super();
		this.host = host;
		this.handler = handler;
	}

	/**
	 * Looks for the control type on the generic superclass of the host's class, then of its
	 * parent, then of its grandparent, and stops at the first that yields a control. For a host
	 * class A extends B<XControl>, the first step already finds XControl.
	 */
	private void bindControl() {
		Class<?> host_class = host.getClass();
		bindControlOfType(host_class);

		if (control == null)
			bindControlOfType(host_class.getSuperclass());

		if (control == null)
			bindControlOfType(host_class.getSuperclass().getSuperclass());
	}

	private void bindControlOfType(Class<?> type) {
		// Type arguments are visible here only when the superclass is declared with concrete
		// arguments, not with type variables.
		Type superclass = type.getGenericSuperclass();
		if (superclass instanceof ParameterizedType) {
			Type[] typeArguments = ((ParameterizedType) superclass).getActualTypeArguments();
			for (Type t : typeArguments) {
				if (t instanceof Class<?>) {
					Class<?> superControl = (Class<?>) t;
					// Accepts BaseControl itself, a direct subclass, or a subclass two levels
					// down. YControl extends XControl extends BaseControl matches, but a third
					// level of subclassing does not.
					if (superControl.equals(BaseControl.class) || (superControl.getSuperclass() != null && superControl.getSuperclass().equals(BaseControl.class)) || (superControl.getSuperclass().getSuperclass() != null && superControl.getSuperclass().getSuperclass().equals(BaseControl.class))) {
						// Proxy, control and model map are created together on each successful
						// bind and replace any earlier ones.
						messageProxy = new MessageProxy(handler);
						control = (T) ControlFactory.getControlInstance(superControl, messageProxy);
						modelMap = new ModelMap();
						control.setModel(modelMap);
						return;
					}
				}
			}
		}
	}

	public Context getContext() {
		return handler.getContext();
	}

	public T getControl() {
		return control;
	}

	public MessageProxy getMessageProxy() {
		return messageProxy;
	}

	public ModelMap getModelMap() {
		return modelMap;
	}

	@Override
	public void notifyed(EventMessage message) {
		// Only REFRENSH is handled here; every other type is ignored by this class.
		switch (message.type) {
		case REFRENSH:
			Bundle data = (Bundle) message.payload;
			// The payload must be a Bundle holding the target class under message_clazz; the match
			// is exact, so a subclass of that class is not refreshed.
			Class<?> clazz = (Class<?>) data.getSerializable("message_clazz");
			if (host.getClass() == clazz) {
				if (pendingRefreshes == null) {
					pendingRefreshes = new HashSet<>();
				}
				// Queued rather than delivered now, so the host handles it only at its next
				// onResume.
				pendingRefreshes.add(message);
			}
			break;
		}
	}

	public void onCreate() {
		// The listener stays registered through pauses until onDestroy, so refreshes sent while
		// the host is in the background still get queued.
		EventCenter.getInstance().regiestListener(this, MessageType.REFRENSH);
		bindControl();
	}

	public void onDestroy() {
		EventCenter.getInstance().unregiestListener(this, MessageType.REFRENSH);
		if (control != null)
			control.onDestroy();
	}

	public void onPause() {
		if (control != null)
			control.onPause();
	}

	public void onResume() {
		// Binding is retried on each resume as long as onCreate produced no control.
		if (control == null || messageProxy == null) {
			bindControl();
		}
		if (pendingRefreshes != null) {
			// Each queued refresh is replayed once and then dropped; the request
			// code defaults to 0.
			Set<EventMessage> refreshes = pendingRefreshes;
			// Swapped out before the loop, so refreshes queued by onRefresh go into a new set and
			// do not change the one being iterated; replay order follows HashSet iteration and is
			// unspecified.
			pendingRefreshes = null;
			for (EventMessage message : refreshes) {
				Bundle data = (Bundle) message.payload;
				host.onRefresh(data.getInt("message_requestCode", 0), data);
			}
		}
	}

	public void onStart() {
		// Start, stop, pause and destroy reach the control only when one is bound.
		if (control != null)
			control.onStart();
	}

	public void onStop() {
		if (control != null)
			control.onStop();
	}
}
