package com.dalmevio.rentagent.ui.activity.bench.activitys;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.api.UrlManager;
import com.dalmevio.rentagent.entity.erp.WorkBenchEntity;
import com.dalmevio.rentagent.ui.activity.bench.jsinterface.impl.BaseJsInterfaceImpl;
import com.dalmevio.rentagent.ui.activity.bench.jsinterface.jsobject.BaseInterfaceObject;
import com.dalmevio.rentagent.ui.control.BenchWebControl;
import com.galmerel.ui.ChowTitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * 工作台的网页：打开"ENTITY"中的地址，页面通过 window.Android 调用工作台的JS接口
 */
public class BenchWebPageActivity extends BaseWebContainerActivity<BenchWebControl> {

    protected ChowTitleBar titleBar;
    /** The host of the page opened, whose links stay in this page. */
    private String pageHost;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bench_web_page);
        titleBar = (ChowTitleBar) findViewById(R.id.chow_title_bar);
        webView = (WebView) findViewById(R.id.web_view);
        titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
            @Override
            public void onClickBack(View v) {
                onBackPressed();
            }
        });
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links to the page's own site open inside this page; others, which must not reach the
        // bridge, open in a browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String host = Uri.parse(url).getHost();
                if (host == null || host.equals(pageHost)) {
                    return false;
                }
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            }
        });
        BaseJsInterfaceImpl jsInterface = createJsInterface();
        jsInterface.setChowTitleBar(titleBar);
        webView.addJavascriptInterface(new BaseInterfaceObject(jsInterface), "Android");
        loadPage();
    }

    protected BaseJsInterfaceImpl createJsInterface() {
        return new BaseJsInterfaceImpl(webView, control, this);
    }

    /**
     * Opens the page of the WorkBenchEntity under "ENTITY".
     */
    protected void loadPage() {
        WorkBenchEntity entity = (WorkBenchEntity) getIntent().getSerializableExtra("ENTITY");
        openPage(entity.getTitle(), entity.getUrl());
    }

    /**
     * The agent's token goes along as the "token" header, as on the other company pages.
     */
    protected void openPage(String title, String url) {
        titleBar.setTitle(title);
        pageHost = Uri.parse(url).getHost();
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("token", UrlManager.getTokenInfo());
        webView.loadUrl(url, headers);
    }

    /**
     * Runs url (usually "javascript:...") in the page, from any thread.
     */
    protected void execJs(final String url) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(url);
            }
        });
    }
}
