/*
 * Loads course document data through two independent asynchronous requests: a list looked up by
 * course id, and a single document looked up by course info id. Both run the HTTP call on RxJava's
 * io scheduler, switch to the Android main thread and report through an INetCallback. On failure,
 * each reads the response's error body into text and passes it on with the exception. Neither
 * request depends on the other, so they can be called in any order.
 */
package com.zalterix.guoshi.model;

import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.common.RetrofitUtil;
import com.zalterix.guoshi.entity.document.DocumentInfoResult;
import com.zalterix.guoshi.entity.document.DocumentListResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

/**
 * document Model
 */
public class DocumentModel {

    /**
     * get document list
     *
     * @param courseId         courseId
     * @param iNetWorkCallback NetCallback
     */
    @SuppressWarnings("all")
    public void getDocumentByItem(String courseId, final INetCallback<DocumentListResult> iNetWorkCallback) {
        // courseId is a String here and is forwarded unchanged. Null or empty ids are not checked.
        RetrofitUtil.getInstance().getRetrofitService().getDocumentByItem(courseId).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<DocumentListResult>() {
            @Override
            public void onNext(final DocumentListResult documentListResult) {
                iNetWorkCallback.onCallApiSuccess(documentListResult);
            }

            @Override
            public void onError(Throwable e) {

                // The text stays null for network or parse failures, and for an HttpException
                // without a readable body.
                String error = null;
                if (e instanceof HttpException) {
                    HttpException httpException = (HttpException) e;
                    try {
                        if (httpException.response() != null && httpException.response().errorBody() != null) {
                            // Reading the error body consumes it, so this is its only read.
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
     * get document info
     *
     * @param courseInfoId     courseInfoId
     * @param iNetWorkCallback NetCallback
     */
    @SuppressWarnings("all")
    public void getDocumentByCourseInfoId(String courseInfoId, final INetCallback<DocumentInfoResult> iNetWorkCallback) {
        // Same flow as getDocumentByItem, but keyed by courseInfoId and parsed into
        // DocumentInfoResult.
        RetrofitUtil.getInstance().getRetrofitService().getDocumentByCourseInfoId(courseInfoId).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<DocumentInfoResult>() {
            @Override
            public void onNext(final DocumentInfoResult documentInfoResult) {
                iNetWorkCallback.onCallApiSuccess(documentInfoResult);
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
                // Reached only after a successful response, because RxJava never calls onComplete
                // after an error.
                iNetWorkCallback.onCompleted();
            }
        });
    }
}
