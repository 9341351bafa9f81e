/*
 * Serves a screen that lists training camps and students. It runs two independent requests, one
 * through CourseModel and one through StudentsModel, and each reports to its own LiveData. Nothing
 * orders the two requests, so observers must not expect one result before the other. Both failure
 * paths keep only the exception message.
 */
package com.zalterix.guoshi.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.common.INetWorkCallback;
import com.zalterix.guoshi.entity.CourseResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.StudentsResult;
import com.zalterix.guoshi.model.CourseModel;
import com.zalterix.guoshi.model.StudentsModel;

/**
 * 训练营与学员列表
 */
public class StudentsViewModel extends BaseViewModel {
    private static final String TAG = "StudentsViewModel";

    /**
     * Receives camp list pages from getTrainingCampList.
     */
    public MutableLiveData<ResponseState<CourseResult>> mCourseResultState = new MutableLiveData<>();
    /**
     * Receives student pages from getStudents.
     */
    public MutableLiveData<ResponseState<StudentsResult>> mStudentsResult = new MutableLiveData<>();

    private CourseModel model = new CourseModel();
    private StudentsModel studentsModel = new StudentsModel();

    public StudentsViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * 获取我的训练营列表
     */
    public void getTrainingCampList(int page, int pageSize) {
        // page and pageSize go to CourseModel unchanged; each reply replaces the previous value
        // instead of adding to it.
        model.getTrainingCampList(page, pageSize, new INetWorkCallback<CourseResult>() {
            @Override
            public void onCallApiSuccess(CourseResult courseResultResult) {
                mCourseResultState.setValue(new ResponseState<CourseResult>().success(courseResultResult));
            }


            @Override
            public void onCallApiFailure(Throwable throwable) {
                mCourseResultState.setValue(new ResponseState<CourseResult>().failure(throwable.getMessage()));
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * 获取学员列表
     */
    public void getStudents(int page, String keyWord) {
        // Same student request as StudentListViewModel.getStudents, with the result posted to this
        // view model's own mStudentsResult.
        studentsModel.getStudents(page, keyWord, new INetWorkCallback<StudentsResult>() {
            @Override
            public void onCallApiSuccess(StudentsResult studentsResult) {
                mStudentsResult.setValue(new ResponseState<StudentsResult>().success(studentsResult));
            }

            @Override
            public void onCallApiFailure(Throwable throwable) {
                mStudentsResult.setValue(new ResponseState<StudentsResult>().failure(throwable.getMessage()));

            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
