/*
 * Fetches book lists, book details, book categories and up-and-next data, and sets or deletes
 * collection entries, through the shared Retrofit service from RetrofitUtil. Every method follows
 * one pattern: build the Observable, subscribe on the IO scheduler, observe on the Android main
 * thread, and forward events to the caller's INetCallback. A result goes to onCallApiSuccess and a
 * normal end to onCompleted; a failure goes to onCallApiFailure, with the HTTP error body text
 * when it could be read.
 */
package com.zalterix.guoshi.model;

import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.common.RetrofitUtil;
import com.zalterix.guoshi.entity.CommonResult;
import com.zalterix.guoshi.entity.book.BookDetailResult;
import com.zalterix.guoshi.entity.book.BookListResult;
import com.zalterix.guoshi.entity.book.BookUpAndNextResult;
import com.zalterix.guoshi.entity.card.CardTypeResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

/**
 * Declares no fields; each call builds its own Observable and its own anonymous observer.
 */
public class BookModel {


    /**
     * Requests one page of books for a category and degree, sending first a fixed identifier
     * string that getBookType and upAndNext also send; page and size pass through unchanged.
     */
    public void getBookList(Integer categoryIds, Integer degrees, int page, int size, final INetCallback<BookListResult> callback) {
        // a category of 0 means no category filter
        Integer category = null;
        // categoryIds is unboxed only after the null test, so a null argument cannot throw; for
        // example 0 becomes null and 7 stays 7. degrees gets no such mapping, so a degree of 0 is
        // sent as 0.
        if (categoryIds != null && 0 != categoryIds)
            category = categoryIds;

        Observable<BookListResult> observable = RetrofitUtil.getInstance().getRetrofitService().getBookList("554dbe1f-b066-45b5-b246-3712e4829d6a", category, degrees,page,size);
        // subscribeOn puts the subscription, and the work the Observable starts on it, on an IO
        // thread; observeOn then delivers onNext, onError and onComplete on the Android main
        // thread, so the callback may touch views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BookListResult>() {
                    @Override
                    public void onNext(BookListResult s) {
                        // The reply object is handed over without any check of its contents, so
                        // any error status inside it is left to the callback.
                        callback.onCallApiSuccess(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stays null unless the failure is an HttpException whose body can be
                        // read; any other Throwable, such as an IOException from the connection,
                        // arrives with a null message.
                        String message = null;
                        if (e instanceof HttpException) {
                            HttpException error = (HttpException) e;
                            try {
                                // Both response() and errorBody() are checked before use; string()
                                // reads the whole body and can throw IOException, which the catch
                                // absorbs so the failure callback below still runs.
                                if (error.response() != null && error.response().errorBody() != null)
                                    message = error.response().errorBody().string();
                            } catch (Exception E) {
                                E.printStackTrace();
                            }
                        }

                        // onError is terminal in RxJava, so after this call the callback receives
                        // neither onCompleted nor any further result.
                        callback.onCallApiFailure(message, e);
                    }

                    @Override
                    public void onComplete() {
                        // Runs only on normal termination, after the last onNext; work such as
                        // clearing a loading state must also be done in onCallApiFailure, because
                        // this is skipped on error.
                        callback.onCompleted();
                    }
                });
    }


    /**
     * Same flow as getBookList but through the service's getMyBookList; no fixed identifier is
     * sent and categoryIds goes out unchanged, so 0 reaches the service as 0 and null as null.
     */
    public void getMyBookList(Integer categoryIds, Integer degrees, int page, int size, final INetCallback<BookListResult> callback) {


        Observable<BookListResult> observable = RetrofitUtil.getInstance().getRetrofitService().getMyBookList(categoryIds, degrees,page,size);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BookListResult>() {
                    @Override
                    public void onNext(BookListResult s) {
                        callback.onCallApiSuccess(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = null;
                        if (e instanceof HttpException) {
                            HttpException error = (HttpException) e;
                            try {
                                if (error.response() != null && error.response().errorBody() != null)
                                    message = error.response().errorBody().string();
                            } catch (Exception E) {
                                // Only reading the body failed here; message stays null and the
                                // original error is still reported below.
                                E.printStackTrace();
                            }
                        }

                        callback.onCallApiFailure(message, e);
                    }

                    @Override
                    public void onComplete() {
                        // Not called after onError, so each request ends in exactly one of the two
                        // terminal callbacks.
                        callback.onCompleted();
                    }
                });
    }

    /**
     * Pages through the service's getLastBookList with every argument passed unchanged; unlike
     * getBookList there is no zero-to-null mapping and no fixed identifier.
     */
    public void getLastBookList(Integer categoryIds, Integer degrees,int page, int size, final INetCallback<BookListResult> callback) {
        Observable<BookListResult> observable = RetrofitUtil.getInstance().getRetrofitService().getLastBookList(categoryIds, degrees,page,size);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BookListResult>() {
                    @Override
                    public void onNext(BookListResult s) {
                        callback.onCallApiSuccess(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = null;
                        if (e instanceof HttpException) {
                            HttpException error = (HttpException) e;
                            try {
                                if (error.response() != null && error.response().errorBody() != null)
                                    message = error.response().errorBody().string();
                            } catch (Exception E) {
                                E.printStackTrace();
                            }
                        }

                        // The Throwable is passed along even when a body message was read, so
                        // callers keep both the text and the exception type.
                        callback.onCallApiFailure(message, e);
                    }

                    @Override
                    public void onComplete() {
                        callback.onCompleted();
                    }
                });
    }

    /**
     * Loads one book's detail for contentId, which is forwarded without checks.
     */
    public void getBookDetail(String contentId, final INetCallback<BookDetailResult> callback) {
        Observable<BookDetailResult> observable = RetrofitUtil.getInstance().getRetrofitService().getBookDetail(contentId);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BookDetailResult>() {
                    @Override
                    public void onNext(BookDetailResult s) {
                        callback.onCallApiSuccess(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = null;
                        if (e instanceof HttpException) {
                            HttpException error = (HttpException) e;
                            try {
                                if (error.response() != null && error.response().errorBody() != null)
                                    message = error.response().errorBody().string();
                            } catch (Exception E) {
                                E.printStackTrace();
                            }
                        }

                        // An HttpException still travels as the Throwable, so callers can read its
                        // status code as well as the body text.
                        callback.onCallApiFailure(message, e);
                    }

                    @Override
                    public void onComplete() {
                        callback.onCompleted();
                    }
                });
    }

    /**
     * Calls the service's setCollectionByContentId for targetId and hands back the CommonResult
     * without inspecting its status.
     */
    public void setCollectionByContentId(String targetId, final INetCallback<CommonResult> callback) {
        Observable<CommonResult> observable = RetrofitUtil.getInstance().getRetrofitService().setCollectionByContentId(targetId);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<CommonResult>() {
                    @Override
                    public void onNext(CommonResult s) {
                        callback.onCallApiSuccess(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = null;
                        if (e instanceof HttpException) {
                            HttpException error = (HttpException) e;
                            try {
                                if (error.response() != null && error.response().errorBody() != null)
                                    message = error.response().errorBody().string();
                            } catch (Exception E) {
                                E.printStackTrace();
                            }
                        }
                        callback.onCallApiFailure(message, e);
                    }

                    @Override
                    public void onComplete() {
                        callback.onCompleted();
                    }
                });
    }

    /**
     * Counterpart of setCollectionByContentId, calling deleteCollectionByContentId with the same
     * CommonResult reply and the same error handling, so one callback type can serve both.
     */
    public void deleteCollectionByContentId(String targetId, final INetCallback<CommonResult> callback) {
        Observable<CommonResult> observable = RetrofitUtil.getInstance().getRetrofitService().deleteCollectionByContentId(targetId);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<CommonResult>() {
                    @Override
                    public void onNext(CommonResult s) {
                        callback.onCallApiSuccess(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = null;
                        if (e instanceof HttpException) {
                            HttpException error = (HttpException) e;
                            try {
                                if (error.response() != null && error.response().errorBody() != null)
                                    message = error.response().errorBody().string();
                            } catch (Exception E) {
                                E.printStackTrace();
                            }
                        }
                        callback.onCallApiFailure(message, e);
                    }

                    @Override
                    public void onComplete() {
                        callback.onCompleted();
                    }
                });
    }

    /**
     * Fetches book categories with the same fixed identifier as getBookList, reusing the
     * CardTypeResult reply class from the card package.
     */
    public void getBookType(final INetCallback<CardTypeResult> callback) {

        Observable<CardTypeResult> observable = RetrofitUtil.getInstance().getRetrofitService().getBookType("554dbe1f-b066-45b5-b246-3712e4829d6a");
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<CardTypeResult>() {
                    @Override
                    public void onNext(CardTypeResult s) {
                        callback.onCallApiSuccess(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = null;
                        if (e instanceof HttpException) {
                            HttpException error = (HttpException) e;
                            try {
                                if (error.response() != null && error.response().errorBody() != null)
                                    message = error.response().errorBody().string();
                            } catch (Exception E) {
                                E.printStackTrace();
                            }
                        }

                        callback.onCallApiFailure(message, e);
                    }

                    @Override
                    public void onComplete() {
                        callback.onCompleted();
                    }
                });
    }


    /**
     * Like getBookType but through getMyBookType, with no argument besides the callback and no
     * fixed identifier.
     */
    public void getMyBookType(final INetCallback<CardTypeResult> callback) {

        Observable<CardTypeResult> observable = RetrofitUtil.getInstance().getRetrofitService().getMyBookType();
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<CardTypeResult>() {
                    @Override
                    public void onNext(CardTypeResult s) {
                        callback.onCallApiSuccess(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = null;
                        if (e instanceof HttpException) {
                            HttpException error = (HttpException) e;
                            try {
                                if (error.response() != null && error.response().errorBody() != null)
                                    message = error.response().errorBody().string();
                            } catch (Exception E) {
                                E.printStackTrace();
                            }
                        }

                        callback.onCallApiFailure(message, e);
                    }

                    @Override
                    public void onComplete() {
                        callback.onCompleted();
                    }
                });
    }

    /**
     * Sends the fixed identifier, contentId, upId and the mapped nextId; upId is never remapped,
     * so an upId of 0 still goes out as 0.
     */
    public void upAndNext(String contentId, Integer upId, Integer nextId, final INetCallback<BookUpAndNextResult> callback) {
        // a next id of 0 is sent as absent
        Integer nextIdd = null;
        // The null test precedes unboxing, so a null nextId stays null without a
        // NullPointerException; for example a nextId of 12 is sent as 12.
        if (nextId != null && 0 != nextId)
            nextIdd = nextId;
        Observable<BookUpAndNextResult> observable = RetrofitUtil.getInstance().getRetrofitService().upAndNext("554dbe1f-b066-45b5-b246-3712e4829d6a", contentId, upId, nextIdd);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BookUpAndNextResult>() {
                    @Override
                    public void onNext(BookUpAndNextResult s) {
                        callback.onCallApiSuccess(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = null;
                        if (e instanceof HttpException) {
                            HttpException error = (HttpException) e;
                            try {
                                if (error.response() != null && error.response().errorBody() != null)
                                    message = error.response().errorBody().string();
                            } catch (Exception E) {
                                E.printStackTrace();
                            }
                        }

                        // Same failure path as the other methods: the body text if it could be
                        // read, otherwise null, always with the original Throwable.
                        callback.onCallApiFailure(message, e);
                    }

                    @Override
                    public void onComplete() {
                        // Follows the onNext delivery when the request ends normally, on the main
                        // thread like every other callback here.
                        callback.onCompleted();
                    }
                });
    }

}
