package com.dalmevio.rentagent.im.xmpp;

import android.content.Context;

import java.io.File;

/**
 * Holds the connection status for the xmpp service.
 */

public class XmppStatus {

	private static XmppStatus instance;

	private File stateFile;

	/**
	 * The state file lives in the app's files directory and is deleted here, so no state carries
	 * over from an earlier process.
	 */
	private XmppStatus(Context context) {
		File filesDir = context.getFilesDir();
		stateFile = new File(filesDir, "xmppStatus");
		// Remove any state file left from a previous run.
		if (stateFile.isFile()) {
			stateFile.delete();
		}
	}

	/**
	 * Created lazily; only the first caller's context decides the file location.
	 */
	public static XmppStatus getInstance(Context context) {
		if (instance == null) {
			instance = new XmppStatus(context);
		}
		return instance;
	}

	/**
	 * Give us the last know connection state
	 * 
	 * @return the state
	 */
	public int getLastKnowState() {
		// Always returns 1, whatever was passed to setState.
		return 1;
	}

	/**
	 * Set the state for the connection. The state is not stored.
	 * 
	 * @param state
	 *            the new state
	 */
	public void setState(int state) {
		Integer.toString(state);
	}
}
