/*
 * Extends the progress-upload view model with what a bought item's page needs: the item's data,
 * the user's profile, HTML rendering and control of the live SDK. The two requests publish on
 * mCourseItemState and mPersonalResult. The SDK calls and setWebView are plain pass-throughs that
 * keep no state here. Item loading reuses the contentModel inherited for progress uploads rather
 * than a model of its own.
 */
package com.zalterix.guoshi.viewmodel.content;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.lifecycle.MutableLiveData;

import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.common.INetWorkCallback;
import com.zalterix.guoshi.entity.PersonalResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.course.ContentItemResult;
import com.zalterix.guoshi.entity.course.playback.PlayBackListResult;
import com.zalterix.guoshi.model.PersonalInfoModel;
import com.zalterix.guoshi.utils.WebContentUtil;
import com.zalterix.sdk.live.pull.LivePullManager;

import java.util.ArrayList;
import java.util.List;

/**
 * One item of a bought course (audio, video, offline or live lesson), with its progress upload,
 * the user's name for the live room and the entry to the live SDK.
 */
public class BoughtDetailViewModel extends ContentAudioViewModel {
    /**
     * Holds the latest result of getCourseItemInfo, either success or failure with the server's
     * error code. A later call replaces it.
     */
    public MutableLiveData<ResponseState<ContentItemResult>> mCourseItemState = new MutableLiveData<>();
    public MutableLiveData<ResponseState<PersonalResult>> mPersonalResult = new MutableLiveData<>();

    private PersonalInfoModel personalInfoModel = new PersonalInfoModel();

    public BoughtDetailViewModel(Application application) {
        super(application);
    }

    /**
     * Uses the contentModel inherited from ContentAudioViewModel, so item loading and progress
     * uploads share one model instance.
     */
    public void getCourseItemInfo(String itemId) {
        contentModel.getCourseItemInfo(itemId, new INetCallback<ContentItemResult>() {
            @Override
            public void onCallApiSuccess(ContentItemResult result) {
                mCourseItemState.setValue(new ResponseState<ContentItemResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                mCourseItemState.setValue(new ResponseState<ContentItemResult>().failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * The user's profile; its nickname is the name shown in the live room.
     */
    public void getMyAccount() {
        personalInfoModel.getMyAccount(new INetWorkCallback<PersonalResult>() {
            @Override
            public void onCallApiSuccess(PersonalResult result) {
                mPersonalResult.setValue(new ResponseState<PersonalResult>().success(result));
            }

            // INetWorkCallback's failure gives no error code, so this ResponseState carries only
            // the message, unlike the other requests in this class.
            @Override
            public void onCallApiFailure(Throwable throwable) {
                mPersonalResult.setValue(new ResponseState<PersonalResult>().failure(throwable.getMessage()));
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    public void setWebView(WebView view, String html) {
        // The WebView is only passed on, never stored in the view model.
        WebContentUtil.loadHtml(view, html);
    }

    /**
     * Tells the live SDK whether it runs inside its own app (true) or inside this one (false).
     */
    public void initPull(Context context, boolean isSDK) {
        LivePullManager.init(isSDK);
    }

    /**
     * Opens the waiting room of the live lesson with the given room code, as the given user.
     */
    public void setPlay(Activity activity, String roomCode, String userName) {
        LivePullManager.openLive(activity, roomCode, userName);
    }

    /**
     * The replays of a live lesson that can be played, that is, those with a file.
     */
    public List<PlayBackListResult> setPlayBackList(List<PlayBackListResult> playbackUrl) {
        // Builds a new list rather than filtering in place, so the caller's list is left as it was
        // and the order is kept.
        List<PlayBackListResult> list = new ArrayList<>();
        for (PlayBackListResult playBack : playbackUrl) {
            // TextUtils.isEmpty treats null and "" alike, so paths "a.mp4", "" and null give a
            // one-element list. A null playbackUrl throws NullPointerException in the loop.
            if (!TextUtils.isEmpty(playBack.filePath)) {
                list.add(playBack);
            }
        }
        return list;
    }
}
