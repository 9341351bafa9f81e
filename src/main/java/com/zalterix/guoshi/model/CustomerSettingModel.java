/*
 * Fetches the customer settings detail in a single asynchronous request that takes no arguments.
 * The request runs on RxJava's io scheduler and the outcome arrives on the Android main thread
 * through the given INetCallback. On a failed HTTP response, the error body is read as text and
 * passed along with the exception.
 */
package com.zalterix.guoshi.model;

import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.common.RetrofitUtil;
import com.zalterix.guoshi.entity.CustomerResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class CustomerSettingModel {

    /**
     * query CustomerSetting Info
     *
     * @param iNetWorkCallback NetCallback
     */
    @SuppressWarnings("all")
    public void settingDetail(final INetCallback<CustomerResult> iNetWorkCallback) {
        // Takes no arguments, so the request carries nothing supplied by the caller.
        RetrofitUtil.getInstance().getRetrofitService().settingDetail().subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<CustomerResult>() {
            @Override
            public void onNext(CustomerResult result) {
                iNetWorkCallback.onCallApiSuccess(result);
            }

            @Override
            public void onError(Throwable e) {
                // Stays null unless the failure is an HttpException whose error body could be
                // read. The Throwable is passed along either way.
                String error = null;
                if (e instanceof HttpException) {
                    HttpException httpException = (HttpException) e;
                    try {
                        if (httpException.response() != null && httpException.response().errorBody() != null) {
                            error = httpException.response().errorBody().string();
                        }
                    } catch (Exception ioException) {
                        ioException.printStackTrace();
                    }
                }
                iNetWorkCallback.onCallApiFailure(error, e);
            }

            @Override
            public void onComplete() {
                iNetWorkCallback.onCompleted();
            }

        });

    }
}
