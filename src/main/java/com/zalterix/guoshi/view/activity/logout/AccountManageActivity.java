/*
 * Account management screen whose logoutRl row starts the account deletion flow. It passes the
 * user_name and user_phone extras it was opened with on to AccountInstructionActivity unchanged.
 */
package com.zalterix.guoshi.view.activity.logout;

import android.content.Intent;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.AccountManageActivityBinding;
import com.zalterix.guoshi.viewmodel.logout.LogoutViewModel;

public class AccountManageActivity extends BaseMvvmActivity<AccountManageActivityBinding, LogoutViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.account_manage_activity;
    }

    @Override
    public int initVariableId() {
        return 2;
    }


    @Override
    public void initData() {
        super.initData();
        // Sets a white status bar with dark icons and a black navigation bar, the same setup used
        // on every logout screen.
        ImmersionBar.with(this)
                .statusBarColor(R.color.ranger_color_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.ranger_color_black)
                .init();
        //初始化Toolbar
        binding.toolbar.toolbar.setNavigationIcon(R.mipmap.yxt_black_back);
        binding.toolbar.toolbarTitle.setText("账号管理");
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> finishAnimActivity());

        // Read once here and captured by the click lambda, so every tap forwards the same values.
        // A missing extra is forwarded as null.
        String userName = getIntent().getStringExtra("user_name");
        String userPhone = getIntent().getStringExtra("user_phone");

        binding.logoutRl.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(AccountManageActivity.this, AccountInstructionActivity.class);
            intent.putExtra("user_name", userName);
            intent.putExtra("user_phone", userPhone);
            startAnimActivity(intent);
        });

    }
}
