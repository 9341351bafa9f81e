/*
 * Loads the user's favorite cards and books page by page for the favorites screen. Each getter
 * passes pageNum and pageSize to its model, with the first two arguments null, and its callback
 * publishes success or failure into its own LiveData. Cards and books therefore load and report
 * independently.
 */
package com.zalterix.guoshi.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.book.BookListResult;
import com.zalterix.guoshi.entity.card.CardListResult;
import com.zalterix.guoshi.model.BookModel;
import com.zalterix.guoshi.model.CardModel;

/**
 * MyFavoritesActivity 对应 ModelView
 *
 */
public class MyFavoritesViewModel extends BaseViewModel {

    public MutableLiveData<ResponseState<BookListResult>> mBookLiveData = new MutableLiveData<>();
    public MutableLiveData<ResponseState<CardListResult>> mCardLiveData = new MutableLiveData<>();

    private CardModel cardModel = new CardModel();
    private BookModel bookModel = new BookModel();

    public MyFavoritesViewModel(Application application) {
        super(application);
    }

    public void getMyCardInfoList(int pageNum, int pageSize) {
        cardModel.getMyCardInfoList(null, null, pageNum, pageSize, new INetCallback<CardListResult>() {

            @Override
            public void onCallApiSuccess(CardListResult result) {

                mCardLiveData.setValue(new ResponseState<CardListResult>().success(result));

            }

            @Override
            public void onCallApiFailure(String errorInfo, Throwable e) {

                // Failure keeps both the exception message and the errorInfo string from the
                // callback, so observers can show either.
                mCardLiveData.setValue(new ResponseState<CardListResult>().failure(e.getMessage(),errorInfo));
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    public void getMyBookList(int pageNum, int pageSize) {
        bookModel.getMyBookList(null, null, pageNum, pageSize, new INetCallback<BookListResult>() {

            @Override
            public void onCallApiSuccess(BookListResult result) {

                mBookLiveData.setValue(new ResponseState<BookListResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorInfo, Throwable e) {

                mBookLiveData.setValue(new ResponseState<BookListResult>().failure(e.getMessage(),errorInfo));
            }

            @Override
            public void onCompleted() {

            }
        });
    }

}
