/*
 * Requests SwitchPlatformResult through two routes that differ only in which Retrofit holder
 * supplies the service: switchPlatform uses RetrofitUtil and switchPlatform1 uses
 * RetrofitLauncherUtil. Both run the call on the IO scheduler, deliver on the main thread and
 * report to an INetCallback with the same error-body handling. The caller picks the route, and the
 * two share no state.
 */
package com.zalterix.guoshi.model;

import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.common.RetrofitLauncherUtil;
import com.zalterix.guoshi.common.RetrofitUtil;
import com.zalterix.guoshi.entity.SwitchPlatformResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public class SwitchPlatformModel {
    /**
     * Goes through RetrofitUtil's service; result type and callback behaviour match
     * switchPlatform1 exactly.
     */
    public void switchPlatform(INetCallback<SwitchPlatformResult> iNetCallback) {
        RetrofitUtil.getInstance().getRetrofitService().switchPlatform()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                //订阅
                .subscribe(new DisposableObserver<SwitchPlatformResult>() {
                    @Override
                    public void onNext(SwitchPlatformResult result) {
                        iNetCallback.onCallApiSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Null unless an HTTP error response carries a body; other failures pass
                        // only the throwable.
                        String json = null;
                        if (e instanceof HttpException) {
                            Response<?> response = ((HttpException) e).response();
                            ResponseBody body = response != null ? response.errorBody() : null;
                            try {
                                if (body != null) {
                                    json = body.string();//服务端中接口返回的错误信息
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        iNetCallback.onCallApiFailure(json, e);
                    }

                    @Override
                    public void onComplete() {
                        iNetCallback.onCompleted();
                    }
                });
    }

    /**
     * Same request and callback handling as switchPlatform, but made through the service instance
     * that RetrofitLauncherUtil provides rather than RetrofitUtil's.
     */
    public void switchPlatform1(INetCallback<SwitchPlatformResult> iNetCallback) {
        RetrofitLauncherUtil.getInstance().getRetrofitService().switchPlatform()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                //订阅
                .subscribe(new DisposableObserver<SwitchPlatformResult>() {
                    @Override
                    public void onNext(SwitchPlatformResult result) {
                        iNetCallback.onCallApiSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String json = null;
                        if (e instanceof HttpException) {
                            Response<?> response = ((HttpException) e).response();
                            ResponseBody body = response != null ? response.errorBody() : null;
                            try {
                                if (body != null) {
                                    // Reads and closes the error body once; a read failure is
                                    // logged below and json stays null.
                                    json = body.string();//服务端中接口返回的错误信息
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        iNetCallback.onCallApiFailure(json, e);
                    }

                    @Override
                    public void onComplete() {
                        // Not called after an error, so callers must also finish their handling in
                        // onCallApiFailure.
                        iNetCallback.onCompleted();
                    }
                });
    }

}
