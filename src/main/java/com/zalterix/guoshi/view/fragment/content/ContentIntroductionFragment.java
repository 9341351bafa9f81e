/*
 * Shows a content introduction page in a WebView. Registration with RxBus happens in initData and
 * ends in onDestroy. Two kinds of event carry the page URL, and each non-empty one is passed with
 * the WebView to the view model.
 */
package com.zalterix.guoshi.view.fragment.content;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.britevo.mvvm.BaseMvvmFragment;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.databinding.ContentIntroductionFragmentBinding;
import com.zalterix.guoshi.viewmodel.content.ContentIntroductionViewModel;

public class ContentIntroductionFragment extends BaseMvvmFragment<ContentIntroductionFragmentBinding, ContentIntroductionViewModel> {

    private static final String TAG = "ContentIntroductionFragment";

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // The status bar uses light text, the layout does not fit system windows and the
        // navigation bar is set to white.
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).keyboardEnable(false)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.ranger_color_white)
                .init();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.content_introduction_fragment;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        RxBus.get().register(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @com.hwangjr.rxbus.annotation.Subscribe
    public void onEventMainThread(RxBusEvent.ContentDetailMainEvent message) {
        // An empty or null URL is ignored, so the WebView keeps the page it last loaded.
        if (!TextUtils.isEmpty(message.url)) {
            viewModel.setWebView(binding.webView, message.url);
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe
    public void onEventMainThread(RxBusEvent.BoughtContentDetailMainEvent message) {
        // Handled the same way as ContentDetailMainEvent: only non-empty URLs reach the view
        // model.
        if(!TextUtils.isEmpty(message.url)) {
            viewModel.setWebView(binding.webView, message.url);
        }
    }
}
