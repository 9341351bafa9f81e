/*
 * Asks the service to clear a registration id, passing the data string through unchanged, and
 * reports the result, the failure or the completion to an INetWorkCallback on the Android main
 * thread.
 */
package com.zalterix.guoshi.model;

import com.zalterix.guoshi.common.INetWorkCallback;
import com.zalterix.guoshi.common.RetrofitUtil;
import com.zalterix.guoshi.entity.CleanRegistrationResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class MainModel {
    public void cleanRegistrationId(String data, final INetWorkCallback<CleanRegistrationResult> netCallback) {
        RetrofitUtil.getInstance().getRetrofitService().cleanRegistrationId(data)
                .subscribeOn(Schedulers.io())  //执行方法指定在新线程中执行
                .observeOn(AndroidSchedulers.mainThread())   //结果回调指定在主线程中回调
                .subscribe(new DisposableObserver<CleanRegistrationResult>() {      //用于描述通过Observable的onNext事件和onError事件的角色需求

                    @Override
                    public void onNext(CleanRegistrationResult data) {
                        netCallback.onCallApiSuccess(data);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the other models, no HTTP error body is read here. The callback
                        // receives only the throwable, so reading any server message is left to
                        // it.
                        netCallback.onCallApiFailure(e);

                    }

                    @Override
                    public void onComplete() {
                        netCallback.onCompleted();
                    }
                });
    }
 }
