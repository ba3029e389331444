/*
 * Base for workbench screens: back first steps through the web view's history, when a subclass has
 * set one, then falls back to normal activity handling.
 */
package com.dalmevio.rentagent.ui.activity.bench.activitys;

import android.webkit.WebView;

import com.dalmevio.rentagent.ui.activity.BaseActivity;
import com.dalmevio.rentagent.ui.control.BaseControl;

/**
 * 工作台页面的基类：承载工作台fragment或网页。返回键先退回网页的上一页，再退回上一个fragment，最后关闭页面
 */
public abstract class BaseWebContainerActivity<T extends BaseControl> extends BaseActivity<T> {

    /**
     * Null on screens that show no web page.
     */
    protected WebView webView;

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
