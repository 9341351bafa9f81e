/*
 * Handles two requests through one StudyModel: fetching the records of a given type and clearing
 * them. Each checks connectivity first, then posts a success or failure ResponseState to its own
 * LiveData, so a list load and a clear never overwrite each other's state. When offline, either
 * method shows a short toast and posts nothing.
 */
package com.zalterix.guoshi.viewmodel.study;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.record.CleanRecordListResult;
import com.zalterix.guoshi.entity.record.RecordDateListResult;
import com.zalterix.guoshi.model.StudyModel;
import com.zalterix.guoshi.utils.RangerUtils;

public class StudyRecordViewModel extends BaseViewModel {
    /**
     * Set only by getRecordListByType.
     */
    public MutableLiveData<ResponseState<RecordDateListResult>> mRecordDateResultState = new MutableLiveData<>();
    /**
     * Set only by cleanRecordList; nothing here reloads mRecordDateResultState after a clear
     * succeeds.
     */
    public MutableLiveData<ResponseState<CleanRecordListResult>> mCleanRecordResultState = new MutableLiveData<>();
    private StudyModel studyModel = new StudyModel();
    public StudyRecordViewModel(@NonNull Application application){
        super(application);
    }
    /**
     * recordType goes to the model unchanged, with no range check made here.
     */
    public void getRecordListByType(int recordType){
        if (RangerUtils.isNetworkAvailable(getApplication())){
            studyModel.getRecordListByType(recordType, new INetCallback<RecordDateListResult>() {
                @Override
                public void onCallApiSuccess(RecordDateListResult result) {
                    mRecordDateResultState.setValue(new ResponseState<RecordDateListResult>().success(result));
                }

                @Override
                public void onCallApiFailure(String status, Throwable e) {
                    mRecordDateResultState.setValue(new ResponseState<RecordDateListResult>().failure(e.getMessage(), status));
                }

                @Override
                public void onCompleted() {

                }
            });
        }else {
            Toast.makeText(getApplication(),"网络请求失败，请检查您的网络设置后重试。",Toast.LENGTH_SHORT).show();
        }

    }
    public void cleanRecordList(int recordType){
        // Same offline rule as the fetch: a toast is shown and no state is posted.
        if (RangerUtils.isNetworkAvailable(getApplication())){
            studyModel.cleanRecordList(recordType, new INetCallback<CleanRecordListResult>() {
                @Override
                public void onCallApiSuccess(CleanRecordListResult result) {
                    mCleanRecordResultState.setValue(new ResponseState<CleanRecordListResult>().success(result));
                }

                @Override
                public void onCallApiFailure(String status, Throwable e) {
                    // Carries both the exception message and the callback's status string.
                    mCleanRecordResultState.setValue(new ResponseState<CleanRecordListResult>().failure(e.getMessage(), status));
                }

                @Override
                public void onCompleted() {

                }
            });
        }else {
            Toast.makeText(getApplication(),"网络请求失败，请检查您的网络设置后重试。",Toast.LENGTH_SHORT).show();
        }

    }

}
