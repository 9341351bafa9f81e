/*
 * Sends the profile requests through the Retrofit service from RetrofitUtil. Each public method
 * builds one service call and hands it to the private subscribe helper, which runs it on the io
 * scheduler and reports to an INetWorkCallback on the main thread. The save call sends a JSON
 * body. The upload sends the raw file bytes and gets back an UploadImageResult, whose fileDomain
 * and fileKey form the stored URL. Calls are independent and need no order.
 */
package com.zalterix.guoshi.model;

import com.google.gson.Gson;
import com.zalterix.guoshi.common.INetWorkCallback;
import com.zalterix.guoshi.common.RetrofitUtil;
import com.zalterix.guoshi.entity.CommonResult;
import com.zalterix.guoshi.entity.PersonalInfoResult;
import com.zalterix.guoshi.entity.PersonalResult;
import com.zalterix.guoshi.entity.RequestBodyEntity;
import com.zalterix.guoshi.entity.UploadImageResult;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The user's profile: read and save it, read another member's, and upload an avatar image.
 */
public class PersonalInfoModel {

    /**
     * Takes no id; the service call alone decides whose profile comes back.
     */
    public void getMyAccount(INetWorkCallback<PersonalResult> iNetWorkCallback) {
        subscribe(RetrofitUtil.getInstance().getRetrofitService().getMyAccount(), iNetWorkCallback);
    }

    /**
     * Profile of the member with accountId, as a camp's student list shows it.
     */
    public void getMyAccountInfo(String accountId, INetWorkCallback<PersonalInfoResult> iNetWorkCallback) {
        subscribe(RetrofitUtil.getInstance().getRetrofitService().getMyAccountInfo(accountId), iNetWorkCallback);
    }

    public void saveMyAccountInfo(RequestBodyEntity.SaveAccountInfo info, INetWorkCallback<CommonResult> iNetWorkCallback) {
        // Serializes the whole SaveAccountInfo with Gson into a UTF-8 JSON body, the same
        // conversion that DispatchLoginModel.toJsonBody does.
        subscribe(RetrofitUtil.getInstance().getRetrofitService().saveMyAccountInfo(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(info))), iNetWorkCallback);
    }

    /**
     * Sends the file's bytes as the request body, under its own name and the "avatar" config key.
     */
    public void uploadFileNoPressed(File file, INetWorkCallback<UploadImageResult> iNetWorkCallback) {
        // The body reads the file only when the request is written, so the file must still exist
        // then. It is sent as raw octet-stream bytes, not multipart, and nothing here shrinks it;
        // BitMapUtils.compressImageToFile can produce a smaller JPEG first.
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        subscribe(RetrofitUtil.getInstance().getRetrofitService().upLoadFileNoPressed(file.getName(), "avatar", body), iNetWorkCallback);
    }

    /**
     * The same io-to-main-thread pipeline as DispatchLoginModel.subscribe; failures reach the
     * callback as the bare Throwable.
     */
    private <T> void subscribe(Observable<T> observable, INetWorkCallback<T> iNetWorkCallback) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<T>() {
                    @Override
                    public void onNext(T result) {
                        iNetWorkCallback.onCallApiSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        iNetWorkCallback.onCallApiFailure(e);
                    }

                    @Override
                    public void onComplete() {
                        iNetWorkCallback.onCompleted();
                    }
                });
    }
}
