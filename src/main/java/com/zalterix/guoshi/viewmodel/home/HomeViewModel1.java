/*
 * Loads the home page's sections through three models: banners and hot keywords come from
 * HomeModel, night talks from NightTalkModel and course recommendations from ContentModel. Each
 * request is independent and posts a ResponseState on its own field, so the sections can load in
 * any order and a failure affects only its own field. Two plain helpers shape data for the page.
 * One copies the keyword list for the scrolling hint, and the other caps the category list at
 * eight.
 */
package com.zalterix.guoshi.viewmodel.home;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.SearchHotResult;
import com.zalterix.guoshi.entity.home.HomeBannerResult;
import com.zalterix.guoshi.entity.home.HomeRecommendListResult;
import com.zalterix.guoshi.entity.home.HomeTypeListResult;
import com.zalterix.guoshi.entity.night.HomeNightTalkListResult;
import com.zalterix.guoshi.model.ContentModel;
import com.zalterix.guoshi.model.HomeModel;
import com.zalterix.guoshi.model.NightTalkModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Home page of the content service. The category grid (mTypeDetailState, getModelTypeList) is the
 * one of the older home page; banners, night talks, recommendations and hot keywords are added.
 */
public class HomeViewModel1 extends HomeViewModel {
    /**
     * The four fields are separate so each section observes only its own request. Reloading one
     * section replaces only that field's value.
     */
    public MutableLiveData<ResponseState<HomeBannerResult>> mHomeBannerState = new MutableLiveData<>();
    public MutableLiveData<ResponseState<HomeNightTalkListResult>> mNightTalkListState = new MutableLiveData<>();
    public MutableLiveData<ResponseState<HomeRecommendListResult>> mRecommendListState = new MutableLiveData<>();
    public MutableLiveData<ResponseState<SearchHotResult>> mHotKeyWordListState = new MutableLiveData<>();

    private HomeModel homeModel = new HomeModel();
    private NightTalkModel nightTalkModel = new NightTalkModel();
    private ContentModel contentModel = new ContentModel();

    public HomeViewModel1(Application application) {
        super(application);
    }

    public void getBannerList() {
        homeModel.getBannerList(new INetCallback<HomeBannerResult>() {
            @Override
            public void onCallApiSuccess(HomeBannerResult result) {
                mHomeBannerState.setValue(new ResponseState<HomeBannerResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                // The failure keeps the server's error code, and the message may be null.
                mHomeBannerState.setValue(new ResponseState<HomeBannerResult>().failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    public void getSharingList() {
        // Night talks are the only section here loaded through NightTalkModel.
        nightTalkModel.getSharingList(new INetCallback<HomeNightTalkListResult>() {
            @Override
            public void onCallApiSuccess(HomeNightTalkListResult result) {
                mNightTalkListState.setValue(new ResponseState<HomeNightTalkListResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                mNightTalkListState.setValue(new ResponseState<HomeNightTalkListResult>().failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    public void getCourseRecommend() {
        contentModel.getCourseRecommend(new INetCallback<HomeRecommendListResult>() {
            @Override
            public void onCallApiSuccess(HomeRecommendListResult result) {
                mRecommendListState.setValue(new ResponseState<HomeRecommendListResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                mRecommendListState.setValue(new ResponseState<HomeRecommendListResult>().failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Hot search keywords; showStatus 1 asks for the shown ones only.
     */
    public void getHotKeyWord(int showStatus) {
        // showStatus is forwarded unchanged, with no check on its value.
        homeModel.getKeyWord(showStatus, new INetCallback<SearchHotResult>() {
            @Override
            public void onCallApiSuccess(SearchHotResult result) {
                mHotKeyWordListState.setValue(new ResponseState<SearchHotResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                mHotKeyWordListState.setValue(new ResponseState<SearchHotResult>().failure(throwable.getMessage(), errorCode));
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
        // Copies into a new ArrayList, so changes to the result don't touch the caller's list. A
        // null list throws NullPointerException.
        return new ArrayList<>(keywords);
    }

    /**
     * The categories of the grid: at most the first eight. When there are more, the grid shows
     * "更多" in the eighth cell.
     */
    public List<HomeTypeListResult.DataBean> setHomeTypeList(List<HomeTypeListResult.DataBean> types) {
        // subList is only a view of types, so it is copied to keep the result independent of later
        // changes to types. Math.min keeps the end in range: 12 types give the first 8, 5 give all
        // 5, and an empty list gives an empty one. A null list throws.
        return new ArrayList<>(types.subList(0, Math.min(8, types.size())));
    }
}
