package com.dalmevio.rentagent.proxy;

import android.os.Message;

import com.dalmevio.rentagent.proxy.handler.BaseHandler;

/**
 * A control's channel to its host's handler: callbacks, errors and the loading dialog (arg1 = 3).
 */
public class MessageProxy {

	private final BaseHandler handler;

	public MessageProxy(BaseHandler handler) {
		this.handler = handler;
	}

	public Message obtionMessage(int what) {
		return handler.obtainMessage(what);
	}

	/**
	 * Inside an async call, the message runs after the call's own results are put back into its
	 * model (ModelMap.callResults): a later call may have put others under the same keys meanwhile.
	 */
	public void sendMessage(final Message message) {
		final Runnable results = ModelMap.callResults();
		if (results == null) {
			handler.sendMessage(message);
		} else {
			handler.post(new Runnable() {
				@Override
				public void run() {
					results.run();
					handler.dispatchMessage(message);
				}
			});
		}
	}

	public void clearAllMessage() {
		handler.removeCallbacksAndMessages(null);
	}

	/**
	 * arg2: 1 shows the loading dialog, 2 a cancelable one, anything else hides it.
	 */
	void sendDialogMessage(int arg2) {
		Message message = obtionMessage(0);
		message.arg1 = 3;
		message.arg2 = arg2;
		sendMessage(message);
	}
}
