/*
 * Drives payment for an existing order and requests a course code for a course and activity.
 * Payment goes through OrderModel and the code request goes through ContentModel. Each call checks
 * connectivity first, and when offline it shows a toast and stops. Otherwise it publishes a
 * ResponseState carrying the result, or the failure's message and code, to mPayOrderState or
 * mCourseCodeState.
 */
package com.zalterix.guoshi.viewmodel.order;

import android.app.Application;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.entity.ContentCodeResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.pay.PayOrderResult;
import com.zalterix.guoshi.model.ContentModel;
import com.zalterix.guoshi.model.OrderModel;
import com.zalterix.guoshi.model.WXBindModel;
import com.zalterix.guoshi.utils.RangerUtils;

public class PayOrderViewModel extends BaseViewModel {
    public MutableLiveData<ResponseState<PayOrderResult>> mPayOrderState= new MutableLiveData<>();
    public MutableLiveData<ResponseState<ContentCodeResult>> mCourseCodeState = new MutableLiveData<>();
    WXBindModel wxBindModel = new WXBindModel();
    OrderModel orderModel= new OrderModel();
    private ContentModel contentModel = new ContentModel();

    public PayOrderViewModel(Application application) {
        super(application);
    }

    /**
     * courseTenantId and activityId are passed along with courseId as given. The result is stored
     * in mCourseCodeState, apart from the payment state, so the two flows can be observed
     * separately.
     */
    public void getCreateCode(String courseId, String courseTenantId, String activityId) {
        if (RangerUtils.isNetworkAvailable(getApplication())) {
            contentModel.getCreateCode(courseId, courseTenantId, activityId, new INetCallback<ContentCodeResult>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onCallApiFailure(String code, Throwable t) {

                    mCourseCodeState.setValue(new ResponseState().failure(t.getMessage(), code));
                }

                @Override
                public void onCallApiSuccess(ContentCodeResult bean) {

                    mCourseCodeState.setValue(new ResponseState().success(bean));
                }
            });
        } else {
            Toast.makeText(getApplication(), "网络请求失败，请检查您的网络设置后重试。", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * orderId is taken as an int and payType as a string, and both are forwarded unchecked. Each
     * call replaces the last value in mPayOrderState, so the state always reflects the most recent
     * payment attempt.
     */
    public void payOrderById(int orderId,String payType){
        if (RangerUtils.isNetworkAvailable(getApplication())) {
            orderModel.payOrderById(orderId, payType, new INetCallback<PayOrderResult>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onCallApiFailure(String code, Throwable t) {

                    mPayOrderState.setValue(new ResponseState().failure(t.getMessage(), code));
                }

                @Override
                public void onCallApiSuccess(PayOrderResult bean) {

                    mPayOrderState.setValue(new ResponseState().success(bean));
                }
            });
        } else {
            Toast.makeText(getApplication(), "网络请求失败，请检查您的网络设置后重试。", Toast.LENGTH_SHORT).show();
        }
    }
}
