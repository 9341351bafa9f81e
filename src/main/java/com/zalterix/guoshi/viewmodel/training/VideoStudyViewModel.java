/*
 * Backs the video study screen. Each network method calls CourseModel with a callback that wraps
 * the result, or the throwable's message, in a ResponseState and sets it on that request's own
 * LiveData, which the screen observes. The video list is rebuilt with its selection flags cleared
 * before it is posted. Playback progress is written to and read from a local cache through
 * VideoCacheModel, and each row is stamped with the user and store ids from shared preferences.
 * setRead finds the stored custom messages whose extra JSON id matches, marks them read, and saves
 * them again through NoticeModel.
 */
package com.zalterix.guoshi.viewmodel.training;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.RangerContext;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.common.INetWorkCallback;
import com.zalterix.guoshi.database.CustomMessageDB;
import com.zalterix.guoshi.database.CustomMessageDBDao;
import com.zalterix.guoshi.database.DBManager;
import com.zalterix.guoshi.database.LastVideoInfoDateBase;
import com.zalterix.guoshi.database.VideoInfoDateBase;
import com.zalterix.guoshi.entity.MessageExtraResult;
import com.zalterix.guoshi.entity.RequestBodyEntity;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.video.OnLineStudentListResult;
import com.zalterix.guoshi.entity.video.VideoAddressResult;
import com.zalterix.guoshi.entity.video.VideoContentLog;
import com.zalterix.guoshi.entity.video.VideoListResult;
import com.zalterix.guoshi.entity.video.VideoSwitchResult;
import com.zalterix.guoshi.entity.video.VideoTeacherHtmlResult;
import com.zalterix.guoshi.model.CourseModel;
import com.zalterix.guoshi.model.NoticeModel;
import com.zalterix.guoshi.model.VideoCacheModel;
import com.zalterix.util.GLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频学习
 */
public class VideoStudyViewModel extends BaseViewModel {

    public VideoStudyViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each LiveData carries the outcome of one kind of request, and every success or failure
     * replaces the previous value, so observers only see the latest call. LiveData.setValue
     * delivers synchronously and must run on the main thread.
     */
    public MutableLiveData<ResponseState<VideoListResult>> mVideoListResult = new MutableLiveData<>();
    public MutableLiveData<ResponseState<VideoAddressResult>> mVideoAddressResult = new MutableLiveData<>();
    public MutableLiveData<ResponseState<VideoSwitchResult>> mVideoSwitchResult = new MutableLiveData<>();
    public MutableLiveData<ResponseState<VideoContentLog>> mViewContentLogResult = new MutableLiveData<>();
    public MutableLiveData<ResponseState<OnLineStudentListResult>> mOnLineStudentListLiveData = new MutableLiveData<>();
    public MutableLiveData<ResponseState<VideoTeacherHtmlResult>> mResponseStateMutableLiveData = new MutableLiveData<>();

    /**
     * Network requests go through model, while videoCacheModel and noticeModel handle local
     * storage.
     */
    private CourseModel model = new CourseModel();
    private VideoCacheModel videoCacheModel = new VideoCacheModel();
    private NoticeModel noticeModel = new NoticeModel();

    /**
     * 获取培训营课程内材料-视频资料内容
     */
    public void getCampMaterialGroupInfo(String groupId, int campId) {
        // The third argument is always passed as 0. Success goes through setVideoListResult rather
        // than being posted as received.
        model.getCampMaterialGroupInfo(groupId, campId, 0, new INetWorkCallback<VideoListResult>() {
            @Override
            public void onCallApiSuccess(VideoListResult result) {
                setVideoListResult(result);
            }

            @Override
            public void onCallApiFailure(Throwable throwable) {
                // Only the throwable's message is kept, so a throwable without a message posts a
                // failure with a null message.
                mVideoListResult.setValue(new ResponseState<VideoListResult>().failure(throwable.getMessage()));
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Builds a fresh VideoListResult that copies code and msg, and also copies the group fields
     * when data is present.
     */
    private void setVideoListResult(VideoListResult result) {
        VideoListResult videoListResult = new VideoListResult();
        videoListResult.code = result.code;
        videoListResult.msg = result.msg;
        VideoListResult.DataBean resultData = new VideoListResult.DataBean();
        if (result.data != null) {
            resultData.groupId = result.data.groupId;
            resultData.cover = result.data.cover;
            resultData.name = result.data.name;
        }
        List<VideoListResult.DataBean.MaterialBeansBean> materialBeansBean = new ArrayList<>();
        // data is attached only when at least one material exists. If data is present but its
        // material list is null or empty, the posted result has null data even though the group
        // fields were copied into resultData.
        if (result.data != null && result.data.materialBeans != null && result.data.materialBeans.size() > 0) {
            for (int i = 0; i < result.data.materialBeans.size(); i++) {
                VideoListResult.DataBean.MaterialBeansBean dataBean = new VideoListResult.DataBean.MaterialBeansBean();
                // The item is the same object held by the response, so clearing select and click
                // below changes it in place.
                dataBean = result.data.materialBeans.get(i);
                dataBean.select = false;
                dataBean.click = false;
                materialBeansBean.add(dataBean);
            }
            resultData.materialBeans = materialBeansBean;
            videoListResult.data = resultData;
        }
        // Success is posted whenever the network callback succeeds, whatever value code holds.
        mVideoListResult.setValue(new ResponseState<VideoListResult>().success(videoListResult));
    }

    /**
     * Holds the list built by the most recent getUnlockStudySize call; each call replaces it.
     */
    List<VideoListResult.DataBean.MaterialBeansBean> materialBeansBeanList;

    /**
     * 筛选 unLock 为 0 的视频资料
     */
    public List<VideoListResult.DataBean.MaterialBeansBean> getUnlockStudySize(List<VideoListResult.DataBean.MaterialBeansBean> materialBeansBeanList) {
        // A new list is built on every call, so null or empty input returns an empty list, never
        // null. For example, items with unLock values 0, 1, 0 keep the first and the third.
        this.materialBeansBeanList = new ArrayList<>();
        if (materialBeansBeanList != null && materialBeansBeanList.size() > 0) {
            for (int i = 0; i < materialBeansBeanList.size(); i++) {
                if (materialBeansBeanList.get(i).unLock == 0) {
                    VideoListResult.DataBean.MaterialBeansBean dataBean = materialBeansBeanList.get(i);
                    this.materialBeansBeanList.add(dataBean);
                }
            }
        }
        return this.materialBeansBeanList;

    }

    /**
     * 获取视频内容播放地址和教师信息
     */
    public void getTrainingCampMaterial(int materialId) {
        // The response is posted unchanged, with none of the reshaping done for the video list.
        model.getTrainingCampMaterial(materialId, new INetWorkCallback<VideoAddressResult>() {
            @Override
            public void onCallApiSuccess(VideoAddressResult result) {
                mVideoAddressResult.setValue(new ResponseState<VideoAddressResult>().success(result));
            }

            @Override
            public void onCallApiFailure(Throwable throwable) {
                mVideoAddressResult.setValue(new ResponseState<VideoAddressResult>().failure(throwable.getMessage()));
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * 切换资料层级迁移进度
     */
    public void getMigrate(String materialId, String contentId, String newMaterialId) {
        // The three ids are passed to the model as given, and the outcome lands on
        // mVideoSwitchResult.
        model.getMigrate(materialId, contentId, newMaterialId, new INetWorkCallback<VideoSwitchResult>() {
            @Override
            public void onCallApiSuccess(VideoSwitchResult result) {
                mVideoSwitchResult.setValue(new ResponseState<VideoSwitchResult>().success(result));
            }

            @Override
            public void onCallApiFailure(Throwable throwable) {
                mVideoSwitchResult.setValue(new ResponseState<VideoSwitchResult>().failure(throwable.getMessage()));
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * 记录内容播放数据
     */
    public void viewContentLog(String contentId, String cumulativeLength, String viewLength, String viewTime, String materialId) {
        // The model takes a list, so the single record is wrapped in a one-element list. All
        // values stay strings and are passed on without conversion.
        List<RequestBodyEntity.ViewContentLog> dataList = new ArrayList<>();
        RequestBodyEntity.ViewContentLog data = new RequestBodyEntity.ViewContentLog();
        data.contentId = contentId;
        data.cumulativeLength = cumulativeLength;
        data.viewLength = viewLength;
        data.viewTime = viewTime;
        data.materialId = materialId;
        dataList.add(data);
        model.viewContentLog(dataList, new INetCallback<VideoContentLog>() {
            @Override
            public void onCallApiSuccess(VideoContentLog result) {
                mViewContentLogResult.setValue(new ResponseState<VideoContentLog>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                // The error code from INetCallback is dropped here, unlike in getOnlineStudent and
                // getAuthorInfo.
                mViewContentLogResult.setValue(new ResponseState<VideoContentLog>().failure(throwable.getMessage()));
            }

            @Override
            public void onCompleted() {

            }
        });

    }

    /**
     * 获取视频在线学员
     */
    public void getOnlineStudent(int materialId) {
        model.getOnlineStudent(materialId, new INetCallback<OnLineStudentListResult>() {
            @Override
            public void onCallApiSuccess(OnLineStudentListResult result) {
                mOnLineStudentListLiveData.setValue(new ResponseState<OnLineStudentListResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String errorCode, Throwable throwable) {
                // The error code is kept as the second argument to failure, after the throwable's
                // message.
                mOnLineStudentListLiveData.setValue(new ResponseState<OnLineStudentListResult>().failure(throwable.getMessage(), errorCode));
            }

            @Override
            public void onCompleted() {

            }
        });

    }

    /**
     * Makes the same request, with the same result handling, as VideoWebViewModel.getAuthorInfo.
     */
    public void getAuthorInfo(String materialId) {
        model.getAuthorInfo(materialId, new INetCallback<VideoTeacherHtmlResult>() {
            @Override
            public void onCallApiSuccess(VideoTeacherHtmlResult courseCenterInfoResult) {

                mResponseStateMutableLiveData.setValue(new ResponseState<VideoTeacherHtmlResult>().success(courseCenterInfoResult));

            }

            @Override
            public void onCallApiFailure(String message, Throwable e) {
                // The callback's first string is passed second to failure, after the throwable's
                // message.
                mResponseStateMutableLiveData.setValue(new ResponseState<VideoTeacherHtmlResult>().failure(e.getMessage(), message));
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * 插入数据库缓存内容播放进度
     */
    public void insertCache(Context context, long studyLength, long totalTime, int frequency, int materialId, String materialTitle,
                            String groupId, String groupName, String contentId) {
        // Copies every argument except context into a progress row for VideoCacheModel to store.
        VideoInfoDateBase video = new VideoInfoDateBase();
        video.setStudyLength(studyLength);
        video.setTotalTime(totalTime);
        video.setFrequency(frequency);
        video.setMaterialId(materialId);
        video.setMaterialTitle(materialTitle);
        video.setGroupId(groupId);
        video.setGroupName(groupName);
        video.setContentId(contentId);

        // If either preference key is absent, the literal string "default" is stored as that id.
        String userId = RangerContext.getInstance().getSharedPreferences().getString("yxt_user_id", "default");
        video.setUserId(userId);
        String storeId = RangerContext.getInstance().getSharedPreferences().getString("yxt_store_id", "default");
        video.setStoreId(storeId);

        // How the row is persisted, and whether it replaces an earlier row, is decided by
        // VideoCacheModel.
        videoCacheModel.insertCache(context, video);

    }

    /**
     * 插入最后一次学习到的视频的进度bean
     **/
    public void insertLastCache(Context context, long studyLength, long totalTime, int frequency, int materialId, String materialTitle, String avater,
                                String groupId, String groupName, String contentId) {
        // Builds the same fields as insertCache plus avater, in the separate last-studied entity,
        // which is saved through insertLastCache.
        LastVideoInfoDateBase video = new LastVideoInfoDateBase();
        video.setStudyLength(studyLength);
        video.setTotalTime(totalTime);
        video.setMaterialId(materialId);
        video.setFrequency(frequency);
        video.setMaterialTitle(materialTitle);
        video.setAvater(avater);
        video.setGroupId(groupId);
        video.setGroupName(groupName);
        video.setContentId(contentId);

        String userId = RangerContext.getInstance().getSharedPreferences().getString("yxt_user_id", "default");
        video.setUserId(userId);
        String storeId = RangerContext.getInstance().getSharedPreferences().getString("yxt_store_id", "default");
        video.setStoreId(storeId);
        videoCacheModel.insertLastCache(context, video);

    }

    /**
     * Only reads the cache; the returned entry comes from what insertLastCache stored.
     */
    public LastVideoInfoDateBase getLastStudyMaterialId(Context context) {
        return videoCacheModel.getLastStudyMaterialId(context);
    }

    /**
     * 查询缓存内容播放进度
     */
    public List<VideoInfoDateBase> getStudyMaterialId(Context context, String courseId) {
        // courseId is passed straight through as the lookup key for the cached progress rows.
        return videoCacheModel.getVideoInfoDateBaseList(context, courseId);
    }

    /**
     * 判断材料完成还是部分完成
     */
    public int queryInfoByMaterialId(Context context, int materialId) {
        // The int is returned unchanged from VideoCacheModel.
        return videoCacheModel.queryInfoByMaterialId(context, materialId);

    }

    /***
     * 通过materialId获取学习时长
     */
    public long getStudyLengthByMaterialId(Context context, int materialId) {
        // The study length is read from the local cache, not from the server.
        return videoCacheModel.getStudyLengthByMaterialId(context, materialId);
    }

    /**
     * Reassigned by every setRead call, so it holds only the last query's messages.
     */
    List<CustomMessageDB> customMessageDBList = new ArrayList<>();

    /**
     * Marks every stored message for the current user whose extra JSON id equals id as read.
     * Nothing is posted to a LiveData.
     */
    public void setRead(Context context, String id) {
        GLog.e("ddddd", "----setRead---");
        CustomMessageDBDao dao = DBManager.getInstance(context).getDaoSession().getCustomMessageDBDao();
        String userId = RangerContext.getInstance().getSharedPreferences().getString("yxt_user_id", "default");

        // Only the current user's 100 newest messages, ordered by descending Id, are checked, so
        // older matches are never marked.
        customMessageDBList = dao.queryBuilder().where(CustomMessageDBDao.Properties.UserId.eq(userId)).
                orderDesc(CustomMessageDBDao.Properties.Id).limit(100).list();
        if (null != customMessageDBList && customMessageDBList.size() > 0) {
            for (int i = 0; i < customMessageDBList.size(); i++) {
                // A malformed extra makes Gson throw JsonSyntaxException, which ends the loop and
                // leaves the later messages unchecked.
                String message = customMessageDBList.get(i).getExtra();
                Gson gson = new Gson();
                // Each extra is parsed as MessageExtraResult. A null result or a null json.id
                // is skipped.
                MessageExtraResult json = gson.fromJson(message, MessageExtraResult.class);
                // A null id argument never matches, because equals(null) returns false.
                if (json != null && json.id != null && json.id.equals(id)) {
                    // The read state is set on the queried entity first, then that entity is
                    // handed to noticeModel.insertCache to be saved.
                    customMessageDBList.get(i).setReadState(1);
                    noticeModel.insertCache(context, customMessageDBList.get(i));
                }
            }
        }
    }

}
