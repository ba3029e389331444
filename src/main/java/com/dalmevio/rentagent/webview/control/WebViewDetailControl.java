/*
 * Web view control that holds its host Context for subclasses and announces each finished page
 * load. It logs the time and posts a WEB_VIEW_LOAD_FINISH message with an empty payload to the
 * shared EventCenter.
 */
package com.dalmevio.rentagent.webview.control;

import android.content.Context;
import android.webkit.WebView;

import com.dalmevio.rentagent.event.message.EventCenter;
import com.dalmevio.rentagent.event.message.EventMessage;
import com.dalmevio.rentagent.event.message.MessageType;
import com.orhanobut.logger.Logger;

public class WebViewDetailControl extends WebViewAbstractControl {

    /**
     * Subclasses test this with instanceof to reach their host activity.
     */
    protected Context context;

    public WebViewDetailControl(Context context) {
        this.context = context;
    }

    @Override
    public void onPageFinished(WebView webView, String siteUrl) {
        super.onPageFinished(webView, siteUrl);
        Logger.i("onPageFinished " + System.currentTimeMillis());
        EventCenter.getInstance().addMessage(new EventMessage(MessageType.WEB_VIEW_LOAD_FINISH, ""));
    }


}
