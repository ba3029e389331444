/*
 * Stand-in for coolerfall's android-app-daemon Daemon (not served by any registry). The real one
 * starts a native process that restarts the given service; there is no such process on this host,
 * so run does nothing.
 */
package com.coolerfall.daemon;

import android.content.Context;

public final class Daemon {

    private Daemon() {
    }

    public static void run(Context context, Class<?> daemonServiceClass, int interval) {
    }
}
