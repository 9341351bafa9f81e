package com.zalterix.guoshi.viewmodel.logout;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.entity.CodeResult;
import com.zalterix.guoshi.entity.LogoutCheckCodeResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.model.LogoutModel;

/**
 * Account cancellation: the SMS code sent to the account's phone, its check, and the cancellation.
 */
public class LogoutViewModel extends BaseViewModel {
    public MutableLiveData<ResponseState<CodeResult>> mLogoutCodeResultLiveData = new MutableLiveData<>();
    public MutableLiveData<ResponseState<LogoutCheckCodeResult>> mLogoutCheckCodeResultLiveData = new MutableLiveData<>();
    public MutableLiveData<ResponseState<LogoutCheckCodeResult>> mLogoutCancelCodeResultLiveData = new MutableLiveData<>();

    private LogoutModel logoutModel = new LogoutModel();

    public LogoutViewModel(Application application) {
        super(application);
    }

    /**
     * Sends the cancellation code to the phone of the logged-in account.
     */
    public void getCancelCode() {
        logoutModel.getCancelCode(new INetCallback<CodeResult>() {
            @Override
            public void onCallApiSuccess(CodeResult result) {
                mLogoutCodeResultLiveData.setValue(new ResponseState<CodeResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                mLogoutCodeResultLiveData.setValue(new ResponseState<CodeResult>().failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Checks the code without using it up.
     */
    public void checkCancelCode(String code) {
        logoutModel.checkCancelCode(code, new INetCallback<LogoutCheckCodeResult>() {
            @Override
            public void onCallApiSuccess(LogoutCheckCodeResult result) {
                mLogoutCheckCodeResultLiveData.setValue(new ResponseState<LogoutCheckCodeResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                mLogoutCheckCodeResultLiveData.setValue(new ResponseState<LogoutCheckCodeResult>().failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Cancels the account with the checked code.
     */
    public void cancelCode(String code) {
        logoutModel.cancelCode(code, new INetCallback<LogoutCheckCodeResult>() {
            @Override
            public void onCallApiSuccess(LogoutCheckCodeResult result) {
                mLogoutCancelCodeResultLiveData.setValue(new ResponseState<LogoutCheckCodeResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                mLogoutCancelCodeResultLiveData.setValue(new ResponseState<LogoutCheckCodeResult>().failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {
            }
        });
    }
}
