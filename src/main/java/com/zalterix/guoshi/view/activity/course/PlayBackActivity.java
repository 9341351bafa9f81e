/*
 * Plays a live-session replay inside a WebView that loads a web page built from the room code and
 * content id passed in the intent, along with a stored user token. setViewData builds the address,
 * and setWebView configures the WebView and starts the load through MyWebViewClient. That client
 * shows a progress dialog per page and runs a script after each load. MyChromeWebViewClient moves
 * the page's fullscreen video into a separate container and rotates the screen.
 * onConfigurationChanged then shows or hides the status bar to match the orientation.
 */
package com.zalterix.guoshi.view.activity.course;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.databinding.PlayBackActivityBinding;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.viewmodel.course.PlayBackViewModel;
import com.zalterix.util.GLog;

public class PlayBackActivity extends BaseMvvmActivity<PlayBackActivityBinding,PlayBackViewModel> {

    /**
     * Log tag for the address built in setViewData.
     */
    private static final String TAG="PlayBackActivity";
    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                //默认状态栏字体颜色为黑色
                .statusBarColor(R.color.ranger_color_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.ranger_color_black)
                .init();

        binding.toolbar.toolbar.setNavigationIcon(R.mipmap.yxt_black_back);
        binding.toolbar.toolbarTitle.setText("直播回放");
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> finish());
        setViewData();
    }

    private void setViewData(){
        // Without an intent there is nothing to build the address from, so nothing is loaded.
        if (getIntent()==null){
            return;
        }

        String roomCode=getIntent().getStringExtra("room_code");
        String contentId=getIntent().getStringExtra("contentId");
        // Both ids are URI-encoded before being placed in the path and query, so reserved
        // characters in them cannot split the address.
        String url="https://h5.app.example/?1=1&source=app#/YOUR_ORG_ID/liveVideoPlay/"+Uri.encode(contentId)+"?liveId="+Uri.encode(roomCode);
        GLog.e(TAG,"---url:"+url);
        // The token is read from shared preferences under yxt_user_cookie, and is empty when
        // absent. It is appended after the log call above, so the logged address never contains
        // it.
        setWebView(url+"&token="+RangerContext.getInstance().getSharedPreferences().getString("yxt_user_cookie",""));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait brings the status bar back, and landscape hides it, so the video fills the
        // screen when rotated.
        switch (newConfig.orientation) {
            //切换至竖屏时
            case Configuration.ORIENTATION_PORTRAIT:
                //设置状态栏的显示
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            //切换至横屏时
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
        }
    }

    private void fullScreen() {
        // Toggles based on the current orientation rather than taking a target. For example, a
        // portrait screen is asked to go landscape, and any other orientation is asked to go
        // portrait. Entering and leaving video fullscreen therefore rely on alternating calls.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            GLog.e("ToVmp","横屏");
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            GLog.e("ToVmp","竖屏");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the pause to the WebView so the page's playback stops while this screen is
        // hidden. onResume resumes it.
        binding.webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.webView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is released once the activity is gone and must not be used after this.
        binding.webView.destroy();
    }

    private void setWebView(String url) {
        // Offline, a toast is shown and no settings, clients or load are applied.
        if (RangerUtils.isNetworkAvailable(this)) {
            binding.webView.getSettings().setJavaScriptEnabled(true);
            binding.webView.getSettings().setDefaultTextEncodingName("utf-8");
            binding.webView.getSettings().setGeolocationEnabled(true);
            binding.webView.getSettings().setLoadWithOverviewMode(true);
            binding.webView.getSettings().setSupportMultipleWindows(true);
            binding.webView.getSettings().setAppCacheEnabled(true);
            binding.webView.getSettings().setDomStorageEnabled(true);
            binding.webView.getSettings().setLoadsImagesAutomatically(true);
            binding.webView.getSettings().setAllowFileAccess(true);  //支持访问文件
            binding.webView.getSettings().setAllowFileAccessFromFileURLs(false); // 不允许通过file URL访问其他内容
            binding.webView.getSettings().setPluginState( WebSettings.PluginState.ON );
            binding.webView.getSettings().setSupportMultipleWindows(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Third-party cookie control exists only from Lollipop on, so older versions skip
                // it.
                CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true);
            }
            // Removes the named JavaScript interfaces before any page is loaded into the WebView.
            fixWebView();
            // 添加WebViewClient
            MyWebViewClient myWebViewClient = new MyWebViewClient();
            // The client is invoked directly before it is registered. onPageFinished has no dialog
            // yet, so it only runs the injected script on the current page.
            myWebViewClient.onPageFinished(binding.webView,url);
            // This direct call is what starts loading the replay page, because its body calls
            // loadUrl with the given address.
            myWebViewClient.shouldOverrideUrlLoading(binding.webView,url);
            myWebViewClient.onPageFinished(binding.webView,url);
            // Registered on the main thread right after the load starts, so the callbacks for that
            // load reach this client.
            binding. webView.setWebViewClient(myWebViewClient);
            //添加WebViewChromeClient
            MyChromeWebViewClient myChromeWebViewClient = new MyChromeWebViewClient();
            binding. webView.setWebChromeClient(myChromeWebViewClient);
        } else {
            Toast.makeText(this,"网络不可用",Toast.LENGTH_SHORT).show();
        }
    }

    private void fixWebView() {
        //解决被Java反射安全漏洞
        binding.webView.removeJavascriptInterface("searchBoxJavaBridge_");
        binding.webView.removeJavascriptInterface("accessibility");
        binding.webView.removeJavascriptInterface("accessibilityTraversal");
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.play_back_activity;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    /**
     * Handles the page's fullscreen video requests by swapping the WebView for flVideoContainer
     * and back again, rotating the screen with fullScreen each time.
     */
    private class MyChromeWebViewClient extends WebChromeClient {

        /**
         * Callback handed over when the page's video entered fullscreen, kept while the video is
         * shown.
         */
        CustomViewCallback mCallback;

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            //横屏
            fullScreen();
            //关键代码，在ShowCustomView里面设置WebView不可见
            binding.webView.setVisibility(View.GONE);
            binding.toolbar.toolbar.setVisibility(View.GONE);
            // The video view supplied by the page lives in flVideoContainer while the WebView and
            // toolbar are hidden.
            binding.flVideoContainer.setVisibility(View.VISIBLE);
            binding.flVideoContainer.addView(view);
            mCallback = callback;
            super.onShowCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            //竖屏
            fullScreen();
            //关键代码，在onHideCustomView里面设置WebView可见
            binding.webView.setVisibility(View.VISIBLE);
            binding.toolbar.toolbar.setVisibility(View.VISIBLE);
            binding.flVideoContainer.setVisibility(View.GONE);
            // Drops the fullscreen video view so the container is empty before the next
            // onShowCustomView adds one.
            binding.flVideoContainer.removeAllViews();
            super.onHideCustomView();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsTimeout() {

            return super.onJsTimeout();
        }
    }

    private class MyWebViewClient extends WebViewClient {
        /**
         * Dialog for the page currently loading. It is null when no load is in progress, which is
         * how onPageStarted decides whether to show a new one.
         */
        ProgressDialog progressDialog;

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Only one dialog is created while a load is in progress. The WebView stays disabled
            // until onPageFinished re-enables it.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(PlayBackActivity.this);
                progressDialog.setMessage("Please wait...");
                progressDialog.show();
                //防止多次点击
                binding. webView.setEnabled(false);
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Dismissing the dialog and setting it to null lets the next page start show a fresh
            // one. The script below runs after every finished load, whether or not a dialog was
            // showing, and passes the page's html to window.local_obj.showSource.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
                //完成后已然可以继续点击
                binding.webView.setEnabled(true);
            }
            //注入js代码
            view.loadUrl("javascript:window.local_obj.showSource('<head>'+" +
                    "document.getElementsByTagName('html')[0].innerHTML+'</head>');");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every navigation in this same WebView.
            view.loadUrl(url);
            return false;
        }
    }
}
