/*
 * Final screen of account deletion, shown after the cancellation request succeeds. The toolbar
 * arrow, the knowBt button and the back key all end in finishActivity. That method clears the
 * stored login state. It then exits the whole app when the saved platform value is 3; otherwise it
 * posts a LogoutEvent on RxBus and returns to MainActivity.
 */
package com.zalterix.guoshi.view.activity.logout;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;

import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.RxBusEvent;
import com.zalterix.guoshi.databinding.AccountResultActivityBinding;
import com.zalterix.guoshi.view.activity.MainActivity;
import com.zalterix.guoshi.viewmodel.logout.LogoutViewModel;
import com.zalterix.util.AppManager;

public class AccountResultActivity extends BaseMvvmActivity<AccountResultActivityBinding, LogoutViewModel> {
    /**
     * Read once in initData from shared preferences, defaulting to 0. It is only compared with 3,
     * in finishActivity.
     */
    private int platform;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.account_result_activity;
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
        binding.toolbar.toolbarTitle.setText("结果确认");
        binding.toolbar.toolbar.setNavigationIcon(R.mipmap.yxt_black_back);
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> finishActivity());

        SharedPreferences sharedPreferences = RangerContext.getInstance().getSharedPreferences();
        platform = sharedPreferences.getInt("platform",0);

        binding.knowBt.setOnClickListener(v -> finishActivity());

        // Registers with RxBus only when not already registered. The matching unregister is in
        // onDestroy.
        if (!RxBus.get().hasRegistered(this)) {
            RxBus.get().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
        }

        return false;
    }

    public void finishActivity() {

        // Marks the user as logged out and blanks the stored cookie and user id. It sets
        // has_read_privacy and have_splash_show to true.
        SharedPreferences.Editor edit = RangerContext.getInstance().getSharedPreferences().edit();
        edit.putBoolean("yxt_user_login", false);
        edit.putBoolean("has_read_privacy", true);
        edit.putBoolean("have_splash_show", true);
        //cookie
        edit.putString("yxt_user_cookie", "");
        edit.putString("yxt_user_id", "");
        // commit writes synchronously, so the values reach disk before the exit branch below ends
        // the process.
        edit.commit();
        if (platform == 3) {
            AppManager.getAppManager().AppExit(this);
            System.exit(0);
        } else {
            // On the non-exit path, RxBus subscribers are told about the logout, then MainActivity
            // is opened and this screen is finished.
            RxBus.get().post(RxBusEvent.LogoutEvent.obtain(true));
            Intent intent = new Intent();
            intent.setClass(AccountResultActivity.this, MainActivity.class);
            startAnimActivity(intent);
            finish();
        }
    }

}
