/*
 * Runs one-tap login. loginAuth opens the verification SDK's auth page, and when the SDK reports
 * code 6000 it hands the returned token to onekey. onekey exchanges the token through
 * DispatchLoginModel for a LoginResult. A successful exchange writes the session keys into shared
 * preferences before publishing success on mLoginResultLiveData, so observers can read the stored
 * token at once. Every other result code except 6002 falls back to starting DispatchLoginActivity.
 */
package com.zalterix.guoshi.viewmodel.login;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.common.INetWorkCallback;
import com.zalterix.guoshi.entity.LoginResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.model.DispatchLoginModel;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.guoshi.view.activity.login.DispatchLoginActivity;
import com.zalterix.util.GLog;

public class DispatchLoginViewModel extends BaseViewModel {

    private static final String TAG = "DispatchLoginViewModel";

    public MutableLiveData<ResponseState<LoginResult>> mLoginResultLiveData = new MutableLiveData<>();

    private DispatchLoginModel model;

    public DispatchLoginViewModel(Application application) {
        super(application);
        model = new DispatchLoginModel();
    }

    /**
     * On success, yxt_user_login becomes true even when info or info.data is null. Token, account
     * id and bingWx are stored only when data is present. Failures are logged and forward only the
     * message.
     */
    public void onekey(String token) {
        model.onekey(token , new INetWorkCallback<LoginResult>() {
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
            public void onCallApiFailure(Throwable e) {
                GLog.e(TAG , ""+e);
                mLoginResultLiveData.setValue(new ResponseState<LoginResult>().failure(e.getMessage()));
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    public void loginAuth(Context context) {
        // The false argument and both listeners go to the SDK as is. The result callback receives
        // a result code, a message and an operator string, and the event listener only logs.
        JVerificationInterface.loginAuth(context, false, (i, s, s1) -> {
            // on success the message is the login token, which must not be logged
            Log.e(TAG, "[" + i + "]" + ("message=" + (i == 6000 ? "<hidden>" : s) + ", operator=" + s1));

            if (i == 6000) {
                // When RangerUtils.isFastClick reports a fast repeat, the callback returns without
                // calling onekey, so a second exchange request is not started.
                if (RangerUtils.isFastClick()) {
                    return;
                }
                onekey(s);
            } else if (i == 6002) {

            } else {
                // Every code other than 6000 and 6002 starts DispatchLoginActivity with the
                // context given to loginAuth, while 6002 does nothing.
                Intent intent = new Intent();
                intent.setClass(context, DispatchLoginActivity.class);
                context.startActivity(intent);
            }
        }, new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                Log.e(TAG, "[onEvent]. [" + cmd + "]message=" + msg);
            }
        });
    }
}
