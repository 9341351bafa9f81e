/*
 * Holds no LiveData and makes no requests; it only hands the Application to BaseViewModel.
 */
package com.zalterix.guoshi.viewmodel.study;

import android.app.Application;

import androidx.annotation.NonNull;

import com.britevo.mvvm.BaseViewModel;

public class StudentListViewModel extends BaseViewModel {
    public StudentListViewModel(@NonNull Application application){
        super(application);
    }
}
