/*
 * Stand-in for the Baidu map SDK's SDKInitializer (not served by any registry). The real SDK loads
 * native libraries and checks the API key here; this stand-in only records that the app asked for
 * initialisation.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static boolean initialized;

    private SDKInitializer() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }
}
