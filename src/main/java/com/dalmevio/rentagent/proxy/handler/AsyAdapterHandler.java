/*
 * Binds the base message handler to a list adapter held weakly. Messages are delivered only while
 * the adapter exists and still has a context. Toasts and dialogs fall back to the application
 * instance once the adapter is collected.
 */
package com.dalmevio.rentagent.proxy.handler;

import android.content.Context;

import com.dalmevio.rentagent.App;
import com.dalmevio.rentagent.ui.adapter.BaseAsyncListAdapter;

public class AsyAdapterHandler extends BaseHandler<BaseAsyncListAdapter> {

    public AsyAdapterHandler(BaseAsyncListAdapter adapter) {
        super(adapter);
    }

    protected BaseAsyncListAdapter getAdapter() {
        BaseAsyncListAdapter adapter = target.get();
        // An adapter whose context is null is treated as detached, so its messages are dropped.
        if (adapter == null || adapter.getContext() == null) {
            return null;
        } else {
            return adapter;
        }
    }

    @Override
    protected BaseAsyncListAdapter getTarget() {
        return getAdapter();
    }

    @Override
    public Context getContext() {
        BaseAsyncListAdapter adapter = target.get();
        if (adapter == null) {
            // Falls back to the application only when the adapter itself is gone; a live adapter
            // with a null context yields null, and the dialog methods then do nothing.
            return App.getInstance();
        } else {
            return adapter.getContext();
        }
    }
}
