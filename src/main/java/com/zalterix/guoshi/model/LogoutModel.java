/*
 * Drives account cancellation through three service calls: requesting a verification code,
 * checking a code the user typed, and submitting the cancellation with that code. The code comes
 * from the caller into checkCancelCode and cancelCode. This class keeps nothing between calls, so
 * any ordering, such as checking before cancelling, is left to the caller. Each call runs on the
 * io scheduler and reports on the main thread. INetCallback gets either the parsed result followed
 * by onCompleted, or the HTTP error body text with the throwable.
 */
package com.zalterix.guoshi.model;

import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.common.RetrofitUtil;
import com.zalterix.guoshi.entity.CodeResult;
import com.zalterix.guoshi.entity.LogoutCheckCodeResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class LogoutModel {

    //获取申请注销验证码
    public void getCancelCode(final INetCallback<CodeResult> netCallback) {
        // This call takes no arguments, so nothing passed here names the account or where the code
        // is sent.
        RetrofitUtil.getInstance().getRetrofitService().getCancelCode()
                .subscribeOn(Schedulers.io())  //执行方法指定在新线程中执行
                .observeOn(AndroidSchedulers.mainThread())   //结果回调指定在主线程中回调
                .subscribe(new DisposableObserver<CodeResult>() {      //用于描述通过Observable的onNext事件和onError事件的角色需求

                    @Override
                    public void onNext(CodeResult result) {
                        // No field of the result is inspected here, so any reply that parses is
                        // treated as success, even if its content signals an error.
                        netCallback.onCallApiSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This stays null for failures that are not HTTP status errors, so a
                        // timeout reaches the callback only as the throwable.
                        String errorMsg = null;
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            try {
                                // An error status such as 401 or 500 yields its body text when a
                                // body is present. A null response or null body short-circuits to
                                // null without reading anything.
                                errorMsg = httpException.response() == null ? null : httpException.response().errorBody() == null ? null : httpException.response().errorBody().string();
                            } catch (Exception ex) {
                                // This is only logged, and the failure is still reported with a
                                // null message.
                                ex.printStackTrace();
                            }
                        }
                        netCallback.onCallApiFailure(errorMsg, e);
                    }

                    @Override
                    public void onComplete() {
                        netCallback.onCompleted();
                    }
                });
    }

    //校验注销验证码
    public void checkCancelCode(String code, final INetCallback<LogoutCheckCodeResult> netCallback) {
        // The code string is sent as given, with no trimming or empty check, so an empty string
        // reaches the service unchanged.
        RetrofitUtil.getInstance().getRetrofitService().checkCancelCode(code)
                .subscribeOn(Schedulers.io())  //执行方法指定在新线程中执行
                .observeOn(AndroidSchedulers.mainThread())   //结果回调指定在主线程中回调
                .subscribe(new DisposableObserver<LogoutCheckCodeResult>() {      //用于描述通过Observable的onNext事件和onError事件的角色需求

                    @Override
                    public void onNext(LogoutCheckCodeResult result) {
                        netCallback.onCallApiSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String errorMsg = null;
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            try {
                                errorMsg = httpException.response() == null ? null : httpException.response().errorBody() == null ? null : httpException.response().errorBody().string();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        netCallback.onCallApiFailure(errorMsg, e);
                    }

                    @Override
                    public void onComplete() {
                        netCallback.onCompleted();
                    }
                });
    }

    //申请注销
    public void cancelCode(String code, final INetCallback<LogoutCheckCodeResult> netCallback) {
        // This uses the same result type as checkCancelCode, so callers tell the two replies apart
        // only by which method they called.
        RetrofitUtil.getInstance().getRetrofitService().cancelCode(code)
                .subscribeOn(Schedulers.io())  //执行方法指定在新线程中执行
                .observeOn(AndroidSchedulers.mainThread())   //结果回调指定在主线程中回调
                .subscribe(new DisposableObserver<LogoutCheckCodeResult>() {      //用于描述通过Observable的onNext事件和onError事件的角色需求

                    @Override
                    public void onNext(LogoutCheckCodeResult result) {
                        netCallback.onCallApiSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String errorMsg = null;
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            try {
                                errorMsg = httpException.response() == null ? null : httpException.response().errorBody() == null ? null : httpException.response().errorBody().string();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        netCallback.onCallApiFailure(errorMsg, e);
                    }

                    @Override
                    public void onComplete() {
                        netCallback.onCompleted();
                    }
                });
    }

}
