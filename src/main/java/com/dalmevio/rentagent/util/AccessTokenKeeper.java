package com.dalmevio.rentagent.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

/**
 * Keeps the Weibo access token between runs, in the private "weibo_token" preferences file.
 */
public class AccessTokenKeeper {

    private static final String PREFS_NAME = "weibo_token";
    private static final String KEY_TOKEN = "access_token";
    private static final String KEY_EXPIRES_TIME = "expires_time";

    public static void keepAccessToken(Context context, Oauth2AccessToken token) {
        if (token == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().putString(KEY_TOKEN, token.getToken())
                .putLong(KEY_EXPIRES_TIME, token.getExpiresTime()).commit();
    }

    /**
     * The kept token with the time it has left, or an empty, invalid token when none was kept.
     * Never null.
     */
    public static Oauth2AccessToken readAccessToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY_TOKEN, "");
        long left = prefs.getLong(KEY_EXPIRES_TIME, 0) - System.currentTimeMillis();
        return new Oauth2AccessToken(token, left > 0 ? String.valueOf(left / 1000) : "0");
    }
}
