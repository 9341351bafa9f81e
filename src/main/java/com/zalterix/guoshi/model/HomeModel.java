/*
 * Sends the app's home, course, live, banner, search and coupon requests through the shared
 * Retrofit service and reports each outcome to an INetCallback supplied by the caller. Every
 * method follows the same path: get the service from the RetrofitUtil singleton, call one
 * endpoint, run the request on RxJava's io scheduler, move delivery to the Android main thread,
 * and pass the result to the callback. A response goes to onCallApiSuccess and then onCompleted. A
 * failure goes to onCallApiFailure, with the HTTP error body text when it can be read and null
 * otherwise. getUserCouponNew, receiveCouponAll and attendeeLive first build a JSON request body
 * with Gson, and getLiveCode first reads a user id from shared preferences. The class has no
 * fields, so calls share no state and can be made in any order.
 */
package com.zalterix.guoshi.model;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.common.RetrofitUtil;
import com.zalterix.guoshi.entity.CommonResult;
import com.zalterix.guoshi.entity.RequestBodyEntity;
import com.zalterix.guoshi.entity.SearchHotResult;
import com.zalterix.guoshi.entity.SearchListResult;
import com.zalterix.guoshi.entity.coupon.CouponListResult;
import com.zalterix.guoshi.entity.coupon.MyCouponListResult;
import com.zalterix.guoshi.entity.course.CodesResult;
import com.zalterix.guoshi.entity.course.CourseDetailResult;
import com.zalterix.guoshi.entity.course.LiveCourseDetailResult;
import com.zalterix.guoshi.entity.home.HomeBannerListResult;
import com.zalterix.guoshi.entity.home.HomeBannerResult;
import com.zalterix.guoshi.entity.home.HomeDictListResult;
import com.zalterix.guoshi.entity.home.HomeModelListResult;
import com.zalterix.guoshi.entity.home.HomeModelTypeContentResult;
import com.zalterix.guoshi.entity.home.HomeSettingListResult;
import com.zalterix.guoshi.entity.home.HomeTypeListResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.HttpException;

/**
 * No method reads or writes instance state, so one instance can run any number of requests at the
 * same time. Each call creates its own observer, which holds only the callback passed to that
 * call.
 */
public class HomeModel {

    /**
     * Sends companyId to getHomeModelList on the service unchanged. The wiring below is repeated
     * word for word in every other method, so a change to threading or error handling must be made
     * in each method separately.
     */
    public void getHomeModelList(String companyId,final INetCallback<HomeModelListResult> netCallback) {
        // subscribeOn puts the network call on the io thread pool, so the calling thread is not
        // blocked. observeOn then delivers onNext, onError and onComplete on the main thread, so
        // the callback can update views directly. Without observeOn, the callback would run on a
        // background thread.
        RetrofitUtil.getInstance().getRetrofitService()
                .getHomeModelList(companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<HomeModelListResult>() {
                    // Gets the parsed response object and passes it on as is. Nothing inside the
                    // result is checked here, so any status or message field in the body must be
                    // checked by the caller.
                    @Override
                    public void onNext(HomeModelListResult value) {
                        netCallback.onCallApiSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // error stays null unless an HTTP error body is read below. A timeout or a
                        // lost connection is not an HttpException, so in those cases the callback
                        // gets null text together with the exception itself.
                        String error = null;
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            try {
                                // Both response() and errorBody() are checked for null before
                                // reading, so a response without a body leaves error null instead
                                // of throwing inside onError.
                                if (httpException.response() != null && httpException.response().errorBody() != null) {
                                    // string() reads the whole error body as text and closes it.
                                    // For example, a 500 reply whose body is a JSON message
                                    // arrives as that JSON string, and the status code can still
                                    // be read from e.
                                    error = httpException.response().errorBody().string();
                                }
                            } catch (Exception exception) {
                                // A failure while reading the body is only printed. error stays
                                // null, and the failure callback below still runs, so the caller
                                // is always told about the error.
                                exception.printStackTrace();
                            }
                        }
                        // Called for every error, HTTP or not. Under the Observable contract,
                        // onComplete does not follow onError, so onCompleted is never reached on
                        // the failure path.
                        netCallback.onCallApiFailure(error, e);
                    }

                    @Override
                    public void onComplete() {
                        // Runs only after a successful stream ends. Cleanup placed only in
                        // onCompleted, such as hiding progress, is skipped when the request fails.
                        netCallback.onCompleted();
                    }
                });
    }


    /**
     * Same flow as getHomeModelList: companyId goes unchanged to getModelSettingList on the
     * service, and a HomeSettingListResult comes back through the callback.
     */
    public void getModelSettingList(String companyId,final INetCallback<HomeSettingListResult> netCallback) {
        RetrofitUtil.getInstance().getRetrofitService()
                .getModelSettingList(companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<HomeSettingListResult>() {
                    @Override
                    public void onNext(HomeSettingListResult value) {
                        netCallback.onCallApiSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String error = null;
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            try {
                                if (httpException.response() != null && httpException.response().errorBody() != null) {
                                    error = httpException.response().errorBody().string();
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                        netCallback.onCallApiFailure(error, e);
                    }

                    @Override
                    public void onComplete() {
                        netCallback.onCompleted();
                    }
                });
    }



    /**
     * 课程详情
     */
    public void getCourseDetail(String companyId,final INetCallback<CourseDetailResult> netCallback) {
        // companyId is passed unchanged as the only argument of the service's getCourseDetail. The
        // result, failure text and completion follow the same rules as in getHomeModelList.
        RetrofitUtil.getInstance().getRetrofitService()
                .getCourseDetail(companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<CourseDetailResult>() {
                    @Override
                    public void onNext(CourseDetailResult value) {
                        netCallback.onCallApiSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String error = null;
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            try {
                                if (httpException.response() != null && httpException.response().errorBody() != null) {
                                    error = httpException.response().errorBody().string();
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                        netCallback.onCallApiFailure(error, e);
                    }

                    @Override
                    public void onComplete() {
                        netCallback.onCompleted();
                    }
                });
    }


    /**
     * 课程详情
     */
    public void getModelDetailNoLogin(String companyId,final INetCallback<CourseDetailResult> netCallback) {
        // Returns the same CourseDetailResult type as getCourseDetail, so one callback type can
        // handle either request. Only the service endpoint differs, and companyId is again passed
        // unchanged.
        RetrofitUtil.getInstance().getRetrofitService()
                .getModelDetailNoLogin(companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<CourseDetailResult>() {
                    @Override
                    public void onNext(CourseDetailResult value) {
                        netCallback.onCallApiSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String error = null;
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            try {
                                if (httpException.response() != null && httpException.response().errorBody() != null) {
                                    error = httpException.response().errorBody().string();
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                        netCallback.onCallApiFailure(error, e);
                    }

                    @Override
                    public void onComplete() {
                        netCallback.onCompleted();
                    }
                });
    }


    /**
     * 直播详情
     */
    public void getLiveModelDetail(String companyId,final INetCallback<LiveCourseDetailResult> netCallback) {
        // The service gets companyId plus the fixed value 1000 as its second argument. Callers
        // cannot change that value, so changing it means editing this line.
        RetrofitUtil.getInstance().getRetrofitService()
                .getLiveModelDetail(companyId,1000)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<LiveCourseDetailResult>() {
                    @Override
                    public void onNext(LiveCourseDetailResult value) {
                        netCallback.onCallApiSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String error = null;
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            try {
                                if (httpException.response() != null && httpException.response().errorBody() != null) {
                                    error = httpException.response().errorBody().string();
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                        netCallback.onCallApiFailure(error, e);
                    }

                    @Override
                    public void onComplete() {
                        netCallback.onCompleted();
                    }
                });
    }


    /**
     * banner
     */
    public void getModelBannerList(String domainId,String classify,final INetCallback<HomeBannerListResult> netCallback) {
        // domainId and classify are passed in that order. Neither is checked, so null or empty
        // values reach the service exactly as given.
        RetrofitUtil.getInstance().getRetrofitService()
                .getModelBannerList(domainId,classify)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<HomeBannerListResult>() {
                    @Override
                    public void onNext(HomeBannerListResult value) {
                        netCallback.onCallApiSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String error = null;
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            try {
                                if (httpException.response() != null && httpException.response().errorBody() != null) {
                                    error = httpException.response().errorBody().string();
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                        netCallback.onCallApiFailure(error, e);
                    }

                    @Override
                    public void onComplete() {
                        netCallback.onCompleted();
                    }
                });
    }


    public void getModelTypeList(final INetCallback<HomeTypeListResult> netCallback) {
        // Takes no request parameters: the service always gets 1 and 20, so every call sends the
        // same request, and changing those values means editing this line.
        RetrofitUtil.getInstance().getRetrofitService()
                .getModelTypeList(1,20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<HomeTypeListResult>() {
                    @Override
                    public void onNext(HomeTypeListResult value) {
                        netCallback.onCallApiSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String error = null;
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            try {
                                if (httpException.response() != null && httpException.response().errorBody() != null) {
                                    error = httpException.response().errorBody().string();
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                        netCallback.onCallApiFailure(error, e);
                    }

                    @Override
                    public void onComplete() {
                        netCallback.onCompleted();
                    }
                });
    }

    public void getDictList(final INetCallback<HomeDictListResult> netCallback) {
        // The service gets the fixed string course_style and the fixed value 20. No caller input
        // goes into this request.
        RetrofitUtil.getInstance().getRetrofitService()
                .getDictList("course_style",20)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<HomeDictListResult>() {
                    @Override
                    public void onNext(HomeDictListResult value) {
                        netCallback.onCallApiSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String error = null;
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            try {
                                if (httpException.response() != null && httpException.response().errorBody() != null) {
                                    error = httpException.response().errorBody().string();
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                        netCallback.onCallApiFailure(error, e);
                    }

                    @Override
                    public void onComplete() {
                        netCallback.onCompleted();
                    }
                });
    }

    public void getModelTypeContentList(String domainId, String classificationId, String orderBy, int pageNo, int pageSize,final INetCallback<HomeModelTypeContentResult> netCallback) {
        // All five arguments are passed in order, so the caller controls paging. For example,
        // pageNo 2 with pageSize 10 is sent exactly as 2 and 10. No range check is made, so zero
        // or negative values reach the server unchanged.
        RetrofitUtil.getInstance().getRetrofitService()
                .getModelTypeContentList(domainId,classificationId,orderBy,pageNo,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<HomeModelTypeContentResult>() {
                    @Override
                    public void onNext(HomeModelTypeContentResult value) {
                        netCallback.onCallApiSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String error = null;
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            try {
                                if (httpException.response() != null && httpException.response().errorBody() != null) {
                                    error = httpException.response().errorBody().string();
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                        netCallback.onCallApiFailure(error, e);
                    }

                    @Override
                    public void onComplete() {
                        netCallback.onCompleted();
                    }
                });
    }

    public void getKeyWord(int count,final INetCallback<SearchHotResult> netCallback) {
        // count is passed unchanged as the only argument. A value of zero or less is not stopped
        // here.
        RetrofitUtil.getInstance().getRetrofitService()
                .getKeyWord(count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<SearchHotResult>() {
                    @Override
                    public void onNext(SearchHotResult value) {
                        netCallback.onCallApiSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String error = null;
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            try {
                                if (httpException.response() != null && httpException.response().errorBody() != null) {
                                    error = httpException.response().errorBody().string();
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                        netCallback.onCallApiFailure(error, e);
                    }

                    @Override
                    public void onComplete() {
                        netCallback.onCompleted();
                    }
                });
    }


    public void getSearchList(String key, int pageSize, final INetCallback<SearchListResult> netCallback) {
        // Only key and pageSize come from the caller. The first argument is a fixed string literal
        // and the third is always 1, so repeated calls with the same key and pageSize send the
        // same request.
        RetrofitUtil.getInstance().getRetrofitService()
                .getSearchList("554dbe1f-b066-45b5-b246-3712e4829d6a",key,1,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<SearchListResult>() {
                    @Override
                    public void onNext(SearchListResult value) {
                        netCallback.onCallApiSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String error = null;
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            try {
                                if (httpException.response() != null && httpException.response().errorBody() != null) {
                                    error = httpException.response().errorBody().string();
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                        // A failed search is reported the same way as every other request. An
                        // empty or null key is not filtered out before the request is sent.
                        netCallback.onCallApiFailure(error, e);
                    }

                    @Override
                    public void onComplete() {
                        netCallback.onCompleted();
                    }
                });
    }


    /**
     * 可领取的优惠券列表
     */
    public void getStoreCouponList(final INetCallback<CouponListResult> netCallback) {
        // Sends the same fixed string literal used in getSearchList, plus the fixed value 1. The
        // request therefore takes no caller input, and every call is identical.
        RetrofitUtil.getInstance().getRetrofitService()
                .getStoreCouponList("554dbe1f-b066-45b5-b246-3712e4829d6a",1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<CouponListResult>() {
                    @Override
                    public void onNext(CouponListResult value) {
                        netCallback.onCallApiSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String error = null;
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            try {
                                if (httpException.response() != null && httpException.response().errorBody() != null) {
                                    error = httpException.response().errorBody().string();
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                        netCallback.onCallApiFailure(error, e);
                    }

                    @Override
                    public void onComplete() {
                        netCallback.onCompleted();
                    }
                });
    }

    /**
     * 优惠券列表
     */
    public void getUserCouponNew(int status, int pageNum,int pageSize, final INetCallback<MyCouponListResult> netCallback) {
        // A new Gson is created for each call, and the three arguments are copied into a
        // RequestBodyEntity.CouponListResult. Note that pageNum is stored in the field pageNo. For
        // example, status 1, pageNum 2, pageSize 10 gives pageNo 2, pageSize 10, status 1 before
        // serializing.
        Gson gson = new Gson();
        RequestBodyEntity.CouponListResult result = new RequestBodyEntity.CouponListResult();
        result.pageNo = pageNum;
        result.pageSize = pageSize;
        result.status = status;
        // toJson writes the entity's fields as JSON. By default Gson leaves out fields whose value
        // is null, but numeric fields are always written.
        String content = gson.toJson(result);
        // The media type declares JSON in UTF-8, and OkHttp encodes the string in that charset
        // when it builds the body.
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                content);
        RetrofitUtil.getInstance().getRetrofitService()
                .getUserCouponNew(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<MyCouponListResult>() {
                    @Override
                    public void onNext(MyCouponListResult value) {
                        netCallback.onCallApiSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String error = null;
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            try {
                                if (httpException.response() != null && httpException.response().errorBody() != null) {
                                    error = httpException.response().errorBody().string();
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                        // A failed coupon-list request arrives here. The paging values are not
                        // checked on the client, so a server rejection of them is reported through
                        // this path with its body text when present.
                        netCallback.onCallApiFailure(error, e);
                    }

                    @Override
                    public void onComplete() {
                        netCallback.onCompleted();
                    }
                });
    }

    /**
     * 领取优惠券
     */
    public void receiveCouponById(String id, final INetCallback<CommonResult> netCallback) {
        // id is passed unchanged. The CommonResult comes back with no further handling, so the
        // caller must check whether the claim succeeded.
        RetrofitUtil.getInstance().getRetrofitService()
                .receiveCouponById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<CommonResult>() {
                    @Override
                    public void onNext(CommonResult value) {
                        netCallback.onCallApiSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String error = null;
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            try {
                                if (httpException.response() != null && httpException.response().errorBody() != null) {
                                    error = httpException.response().errorBody().string();
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                        netCallback.onCallApiFailure(error, e);
                    }

                    @Override
                    public void onComplete() {
                        netCallback.onCompleted();
                    }
                });
    }


    /**
     * 领取优惠券
     */
    public void receiveCouponAll( RequestBodyEntity.CouponsResult result, final INetCallback<CommonResult> netCallback) {
        // The caller builds the RequestBodyEntity.CouponsResult, and it is serialized exactly as
        // given, so the fields the caller set decide the JSON that is sent. A null argument makes
        // Gson produce the JSON literal null as the body.
        Gson gson = new Gson();
        String content = gson.toJson(result);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                content);
        // The body is passed alone, with no separate id argument. Any coupon identifiers must
        // therefore be inside the serialized object.
        RetrofitUtil.getInstance().getRetrofitService()
                .receiveCouponAll(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<CommonResult>() {
                    @Override
                    public void onNext(CommonResult value) {
                        netCallback.onCallApiSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String error = null;
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            try {
                                if (httpException.response() != null && httpException.response().errorBody() != null) {
                                    error = httpException.response().errorBody().string();
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                        netCallback.onCallApiFailure(error, e);
                    }

                    @Override
                    public void onComplete() {
                        netCallback.onCompleted();
                    }
                });
    }


    public void getLiveCode(String id,final INetCallback<CodesResult> netCallback) {
        // The user id is read from shared preferences at the moment of the call, so it is whatever
        // value was stored under yxt_user_id most recently. If the key is missing, the default
        // given to getString is sent instead.
        SharedPreferences sharedPreferences =  RangerContext.getInstance().getSharedPreferences();
        String userId = sharedPreferences.getString("yxt_user_id", "");
        // The live id and the stored user id are passed to the service in that order.
        RetrofitUtil.getInstance().getRetrofitService()
                .getLiveCode(id,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<CodesResult>() {
                    @Override
                    public void onNext(CodesResult value) {
                        netCallback.onCallApiSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String error = null;
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            try {
                                if (httpException.response() != null && httpException.response().errorBody() != null) {
                                    error = httpException.response().errorBody().string();
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                        netCallback.onCallApiFailure(error, e);
                    }

                    @Override
                    public void onComplete() {
                        netCallback.onCompleted();
                    }
                });
    }

    public void attendeeLive(String id,final INetCallback<CommonResult> netCallback) {
        // id goes to the service twice: as the first argument and as the id field of a
        // RequestBodyEntity.LiveCode. That is the only field set here before the object is
        // serialized.
        Gson gson = new Gson();
        RequestBodyEntity.LiveCode liveCode = new RequestBodyEntity.LiveCode();
        liveCode.id = id;
        String content = gson.toJson(liveCode);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                content);
        // The same id string is used for both the argument and the JSON body, so they always
        // match.
        RetrofitUtil.getInstance().getRetrofitService()
                .attendeeLive(id,body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<CommonResult>() {
                    @Override
                    public void onNext(CommonResult value) {
                        netCallback.onCallApiSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String error = null;
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            try {
                                if (httpException.response() != null && httpException.response().errorBody() != null) {
                                    error = httpException.response().errorBody().string();
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                        netCallback.onCallApiFailure(error, e);
                    }

                    @Override
                    public void onComplete() {
                        netCallback.onCompleted();
                    }
                });
    }

    public void playback(String id,final INetCallback<CommonResult> netCallback) {
        // id is passed unchanged and no request body is built. A CommonResult comes back through
        // the callback like the other single-id requests.
        RetrofitUtil.getInstance().getRetrofitService()
                .playback(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<CommonResult>() {
                    @Override
                    public void onNext(CommonResult value) {
                        netCallback.onCallApiSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String error = null;
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            try {
                                if (httpException.response() != null && httpException.response().errorBody() != null) {
                                    error = httpException.response().errorBody().string();
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                        netCallback.onCallApiFailure(error, e);
                    }

                    @Override
                    public void onComplete() {
                        netCallback.onCompleted();
                    }
                });
    }

    public void getBannerList(final INetCallback<HomeBannerResult> netCallback) {
        // Sends no parameters, so every call is the same request. Unlike getModelBannerList, it
        // takes no domain or classification, and it delivers a HomeBannerResult.
        RetrofitUtil.getInstance().getRetrofitService()
                .getBannerList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<HomeBannerResult>() {
                    @Override
                    public void onNext(HomeBannerResult value) {
                        netCallback.onCallApiSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String error = null;
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            try {
                                if (httpException.response() != null && httpException.response().errorBody() != null) {
                                    error = httpException.response().errorBody().string();
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                        netCallback.onCallApiFailure(error, e);
                    }

                    @Override
                    public void onComplete() {
                        netCallback.onCompleted();
                    }
                });
    }

}
