/*
 * Base class for the WebView JavaScript bridges; it keeps the hosting activity in a public field
 * for subclasses.
 */
package com.dalmevio.rentagent.webview.webinterface;

import android.app.Activity;

public abstract class BaseWebViewJSInterface {
    public Activity activity;

    public BaseWebViewJSInterface(Activity activity) {
        this.activity = activity;
    }

}
