/*
 * One-call WebView set-up, applied before a page is loaded.
 */
package com.zalterix.sdk.live.pull.utils;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Set-up of the live SDK's web pages.
 */
public class WebViewUtil {

    /**
     * Turns on JavaScript and DOM storage, which the pages' scripts need, and keeps followed
     * links inside the view.
     */
    public static void setupWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient makes followed links load in this view instead of an outside
        // browser. It replaces any client set before, so set a custom client after this call.
        webView.setWebViewClient(new WebViewClient());
    }
}
