/*
 * Loads the session list for one live broadcast: getLiveSessionList forwards the live id to a
 * LiveModel, and the callback posts either success(result) or failure(message, code) on
 * mLiveSessionResultState, which the screen reads instead of a return value.
 */
package com.zalterix.guoshi.viewmodel.course;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.home.LiveSessionListResult;
import com.zalterix.guoshi.model.LiveModel;

public class SessionListViewModel extends BaseViewModel {


    public SessionListViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<ResponseState<LiveSessionListResult>> mLiveSessionResultState;

    private LiveModel liveModel;

    {

        // Created during construction, so observers can attach before the first request; each
        // finished request sets a new ResponseState that replaces the previous one.
        mLiveSessionResultState = new MutableLiveData<>();
        liveModel = new LiveModel();
    }


    /**
     * 获取直播场次列表
     */
    public void getLiveSessionList(String liveId) {
        liveModel.getLiveSessionList(liveId, new INetCallback<LiveSessionListResult>() {
            @Override
            public void onCallApiSuccess(LiveSessionListResult lists) {
                mLiveSessionResultState.setValue(new ResponseState<LiveSessionListResult>().success(lists));
            }

            @Override
            public void onCallApiFailure(String code, Throwable e) {
                mLiveSessionResultState.setValue(new ResponseState<LiveSessionListResult>().failure(e.getMessage(), code));
            }

            @Override
            public void onCompleted() {

            }
        });
    }

}
