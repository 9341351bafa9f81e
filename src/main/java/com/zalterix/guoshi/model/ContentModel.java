/*
 * Wraps course, content, code-check and learning-progress requests for callers that supply an
 * INetCallback. Each method starts the call on RetrofitUtil's shared service, runs it on RxJava's
 * IO scheduler and reports on the Android main thread. Success calls onCallApiSuccess then
 * onCompleted; failure calls onCallApiFailure with the HTTP error body text and the throwable.
 * getCreateCode and upLoadCourseProgress first fill a RequestBodyEntity object, turn it into JSON
 * with Gson and wrap it in an OkHttp RequestBody; the other methods pass their arguments straight
 * through. The class has no fields, so one instance can be shared between callers.
 */
package com.zalterix.guoshi.model;

import com.google.gson.Gson;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.common.RetrofitUtil;
import com.zalterix.guoshi.entity.CheckInCodeResult;
import com.zalterix.guoshi.entity.ContentCodeResult;
import com.zalterix.guoshi.entity.RequestBodyEntity;
import com.zalterix.guoshi.entity.course.ContentItemResult;
import com.zalterix.guoshi.entity.course.CourseInfoResult;
import com.zalterix.guoshi.entity.course.CourseScheduleListResult;
import com.zalterix.guoshi.entity.home.HomeRecommendAllListResult;
import com.zalterix.guoshi.entity.home.HomeRecommendListResult;
import com.zalterix.guoshi.entity.record.ContinueCourseResult;
import com.zalterix.guoshi.entity.record.UploadCourseProgressResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.HttpException;

public class ContentModel {
    /**
     * Fetches course details for courseId. Course ids here are Strings, unlike the Integer card
     * ids in CardModel, and are passed through unchecked.
     */
    public void getCourseInfo(String courseId, final INetCallback<CourseInfoResult> callback) {
        RetrofitUtil.getInstance().getRetrofitService().getCourseInfo(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<CourseInfoResult>() {
                    // The parameter has the same name as its type; inside this method that name
                    // refers to the value, which is handed to the callback unchanged.
                    @Override
                    public void onNext(CourseInfoResult CourseInfoResult) {
                        callback.onCallApiSuccess(CourseInfoResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Null unless the failure is an HttpException whose error body could be
                        // read, so callers must allow a null message.
                        String errorBodyString = null;
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            try {
                                if (httpException.response() != null && httpException.response().errorBody() != null) {
                                    // string() consumes and closes the body, so this is the only
                                    // read possible for this error.
                                    errorBodyString = httpException.response().errorBody().string();
                                }
                            } catch (Exception exception) {
                                // The exception is printed and then swallowed, so the failure
                                // callback below still runs with the original throwable.
                                exception.printStackTrace();
                            }
                        }
                        callback.onCallApiFailure(errorBodyString, e);
                    }

                    @Override
                    public void onComplete() {
                        callback.onCompleted();
                    }
                });
    }

    /**
     * Fetches the schedule list for a course. Delivery and error reporting are the same as in
     * getCourseInfo.
     */
    public void getCourseScheduleList(String courseId, final INetCallback<CourseScheduleListResult> callback) {
        RetrofitUtil.getInstance().getRetrofitService().getCourseScheduleList(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<CourseScheduleListResult>() {
                    @Override
                    public void onNext(CourseScheduleListResult CourseScheduleListResult) {
                        callback.onCallApiSuccess(CourseScheduleListResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String errorBodyString = null;
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            try {
                                if (httpException.response() != null && httpException.response().errorBody() != null) {
                                    errorBodyString = httpException.response().errorBody().string();
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                        callback.onCallApiFailure(errorBodyString, e);
                    }

                    @Override
                    public void onComplete() {
                        callback.onCompleted();
                    }
                });
    }

    /**
     * Any of the three strings may be null. A default Gson leaves null fields out of the JSON
     * rather than writing them as null. For example, orderId null with code "A1" gives a body
     * holding only courseId and code.
     */
    public void getCreateCode(String courseId ,String orderId,String code , final INetCallback<ContentCodeResult> callback) {
        RequestBodyEntity.ContentCode entity = new RequestBodyEntity.ContentCode();
        entity.courseId = courseId;
        entity.code = code;
        entity.orderId = orderId;
        // A new Gson with default settings is built per call, so nulls are skipped and no pretty
        // printing is used.
        Gson gson = new Gson();
        String postData = gson.toJson(entity);
        // The charset in the media type makes OkHttp encode postData as UTF-8, so non-ASCII
        // characters in the strings are sent intact.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postData);
        RetrofitUtil.getInstance().getRetrofitService().getCreateCode(2,requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ContentCodeResult>() {
                    @Override
                    public void onNext(ContentCodeResult CourseScheduleListResult) {
                        callback.onCallApiSuccess(CourseScheduleListResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String errorBodyString = null;
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            try {
                                if (httpException.response() != null && httpException.response().errorBody() != null) {
                                    errorBodyString = httpException.response().errorBody().string();
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                        callback.onCallApiFailure(errorBodyString, e);
                    }

                    @Override
                    public void onComplete() {
                        callback.onCompleted();
                    }
                });
    }

    /**
     * Loads recommendations with no parameters. Every call makes a fresh request, because nothing
     * is cached here.
     */
    public void getCourseRecommend( final INetCallback<HomeRecommendListResult> callback) {
        RetrofitUtil.getInstance().getRetrofitService().getCourseRecommend()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<HomeRecommendListResult>() {
                    @Override
                    public void onNext(HomeRecommendListResult result) {
                        callback.onCallApiSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String errorBodyString = null;
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            try {
                                if (httpException.response() != null && httpException.response().errorBody() != null) {
                                    errorBodyString = httpException.response().errorBody().string();
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                        callback.onCallApiFailure(errorBodyString, e);
                    }

                    @Override
                    public void onComplete() {
                        callback.onCompleted();
                    }
                });
    }

    /**
     * pageNum, pageSize and targetType are primitives, so unlike the Integer filters in CardModel
     * they can never be null.
     */
    public void getCourseRecommendList(int pageNum,int pageSize,int targetType,final INetCallback<HomeRecommendAllListResult> callback) {
        RetrofitUtil.getInstance().getRetrofitService().getCourseRecommendList(pageNum,pageSize,targetType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<HomeRecommendAllListResult>() {
                    @Override
                    public void onNext(HomeRecommendAllListResult result) {
                        callback.onCallApiSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String errorBodyString = null;
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            try {
                                if (httpException.response() != null && httpException.response().errorBody() != null) {
                                    errorBodyString = httpException.response().errorBody().string();
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                        callback.onCallApiFailure(errorBodyString, e);
                    }

                    @Override
                    public void onComplete() {
                        callback.onCompleted();
                    }
                });
    }

    /**
     * Fetches one content item by itemId, with the same threading and error path as the other
     * methods.
     */
    public void getCourseItemInfo(String itemId, final INetCallback<ContentItemResult> callback) {
        RetrofitUtil.getInstance().getRetrofitService().getCourseItemInfo(itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ContentItemResult>() {
                    @Override
                    public void onNext(ContentItemResult ContentItemResult) {
                        callback.onCallApiSuccess(ContentItemResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String errorBodyString = null;
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            try {
                                if (httpException.response() != null && httpException.response().errorBody() != null) {
                                    errorBodyString = httpException.response().errorBody().string();
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                        callback.onCallApiFailure(errorBodyString, e);
                    }

                    @Override
                    public void onComplete() {
                        callback.onCompleted();
                    }
                });
    }

    /**
     * Sends code to the service as given. There is no trimming or empty check, so an empty string
     * still makes a request.
     */
    public void getCheckCode(String code, final INetCallback<CheckInCodeResult> callback) {
        RetrofitUtil.getInstance().getRetrofitService().getCheckCode(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<CheckInCodeResult>() {
                    @Override
                    public void onNext(CheckInCodeResult CheckInCodeResult) {
                        callback.onCallApiSuccess(CheckInCodeResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String errorBodyString = null;
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            try {
                                if (httpException.response() != null && httpException.response().errorBody() != null) {
                                    errorBodyString = httpException.response().errorBody().string();
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                        callback.onCallApiFailure(errorBodyString, e);
                    }

                    @Override
                    public void onComplete() {
                        callback.onCompleted();
                    }
                });
    }

    /**
     * Requests a ContinueCourseResult for courseId. The callback gets it on the main thread, or
     * gets the error body and throwable on failure.
     */
    public void ContinueCourseById(String courseId, final INetCallback<ContinueCourseResult> callback) {
        RetrofitUtil.getInstance().getRetrofitService().ContinueCourseById(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ContinueCourseResult>() {
                    @Override
                    public void onNext(ContinueCourseResult ContinueCourseResult) {
                        callback.onCallApiSuccess(ContinueCourseResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String errorBodyString = null;
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            try {
                                if (httpException.response() != null && httpException.response().errorBody() != null) {
                                    errorBodyString = httpException.response().errorBody().string();
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                        callback.onCallApiFailure(errorBodyString, e);
                    }

                    @Override
                    public void onComplete() {
                        callback.onCompleted();
                    }
                });
    }


    /**
     * Copies all six arguments into an UpLoadProgress entity and posts them as JSON. The int and
     * long fields always appear in the JSON, even when 0, while a null targetId or itemId is
     * dropped.
     */
    public void upLoadCourseProgress(String targetId, String itemId,int type ,int learningStatus, long lastPlayedPosition, long viewLength, final INetCallback<UploadCourseProgressResult> callback) {
        RequestBodyEntity.UpLoadProgress entity = new RequestBodyEntity.UpLoadProgress();
        entity.itemId = itemId;
        entity.targetId = targetId;
        entity.type = type;
        entity.learningStatus = learningStatus;
        entity.lastPlayedPosition = lastPlayedPosition;
        entity.viewLength = viewLength;
        // A default Gson is built per call; it keeps no state between uploads.
        Gson gson = new Gson();
        String postData = gson.toJson(entity);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postData);
        // The service call takes only the body, so every progress value travels inside the JSON.
        RetrofitUtil.getInstance().getRetrofitService().upLoadCourseProgress(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<UploadCourseProgressResult>() {
                    @Override
                    public void onNext(UploadCourseProgressResult UploadCourseProgressResult) {
                        callback.onCallApiSuccess(UploadCourseProgressResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String errorBodyString = null;
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            try {
                                if (httpException.response() != null && httpException.response().errorBody() != null) {
                                    errorBodyString = httpException.response().errorBody().string();
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                        // A failed upload is only reported here. Nothing retries it or keeps the
                        // values, so a caller wanting another attempt must call again with them.
                        callback.onCallApiFailure(errorBodyString, e);
                    }

                    @Override
                    public void onComplete() {
                        callback.onCompleted();
                    }
                });
    }
}
