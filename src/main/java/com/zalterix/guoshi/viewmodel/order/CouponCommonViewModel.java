/*
 * Loads a page of the user's coupons through HomeModel and publishes each outcome as a
 * ResponseState in mCouponListResultState, which the screen observes. On success the state carries
 * the result; on failure it carries the error message and code.
 */
package com.zalterix.guoshi.viewmodel.order;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.coupon.MyCouponListResult;
import com.zalterix.guoshi.model.HomeModel;

public class CouponCommonViewModel extends BaseViewModel {
    public MutableLiveData<ResponseState<MyCouponListResult>> mCouponListResultState = new MutableLiveData<>();
    private HomeModel homeModel = new HomeModel();

    public CouponCommonViewModel(Application application) {
        super(application);
    }

    /**
     * No connectivity check comes before this request. couponState, pageSize and pageIndex are
     * forwarded to HomeModel in that order.
     */
    public void getUserCouponNew(Integer couponState, int pageIndex, int pageSize) {
        homeModel.getUserCouponNew(couponState, pageSize, pageIndex, new INetCallback<MyCouponListResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onCallApiFailure(String code, Throwable t) {

                // setValue must run on the main thread, so this callback has to be delivered
                // there. failure takes the message first and the code second.
                mCouponListResultState.setValue(new ResponseState().failure(t.getMessage(), code));
            }

            @Override
            public void onCallApiSuccess(MyCouponListResult bean) {

                mCouponListResultState.setValue(new ResponseState().success(bean));
            }
        });
    }
}
