/*
 * A ViewModel whose only code is a constructor passing the Application to BaseViewModel.
 */
package com.zalterix.guoshi.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.britevo.mvvm.BaseViewModel;

public class EditInfoViewModel extends BaseViewModel {
    public EditInfoViewModel(@NonNull Application application) {
        super(application);
    }
}
