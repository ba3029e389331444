/*
 * Bridges JavaScript calls from a workbench WebView page to a native IWorkBenchListener. Each
 * bridge method passes its arguments unchanged to the matching listener callback. The listener is
 * supplied through setmIWorkBenchListener after construction. It must be set before the page calls
 * any method other than close, which does nothing.
 */
package com.dalmevio.rentagent.webview.webinterface;

import android.app.Activity;
import android.webkit.JavascriptInterface;

public class WorkBenchJSInterface extends BaseWebViewJSInterface {
    /**
     * Null until setmIWorkBenchListener is called.
     */
    private IWorkBenchListener workBenchListener;


    public WorkBenchJSInterface(Activity activity) {
        super(activity);
    }

    public IWorkBenchListener getmIWorkBenchListener() {
        return workBenchListener;
    }

    public interface IWorkBenchListener{
        void onShowAlert(String message);
        void onClearCache();
        void onSetTitle(String title);
        void onStepWorkBench();
        void onInvokeContacts();
        void onInvokeCall(String phoneNumber);
        void onInvokeMessage(String phone,String content);
    }


    @JavascriptInterface
    public void close(){

    }
    @JavascriptInterface
    public void showAlert(String message){
        workBenchListener.onShowAlert(message);
    }
    @JavascriptInterface
    public void clearCache(){
        workBenchListener.onClearCache();
    }
    @JavascriptInterface
    public void setTitle(String title){
        workBenchListener.onSetTitle(title);
    }

    @JavascriptInterface
    public void stepWorkBench() {
        workBenchListener.onStepWorkBench();
    }

    @JavascriptInterface
    public void invokeContacts() {
        workBenchListener.onInvokeContacts();
    }
    @JavascriptInterface
    public void onCall(String phoneNumber) {
        workBenchListener.onInvokeCall(phoneNumber);
    }
    @JavascriptInterface
    public void onSendMessage(String phone,String content) {
        workBenchListener.onInvokeMessage(phone,content);
    }
    /**
     * Replaces any earlier listener; the bridge methods read this field on each call, so a new
     * listener takes effect from the next page call.
     */
    public void setmIWorkBenchListener(IWorkBenchListener workBenchListener){
        this.workBenchListener=workBenchListener;
    }
}
