/*
 * Drives the SMS code step of login. login(phone) asks DispatchLoginModel.otherLogin to send a
 * code and reports through mLoginCodeResultLiveData. codeLogin(phone, smsCode) submits the code,
 * reports through mLoginResultLiveData, and on success records the session in shared preferences.
 * The two LiveData fields are independent, so a screen can observe a resend and a login
 * separately.
 */
package com.zalterix.guoshi.viewmodel.login;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.common.INetWorkCallback;
import com.zalterix.guoshi.entity.CodeResult;
import com.zalterix.guoshi.entity.LoginResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.model.DispatchLoginModel;
import com.zalterix.util.GLog;

public class CodeVerificationViewModel extends BaseViewModel {

    private static final String TAG = "CodeVerificationViewModel";

    public MutableLiveData<ResponseState<LoginResult>> mLoginResultLiveData = new MutableLiveData<>();

    public MutableLiveData<ResponseState<CodeResult>> mLoginCodeResultLiveData = new MutableLiveData<>();

    private DispatchLoginModel model;

    public CodeVerificationViewModel(Application application) {
        super(application);
        model = new DispatchLoginModel();
    }

    /**
     * On success, observers are notified first and the preference edit follows. The edit clears
     * code_login_phone and sets yxt_user_login to true even when info or info.data is null. Token,
     * account id and the bingWx flag are copied only when data is present.
     */
    public void codeLogin(String phone, String smsCode) {
        model.codeLogin(phone, smsCode, new INetCallback<LoginResult>() {
            @Override
            public void onCallApiSuccess(LoginResult info) {
                mLoginResultLiveData.setValue(new ResponseState<LoginResult>().success(info));
                SharedPreferences sp = RangerContext.getInstance().getSharedPreferences();
                SharedPreferences.Editor edit = sp.edit();
                edit.putString("code_login_phone", "");
                edit.putBoolean("yxt_user_login", true);
                if (info != null && info.data != null) {
                    edit.putString("yxt_user_cookie", info.data.token);
                    edit.putString("yxt_user_id", info.data.accountId);
                    edit.putBoolean("yxt_user_is_bing_wx", info.data.bingWx);
                }
                edit.apply();
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable e) {
                // Failures carry both the message and the error code from INetCallback. The resend
                // path in login forwards only the message and also logs the exception.
                mLoginResultLiveData.setValue(new ResponseState<LoginResult>().failure(e.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    public void login(String phone) {
        model.otherLogin(phone, 1, new INetWorkCallback<CodeResult>() {
            @Override
            public void onCallApiSuccess(CodeResult info) {
                mLoginCodeResultLiveData.setValue(new ResponseState<CodeResult>().success(info));
            }

            @Override
            public void onCallApiFailure(Throwable e) {
                mLoginCodeResultLiveData.setValue(new ResponseState<CodeResult>().failure(e.getMessage()));
                GLog.e(TAG , ""+e);
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
