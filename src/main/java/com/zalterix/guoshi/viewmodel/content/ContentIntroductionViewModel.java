/*
 * Holds no data. Its one method hands an HTML string and a WebView to WebContentUtil.loadHtml and
 * keeps no reference to the view.
 */
package com.zalterix.guoshi.viewmodel.content;

import android.app.Application;
import android.webkit.WebView;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.utils.WebContentUtil;

/**
 * Shows the HTML intro of a course or item.
 */
public class ContentIntroductionViewModel extends BaseViewModel {

    public ContentIntroductionViewModel(Application application) {
        super(application);
    }

    public void setWebView(WebView view, String html) {
        WebContentUtil.loadHtml(view, html);
    }
}
