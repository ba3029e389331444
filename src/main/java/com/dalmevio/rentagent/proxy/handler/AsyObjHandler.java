/*
 * Binds the base message handler to an arbitrary host object, with an optional context used for
 * toasts and dialogs. When that context is an Activity that is finishing, messages for the host
 * are dropped.
 */
package com.dalmevio.rentagent.proxy.handler;

import android.app.Activity;
import android.content.Context;

import com.dalmevio.rentagent.App;

public class AsyObjHandler extends BaseHandler<Object> {

	private Context context;

	public AsyObjHandler(Object host) {
		super(host);
	}

	public AsyObjHandler(Object host, Context context) {
		super(host);
		this.context = context;
	}

	@Override
	protected Object getTarget() {
		Context context = getContext();
		// Only an Activity context can mark the host as dead; with the application fallback the
		// host is returned as long as it has not been collected.
		if (context != null && context instanceof Activity) {
			if (((Activity) context).isFinishing())
				return null;
		}
		return target.get();
	}

	@Override
	public Context getContext() {
		// The one-argument constructor leaves context null, so such handlers always answer with
		// the application instance.
		if (context == null)
			return App.getInstance();
		else
			return context;
	}
}
