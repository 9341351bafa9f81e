package com.zalterix.guoshi.viewmodel.live;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.document.DocumentListResult;
import com.zalterix.guoshi.model.DocumentModel;

/**
 * The handouts of a course item.
 */
public class DocumentListViewModel extends BaseViewModel {
    public MutableLiveData<ResponseState<DocumentListResult>> mDocumentState = new MutableLiveData<>();

    private DocumentModel documentModel = new DocumentModel();

    public DocumentListViewModel(Application application) {
        super(application);
    }

    public void getDocumentByItem(String itemId) {
        documentModel.getDocumentByItem(itemId, new INetCallback<DocumentListResult>() {
            @Override
            public void onCallApiSuccess(DocumentListResult result) {
                mDocumentState.setValue(new ResponseState<DocumentListResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                mDocumentState.setValue(new ResponseState<DocumentListResult>().failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {
            }
        });
    }
}
