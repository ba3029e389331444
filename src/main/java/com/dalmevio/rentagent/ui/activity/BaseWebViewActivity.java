/*
 * Base for activities whose content is a WebView. onCreate inflates the layout and binds views,
 * then has the subclass build its title bar. It attaches Chrome and view clients that each wrap a
 * new WebViewDetailControl, applies shared settings, and loads the page only when the network is
 * up. Subclasses supply initTitleBar, initWebView, loadPage and handleBack, and may override
 * configureWebSettings to adjust settings after the defaults. The handler lets posted messages
 * trigger back handling (what 0) or a cache wipe and close (what 1), and execJsMethodByName moves
 * URL loads onto the UI thread when called elsewhere.
 */
package com.dalmevio.rentagent.ui.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.control.BaseControl;
import com.dalmevio.rentagent.util.NetWorkUtil;
import com.dalmevio.rentagent.webview.CustomWebChromeClient;
import com.dalmevio.rentagent.webview.CustomWebViewClient;
import com.dalmevio.rentagent.webview.control.WebViewDetailControl;

public abstract class BaseWebViewActivity<T extends BaseControl> extends BaseActivity<T> {

    /** 标题 */
    protected ChowTitleBar titleBar;
    /** webView */
    protected WebView webView;
    /** 无数据 */
    TextView noDateText;
    /** 无数据 */
    protected RelativeLayout loadingFailedLayout;
    protected GridView workBenchGrid;
    protected RelativeLayout workBenchLayout;
    protected ImageView avatarImage;
    protected TextView agentNameText;
    protected TextView departmentText;
    protected GridView agentItemGrid;
    protected RelativeLayout webLayout;

    /**
     * Built with no looper argument, so it binds to the looper of the thread constructing the
     * activity; messages with any what other than 0 or 1 are ignored.
     */
    protected Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 0:
                    handleBack();
                    break;
                case 1:
                    clearWebViewAndFinish();
                    break;
            }

        }
    };

    /**
     * Runs last in onCreate, after the WebView is set up. With no connection, the error layout is
     * shown and loadPage is never called.
     */
    private void loadPageIfConnected() {
        if (NetWorkUtil.getInstance(this).isNetConnected()) {
            loadPage();
        } else {
            showNetworkError();
        }
    }

    /**
     * 清除WebView缓存与记录并关闭页面
     */
    private void clearWebViewAndFinish() {
        // Clears cache, form data, history and SSL choices held by this WebView before the cache
        // databases are removed from app storage.
        webView.clearCache(true);
        webView.clearFormData();
        webView.clearHistory();
        webView.clearSslPreferences();

        // 删除缓存
        deleteDatabase("webview.db");
        deleteDatabase("webviewCache.db");

        // The WebView is destroyed after finish is requested; after destroy it cannot be used, so
        // nothing may touch webView once this method has run.
        finish();
        webView.destroy();
    }

    /**
     * @return 布局资源ID
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_announcement_layout;
    }

    /**
     * Empty hook called as the last step of configureSettings, after initWebView, so settings
     * changed here override the defaults applied before it.
     */
    protected void configureWebSettings(WebSettings settings) {
    }

    protected abstract void loadPage();

    /**
     * The argument goes whole to loadUrl, so a javascript: URL runs script in the current page.
     * Off the main thread the load is posted to the WebView's queue and happens later, not before
     * this method returns.
     */
    public void execJsMethodByName(final String url) {
        if (isMainThread()) {
            webView.loadUrl(url);
        } else {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(url);
                }
            });
        }
    }

    protected abstract void handleBack();

    /**
     * Called once for each client in setupWebView, so the Chrome client and the view client each
     * receive a separate control instance.
     */
    protected WebViewDetailControl createWebViewControl() {
        return new WebViewDetailControl(this);
    }

    @SuppressLint("JavascriptInterface")
    protected abstract void initWebView(WebView webView);

    protected abstract void initTitleBar();

    /**
     * Reads views bound in onCreate, so it only works after ButterKnife.inject has run.
     */
    protected void showNetworkError() {

        webView.setVisibility(View.GONE);
        loadingFailedLayout.setVisibility(View.VISIBLE);
        noDateText.setText(R.string.network_error);
    }

    protected void setupWebView() {
        webView.requestFocus();

        webView.setWebChromeClient(new CustomWebChromeClient(createWebViewControl()));

        webView.setWebViewClient(new CustomWebViewClient(createWebViewControl()));

        configureSettings();
    }

    protected void configureSettings() {
        final WebSettings settings = webView.getSettings();

        // When getSettings returns null, everything below is skipped, including the initWebView
        // and configureWebSettings hooks.
        if (settings != null) {

            settings.setJavaScriptEnabled(true); // 设置支持JavaScript
            settings.setJavaScriptCanOpenWindowsAutomatically(true);

            settings.setDomStorageEnabled(true);
            settings.setAppCacheEnabled(true);
            settings.setSaveFormData(true); // 设置WebView自动保存用户在网页上输入的已填写的表单
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            settings.setSupportMultipleWindows(true);
            settings.setCacheMode(WebSettings.LOAD_DEFAULT); // 默认情况下，网页会优先试图从缓存中读取
            settings.setAllowFileAccess(true); // 允许访问本地文件
            settings.setNeedInitialFocus(true);

            settings.setLoadWithOverviewMode(true);

            // 设置允许加载图片
            settings.setLoadsImagesAutomatically(true);

            settings.setLoadWithOverviewMode(true); // 设置适合的比例
            webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY); // 滚动条覆盖在内容之上

            // setLayerType exists only from API 11, so older devices keep their default rendering.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
            }

            // Runs after every default above, so a subclass can add JavaScript interfaces or
            // change settings on a fully configured WebView.
            initWebView(webView);

            configureWebSettings(settings);

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before inject, and inject must run before every later step, since
        // each of them reads bound views.
        setContentView(getLayoutResId());
        ButterKnife.inject(this);

        initTitleBar();

        setupWebView();

        loadPageIfConnected();

    }

    /**
     * Releasing the back key is always consumed here and routed to handleBack. The default
     * back handling never runs for it.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                handleBack();
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Compares looper identity; a thread with no looper gets null from myLooper and so returns
     * false.
     */
    protected boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
