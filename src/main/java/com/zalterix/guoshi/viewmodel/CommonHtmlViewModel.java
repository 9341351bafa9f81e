/*
 * Holds no state or logic of its own; its constructor only hands the Application to BaseViewModel.
 */
package com.zalterix.guoshi.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.britevo.mvvm.BaseViewModel;

public class CommonHtmlViewModel extends BaseViewModel {
    /**
     * 构造函数
     *
     * @param application
     */
    public CommonHtmlViewModel(@NonNull  Application application) {
        super(application);
    }
}
