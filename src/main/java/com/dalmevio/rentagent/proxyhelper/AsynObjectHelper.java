/*
 * Wires a BaseAsynObject host to the shared control logic; the caller chooses the handler that
 * decides delivery and context.
 */
package com.dalmevio.rentagent.proxyhelper;

import com.dalmevio.rentagent.common.BaseAsynObject;
import com.dalmevio.rentagent.proxy.handler.BaseHandler;
import com.dalmevio.rentagent.ui.control.BaseControl;

public class AsynObjectHelper<T extends BaseControl, R extends BaseAsynObject> extends BaseAsyncHelper<T, R> {

	public AsynObjectHelper(R host, BaseHandler handler) {
		super(host, handler);
	}
}
