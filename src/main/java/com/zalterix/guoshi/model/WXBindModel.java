/*
 * Sends a bind request carrying the given code and reports the result to the caller's
 * INetCallback. The code is wrapped in a BindWx entity, turned into a JSON request body with Gson
 * and posted through the shared Retrofit service. The request runs on the io scheduler, and the
 * callbacks are delivered on the Android main thread.
 */
package com.zalterix.guoshi.model;

import com.google.gson.Gson;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.common.RetrofitUtil;
import com.zalterix.guoshi.entity.RequestBodyEntity;
import com.zalterix.guoshi.entity.WXInfoResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.HttpException;

public class WXBindModel {

    public void bindWeixin(String code, final INetCallback<WXInfoResult> callback){
        RequestBodyEntity.BindWx bindWx = new RequestBodyEntity.BindWx();
        bindWx.code = code;
        Gson gson = new Gson();
        String strEntity = gson.toJson(bindWx);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        RetrofitUtil.getInstance()
                .getRetrofitService()
                .bindweixin(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<WXInfoResult>() {
                    @Override
                    public void onNext(WXInfoResult result) {
                        callback.onCallApiSuccess(result);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // For an HTTP error, the text of the error body is passed on; for any
                        // other error, or if reading the body throws, strError stays null, and the
                        // throwable itself is passed in every case.
                        String strError = null;
                        if (e instanceof HttpException) {
                            HttpException exception = (HttpException) e;
                            try {
                                strError = (exception != null && exception.response() != null && exception.response().errorBody() != null) ? exception.response().errorBody()
                                        .string() : null;
                            } catch (Exception localException) {
                                localException.printStackTrace();
                            }
                        }
                        callback.onCallApiFailure(strError, e);
                    }
                    @Override
                    public void onComplete() {
                        // RxJava calls onComplete only after a successful stream, never after
                        // onError, so onCompleted follows onCallApiSuccess and not a failure.
                        callback.onCompleted();
                    }
                });
    }
}
