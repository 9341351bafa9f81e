package com.zalterix.guoshi.viewmodel.live;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.document.DocumentInfoResult;
import com.zalterix.guoshi.model.DocumentModel;

/**
 * One handout with its pages or files.
 */
public class DocumentViewModel extends BaseViewModel {
    public MutableLiveData<ResponseState<DocumentInfoResult>> mDocumentState = new MutableLiveData<>();

    private DocumentModel documentModel = new DocumentModel();

    public DocumentViewModel(Application application) {
        super(application);
    }

    public void getDocumentByCourseInfoId(String courseInfoId) {
        documentModel.getDocumentByCourseInfoId(courseInfoId, new INetCallback<DocumentInfoResult>() {
            @Override
            public void onCallApiSuccess(DocumentInfoResult result) {
                mDocumentState.setValue(new ResponseState<DocumentInfoResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                mDocumentState.setValue(new ResponseState<DocumentInfoResult>().failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {
            }
        });
    }
}
