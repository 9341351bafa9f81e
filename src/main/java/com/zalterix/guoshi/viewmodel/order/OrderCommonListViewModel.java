/*
 * Fetches a page of the user's orders, filtered by status, and cancels an order, both through one
 * OrderModel. Each request first checks connectivity. When offline it shows a short toast and
 * publishes nothing, so observers of mOrderState or mCancelOrderState see no new value. When
 * online, the OrderModel callback wraps either the result or the failure's message and code in a
 * ResponseState and posts it to the matching LiveData.
 */
package com.zalterix.guoshi.viewmodel.order;

import android.app.Application;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.entity.CommonResult;
import com.zalterix.guoshi.entity.OrderListResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.model.OrderModel;
import com.zalterix.guoshi.utils.RangerUtils;

public class OrderCommonListViewModel extends BaseViewModel {
    public MutableLiveData<ResponseState<OrderListResult>> mOrderState = new MutableLiveData<>();
    public MutableLiveData<ResponseState<CommonResult>> mCancelOrderState = new MutableLiveData<>();

    private OrderModel orderModel = new OrderModel();

    public OrderCommonListViewModel(Application application) {
        super(application);
    }

    /**
     * orderStatus is an Integer, so a null value is passed to OrderModel as it stands.
     */
    public void getMyOrderList(Integer orderStatus, int pageIndex, int pageSize) {
        if (RangerUtils.isNetworkAvailable(getApplication())) {
            orderModel.getMyOrderList(orderStatus, pageIndex, pageSize, new INetCallback<OrderListResult>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onCallApiFailure(String code, Throwable t) {

                    // Only failure and success update state, and onCompleted does nothing.
                    // Observers therefore learn that the request ended only through one of these
                    // two outcomes.
                    mOrderState.setValue(new ResponseState().failure(t.getMessage(), code));
                }

                @Override
                public void onCallApiSuccess(OrderListResult bean) {

                    mOrderState.setValue(new ResponseState().success(bean));
                }
            });
        } else {
            // The toast uses the Application context because this view model holds no Activity.
            // The request is dropped, not retried or queued.
            Toast.makeText(getApplication(), "网络请求失败，请检查您的网络设置后重试。", Toast.LENGTH_SHORT).show();
        }


    }

    public void cancelOrder(String orderId, String orderCancelType, String remark) {
        if (RangerUtils.isNetworkAvailable(getApplication())) {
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
