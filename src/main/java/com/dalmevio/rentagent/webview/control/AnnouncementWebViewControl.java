/*
 * Web view control for the announcement screens. When a page title arrives, it sets both the share
 * title and the window title of whichever announcement activity hosts it. On link loads, it shows
 * the title bar's right item on every page except the notice list. Other hosts get only the base
 * behavior.
 */
package com.dalmevio.rentagent.webview.control;

import android.content.Context;
import android.webkit.WebView;

import com.dalmevio.rentagent.ui.activity.AnnouncementActivity;
import com.dalmevio.rentagent.ui.activity.AnnouncementDetailActivity;

public class AnnouncementWebViewControl extends WebViewDetailControl {

    public AnnouncementWebViewControl(Context context) {
        super(context);
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        if (context instanceof AnnouncementActivity) {
            AnnouncementActivity activity = (AnnouncementActivity) context;
            activity.setShareTitle(title);
            activity.setTitle(title);
        } else if (context instanceof AnnouncementDetailActivity) {
            AnnouncementDetailActivity activity = (AnnouncementDetailActivity) context;
            activity.setShareTitle(title);
            activity.setTitle(title);
        }
    }

    @Override
    public void shouldOverrideUrlLoading(WebView webView, String url) {
        // super loads the URL into the web view before the title bar is adjusted.
        super.shouldOverrideUrlLoading(webView, url);
        if (context instanceof AnnouncementActivity) {
            AnnouncementActivity activity = (AnnouncementActivity) context;
            // The base URL comes from the rentagent.web system property, with a fallback; the
            // match is exact, so a query string or a trailing slash counts as a different page.
            if(url.equals(System.getProperty("rentagent.web", "http://api.test.example/") + "index/noticelist")){
                activity.setChowTitleBarRightVisiable(false);
            }else {
                activity.setChowTitleBarRightVisiable(true);
            }

        }
    }
}
