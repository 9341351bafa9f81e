/*
 * Shows an H5 course page in one of two web views: loginWebView for a logged-out user and webView,
 * loaded with the stored token, for a logged-in one. loadPage picks the view from the stored login
 * flag and reloads only when that flag differs from the one the page was last loaded with. It runs
 * on every resume and after a successful login. JavaScript on the page calls the HtmlBridge.
 * buyCourse logs in first or opens QueryOrderActivity, and toMedia routes to the course screen
 * matching the given type.
 */
package com.zalterix.guoshi.view.activity.course;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.Constants;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.RetrofitService;
import com.zalterix.guoshi.databinding.CourseHtmlActivityBinding;
import com.zalterix.guoshi.entity.LoginResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.course.h5.CourseHtmlToMediaResult;
import com.zalterix.guoshi.route.PayInfoEntity;
import com.zalterix.guoshi.view.activity.order.QueryOrderActivity;
import com.zalterix.guoshi.viewmodel.course.CourseHtmlViewModel;

/**
 * The H5 page of an image-text, column, mixed, topic or camp course ("content_pid", page kind in
 * "media_type"). A logged-out user sees the page in loginWebView, a logged-in one in webView with
 * the token. The page calls back through the "android" bridge to buy (logging in first) or open a
 * course.
 */
public class CourseHtmlActivity extends BaseMvvmActivity<CourseHtmlActivityBinding, CourseHtmlViewModel> {

    /**
     * Read once from the intent and used as the last path segment of the page URL.
     */
    private String mPid;
    /**
     * Page kind from the intent. getInfoFromType turns it into a URL segment, and
     * getPayInfoEntityByResult uses it to build the order.
     */
    private int mMediaType;
    /**
     * Login state the shown page was loaded with; null before the first load.
     */
    private Boolean mLoadedLogin;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.course_html_activity;
    }

    @Override
    public int initVariableId() {
        return 2;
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
        binding.toolbar.toolbarTitle.setText("课程详情");
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> finishAnimActivity());
        mPid = getIntent().getStringExtra("content_pid");
        mMediaType = getIntent().getIntExtra("media_type", 0);
        // Both views get the same setup and bridge, so a page works in either one. Setting a
        // WebViewClient keeps link clicks inside the view.
        for (WebView web : new WebView[]{binding.webView, binding.loginWebView}) {
            viewModel.setWebView(web, null, this);
            web.setWebViewClient(new WebViewClient());
            web.addJavascriptInterface(new HtmlBridge(), "android");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A login started from buyCourse ends here, and a successful one reloads the page in the
        // logged-in view.
        viewModel.mLoginResultLiveData.observe(this, this::loginResult);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from the login screen reloads the page with the token.
        loadPage();
    }

    @Override
    protected void onDestroy() {
        // Both views are destroyed, since each was set up and may hold a page.
        super.onDestroy();
        binding.webView.destroy();
        binding.loginWebView.destroy();
    }

    private void loginResult(ResponseState<LoginResult> state) {
        if (state.isSuccess()) {
            loadPage();
        }
    }

    /**
     * Loads the page into the web view for the current login state, unless it already shows it.
     */
    private void loadPage() {
        SharedPreferences sp = RangerContext.getInstance().getSharedPreferences();
        boolean isLogin = sp.getBoolean(Constants.HAS_LOGIN, false);
        // For example, a first resume while logged out loads loginWebView and stores false. Later
        // resumes while still logged out return here. After a login the flag is true, which
        // differs from false, so webView loads with the token.
        if (mLoadedLogin != null && mLoadedLogin == isLogin) {
            return;
        }
        mLoadedLogin = isLogin;
        // The course route follows the "#", and the token is appended after it, inside that same
        // part of the URL.
        String url = RetrofitService.H5_HOST + "?1=1&source=app#/" + Constants.SHOP_ID + "/"
                + viewModel.getInfoFromType(mMediaType) + "/" + mPid;
        binding.webView.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        binding.loginWebView.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        if (isLogin) {
            // A missing COOKIE value yields an empty token after "token=".
            binding.webView.loadUrl(url + "?token=" + sp.getString(Constants.COOKIE, ""));
        } else {
            binding.loginWebView.loadUrl(url);
        }
    }

    /**
     * Calls from the page; they arrive off the main thread, so each one hops onto it.
     */
    private class HtmlBridge {

        /**
         * Buys the course the page describes; json is the page's course data.
         */
        @JavascriptInterface
        public void buyCourse(String json) {
            // The login flag is read on the main thread when the call runs there, not when the
            // page made it.
            runOnUiThread(() -> {
                if (!RangerContext.getInstance().getSharedPreferences().getBoolean(Constants.HAS_LOGIN, false)) {
                    // The login result comes back through mLoginResultLiveData, and buying needs
                    // another call from the page after the reload.
                    viewModel.login(CourseHtmlActivity.this);
                    return;
                }
                PayInfoEntity payInfoEntity = viewModel.getPayInfoEntityByResult(json, mMediaType);
                // When no order can be built from the page's data, nothing happens.
                if (payInfoEntity == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(CourseHtmlActivity.this, QueryOrderActivity.class);
                intent.putExtra("pay_router_detail", payInfoEntity);
                startAnimActivity(intent);
            });
        }

        /**
         * Opens a course listed on the page, routed by its type as the home and search lists do:
         * 1/2 media, 3 live, 7 face-to-face, anything else another H5 page.
         */
        @JavascriptInterface
        public void toMedia(String json) {
            // The JSON is parsed on the bridge's thread, and only starting the activity is moved
            // to the main thread.
            CourseHtmlToMediaResult result = new Gson().fromJson(json, CourseHtmlToMediaResult.class);
            if (result == null) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("content_pid", result.contentId);
            // Type 3 opens CourseDetailActivity with model_type 11, and type 7 opens it with 12.
            if (result.type == 3 || result.type == 7) {
                intent.setClass(CourseHtmlActivity.this, CourseDetailActivity.class);
                intent.putExtra("model_type", result.type == 3 ? 11 : 12);
            } else {
                // Types 1 and 2 open MediaInfoActivity. Any other type opens a new
                // CourseHtmlActivity whose media_type is that type, and both get model_type 13.
                intent.setClass(CourseHtmlActivity.this,
                        result.type == 1 || result.type == 2 ? MediaInfoActivity.class : CourseHtmlActivity.class);
                intent.putExtra("model_type", 13);
                intent.putExtra("media_type", result.type);
            }
            runOnUiThread(() -> startAnimActivity(intent));
        }
    }
}
