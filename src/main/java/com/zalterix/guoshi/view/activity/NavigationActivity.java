/*
 * Guide screen that pages through four splash images and then routes to the main screen or to
 * login. The platform status comes from the launching intent. dispatchIntent stores
 * "have_splash_show", so LauncherActivity skips these pages on later starts of the same version,
 * and then posts a delayed message that handleMessage turns into the next activity. The skip
 * control triggers this from any page except the last, where the adapter's button does it instead.
 */
package com.zalterix.guoshi.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.adapter.NavigationViewAdapter;
import com.zalterix.guoshi.databinding.NavigationActivityBinding;
import com.zalterix.guoshi.view.activity.login.LoginActivity;
import com.zalterix.guoshi.viewmodel.NavigationViewModel;

public class NavigationActivity extends BaseMvvmActivity<NavigationActivityBinding, NavigationViewModel> implements ViewPager.OnPageChangeListener, Handler.Callback, NavigationViewAdapter.OnListClickListener {

    /**
     * Message codes: NO_LOGIN opens LoginActivity and HAS_LOGIN_SPLASH opens MainActivity.
     */
    private static final int NO_LOGIN = 0;
    private static final int HAS_LOGIN_SPLASH = 1;
    Handler mHandler;
    //图片资源
    public static int[] images = {R.mipmap.splash1, R.mipmap.splash2, R.mipmap.splash3, R.mipmap.splash4};

    /**
     * Status passed by LauncherActivity; it is 0 when the extra is missing.
     */
    private int platform;
    /**
     * True only while the last page is selected, and it gates onButtonClick.
     */
    private boolean hasClick = false;

    @Override
    public void initData() {
        super.initData();
        platform = getIntent().getIntExtra("platform", 0);

        NavigationViewAdapter adapter = new NavigationViewAdapter(this, images);
        binding.viewpager.setAdapter(adapter);
        adapter.setOnListClickListener(this);

        // Created before any click can reach dispatchIntent, which posts to it.
        mHandler = new Handler(this);
        binding.viewpager.setCurrentItem(0);
        binding.viewpager.addOnPageChangeListener(this);

        binding.skipLl.setOnClickListener(v -> {
            dispatchIntent();
        });


    }

    private void dispatchIntent() {
        SharedPreferences.Editor editor = RangerContext.getInstance().getSharedPreferences().edit();
        editor.putBoolean("have_splash_show", true);
        editor.apply();
        // Statuses 1 and 2 open the main screen after 200 ms, and status 3 checks the stored login
        // flag; other values post no message.
        if (platform == 1) {
            Message message = Message.obtain();
            message.what = HAS_LOGIN_SPLASH;
            mHandler.sendMessageDelayed(message, 200);
        } else if (platform == 2) {
            Message message = Message.obtain();
            message.what = HAS_LOGIN_SPLASH;
            mHandler.sendMessageDelayed(message, 200);
        } else if (platform == 3) {
            boolean isLogin = RangerContext.getInstance().getSharedPreferences().getBoolean("yxt_user_login", false);
            Message message = Message.obtain();
            if (isLogin) {
                message.what = HAS_LOGIN_SPLASH;
            } else {
                message.what = NO_LOGIN;
            }

            mHandler.sendMessageDelayed(message, 200);

        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.navigation_activity;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Index 3 is the last of the four images. There the skip control hides and the adapter
        // button takes over.
        if (position == 3) {
            hasClick = true;
            binding.skipLl.setVisibility(View.GONE);
        }else {
            hasClick = false;
            binding.skipLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        Intent intent = new Intent();
        if (msg.what == HAS_LOGIN_SPLASH) {
            intent.setClass(NavigationActivity.this, MainActivity.class);
            startAnimActivity(intent);
            finish();
        } else if (msg.what == NO_LOGIN) {
            intent.setClass(NavigationActivity.this, LoginActivity.class);
            startAnimActivity(intent);
            finish();
        }
        // Returning false also calls Handler.handleMessage, which does nothing for a plain
        // Handler.
        return false;
    }

    @Override
    public void onButtonClick(View view, int pos) {
        // Button clicks on earlier pages are ignored.
        if (hasClick) {
            dispatchIntent();
        }

    }
}
