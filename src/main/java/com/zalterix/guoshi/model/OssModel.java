/*
 * Fetches temporary STS credentials for object storage through the shared Retrofit service. The
 * request runs on the IO scheduler and the outcome goes to an INetCallback on the main thread.
 */
package com.zalterix.guoshi.model;

import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.common.RetrofitUtil;
import com.zalterix.guoshi.entity.OssResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public class OssModel {
    /**
     * Takes no parameters; the token is reachable only through the callback, so callers must wait
     * for onCallApiSuccess before using credentials.
     */
    public void getStsToken(INetCallback<OssResult> iNetCallback) {

        RetrofitUtil.getInstance().getRetrofitService().stsToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                //订阅
                .subscribe(new DisposableObserver<OssResult>() {
                    @Override
                    public void onNext(OssResult result) {
                        iNetCallback.onCallApiSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // json is null for anything other than an HTTP error with a readable body;
                        // an error never triggers onCompleted, so on failure the failure callback
                        // is the only end signal.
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
}
