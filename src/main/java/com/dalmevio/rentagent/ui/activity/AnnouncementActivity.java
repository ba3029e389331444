/*
 * Shows the announcement list in a WebView and offers it for sharing. onCreate builds the page url
 * from a system property, with a built-in default base, plus the user token. It then calls the
 * base setup, copies the url into a share entity and sets up the title bar and the bottom share
 * sheet. The title bar's share icon opens the share sheet, and its back arrow steps back through
 * web history before closing.
 */
package com.dalmevio.rentagent.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.APPParams;
import com.dalmevio.rentagent.entity.AnnouncementEntity;
import com.dalmevio.rentagent.ui.listener.ShareItemClickListener;
import com.dalmevio.rentagent.ui.share.ShareManager;
import com.dalmevio.rentagent.ui.share.detail.AnnouncementShareImpl;
import com.dalmevio.rentagent.ui.share.view.BottomGirdActionView;
import com.dalmevio.rentagent.ui.share.view.ShareAdapter;
import com.dalmevio.rentagent.webview.control.AnnouncementWebViewControl;
import com.dalmevio.rentagent.webview.control.WebViewDetailControl;

import java.util.List;

public class AnnouncementActivity extends BaseWebViewActivity {

    /**
     * shareView is created in initShareView after the title bar; showShareView checks it for null,
     * so an early tap does nothing.
     */
    protected BottomGirdActionView shareView;

    /**
     * This entity holds the url and title used when sharing; setShareTitle fills in the title.
     */
    protected AnnouncementEntity announcementEntity;

    protected ShareAdapter shareAdapter;
    private String url;

    @Override
    protected void initWebView(WebView webView) {

    }

    protected void initAnnouncementEntity() {
        announcementEntity = new AnnouncementEntity();
        announcementEntity.setUrl(url);
    }

    @Override
    protected void loadPage() {
        webView.loadUrl(url);
    }


    /**
     * Going back within the web history hides the title bar's right item. Closing destroys the
     * WebView before finish.
     */
    @Override
    protected void handleBack() {
        if (webView.canGoBack()) {
            webView.goBack();
            setChowTitleBarRightVisiable(false);
        } else {
            webView.destroy();
            finish();
        }
    }

    @Override
    protected WebViewDetailControl createWebViewControl() {
        return new AnnouncementWebViewControl(this);
    }

    protected void initShareView() {
        shareView = new BottomGirdActionView(this,false,getString(R.string.share),true);
        shareView.attachView();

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
        // The url is set before super.onCreate and before initAnnouncementEntity, which copies it
        // into the share entity.
        url = System.getProperty("rentagent.web", "http://api.test.example/") + "index/noticelist?company_id=" + APPParams.userToken;
        super.onCreate(savedInstanceState);
        initAnnouncementEntity();
        initTitleBar();
        initShareView();
    }

    public void setChowTitleBarRightVisiable(boolean visiable) {
        titleBar.setTvRightVisible(visiable);
    }

    public void setShareTitle(String title) {
        announcementEntity.setTitle(title);

    }

    public void setTitle(String title) {
        titleBar.setTitle(title);
    }

    /**
     * Each tap builds a new ShareManager, item list and adapter, so the share data holds the
     * entity's current url and title.
     */
    public void showShareView() {
        if (shareView != null) {
            ShareManager shareManager = new ShareManager(this);
            List<?> list = shareManager.fillData();
            AnnouncementShareImpl impl = new AnnouncementShareImpl(announcementEntity, this);
            shareAdapter = new ShareAdapter(this, list, impl);
            shareView.show(shareAdapter, new ShareItemClickListener());
        }
    }

}
