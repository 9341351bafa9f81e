/*
 * Backs the main login screen with three independent requests, each reporting through its own
 * ResponseState LiveData. switchPlatform fetches a platform status and caches it under "platform".
 * getCode asks for an SMS code, and codeLogin exchanges phone and code for a session. The two
 * login requests first check RangerUtils.isNetworkAvailable. When offline they only show a short
 * toast saying the request failed and asking the user to check the network settings, and they post
 * no LiveData value.
 */
package com.zalterix.guoshi.viewmodel.login;

import android.app.Application;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.common.INetWorkCallback;
import com.zalterix.guoshi.entity.CodeResult;
import com.zalterix.guoshi.entity.LoginResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.SwitchPlatformResult;
import com.zalterix.guoshi.model.DispatchLoginModel;
import com.zalterix.guoshi.model.SwitchPlatformModel;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.util.GLog;

public class LoginViewModel extends BaseViewModel {

    private static final String TAG = "LoginViewModel";

    public MutableLiveData<ResponseState<LoginResult>> mLoginResultLiveData = new MutableLiveData<>();

    public MutableLiveData<ResponseState<CodeResult>> mLoginCodeResultLiveData = new MutableLiveData<>();

    public MutableLiveData<ResponseState<SwitchPlatformResult>> mSwitchPlatformData = new MutableLiveData<>();

    private DispatchLoginModel model;

    private SwitchPlatformModel switchPlatformModel;

    public LoginViewModel(Application application) {
        super(application);
        model = new DispatchLoginModel();
        switchPlatformModel = new SwitchPlatformModel();
    }

    public void switchPlatform(){
        switchPlatformModel.switchPlatform(new INetCallback<SwitchPlatformResult>() {
            @Override
            public void onCallApiSuccess(SwitchPlatformResult info) {
                // A response without data still posts success but leaves the stored platform value
                // untouched.
                if (info != null && info.data != null) {
                    SharedPreferences sp = RangerContext.getInstance().getSharedPreferences();
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putInt("platform", info.data.status);
                    edit.apply();
                }
                mSwitchPlatformData.setValue(new ResponseState<SwitchPlatformResult>().success(info));
            }

            @Override
            public void onCallApiFailure(String type, Throwable e) {
                // The failure type string from INetCallback is passed on as the second argument of
                // failure, alongside the message.
                mSwitchPlatformData.setValue(new ResponseState<SwitchPlatformResult>().failure(e.getMessage(), type));
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Preferences are written before setValue, so an observer reacting to success can already read
     * yxt_user_cookie and yxt_user_id. yxt_user_login turns true even when the response lacks
     * data.
     */
    public void codeLogin(String phone, String smsCode) {
        if(RangerUtils.isNetworkAvailable(getApplication())){
            model.codeLogin(phone, smsCode, new INetCallback<LoginResult>() {
                @Override
                public void onCallApiSuccess(LoginResult info) {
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
                    mLoginResultLiveData.setValue(new ResponseState<LoginResult>().success(info));
                }

                @Override
                public void onCallApiFailure(String errorCode , Throwable e) {
                    mLoginResultLiveData.setValue(new ResponseState<LoginResult>().failure(e.getMessage(), errorCode));
                }

                @Override
                public void onCompleted() {

                }
            });
        }else {
            // Offline, only this toast appears. mLoginResultLiveData keeps its previous value, so
            // anything waiting on it receives no update from this call.
            Toast.makeText(getApplication(), "网络请求失败，请检查您的网络设置后重试。", Toast.LENGTH_SHORT).show();
        }

    }

    public void getCode(String phone) {
        if(RangerUtils.isNetworkAvailable(getApplication())){
            // Uses the same otherLogin call with the constant 1 as the other code-sending view
            // models. Failures forward only the message and are also logged.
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
        }else {
            Toast.makeText(getApplication(), "网络请求失败，请检查您的网络设置后重试。", Toast.LENGTH_SHORT).show();
        }
    }
}
