package com.zalterix.guoshi.utils;

import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Shows HTML text from the API (intros, author profiles, homework) in a WebView, set up the way
 * the card detail page sets up its own.
 */
public class WebContentUtil {

    /**
     * Images are scaled down to the view width, and escapes left in the text ("\u003C", "\n"...)
     * are turned back into their characters before the text is loaded.
     */
    public static void loadHtml(WebView view, String html) {
        WebSettings settings = view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        view.removeJavascriptInterface("searchBoxJavaBridge_");
        view.removeJavascriptInterface("accessibility");
        view.removeJavascriptInterface("accessibilityTraversal");
        if (TextUtils.isEmpty(html)) {
            html = "";
        }
        html = html.replaceAll("\\\\u003C", "<")
                .replaceAll("\\\\u003e", ">")
                .replaceAll("\\\\u0026", "&")
                .replaceAll("\\\\u003d", "=")
                .replaceAll("\\\\u0027", "'")
                .replaceAll("\\\\n", "\n")
                .replaceAll("\\\\t", "\t")
                .replaceAll("\\\\r", "\r")
                .replaceAll("\\\\", "")
                .replace("<img", "<img style=\"max-width:100%;height:auto\"");
        view.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
}
