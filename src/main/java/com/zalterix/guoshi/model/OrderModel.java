/*
 * Wraps the order, recommendation and study-info calls of the shared Retrofit service in Rx
 * subscriptions. Each request runs on the IO scheduler and its outcome is delivered on the Android
 * main thread. Each public method builds its request, subscribes once and reports to the caller's
 * INetCallback: onCallApiSuccess gets the parsed result, onCallApiFailure gets any error body text
 * plus the throwable, and onCompleted fires after a successful stream ends. The methods share no
 * state and need no call order; createOrder and cancelOrder first turn a body entity into JSON
 * with Gson.
 */
package com.zalterix.guoshi.model;

import com.google.gson.Gson;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.common.RetrofitUtil;
import com.zalterix.guoshi.entity.CommonResult;
import com.zalterix.guoshi.entity.OrderDetailResult;
import com.zalterix.guoshi.entity.OrderListResult;
import com.zalterix.guoshi.entity.RecommendListResult;
import com.zalterix.guoshi.entity.RequestBodyEntity;
import com.zalterix.guoshi.entity.StudyNumberInfoResult;
import com.zalterix.guoshi.entity.pay.OrderCreateResult;
import com.zalterix.guoshi.entity.pay.PayOrderResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Holds no fields, so one instance can serve overlapping calls. Every method returns at once and
 * every outcome arrives later through the callback on the main thread.
 */
public class OrderModel {
    /**
     * Fetches StudyNumberInfoResult with no parameters; nothing is returned, so the callback is
     * the only way to see the result.
     */
    public void getMyStudy(INetCallback<StudyNumberInfoResult> iNetCallback) {
        // subscribeOn moves the network call onto the IO pool, and observeOn hops back to the main
        // thread so the callbacks may touch views; without observeOn the callbacks would run on an
        // IO thread.
        RetrofitUtil.getInstance().getRetrofitService().getMyStudy()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                //订阅
                .subscribe(new DisposableObserver<StudyNumberInfoResult>() {
                    @Override
                    public void onNext(StudyNumberInfoResult result) {
                        // Runs on the main thread because of observeOn above, so the callback can
                        // update the UI directly.
                        iNetCallback.onCallApiSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stays null unless the failure is an HTTP error response with a readable
                        // body, so timeouts, connection errors and parse errors reach the callback
                        // with json null.
                        String json = null;
                        if (e instanceof HttpException) {
                            // HttpException covers replies with a non-2xx status; the null check
                            // guards against an exception that carries no response.
                            Response<?> response = ((HttpException) e).response();
                            ResponseBody body = response != null ? response.errorBody() : null;
                            try {
                                if (body != null) {
                                    // string() reads and closes the error body, so it can be read
                                    // only once; for a 400 reply, the raw text the server sent is
                                    // what the caller receives.
                                    json = body.string();//服务端中接口返回的错误信息
                                }
                            } catch (Exception ex) {
                                // A read failure is only logged; json stays null and the original
                                // throwable is still reported below.
                                ex.printStackTrace();
                            }
                        }

                        // Reached on every error, with json possibly null; callers must do their
                        // cleanup here too, because onCompleted will not follow an error.
                        iNetCallback.onCallApiFailure(json, e);
                    }

                    @Override
                    public void onComplete() {
                        // Per the Rx contract this follows a successful onNext and is never called
                        // after onError, so a loading indicator cleared only here stays up after a
                        // failure.
                        iNetCallback.onCompleted();
                    }
                });
    }

    /**
     * Requests one page of the user's orders. orderStatus is boxed and forwarded unchanged, so
     * null reaches the service as is, and pageNum and pageSize are passed without range checks.
     */
    public void getMyOrderList(Integer orderStatus, int pageNum, int pageSize, INetCallback<OrderListResult> iNetCallback) {
        RetrofitUtil.getInstance().getRetrofitService().getMyOrderList(orderStatus, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                //订阅
                .subscribe(new DisposableObserver<OrderListResult>() {
                    @Override
                    public void onNext(OrderListResult result) {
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
     * Loads one order by its id; the id string is forwarded without validation.
     */
    public void getMyOrderDetail(String orderId, INetCallback<OrderDetailResult> iNetCallback) {
        RetrofitUtil.getInstance().getRetrofitService().getMyOrderDetail(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                //订阅
                .subscribe(new DisposableObserver<OrderDetailResult>() {
                    @Override
                    public void onNext(OrderDetailResult result) {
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

    public void cancelOrder(String orderId, String contentId, String cancelReason, INetCallback<CommonResult> iNetCallback) {
        // Cancels an order. Its three strings travel in a JSON body rather than as separate
        // service arguments like the list calls use.
        RequestBodyEntity.OrderCancel cancel = new RequestBodyEntity.OrderCancel();
        cancel.contentId = contentId;
        cancel.cancelReason = cancelReason;
        cancel.orderId = orderId;

        // A fresh Gson with default settings leaves out null fields, so a null cancelReason yields
        // JSON without that key rather than a null value.
        Gson gson = new Gson();
        String strEntity = gson.toJson(cancel);
        // The content type marks the body as UTF-8 JSON and the string is encoded with that
        // charset, so non-ASCII text such as a Chinese cancel reason survives intact.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);

        // Same thread handling and callback routing as getMyStudy; only the service call and
        // result type differ.
        RetrofitUtil.getInstance().getRetrofitService().cancelOrder(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                //订阅
                .subscribe(new DisposableObserver<CommonResult>() {
                    @Override
                    public void onNext(CommonResult result) {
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

    public void getRecommendList(INetCallback<RecommendListResult> iNetCallback) {
        RetrofitUtil.getInstance().getRetrofitService().getRecommendList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                //订阅
                .subscribe(new DisposableObserver<RecommendListResult>() {
                    @Override
                    public void onNext(RecommendListResult result) {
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
     * Creates a purchase order. contentId and couponId go into the JSON body, while payType is
     * passed to the service separately and is not part of the body.
     */
    public void createOrder(int payType, String contentId, String couponId, INetCallback<OrderCreateResult> iNetCallback) {
        RequestBodyEntity.OrderCreate create = new RequestBodyEntity.OrderCreate();
        // The body field is courseId, filled from contentId; if couponId is null, default Gson
        // output holds only the courseId key.
        create.courseId = contentId;
        create.couponId = couponId;

        Gson gson = new Gson();
        String strEntity = gson.toJson(create);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);

        // payType comes first and the JSON body second, matching the service method's parameter
        // order.
        RetrofitUtil.getInstance().getRetrofitService().createOrder(payType, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                //订阅
                .subscribe(new DisposableObserver<OrderCreateResult>() {
                    @Override
                    public void onNext(OrderCreateResult result) {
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
     * Pays for an existing order by id with the chosen payType; PayOrderResult arrives through the
     * callback.
     */
    public void payOrderById(int payType, String orderId, INetCallback<PayOrderResult> iNetCallback) {
        // The service takes orderId before payType, the reverse of this method's own parameter
        // order; one is a String and the other an int, so a swap would not compile.
        RetrofitUtil.getInstance().getRetrofitService().payOrderById(orderId, payType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                //订阅
                .subscribe(new DisposableObserver<PayOrderResult>() {
                    @Override
                    public void onNext(PayOrderResult result) {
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
