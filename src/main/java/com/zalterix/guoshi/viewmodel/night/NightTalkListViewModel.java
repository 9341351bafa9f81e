package com.zalterix.guoshi.viewmodel.night;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.night.NightCatalogSharingListResult;
import com.zalterix.guoshi.entity.night.NightListResult;
import com.zalterix.guoshi.model.NightTalkModel;

/**
 * Night talk catalogues and the talks of one catalogue, page by page.
 */
public class NightTalkListViewModel extends BaseViewModel {
    public MutableLiveData<ResponseState<NightCatalogSharingListResult>> mNightTalkTypeListState = new MutableLiveData<>();
    public MutableLiveData<ResponseState<NightListResult>> mNightTalkListState = new MutableLiveData<>();

    private NightTalkModel nightTalkModel = new NightTalkModel();

    public NightTalkListViewModel(Application application) {
        super(application);
    }

    public void getCatalogSharingList() {
        nightTalkModel.getCatalogSharingList(new INetCallback<NightCatalogSharingListResult>() {
            @Override
            public void onCallApiSuccess(NightCatalogSharingListResult result) {
                mNightTalkTypeListState.setValue(new ResponseState<NightCatalogSharingListResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                mNightTalkTypeListState.setValue(new ResponseState<NightCatalogSharingListResult>().failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    public void getSharingByTypeList(String catalogId, int pageNo, int pageSize) {
        nightTalkModel.getSharingByTypeList(catalogId, pageNo, pageSize, new INetCallback<NightListResult>() {
            @Override
            public void onCallApiSuccess(NightListResult result) {
                mNightTalkListState.setValue(new ResponseState<NightListResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                mNightTalkListState.setValue(new ResponseState<NightListResult>().failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {
            }
        });
    }
}
