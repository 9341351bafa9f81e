/*
 * Fetches a customer settings result through CustomerSettingModel and publishes it as a
 * ResponseState in mCustomerResultState for observers. settingDetail checks connectivity first;
 * offline it shows a toast and leaves the LiveData untouched, online it turns the callback's
 * success or failure into the matching state.
 */
package com.zalterix.guoshi.viewmodel;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.entity.CustomerResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.model.CustomerSettingModel;
import com.zalterix.guoshi.utils.RangerUtils;

public class CustomerViewModel extends BaseViewModel {
    public MutableLiveData<ResponseState<CustomerResult>> mCustomerResultState = new MutableLiveData<>();
    /**
     * Package-private and created with the ViewModel, so every settingDetail call goes through
     * this one model instance.
     */
    CustomerSettingModel model=new CustomerSettingModel();

    /**
     * 构造函数
     *
     * @param application
     */
    public CustomerViewModel(@NonNull  Application application) {
        super(application);
    }

    public void settingDetail(){
        if (RangerUtils.isNetworkAvailable(getApplication())) {
            model.settingDetail(new INetCallback<CustomerResult>() {
                @Override
                public void onCallApiSuccess(CustomerResult result) {
                    // MutableLiveData.setValue may only be called on the main thread, so this
                    // callback has to arrive there.
                    mCustomerResultState.setValue(new ResponseState<CustomerResult>().success(result));
                }

                @Override
                public void onCallApiFailure(String code, Throwable e) {
                    // The failure state keeps both the message and the code string; if the
                    // throwable has no message, the message is null.
                    mCustomerResultState.setValue(new ResponseState<CustomerResult>().failure(e.getMessage(),code));
                }

                @Override
                public void onCompleted() {

                }
            });
        }else{

            Toast.makeText(getApplication(), "网络请求失败，请检查您的网络设置后重试。", Toast.LENGTH_SHORT).show();
        }
    }
}
