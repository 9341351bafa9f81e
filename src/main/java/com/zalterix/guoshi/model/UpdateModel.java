/*
 * Asks the shared Retrofit service for version information, running the request on the IO
 * scheduler and reporting to an INetCallback on the main thread.
 */
package com.zalterix.guoshi.model;

import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.common.RetrofitUtil;
import com.zalterix.guoshi.entity.VersionResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class UpdateModel {

    public void getVersion(INetCallback<VersionResult> iNetCallback) {
        // The platform argument is fixed to the literal "Android"; callers cannot ask for another
        // one.
        RetrofitUtil.getInstance().getRetrofitService().getVersion("Android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                //订阅
                .subscribe(new DisposableObserver<VersionResult>() {
                    @Override
                    public void onNext(VersionResult result) {
                        iNetCallback.onCallApiSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Passes an empty string instead of reading any HTTP error body, so
                        // callers get no server message from this call, only the throwable.
                        iNetCallback.onCallApiFailure("", e);
                    }

                    @Override
                    public void onComplete() {
                        iNetCallback.onCompleted();
                    }
                });
    }

}
