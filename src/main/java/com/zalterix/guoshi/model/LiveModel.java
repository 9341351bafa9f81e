/*
 * Fetches live-broadcast data through the shared Retrofit service: a paged list of lives, the
 * session list of one live, and one live's details. Each method subscribes on the io scheduler,
 * delivers on the Android main thread, and maps the outcome onto INetCallback. The callback gets
 * either the parsed result followed by onCompleted, or the HTTP error body text with the
 * throwable. The three calls share no state, and each has its own observer, so they can run at the
 * same time.
 */
package com.zalterix.guoshi.model;

import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.common.RetrofitUtil;
import com.zalterix.guoshi.entity.course.CourseLiveDetailResult;
import com.zalterix.guoshi.entity.home.LiveListResult;
import com.zalterix.guoshi.entity.home.LiveSessionListResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class LiveModel {
    //获取直播列表
    public void getLiveList(int pageNo, int pageSize, final INetCallback<LiveListResult> netCallback) {
        // pageNo and pageSize go straight to the service without checks. This class keeps no
        // paging state, so the caller tracks which page to ask for next.
        RetrofitUtil.getInstance().getRetrofitService().getLiveList(pageNo, pageSize)
                .subscribeOn(Schedulers.io())  //执行方法指定在新线程中执行
                .observeOn(AndroidSchedulers.mainThread())   //结果回调指定在主线程中回调
                .subscribe(new DisposableObserver<LiveListResult>() {      //用于描述通过Observable的onNext事件和onError事件的角色需求
                    @Override
                    public void onNext(LiveListResult result) {
                        // The result is delivered on the main thread as parsed, with no check of
                        // its contents.
                        netCallback.onCallApiSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This stays null for failures that are not HTTP status errors, such as
                        // lost connectivity, so only status errors carry a server message.
                        String errorMsg = null;
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            try {
                                // The error body is read as text only when both the response and
                                // its body exist. An OkHttp body can be consumed only once, so
                                // this string is the only copy of it.
                                errorMsg = httpException.response() == null ? null : httpException.response().errorBody() == null ? null : httpException.response().errorBody().string();
                            } catch (Exception ex) {
                                // A read failure is only logged, and the callback still runs with
                                // a null message.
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

    //直播的一次详情->这个地方有个liveId
    public void getLiveSessionList(String liveId, final INetCallback<LiveSessionListResult> netCallback) {
        // This takes the same string liveId as getLiveDetail, but it returns the list of sessions
        // rather than the detail record.
        RetrofitUtil.getInstance().getRetrofitService().getLiveSessionList(liveId)
                .subscribeOn(Schedulers.io())  //执行方法指定在新线程中执行
                .observeOn(AndroidSchedulers.mainThread())   //结果回调指定在主线程中回调
                .subscribe(new DisposableObserver<LiveSessionListResult>() {      //用于描述通过Observable的onNext事件和onError事件的角色需求
                    @Override
                    public void onNext(LiveSessionListResult result) {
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

    /**
     * For a live id this returns a CourseLiveDetailResult, and its error handling matches the
     * other two methods.
     */
    public void getLiveDetail(String liveId, final INetCallback<CourseLiveDetailResult> netCallback) {
        RetrofitUtil.getInstance().getRetrofitService().getLiveDetail(liveId)
                .subscribeOn(Schedulers.io())  //执行方法指定在新线程中执行
                .observeOn(AndroidSchedulers.mainThread())   //结果回调指定在主线程中回调
                .subscribe(new DisposableObserver<CourseLiveDetailResult>() {      //用于描述通过Observable的onNext事件和onError事件的角色需求
                    @Override
                    public void onNext(CourseLiveDetailResult result) {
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
                        // This is not reached after onError, so a caller that clears a loading
                        // state only here must also clear it on failure.
                        netCallback.onCompleted();
                    }
                });
    }

}
