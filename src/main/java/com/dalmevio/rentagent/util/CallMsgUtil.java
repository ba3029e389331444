package com.dalmevio.rentagent.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Phone actions started from detail screens.
 */
public class CallMsgUtil {

    /**
     * Opens the dialer with the number filled in; the user places the call. An empty number does
     * nothing.
     */
    public static void call(Activity activity, String tel) {
        if (IsNullOrEmpty.isEmpty(tel)) {
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel.trim())));
    }
}
