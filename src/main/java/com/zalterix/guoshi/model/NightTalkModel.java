/*
 * Loads sharing content from the shared Retrofit service: the full sharing list, the catalog list,
 * a paged list for one catalog, and one sharing's details. Three methods send no arguments or a
 * single id, while getSharingByTypeList packs the catalog id and paging into a JSON body. Every
 * method runs its request on the io scheduler and observes on the main thread. INetCallback then
 * gets either the parsed result followed by onCompleted, or the HTTP error body text with the
 * throwable. No state is kept, so calls may overlap.
 */
package com.zalterix.guoshi.model;

import com.google.gson.Gson;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.common.RetrofitUtil;
import com.zalterix.guoshi.entity.RequestBodyEntity;
import com.zalterix.guoshi.entity.night.HomeNightTalkListResult;
import com.zalterix.guoshi.entity.night.NightCatalogSharingListResult;
import com.zalterix.guoshi.entity.night.NightListResult;
import com.zalterix.guoshi.entity.night.NightTalkDetailResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.HttpException;

public class NightTalkModel {
    //列表
    public void getSharingList(final INetCallback<HomeNightTalkListResult> netCallback) {
        // This takes no arguments, so it always asks for the same list, and no paging is applied
        // here.
        RetrofitUtil.getInstance().getRetrofitService().getSharingList()
                .subscribeOn(Schedulers.io())  //执行方法指定在新线程中执行
                .observeOn(AndroidSchedulers.mainThread())   //结果回调指定在主线程中回调
                .subscribe(new DisposableObserver<HomeNightTalkListResult>() {      //用于描述通过Observable的onNext事件和onError事件的角色需求
                    @Override
                    public void onNext(HomeNightTalkListResult result) {
                        netCallback.onCallApiSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This stays null unless the failure is an HTTP status error whose body
                        // can be read.
                        String errorMsg = null;
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            try {
                                // A null response, a null body or a failed read all leave the
                                // message null. Otherwise the full error body text is kept, so a
                                // 404 with a plain-text body passes that text on.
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
    //目录列表
    public void getCatalogSharingList (final INetCallback<NightCatalogSharingListResult> netCallback) {
        // Like getSharingList, this takes no arguments and uses the same observer pattern.
        RetrofitUtil.getInstance().getRetrofitService().getCatalogSharingList()
                .subscribeOn(Schedulers.io())  //执行方法指定在新线程中执行
                .observeOn(AndroidSchedulers.mainThread())   //结果回调指定在主线程中回调
                .subscribe(new DisposableObserver<NightCatalogSharingListResult>() {      //用于描述通过Observable的onNext事件和onError事件的角色需求
                    @Override
                    public void onNext(NightCatalogSharingListResult result) {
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
    //获取每种类型列表
    public void getSharingByTypeList (String catalogId, int pageNo, int pageSize, final INetCallback<NightListResult> netCallback) {
        // Unlike the other calls, the filter and paging go in a JSON body built from this request
        // object rather than as separate call arguments.
        RequestBodyEntity.NightTalkRequest request = new RequestBodyEntity.NightTalkRequest();
        // A null catalogId is left out of the JSON, because Gson skips null fields by default, so
        // the service then sees no catalogId key at all.
        request.catalogId = catalogId;
        // pageNo and pageSize are ints, so they are always written. For example, catalogId "7",
        // page 1 and size 10 give a body carrying catalogId "7", pageNo 1 and pageSize 10.
        request.pageNo = pageNo;
        request.pageSize = pageSize;
        String json = new Gson().toJson(request);
        // Marking the body as UTF-8 JSON makes OkHttp encode the string in that charset and send
        // it with that content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitUtil.getInstance().getRetrofitService().getSharingByTypeList(body)
                .subscribeOn(Schedulers.io())  //执行方法指定在新线程中执行
                .observeOn(AndroidSchedulers.mainThread())   //结果回调指定在主线程中回调
                .subscribe(new DisposableObserver<NightListResult>() {      //用于描述通过Observable的onNext事件和onError事件的角色需求
                    @Override
                    public void onNext(NightListResult result) {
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
    //详情
    public void getSalesSharingId (String sharingId, final INetCallback<NightTalkDetailResult> netCallback) {
        // The sharing id goes to the service as a string, and an empty or null id is not checked
        // here.
        RetrofitUtil.getInstance().getRetrofitService().getSalesSharingId(sharingId)
                .subscribeOn(Schedulers.io())  //执行方法指定在新线程中执行
                .observeOn(AndroidSchedulers.mainThread())   //结果回调指定在主线程中回调
                .subscribe(new DisposableObserver<NightTalkDetailResult>() {      //用于描述通过Observable的onNext事件和onError事件的角色需求
                    @Override
                    public void onNext(NightTalkDetailResult result) {
                        // The parsed detail arrives on the main thread with no check of its
                        // contents.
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
                        // This follows onNext on success only and is never called after onError,
                        // so cleanup must also happen in the failure path.
                        netCallback.onCompleted();
                    }
                });
    }
}
