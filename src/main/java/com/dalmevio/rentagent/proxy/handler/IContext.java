package com.dalmevio.rentagent.proxy.handler;

import android.content.Context;

/**
 * Supplies the Context that handlers and helpers use for toasts, string resources and dialogs.
 */
public interface IContext {
	Context getContext();
}
