/*
 * Holds no data and makes no requests. It only passes the Application up to BaseViewModel.
 */
package com.zalterix.guoshi.viewmodel.content;

import android.app.Application;

import com.britevo.mvvm.BaseViewModel;

/**
 * View model with no state of its own beyond what BaseViewModel provides.
 */
public class PhotoViewModel extends BaseViewModel {

    public PhotoViewModel(Application application) {
        super(application);
    }
}
