/*
 * Stand-in for the old Weibo SDK's WeiboException (not served by any registry): why an
 * authorisation failed.
 */
package com.sina.weibo.sdk.exception;

public class WeiboException extends RuntimeException {

    public WeiboException(String message) {
        super(message);
    }
}
