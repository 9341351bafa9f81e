/*
 * Wraps the app's course, training-camp, video, audio and material endpoints as one-shot
 * asynchronous requests. Each method takes its arguments, sometimes builds a JSON request body
 * with Gson, and gets the service observable from the shared RetrofitUtil singleton. The request
 * runs on RxJava's io scheduler and its outcome is delivered on the Android main thread. Results
 * reach the caller only through the callback passed in: either one success value followed by
 * completion, or a single failure. Methods taking an INetCallback read the HTTP error body into
 * text before reporting a failure, while INetWorkCallback ones forward the raw Throwable; no state
 * links one call to another.
 */
package com.zalterix.guoshi.model;

import com.google.gson.Gson;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.common.INetWorkCallback;
import com.zalterix.guoshi.common.RetrofitUtil;
import com.zalterix.guoshi.entity.CampMaterialResult;
import com.zalterix.guoshi.entity.CheckCodeResult;
import com.zalterix.guoshi.entity.CourseArrangeResult;
import com.zalterix.guoshi.entity.CourseResult;
import com.zalterix.guoshi.entity.RequestBodyEntity;
import com.zalterix.guoshi.entity.course.GroupMaterialListResult;
import com.zalterix.guoshi.entity.course.MaterialListByIsPdfResult;
import com.zalterix.guoshi.entity.course.MaterialListResult;
import com.zalterix.guoshi.entity.video.AudioSwitchResult;
import com.zalterix.guoshi.entity.video.OnLineStudentListResult;
import com.zalterix.guoshi.entity.video.VideoAddressResult;
import com.zalterix.guoshi.entity.video.VideoContentLog;
import com.zalterix.guoshi.entity.video.VideoDetailHtmlResult;
import com.zalterix.guoshi.entity.video.VideoListResult;
import com.zalterix.guoshi.entity.video.VideoSwitchResult;
import com.zalterix.guoshi.entity.video.VideoTeacherHtmlResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.HttpException;

/**
 * Holds no instance state that requests depend on, so one instance can issue overlapping calls.
 * Each method subscribes a fresh DisposableObserver and returns at once, before any network work
 * has run.
 */
public class CourseModel {
    private String TAG = "CourseModel";

    /**
     * get TrainingCamp List
     *
     * @param page            page index
     * @param rows            rows per page
     * @param iNetWorkCallback Netcallback
     */
    @SuppressWarnings("all")
    public void getTrainingCampList(int page, int rows, final INetWorkCallback<CourseResult> iNetWorkCallback) {
        // The order of the chain matters: subscribeOn moves the HTTP call onto the io pool so the
        // main thread never blocks, and observeOn switches back so the callbacks below can touch
        // views. page and rows are forwarded unchecked, and no range or indexing base is applied
        // to them here.
        RetrofitUtil.getInstance().getRetrofitService().getTrainingCampList(page, rows).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<CourseResult>() {
            @Override
            public void onNext(CourseResult result) {
                // Retrofit emits one parsed body per call, so this runs at most once, on the main
                // thread.
                iNetWorkCallback.onCallApiSuccess(result);
            }

            @Override
            public void onError(Throwable e) {
                // Every failure arrives here unwrapped, whether it is an HTTP status, a network
                // error or a parse error. RxJava never calls onComplete after onError, so
                // onCompleted is skipped on this path.
                iNetWorkCallback.onCallApiFailure(e);
            }

            @Override
            public void onComplete() {
                // Runs after onNext on a successful response. Callers that end a loading state
                // only here must also end it in onCallApiFailure.
                iNetWorkCallback.onCompleted();
            }
        });
    }


    /**
     * get TrainingCamp Group Info
     *
     * @param campId        camp id
     * @param iNetWorkCallback   Netcallback
     */
    @SuppressWarnings("all")
    public void getTrainingCampGroupInfo(int campId, final INetWorkCallback<CourseArrangeResult> iNetWorkCallback) {
        // campId goes to the service unchecked. The reply is parsed as CourseArrangeResult, and
        // failures are forwarded as the bare Throwable.
        RetrofitUtil.getInstance().getRetrofitService().getTrainingCampGroupInfo(campId).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<CourseArrangeResult>() {
            @Override
            public void onNext(CourseArrangeResult courseArrangeResult) {
                iNetWorkCallback.onCallApiSuccess(courseArrangeResult);
            }

            @Override
            public void onError(Throwable e) {
                iNetWorkCallback.onCallApiFailure(e);
            }

            @Override
            public void onComplete() {
                iNetWorkCallback.onCompleted();
            }
        });
    }


    /**
     * check  invitebatchs Codes
     *
     * @param invitebatchCode  invite batch code
     * @param iNetWorkCallback Netcallback
     */
    @SuppressWarnings("all")
    public void invitebatchsCodes(String invitebatchCode, final INetWorkCallback<CheckCodeResult> iNetWorkCallback) {
        // The code string is sent as it is. A null or empty code is not screened here, so any
        // rejection comes back from the server through onCallApiFailure(Throwable).
        RetrofitUtil.getInstance().getRetrofitService().invitebatchsCodes(invitebatchCode).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<CheckCodeResult>() {
            @Override
            public void onNext(CheckCodeResult result) {
                // Reaching here means the HTTP exchange succeeded and the body parsed as
                // CheckCodeResult. This class does not inspect its contents.
                iNetWorkCallback.onCallApiSuccess(result);
            }

            @Override
            public void onError(Throwable e) {
                iNetWorkCallback.onCallApiFailure(e);
            }

            @Override
            public void onComplete() {
                iNetWorkCallback.onCompleted();
            }
        });
    }


    /**
     * Use invite code
     *
     * @param token        token
     * @param invitebatchCode  invite batch code
     * @param iNetWorkCallback Netcallback
     */
    @SuppressWarnings("all")
    public void useInviteCode(String token, String invitebatchCode, final INetCallback<ResponseBody> iNetWorkCallback) {
        // The invite code travels inside the JSON body, while the token is passed to the service
        // as a separate argument.
        RequestBodyEntity.UseInviteCode useInviteCode = new RequestBodyEntity.UseInviteCode();
        useInviteCode.inviteCode = invitebatchCode;
        Gson gson = new Gson();
        // Gson writes the object's fields as a JSON object. By Gson's default, a null
        // invitebatchCode leaves that key out instead of writing null.
        String route = gson.toJson(useInviteCode);
        // The charset in the media type makes OkHttp encode the JSON text as UTF-8, so non-ASCII
        // codes reach the server intact.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (route));
        RetrofitUtil.getInstance().getRetrofitService().useInviteCode(token, body).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ResponseBody>() {
            @Override
            public void onNext(ResponseBody result) {
                // Hands over the raw, unparsed ResponseBody. The caller owns it and has to read or
                // close it.
                iNetWorkCallback.onCallApiSuccess(result);
            }

            @Override
            public void onError(Throwable e) {

                // error stays null unless the failure is an HttpException with a readable error
                // body. Network and parse failures therefore report null text alongside the
                // original Throwable.
                String error = null;
                if (e instanceof HttpException) {
                    HttpException httpException = (HttpException) e;
                    try {
                        // Both response() and errorBody() are checked, so a missing body leaves
                        // error null instead of throwing a NullPointerException.
                        if (httpException.response() != null && httpException.response().errorBody() != null) {
                            // string() reads and consumes the whole error body. An OkHttp body can
                            // be read only once, so this is the single read of it.
                            error = httpException.response().errorBody().string();
                        }

                    } catch (Exception e1) {
                        // A failed read is only logged. error remains null, and the failure is
                        // still reported below.
                        e1.printStackTrace();
                    }
                }
                // Passes the server's error text, when it could be read, together with the
                // original exception, so callers can show a server message without unpacking the
                // Throwable. For example, a 400 response whose body holds a message reaches the
                // caller as that message plus the HttpException.
                iNetWorkCallback.onCallApiFailure(error, e);
            }

            @Override
            public void onComplete() {
                iNetWorkCallback.onCompleted();
            }
        });
    }


    /**
     * get TrainingCamp declaratio info
     */
    @SuppressWarnings("all")
    public void getCampMaterialGroupInfo(String token, int courseId, int type, final INetWorkCallback<VideoListResult> iNetWorkCallback) {
        // token, courseId and type go to the service untouched. The reply is parsed as
        // VideoListResult, and failures are passed on as the raw Throwable without reading the
        // error body.
        RetrofitUtil.getInstance().getRetrofitService().getCampMaterialGroupInfo(token, courseId, type).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<VideoListResult>() {
            @Override
            public void onNext(VideoListResult result) {
                iNetWorkCallback.onCallApiSuccess(result);
            }

            @Override
            public void onError(Throwable e) {
                iNetWorkCallback.onCallApiFailure(e);
            }

            @Override
            public void onComplete() {
                iNetWorkCallback.onCompleted();
            }
        });
    }


    /**
     * get TrainingCamp text File Info
     */
    @SuppressWarnings("all")
    public void getCampMaterial(String token, final INetCallback<CampMaterialResult> iNetWorkCallback) {
        // Only the token is sent. Unlike the INetWorkCallback methods, this one reports failures
        // with the extracted error-body text.
        RetrofitUtil.getInstance().getRetrofitService().getCampMaterial(token).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<CampMaterialResult>() {
            @Override
            public void onNext(CampMaterialResult result) {
                iNetWorkCallback.onCallApiSuccess(result);
            }

            @Override
            public void onError(Throwable e) {
                // Same extraction as in useInviteCode: the text is null unless an HttpException
                // body could be read.
                String error = null;
                if (e instanceof HttpException) {
                    HttpException httpException = (HttpException) e;
                    try {
                        if (httpException.response() != null && httpException.response().errorBody() != null) {
                            error = httpException.response().errorBody().string();
                        }
                    } catch (Exception ioException) {
                        ioException.printStackTrace();
                    }
                }
                iNetWorkCallback.onCallApiFailure(error, e);
            }

            @Override
            public void onComplete() {
                iNetWorkCallback.onCompleted();
            }
        });
    }

    /**
     * get TrainingCamp text File Info
     */
    @SuppressWarnings("all")
    public void getTrainingCampMaterial(int courseId, final INetWorkCallback<VideoAddressResult> iNetWorkCallback) {
        // courseId is the only argument and no token is sent. The response is parsed into
        // VideoAddressResult.
        RetrofitUtil.getInstance().getRetrofitService().getTrainingCampMaterial(courseId).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<VideoAddressResult>() {
            @Override
            public void onNext(VideoAddressResult result) {
                iNetWorkCallback.onCallApiSuccess(result);
            }

            @Override
            public void onError(Throwable e) {
                // This failure carries no error-body text, so a caller that needs the server
                // message must get it from the Throwable itself.
                iNetWorkCallback.onCallApiFailure(e);
            }

            @Override
            public void onComplete() {
                iNetWorkCallback.onCompleted();
            }
        });
    }

    /**
     * switch video (migrate)
     *
     * @param token token
     * @param videoId videoId
     * @param iNetWorkCallback
     */
    @SuppressWarnings("all")
    public void getMigrate(String token, String videoId, String videoName, final INetWorkCallback<VideoSwitchResult> iNetWorkCallback) {
        // The third service argument is fixed at 1, so callers cannot vary it. videoId and
        // videoName are forwarded exactly as given.
        RetrofitUtil.getInstance().getRetrofitService().getMigrate(token, videoId, 1, videoName).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<VideoSwitchResult>() {
            @Override
            public void onNext(VideoSwitchResult result) {
                iNetWorkCallback.onCallApiSuccess(result);
            }

            @Override
            public void onError(Throwable e) {
                iNetWorkCallback.onCallApiFailure(e);
            }

            @Override
            public void onComplete() {
                iNetWorkCallback.onCompleted();
            }
        });
    }

    /**
     * switch audio (migrate)
     *
     * @param token token
     * @param videoId videoId
     * @param iNetWorkCallback
     */
    @SuppressWarnings("all")
    public void getAudioMigrate(String token, String videoId, String videoName, final INetCallback<AudioSwitchResult> iNetWorkCallback) {
        // Mirrors getMigrate, including the fixed 1 as third argument, but calls the audio
        // endpoint. Failures go through INetCallback with the error-body text.
        RetrofitUtil.getInstance().getRetrofitService().getAudioMigrate(token, videoId, 1, videoName).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<AudioSwitchResult>() {
            @Override
            public void onNext(AudioSwitchResult result) {
                iNetWorkCallback.onCallApiSuccess(result);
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
                    } catch (Exception ioException) {
                        ioException.printStackTrace();
                    }
                }
                iNetWorkCallback.onCallApiFailure(error, e);
            }

            @Override
            public void onComplete() {
                iNetWorkCallback.onCompleted();
            }
        });
    }


    /**
     * add customer View ContentLog
     *
     * @param viewContentLogs viewContentLogs
     * @param iNetWorkCallback Netcallback
     */
    @SuppressWarnings("all")
    public void viewContentLog(List<RequestBodyEntity.ViewContentLog> viewContentLogs, final INetCallback<VideoContentLog>
            iNetWorkCallback) {

        // A new Gson is created on each call and the list is written as a JSON array. An empty
        // list sends [] and a null list sends the text null; neither is rejected here.
        Gson gson = new Gson();
        String route = gson.toJson(viewContentLogs);
        // Uses the same UTF-8 JSON media type as useInviteCode. No token is attached to this
        // request.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (route));
        // The whole batch of log entries goes out in one request, and a single VideoContentLog
        // comes back for all of them.
        RetrofitUtil.getInstance().getRetrofitService().viewContentLog(body).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<VideoContentLog>() {
            @Override
            public void onNext(VideoContentLog result) {
                iNetWorkCallback.onCallApiSuccess(result);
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
                    } catch (Exception ioException) {
                        ioException.printStackTrace();
                    }
                }
                iNetWorkCallback.onCallApiFailure(error, e);
            }

            @Override
            public void onComplete() {
                iNetWorkCallback.onCompleted();
            }
        });
    }


    /**
     * get TrainingCamp AuthorInfo
     *
     * @param token             token
     * @param iNetWorkCallback Netcallback
     */
    @SuppressWarnings("all")
    public void getAuthorInfo(String token, final INetCallback<VideoTeacherHtmlResult> iNetWorkCallback) {
        // A token-only request whose reply is parsed as VideoTeacherHtmlResult. Failures are
        // handled like the other INetCallback methods.
        RetrofitUtil.getInstance().getRetrofitService().getAuthorInfo(token).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<VideoTeacherHtmlResult>() {
            @Override
            public void onNext(VideoTeacherHtmlResult result) {
                iNetWorkCallback.onCallApiSuccess(result);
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
                    } catch (Exception ioException) {
                        ioException.printStackTrace();
                    }
                }
                iNetWorkCallback.onCallApiFailure(error, e);
            }

            @Override
            public void onComplete() {
                iNetWorkCallback.onCompleted();
            }
        });
    }

    /**
     * get TrainingCamp Material
     *
     * @param token             token
     * @param iNetWorkCallback Netcallback
     */
    @SuppressWarnings("all")
    public void getMaterial(String token, final INetCallback<VideoDetailHtmlResult> iNetWorkCallback) {
        // Same shape as getAuthorInfo, except the reply is parsed into VideoDetailHtmlResult.
        RetrofitUtil.getInstance().getRetrofitService().getMaterial(token).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<VideoDetailHtmlResult>() {
            @Override
            public void onNext(VideoDetailHtmlResult result) {
                iNetWorkCallback.onCallApiSuccess(result);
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
                    } catch (Exception ioException) {
                        ioException.printStackTrace();
                    }
                }
                iNetWorkCallback.onCallApiFailure(error, e);
            }

            @Override
            public void onComplete() {
                iNetWorkCallback.onCompleted();
            }
        });
    }


    /**
     * get online students
     *
     * @param courseId          courseId
     * @param iNetWorkCallback  NetCallback
     */
    @SuppressWarnings("all")
    public void getOnlineStudent(int courseId, final INetCallback<OnLineStudentListResult> iNetWorkCallback) {
        // courseId is sent without a token, unlike the token-based material calls. Results and
        // failures follow the INetCallback pattern, with io first and then the main thread.
        RetrofitUtil.getInstance().getRetrofitService().getOnlineStudent(courseId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<OnLineStudentListResult>() {
                    @Override
                    public void onNext(OnLineStudentListResult result) {
                        iNetWorkCallback.onCallApiSuccess(result);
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
                            } catch (Exception ioException) {
                                ioException.printStackTrace();
                            }
                        }
                        iNetWorkCallback.onCallApiFailure(error, e);
                    }

                    @Override
                    public void onComplete() {
                        iNetWorkCallback.onCompleted();
                    }
                });
    }


    /**
     * get materials
     *
     * @param token            token
     * @param iNetWorkCallback NetCallback
     */
    public void getMaterials(String token, final INetCallback<MaterialListResult> iNetWorkCallback) {
        // The reply is parsed as MaterialListResult. Failures carry the error-body text, as in
        // useInviteCode.
        RetrofitUtil.getInstance().getRetrofitService().getMaterials(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<MaterialListResult>() {
            @Override
            public void onNext(MaterialListResult result) {
                iNetWorkCallback.onCallApiSuccess(result);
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
                    } catch (Exception ioException) {
                        ioException.printStackTrace();
                    }
                }
                iNetWorkCallback.onCallApiFailure(error, e);
            }

            @Override
            public void onComplete() {
                iNetWorkCallback.onCompleted();
            }
        });
    }

    /**
     * get grouped materials
     *
     * @param token            token
     * @param iNetWorkCallback NetCallback
     */
    public void getGroupedMaterials(String token, final INetCallback<List<GroupMaterialListResult>> iNetWorkCallback) {
        // The service yields a bare list of GroupMaterialListResult rather than a wrapper object,
        // so the whole list arrives in a single onNext.
        RetrofitUtil.getInstance().getRetrofitService().getGroupedMaterials(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<List<GroupMaterialListResult>>() {
            @Override
            public void onNext(List<GroupMaterialListResult> result) {
                // An empty list is passed through as a success. This method does not turn it into
                // a failure.
                iNetWorkCallback.onCallApiSuccess(result);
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
                    } catch (Exception ioException) {
                        ioException.printStackTrace();
                    }
                }
                iNetWorkCallback.onCallApiFailure(error, e);
            }

            @Override
            public void onComplete() {
                iNetWorkCallback.onCompleted();
            }
        });
    }

    /**
     * get material list filtered by isPdf info
     *
     * @param token            token
     * @param iNetWorkCallback NetCallback
     */
    public void getMaterialListByIsPdf(String token, final INetCallback<MaterialListByIsPdfResult> iNetWorkCallback) {
        // The second service argument is fixed at 4 and cannot be changed by callers. Only the
        // token varies from call to call.
        RetrofitUtil.getInstance().getRetrofitService().getMaterialListByIsPdf(token, 4).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<MaterialListByIsPdfResult>() {
            @Override
            public void onNext(MaterialListByIsPdfResult result) {
                iNetWorkCallback.onCallApiSuccess(result);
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
                    } catch (Exception ioException) {
                        ioException.printStackTrace();
                    }
                }
                iNetWorkCallback.onCallApiFailure(error, e);
            }

            @Override
            public void onComplete() {
                // As in every method here, onCompleted follows a successful onNext and is not
                // reached after onCallApiFailure.
                iNetWorkCallback.onCompleted();
            }
        });
    }

}
