/*
 * Stand-in for the old Weibo SDK's Oauth2AccessToken (not served by any registry): an access token
 * and the time it expires, computed from the "expires in" seconds given. It is valid while it is
 * not empty and not expired. getExpiresTime (milliseconds since the epoch, 0 when unknown) lets the
 * app's token store keep it.
 */
package com.sina.weibo.sdk.auth;

public class Oauth2AccessToken {

    private final String token;
    private final long expiresTime;

    public Oauth2AccessToken(String token, String expiresIn) {
        this.token = token;
        long expires = 0;
        if (expiresIn != null) {
            try {
                long seconds = Long.parseLong(expiresIn.trim());
                if (seconds > 0) {
                    expires = System.currentTimeMillis() + seconds * 1000;
                }
            } catch (NumberFormatException e) {
                expires = 0;
            }
        }
        this.expiresTime = expires;
    }

    public String getToken() {
        return token;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public boolean isSessionValid() {
        return token != null && !token.isEmpty() && System.currentTimeMillis() < expiresTime;
    }
}
