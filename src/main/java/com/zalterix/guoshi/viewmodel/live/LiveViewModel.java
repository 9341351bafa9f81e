/*
 * Feeds a course video screen. getCampMaterialGroupInfo asks CourseModel for one material group's
 * videos and posts the outcome into mVideoListResult. insertCache and insertLastCache turn
 * playback progress into database records that VideoCacheModel stores. Both insert methods
 * serialise the ExtraDateBase to a JSON string with Gson and stamp the record with the user id and
 * store id from the app's shared preferences, falling back to "default" when a key was never
 * written. queryInfoByMaterialId passes straight through to VideoCacheModel.
 */
package com.zalterix.guoshi.viewmodel.live;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.common.INetWorkCallback;
import com.zalterix.guoshi.database.ExtraDateBase;
import com.zalterix.guoshi.database.LastVideoInfoDateBase;
import com.zalterix.guoshi.database.VideoInfoDateBase;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.video.VideoListResult;
import com.zalterix.guoshi.model.CourseModel;
import com.zalterix.guoshi.model.VideoCacheModel;

public class LiveViewModel extends BaseViewModel {

    /**
     * Holds one ResponseState per request: success carries the VideoListResult, failure only the
     * exception message. LiveData.setValue requires the callbacks below to run on the main thread.
     */
    public MutableLiveData<ResponseState<VideoListResult>> mVideoListResult = new MutableLiveData<>();

    private CourseModel model;

    private VideoCacheModel videoCacheModel;

    public LiveViewModel(Application application) {
        super(application);
        model = new CourseModel();
        videoCacheModel = new VideoCacheModel();
    }

    public void getCampMaterialGroupInfo(String materialGroupId, final int sourceConfigId) {
        // The constant 1 goes to CourseModel unchanged with the caller's ids. onCompleted does
        // nothing, so observers only ever see the success or failure state.
        model.getCampMaterialGroupInfo(materialGroupId, sourceConfigId, 1, new INetWorkCallback<VideoListResult>() {
            @Override
            public void onCallApiSuccess(VideoListResult info) {
                mVideoListResult.setValue(new ResponseState<VideoListResult>().success(info));
            }

            @Override
            public void onCallApiFailure(Throwable e) {
                mVideoListResult.setValue(new ResponseState<VideoListResult>().failure(e.getMessage()));
            }

            @Override
            public void onCompleted() {

            }
        });
    }


    /**
     * Copies the progress values as given, with no range checks, so a studyLength larger than
     * totalTime is stored as is. Gson turns a null extraDateBase into the JSON text "null" rather
     * than failing.
     */
    public void insertCache(Context context, long studyLength, long totalTime, int frequency, int materialId, String materialTitle, String groupId, String groupName, String contentId, ExtraDateBase extraDateBase){
        Gson gson2 = new Gson();
        String extra = gson2.toJson(extraDateBase);
        VideoInfoDateBase videoInfoDateBase = new VideoInfoDateBase();
        videoInfoDateBase.setStudyLength(studyLength);
        videoInfoDateBase.setTotalTime(totalTime);
        videoInfoDateBase.setFrequency(frequency);
        videoInfoDateBase.setMaterialId(materialId);
        videoInfoDateBase.setMaterialTitle(materialTitle);
        videoInfoDateBase.setGroupId(groupId);
        videoInfoDateBase.setGroupName(groupName);
        videoInfoDateBase.setContentId(contentId);
        videoInfoDateBase.setExtra(extra);
        // A user whose login never stored yxt_user_id is saved under the literal id "default", so
        // such records from different unknown users share one id.
        videoInfoDateBase.setUserId(RangerContext.getInstance().getSharedPreferences().getString("yxt_user_id", "default"));
        videoInfoDateBase.setStoreId(RangerContext.getInstance().getSharedPreferences().getString("yxt_store_id", "default"));
        videoCacheModel.insertCache(context, videoInfoDateBase);
    }

    /**
     * Same mapping as insertCache, but into LastVideoInfoDateBase. That record also carries the
     * avatar, set through setAvater, and is saved by VideoCacheModel.insertLastCache instead.
     */
    public void insertLastCache(Context context, long studyLength, long totalTime, int frequency, int materialId, String materialTitle, String avatar, String groupId, String groupName, String contentId, ExtraDateBase extraDateBase){
        Gson gson2 = new Gson();
        String extraString = gson2.toJson(extraDateBase);
        LastVideoInfoDateBase videoInfoDateBase = new LastVideoInfoDateBase();
        videoInfoDateBase.setStudyLength(studyLength);
        videoInfoDateBase.setTotalTime(totalTime);
        videoInfoDateBase.setMaterialId(materialId);
        videoInfoDateBase.setFrequency(frequency);
        videoInfoDateBase.setMaterialTitle(materialTitle);
        videoInfoDateBase.setAvater(avatar);
        videoInfoDateBase.setGroupId(groupId);
        videoInfoDateBase.setGroupName(groupName);
        videoInfoDateBase.setContentId(contentId);
        videoInfoDateBase.setExtra(extraString);
        videoInfoDateBase.setUserId(RangerContext.getInstance().getSharedPreferences().getString("yxt_user_id", "default"));
        videoInfoDateBase.setStoreId(RangerContext.getInstance().getSharedPreferences().getString("yxt_store_id", "default"));
        videoCacheModel.insertLastCache(context, videoInfoDateBase);
    }

    /**
     * Returns VideoCacheModel's int result directly to the caller rather than through LiveData.
     */
    public int queryInfoByMaterialId(Context context, int materialId) {
        return videoCacheModel.queryInfoByMaterialId(context, materialId);
    }
}
