/*
 * Runs keyword searches through HomeModel and publishes each page of results, or the failure
 * message and code, as a ResponseState on mSearchListState.
 */
package com.zalterix.guoshi.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.SearchListResult;
import com.zalterix.guoshi.model.HomeModel;

/**
 * 通用搜索功能的实现
 */
public class SearchCommonViewModel extends BaseViewModel {

    /**
     * 获取指定关键字搜索结果
     */
    public MutableLiveData<ResponseState<SearchListResult>> mSearchListState = new MutableLiveData<>();

    private HomeModel homeModel = new HomeModel();


    public SearchCommonViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each call sets a new value on mSearchListState rather than appending, so a screen that shows
     * several pages must merge them itself; keyword and page pass to HomeModel unchanged.
     */
    public void getSearchList(String keyword, int page) {
        homeModel.getSearchList(keyword, page, new INetCallback<SearchListResult>() {
            @Override
            public void onCallApiSuccess(SearchListResult result) {
                mSearchListState.setValue(new ResponseState<SearchListResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String code, Throwable throwable) {
                // Failure keeps both the exception message and the code string from the model.
                mSearchListState.setValue(new ResponseState<SearchListResult>().failure(throwable.getMessage(), code));
            }

            @Override
            public void onCompleted() {
            }
        });
    }
}
