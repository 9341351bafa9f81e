/*
 * Backs an order detail screen: it loads one order's details, cancels that order and copies text
 * to the system clipboard. The two network calls go through a shared OrderModel and are skipped
 * with a toast when no network is available. Otherwise each publishes a ResponseState to
 * mOrderDetailState or mCancelOrderState, holding either the result or the failure's message and
 * code. These LiveData fields belong to this instance, so another screen's view model with a field
 * of the same name does not share them.
 */
package com.zalterix.guoshi.viewmodel.order;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.entity.CommonResult;
import com.zalterix.guoshi.entity.OrderDetailResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.model.OrderModel;
import com.zalterix.guoshi.utils.RangerUtils;

public class OrderDetailViewModel extends BaseViewModel {
    public MutableLiveData<ResponseState<OrderDetailResult>> mOrderDetailState = new MutableLiveData<>();
    public MutableLiveData<ResponseState<CommonResult>> mCancelOrderState = new MutableLiveData<>();
    private OrderModel orderModel = new OrderModel();

    public OrderDetailViewModel(Application application) {
        super(application);
    }

    /**
     * Replaces the current primary clip with msg as plain text that has no label. It uses the
     * given Context rather than the Application to reach the clipboard service.
     */
    public void copy(Context context, String msg) {
        ClipboardManager myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData myClip = ClipData.newPlainText(null, msg);
        myClipboard.setPrimaryClip(myClip);
    }


    public void getMyOrderDetail(String orderId) {
        if (RangerUtils.isNetworkAvailable(getApplication())) {
            orderModel.getMyOrderDetail(orderId, new INetCallback<OrderDetailResult>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onCallApiFailure(String code, Throwable t) {

                    // The stored message comes from t.getMessage(), which can be null for an
                    // exception built without one.
                    mOrderDetailState.setValue(new ResponseState().failure(t.getMessage(), code));
                }

                @Override
                public void onCallApiSuccess(OrderDetailResult bean) {

                    mOrderDetailState.setValue(new ResponseState().success(bean));
                }
            });
        } else {
            Toast.makeText(getApplication(), "网络请求失败，请检查您的网络设置后重试。", Toast.LENGTH_SHORT).show();
        }

    }

    public void cancelOrder(String orderId, String orderCancelType, String remark) {
        if (RangerUtils.isNetworkAvailable(getApplication())) {
            // orderCancelType and remark are forwarded as given, with no checks here, and only the
            // outcome is published to mCancelOrderState.
            orderModel.cancelOrder(orderId, orderCancelType, remark, new INetCallback<CommonResult>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onCallApiFailure(String code, Throwable t) {

                    mCancelOrderState.setValue(new ResponseState().failure(t.getMessage(), code));
                }

                @Override
                public void onCallApiSuccess(CommonResult bean) {

                    mCancelOrderState.setValue(new ResponseState().success(bean));

                }
            });
        } else {
            Toast.makeText(getApplication(), "网络请求失败，请检查您的网络设置后重试。", Toast.LENGTH_SHORT).show();
        }
    }
}
