/*
 * Backs the video study screen: it loads a group's materials, the playable material, material
 * switching, view-time logging, online students and author info, each published through its own
 * LiveData as a ResponseState. All network calls go through one CourseModel. Successes wrap the
 * body, failures wrap the exception message, and the online-student and author calls also keep the
 * failure code. The material list is reset before publishing so that every item starts neither
 * selected nor clicked. The rest of the class works on local data: it filters materials by their
 * unLock flag, and reads and writes the progress and last-watched caches through VideoCacheModel,
 * tagging rows with user and store ids from shared preferences.
 */
package com.zalterix.guoshi.viewmodel.course;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.common.INetWorkCallback;
import com.zalterix.guoshi.database.LastVideoInfoDateBase;
import com.zalterix.guoshi.database.VideoInfoDateBase;
import com.zalterix.guoshi.entity.RequestBodyEntity;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.video.OnLineStudentListResult;
import com.zalterix.guoshi.entity.video.VideoAddressResult;
import com.zalterix.guoshi.entity.video.VideoContentLog;
import com.zalterix.guoshi.entity.video.VideoListResult;
import com.zalterix.guoshi.entity.video.VideoSwitchResult;
import com.zalterix.guoshi.entity.video.VideoTeacherHtmlResult;
import com.zalterix.guoshi.model.CourseModel;
import com.zalterix.guoshi.model.VideoCacheModel;

import java.util.ArrayList;
import java.util.List;

public class VideoStudyViewModel extends BaseViewModel {
    private CourseModel model = new CourseModel();

    public VideoStudyViewModel(Application application) {
        super(application);
    }

    private VideoCacheModel videoCacheModel = new VideoCacheModel();
    /**
     * One LiveData per request keeps each observer on its own stream, and each holds only the
     * latest state.
     */
    public MutableLiveData<ResponseState<VideoListResult>> mVideoListResult = new MutableLiveData<>();
    public MutableLiveData<ResponseState<VideoAddressResult>> mVideoAddressResult = new MutableLiveData<>();
    public MutableLiveData<ResponseState<VideoSwitchResult>> mVideoSwitchResult = new MutableLiveData<>();
    public MutableLiveData<ResponseState<VideoContentLog>> mViewContentLogResult = new MutableLiveData<>();
    public MutableLiveData<ResponseState<OnLineStudentListResult>> mOnLineStudentListLiveData = new MutableLiveData<>();
    public MutableLiveData<ResponseState<VideoTeacherHtmlResult>> mResponseStateMutableLiveData = new MutableLiveData<>();

    public void getCampMaterialGroupInfo(String groupId, int campId) {
        // groupId and campId are passed through with a fixed third argument of 0.
        model.getCampMaterialGroupInfo(groupId, campId, 0, new INetWorkCallback<VideoListResult>() {
            @Override
            public void onCallApiSuccess(VideoListResult data) {
                setVideoListResult(data);
            }

            @Override
            public void onCallApiFailure(Throwable e) {
                ResponseState<VideoListResult> failure = new ResponseState<VideoListResult>();
                mVideoListResult.setValue(failure.failure(e.getMessage()));
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Builds a new VideoListResult with the same code and message, and copies groupId, cover and
     * name when the response has data.
     */
    private void setVideoListResult(VideoListResult data) {
        VideoListResult videoListResult = new VideoListResult();
        videoListResult.code = data.code;
        videoListResult.msg = data.msg;
        VideoListResult.DataBean dataBean = new VideoListResult.DataBean();
        if (data.data != null) {
            dataBean.groupId = data.data.groupId;
            dataBean.cover = data.data.cover;
            dataBean.name = data.data.name;
        }
        VideoListResult.DataBean.MaterialBeansBean materialBeansBean;
        List<VideoListResult.DataBean.MaterialBeansBean> materialBeansBeans = new ArrayList<>();

        // data is only assigned when there is at least one material, so a group with a null or
        // empty material list is published without it, even if the group fields were copied above.
        if (data.data != null &&
                data.data.materialBeans != null &&
                data.data.materialBeans.size() > 0) {
            for (int i = 0; i < data.data.materialBeans.size(); i++) {
                materialBeansBean = new VideoListResult.DataBean.MaterialBeansBean();
                // The original material object is reused, so clearing its flags also changes the
                // server response's objects.
                materialBeansBean = data.data.materialBeans.get(i);
                // Every material starts unselected and unclicked; for example, three materials
                // give three entries, all with select and click false.
                materialBeansBean.select = false;
                materialBeansBean.click = false;
                materialBeansBeans.add(materialBeansBean);
            }
            dataBean.materialBeans = materialBeansBeans;
            videoListResult.data = dataBean;
        }
        // The rebuilt copy is published, not the server object.
        mVideoListResult.setValue(new ResponseState<VideoListResult>().success(videoListResult));
    }

    /**
     * The int parameter is forwarded unchanged as the material request's id.
     */
    public void getTrainingCampMaterial(int mGroupId) {
        model.getTrainingCampMaterial(mGroupId, new INetWorkCallback<VideoAddressResult>() {
            @Override
            public void onCallApiSuccess(VideoAddressResult data) {
                mVideoAddressResult.setValue(new ResponseState<VideoAddressResult>().success(data));
            }

            @Override
            public void onCallApiFailure(Throwable e) {
                ResponseState<VideoAddressResult> failure = new ResponseState<VideoAddressResult>();
                mVideoAddressResult.setValue(failure.failure(e.getMessage()));
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Reports the old and new material ids for a group; the reply arrives on mVideoSwitchResult.
     */
    public void getMigrate(String groupId,
                           String oldMaterialId, String newMaterialId) {
        model.getMigrate(groupId, oldMaterialId, newMaterialId, new INetWorkCallback<VideoSwitchResult>() {
            @Override
            public void onCallApiSuccess(VideoSwitchResult data) {
                mVideoSwitchResult.setValue(new ResponseState<VideoSwitchResult>().success(data));
            }

            @Override
            public void onCallApiFailure(Throwable e) {
                ResponseState<VideoSwitchResult> failure = new ResponseState<VideoSwitchResult>();
                mVideoSwitchResult.setValue(failure.failure(e.getMessage()));
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * All values arrive as strings and are sent unchanged as a single-entry list.
     */
    public void viewContentLog(String contentId, String cumulativeLength,
                               String viewLength, String viewTime, String materialId) {
        List<RequestBodyEntity.ViewContentLog> viewContentLogList = new ArrayList<>();
        RequestBodyEntity.ViewContentLog viewContentLog = new RequestBodyEntity.ViewContentLog();
        viewContentLog.contentId = contentId;
        viewContentLog.cumulativeLength = cumulativeLength;
        viewContentLog.viewLength = viewLength;
        viewContentLog.viewTime = viewTime;
        viewContentLog.materialId = materialId;
        viewContentLogList.add(viewContentLog);

        model.viewContentLog(viewContentLogList, new INetCallback<VideoContentLog>() {
            @Override
            public void onCallApiSuccess(VideoContentLog data) {
                mViewContentLogResult.setValue(new ResponseState<VideoContentLog>().success(data));
            }

            @Override
            public void onCallApiFailure(String code, Throwable e) {
                ResponseState<VideoContentLog> failure = new ResponseState<VideoContentLog>();
                // The failure code supplied here is dropped; only the message reaches the state.
                mViewContentLogResult.setValue(failure.failure(e.getMessage()));
            }

            @Override
            public void onCompleted() {

            }
        });

    }

    public void getOnlineStudent(int groupId) {
        model.getOnlineStudent(groupId, new INetCallback<OnLineStudentListResult>() {
            @Override
            public void onCallApiSuccess(OnLineStudentListResult data) {
                mOnLineStudentListLiveData.setValue(new ResponseState<OnLineStudentListResult>().success(data));
            }

            @Override
            public void onCallApiFailure(String code, Throwable e) {
                ResponseState<OnLineStudentListResult> failure = new ResponseState<OnLineStudentListResult>();
                // Keeps both the message and the code, as the author info call does.
                mOnLineStudentListLiveData.setValue(failure.failure(e.getMessage(), code));
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    public void getAuthorInfo(String description_author) {
        model.getAuthorInfo(description_author, new INetCallback<VideoTeacherHtmlResult>() {
            @Override
            public void onCallApiSuccess(VideoTeacherHtmlResult data) {
                mResponseStateMutableLiveData.setValue(new ResponseState<VideoTeacherHtmlResult>().success(data));
            }

            @Override
            public void onCallApiFailure(String code, Throwable e) {
                ResponseState<VideoTeacherHtmlResult> failure = new ResponseState<VideoTeacherHtmlResult>();
                mResponseStateMutableLiveData.setValue(failure.failure(e.getMessage(), code));
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Package-private and replaced by a new list on every getUnlockStudySize call, so a caller
     * holding the old list does not see later results.
     */
    List<VideoListResult.DataBean.MaterialBeansBean> materialBeansBeanList;

    /**
     * Returns, in order, the materials whose unLock equals 0. For example, unLock values [0, 1, 0]
     * give the first and third. Null or empty input gives an empty list.
     */
    public List<VideoListResult.DataBean.MaterialBeansBean> getUnlockStudySize(List<VideoListResult.DataBean.MaterialBeansBean> materialBeansBeans) {
        materialBeansBeanList = new ArrayList<>();
        if (materialBeansBeans != null &&
                materialBeansBeans.size() > 0) {
            for (int i = 0; i < materialBeansBeans.size(); i++) {
                if (materialBeansBeans.get(i).unLock == 0) {
                    materialBeansBeanList.add(materialBeansBeans.get(i));
                }
            }
        }
        return materialBeansBeanList;
    }

    /**
     * Same progress row as in the arrangement view model: the given study and total times,
     * frequency and identifiers, with user and store ids from shared preferences or "default".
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
        videoInfoDateBase.setUserId(RangerContext.getInstance().getSharedPreferences().getString("yxt_user_id", "default"));
        videoInfoDateBase.setStoreId(RangerContext.getInstance().getSharedPreferences().getString("yxt_store_id", "default"));
        videoCacheModel.insertCache(context, videoInfoDateBase);
    }

    /**
     * Writes the last-watched row, which adds the avatar to the progress fields.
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
     * Whatever VideoCacheModel returns is passed through unchanged.
     */
    public LastVideoInfoDateBase getLastStudyMaterialId(Context context) {
        return videoCacheModel.getLastStudyMaterialId(context);
    }

    /**
     * Lists the cached progress rows for one group, as looked up by VideoCacheModel.
     */
    public List<VideoInfoDateBase> getStudyMaterialId(Context context, String groudId) {
        return videoCacheModel.getVideoInfoDateBaseList(context, groudId);
    }

    /**
     * Used to get the current frequency before writing new cache rows.
     */
    public int queryInfoByMaterialId(Context context, int materialId) {
        return videoCacheModel.queryInfoByMaterialId(context, materialId);
    }

    /**
     * Returns the study length stored for one material in the progress cache.
     */
    public long getStudyLengthByMaterialId(Context context, int materialId) {
        return videoCacheModel.getStudyLengthByMaterialId(context, materialId);
    }

}
