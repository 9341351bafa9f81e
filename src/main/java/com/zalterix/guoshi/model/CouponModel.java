/*
 * Fetches coupon lists for a course id and hands the result to an INetCallback on the Android main
 * thread. Both methods take the same path: RetrofitUtil's shared service builds the request, and
 * it runs on RxJava's IO scheduler. Success goes to onCallApiSuccess then onCompleted. Failure
 * goes to onCallApiFailure with the HTTP error body text, which is null when the error is not an
 * HttpException or the body cannot be read.
 */
package com.zalterix.guoshi.model;

import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.common.RetrofitUtil;
import com.zalterix.guoshi.entity.coupon.CouponListResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class CouponModel {

    /**
     * Calls the service's getCouponsList. Both methods take a String courseId and produce a
     * CouponListResult; they differ only in the service method they call.
     */
    public void getCouponsList(String courseId, final INetCallback<CouponListResult> callback) {
        RetrofitUtil.getInstance().getRetrofitService().getCouponsList(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<CouponListResult>() {
                    @Override
                    public void onNext(CouponListResult CouponListResult) {
                        callback.onCallApiSuccess(CouponListResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Null unless an HttpException carries a readable error body; the
                        // throwable is passed alongside it in every case.
                        String errorBodyString = null;
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            try {
                                if (httpException.response() != null && httpException.response().errorBody() != null) {
                                    errorBodyString = httpException.response().errorBody().string();
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                        callback.onCallApiFailure(errorBodyString, e);
                    }

                    @Override
                    public void onComplete() {
                        callback.onCompleted();
                    }
                });
    }

    /**
     * Calls getCourseCouponsList instead. The callback receives the same result type, so one
     * callback implementation can handle either list.
     */
    public void getCourseCouponsList(String courseId, final INetCallback<CouponListResult> callback) {
        RetrofitUtil.getInstance().getRetrofitService().getCourseCouponsList(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<CouponListResult>() {
                    @Override
                    public void onNext(CouponListResult CouponListResult) {
                        callback.onCallApiSuccess(CouponListResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String errorBodyString = null;
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            try {
                                if (httpException.response() != null && httpException.response().errorBody() != null) {
                                    errorBodyString = httpException.response().errorBody().string();
                                }
                            } catch (Exception exception) {
                                // A failure to read the body is printed and does not stop the
                                // failure callback from running.
                                exception.printStackTrace();
                            }
                        }
                        callback.onCallApiFailure(errorBodyString, e);
                    }

                    @Override
                    public void onComplete() {
                        callback.onCompleted();
                    }
                });
    }

}
