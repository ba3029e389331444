/*
 * Fragment-side helper that uses the caller's handler and adds a view-destruction hook that
 * reaches the bound control.
 */
package com.dalmevio.rentagent.proxyhelper;

import com.dalmevio.rentagent.proxy.handler.BaseHandler;
import com.dalmevio.rentagent.ui.control.BaseControl;
import com.dalmevio.rentagent.ui.fragment.BaseAsynFragment;

public class FragmentHelper<T extends BaseControl, R extends BaseAsynFragment> extends BaseAsyncHelper<T, R> {

	public FragmentHelper(R host, BaseHandler handler) {
		super(host, handler);
	}

	/**
	 * Empty hook that fragments may call when their view is attached.
	 */
	public void onAttachView() {
	}

	public void onDestoryView() {
		if (control != null)
			control.onDestroyView();
	}
}
