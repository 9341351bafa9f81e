/*
 * Fetches book data through BookModel and publishes each answer on its own LiveData: one page of
 * books by type, one page of recently played books, and the list of book types. Each public method
 * starts one asynchronous request and returns at once. The result arrives later as a ResponseState
 * success or failure on the matching field, and the latest value replaces any earlier one. A
 * screen must therefore observe the field to see the result, whether it subscribes before or after
 * the call.
 */
package com.zalterix.guoshi.viewmodel.book;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.book.BookListResult;
import com.zalterix.guoshi.entity.card.CardTypeResult;
import com.zalterix.guoshi.model.BookModel;

/**
 * Book lists: one page of a book type, and the books listened to lately.
 */
public class BookListViewModel extends BaseViewModel {
    /**
     * Pages from getBookInfoList land here, and each new page replaces the previous value, so a
     * screen that appends pages must keep its own list.
     */
    public MutableLiveData<ResponseState<BookListResult>> mBookLiveData = new MutableLiveData<>();
    /**
     * Filled only by getLastBookList. It is kept apart from mBookLiveData so the recent list and a
     * typed list can load at the same time without overwriting each other.
     */
    public MutableLiveData<ResponseState<BookListResult>> mRecentBookLiveData = new MutableLiveData<>();
    public MutableLiveData<ResponseState<CardTypeResult>> mBookTypeLiveData = new MutableLiveData<>();

    private BookModel bookModel = new BookModel();

    public BookListViewModel(Application application) {
        super(application);
    }

    /**
     * One page of the books of a type; a typeId of 0 lists every type.
     */
    public void getBookInfoList(int typeId, Integer type, int pageNo, int pageSize) {
        // type is passed through as given and may be null. pageNo and pageSize are forwarded
        // unchanged, with no check on their range.
        bookModel.getBookList(typeId, type, pageNo, pageSize, new INetCallback<BookListResult>() {
            @Override
            public void onCallApiSuccess(BookListResult result) {
                mBookLiveData.setValue(new ResponseState<BookListResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                // The failure keeps the server's error code next to the message, so observers can
                // tell kinds of failure apart. getMessage may be null.
                mBookLiveData.setValue(new ResponseState<BookListResult>().failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * One page of the books the user listened to lately, unfiltered.
     */
    public void getLastBookList(int pageNo, int pageSize) {
        // Both filters are sent as null, which is what makes the list unfiltered.
        bookModel.getLastBookList(null, null, pageNo, pageSize, new INetCallback<BookListResult>() {
            @Override
            public void onCallApiSuccess(BookListResult result) {
                mRecentBookLiveData.setValue(new ResponseState<BookListResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                mRecentBookLiveData.setValue(new ResponseState<BookListResult>().failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * The book types, for the type strip of the book list screen.
     */
    public void getBookType() {
        bookModel.getBookType(new INetCallback<CardTypeResult>() {
            @Override
            public void onCallApiSuccess(CardTypeResult result) {
                mBookTypeLiveData.setValue(new ResponseState<CardTypeResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                mBookTypeLiveData.setValue(new ResponseState<CardTypeResult>().failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {
            }
        });
    }
}
