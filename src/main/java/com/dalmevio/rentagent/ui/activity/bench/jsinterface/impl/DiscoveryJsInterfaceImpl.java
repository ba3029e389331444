/*
 * Binds the bridge hooks to a DiscoveryWebPageActivity. The workbench step, the top-right button
 * text and visibility, photo capture and album selection are all handed to that activity.
 * Contacts, calls, messages, title, alert and cache keep their inherited behaviour.
 */
package com.dalmevio.rentagent.ui.activity.bench.jsinterface.impl;

import android.webkit.WebView;

import com.dalmevio.rentagent.ui.activity.bench.activitys.DiscoveryWebPageActivity;
import com.dalmevio.rentagent.ui.control.BaseWebViewControl;
import com.orhanobut.logger.Logger;

public class DiscoveryJsInterfaceImpl extends BaseJsInterfaceImpl {
    private DiscoveryWebPageActivity webPageActivity;

    /**
     * The same activity goes to the base as a plain Activity and is kept here with its concrete
     * type for the activity-specific calls.
     */
    public DiscoveryJsInterfaceImpl(WebView webView, BaseWebViewControl webViewControl, DiscoveryWebPageActivity webPageActivity) {
        super(webView, webViewControl, webPageActivity);
        this.webPageActivity = webPageActivity;
    }

    @Override
    public void onStepWorkBench() {
        webPageActivity.onStepWorkBench();
    }

    @Override
    public void onSetRightTopBtn(String str) {
        Logger.d("test", "onSetRightTopBtn text =" + str);
        webPageActivity.setRightTopBtn(str);
    }

    @Override
    public void onShowRightTopBtn() {
        webPageActivity.showRightTopBtn();
    }

    @Override
    public void onHideRightTopBtn() {
        webPageActivity.hideRightTopBtn();
    }

    @Override
    public void onTakePhoto(int type) {
        // The requested type is not passed on, because takePhoto takes no argument.
        webPageActivity.takePhoto();
    }

    @Override
    public void onSelectAlbum(int maxCount) {
        webPageActivity.selectAlbum(maxCount);
    }

}
