/*
 * Serves the search screen. It keeps local search history through HistoryModel and fetches hot
 * keywords and keyword-filtered module content through HomeModel. History calls return directly
 * and need a Context, while the two network calls report through LiveData. Both network methods
 * check connectivity first. When offline they show a toast and set no LiveData value, so observers
 * see nothing for that request.
 */
package com.zalterix.guoshi.viewmodel;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.database.HistoryDateBase;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.SearchHotResult;
import com.zalterix.guoshi.entity.home.HomeModelTypeContentResult;
import com.zalterix.guoshi.model.HistoryModel;
import com.zalterix.guoshi.model.HomeModel;
import com.zalterix.guoshi.utils.RangerUtils;

import java.util.List;

/**
 * 通用搜索逻辑处理
 */
public class SearchViewModel extends BaseViewModel {

    /**
     * 获取热搜词
     */
    public MutableLiveData<ResponseState<SearchHotResult>> mHotKeyWordListState = new MutableLiveData<>();

    /**
     * 获取模块内容结果
     */
    public MutableLiveData<ResponseState<HomeModelTypeContentResult>> mTypeContentState = new MutableLiveData<>();

    /**
     * 历史缓存逻辑管理.
     */
    private HistoryModel historyModel = new HistoryModel();

    private HomeModel homeModel = new HomeModel();

    public SearchViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * 插入缓存到数据库
     */
    public void insertCache(Context context, String title) {
        // Wraps the title in a new HistoryDateBase row with only the title set, then hands it to
        // HistoryModel.
        HistoryDateBase historyDateBase = new HistoryDateBase();
        historyDateBase.setTitle(title);
        historyModel.insertCache(context, historyDateBase);
    }

    public void deleteCache(Context context) {
        historyModel.deleteCache(context);
    }

    /**
     * Returns the list straight from HistoryModel on the calling thread.
     */
    public List<HistoryDateBase> getHistoryList(Context context) {
        return historyModel.getHistoryList(context);

    }

    /**
     * 获取模块内容列表
     */
    public void getModelTypeContentList(String keyword, int pageIndex, int pageSize) {
        if (RangerUtils.isNetworkAvailable(getApplication())) {
            // The first two arguments are empty strings, so between calls only the keyword,
            // pageIndex and pageSize change.
            homeModel.getModelTypeContentList("", "", keyword, pageIndex, pageSize, new INetCallback<HomeModelTypeContentResult>() {
                @Override
                public void onCallApiSuccess(HomeModelTypeContentResult result) {
                    mTypeContentState.setValue(new ResponseState<HomeModelTypeContentResult>().success(result));
                }

                @Override
                public void onCallApiFailure(String errCode, Throwable throwable) {
                    // Failure keeps both the message and the error code.
                    mTypeContentState.setValue(new ResponseState<HomeModelTypeContentResult>().failure(throwable.getMessage(), errCode));
                }

                @Override
                public void onCompleted() {
                }
            });

        } else {
            // When offline, the toast uses the Application context and mTypeContentState keeps its
            // previous value.
            Toast.makeText(getApplication(), "网络请求失败，请检查您的网络设置后重试。", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 获取热门关键字
     */
    public void getHotKeyWord(int size) {
        if (RangerUtils.isNetworkAvailable(getApplication())) {
            // size is passed unchanged to HomeModel.getKeyWord; the answer or failure lands in
            // mHotKeyWordListState.
            homeModel.getKeyWord(size, new INetCallback<SearchHotResult>() {
                @Override
                public void onCallApiSuccess(SearchHotResult searchHotResult) {
                    mHotKeyWordListState.setValue(new ResponseState<SearchHotResult>().success(searchHotResult));
                }

                @Override
                public void onCallApiFailure(String errCode, Throwable throwable) {
                    mHotKeyWordListState.setValue(new ResponseState<SearchHotResult>().failure(throwable.getMessage(), errCode));
                }

                @Override
                public void onCompleted() {

                }
            });
        } else {
            // Same offline handling as the content request: a toast only, with
            // mHotKeyWordListState left untouched.
            Toast.makeText(getApplication(), "网络请求失败，请检查您的网络设置后重试。", Toast.LENGTH_SHORT).show();
        }
    }


}
