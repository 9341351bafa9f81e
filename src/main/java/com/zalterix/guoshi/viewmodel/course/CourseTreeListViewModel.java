/*
 * Fetches course material lists, media switch results and viewing logs through one CourseModel and
 * exposes each reply on its own LiveData. Each public method starts one request. When the reply
 * arrives, it replaces the matching LiveData value with a success or failure ResponseState.
 * Observers therefore see only the latest reply, and two calls in flight may finish in either
 * order. Methods built on INetCallback receive a server code on failure, while those built on
 * INetWorkCallback only get a throwable.
 */
package com.zalterix.guoshi.viewmodel.course;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.britevo.mvvm.BaseViewModel;
import com.zalterix.guoshi.common.INetCallback;
import com.zalterix.guoshi.common.INetWorkCallback;
import com.zalterix.guoshi.entity.RequestBodyEntity;
import com.zalterix.guoshi.entity.ResponseState;
import com.zalterix.guoshi.entity.course.GroupMaterialListResult;
import com.zalterix.guoshi.entity.course.MaterialListByIsPdfResult;
import com.zalterix.guoshi.entity.course.MaterialListResult;
import com.zalterix.guoshi.entity.video.AudioSwitchResult;
import com.zalterix.guoshi.entity.video.VideoAddressResult;
import com.zalterix.guoshi.entity.video.VideoContentLog;
import com.zalterix.guoshi.entity.video.VideoSwitchResult;
import com.zalterix.guoshi.model.CourseModel;

import java.util.ArrayList;
import java.util.List;

public class CourseTreeListViewModel extends BaseViewModel {

    public CourseTreeListViewModel(@NonNull Application application) {
        super(application);
    }
    //课程筛选结果
    public MutableLiveData<ResponseState<MaterialListResult>> mMaterialListState = new MutableLiveData<>();
    //课程筛选(分组排序)结果
    public MutableLiveData<ResponseState<List<GroupMaterialListResult>>> mGroupMaterialListState = new MutableLiveData<>();
    //课程筛选结果（分PDF）
    public MutableLiveData<ResponseState<MaterialListByIsPdfResult>> mMaterialListByIsPdfState = new MutableLiveData<>();

    /**
     * Filled by getTrainingCampMaterial.
     */
    public MutableLiveData<ResponseState<VideoAddressResult>> mVideoAddressResult = new MutableLiveData<>();

    /**
     * Filled by getMigrate; failures carry only the message.
     */
    public MutableLiveData<ResponseState<VideoSwitchResult>> mVideoSwitchResult = new MutableLiveData<>();

    /**
     * Filled by getAudioMigrate; failures also carry the server code.
     */
    public MutableLiveData<ResponseState<AudioSwitchResult>> mAudioSwitchResult = new MutableLiveData<>();

    /**
     * Filled by viewContentLog.
     */
    public MutableLiveData<ResponseState<VideoContentLog>> mViewContentLogResult = new MutableLiveData<>();

    /**
     * Shared by all request methods here; each call passes its own callback.
     */
    private CourseModel courseModel = new CourseModel();

    /**
     * Wraps the single viewing record in a one-item list, since the model takes a list. The values
     * go through as strings, without parsing or checks. The failure state keeps only the message,
     * although INetCallback also supplies a code.
     */
    public void viewContentLog(String contentId, String cumulativeLength, String viewLength, String viewTime, String materialId){
        List<RequestBodyEntity.ViewContentLog> mViewContentLogList = new ArrayList<>();
        RequestBodyEntity.ViewContentLog mViewContentLog = new RequestBodyEntity.ViewContentLog();
        mViewContentLog.contentId = contentId;
        // 累计观看时长、本次观看时长
        mViewContentLog.cumulativeLength = cumulativeLength;
        mViewContentLog.viewLength = viewLength;
        // 观看到的位置
        mViewContentLog.viewTime = viewTime;
        mViewContentLog.materialId = materialId;
        mViewContentLogList.add(mViewContentLog);

        courseModel.viewContentLog(mViewContentLogList, new INetCallback<VideoContentLog>() {
            @Override
            public void onCallApiSuccess(VideoContentLog data) {
                mViewContentLogResult.setValue(new ResponseState<VideoContentLog>().success(data));
            }

            @Override
            public void onCallApiFailure(String code,Throwable e) {
                mViewContentLogResult.setValue(new ResponseState<VideoContentLog>().failure(e.getMessage()));
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Requests the video switch result for a file within a content and course; a failure records
     * the throwable's message with no code.
     */
    public void getMigrate(String fileId, String contentId, String courseId) {
        courseModel.getMigrate(fileId,contentId, courseId, new INetWorkCallback<VideoSwitchResult>() {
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
     * Takes the same inputs as getMigrate, but for audio, and goes through INetCallback, so the
     * failure state includes the server code.
     */
    public void getAudioMigrate(String fileId, String contentId, String courseId) {
        courseModel.getAudioMigrate(fileId,contentId, courseId, new INetCallback<AudioSwitchResult>() {
            @Override
            public void onCallApiSuccess(AudioSwitchResult result) {
                mAudioSwitchResult.setValue(new ResponseState<AudioSwitchResult>().success(result));
            }

            @Override
            public void onCallApiFailure(String code,Throwable throwable) {
                mAudioSwitchResult.setValue(new ResponseState<AudioSwitchResult>().failure(throwable.getMessage(),code));
            }
            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Takes an int contentId, unlike the String ids of the material methods.
     */
    public void getTrainingCampMaterial(int contentId) {
        courseModel.getTrainingCampMaterial(contentId, new INetWorkCallback<VideoAddressResult>() {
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
     * Fetches the flat material list for contentId; a failure keeps both the message and the code.
     */
    public void getMaterials(String contentId) {
        courseModel.getMaterials(contentId, new INetCallback<MaterialListResult>() {
            @Override
            public void onCallApiSuccess(MaterialListResult data) {
                mMaterialListState.setValue(new ResponseState<MaterialListResult>().success(data));
            }
            @Override
            public void onCallApiFailure(String code,Throwable e) {
                mMaterialListState.setValue(new ResponseState<MaterialListResult>().failure(e.getMessage(),code));
            }
            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * Uses the same contentId key as getMaterials, but the reply is a list of groups; whatever
     * list arrives, null or empty included, is published as it is.
     */
    public void getGroupedMaterials(String contentId) {
        courseModel.getGroupedMaterials(contentId, new INetCallback<List<GroupMaterialListResult>>() {
            @Override
            public void onCallApiSuccess(List<GroupMaterialListResult> data) {
                mGroupMaterialListState.setValue(new ResponseState<List<GroupMaterialListResult>>().success(data));
            }
            @Override
            public void onCallApiFailure(String code,Throwable e) {
                mGroupMaterialListState.setValue(new ResponseState<List<GroupMaterialListResult>>().failure(e.getMessage(),code));
            }
            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * A third view of the same contentId, with results shaped as MaterialListByIsPdfResult.
     */
    public void getMaterialListByIsPdf(String contentId) {
        courseModel.getMaterialListByIsPdf(contentId, new INetCallback<MaterialListByIsPdfResult>() {
            @Override
            public void onCallApiSuccess(MaterialListByIsPdfResult data) {
                mMaterialListByIsPdfState.setValue(new ResponseState<MaterialListByIsPdfResult>().success(data));
            }
            @Override
            public void onCallApiFailure(String code,Throwable e) {
                mMaterialListByIsPdfState.setValue(new ResponseState<MaterialListByIsPdfResult>().failure(e.getMessage(),code));
            }
            @Override
            public void onCompleted() {
            }
        });
    }

}
