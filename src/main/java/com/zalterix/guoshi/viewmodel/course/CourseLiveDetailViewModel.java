/*
 * Requests a live course's detail from LiveModel by content id and posts it on mLiveDetailState as
 * a ResponseState. Each call replaces the earlier value.
 */
package com.zalterix.guoshi.viewmodel.course;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.course.CourseLiveDetailResult;
import com.zalterix.guoshi.model.LiveModel;

/**
 * Loads a live course's detail for the live course screens and publishes it as a ResponseState.
 */
public class CourseLiveDetailViewModel extends BaseViewModel {

    /**
     * The only state of this class. It holds either the detail or a failure with the server's
     * code, and never both at once.
     */
    public MutableLiveData<ResponseState<CourseLiveDetailResult>> mLiveDetailState = new MutableLiveData<>();

    private LiveModel liveModel = new LiveModel();

    public CourseLiveDetailViewModel(Application application) {
        super(application);
    }

    /**
     * 获取直播课程详情
     */
    public void getLiveDetail(String contentId) {
        // The answer is only published and never cached here, so every call goes to the server
        // again.
        liveModel.getLiveDetail(contentId, new INetCallback<CourseLiveDetailResult>() {
            @Override
            public void onCallApiSuccess(CourseLiveDetailResult result) {
                mLiveDetailState.setValue(new ResponseState<CourseLiveDetailResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String code, Throwable e) {
                // The failure keeps the server's code alongside e's message, which may be null.
                mLiveDetailState.setValue(new ResponseState<CourseLiveDetailResult>().failure(e.getMessage(), code));
            }

            @Override
            public void onCompleted() {
            }
        });
    }
}
