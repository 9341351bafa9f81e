/*
 * Requests a course's schedule list through ContentModel and posts it on mCourseScheduleState as a
 * ResponseState success or failure. Each answer replaces the previous value, so observers see only
 * the schedule of the latest request.
 */
package com.zalterix.guoshi.viewmodel.content;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.course.CourseScheduleListResult;
import com.zalterix.guoshi.model.ContentModel;

/**
 * Chapters and items of a course, with the user's progress on each item.
 */
public class ContentArrangeViewModel extends BaseViewModel {
    public MutableLiveData<ResponseState<CourseScheduleListResult>> mCourseScheduleState = new MutableLiveData<>();

    private ContentModel contentModel = new ContentModel();

    public ContentArrangeViewModel(Application application) {
        super(application);
    }

    public void getCourseScheduleList(String courseId) {
        // setValue is only allowed on the main thread, so this relies on ContentModel delivering
        // its callbacks there. onCompleted does nothing because both outcomes already publish a
        // state.
        contentModel.getCourseScheduleList(courseId, new INetCallback<CourseScheduleListResult>() {
            @Override
            public void onCallApiSuccess(CourseScheduleListResult result) {
                mCourseScheduleState.setValue(new ResponseState<CourseScheduleListResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                mCourseScheduleState.setValue(new ResponseState<CourseScheduleListResult>().failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {
            }
        });
    }
}
