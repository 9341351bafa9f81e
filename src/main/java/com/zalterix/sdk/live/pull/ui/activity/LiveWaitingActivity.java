/*
 * Shows web content while a WaitingPresenter decides where to go next. onCreate reads the room and
 * user from LiveInfoManager, gives them to the presenter, wires the back button, prepares the
 * WebView with a JavaScript bridge, and starts the presenter. The presenter then drives the screen
 * through the WaitingView callbacks: loadUrl shows a page, and the route methods open the next
 * activity and close this one. Page scripts can ask the presenter to open the live room through
 * the bridge named appSDK.
 */
package com.zalterix.sdk.live.pull.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;

import com.zalterix.sdk.live.lib.action.LivePullAction;
import com.zalterix.sdk.live.lib.business.bean.LiveRoom;
import com.zalterix.sdk.live.lib.business.bean.LiveUser;
import com.zalterix.sdk.live.lib.log.LiveLog;
import com.zalterix.sdk.live.lib.utils.GSONUtil;
import com.zalterix.sdk.live.lib.utils.LiveStringUtil;
import com.zalterix.sdk.live.lib.utils.LiveToastUtil;
import com.zalterix.sdk.live.lib.utils.LogUploader;
import com.zalterix.sdk.live.pull.LivePullManager;
import com.zalterix.sdk.live.pull.R;
import com.zalterix.sdk.live.pull.bean.LiveOpenParam;
import com.zalterix.sdk.live.pull.presenter.WaitingPresenter;
import com.zalterix.sdk.live.pull.manager.ActivityRouter;
import com.zalterix.sdk.live.pull.manager.LiveInfoManager;
import com.zalterix.sdk.live.pull.utils.WebViewUtil;

public class LiveWaitingActivity extends LivePullPermissionBaseActivity implements WaitingPresenter.WaitingView {

    private ImageView backButton;
    private WebView webView;
    private WaitingPresenter presenter;

    private LiveRoom liveRoom;
    private LiveUser liveUser;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waiting_live_pull_yxtsdk);

        backButton = (ImageView) findViewById(R.id.img_web_view_waiting_back);
        webView = (WebView) findViewById(R.id.web_view_waiting_content);

        //读取直播间和用户信息
        requestPhonePermission();

        presenter = new WaitingPresenter(this);
        // The presenter gets the values read just above, so that read must come first.
        presenter.setLiveInfo(liveRoom, liveUser);
        bindListener();
        initWebView();

        // Started last, so the WebView and bridge that its loadUrl callback uses are already set
        // up.
        presenter.start();

        LogUploader.logActivityInfoUp(LivePullAction.ACCESS_LIVE_WAITING);
    }

    private void requestPhonePermission() {
        // Reads the shared room and user. A missing room id or a missing user shows a toast and
        // finishes the activity.
        liveRoom = LiveInfoManager.getInstance().getLiveRoom();
        liveUser = LiveInfoManager.getInstance().getLiveUser();
        if (liveRoom == null || LiveStringUtil.isEmpty(liveRoom.getRoomId())) {
            LiveLog.e("session", "LivePullActivity: Empty room");
            LiveToastUtil.showLongToast(this, R.string.login_room_live_pull_yxtsdk);
            finish();
        }

        if (liveUser == null) {
            LiveLog.e("session", "LivePullActivity: Empty user");
            LiveToastUtil.showLongToast(this, R.string.login_name_live_pull_yxtsdk);
            finish();
        }
    }

    public void loadJsFunction(String functionName) {
        if (webView != null) {
            // The string goes straight to loadUrl, so it must be a complete URL, for example a
            // javascript: URL that runs a page function.
            webView.loadUrl(functionName);
        }
    }

    public void bindListener() {
        backButton.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View v) {
        // Steps back through the page history first and closes the activity only when no history
        // is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    public void initWebView() {
        WebViewUtil.setupWebView(webView);
        // Clears the WebView cache, disk files included, so pages are fetched again.
        webView.clearCache(true);
        // Exposes WebViewJSInterface to page scripts as window.appSDK.
        webView.addJavascriptInterface(new WebViewJSInterface(), WebViewJSInterface.NAME);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The hardware back key closes the activity at once instead of walking the web history
        // like the on-screen button. Returning false leaves the event to the default handling as
        // well.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            finish();
        } else if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // WebView.onResume and onPause are public from API level 11, hence the version check.
        if ((webView != null) && (Build.VERSION.SDK_INT >= 11)) {
            webView.onResume();
        }
    }

    @Override
    public void onPause() {
        if ((webView != null) && (Build.VERSION.SDK_INT >= 11)) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Loads an empty page so the current content stops before the activity is destroyed.
            webView.loadData("", "text/html", "utf-8");
        }
        super.onDestroy();
        Log.d("test", "LiveWaitingActivity: onDestroy");
    }

    @Override
    public void loadUrl(String url) {
        LiveLog.v("test", "web load url:" + url);
        webView.loadUrl(url);
        webView.setFocusableInTouchMode(true);
        webView.setFocusable(true);
        webView.requestFocus();
    }

    @Override
    public void routeToLivePull() {
        Intent intent = ActivityRouter.createLiveIntent(this);
        //将当前intent的参数传给下一个页面
        if (getIntent() != null) {
            // Copies every extra of the intent that opened this page into the new one. Finishing
            // afterwards removes the waiting page from the back stack.
            intent.putExtras(getIntent());
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void routeToUserInfoPreCollect() {
        Intent intent = ActivityRouter.createUserInfoCollectIntent(this);
        if (getIntent() != null) {
            intent.putExtras(getIntent());
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void routeToUserInfoCheck(LiveOpenParam liveOpenParam) {
        Intent intent = ActivityRouter.createUserInfoCheckIntent(this);
        if (getIntent() != null) {
            intent.putExtras(getIntent());
        }
        //传递参数用于用户校验
        intent.putExtra("extra_open_param", GSONUtil.toString(liveOpenParam));
        startActivity(intent);
        finish();
    }

    /**
     * Js交互
     */
    public class WebViewJSInterface {

        public static final String NAME = "appSDK";

        @JavascriptInterface
        public void openLive() {
            // openLive acts only in SDK mode and passes no parameters. openLiveWithParam acts only
            // outside SDK mode and passes on the page's raw parameter string.
            if (LivePullManager.isSDK()) {
                presenter.openLive(null);
            }
        }

        @JavascriptInterface
        public void openLiveWithParam(String params) {
            if (!LivePullManager.isSDK()) {
                presenter.openLive(params);
            }
        }

    }

}
