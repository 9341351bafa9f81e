/*
 * Loads the three parts of the course tab through one HomeModel: the categories go to
 * mTypeDetailState, the styles to mDictListState, and one page of courses to the content state
 * inherited from SearchViewModel. Each request wraps its answer in a ResponseState and posts it
 * with setValue. A success carries the result; a failure carries the throwable's message and the
 * error code. Because setValue is used, the callbacks must arrive on the main thread. The requests
 * are not cached or ordered, so each call starts a new one and the last answer to arrive wins. The
 * two list helpers only reshape data the screen already holds.
 */
package com.zalterix.guoshi.viewmodel.training;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.home.HomeDictListResult;
import com.zalterix.guoshi.entity.home.HomeModelTypeContentResult;
import com.zalterix.guoshi.entity.home.HomeTypeListResult;
import com.zalterix.guoshi.model.HomeModel;
import com.zalterix.guoshi.viewmodel.SearchViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Course tab: the course list filtered by category and style. The hot keywords of its search bar
 * and the content LiveData are those of the search page.
 */
public class CourseViewModel extends SearchViewModel {
    /**
     * Observers get a new ResponseState for each call of getModelTypeList, whether it succeeds or
     * fails.
     */
    public MutableLiveData<ResponseState<HomeTypeListResult>> mTypeDetailState = new MutableLiveData<>();
    public MutableLiveData<ResponseState<HomeDictListResult>> mDictListState = new MutableLiveData<>();

    /**
     * A single HomeModel instance serves all three requests of this view model.
     */
    private HomeModel homeModel = new HomeModel();

    public CourseViewModel(Application application) {
        super(application);
    }

    /**
     * The course categories.
     */
    public void getModelTypeList() {
        homeModel.getModelTypeList(new INetCallback<HomeTypeListResult>() {
            @Override
            public void onCallApiSuccess(HomeTypeListResult result) {
                mTypeDetailState.setValue(new ResponseState<HomeTypeListResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                // The failure state keeps the error code beside the throwable's message, so the
                // screen can still tell causes apart when the message is empty.
                mTypeDetailState.setValue(new ResponseState<HomeTypeListResult>().failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * The course styles.
     */
    public void getDictList() {
        homeModel.getDictList(new INetCallback<HomeDictListResult>() {
            @Override
            public void onCallApiSuccess(HomeDictListResult result) {
                mDictListState.setValue(new ResponseState<HomeDictListResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                mDictListState.setValue(new ResponseState<HomeDictListResult>().failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * One page of the courses of a category and style; a null id does not filter.
     */
    public void getModelTypeContentList(String catalogId, String styleId, String keyword, int pageNo, int pageSize) {
        // All parameters are passed through unchanged. Each answer replaces the content state
        // rather than adding to it, so collecting several pages is up to the observer.
        homeModel.getModelTypeContentList(catalogId, styleId, keyword, pageNo, pageSize, new INetCallback<HomeModelTypeContentResult>() {
            @Override
            public void onCallApiSuccess(HomeModelTypeContentResult result) {
                mTypeContentState.setValue(new ResponseState<HomeModelTypeContentResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                mTypeContentState.setValue(new ResponseState<HomeModelTypeContentResult>().failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * The keywords in the form the scrolling search hint takes.
     */
    public ArrayList<String> getAllTextList(List<String> keywords) {
        // Returns a new list, so later changes to it do not touch the caller's list. A null list
        // throws here.
        return new ArrayList<>(keywords);
    }

    /**
     * The styles with a selected "全部" (all styles, no id) in front.
     */
    public List<HomeDictListResult.DataBean> getAllDataList(List<HomeDictListResult.DataBean> styles) {
        // Only label and select are set on this entry, so every other field stays at its default.
        HomeDictListResult.DataBean all = new HomeDictListResult.DataBean();
        all.label = "全部";
        all.select = true;
        List<HomeDictListResult.DataBean> list = new ArrayList<>();
        list.add(all);
        // Example: styles [A, B] become [全部 (selected), A, B], three items. A and B keep whatever
        // select value they arrived with.
        list.addAll(styles);
        return list;
    }
}
