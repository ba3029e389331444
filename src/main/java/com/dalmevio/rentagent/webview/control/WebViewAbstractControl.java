/*
 * Base set of web view callbacks with empty defaults, so subclasses override only what they need.
 * The one default with behavior is shouldOverrideUrlLoading, which loads the requested URL into
 * the same view.
 */
package com.dalmevio.rentagent.webview.control;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

public abstract class WebViewAbstractControl {
    public void onPageFinished(WebView webView, String siteUrl) {
    }

    public void onPageStarted(WebView webView, String siteUrl, Bitmap bitmap) {
    }

    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {

    }

    public void onProgressChanged(WebView webView, int newProgress) {

    }

    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {

    }

    public void onReceivedTitle(WebView webView, String title) {

    }

    /**
     * Overriders should call super, or the link is never loaded.
     */
    public void shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
    }
}
