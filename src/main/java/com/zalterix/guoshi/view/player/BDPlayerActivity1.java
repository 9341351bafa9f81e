/*
 * Player screen that inflates bd_palyer_acitivity and binds BDPlayerViewModel. On initData it asks
 * for notch information and, on notched screens, gives the status bar a black colour with system
 * window fitting. It also switches the window to a translucent pixel format.
 */
package com.zalterix.guoshi.view.player;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.britevo.mvvm.BaseMvvmActivity;
import com.smarx.notchlib.NotchScreenManager;
import com.zalterix.guoshi.R;
import com.zalterix.guoshi.databinding.BdPalyerAcitivityBinding;

public class BDPlayerActivity1 extends BaseMvvmActivity<BdPalyerAcitivityBinding, BDPlayerViewModel> {

    private static final String TAG = "BDPlayerActivity";

    String videoPath = "https://video.example/videos/sample_480p.m3u8";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.bd_palyer_acitivity;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        // 刘海屏时状态栏设为黑色并适配系统窗口
        NotchScreenManager.getInstance().getNotchInfo(this, notchScreenInfo -> {
            // The callback is the only place the status bar is styled, so screens without a notch
            // keep the default bar.
            if (notchScreenInfo.hasNotch) {
                ImmersionBar.with(this).statusBarColor(R.color.ranger_color_black).fitsSystemWindows(true).init();
            }
        });
        // 窗口格式设为半透明
        getWindow().setFormat(android.graphics.PixelFormat.TRANSLUCENT);

    }

}
