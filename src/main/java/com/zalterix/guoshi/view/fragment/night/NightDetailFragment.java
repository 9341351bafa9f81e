/*
 * Shows a night-talk detail page in one of two states: a full web view for logged-in users, or a
 * framed preview with an activation button for everyone else. The state is first read from the
 * saved login flag. It is then updated by the view model's login result and by login events on
 * RxBus, and every one of these goes through setViewShow. Page content and page height arrive
 * separately: the content as an RxBus event, the height as a result from the view model.
 */
package com.zalterix.guoshi.view.fragment.night;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.britevo.mvvm.BaseMvvmFragment;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.databinding.NightDetailFragmentBinding;
import com.zalterix.guoshi.entity.LoginResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.WebHeight;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.viewmodel.night.NightTalkDetailViewModel;

public class NightDetailFragment extends BaseMvvmFragment<NightDetailFragmentBinding, NightTalkDetailViewModel> {




    private static final String TAG = "NightDetailFragment";





    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.night_detail_fragment;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();



        //控制web显示隐藏
        boolean isLogin = RangerContext.getInstance().getSharedPreferences().getBoolean("yxt_user_login", false);
        setViewShow(isLogin);
        // Guarded so a repeated initData call does not register this fragment a second time;
        // onDestroy unregisters it.
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }

    private void setViewShow(boolean isLogin){
        if (isLogin) {
            // Resets the scroll position so the logged-in page opens at its top each time it is
            // shown.
            binding.loginWebView.scrollTo(0, 0);
            binding.loginWebView.setVisibility(View.VISIBLE);
            binding.allFrame.setVisibility(View.GONE);
        } else {
            binding.loginWebView.setVisibility(View.GONE);
            binding.allFrame.setVisibility(View.VISIBLE);
        }
        // The listener is set on every call and replaces the previous one, so the activation
        // button keeps working whichever state is shown.
        binding.activationBt.setOnClickListener(lsn->{
            viewModel.login(getActivity());
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.mLoginResultLiveData.observe(this, this::login);
        viewModel.heightLiveData.observe(this, this::showHeight);
    }

    private void showHeight(ResponseState<WebHeight> res){
        if(res.isSuccess()){
            setWebViewHeight(res.getData().showHeight);
        }
    }

    /**
     * Only a successful response with a non-null body whose code is 1 counts as a login; anything
     * else leaves the view unchanged.
     */
    private void login(ResponseState<LoginResult> res) {
        if (res.isSuccess()) {
            LoginResult result = res.getData();

            if (result != null && result.code == 1) {
                //通知其他页面用户登录状态
                RxBus.get().post(RxBusEvent.LoginEvent.obtain(true, 0));
                setViewShow(true);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        //反注册RxBus
        RxBus.get().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(RxBusEvent.LoginEvent event) {

        //控制web显示隐藏
        setViewShow(event.isLogin);
    }


    /**
     * 外层容器直接使用height，webView按dip换算
     * @param height h
     */
    public void setWebViewHeight(int height) {
        ViewGroup.LayoutParams layoutParams = binding.allFrame.getLayoutParams();
        layoutParams.height = height;
        binding.allFrame.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams wl = binding.webView.getLayoutParams();
        wl.height = RangerUtils.dip2px(getActivity(), height);

        binding.webView.setLayoutParams(wl);
    }

    @Subscribe
    public void onEventMainThread(RxBusEvent.NightTalkDetailMainEvent event) {
        // Empty content is ignored and both web views keep what they had; otherwise the same
        // content goes into the preview and the logged-in web view, so either is filled when
        // setViewShow switches between them.
        if (!TextUtils.isEmpty(event.content)) {
            viewModel.setWebView(binding.webView);
            viewModel.setWebView(binding.webView, event.content);
            viewModel.setWebView(binding.loginWebView,event.content);
        }
    }
}
