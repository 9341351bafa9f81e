package com.zalterix.guoshi.viewmodel.night;

import android.app.Application;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.MutableLiveData;

import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.common.INetWorkCallback;
import com.zalterix.guoshi.entity.PersonalResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.WebHeight;
import com.zalterix.guoshi.entity.night.NightTalkDetailResult;
import com.zalterix.guoshi.model.NightTalkModel;
import com.zalterix.guoshi.model.PersonalInfoModel;
import com.zalterix.guoshi.viewmodel.card.CardDetailViewModel;

/**
 * Night talk detail. Like the card detail page it offers one-key login, HTML web views and a share
 * poster; it adds the talk, the user's name for the poster and the height of the talk's preview.
 */
public class NightTalkDetailViewModel extends CardDetailViewModel {
    public MutableLiveData<ResponseState<NightTalkDetailResult>> mNightTalkDetailState = new MutableLiveData<>();
    public MutableLiveData<ResponseState<PersonalResult>> mPersonalResult = new MutableLiveData<>();
    public MutableLiveData<ResponseState<WebHeight>> heightLiveData = new MutableLiveData<>();

    private NightTalkModel nightTalkModel = new NightTalkModel();
    private PersonalInfoModel personalInfoModel = new PersonalInfoModel();

    public NightTalkDetailViewModel(Application application) {
        super(application);
    }

    /**
     * Share page of a night talk, encoded in the share QR code.
     */
    @Override
    public String getShareH5(String salesSharingId) {
        return "https://h5.shareportal.example/?1=1#/554dbe1f-b066-45b5-b246-3712e4829d6a/nightTalk/" + salesSharingId;
    }

    public void getSalesSharingId(String salesSharingId) {
        nightTalkModel.getSalesSharingId(salesSharingId, new INetCallback<NightTalkDetailResult>() {
            @Override
            public void onCallApiSuccess(NightTalkDetailResult result) {
                mNightTalkDetailState.setValue(new ResponseState<NightTalkDetailResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                mNightTalkDetailState.setValue(new ResponseState<NightTalkDetailResult>().failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * The user's profile; its nickname signs the share poster.
     */
    public void getMyAccount() {
        personalInfoModel.getMyAccount(new INetWorkCallback<PersonalResult>() {
            @Override
            public void onCallApiSuccess(PersonalResult result) {
                mPersonalResult.setValue(new ResponseState<PersonalResult>().success(result));
            }

            @Override
            public void onCallApiFailure(Throwable throwable) {
                mPersonalResult.setValue(new ResponseState<PersonalResult>().failure(throwable.getMessage()));
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Once the view has loaded its page, posts the height of the content in CSS pixels to
     * heightLiveData; the preview frame shown before login is sized from it.
     */
    public void setWebView(WebView view) {
        view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                webView.evaluateJavascript("document.body.scrollHeight", value -> {
                    WebHeight height = new WebHeight();
                    height.showHeight = (int) Double.parseDouble(value);
                    heightLiveData.setValue(new ResponseState<WebHeight>().success(height));
                });
            }
        });
    }
}
