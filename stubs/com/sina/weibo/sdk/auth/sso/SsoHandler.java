/*
 * Stand-in for the old Weibo SDK's SsoHandler (not served by any registry). Single sign-on needs
 * the Weibo client, which is not installed here, so authorize falls back to the web
 * authorisation of the WeiboAuth it was given.
 */
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.auth.WeiboAuth;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

public class SsoHandler {

    private final WeiboAuth weiboAuth;

    public SsoHandler(Activity activity, WeiboAuth weiboAuth) {
        this.weiboAuth = weiboAuth;
    }

    public void authorize(WeiboAuthListener listener) {
        weiboAuth.anthorize(listener);
    }

    /** No client activity is ever started, so there is no result to handle. */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
