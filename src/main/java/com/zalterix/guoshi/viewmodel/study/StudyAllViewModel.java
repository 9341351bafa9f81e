/*
 * Requests one page from StudyModel.getOwnList and publishes a success or failure ResponseState on
 * mOwnIndexState, reporting to the user directly when there is no network.
 */
package com.zalterix.guoshi.viewmodel.study;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.entity.OwnListResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.model.StudyModel;
import com.zalterix.guoshi.utils.RangerUtils;

public class StudyAllViewModel extends BaseViewModel {
    private StudyModel studyModel = new StudyModel();
    public MutableLiveData<ResponseState<OwnListResult>> mOwnIndexState = new MutableLiveData<>();

    public StudyAllViewModel(@NonNull Application application){
        super(application);
    }
    public void getOwnList(int pageNum, int pageSize){

        // Connectivity is checked first; when offline a short toast is shown and nothing is
        // posted, so observers of mOwnIndexState get no update for that call.
        if (RangerUtils.isNetworkAvailable(getApplication())){
            studyModel.getOwnList(pageNum,pageSize, new INetCallback<OwnListResult>() {
                @Override
                public void onCallApiSuccess(OwnListResult result) {
                    mOwnIndexState.setValue(new ResponseState<OwnListResult>().success(result));

                }

                @Override
                public void onCallApiFailure(String status, Throwable e) {
                    // A failure keeps the callback's status string together with the exception
                    // message.
                    mOwnIndexState.setValue(new ResponseState<OwnListResult>().failure(e.getMessage(), status));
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
