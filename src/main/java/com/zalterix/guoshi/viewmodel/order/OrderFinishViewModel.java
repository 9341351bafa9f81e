/*
 * Serves the screen shown after an order finishes: it reloads that order's details and fetches a
 * recommendation list, both through the shared OrderModel. Each call tests connectivity first, and
 * when offline it shows a short toast and publishes nothing. Otherwise it posts a ResponseState
 * with the result, or with the failure's message and code, to mOrderDetailState or
 * mOrderRecommendState. The two requests are independent, so they may be started in any order and
 * their results may arrive in either order.
 */
package com.zalterix.guoshi.viewmodel.order;

import android.app.Application;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.entity.OrderDetailResult;
import com.zalterix.guoshi.entity.RecommendListResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.model.OrderModel;
import com.zalterix.guoshi.utils.RangerUtils;

public class OrderFinishViewModel extends BaseViewModel {
    public MutableLiveData<ResponseState<RecommendListResult>> mOrderRecommendState = new MutableLiveData<>();
    public MutableLiveData<ResponseState<OrderDetailResult>> mOrderDetailState = new MutableLiveData<>();
    private OrderModel orderModel = new OrderModel();

    public OrderFinishViewModel(Application application) {
        super(application);
    }
    /**
     * Publishes only into mOrderDetailState, so observers of the recommendation state are not
     * touched by this call.
     */
    public void getMyOrderDetail(String orderId) {
        if (RangerUtils.isNetworkAvailable(getApplication())) {
            orderModel.getMyOrderDetail(orderId, new INetCallback<OrderDetailResult>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onCallApiFailure(String code, Throwable t) {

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
    /**
     * Takes no arguments, so what comes back depends only on OrderModel's request. A repeated call
     * replaces the previous value held in mOrderRecommendState.
     */
    public void getRecommendList() {
        if (RangerUtils.isNetworkAvailable(getApplication())) {
            orderModel.getRecommendList(new INetCallback<RecommendListResult>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onCallApiFailure(String code, Throwable t) {

                    mOrderRecommendState.setValue(new ResponseState().failure(t.getMessage(), code));
                }

                @Override
                public void onCallApiSuccess(RecommendListResult bean) {

                    mOrderRecommendState.setValue(new ResponseState().success(bean));
                }
            });
        } else {
            Toast.makeText(getApplication(), "网络请求失败，请检查您的网络设置后重试。", Toast.LENGTH_SHORT).show();
        }

    }
}
