/*
 * Serves the course detail page. It loads the course, activates it with a code, finds the item to
 * continue with, loads the user's profile and uploads the progress of the preview item, each
 * through ContentModel or PersonalInfoModel. Every request is asynchronous and posts a
 * ResponseState on its own LiveData field, so the page observes these fields in addition to those
 * inherited from MediaInfoViewModel. No field depends on another, and results are never combined
 * here. The order of calls is left to the page.
 */
package com.zalterix.guoshi.viewmodel.content;

import android.app.Application;
import android.webkit.WebView;

import androidx.lifecycle.MutableLiveData;

import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.common.INetWorkCallback;
import com.zalterix.guoshi.entity.ContentCodeResult;
import com.zalterix.guoshi.entity.PersonalResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.course.CourseInfoResult;
import com.zalterix.guoshi.entity.record.ContinueCourseResult;
import com.zalterix.guoshi.entity.record.UploadCourseProgressResult;
import com.zalterix.guoshi.model.ContentModel;
import com.zalterix.guoshi.model.PersonalInfoModel;
import com.zalterix.guoshi.utils.WebContentUtil;
import com.zalterix.guoshi.viewmodel.course.MediaInfoViewModel;

/**
 * Course detail of the content service. The one-key login and the course share link are those of
 * the older course detail; the course, activation code, continue-learning, profile and progress
 * requests are added here.
 */
public class ContentDetailViewModel extends MediaInfoViewModel {
    /**
     * The five fields below are independent. Each is filled whenever its own request returns, in
     * any order, and a repeated request replaces only its own field.
     */
    public MutableLiveData<ResponseState<CourseInfoResult>> mCourseInfoState = new MutableLiveData<>();
    public MutableLiveData<ResponseState<ContentCodeResult>> mCourseCodeState = new MutableLiveData<>();
    public MutableLiveData<ResponseState<ContinueCourseResult>> mContinueState = new MutableLiveData<>();
    public MutableLiveData<ResponseState<PersonalResult>> mPersonalResult = new MutableLiveData<>();
    public MutableLiveData<ResponseState<UploadCourseProgressResult>> mUploadProgressState = new MutableLiveData<>();

    private ContentModel contentModel = new ContentModel();
    private PersonalInfoModel personalInfoModel = new PersonalInfoModel();

    public ContentDetailViewModel(Application application) {
        super(application);
    }

    /**
     * The course with its authors, price and whether the user owns it.
     */
    public void getCourseInfo(String courseId) {
        // Each call posts a fresh ResponseState over the previous one, and nothing is cached here,
        // so every call goes to the server.
        contentModel.getCourseInfo(courseId, new INetCallback<CourseInfoResult>() {
            @Override
            public void onCallApiSuccess(CourseInfoResult result) {
                mCourseInfoState.setValue(new ResponseState<CourseInfoResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                // The error code from the server is kept beside the message, so the page can react
                // to specific failures.
                mCourseInfoState.setValue(new ResponseState<CourseInfoResult>().failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Activates the course with a code; no order exists for it yet.
     */
    public void getCreateCode(String courseId, String code) {
        // The middle argument is sent as null, which is the no-order case the method's comment
        // describes. code is sent as typed, with no trim or empty check, so an empty code still
        // makes a request.
        contentModel.getCreateCode(courseId, null, code, new INetCallback<ContentCodeResult>() {
            @Override
            public void onCallApiSuccess(ContentCodeResult result) {
                mCourseCodeState.setValue(new ResponseState<ContentCodeResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                // getMessage may be null, so observers should rely on the error code rather than
                // on the message text.
                mCourseCodeState.setValue(new ResponseState<ContentCodeResult>().failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * The item to continue learning the course with.
     */
    public void ContinueCourseById(String courseId) {
        // The answer only goes to mContinueState; starting playback of that item is left to the
        // observer.
        contentModel.ContinueCourseById(courseId, new INetCallback<ContinueCourseResult>() {
            @Override
            public void onCallApiSuccess(ContinueCourseResult result) {
                mContinueState.setValue(new ResponseState<ContinueCourseResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                mContinueState.setValue(new ResponseState<ContinueCourseResult>().failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * The user's profile; its nickname signs the share poster.
     */
    public void getMyAccount() {
        // Same request as in BoughtDetailViewModel, but through this instance's own
        // PersonalInfoModel.
        personalInfoModel.getMyAccount(new INetWorkCallback<PersonalResult>() {
            @Override
            public void onCallApiSuccess(PersonalResult result) {
                mPersonalResult.setValue(new ResponseState<PersonalResult>().success(result));
            }

            @Override
            public void onCallApiFailure(Throwable throwable) {
                // INetWorkCallback supplies no error code, so this failure state carries the
                // message alone.
                mPersonalResult.setValue(new ResponseState<PersonalResult>().failure(throwable.getMessage()));
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Uploads the progress of the free preview item played on this page.
     */
    public void upLoadCourseProgress(String targetId, String itemId, int type, int learningStatus, long lastPlayedPosition, long viewLength) {
        // The same upload as ContentAudioViewModel's, posted on this class's own
        // mUploadProgressState because this class does not extend that one. The values go out
        // unchanged.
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

    public void setWebView(WebView view, String html) {
        // Rendering is left entirely to WebContentUtil.loadHtml, and the view model keeps no
        // reference to the WebView.
        WebContentUtil.loadHtml(view, html);
    }
}
