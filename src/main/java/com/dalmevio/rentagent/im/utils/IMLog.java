/*
 * Logs under IMTools.logTag. d and i go through Logger and print only once initialize has supplied
 * settings whose debugLog is true, while e and w always go straight to android Log. Before
 * initialize, each d or i call drops its message, and isReady instead logs the current stack trace
 * as an error.
 */
package com.dalmevio.rentagent.im.utils;

import android.util.Log;

import com.dalmevio.rentagent.im.service.IMSettingsManager;
import com.orhanobut.logger.Logger;

public class IMLog {

    private static IMSettingsManager settings;

    private static boolean isReady () {
        if (settings == null) {
            // The logged stack trace shows which caller logged before initialize had been called.
            Logger.e(IMTools.logTag, IMTools.STMArrayToString(Thread.currentThread().getStackTrace()));
            return false;
        }
        return true;
    }

	public static void d(String msg) {
        if (isReady()) {
            if (settings.debugLog) {
                Logger.d(IMTools.logTag, msg);
            }
        }
	}

    /**
     * Only e's message text is appended, not its stack trace. A null e throws NullPointerException
     * once settings are set and debugLog is on.
     */
    public static void d(String msg, Exception e) {
        if (isReady()) {
            if (settings.debugLog) {
                Logger.d(IMTools.logTag, msg + " err msg " + e.getMessage());
            }
        }
    }

    public static void e(String msg) {
        Log.e(IMTools.logTag, msg);
    }

	public static void e(String msg, Exception e) {
        Log.e(IMTools.logTag, msg, e);
	}

    public static void i(String msg) {
        if (isReady()) {
            if (settings.debugLog) {
                Logger.i(IMTools.logTag, msg);
            }
        }
    }

    public static void i(String msg, Exception e) {
        if (isReady()) {
            if (settings.debugLog) {
                Logger.i(IMTools.logTag, msg + " err msg " + e.getMessage());
            }
        }
    }

    /**
     * Call this before any d or i call. The settings object is held statically and debugLog is
     * read on every call, so later changes to it take effect at once.
     */
    public static void initialize(IMSettingsManager settings) {
        IMLog.settings = settings;
    }

    public static void w(String msg) {
        Log.w(IMTools.logTag, msg);
    }

	public static void w(String msg, Exception e) {
        Log.w(IMTools.logTag, msg, e);
	}
	

}
