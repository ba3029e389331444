/*
 * Adapts a grab view's action callback into a call to BaseControl.apply, using the key and value
 * fixed at construction, and then notifies an optional OnClickAction listener.
 */
package com.dalmevio.rentagent.entity.grab;

import com.dalmevio.rentagent.ui.control.BaseControl;
import com.dalmevio.rentagent.widget.grab.BaseGrabView;

public class GrabActionListener implements BaseGrabView.OnActionListener {
	private OnClickAction listener;

	public interface OnClickAction {
		void clickAction();
	}

	private BaseControl control;
	private String applyKey;
	private String applyValue;

	public GrabActionListener(String key, String value, BaseControl control) {
		applyKey = key;
		applyValue = value;
		this.control = control;
	}

	@Override
	public void onClickGrabAction() {
		// Without a control the click is ignored entirely, so the listener is not notified either.
		if (control == null)
			return;
		control.apply(applyKey, applyValue);
		if (listener != null) {
			listener.clickAction();
		}
	}

	public void setListener(OnClickAction listener) {
		this.listener = listener;
	}
}
