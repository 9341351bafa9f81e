/*
 * Collects a phone number and starts SMS-code login, then hands off to CodeVerificationActivity.
 * The login button checks the network and calls login(), which validates the phone and then either
 * asks the view model for a code or, when the stored "code_login_phone" matches and
 * DateUtil.overTimeCode returns false for the stored "code_login_time", opens the verification
 * screen directly with login_has_cache set. A successful code response reaches notifyResult, which
 * opens the same screen with the trimmed phone. The area-code field is locked so only the number
 * can be typed.
 */
package com.zalterix.guoshi.view.activity.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.databinding.OtherLoginActivityBinding;
import com.zalterix.guoshi.entity.CodeResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.utils.DateUtil;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.viewmodel.login.OtherLoginViewModel;
import com.zalterix.widget.EditTextHolder;

public class OtherLoginActivity extends BaseMvvmActivity<OtherLoginActivityBinding, OtherLoginViewModel> {
    /**
     * Holds whether the phone text was a valid number the last time it was non-empty; login()
     * reads it after its own empty-text check.
     */
    private boolean ifSendClickable;

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .statusBarColor(R.color.ranger_color_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.ranger_color_black)
                .init();
        // Ties the clear icon to the phone field; the area-code field has no such helper because
        // it can't be edited.
        new EditTextHolder(binding.phoneEt,binding.deleteIv,null);
        binding.toolbar.toolbar.setNavigationIcon(R.mipmap.yxt_black_back);
        binding.toolbar.toolbar.setNavigationOnClickListener(v->{
            finish();
        });
        binding.loginBt.setOnClickListener(v ->{
            if(!RangerUtils.isFastClick()){
                if(RangerUtils.isNetworkAvailable(this)) {
                    login();
                }else{
                    Toast.makeText(this,"网络不可用",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The observer is attached before any click can start a request, so no response is missed.
        viewModel.mLoginResultLiveData.observe(this, this::notifyResult);
        setViewListener();
        // The hasRegistered check stops a second RxBus registration of this activity.
        if(!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }
    /**
     * Only a success opens the verification screen; the phone is read from the field again, so an
     * edit made while the request was running changes what is passed on.
     */
    private void notifyResult(ResponseState<CodeResult> state) {
        if (state.isSuccess()) {
            Intent intent = new Intent();
            intent.setClass(this, CodeVerificationActivity.class);
            intent.putExtra("login_phone", binding.phoneEt.getEditableText().toString().trim());
            startAnimActivity(intent);
        } else if (state.isFailure()) {
        }
    }
    private void login() {
        if (TextUtils.isEmpty(binding.phoneEt.getEditableText().toString())) {
            Toast.makeText(getApplication(), "请输入手机号！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!ifSendClickable) {
            Toast.makeText(getApplication(), "请输入正确的手机号！", Toast.LENGTH_SHORT).show();
            return;
        }
        SharedPreferences mSharedPreference= RangerContext.getInstance().getSharedPreferences();
        // Every branch except one calls viewModel.login with the trimmed phone: a missing key, an
        // empty saved phone, a different phone or an empty saved time all request a new code.
        if (mSharedPreference.contains("code_login_phone")) {
            String lastLoginPhone = mSharedPreference.getString("code_login_phone", "");
            String lastLoginTime = mSharedPreference.getString("code_login_time", "");
            if (!TextUtils.isEmpty(lastLoginPhone)) {
                if (lastLoginPhone.equals(binding.phoneEt.getEditableText().toString().trim())) {
                    if (!TextUtils.isEmpty(lastLoginTime)) {
                        // The check runs with a 60 * 1000 ms window: true requests a fresh code,
                        // while false skips the request and passes login_has_cache so the next
                        // screen can reuse the earlier one.
                        if (DateUtil.overTimeCode(lastLoginTime, DateUtil.getCurrentYearMonthMinuteSecond(), 60 * 1000)) {
                            viewModel.login(binding.phoneEt.getEditableText().toString().trim());
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(this, CodeVerificationActivity.class);
                            intent.putExtra("login_has_cache", true);
                            intent.putExtra("login_phone", binding.phoneEt.getEditableText().toString().trim());
                            startAnimActivity(intent);
                        }
                    } else {
                        viewModel.login(binding.phoneEt.getEditableText().toString().trim());
                    }
                } else {
                    viewModel.login(binding.phoneEt.getEditableText().toString().trim());
                }
            } else {
                viewModel.login(binding.phoneEt.getEditableText().toString().trim());
            }
        } else {
            viewModel.login(binding.phoneEt.getEditableText().toString().trim());
        }
    }
    /**
     * 初始化控制变量事件
     */
    private void setViewListener() {
        // Removing the key listener and focus makes the area-code field read-only display, so
        // input goes only to phoneEt.
        binding.phoneAreaEt.setFocusableInTouchMode(false);
        binding.phoneAreaEt.setClickable(false);
        binding.phoneAreaEt.setKeyListener(null);
        binding.phoneAreaEt.setFocusable(false);
        binding.phoneEt.setFocusable(true);
        binding.phoneEt.setFocusableInTouchMode(true);
        binding.phoneEt.requestFocus();
        binding.phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field leaves the last result in place, but login() rejects empty
                // text before it reads the flag.
                if (s.length() > 0) {
                    ifSendClickable = RangerUtils.isPhoneNum(s.toString());
                }
            }
        });
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.other_login_activity;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
