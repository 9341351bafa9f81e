/*
 * ViewModel for BDPlayerActivity1 that adds nothing to BaseViewModel beyond passing the
 * Application up.
 */
package com.zalterix.guoshi.view.player;

import android.app.Application;

import androidx.annotation.NonNull;

import com.britevo.mvvm.BaseViewModel;

/**
 * 描    述：播放器 ViewModel
 */
public class BDPlayerViewModel extends BaseViewModel {

    public BDPlayerViewModel(@NonNull Application application) {
        super(application);
    }

}
