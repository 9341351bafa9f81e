/*
 * Holds no state or data; it only passes the Application to BaseViewModel.
 */
package com.zalterix.guoshi.viewmodel.live;

import android.app.Application;

import com.britevo.mvvm.BaseViewModel;

public class PhotoDetailViewModel extends BaseViewModel {
    public PhotoDetailViewModel(Application application) {
        super(application);
    }
}
