/*
 * Bridges JavaScript calls from an ERP WebView page to a native handler. Each @JavascriptInterface
 * method passes its arguments unchanged to the matching IERPWebViewAction callback, and the
 * handler does the actual work. The handler is not passed to the constructor, so
 * setIERPWebViewAction must run before the page calls any bridge method. Only close,
 * getLocationInfo and hide check first that a handler is set.
 */
package com.dalmevio.rentagent.webview.webinterface;

import android.webkit.JavascriptInterface;

import com.dalmevio.rentagent.ui.activity.BaseWebViewActivity;

/**
 * ERP专用JS接口
 */
public class ERPWebViewJsInterface extends BaseWebViewJSInterface {
    private IERPWebViewAction erpWebViewAction;

    public ERPWebViewJsInterface(BaseWebViewActivity activity) {
        super(activity);
    }

    /**
     * Throws a NullPointerException whose message names the setter when no handler is set, so the
     * error points to the missing setup instead of a bare dereference.
     */
    private void checkListenerSet() {
        if (erpWebViewAction == null)
            throw new NullPointerException("mIERPWebViewAction can not null please set value by method named setIERPWebViewAction()");
    }

    @JavascriptInterface
    public void close() {
        checkListenerSet();
        erpWebViewAction.onCloseERPWebview();
    }

    /**
     * Reaches the same callback as close, but does not check that a handler is set.
     */
    @JavascriptInterface
    public void closeERPWebview() {
        erpWebViewAction.onCloseERPWebview();
    }

    @JavascriptInterface
    public void invokeMap(String name, String address) {
        erpWebViewAction.onInvokeMap(name, address);
    }

    @JavascriptInterface
    public void onSendMessage(String phone, String content) {
        erpWebViewAction.onInvokeMessage(phone, content);
    }


    @JavascriptInterface
    public void invokeContacts() {
        erpWebViewAction.onInvokeContacts();
    }

    @JavascriptInterface
    public void onCall(String phoneNumber) {
        erpWebViewAction.onInvokeCall(phoneNumber);
    }

    @JavascriptInterface
    public void getLocationInfo() {
        checkListenerSet();
        erpWebViewAction.onGetLocation();
    }

    @JavascriptInterface
    public void hide() {
        checkListenerSet();
        erpWebViewAction.onHideWebview();
    }

    @JavascriptInterface
    public void uploadImg(String type, String maxWidth, String multiple, String showComments) {
        erpWebViewAction.onInvokeUploadImg(type, maxWidth, multiple, showComments);
    }

    @JavascriptInterface
    public void invokeSignatureView(String id) {
        erpWebViewAction.onInvokeSignature(id);
    }


    /**
     * Replaces any earlier handler; each page call uses whichever handler is set at that moment.
     */
    public void setIERPWebViewAction(IERPWebViewAction erpWebViewAction) {
        this.erpWebViewAction = erpWebViewAction;
    }

    public interface IERPWebViewAction {

        void onInvokeMessage(String phone, String content);

        void onCloseActivity();

        /**
         * 隐藏当前页面
         */
        void onHideWebview();

        void onInvokeMap(String name, String address);

        void onInvokeSignature(String id);

        void onInvokeUploadImg(String type, String maxWidth, String multiple, String showComments);

        void onGetLocation();

        void onInvokeContacts();

        void onCloseERPWebview();

        void onInvokeCall(String phoneNumber);
    }

}
