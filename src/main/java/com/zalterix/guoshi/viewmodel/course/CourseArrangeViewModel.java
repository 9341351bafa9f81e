/*
 * Fetches a training camp's group list and writes video study progress to the local caches for the
 * course arrangement screen. getTrainingCampGroupInfo sends the request through CourseModel, and
 * the result reaches observers of mStudentsResult as a ResponseState. Before a success is
 * published, each group gets a 1-based position. The cache methods build row objects from the
 * caller's values plus the user and store ids saved in shared preferences, and hand them to
 * VideoCacheModel. queryInfoByMaterialId returns the stored frequency, which the activity reads
 * before each pair of inserts.
 */
package com.zalterix.guoshi.viewmodel.course;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.common.INetWorkCallback;
import com.zalterix.guoshi.database.LastVideoInfoDateBase;
import com.zalterix.guoshi.database.VideoInfoDateBase;
import com.zalterix.guoshi.entity.CourseArrangeResult;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.model.CourseModel;
import com.zalterix.guoshi.model.VideoCacheModel;

import java.util.ArrayList;
import java.util.List;

public class CourseArrangeViewModel extends BaseViewModel {
    /**
     * Carries both successes and failures of the group request; a failure holds only the exception
     * message.
     */
    public MutableLiveData<ResponseState<CourseArrangeResult>> mStudentsResult = new MutableLiveData<>();

    private CourseModel model = new CourseModel();
    private VideoCacheModel videoCacheModel = new VideoCacheModel();


    public CourseArrangeViewModel(Application application) {
        super(application);
    }


    public void getTrainingCampGroupInfo(int id) {
        model.getTrainingCampGroupInfo(id, new INetWorkCallback<CourseArrangeResult>() {

            @Override
            public void onCallApiSuccess(CourseArrangeResult data) {
                setArrangeListResult(data);
            }

            @Override
            public void onCallApiFailure(Throwable e) {
                ResponseState<CourseArrangeResult> failure = new ResponseState<CourseArrangeResult>();
                mStudentsResult.setValue(failure.failure(e.getMessage()));
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Numbers each group from 1 in list order. For example, with three groups the third gets
     * position 3.
     */
    private void setArrangeListResult(CourseArrangeResult data) {
        CourseArrangeResult courseArrangeResult = new CourseArrangeResult();
        courseArrangeResult.code = data.code;
        courseArrangeResult.msg = data.msg;
        List<CourseArrangeResult.DataBean> dataBeanList = new ArrayList<>();
        CourseArrangeResult.DataBean dataBean;
        if (data.data != null && data.data.size() > 0) {
            for (int i = 0; i < data.data.size(); i++) {
                dataBean = new CourseArrangeResult.DataBean();
                // The list element itself is reused, so setting position changes the objects
                // inside data.data.
                dataBean = data.data.get(i);
                dataBean.position = i + 1;
                dataBeanList.add(dataBean);
            }
            courseArrangeResult.data = dataBeanList;
        }
        // The response posted is data, whose elements now carry their positions. A null or empty
        // group list is posted unchanged.
        mStudentsResult.setValue(new ResponseState<CourseArrangeResult>().success(data));
    }


    /**
     * Writes one progress row for a material: studyLength and totalTime as given, frequency as
     * looked up by the caller, plus group, content, user and store identifiers.
     */
    public void insertCache(Context context, long studyLength, long totalTime,
                            int frequency, int materialId, String materialTitle,
                            String groupId, String groupName, String contentId) {
        VideoInfoDateBase videoInfoDateBase = new VideoInfoDateBase();
        videoInfoDateBase.setStudyLength(studyLength);
        videoInfoDateBase.setTotalTime(totalTime);
        videoInfoDateBase.setFrequency(frequency);
        videoInfoDateBase.setMaterialId(materialId);
        videoInfoDateBase.setMaterialTitle(materialTitle);
        videoInfoDateBase.setGroupId(groupId);
        videoInfoDateBase.setGroupName(groupName);
        videoInfoDateBase.setContentId(contentId);
        // If no user or store id has been saved, the literal "default" is stored instead.
        videoInfoDateBase.setUserId(RangerContext.getInstance().getSharedPreferences().getString("yxt_user_id", "default"));
        videoInfoDateBase.setStoreId(RangerContext.getInstance().getSharedPreferences().getString("yxt_store_id", "default"));
        videoCacheModel.insertCache(context, videoInfoDateBase);
    }

    /**
     * Same fields as insertCache plus the avatar, but the row goes to the last-watched cache
     * through insertLastCache.
     */
    public void insertLastCache(Context context, long studyLength,
                                long totalTime, int frequency, int materialId,
                                String materialTitle, String avatar, String groupId, String groupName, String contentId) {
        LastVideoInfoDateBase lastVideoInfoDateBase = new LastVideoInfoDateBase();
        lastVideoInfoDateBase.setStudyLength(studyLength);
        lastVideoInfoDateBase.setTotalTime(totalTime);
        lastVideoInfoDateBase.setMaterialId(materialId);
        lastVideoInfoDateBase.setFrequency(frequency);
        lastVideoInfoDateBase.setMaterialTitle(materialTitle);
        lastVideoInfoDateBase.setAvater(avatar);
        lastVideoInfoDateBase.setGroupId(groupId);
        lastVideoInfoDateBase.setGroupName(groupName);
        lastVideoInfoDateBase.setContentId(contentId);
        lastVideoInfoDateBase.setUserId(RangerContext.getInstance().getSharedPreferences().getString("yxt_user_id", "default"));
        lastVideoInfoDateBase.setStoreId(RangerContext.getInstance().getSharedPreferences().getString("yxt_store_id", "default"));
        videoCacheModel.insertLastCache(context, lastVideoInfoDateBase);
    }

    /**
     * The result is passed as the frequency in the next insertCache and insertLastCache calls.
     */
    public int queryInfoByMaterialId(Context context, int materialId) {
        return videoCacheModel.queryInfoByMaterialId(context, materialId);
    }

}
