/*
 * Holds no state or logic; it only passes the Application to BaseViewModel.
 */
package com.zalterix.guoshi.viewmodel;

import android.app.Application;

import com.britevo.mvvm.BaseViewModel;

/**
 * NavigationActivity 对应ModelView
 *
 */
public class NavigationViewModel extends BaseViewModel {


    public NavigationViewModel(Application application) {
        super(application);
    }
}
