/*
 * Sends one item's playback progress to the server through ContentModel and posts the server's
 * answer on mUploadProgressState. Subclasses in this package, such as the video and bought-item
 * view models, reach the same contentModel directly because the field is package-private.
 */
package com.zalterix.guoshi.viewmodel.content;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.record.UploadCourseProgressResult;
import com.zalterix.guoshi.model.ContentModel;

/**
 * Reports the playback progress of a bought course item to the server.
 */
public class ContentAudioViewModel extends BaseViewModel {
    public MutableLiveData<ResponseState<UploadCourseProgressResult>> mUploadProgressState = new MutableLiveData<>();

    /**
     * Package-private, not private: BoughtDetailViewModel uses it to load item data as well as to
     * upload progress.
     */
    ContentModel contentModel = new ContentModel();

    public ContentAudioViewModel(Application application) {
        super(application);
    }

    /**
     * Uploads the progress of one item: learningStatus 1 when it was played to the end,
     * lastPlayedPosition where playback stands and viewLength the seconds watched since the last
     * upload.
     */
    public void upLoadCourseProgress(String targetId, String itemId, int type, int learningStatus, long lastPlayedPosition, long viewLength) {
        // The values go to the server unchanged, with no range check. Each answer overwrites
        // mUploadProgressState, so two quick uploads leave only the later result visible.
        contentModel.upLoadCourseProgress(targetId, itemId, type, learningStatus, lastPlayedPosition, viewLength, new INetCallback<UploadCourseProgressResult>() {
            @Override
            public void onCallApiSuccess(UploadCourseProgressResult result) {
                mUploadProgressState.setValue(new ResponseState<UploadCourseProgressResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                mUploadProgressState.setValue(new ResponseState<UploadCourseProgressResult>().failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {
            }
        });
    }
}
