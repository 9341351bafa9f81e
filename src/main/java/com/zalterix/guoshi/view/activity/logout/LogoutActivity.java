/*
 * Confirmation step of account deletion, showing the same 15-day notice as
 * AccountInstructionActivity. It receives the verified code from AccountQueryActivity, and the
 * next button submits it through LogoutViewModel.cancelCode. If the answer on
 * mLogoutCancelCodeResultLiveData has code 1, it opens AccountResultActivity; otherwise it toasts
 * result.msg.
 */
package com.zalterix.guoshi.view.activity.logout;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.LogoutActivityBinding;
import com.zalterix.guoshi.entity.LogoutCheckCodeResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.view.activity.MainActivity;
import com.zalterix.guoshi.viewmodel.logout.LogoutViewModel;

public class LogoutActivity extends BaseMvvmActivity<LogoutActivityBinding, LogoutViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.logout_activity;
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
        binding.toolbar.toolbarTitle.setText("账号注销");
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> finishAnimActivity());

        // The code that passed the check on the previous screen. It is null if the extra is
        // missing, and is passed to cancelCode as it is.
        String code = getIntent().getStringExtra("code");

        SpannableString spannableString = new SpannableString("提交注销申请后的 15 日内，后台将进行审核工作，如无问题即可注销成功。在此期间如您登录，则视为取消注销申请。");
        // Same span as on the instruction screen: indices 9 to 12 cover "15 日", and the end index
        // 13 is exclusive.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ranger_color_yellow7)), 9, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.infoTv.setText(spannableString);

        binding.cancelBt.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(LogoutActivity.this, MainActivity.class);
            startAnimActivity(intent);
        });

        binding.nextBt.setOnClickListener(v -> {
            // Navigation does not happen here. It happens only in the cancelCode observer, once
            // the response arrives.
            viewModel.cancelCode(code);
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.mLogoutCancelCodeResultLiveData.observe(this, this::cancelCode);
    }

    /**
     * A failed state or null data ends silently. Only code 1 advances to AccountResultActivity,
     * and any other code shows the server message.
     */
    private void cancelCode(ResponseState<LogoutCheckCodeResult> codeResultResponseState) {
        if (codeResultResponseState.isSuccess()) {
            LogoutCheckCodeResult result = codeResultResponseState.getData();
            if (result != null) {
                if (result.code == 1) {
                    Intent intent = new Intent();
                    intent.setClass(LogoutActivity.this, AccountResultActivity.class);
                    startAnimActivity(intent);
                } else {
                    Toast.makeText(LogoutActivity.this, result.msg, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

}
