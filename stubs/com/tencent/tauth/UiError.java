/*
 * Stand-in for the QQ open SDK's UiError (not served by any registry). The app reads the error
 * message from field b.
 */
package com.tencent.tauth;

public class UiError {

    public final String b;

    public UiError(String message) {
        this.b = message;
    }
}
