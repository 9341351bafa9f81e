/*
 * Runs three independent requests on PersonalInfoModel: load the account, save edited account
 * fields, and upload an image file. Each public method checks connectivity first and, when
 * offline, only shows a toast, so its LiveData keeps whatever value it had. Online, the model's
 * callback becomes a success or failure ResponseState set on the LiveData for that request alone,
 * so observers can tell the requests apart. Unlike CustomerViewModel, failures here carry only the
 * throwable's message and no code.
 */
package com.zalterix.guoshi.viewmodel;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.common.INetWorkCallback;
import com.zalterix.guoshi.entity.CommonResult;
import com.zalterix.guoshi.entity.PersonalResult;
import com.zalterix.guoshi.entity.RequestBodyEntity;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.UploadImageResult;
import com.zalterix.guoshi.model.PersonalInfoModel;
import com.zalterix.guoshi.utils.RangerUtils;
import com.zalterix.util.GLog;

import java.io.File;

/**
 * @desc :编辑个人信息
 */
public class EditPersonalViewModel extends BaseViewModel {
    private static final String TAG = "EditPersonalViewModel";
    /**
     * Set only by saveMyAccountInfo.
     */
    public MutableLiveData<ResponseState<CommonResult>> mCommonResult = new MutableLiveData<>();
    /**
     * Set only by uploadFileNoPressed.
     */
    public MutableLiveData<ResponseState<UploadImageResult>> mUpLoadFileResult = new MutableLiveData<>();
    /**
     * Set only by getMyAccount.
     */
    public MutableLiveData<ResponseState<PersonalResult>> mPersonalResult = new MutableLiveData<>();
    /**
     * One model instance shared by all three requests for the life of this ViewModel.
     */
    private PersonalInfoModel model = new PersonalInfoModel();

    public EditPersonalViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取个人资料
     */
    public void getMyAccount() {
        if (RangerUtils.isNetworkAvailable(getApplication())) {
            model.getMyAccount(new INetWorkCallback<PersonalResult>() {
                @Override
                public void onCallApiSuccess(PersonalResult result) {
                    // setValue runs on the main thread only, so the model must deliver this
                    // callback there.
                    mPersonalResult.setValue(new ResponseState<PersonalResult>().success(result));
                }

                @Override
                public void onCallApiFailure(Throwable e) {
                    // If the throwable has no message, observers get a failure state with a null
                    // message.
                    mPersonalResult.setValue(new ResponseState<PersonalResult>().failure(e.getMessage()));
                }

                @Override
                public void onCompleted() {

                }
            });
        } else {
            Toast.makeText(getApplication(), "网络请求失败，请检查您的网络设置后重试。", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 保存账户信息。
     *
     * @param saveAccount
     */
    public void saveMyAccountInfo(RequestBodyEntity.SaveAccountInfo saveAccount) {
        if (RangerUtils.isNetworkAvailable(getApplication())) {
            // saveAccount goes to the model exactly as received; this method neither validates nor
            // alters it.
            model.saveMyAccountInfo(saveAccount, new INetWorkCallback<CommonResult>() {
                @Override
                public void onCallApiSuccess(CommonResult result) {
                    mCommonResult.setValue(new ResponseState<CommonResult>().success(result));
                }

                @Override
                public void onCallApiFailure(Throwable e) {
                    mCommonResult.setValue(new ResponseState<CommonResult>().failure(e.getMessage()));
                }

                @Override
                public void onCompleted() {

                }
            });
        } else {
            Toast.makeText(getApplication(), "网络请求失败，请检查您的网络设置后重试。", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 上传图片.
     *
     * @param file
     */
    public void uploadFileNoPressed(File file) {
        if (RangerUtils.isNetworkAvailable(getApplication())) {
            // The file is passed on as is; nothing here checks that it exists or limits its size.
            model.uploadFileNoPressed(file, new INetWorkCallback<UploadImageResult>() {
                @Override
                public void onCallApiSuccess(UploadImageResult result) {
                    mUpLoadFileResult.setValue(new ResponseState<UploadImageResult>().success(result));
                }

                @Override
                public void onCallApiFailure(Throwable e) {
                    // Only the upload path logs its failure before publishing it; the other two
                    // requests do not log.
                    GLog.e("--throwable--", e.getMessage());
                    mUpLoadFileResult.setValue(new ResponseState<UploadImageResult>().failure(e.getMessage()));
                }

                @Override
                public void onCompleted() {

                }
            });
        } else {
            // Offline, no state is posted, so an observer waiting on mUpLoadFileResult sees no
            // change.
            Toast.makeText(getApplication(), "网络请求失败，请检查您的网络设置后重试。", Toast.LENGTH_SHORT).show();
        }
    }
}
