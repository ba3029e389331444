/*
 * Answers whether the device has an active network that is connected or connecting, through one
 * shared instance that keeps the application context.
 */
package com.dalmevio.rentagent.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a usable network connection.
 */
public class NetWorkUtil {

    private static NetWorkUtil instance;

    private final Context context;

    public NetWorkUtil(Context context) {
        // Keeps the application context when there is one, so the long-lived shared instance does
        // not hold on to an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized NetWorkUtil getInstance(Context context) {
        // The first caller's context builds the instance; contexts passed in later calls are
        // ignored.
        if (instance == null) {
            instance = new NetWorkUtil(context);
        }
        return instance;
    }

    /**
     * True when the active network is connected or connecting.
     */
    public boolean isNetConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnectedOrConnecting();
    }
}
