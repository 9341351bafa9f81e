/*
 * Wraps card-related server calls and a small local cache of the last card record, for callers
 * that pass an INetCallback. Each network method gets an RxJava observable from RetrofitUtil's
 * shared service and runs the request on the IO scheduler. It then reports on the Android main
 * thread: onCallApiSuccess then onCompleted on success, or onCallApiFailure with the HTTP error
 * body text and the throwable on failure. The cache methods use the greenDAO session from
 * DBManager. insertLastCache empties the table before writing, so getLastCardCache reads back the
 * record most recently stored through it.
 */
package com.zalterix.guoshi.model;

import android.content.Context;

import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.common.RetrofitUtil;
import com.zalterix.guoshi.database.DBManager;
import com.zalterix.guoshi.database.LastCardDateBase;
import com.zalterix.guoshi.database.LastCardDateBaseDao;
import com.zalterix.guoshi.entity.CommonResult;
import com.zalterix.guoshi.entity.card.CardDetailResult;
import com.zalterix.guoshi.entity.card.CardListResult;
import com.zalterix.guoshi.entity.card.CardTypeResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.HttpException;

/**
 * Network methods keep no state. The only fields are the two below, which both cache methods
 * overwrite at the start of every call, so nothing carries over between calls except through the
 * database.
 */
public class CardModel {

    /**
     * Result of the last getLastCardCache query, replaced on every call to it.
     */
    private List<LastCardDateBase> lastCardDateBaseDaoList;

    /**
     * DAO for the cache table, fetched again from DBManager at the start of both cache methods, so
     * it is always set before it is used within a call.
     */
    private LastCardDateBaseDao lastCardDateBaseDao;

    /**
     * Replaces the whole cache with one record: after a normal return the table holds only
     * lastCardDateBase. If the insert throws after the delete, the earlier record is already gone
     * and the table is left empty.
     */
    public void insertLastCache(Context context, LastCardDateBase lastCardDateBase) {
        lastCardDateBaseDao = DBManager.getInstance(context).getDaoSession().getLastCardDateBaseDao();
        // Clearing first keeps the table to a single row even when the new record's id differs
        // from the old one; insertOrReplace alone only overwrites a row with the same key.
        lastCardDateBaseDao.deleteAll();
        lastCardDateBaseDao.insertOrReplace(lastCardDateBase);
    }

    /**
     * Returns the cached row with the lowest Id, or null when the table is empty. Because
     * insertLastCache leaves one row, the ordering matters only if rows get in by another path.
     */
    public LastCardDateBase getLastCardCache(Context context) {
        lastCardDateBaseDao = DBManager.getInstance(context).getDaoSession().getLastCardDateBaseDao();
        lastCardDateBaseDaoList = lastCardDateBaseDao.queryBuilder()
                .orderAsc(LastCardDateBaseDao.Properties.Id).list();
        // The size check turns an empty table into a null return instead of an
        // IndexOutOfBoundsException from get(0), so callers must handle null.
        if(lastCardDateBaseDaoList != null && lastCardDateBaseDaoList.size() > 0)
            return lastCardDateBaseDaoList.get(0);
        return null;
    }

    /**
     * Requests one page of cards. pageNum, pageSize and cardType are passed to the service exactly
     * as given, including a null cardType.
     */
    public void getCardInfoList(Integer bankId, Integer cardType, int pageNum, int pageSize, final INetCallback<CardListResult> callback) {

        // a bank id of 0 means "all banks" and is sent as no filter
        Integer bankIdNew = bankId;
        // The null check must come first, because bankId == 0 unboxes the Integer and would throw
        // NullPointerException on null. Null stays null, 0 becomes null, and any other value such
        // as 3 is sent as 3.
        if(bankId != null && bankId == 0)
            bankIdNew = null;

        // subscribeOn(Schedulers.io()) keeps the blocking HTTP call off the caller's thread.
        // observeOn(mainThread()) moves every callback below onto the Android main thread, so
        // INetCallback implementations may touch views directly.
        RetrofitUtil.getInstance().getRetrofitService().getCardInfoList("YOUR_APP_ID", bankIdNew, cardType, pageNum, pageSize)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<CardListResult>() {
                    // A Retrofit observable for a single call emits one result and then completes,
                    // so this runs once and is followed by onComplete. On failure only onError
                    // runs.
                    @Override
                    public void onNext(CardListResult cardListResult) {
                        callback.onCallApiSuccess(cardListResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stays null for failures that are not HTTP errors, such as a lost
                        // connection or a parse error, and when the body cannot be read. The
                        // callback gets the throwable in every case.
                        String errorBodyString = null;
                        // An HttpException means the server answered with a non-2xx status, so
                        // only then is there an error body to read.
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            try {
                                if (httpException.response() != null && httpException.response().errorBody() != null) {
                                    // string() reads the whole body and closes it, so the body can
                                    // be read only once; any later read of the same response body
                                    // would fail.
                                    errorBodyString = httpException.response().errorBody().string();
                                }
                            } catch (Exception exception) {
                                // A read failure is only printed; execution falls through and the
                                // original error is still reported, with a null body.
                                exception.printStackTrace();
                            }
                        }
                        // onCompleted is not called after an error, so callers that reset loading
                        // state must do so in both onCallApiFailure and onCompleted.
                        callback.onCallApiFailure(errorBodyString, e);
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onCallApiSuccess, only for a successful call.
                        callback.onCompleted();
                    }
                });
    }

    /**
     * Same flow as getCardInfoList, but filtered by checkStatus instead of bank and sent without
     * the app id. checkStatus and cardType are passed as given, with no mapping of 0 to null.
     */
    public void getMyCardInfoList(Integer checkStatus, Integer cardType, int pageNum, int pageSize, final INetCallback<CardListResult> callback) {
        RetrofitUtil.getInstance().getRetrofitService().getMyCardInfoList(checkStatus, cardType, pageNum, pageSize)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<CardListResult>() {
                    @Override
                    public void onNext(CardListResult cardListResult) {
                        callback.onCallApiSuccess(cardListResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String errorBodyString = null;
                        // The error body is extracted only from an HttpException; any other
                        // failure reaches the callback with a null body string.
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
     * Fetches one card by id. cardId is not checked here, so a null id reaches the service call as
     * it is.
     */
    public void getCardDetail(Integer cardId, final INetCallback<CardDetailResult> callback) {
        RetrofitUtil.getInstance().getRetrofitService().getCardDetail(cardId)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<CardDetailResult>() {
                    @Override
                    public void onNext(CardDetailResult cardDetailResult) {
                        callback.onCallApiSuccess(cardDetailResult);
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
     * A success callback means only that the HTTP call returned 2xx and the body parsed into a
     * CommonResult. Whatever the result itself says has to be checked by the caller.
     */
    public void setCollectionByCardId(Integer cardId, final INetCallback<CommonResult> callback) {
        RetrofitUtil.getInstance().getRetrofitService().setCollectionByCardId(cardId)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<CommonResult>() {
                    @Override
                    public void onNext(CommonResult collectionResult) {
                        callback.onCallApiSuccess(collectionResult);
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
     * Counterpart of setCollectionByCardId for removal. It reports through the same CommonResult
     * callback type, so one callback implementation can serve both.
     */
    public void deleteCollectionByCardId(Integer cardId, final INetCallback<CommonResult> callback) {
        RetrofitUtil.getInstance().getRetrofitService().deleteCollectionByCardId(cardId)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<CommonResult>() {
                    @Override
                    public void onNext(CommonResult commonResult) {
                        callback.onCallApiSuccess(commonResult);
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
     * Loads the card type list using the app id. No paging or filter arguments are sent, so each
     * call requests the full list.
     */
    public void getCardType(final INetCallback<CardTypeResult> callback) {
        RetrofitUtil.getInstance().getRetrofitService().getCardType("YOUR_APP_ID")

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<CardTypeResult>() {
                    @Override
                    public void onNext(CardTypeResult cardTypeResult) {
                        callback.onCallApiSuccess(cardTypeResult);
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
     * Like getCardType but calls getMyCardType, which takes no arguments; results and errors are
     * delivered the same way.
     */
    public void getMyCardType(final INetCallback<CardTypeResult> callback) {
        RetrofitUtil.getInstance().getRetrofitService().getMyCardType()

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<CardTypeResult>() {
                    @Override
                    public void onNext(CardTypeResult cardTypeResult) {
                        callback.onCallApiSuccess(cardTypeResult);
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
}
