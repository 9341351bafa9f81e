/*
 * View model for a screen that lists the videos of one material group. It loads a page of that
 * group through the course model and publishes the outcome as a success or failure state on one
 * LiveData. It also builds playback-progress records, as a per-video record and a most-recent
 * record, and hands them to the video cache model. It reads back one int per material id from that
 * cache. Both inserts tag each record with the user id and store id held in shared preferences.
 */
package com.zalterix.guoshi.viewmodel.faceteach;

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

public class FaceTeachListModel extends BaseViewModel {

    /**
     * Observers get either a success state carrying the page result or a failure state carrying
     * the exception message. It is updated with setValue, so the callbacks must arrive on the main
     * thread.
     */
    public MutableLiveData<ResponseState<VideoListResult>> mVideoListResult = new MutableLiveData<>();
    private VideoCacheModel videoCacheModel = new VideoCacheModel();

    private CourseModel model = new CourseModel();

    public FaceTeachListModel(Application application) {
        super(application);
    }

    public void getCampMaterialGroupInfo(String groupId, int pageNum) {
        // A fixed third argument of 2 is passed along with the group id and page number.
        model.getCampMaterialGroupInfo(groupId, pageNum, 2, new INetWorkCallback<VideoListResult>() {
            @Override
            public void onCallApiSuccess(VideoListResult result) {
                mVideoListResult.setValue(new ResponseState<VideoListResult>().success(result));
            }

            @Override
            public void onCallApiFailure(Throwable e) {
                // The failure state holds only the message, which is null when the exception has
                // no message.
                mVideoListResult.setValue(new ResponseState<VideoListResult>().failure(e.getMessage()));
            }

            // Nothing happens on completion, so any loading state must be settled by the success
            // or failure state alone.
            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * 数据入库
     */
    public void insertCache(Context context, long studyLength, long totalTime, int frequency,int materialId, String materialTitle,
                            String groupId, String groupName, String contentId, ExtraDateBase studyLabel) {
        // Gson turns the study label into JSON so it fits in the single extra field. A null label
        // becomes the text "null".
        Gson gson = new Gson();
        final String studyLabelJson = gson.toJson(studyLabel);
        VideoInfoDateBase videoInfoDateBase = new VideoInfoDateBase();
        videoInfoDateBase.setStudyLength(studyLength);
        videoInfoDateBase.setTotalTime(totalTime);
        videoInfoDateBase.setFrequency(frequency);
        videoInfoDateBase.setMaterialId(materialId);
        videoInfoDateBase.setMaterialTitle(materialTitle);
        videoInfoDateBase.setGroupId(groupId);
        videoInfoDateBase.setGroupName(groupName);
        videoInfoDateBase.setContentId(contentId);
        videoInfoDateBase.setExtra(studyLabelJson);
        // The user and store ids are read on every insert. If the key is absent, "default" is
        // stored, so all such records share that id.
        videoInfoDateBase.setUserId(RangerContext.getInstance().getSharedPreferences().getString("yxt_user_id", "default"));
        videoInfoDateBase.setStoreId(RangerContext.getInstance().getSharedPreferences().getString("yxt_store_id", "default"));
        videoCacheModel.insertCache(context, videoInfoDateBase);
    }

    /**
     * 最近一次记录入库
     */
    public void insertLastCache(Context context, long studyLength, long totalTime,int frequency, int materialId, String materialTitle,
                                String avater, String groupId, String groupName, String contentId, ExtraDateBase studyLabel) {
        Gson gson = new Gson();
        final String studyLabelJson = gson.toJson(studyLabel);
        // Holds the same fields as the per-video record, plus the avater value.
        LastVideoInfoDateBase lastVideoInfoDateBase = new LastVideoInfoDateBase();
        lastVideoInfoDateBase.setStudyLength(studyLength);
        lastVideoInfoDateBase.setTotalTime(totalTime);
        lastVideoInfoDateBase.setMaterialId(materialId);
        lastVideoInfoDateBase.setFrequency(frequency);
        lastVideoInfoDateBase.setMaterialTitle(materialTitle);
        lastVideoInfoDateBase.setAvater(avater);
        lastVideoInfoDateBase.setGroupId(groupId);
        lastVideoInfoDateBase.setGroupName(groupName);
        lastVideoInfoDateBase.setContentId(contentId);
        lastVideoInfoDateBase.setExtra(studyLabelJson);
        lastVideoInfoDateBase.setUserId(RangerContext.getInstance().getSharedPreferences().getString("yxt_user_id", "default"));
        lastVideoInfoDateBase.setStoreId(RangerContext.getInstance().getSharedPreferences().getString("yxt_store_id", "default"));
        videoCacheModel.insertLastCache(context, lastVideoInfoDateBase);
    }

    /**
     * 根据materialId查询缓存信息
     */
    public int queryInfoByMaterialId(Context context, int materialId) {
        // Returns the cache model's value unchanged, with no fallback added here.
        int frequecy = videoCacheModel.queryInfoByMaterialId(context, materialId);

        return frequecy;
    }

}
