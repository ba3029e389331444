/*
 * Receives calls forwarded from the page-facing bridge object and turns them into native actions.
 * It opens contacts, dialing or texting through NavigateManager, shows a tip, clears web cache,
 * closes the activity and retitles a ChowTitleBar. The photo, album and top-right button hooks do
 * nothing here, so a subclass decides their behaviour. The title bar is supplied after
 * construction through setChowTitleBar, and the activity can be swapped through setmActivity; both
 * are read at call time.
 */
package com.dalmevio.rentagent.ui.activity.bench.jsinterface.impl;

import android.app.Activity;
import android.webkit.WebView;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.ui.control.BaseWebViewControl;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.util.TipTool;
import com.orhanobut.logger.Logger;

public class BaseJsInterfaceImpl {
    private WebView webView;
    private BaseWebViewControl webViewControl;
    private ChowTitleBar titleBar;
    protected Activity activity;

    public BaseJsInterfaceImpl(WebView webView, BaseWebViewControl webViewControl, Activity activity) {
        this.webView = webView;
        this.webViewControl = webViewControl;
        this.activity = activity;
    }

    public void onInvokeContacts() {
        NavigateManager.gotoLocalContacts(activity);
    }

    public void onInvokeCall(String tel) {
        NavigateManager.gotoOnCallTelphone(activity, tel);
    }

    public void onInvokeMessage(String tel, String msg) {
        NavigateManager.gotoSendMessage(activity, tel, msg);
    }

    public void onTakePhoto(int type) {

    }

    public void onSelectAlbum(int maxCount) {

    }

    /**
     * Bridge calls arrive on a WebView background thread, so the title change is posted to the
     * title bar's view queue. With no title bar set, only the log line runs. The tag mirrors the
     * title text.
     */
    public void onSetTitle(final String title) {
        if (titleBar != null) {
            titleBar.post(new Runnable() {
                @Override
                public void run() {
                    titleBar.setTitle(title);
                    titleBar.setTag(title);
                }
            });
        }
        Logger.i("set title");
    }

    public void onShowAlert(final String msg) {

        // Switches to the UI thread because the tip touches views and the caller is the bridge
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipTool.onCreateTip(activity, msg);
            }
        });
    }

    public void onClearCache() {
        // Passes the WebView held since construction to the control, which does the clearing.
        webViewControl.clearCacheData(webView, activity);

    }

    public void onStepWorkBench() {
        activity.finish();
    }

    /**
     * Until this is called the title bar is null, and onSetTitle only logs.
     */
    public void setChowTitleBar(ChowTitleBar chowTitleBar) {
        this.titleBar = chowTitleBar;
    }



    public void onSetRightTopBtn(String str) {

    }

    public void onShowRightTopBtn() {

    }

    public void onHideRightTopBtn() {

    }

    public void setmActivity(Activity activity) {
        this.activity = activity;
    }

}
