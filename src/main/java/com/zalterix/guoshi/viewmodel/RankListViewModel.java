/*
 * Holds no LiveData or requests; the constructor only passes the Application to BaseViewModel.
 */
package com.zalterix.guoshi.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.britevo.mvvm.BaseViewModel;

/**
 * 排行榜
 */
public class RankListViewModel extends BaseViewModel {

    public RankListViewModel(@NonNull Application application) {
        super(application);
    }
}
