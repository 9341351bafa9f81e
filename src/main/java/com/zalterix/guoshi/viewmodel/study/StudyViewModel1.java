/*
 * Runs three independent StudyModel requests, for the record list, the learning statistics and the
 * own index, each posting a success or failure ResponseState to its own LiveData. No connectivity
 * check is made before any call. getTime is a separate helper that divides a numeric string by
 * 3600 and returns the quotient as text.
 */
package com.zalterix.guoshi.viewmodel.study;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.entity.LearningStatResult;
import com.zalterix.guoshi.entity.OwnIndexListResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.record.RecordListResult;
import com.zalterix.guoshi.model.StudyModel;

public class StudyViewModel1 extends BaseViewModel {
    public MutableLiveData<ResponseState<RecordListResult>> mRecordResultState = new MutableLiveData<>();
    public MutableLiveData<ResponseState<LearningStatResult>> mLearningStatState = new MutableLiveData<>();
    public MutableLiveData<ResponseState<OwnIndexListResult>> mOwnIndexState = new MutableLiveData<>();
    private StudyModel studyModel = new StudyModel();

    public StudyViewModel1(@NonNull Application application){
        super(application);
    }

    /**
     * Integer division truncates toward zero: "7200" gives "2", "5399" gives "1" and "-3700" gives
     * "-1". A null, empty or non-numeric string makes Integer.parseInt throw
     * NumberFormatException, which is not caught here.
     */
    public String getTime(String decimation){

        return String.valueOf(Integer.parseInt(decimation)/3600);

    }
    public void getRecordList(){
        // Always requests record type 1; callers cannot choose another type.
        studyModel.getRecordList(1, new INetCallback<RecordListResult>() {
            @Override
            public void onCallApiSuccess(RecordListResult result) {
                mRecordResultState.setValue(new ResponseState<RecordListResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String status, Throwable e) {
                // The status string and the exception message are both kept in the failure state.
                mRecordResultState.setValue(new ResponseState<RecordListResult>().failure(e.getMessage(), status));
            }

            @Override
            public void onCompleted() {

            }
        });
    }
    /**
     * Takes no arguments; each call issues a fresh request, and whichever callback runs last sets
     * the value.
     */
    public void getLearningStat(){
        studyModel.getLearningStat( new INetCallback<LearningStatResult>() {
            @Override
            public void onCallApiSuccess(LearningStatResult result) {
                mLearningStatState.setValue(new ResponseState<LearningStatResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String status, Throwable e) {
                mLearningStatState.setValue(new ResponseState<LearningStatResult>().failure(e.getMessage(), status));
            }

            @Override
            public void onCompleted() {

            }
        });
    }
    /**
     * Same pattern for the own index, posted to mOwnIndexState.
     */
    public void getOwnIndex(){
        studyModel.getOwnIndex( new INetCallback<OwnIndexListResult>() {
            @Override
            public void onCallApiSuccess(OwnIndexListResult result) {
                mOwnIndexState.setValue(new ResponseState<OwnIndexListResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String status, Throwable e) {
                mOwnIndexState.setValue(new ResponseState<OwnIndexListResult>().failure(e.getMessage(), status));
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
