/*
 * Shows a calculator web page in a WebView. The URL and title come from intent extras, and the
 * page's JavaScript gets a bridge object. Extras are read before super.onCreate so both fields are
 * set while the base class sets up. The back arrow steps through web history and, once there is
 * none left, destroys the WebView, clears its databases and finishes.
 */
package com.dalmevio.rentagent.ui.calculator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.ui.activity.BaseWebViewActivity;
import com.dalmevio.rentagent.webview.control.WebViewDetailControl;
import com.dalmevio.rentagent.webview.webinterface.CalcultorWebViewJsInterface;

public class CalculatorInAndOutActivity extends BaseWebViewActivity {
    private String title;
    private String url;

    private void readIntentExtras() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        url = url.replaceAll("\\\\", "");
    }

    @SuppressLint("JavascriptInterface")
    @Override
    protected void initWebView(WebView view) {
        // Page scripts reach the bridge object as window.Android.
        view.addJavascriptInterface(new CalcultorWebViewJsInterface(this), "Android");
    }

    public void close() {
        // Posts message 0 to the inherited handler instead of acting directly; the handler decides
        // what that message does.
        handler.sendEmptyMessage(0);
    }

    @Override
    protected void loadPage() {
        webView.requestFocus();
        webView.loadUrl(url);
    }

    @Override
    protected void handleBack() {
        // Going back within web history first means only the first page's back actually leaves the
        // screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            webView.destroy();
            clearWebViewDatabases();
            finish();
        }
    }

    @Override
    protected WebViewDetailControl createWebViewControl() {
        return new WebViewDetailControl(this);
    }

    @Override
    public void initTitleBar() {
        titleBar.setTitle(title);
        titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
            @Override
            public void onClickBack(View v) {
                // The title-bar default runs first, then the web-history handling above.
                super.onClickBack(v);
                handleBack();
            }


        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        readIntentExtras();
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        initTitleBar();
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return super.onCreateView(parent, name, context, attrs);

    }


}
