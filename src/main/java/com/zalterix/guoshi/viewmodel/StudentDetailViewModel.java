/*
 * Loads one user's information by account id through PersonalInfoModel and publishes it as a
 * ResponseState on mPersonalInfoResult for the detail screen to observe.
 */
package com.zalterix.guoshi.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.common.INetWorkCallback;
import com.zalterix.guoshi.entity.PersonalInfoResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.model.PersonalInfoModel;

public class StudentDetailViewModel extends BaseViewModel {

    public MutableLiveData<ResponseState<PersonalInfoResult>> mPersonalInfoResult= new MutableLiveData<>();


    private PersonalInfoModel model = new PersonalInfoModel();


    public StudentDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 根据用户id获取用户信息
     *
     * @param accountId 用户id
     */
    public void getMyAccountInfo(String accountId) {
        // accountId goes to the model unchanged; each reply replaces the previous value, so
        // loading a second id overwrites the first one's data.
        model.getMyAccountInfo(accountId, new INetWorkCallback<PersonalInfoResult>() {
            @Override
            public void onCallApiSuccess(PersonalInfoResult personalInfoResult) {
                mPersonalInfoResult.setValue(new ResponseState<PersonalInfoResult>().success(personalInfoResult));
            }

            @Override
            public void onCallApiFailure(Throwable throwable) {
                // The failure state has only the exception message, as this callback reports no
                // error code.
                mPersonalInfoResult.setValue(new ResponseState<PersonalInfoResult>().failure(throwable.getMessage()));
            }

            @Override
            public void onCompleted() {
            }
        });
    }
}
