/*
 * Fetches one page of students for a keyword through StudentsModel and posts the outcome, or the
 * failure message, as a ResponseState on mStudentsResult.
 */
package com.zalterix.guoshi.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.common.INetWorkCallback;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.StudentsResult;
import com.zalterix.guoshi.model.StudentsModel;

/**
 * 学员列表
 */
public class StudentListViewModel extends BaseViewModel {
    private static final String TAG = "StudentListViewModel";

    public MutableLiveData<ResponseState<StudentsResult>> mStudentsResult = new MutableLiveData<>();

    private StudentsModel studentsModel = new StudentsModel();

    public StudentListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取学员列表
     *
     * @param page    分页数
     * @param keyWord 关键字
     */
    public void getStudents(int page, String keyWord) {
        // page and keyWord pass to the model unchanged; every reply replaces the LiveData value
        // rather than appending, so a paging screen must gather the rows itself.
        studentsModel.getStudents(page, keyWord, new INetWorkCallback<StudentsResult>() {
            @Override
            public void onCallApiSuccess(StudentsResult studentsResult) {
                mStudentsResult.setValue(new ResponseState<StudentsResult>().success(studentsResult));
            }

            @Override
            public void onCallApiFailure(Throwable throwable) {
                // Only the exception message is kept; this callback type carries no error code.
                mStudentsResult.setValue(new ResponseState<StudentsResult>().failure(throwable.getMessage()));

            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
