/*
 * Backs a home list screen with three separate requests, each posting its outcome as a
 * ResponseState on its own LiveData field: course recommendations for a setting config, a page of
 * live sessions, and the home module settings for a position id. Each method hands its arguments
 * to a model object, and an anonymous callback turns success into success(result) and failure into
 * failure(message, code) on the matching field, so the screen reads results from the fields rather
 * than from return values. getTitle is a pure lookup from a setting config id to heading text and
 * touches no state.
 */
package com.zalterix.guoshi.viewmodel.course;

import android.app.Application;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.home.HomeRecommendAllListResult;
import com.zalterix.guoshi.entity.home.HomeSettingListResult;
import com.zalterix.guoshi.entity.home.LiveListResult;
import com.zalterix.guoshi.model.ContentModel;
import com.zalterix.guoshi.model.HomeModel;
import com.zalterix.guoshi.model.LiveModel;
import com.zalterix.guoshi.utils.RangerUtils;

public class HomeAllListViewModel extends BaseViewModel {


    public HomeAllListViewModel(Application application) {
        super(application);
    }

    /**
     * Public and assigned once during construction, so the view can attach observers before the
     * first request; each finished recommendation request replaces the value.
     */
    public MutableLiveData<ResponseState<HomeRecommendAllListResult>> mRecommendAllState;
    public MutableLiveData<ResponseState<HomeSettingListResult>> mHomeResultState;
    public MutableLiveData<ResponseState<LiveListResult>> mHomeLiveResultState;

    private HomeModel homeModel;
    private LiveModel liveModel;
    private ContentModel contentModel;

    {

        // The instance initializer runs as part of construction, so every LiveData field and model
        // exists before any request method can be called.
        mRecommendAllState = new MutableLiveData<>();
        mHomeResultState = new MutableLiveData<>();
        mHomeLiveResultState = new MutableLiveData<>();

        homeModel = new HomeModel();
        liveModel = new LiveModel();
        contentModel = new ContentModel();
    }

    /**
     * 获取课程推荐列表
     */
    public void getCourseRecommendList(int settingConfigId, int pageNo, int pageSize) {
        // Only this request checks connectivity first; when offline no request is sent, a Toast is
        // shown and mRecommendAllState is left unchanged, so observers receive no failure state.
        if (RangerUtils.isNetworkAvailable(getApplication())) {
            contentModel.getCourseRecommendList(settingConfigId, pageNo, pageSize, new INetCallback<HomeRecommendAllListResult>() {
                @Override
                public void onCallApiSuccess(HomeRecommendAllListResult lists) {
                    mRecommendAllState.setValue(new ResponseState<HomeRecommendAllListResult>().success(lists));
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onCallApiFailure(String code, Throwable e) {
                    // The failure keeps both the throwable's message and the server code, so the
                    // view can tell error kinds apart.
                    mRecommendAllState.setValue(new ResponseState<HomeRecommendAllListResult>().failure(e.getMessage(), code));
                }
            });
        } else {
            Toast.makeText(getApplication(), "网络请求失败，请检查您的网络设置后重试。", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 获取直播列表
     */
    public void getLiveList(int pageNo, int pageSize) {
        // There is no connectivity check here, so the request is always handed to the model; the
        // outcome lands on mHomeLiveResultState.
        liveModel.getLiveList(pageNo, pageSize, new INetCallback<LiveListResult>() {
            @Override
            public void onCallApiSuccess(LiveListResult lists) {
                mHomeLiveResultState.setValue(new ResponseState<LiveListResult>().success(lists));
            }

            @Override
            public void onCallApiFailure(String code, Throwable e) {
                mHomeLiveResultState.setValue(new ResponseState<LiveListResult>().failure(e.getMessage(), code));
            }

            @Override
            public void onCompleted() {

            }
        });
    }


    /**
     * 获取首页模块列表
     */
    public void getModelSettingList(String positionId) {
        // positionId is passed through unchanged; success and failure both land on
        // mHomeResultState.
        homeModel.getModelSettingList(positionId, new INetCallback<HomeSettingListResult>() {
            @Override
            public void onCallApiSuccess(HomeSettingListResult lists) {
                mHomeResultState.setValue(new ResponseState<HomeSettingListResult>().success(lists));
            }

            @Override
            public void onCallApiFailure(String code, Throwable e) {
                mHomeResultState.setValue(new ResponseState<HomeSettingListResult>().failure(e.getMessage(), code));
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Known config ids map to fixed headings and every other id falls back to 全部; 3 and 13 give
     * the same title. For example getTitle(12) returns 面授公开课 and getTitle(7) returns 全部.
     */
    public String getTitle(int settingConfigId) {
        String title = "全部";
        if (settingConfigId == 11) {
            title = "直播公开课";
        } else if (settingConfigId == 12) {
            title = "面授公开课";
        } else if (settingConfigId == 13) {
            title = "自学课";
        } else if (settingConfigId == 3) {
            title = "自学课";
        }
        return title;

    }
}
