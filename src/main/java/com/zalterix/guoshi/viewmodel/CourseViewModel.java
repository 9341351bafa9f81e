/*
 * Holds three course network calls for a screen and publishes each outcome through its own
 * LiveData as a ResponseState: the paged course list, an invite code check, and redeeming an
 * invite code with a password. Every call goes through one CourseModel; success wraps the returned
 * body, and failure wraps the exception's message. Only the redeem call also passes the failure
 * code it receives into the state. LiveData.setValue only works on the main thread, so the model
 * must deliver these callbacks there.
 */
package com.zalterix.guoshi.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.common.INetWorkCallback;
import com.zalterix.guoshi.entity.CheckCodeResult;
import com.zalterix.guoshi.entity.CourseResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.model.CourseModel;

import okhttp3.ResponseBody;

public class CourseViewModel extends BaseViewModel {
    private static final String TAG = "CourseViewModel";


    /**
     * Each LiveData keeps only its latest state, so an observer that subscribes late still
     * receives the last result.
     */
    public MutableLiveData<ResponseState<CourseResult>> mCourseResultState = new MutableLiveData<>();
    public MutableLiveData<ResponseState<CheckCodeResult>> mInviteCheckCodeResult = new MutableLiveData<>();
    public MutableLiveData<ResponseState<ResponseBody>> mUseCheckCodeResult = new MutableLiveData<>();

    private CourseModel model = new CourseModel();

    public CourseViewModel(Application application) {
        super(application);
    }

    /**
     * 我的课程
     */
    public void getTrainingCampList(int current, int pageSize) {
        // current and pageSize are handed to the model unchanged; paging arithmetic is not done
        // here.
        model.getTrainingCampList(current, pageSize, new INetWorkCallback<CourseResult>() {

            @Override
            public void onCallApiSuccess(CourseResult data) {
                mCourseResultState.setValue(new ResponseState<CourseResult>().success(data));
            }

            @Override
            public void onCallApiFailure(Throwable e) {
                ResponseState<CourseResult> failure = new ResponseState<CourseResult>();
                // Only the exception's message is kept; it may be null when the exception has
                // none.
                mCourseResultState.setValue(failure.failure(e.getMessage()));
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    public void invitebatchsCodes(String code) {
        model.invitebatchsCodes(code, new INetWorkCallback<CheckCodeResult>() {

            @Override
            public void onCallApiSuccess(CheckCodeResult data) {
                mInviteCheckCodeResult.setValue(new ResponseState<CheckCodeResult>().success(data));
            }

            @Override
            public void onCallApiFailure(Throwable e) {
                ResponseState<CheckCodeResult> failure = new ResponseState<CheckCodeResult>();
                mInviteCheckCodeResult.setValue(failure.failure(e.getMessage()));
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    public void useInviteCode(String code, String pw) {
        // This call uses INetCallback, whose failure callback also supplies a code, and the result
        // is the raw ResponseBody rather than a parsed entity.
        model.useInviteCode(code, pw, new INetCallback<ResponseBody>() {

            @Override
            public void onCallApiSuccess(ResponseBody data) {
                mUseCheckCodeResult.setValue(new ResponseState<ResponseBody>().success(data));
            }

            @Override
            public void onCallApiFailure(String code, Throwable e) {
                ResponseState<ResponseBody> failure = new ResponseState<ResponseBody>();
                // Unlike the other two calls, the failure state here also carries the code.
                mUseCheckCodeResult.setValue(failure.failure(e.getMessage(), code));
            }

            @Override
            public void onCompleted() {

            }
        });
    }


}
