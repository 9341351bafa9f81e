/*
 * Wraps four homework endpoints of the shared Retrofit service: a paged homework list for a
 * content id, one student's homework, one homework's details, and submitting a correction as a
 * JSON body. Each method builds the request, runs it on the RxJava io scheduler and delivers its
 * events on the Android main thread to the caller's INetCallback. On success the callback gets the
 * parsed result and then onCompleted. On failure it gets the HTTP error body text, when one can be
 * read, together with the throwable. No state is kept between calls, so the methods can be called
 * in any order.
 */
package com.zalterix.guoshi.model;

import com.google.gson.Gson;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.common.RetrofitUtil;
import com.zalterix.guoshi.entity.RequestBodyEntity;
import com.zalterix.guoshi.entity.homework.HomeWorkDetailResult;
import com.zalterix.guoshi.entity.homework.HomeWorkListResult;
import com.zalterix.guoshi.entity.homework.HomeWorkWriteResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.HttpException;

public class HomeWorkModel {
    //获取作业列表
    public void getHomeworkList(String contentId, int pageNo, int pageSize, final INetCallback<HomeWorkListResult> netCallback) {
        // The paging values are passed through unchanged and nothing here checks pageNo or
        // pageSize, so their valid range is whatever the service accepts.
        RetrofitUtil.getInstance().getRetrofitService().getHomeworkList(contentId, pageNo, pageSize)
                .subscribeOn(Schedulers.io())  //执行方法指定在新线程中执行
                .observeOn(AndroidSchedulers.mainThread())   //结果回调指定在主线程中回调
                .subscribe(new DisposableObserver<HomeWorkListResult>() {      //用于描述通过Observable的onNext事件和onError事件的角色需求
                    @Override
                    public void onNext(HomeWorkListResult result) {
                        // This runs on the main thread because of observeOn above, and the result
                        // is handed over as parsed, with no check of any status field inside it.
                        netCallback.onCallApiSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This stays null for failures that are not HTTP status errors, such as a
                        // network or conversion exception, so the callback must accept a null
                        // message.
                        String errorMsg = null;
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            try {
                                // Each step may be missing: no response gives null, and a response
                                // without an error body gives null. Otherwise the whole body is
                                // read as text, so a 400 reply whose body is a JSON error object
                                // passes that JSON string on unchanged.
                                errorMsg = httpException.response() == null ? null : httpException.response().errorBody() == null ? null : httpException.response().errorBody().string();
                            } catch (Exception ex) {
                                // A failed body read is only logged, errorMsg stays null, and the
                                // original throwable is still reported below.
                                ex.printStackTrace();
                            }
                        }
                        // This is called once per failure and onCompleted does not follow it,
                        // because an Rx stream ends with either onError or onComplete, never both.
                        netCallback.onCallApiFailure(errorMsg, e);
                    }

                    @Override
                    public void onComplete() {
                        // This fires only after the result has reached onCallApiSuccess, so any
                        // cleanup placed here alone is skipped when the request fails.
                        netCallback.onCompleted();
                    }
                });
    }

    //学生的一次作业
    public void getStudentHomework(String studenthomeworkId, final INetCallback<HomeWorkDetailResult> netCallback) {
        // This takes the id of one student's homework record as a string, while getHomeworkInfo
        // takes a numeric homework id, and both deliver a HomeWorkDetailResult.
        RetrofitUtil.getInstance().getRetrofitService().studentHomeworkId(studenthomeworkId)
                .subscribeOn(Schedulers.io())  //执行方法指定在新线程中执行
                .observeOn(AndroidSchedulers.mainThread())   //结果回调指定在主线程中回调
                .subscribe(new DisposableObserver<HomeWorkDetailResult>() {      //用于描述通过Observable的onNext事件和onError事件的角色需求
                    @Override
                    public void onNext(HomeWorkDetailResult result) {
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
    //作业的一次详情
    public void getHomeworkInfo(int homeworkId, final INetCallback<HomeWorkDetailResult> netCallback) {
        // The pipeline and error handling are the same as in the other methods, keyed by an int
        // homework id.
        RetrofitUtil.getInstance().getRetrofitService().getHomeworkInfo(homeworkId)
                .subscribeOn(Schedulers.io())  //执行方法指定在新线程中执行
                .observeOn(AndroidSchedulers.mainThread())   //结果回调指定在主线程中回调
                .subscribe(new DisposableObserver<HomeWorkDetailResult>() {      //用于描述通过Observable的onNext事件和onError事件的角色需求
                    @Override
                    public void onNext(HomeWorkDetailResult result) {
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

    //提交的作业
    public void writeStudentHomeworkId(String homeId, RequestBodyEntity.CorrectInfo correctInfo, final INetCallback<HomeWorkWriteResult> netCallback) {
        // Gson turns the fields of correctInfo into the request text. A null correctInfo becomes
        // the JSON text null rather than throwing here.
        String json = new Gson().toJson(correctInfo);
        // The body is declared as UTF-8 JSON, so OkHttp encodes the string in that charset and
        // sends that content type. homeId is passed as a separate argument next to the body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitUtil.getInstance().getRetrofitService().writeStudentHomeworkId(homeId, body)
                .subscribeOn(Schedulers.io())  //执行方法指定在新线程中执行
                .observeOn(AndroidSchedulers.mainThread())   //结果回调指定在主线程中回调
                .subscribe(new DisposableObserver<HomeWorkWriteResult>() {      //用于描述通过Observable的onNext事件和onError事件的角色需求

                    @Override
                    public void onNext(HomeWorkWriteResult result) {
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
