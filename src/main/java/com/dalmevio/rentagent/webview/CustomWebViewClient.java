package com.dalmevio.rentagent.webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalmevio.rentagent.webview.control.WebViewDetailControl;

/**
 * Forwards page start, finish, errors and URL loading to a WebViewDetailControl; each callback
 * otherwise keeps the WebViewClient default behaviour.
 */
public class CustomWebViewClient extends WebViewClient {

    private WebViewDetailControl webViewControl;

    public CustomWebViewClient(WebViewDetailControl webViewControl) {
        this.webViewControl = webViewControl;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        webViewControl.onPageStarted(view, url, favicon);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        webViewControl.onPageFinished(view, url);
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        webViewControl.onReceivedError(view, errorCode, description, failingUrl);
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        webViewControl.onReceivedSslError(view, handler, error);
        super.onReceivedSslError(view, handler, error);
    }

    /**
     * The control decides how the URL is loaded (by default in this same WebView), so the URL is
     * always reported as handled.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        webViewControl.shouldOverrideUrlLoading(view, url);
        return true;
    }
}
