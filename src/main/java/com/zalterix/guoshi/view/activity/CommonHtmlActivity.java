/*
 * Loads a URL into a WebView under a titled toolbar, with the intent's tag_html choosing both.
 * Tags 1 and 2 use fixed app pages, and other tags take the URL and title from the intent extras.
 */
package com.zalterix.guoshi.view.activity;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.gyf.immersionbar.ImmersionBar;
import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.BR;
import com.zalterix.guoshi.Constants;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.CommonHtmlActivityBinding;
import com.zalterix.guoshi.viewmodel.CommonHtmlViewModel;

/**
 * Web page screen. tag_html 1 shows the service agreement and 2 the privacy policy; 5 (a camp
 * module) and 6 (a home banner) show the page at tag_url, titled by group_title and banner_title.
 */
public class CommonHtmlActivity extends BaseMvvmActivity<CommonHtmlActivityBinding, CommonHtmlViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.common_html_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .statusBarColor(R.color.ranger_color_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.ranger_color_black)
                .init();
        binding.toolbar.toolbar.setNavigationIcon(R.mipmap.yxt_black_back);
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> finishAnimActivity());

        // A missing tag_html gives 0, which falls to the banner branch, so any tag other than 1, 2
        // or 5 loads tag_url under banner_title.
        int tag = getIntent().getIntExtra("tag_html", 0);
        String url = getIntent().getStringExtra("tag_url");
        String title;
        if (tag == 1) {
            title = "服务协议";
            // The fixed pages ignore any tag_url the caller passed.
            url = Constants.APP_SERVICE;
        } else if (tag == 2) {
            title = "隐私协议";
            url = Constants.APP_PRIVACY;
        } else if (tag == 5) {
            // A missing extra leaves the title null, so the toolbar shows no title.
            title = getIntent().getStringExtra("group_title");
        } else {
            title = getIntent().getStringExtra("banner_title");
        }
        binding.toolbar.toolbarTitle.setText(title);

        binding.webView.getSettings().setJavaScriptEnabled(true);
        // DOM storage lets the loaded pages use localStorage.
        binding.webView.getSettings().setDomStorageEnabled(true);
        // Links open in this page rather than in a browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed along with the screen to release what it holds.
        binding.webView.destroy();
    }
}
