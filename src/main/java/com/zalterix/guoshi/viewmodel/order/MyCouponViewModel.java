/*
 * Holds no state or requests of its own and only passes the Application up to BaseViewModel.
 */
package com.zalterix.guoshi.viewmodel.order;

import android.app.Application;

import com.britevo.mvvm.BaseViewModel;

public class MyCouponViewModel extends BaseViewModel {

    public MyCouponViewModel(Application application) {
        super(application);
    }

}
