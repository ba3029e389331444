/*
 * Wires a BaseAsyncListAdapter host to an AsyAdapterHandler, so the control's messages reach the
 * adapter only while it still has a context.
 */
package com.dalmevio.rentagent.proxyhelper;

import com.dalmevio.rentagent.proxy.handler.AsyAdapterHandler;
import com.dalmevio.rentagent.ui.adapter.BaseAsyncListAdapter;
import com.dalmevio.rentagent.ui.control.BaseControl;

public class AdapterHelper<T extends BaseControl, R extends BaseAsyncListAdapter> extends BaseAsyncHelper<T, R> {

    public AdapterHelper(R host) {
        super(host, new AsyAdapterHandler(host));
    }
}
