package com.zalterix.guoshi.viewmodel.homework;

import android.app.Application;
import android.webkit.WebView;

import androidx.lifecycle.MutableLiveData;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.homework.HomeWorkDetailResult;
import com.zalterix.guoshi.model.HomeWorkModel;
import com.zalterix.guoshi.utils.WebContentUtil;

/**
 * A homework of the user: its task text, the answer and, once reviewed, the tutor's comments.
 */
public class HomeWorkDetailViewModel extends BaseViewModel {
    public MutableLiveData<ResponseState<HomeWorkDetailResult>> mHomeWorkDetailModel = new MutableLiveData<>();

    HomeWorkModel homeWorkModel = new HomeWorkModel();

    public HomeWorkDetailViewModel(Application application) {
        super(application);
    }

    public void getStudentHomework(String studentHomeworkId) {
        homeWorkModel.getStudentHomework(studentHomeworkId, new INetCallback<HomeWorkDetailResult>() {
            @Override
            public void onCallApiSuccess(HomeWorkDetailResult result) {
                mHomeWorkDetailModel.setValue(new ResponseState<HomeWorkDetailResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                mHomeWorkDetailModel.setValue(new ResponseState<HomeWorkDetailResult>().failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    public void setWebView(WebView view, String html) {
        WebContentUtil.loadHtml(view, html);
    }
}
