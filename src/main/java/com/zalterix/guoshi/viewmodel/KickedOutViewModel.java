/*
 * Requests the customer settings detail through its own CustomerSettingModel and publishes
 * success, or failure with message and code, in mCustomerResultState. Its logic matches
 * CustomerViewModel line for line, but the two share no code, so a change to one is not carried to
 * the other.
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

public class KickedOutViewModel extends BaseViewModel {
    public MutableLiveData<ResponseState<CustomerResult>> mCustomerResultState = new MutableLiveData<>();
    /**
     * Created with the ViewModel and used by every settingDetail call.
     */
    CustomerSettingModel model=new CustomerSettingModel();

    /**
     * 构造函数
     *
     * @param application
     */
    public KickedOutViewModel(@NonNull Application application) {
        super(application);
    }

    public void settingDetail(){
        if (RangerUtils.isNetworkAvailable(getApplication())) {
            model.settingDetail(new INetCallback<CustomerResult>() {
                @Override
                public void onCallApiSuccess(CustomerResult result) {
                    // setValue is main-thread only, so this callback must arrive on the main
                    // thread.
                    mCustomerResultState.setValue(new ResponseState<CustomerResult>().success(result));
                }

                @Override
                public void onCallApiFailure(String code, Throwable e) {
                    // Keeps the code string next to the message; a throwable without a message
                    // yields a null message.
                    mCustomerResultState.setValue(new ResponseState<CustomerResult>().failure(e.getMessage(),code));
                }

                @Override
                public void onCompleted() {

                }
            });
        }else{
            // Offline, only the toast appears and mCustomerResultState keeps its previous value.
            Toast.makeText(getApplication(), "网络请求失败，请检查您的网络设置后重试。", Toast.LENGTH_SHORT).show();
        }
    }
}
