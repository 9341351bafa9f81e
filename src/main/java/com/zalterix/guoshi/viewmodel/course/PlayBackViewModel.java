/*
 * Adds nothing to BaseViewModel beyond passing the Application to its constructor.
 */
package com.zalterix.guoshi.viewmodel.course;

import android.app.Application;

import com.britevo.mvvm.BaseViewModel;

public class PlayBackViewModel extends BaseViewModel{

    public PlayBackViewModel(Application application) {
        super(application);
    }
}
