/*
 * Announcement screen that opens a url given in the intent instead of the built list. It reads the
 * "url" extra before the parent's onCreate runs. Its overrides of initAnnouncementEntity and
 * loadPage use this class's own url field. Back navigation skips the title bar update and WebView
 * destroy that the parent does.
 */
package com.dalmevio.rentagent.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.AnnouncementEntity;
import com.dalmevio.rentagent.webview.control.AnnouncementWebViewControl;
import com.dalmevio.rentagent.webview.control.WebViewDetailControl;

public class AnnouncementDetailActivity extends AnnouncementActivity {


    /**
     * This private field is separate from the parent's own url, which the parent's onCreate still
     * sets; the overrides here use only this one.
     */
    private String url = "";

    private void readUrlFromIntent() {
        url = getIntent().getStringExtra("url");
    }

    /**
     * The parent's onCreate calls this override, so the share entity gets the intent's url, read
     * just before.
     */
    @Override
    protected void initAnnouncementEntity() {
        announcementEntity = new AnnouncementEntity();
        announcementEntity.setUrl(url);
    }

    @Override
    protected void loadPage() {
        webView.loadUrl(url);
    }


    /**
     * With no WebView nothing happens. Otherwise it goes back in history, or finishes without
     * destroying the WebView.
     */
    @Override
    protected void handleBack() {
        if (webView == null) {
            return;
        } else {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        }
    }

    @Override
    protected WebViewDetailControl createWebViewControl() {
        return new AnnouncementWebViewControl(this);
    }


    @Override
    protected void initTitleBar() {
        titleBar.setTitle(getString(R.string.announcement));
        titleBar.setRightFirstIcon(R.drawable.nav_share);
        titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
            @Override
            public void onClickBack(View view) {
                handleBack();
            }

            @Override
            public void onClickRightOne(View view) {
                showShareView();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This must come before super.onCreate because the parent's onCreate calls
        // initAnnouncementEntity, which reads url.
        readUrlFromIntent();
        super.onCreate(savedInstanceState);

    }
}
