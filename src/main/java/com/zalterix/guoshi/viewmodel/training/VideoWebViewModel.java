/*
 * Fetches teacher HTML and material detail HTML through CourseModel. Each success or failure is
 * wrapped in a ResponseState and set on that request's own LiveData for the screen to observe.
 */
package com.zalterix.guoshi.viewmodel.training;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.video.VideoDetailHtmlResult;
import com.zalterix.guoshi.entity.video.VideoTeacherHtmlResult;
import com.zalterix.guoshi.model.CourseModel;

/**
 * 视频学习
 */
public class VideoWebViewModel extends BaseViewModel {
    public VideoWebViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Holds the latest teacher HTML result; each getAuthorInfo call replaces it.
     */
    public MutableLiveData<ResponseState<VideoTeacherHtmlResult>> mResponseStateMutableLiveData = new MutableLiveData<>();

    private CourseModel model = new CourseModel();

    /**
     * On failure, the throwable's message goes first and the callback's string second.
     */
    public void getAuthorInfo(String materialId) {
        model.getAuthorInfo( materialId,new INetCallback<VideoTeacherHtmlResult>() {
            @Override
            public void onCallApiSuccess(VideoTeacherHtmlResult courseCenterInfoResult) {

                mResponseStateMutableLiveData.setValue(new ResponseState<VideoTeacherHtmlResult>().success(courseCenterInfoResult));

            }

            @Override
            public void onCallApiFailure(String message, Throwable e) {
                mResponseStateMutableLiveData.setValue(new ResponseState<VideoTeacherHtmlResult>().failure(e.getMessage(), message));
            }

            @Override
            public void onCompleted() {

            }
        });
    }
    /**
     * Holds the latest material detail HTML result, which getMaterial sets.
     */
    public MutableLiveData<ResponseState<VideoDetailHtmlResult>> mVideoDetailHtmlLiveData = new MutableLiveData<>();

    /**
     * materialId is passed as a string exactly as given. A failure keeps both the throwable's
     * message and the callback's string.
     */
    public void getMaterial(String materialId) {
        model.getMaterial(materialId,new INetCallback<VideoDetailHtmlResult>() {
            @Override
            public void onCallApiSuccess(VideoDetailHtmlResult courseCenterInfoResult) {

                mVideoDetailHtmlLiveData.setValue(new ResponseState<VideoDetailHtmlResult>().success(courseCenterInfoResult));

            }

            @Override
            public void onCallApiFailure(String message, Throwable e) {
                mVideoDetailHtmlLiveData.setValue(new ResponseState<VideoDetailHtmlResult>().failure(e.getMessage(), message));
            }

            @Override
            public void onCompleted() {

            }
        });

    }
}
