/*
 * Stand-in for the old Weibo SDK's WeiboAuth (not served by any registry). The real one opens
 * Weibo's web login page; that service can't be had here, so anthorize reports a WeiboException to
 * the listener on the main looper.
 */
package com.sina.weibo.sdk.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.exception.WeiboException;

public class WeiboAuth {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public WeiboAuth(Context context, String appKey, String redirectUrl, String scope) {
    }

    public void anthorize(final WeiboAuthListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onWeiboException(new WeiboException("Weibo authorization is not available"));
            }
        });
    }
}
