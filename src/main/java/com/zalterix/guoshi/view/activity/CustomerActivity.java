/*
 * Requests the server settings when the screen starts and fills the page when the observed result
 * arrives: a tappable hotline line and a WebView loading the customer service URL. Until then, or
 * when the request fails, the WebView stays blank.
 */
package com.zalterix.guoshi.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebViewClient;

import com.gyf.immersionbar.ImmersionBar;
import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.BR;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.CustomerActivityBinding;
import com.zalterix.guoshi.entity.CustomerResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.viewmodel.CustomerViewModel;

/**
 * Customer service screen: the hotline from the server settings, which can be tapped to call, above
 * the customer service page the settings name.
 */
public class CustomerActivity extends BaseMvvmActivity<CustomerActivityBinding, CustomerViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.customer_activity;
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
        binding.toolbar.toolbarTitle.setText("联系客服");
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> finishAnimActivity());

        // The WebView is set up before the request, so the URL from the response can be loaded as
        // soon as it arrives.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
        // The answer comes back through mCustomerResultState, which initViewObservable connects to
        // getResult.
        viewModel.settingDetail();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mCustomerResultState.observe(this, this::getResult);
    }

    /**
     * Shows what the settings carry; a failed response leaves the screen empty.
     */
    private void getResult(ResponseState<CustomerResult> state) {
        if (!state.isSuccess() || state.getData() == null || state.getData().data == null) {
            return;
        }
        CustomerResult.DataBean data = state.getData().data;
        // An empty hotline leaves the text view as laid out and without a click listener.
        if (!TextUtils.isEmpty(data.consumerHotline)) {
            binding.hotlineTv.setText("客服热线：" + data.consumerHotline);
            // The lambda captures this response's data, so a tap dials exactly the hotline that
            // was shown.
            binding.hotlineTv.setOnClickListener(v -> RangerUtils.call(this, data.consumerHotline));
        }
        if (!TextUtils.isEmpty(data.customerServiceUrl)) {
            // An empty URL leaves the WebView blank.
            binding.webView.loadUrl(data.customerServiceUrl);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.webView.destroy();
    }
}
