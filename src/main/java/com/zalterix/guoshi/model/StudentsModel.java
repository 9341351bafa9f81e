/*
 * Fetches students through the shared Retrofit service. The request runs on the IO scheduler and
 * the result is delivered to an INetWorkCallback on the main thread.
 */
package com.zalterix.guoshi.model;

import com.zalterix.guoshi.common.INetWorkCallback;
import com.zalterix.guoshi.common.RetrofitUtil;
import com.zalterix.guoshi.entity.StudentsResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class StudentsModel {

    /**
     * start and searchKey go to the service unchanged; a failure reaches the callback as the bare
     * throwable, with no error body extracted.
     */
    public void getStudents(int start, String searchKey, INetWorkCallback<StudentsResult> iNetWorkCallback) {
        RetrofitUtil.getInstance().getRetrofitService().getStudents(start, searchKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                //订阅
                .subscribe(new DisposableObserver<StudentsResult>() {
                    @Override
                    public void onNext(StudentsResult result) {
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
