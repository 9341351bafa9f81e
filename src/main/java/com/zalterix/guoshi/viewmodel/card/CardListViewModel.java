/*
 * Supplies the card home screen with its data: card lists and card types are fetched through one
 * CardModel, and each success or failure is wrapped in a new ResponseState and posted to that
 * request's own LiveData field. The most recent cached card is instead returned straight to the
 * caller.
 */
package com.zalterix.guoshi.viewmodel.card;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.database.LastCardDateBase;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.card.CardListResult;
import com.zalterix.guoshi.entity.card.CardTypeResult;
import com.zalterix.guoshi.model.CardModel;

/**
 * Title: CardListViewModel.java
 * <p>
 * Description: 体验卡首页业务处理
 */
public class CardListViewModel extends BaseViewModel {

    //体验卡列表
    public MutableLiveData<ResponseState<CardListResult>> mCardLiveData = new MutableLiveData<>();
    //体验卡类型
    public MutableLiveData<ResponseState<CardTypeResult>> mCardTypeLiveData = new MutableLiveData<>();
    /**
     * Created in the constructor; every method in this class delegates to this model.
     */
    private CardModel cardModel;

    public CardListViewModel(Application application) {
        super(application);
        cardModel = new CardModel();
    }


    /**
     * 把数据库中最近一条数据取出
     *
     * @return
     */
    public LastCardDateBase getLastCardCache(Context context) {
        // Passed through as is, with no ResponseState wrapper, unlike the network requests below.
        return cardModel.getLastCardCache(context);
    }

    /**
     * 初始数据获取
     *
     * @param typeId, statusId, pageNum, pageSize
     */
    public void getCardInfoList(Integer typeId, Integer statusId,
                                int pageNum, int pageSize) {
        // The page arguments are forwarded unchanged. Each response replaces mCardLiveData's
        // value, so observers see only the latest page, not an accumulated list.
        cardModel.getCardInfoList(typeId, statusId, pageNum, pageSize, new INetCallback<CardListResult>() {
            @Override
            public void onCallApiSuccess(CardListResult cardListResult) {
                ResponseState<CardListResult> result = new ResponseState<>();
                // LiveData.setValue must run on the main thread, so this relies on the callback
                // being delivered there.
                mCardLiveData.setValue(result.success(cardListResult));

            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                ResponseState<CardListResult> result = new ResponseState<>();
                // Observers receive both the throwable's message and the error code.
                mCardLiveData.setValue(result.failure(throwable.getMessage(), errorCode));
            }

            // Left empty because success and failure have already published the state.
            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * 体验卡类型获取
     */
    public void getCardType() {
        // Same pattern as the list request, but results go to mCardTypeLiveData.
        cardModel.getCardType(new INetCallback<CardTypeResult>() {
            @Override
            public void onCallApiSuccess(CardTypeResult cardTypeResult) {
                ResponseState<CardTypeResult> result = new ResponseState<>();
                mCardTypeLiveData.setValue(result.success(cardTypeResult));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                ResponseState<CardTypeResult> result = new ResponseState<>();
                mCardTypeLiveData.setValue(result.failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
