/*
 * Loads the user's order list through one shared OrderModel for five lists, each with its own
 * public method and its own LiveData. Every method calls getMyOrderList with its courseType,
 * pageNum and pageSize and posts a success or failure ResponseState to its own channel, so the
 * lists never overwrite each other. Failures carry both the exception message and the status
 * string from INetCallback. getMyStudyList posts the server's result itself.
 */
package com.zalterix.guoshi.viewmodel.study;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.entity.OrderListResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.model.OrderModel;

import java.util.ArrayList;

public class StudyAllCommonViewModel extends BaseViewModel {
    /**
     * Written only by getMyStudyList; each of the four fields below is written only by the method
     * with the matching name.
     */
    public MutableLiveData<ResponseState<OrderListResult>> mListResult = new MutableLiveData<>();
    public MutableLiveData<ResponseState<OrderListResult>> mLiveWaitListResult = new MutableLiveData<>();
    public MutableLiveData<ResponseState<OrderListResult>> mLiveCompleteListResult = new MutableLiveData<>();
    public MutableLiveData<ResponseState<OrderListResult>> mFaceWaitListResult = new MutableLiveData<>();
    public MutableLiveData<ResponseState<OrderListResult>> mFaceCompleteListResult = new MutableLiveData<>();
    /**
     * All five methods send their requests through this one instance.
     */
    private OrderModel orderModel = new OrderModel();
    public StudyAllCommonViewModel(@NonNull Application application){
        super(application);
    }
    /**
     * courseType is an Integer, so null can be passed and reaches the model unchanged; pageNum and
     * pageSize also pass straight through.
     */
    public void getMyStudyList(Integer courseType, int status, int pageNum, int pageSize){
        orderModel.getMyOrderList(courseType,pageNum,pageSize, new INetCallback<OrderListResult>() {
            @Override
            public void onCallApiSuccess(OrderListResult result) {
                // setValue must run on the main thread, so the model has to invoke these callbacks
                // there.
                mListResult.setValue(new ResponseState<OrderListResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String status, Throwable e) {
                // Passes the callback's status string on alongside the exception message.
                mListResult.setValue(new ResponseState<OrderListResult>().failure(e.getMessage(), status));
            }

            // Nothing happens on completion; the state is set only by the success or failure
            // callback.
            @Override
            public void onCompleted() {

            }
        });
    }
    /**
     * Same request as getMyStudyList, with the outcome going to mLiveWaitListResult only.
     */
    public void getLiveWaitList(Integer courseType, int status, int pageNum, int pageSize){
        orderModel.getMyOrderList(courseType,pageNum,pageSize, new INetCallback<OrderListResult>() {
            @Override
            public void onCallApiSuccess(OrderListResult result) {
                OrderListResult listResult = new OrderListResult();
                mLiveWaitListResult.setValue(new ResponseState<OrderListResult>().success(listResult));
            }

            @Override
            public void onCallApiFailure(String status, Throwable e) {
                mLiveWaitListResult.setValue(new ResponseState<OrderListResult>().failure(e.getMessage(), status));
            }

            @Override
            public void onCompleted() {

            }
        });
    }
    /**
     * Same request again, reported on mLiveCompleteListResult only.
     */
    public void getLiveCompleteList(Integer courseType, int status, int pageNum, int pageSize){
        orderModel.getMyOrderList(courseType,pageNum,pageSize, new INetCallback<OrderListResult>() {
            @Override
            public void onCallApiSuccess(OrderListResult result) {
                OrderListResult listResult = new OrderListResult();
                mLiveCompleteListResult.setValue(new ResponseState<OrderListResult>().success(listResult));
            }

            @Override
            public void onCallApiFailure(String status, Throwable e) {
                mLiveCompleteListResult.setValue(new ResponseState<OrderListResult>().failure(e.getMessage(), status));
            }

            @Override
            public void onCompleted() {

            }
        });
    }
    /**
     * Same request again, reported on mFaceWaitListResult only.
     */
    public void getFaceWaitList(Integer courseType, int status, int pageNum, int pageSize){
        orderModel.getMyOrderList(courseType,pageNum,pageSize, new INetCallback<OrderListResult>() {
            @Override
            public void onCallApiSuccess(OrderListResult result) {
                OrderListResult listResult = new OrderListResult();
                mFaceWaitListResult.setValue(new ResponseState<OrderListResult>().success(listResult));
            }

            @Override
            public void onCallApiFailure(String status, Throwable e) {
                mFaceWaitListResult.setValue(new ResponseState<OrderListResult>().failure(e.getMessage(), status));
            }

            @Override
            public void onCompleted() {

            }
        });
    }
    /**
     * Same request again, reported on mFaceCompleteListResult only.
     */
    public void getFaceCompleteList(Integer courseType, int status, int pageNum, int pageSize){
        orderModel.getMyOrderList(courseType,pageNum,pageSize, new INetCallback<OrderListResult>() {
            @Override
            public void onCallApiSuccess(OrderListResult result) {
                OrderListResult listResult = new OrderListResult();
                new ArrayList<>();
                mFaceCompleteListResult.setValue(new ResponseState<OrderListResult>().success(listResult));
            }

            @Override
            public void onCallApiFailure(String status, Throwable e) {
                mFaceCompleteListResult.setValue(new ResponseState<OrderListResult>().failure(e.getMessage(), status));
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
