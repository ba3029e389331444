/*
 * Exposes @JavascriptInterface methods to page script and forwards each call unchanged to a
 * BaseJsInterfaceImpl. The object registered with the WebView stays fixed while the behaviour
 * lives in the implementation, which can be replaced. The no-argument constructor leaves the
 * implementation null, so setBaseJsInterfaceImpl must run before script calls any method, or the
 * forward throws NullPointerException. Only annotated methods can be reached from script; the
 * setter cannot.
 */
package com.dalmevio.rentagent.ui.activity.bench.jsinterface.jsobject;

import android.webkit.JavascriptInterface;

import com.dalmevio.rentagent.ui.activity.bench.jsinterface.impl.BaseJsInterfaceImpl;
import com.orhanobut.logger.Logger;

public class BaseInterfaceObject {
    private BaseJsInterfaceImpl jsInterfaceImpl;

    public BaseInterfaceObject() {

    }

    public BaseInterfaceObject(BaseJsInterfaceImpl jsInterfaceImpl) {
        this.jsInterfaceImpl = jsInterfaceImpl;
    }

    /**
     * Bridge methods run on a WebView background thread, not the UI thread, so implementations
     * that touch views must post their work to the UI thread.
     */
    @JavascriptInterface
    public void invokeContacts() {
        jsInterfaceImpl.onInvokeContacts();
    }

    @JavascriptInterface
    public void onCall(String phoneNumber) {
        jsInterfaceImpl.onInvokeCall(phoneNumber);
    }

    @JavascriptInterface
    public void onSendMessage(String phoneIds, String text) {
        jsInterfaceImpl.onInvokeMessage(phoneIds, text);
    }

    @JavascriptInterface
    public void appTakePhoto(int type) {
        jsInterfaceImpl.onTakePhoto(type);
    }

    @JavascriptInterface
    public void appSelectAlbum(int maxCount) {
        jsInterfaceImpl.onSelectAlbum(maxCount);
    }

    @JavascriptInterface
    public void setTitle(String title) {
        Logger.d("test", "title=" + title);
        jsInterfaceImpl.onSetTitle(title);
    }

    @JavascriptInterface
    public void showAlert(String msg) {
        jsInterfaceImpl.onShowAlert(msg);
    }

    @JavascriptInterface
    public void clearCache() {
        jsInterfaceImpl.onClearCache();
    }

    @JavascriptInterface
    public void stepWorkBench() {
        jsInterfaceImpl.onStepWorkBench();
    }

    @JavascriptInterface
    public void setRightTopBtn(String text) {
        jsInterfaceImpl.onSetRightTopBtn(text);
    }

    /**
     * Replacing the implementation takes effect on the next script call, without registering the
     * object again.
     */
    public void setBaseJsInterfaceImpl(BaseJsInterfaceImpl jsInterfaceImpl) {
        this.jsInterfaceImpl = jsInterfaceImpl;
    }
}
