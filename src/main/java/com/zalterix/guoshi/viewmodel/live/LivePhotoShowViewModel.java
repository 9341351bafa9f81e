package com.zalterix.guoshi.viewmodel.live;

import android.app.Application;

import com.britevo.mvvm.BaseViewModel;

/**
 * View model with no state of its own beyond what BaseViewModel provides.
 */
public class LivePhotoShowViewModel extends BaseViewModel {

    public LivePhotoShowViewModel(Application application) {
        super(application);
    }
}
