/*
 * Handles the identity check step of account deletion. It shows the user's name and masked phone
 * and runs a 60 second resend countdown. The code the user types is sent to
 * LogoutViewModel.checkCancelCode. Resend taps are accepted only after the countdown ends, which
 * hasFinish tracks. When the answer on mLogoutCheckCodeResultLiveData has code 1, the entered
 * code, kept in mCode, is passed to LogoutActivity for submission.
 */
package com.zalterix.guoshi.view.activity.logout;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.AccountQueryActivityBinding;
import com.zalterix.guoshi.entity.CodeResult;
import com.zalterix.guoshi.entity.LogoutCheckCodeResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.viewmodel.logout.LogoutViewModel;
import com.zalterix.widget.verificationCode.VerificationCodeView;

public class AccountQueryActivity extends BaseMvvmActivity<AccountQueryActivityBinding, LogoutViewModel> {
    String mUserName;
    String mUserPhone;
    /**
     * Holds the last complete code from the verification view. It is set before the check request,
     * so CheckCode forwards exactly the code that was checked.
     */
    private String mCode;
    private long mLength;
    /**
     * Starts false and becomes true when a countdown finishes. While it is false, resend taps on
     * timeTv are ignored.
     */
    private boolean hasFinish;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.account_query_activity;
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
        //初始化Toolbar
        binding.toolbar.toolbar.setNavigationIcon(R.mipmap.yxt_black_back);
        binding.toolbar.toolbarTitle.setText("身份确认");
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> finishActivity());

        mUserName = getIntent().getStringExtra("user_name");
        mUserPhone = getIntent().getStringExtra("user_phone");

        binding.nameTv.setText(mUserName);
        binding.phoneTv.setText(RangerUtils.hideNumber(mUserPhone));

        binding.verificationCodeView.setEnabled(true);
        // The countdown starts at once because the first code was already requested successfully
        // by AccountInstructionActivity before this screen opened.
        sendCode();

        setViewListener();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.mLogoutCodeResultLiveData.observe(this, this::getCode);
        viewModel.mLogoutCheckCodeResultLiveData.observe(this, this::CheckCode);
    }

    /**
     * Handles answers to resend requests. Code 1 restarts the countdown, any other code shows
     * result.msg, and a failed or empty response is ignored.
     */
    private void getCode(ResponseState<CodeResult> codeResultResponseState) {
        if (codeResultResponseState.isSuccess()) {
            CodeResult result = codeResultResponseState.getData();
            if (result != null) {
                if (result.code == 1) {
                    sendCode();
                } else {
                    Toast.makeText(AccountQueryActivity.this, result.msg, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * A failed state or null data ends silently. Only code 1 opens LogoutActivity, and any other
     * code shows the server message.
     */
    private void CheckCode(ResponseState<LogoutCheckCodeResult> codeResultResponseState) {
        if (codeResultResponseState.isSuccess()) {
            LogoutCheckCodeResult result = codeResultResponseState.getData();
            if (result != null) {
                if (result.code == 1) {
                    Intent intent = new Intent();
                    intent.setClass(AccountQueryActivity.this, LogoutActivity.class);
                    intent.putExtra("code", mCode);
                    startAnimActivity(intent);
                } else {
                    Toast.makeText(AccountQueryActivity.this, result.msg, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    private void sendCode() {
        // Runs for 60000 ms with a tick every 1000 ms, and integer division gives whole seconds.
        // For example, millisUntilFinished of 42000 shows "42秒后重新发送".
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mLength = millisUntilFinished;
                binding.timeTv.setText(millisUntilFinished / 1000 + "秒后重新发送");
            }

            @Override
            public void onFinish() {
                // Only after this point does a tap on timeTv trigger a resend.
                hasFinish = true;
                binding.timeTv.setText("重新发送");
            }
        }.start();
    }

    private void setViewListener() {
        //重新发送验证码
        binding.timeTv.setOnClickListener(v -> {
            // The countdown restarts before the new code is requested. hasFinish is then cleared,
            // so further taps do nothing until the new countdown ends.
            if (hasFinish) {
                sendCode();
                viewModel.getCancelCode();
                hasFinish = false;
            }
        });
        //验证验证码
        binding.verificationCodeView.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(View view, String content) {
                mCode = content;
                // Network availability is checked before each request, so an offline user gets a
                // toast instead. mCode is updated either way.
                boolean available = RangerUtils.isNetworkAvailable(AccountQueryActivity.this);
                if (available) {
                    viewModel.checkCancelCode(content);
                } else {
                    Toast.makeText(AccountQueryActivity.this, "网络不可用", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onTextChange(View view, String content) {

            }
        });
    }


    /**
     * The back key runs the same finishActivity as the toolbar arrow. Every key returns false
     * without calling super.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
        }

        return false;
    }

    public void finishActivity() {
        finishAnimActivity();
    }

}
