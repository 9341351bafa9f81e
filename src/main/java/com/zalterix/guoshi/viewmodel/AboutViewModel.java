/*
 * A ViewModel with no fields or methods beyond its constructor, which passes the Application to
 * BaseViewModel.
 */
package com.zalterix.guoshi.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.britevo.mvvm.BaseViewModel;

public class AboutViewModel extends BaseViewModel {
    /**
     * 构造函数
     *
     * @param application
     */
    public AboutViewModel(@NonNull Application application) {
        super(application);
    }
}
