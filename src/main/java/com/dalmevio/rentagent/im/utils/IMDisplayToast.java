/*
 * A Runnable that shows a toast when it runs, so it must run on a thread with a Looper, such as
 * the main thread. The text is message, optionally prefixed with the app label, with detail on a
 * second line.
 */
package com.dalmevio.rentagent.im.utils;

import android.content.Context;
import android.widget.Toast;

public final class IMDisplayToast implements Runnable {
	private final String message;
	private final String detail;
	private final Context context;
    private final boolean showPrefix;

	public IMDisplayToast(String message,String detail,Context context, boolean showPrefix) {
		this.message = message;
		this.context = context;
		this.detail = detail;
        this.showPrefix = showPrefix;
	}

	@Override
	public void run() {

        String prefix = "";
        if (showPrefix)
            prefix = IMTools.appLabel + ": ";
        String msg = "";
		int length;

		// A null detail gives a short toast, while any detail, even an empty one, gives a long
		// toast. For example, message "Sent" with detail "timeout" shows "Sent" and "timeout" on
		// two lines.
		if (detail == null) {
			length = Toast.LENGTH_SHORT;
			msg = prefix + message ;
		} else {
			length = Toast.LENGTH_LONG;
			msg = prefix + message + "\n" + detail;
		}

		Toast.makeText(context, msg, length).show();

	}
}
