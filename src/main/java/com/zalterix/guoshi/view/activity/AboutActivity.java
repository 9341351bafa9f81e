/*
 * Shows a back-arrow toolbar and the installed version name read from the package manager.
 */
package com.zalterix.guoshi.view.activity;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.britevo.mvvm.BaseMvvmActivity;
import com.zalterix.guoshi.BR;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.AboutActivityBinding;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.viewmodel.AboutViewModel;

/**
 * About screen: the app name and the installed version.
 */
public class AboutActivity extends BaseMvvmActivity<AboutActivityBinding, AboutViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.about_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Sets a white status bar with dark icons; fitsSystemWindows keeps the content below the
        // bar instead of under it.
        ImmersionBar.with(this)
                .statusBarColor(R.color.ranger_color_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.ranger_color_black)
                .init();
        binding.toolbar.toolbar.setNavigationIcon(R.mipmap.yxt_black_back);
        binding.toolbar.toolbarTitle.setText("关于我们");
        // The arrow closes the screen through the base class's animated finish.
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> finishAnimActivity());
        // For example, "当前版本：V2.3.3"; when the version name cannot be read, the text ends in a
        // bare "V".
        binding.versionTv.setText("当前版本：V" + RangerUtils.getVersionCode(this));
    }
}
