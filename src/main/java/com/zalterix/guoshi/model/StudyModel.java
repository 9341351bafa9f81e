/*
 * Wraps the record, learning-stat and own-list calls of the shared Retrofit service in Rx
 * subscriptions that run on the IO scheduler and report on the main thread. Every method follows
 * the same path: call the service, receive one parsed result in onNext and then onCompleted. On
 * failure, any HTTP error body text is pulled into onCallApiFailure. Calls are independent: each
 * has its own subscription, so issuing cleanRecordList and then getRecordListByType does not make
 * the second wait for the first.
 */
package com.zalterix.guoshi.model;

import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.common.RetrofitUtil;
import com.zalterix.guoshi.entity.LearningStatResult;
import com.zalterix.guoshi.entity.OwnIndexListResult;
import com.zalterix.guoshi.entity.OwnListResult;
import com.zalterix.guoshi.entity.record.CleanRecordListResult;
import com.zalterix.guoshi.entity.record.RecordDateListResult;
import com.zalterix.guoshi.entity.record.RecordListResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Holds no fields, so one instance may issue overlapping requests; each callback receives only its
 * own request's outcome.
 */
public class StudyModel {
    /**
     * Fetches records from the start offset; start goes to the service unchanged, so paging is
     * left to the caller.
     */
    public void getRecordList(int start, INetCallback<RecordListResult> iNetCallback) {
        // The singleton RetrofitUtil supplies the shared service. subscribeOn(io) keeps the
        // request off the caller's thread and observeOn(mainThread) brings every callback back to
        // it.
        RetrofitUtil.getInstance().getRetrofitService().getRecordList(start)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                //订阅
                .subscribe(new DisposableObserver<RecordListResult>() {
                    @Override
                    public void onNext(RecordListResult result) {
                        // Delivered on the main thread because of observeOn above, so the callback
                        // can update views directly.
                        iNetCallback.onCallApiSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Null unless the error is an HTTP response with a body; network failures
                        // and JSON parse failures arrive with json null and the cause in e.
                        String json = null;
                        if (e instanceof HttpException) {
                            Response<?> response = ((HttpException) e).response();
                            ResponseBody body = response != null ? response.errorBody() : null;
                            try {
                                if (body != null) {
                                    // Reading the body consumes it, so this is the only place the
                                    // server's error text can be taken from the response.
                                    json = body.string();//服务端中接口返回的错误信息
                                }
                            } catch (Exception ex) {
                                // A failed read is logged and swallowed, so the callback below
                                // still runs with json null.
                                ex.printStackTrace();
                            }
                        }

                        iNetCallback.onCallApiFailure(json, e);
                    }

                    @Override
                    public void onComplete() {
                        // Runs only after success; error paths end in onCallApiFailure instead.
                        iNetCallback.onCompleted();
                    }
                });
    }

    /**
     * Fetches the records of one type as a RecordDateListResult; the int type goes to the service
     * without validation.
     */
    public void getRecordListByType(int type, INetCallback<RecordDateListResult> iNetCallback) {
        RetrofitUtil.getInstance().getRetrofitService().getRecordListByType(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                //订阅
                .subscribe(new DisposableObserver<RecordDateListResult>() {
                    @Override
                    public void onNext(RecordDateListResult result) {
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
     * Asks the service to clear records of the given type. This model keeps no cached records, so
     * any list already shown must be refreshed by the caller, for example by calling
     * getRecordListByType from onCallApiSuccess.
     */
    public void cleanRecordList(int type, INetCallback<CleanRecordListResult> iNetCallback) {
        RetrofitUtil.getInstance().getRetrofitService().cleanRecordList(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                //订阅
                .subscribe(new DisposableObserver<CleanRecordListResult>() {
                    @Override
                    public void onNext(CleanRecordListResult result) {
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
     * Fetches LearningStatResult with no parameters.
     */
    public void getLearningStat(INetCallback<LearningStatResult> iNetCallback) {
        RetrofitUtil.getInstance().getRetrofitService().getLearningStat()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                //订阅
                .subscribe(new DisposableObserver<LearningStatResult>() {
                    @Override
                    public void onNext(LearningStatResult result) {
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
     * Fetches OwnIndexListResult with no parameters.
     */
    public void getOwnIndex(INetCallback<OwnIndexListResult> iNetCallback) {
        RetrofitUtil.getInstance().getRetrofitService().getOwnIndex()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                //订阅
                .subscribe(new DisposableObserver<OwnIndexListResult>() {
                    @Override
                    public void onNext(OwnIndexListResult result) {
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
                                    json = body.string();//服务端中接口返回的错误信息
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        // Same failure shape as the other methods: json may be null, while e is
                        // always set.
                        iNetCallback.onCallApiFailure(json, e);
                    }

                    @Override
                    public void onComplete() {
                        iNetCallback.onCompleted();
                    }
                });
    }

    /**
     * Pages through OwnListResult with pageNum and pageSize passed unchanged; whether pages start
     * at 0 or 1 is decided by the service, not here.
     */
    public void getOwnList(int pageNum, int pageSize, INetCallback<OwnListResult> iNetCallback) {
        RetrofitUtil.getInstance().getRetrofitService().getOwnList(pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                //订阅
                .subscribe(new DisposableObserver<OwnListResult>() {
                    @Override
                    public void onNext(OwnListResult result) {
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
