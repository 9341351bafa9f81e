/*
 * Loads the check-in code for a course and posts it on mCourseCodeState. When the device reports
 * no network, it only shows a toast and sends no request.
 */
package com.zalterix.guoshi.viewmodel.course;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.entity.CheckInCodeResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.model.ContentModel;
import com.zalterix.guoshi.utils.RangerUtils;

public class FaceCodeViewModel extends BaseViewModel {

    /**
     * Holds a success with the CheckInCodeResult, or a failure with the message and server code.
     */
    public MutableLiveData<ResponseState<CheckInCodeResult>> mCourseCodeState = new MutableLiveData<>();

    ContentModel contentModel = new ContentModel();

    public FaceCodeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * When offline, no ResponseState is posted, so observers get no new value for that call.
     */
    public void getCheckCode(String courseId) {
        if (RangerUtils.isNetworkAvailable(getApplication())) {
            contentModel.getCheckCode(courseId, new INetCallback<CheckInCodeResult>() {
                @Override
                public void onCallApiSuccess(CheckInCodeResult checkInCodeResult) {
                    mCourseCodeState.setValue(new ResponseState<CheckInCodeResult>().success(checkInCodeResult));
                }

                @Override
                public void onCallApiFailure(String code, Throwable e) {
                    mCourseCodeState.setValue(new ResponseState<CheckInCodeResult>().failure(e.getMessage(), code));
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
