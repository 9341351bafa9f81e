package com.zalterix.guoshi.viewmodel.homework;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.homework.HomeWorkListResult;
import com.zalterix.guoshi.model.HomeWorkModel;

/**
 * The user's homework of a camp group, page by page.
 */
public class HomeWorkListViewModel extends BaseViewModel {
    public MutableLiveData<ResponseState<HomeWorkListResult>> mHomeWorkListModel = new MutableLiveData<>();

    private HomeWorkModel homeWorkModel = new HomeWorkModel();

    public HomeWorkListViewModel(Application application) {
        super(application);
    }

    public void getHomeworkList(String groupId, int pageNo, int pageSize) {
        homeWorkModel.getHomeworkList(groupId, pageNo, pageSize, new INetCallback<HomeWorkListResult>() {
            @Override
            public void onCallApiSuccess(HomeWorkListResult result) {
                mHomeWorkListModel.setValue(new ResponseState<HomeWorkListResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                mHomeWorkListModel.setValue(new ResponseState<HomeWorkListResult>().failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {
            }
        });
    }
}
