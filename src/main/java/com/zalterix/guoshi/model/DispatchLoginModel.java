/*
 * Sends three login requests through the Retrofit service that RetrofitUtil provides, running each
 * on RxJava's io scheduler and delivering the result on the Android main thread. otherLogin and
 * onekey go through the private subscribe helper and report to an INetWorkCallback. codeLogin has
 * its own observer so that it can hand an INetCallback the HTTP error body along with the
 * Throwable. Request objects from RequestBodyEntity become JSON bodies through toJsonBody.
 */
package com.zalterix.guoshi.model;

import com.google.gson.Gson;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.common.INetWorkCallback;
import com.zalterix.guoshi.common.RetrofitUtil;
import com.zalterix.guoshi.entity.CodeResult;
import com.zalterix.guoshi.entity.LoginResult;
import com.zalterix.guoshi.entity.RequestBodyEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.HttpException;

/**
 * Login calls: the SMS code, login with it, and one-key login with the carrier token.
 */
public class DispatchLoginModel {

    /**
     * Asks for an SMS code for phone; type 1 is a login code.
     */
    public void otherLogin(String phone, int type, INetWorkCallback<CodeResult> iNetWorkCallback) {
        subscribe(RetrofitUtil.getInstance().getRetrofitService().getCode(phone, type), iNetWorkCallback);
    }

    /**
     * Logs in with phone and SMS code; a failure passes the server's error body, or null.
     */
    public void codeLogin(String phone, String smsCode, INetCallback<LoginResult> iNetCallback) {
        // The credentials go out as a JSON body built from LoginUserQO, not as form fields.
        RequestBodyEntity.LoginUserQO loginUser = new RequestBodyEntity.LoginUserQO();
        loginUser.mobile = phone;
        loginUser.smsCaptcha = smsCode;
        // Not routed through subscribe(), because INetCallback's failure method also takes the
        // error body text.
        RetrofitUtil.getInstance().getRetrofitService().login(toJsonBody(loginUser))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<LoginResult>() {
                    @Override
                    public void onNext(LoginResult result) {
                        iNetCallback.onCallApiSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String errorMsg = null;
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            try {
                                // Each step may be missing: no response, or a response without an
                                // error body, leaves errorMsg null. string() consumes the body, so
                                // it can be read only once.
                                errorMsg = httpException.response() == null ? null : httpException.response().errorBody() == null ? null : httpException.response().errorBody().string();
                            } catch (Exception ex) {
                                // A failed read of the body is only logged; the failure is still
                                // reported, with a null message.
                                ex.printStackTrace();
                            }
                        }
                        iNetCallback.onCallApiFailure(errorMsg, e);
                    }

                    @Override
                    public void onComplete() {
                        iNetCallback.onCompleted();
                    }
                });
    }

    /**
     * Logs in with the token of the carrier's one-key verification.
     */
    public void onekey(String token, INetWorkCallback<LoginResult> iNetWorkCallback) {
        RequestBodyEntity.LoginOnekeyRequest request = new RequestBodyEntity.LoginOnekeyRequest();
        request.jgToken = token;
        subscribe(RetrofitUtil.getInstance().getRetrofitService().oneKey(toJsonBody(request)), iNetWorkCallback);
    }

    /**
     * Shared pipeline for the INetWorkCallback calls. The observer is not stored, so this class
     * gives callers no handle to dispose a request.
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
                        // Failures pass only the Throwable here, unlike codeLogin.
                        iNetWorkCallback.onCallApiFailure(e);
                    }

                    @Override
                    public void onComplete() {
                        // By the RxJava contract this follows a successful onNext and is never
                        // called after onError.
                        iNetWorkCallback.onCompleted();
                    }
                });
    }

    private static RequestBody toJsonBody(Object request) {
        // A new Gson per call turns the request object's fields into JSON, which is sent as a
        // UTF-8 JSON body.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(request));
    }
}
