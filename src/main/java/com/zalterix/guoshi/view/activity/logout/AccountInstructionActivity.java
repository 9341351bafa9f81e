/*
 * Shows the screen that explains account deletion. It is opened from AccountManageActivity with
 * the user's name and phone as extras. The next button asks LogoutViewModel for a cancellation
 * code. getCode reacts to the answer posted on mLogoutCodeResultLiveData: it either opens
 * AccountQueryActivity with the same two extras or shows the server message in a toast. The cancel
 * button leaves the flow for MainActivity.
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
import com.zalterix.guoshi.databinding.AccountInstructionActivityBinding;
import com.zalterix.guoshi.entity.CodeResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.view.activity.MainActivity;
import com.zalterix.guoshi.viewmodel.logout.LogoutViewModel;

public class AccountInstructionActivity extends BaseMvvmActivity<AccountInstructionActivityBinding, LogoutViewModel> {
    String mUserName;
    String mUserPhone;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.account_instruction_activity;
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
        binding.toolbar.toolbarTitle.setText("账号注销说明");
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> finishAnimActivity());

        // Both values are stored in fields because they are only needed later, when the code
        // response arrives and they are forwarded to AccountQueryActivity. Either one is null if
        // the extra was not supplied.
        mUserName = getIntent().getStringExtra("user_name");
        mUserPhone = getIntent().getStringExtra("user_phone");

        SpannableString spannableString = new SpannableString("提交注销申请后的 15 日内，后台将进行审核工作，如无问题即可注销成功。在此期间如您登录，则视为取消注销申请。");
        // Colors characters 9 to 12 of the notice, which are "15 日". Index 8 is the space before
        // "15", and the end index 13 is exclusive.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ranger_color_yellow7)), 9, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.infoTv.setText(spannableString);

        // Goes to MainActivity without any view model call, so no code is requested.
        binding.cancelBt.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(AccountInstructionActivity.this, MainActivity.class);
            startAnimActivity(intent);
        });

        binding.nextBt.setOnClickListener(v -> {
            // This only starts the request. Navigation waits for getCode, which receives the
            // result through the observer registered in initViewObservable.
            viewModel.getCancelCode();
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.mLogoutCodeResultLiveData.observe(this, this::getCode);
    }

    /**
     * Only a successful response with non-null data and code 1 moves on to AccountQueryActivity.
     * Any other code shows result.msg. A failed state or null data is dropped silently, with no
     * feedback to the user.
     */
    private void getCode(ResponseState<CodeResult> codeResultResponseState) {
        if (codeResultResponseState.isSuccess()) {
            CodeResult result = codeResultResponseState.getData();
            if (result != null) {
                if (result.code == 1) {
                    Intent intent = new Intent();
                    intent.setClass(AccountInstructionActivity.this, AccountQueryActivity.class);
                    intent.putExtra("user_name", mUserName);
                    intent.putExtra("user_phone", mUserPhone);
                    startAnimActivity(intent);
                } else {
                    Toast.makeText(AccountInstructionActivity.this, result.msg, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

}
